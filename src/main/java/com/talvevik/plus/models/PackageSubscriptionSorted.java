/*
 * Wraps a RevenueCat Package so that a list of these can be sorted by price through compareTo,
 * lowest price first. The package must be set on both objects before sorting, because compareTo
 * reads it from each side.
 */
package com.talvevik.plus.models;

import com.talvevik.plus.utils.LogHelper;

public class PackageSubscriptionSorted implements Comparable<PackageSubscriptionSorted> {

    com.revenuecat.purchases.Package aPackageDetail;

    public com.revenuecat.purchases.Package getaPackageDetail() {
        return aPackageDetail;
    }

    public void setaPackageDetail(com.revenuecat.purchases.Package aPackageDetail) {

        this.aPackageDetail = aPackageDetail;
    }

    @Override
    public int compareTo(PackageSubscriptionSorted anotherPAck) {

        try {

            // Strips every non-digit from the formatted price and divides by 100; for example,
            // 19.99 becomes 1999 and then 19. Returning this minus other puts lower prices first.
            int price1 = Integer.parseInt(anotherPAck.getaPackageDetail().getProduct().getPrice().getFormatted().replaceAll("[^0-9]", "")) / 100;
            int price2 = Integer.parseInt(aPackageDetail.getProduct().getPrice().getFormatted().replaceAll("[^0-9]", "")) / 100;
            int priceDifference = price2 - price1;

            // The logging is inside the try, so an exception thrown here also falls through to the
            // micros comparison.
            LogHelper.e("SubscriptionActivity", "aPackage Price: " + anotherPAck.getaPackageDetail().getProduct().getPrice().getFormatted()
                    + "aPackage Price: " + anotherPAck.getaPackageDetail().getProduct().getPrice().getAmountMicros()
                    + " stringPrice1:" + anotherPAck.getaPackageDetail().getProduct().getPrice().getFormatted().replaceAll("[^0-9]", "")
                    + " price1:" + price1);

            LogHelper.e("SubscriptionActivity", "aPackageDetail Price: " + aPackageDetail.getProduct().getPrice().getFormatted()
                    + "aPackageDetail Price: " + aPackageDetail.getProduct().getPrice().getAmountMicros()
                    + " stringPrice2:" + aPackageDetail.getProduct().getPrice().getFormatted().replaceAll("[^0-9]", "")
                    + " price2:" + price2
                    + " (price2 - price1):" + priceDifference);


            return priceDifference;


        } catch (Exception e) {

            e.printStackTrace();
            // Any failure in the string path, such as no digits being left to parse, leads to a
            // comparison of amounts in micros divided by 1000; for example, 19,990,000 becomes
            // 19990.
            long price1 = anotherPAck.aPackageDetail.getProduct().getPrice().getAmountMicros() / 1000L;
            long price2 = aPackageDetail.getProduct().getPrice().getAmountMicros() / 1000L;
            // The long difference is cast to int before it is returned.
            return (int) (price2 - price1);
        }

    }
}
