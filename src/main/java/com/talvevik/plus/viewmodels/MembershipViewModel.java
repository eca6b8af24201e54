/*
 * Reads the current RevenueCat customer's subscription state and turns it into display strings for
 * a membership screen. fetchPurchaserInfo asks the shared Purchases instance for customer info and
 * passes it to fetchOfferingsFromRC. That method keeps the active entitlement and, when one
 * exists, loads the current offering's packages before it sets fetchedPurchaseInfo to true. The
 * getters read activeEntitlementInfo and availablePackages, so they are meant to be called after
 * that flag turns true. Each string getter rebuilds its cached field from scratch on every call.
 */
package com.talvevik.plus.viewmodels;

import android.text.format.DateFormat;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.Store;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MembershipViewModel extends ViewModel {
     private static final String UNKNOWN_MEMBERSHIP = "";
    private static final String MONTHLY_MEMBERSHIP = "Monthly Membership";
    private static final String QUARTERLY_MEMBERSHIP = "Quarterly Membership";
    private static final String SEMI_ANNUAL_MEMBERSHIP = "Semi Annual Membership";
    private static final String ANNUAL_MEMBERSHIP = "Annual Membership";

    /**
     * Appended after the status prefix, giving "Status: Active".
     */
    private static final String ACTIVE = "Active";

    private static final String PLAN_STATUS_PLACEHOLDER = "Status: ";
    private static final String NEXT_BILLING_DATE_PLACEHOLDER = "Next billing date: ";

    /**
     * Used by getNextBillingDate to give "Next billing date: none" when the plan is not both
     * active and renewing.
     */
    private static final String NONE = "none";

    private String planStatus ;
    private String planName ;
    private String nextBillingDate ;
    private Store currentStore;
    /**
     * Every getter reads this entitlement. It is null until a fetch finds an active entitlement,
     * and while it is null each getter returns only its prefix or default value.
     */
    private EntitlementInfo activeEntitlementInfo;
    private Package activePackage;
    /**
     * Packages of the current offering. getPlanName matches the entitlement's product identifier
     * against their SKUs to pick a display name.
     */
    private List<Package> availablePackages;
    private Map<String, EntitlementInfo> entitlements;
    private EntitlementInfo upcomingEntitlementInfo;
    private boolean isHigherPlanAvailable;

    /**
     * Observers should wait for this flag to become true before reading the getters, because it is
     * set only after the entitlement and packages have been stored.
     */
    private MutableLiveData<Boolean> fetchedPurchaseInfo;
    private MutableLiveData<Boolean> fetchedSubscriptionInfo;


    public MembershipViewModel()
    {
        isHigherPlanAvailable = false;
        fetchedPurchaseInfo = new MutableLiveData<>(false);
        fetchedSubscriptionInfo = new MutableLiveData<>(false);
        availablePackages = new ArrayList<>();
        entitlements = new LinkedHashMap<>();
        activeEntitlementInfo = null;
        activePackage = null;
    }

    public MutableLiveData<Boolean> getFetchedPurchaseInfo() {
        return fetchedPurchaseInfo;
    }

    public MutableLiveData<Boolean>getFetchedSubscriptionInfo() {
        return fetchedSubscriptionInfo;
    }

    /**
     * Starts the chain: on success the customer info goes to fetchOfferingsFromRC. On error only a
     * log line is written, so fetchedPurchaseInfo keeps its previous value.
     */
    public  void fetchPurchaserInfo(){
            Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
                @Override
                public void onReceived (CustomerInfo customerInfo){
                    Log.i("### RC ###", "Purchaser Info Success CustomerInfo:" + customerInfo.getRawData());
                    fetchOfferingsFromRC(customerInfo);
                }

                @Override
                public void onError (PurchasesError error){
                    Log.d("### RC ###", "Purchaser Info Error");
                }
            });
    }

    /**
     * When no entitlement is active this only reports the fetch done. activeEntitlementInfo, entitlements and
     * availablePackages keep whatever they held, and offerings are not requested.
     */
    private void fetchOfferingsFromRC( CustomerInfo customerInfo)
    {
        if (customerInfo.getEntitlements().getActive().isEmpty())
        {
            // no active entitlement, nothing to load
            fetchedPurchaseInfo.setValue(true);
        }
        else {
            // Keeps the active-entitlement map so the offerings callback can pass it to
            // canUserUpgrade.
            entitlements = customerInfo.getEntitlements().getActive();
            // The Gson dumps are for logging only; the catch keeps a serialization failure from
            // stopping the load.
            try {
                Log.i("### RC ###", "All package:" + new Gson().toJson(customerInfo.getEntitlements()));
                Log.i("### RC ###", "Current active package:" + new Gson().toJson(entitlements));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // If several entitlements are active, the entitlement kept is the last key the loop
            // visits whose entry reports active.
            for(String key : customerInfo.getEntitlements().getActive().keySet()) {
                Log.i("### RC ###", "Current key:" + key);

                if(customerInfo.getEntitlements().getActive().get(key).isActive()){
                    activeEntitlementInfo = customerInfo.getEntitlements().getActive().get(key);
                }
            }

            // Offerings are needed so that getPlanName can map the entitlement's product to a
            // package type.
            Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
                @Override
                public void onReceived(Offerings offerings) {
                    List<String> idsList = new ArrayList<>();

                    isHigherPlanAvailable = canUserUpgrade(entitlements, offerings.getCurrent().getAnnual());

                    // Stored before fetchedPurchaseInfo is set, so observers that react to the
                    // flag already see the packages.
                    availablePackages = offerings.getCurrent().getAvailablePackages();

                    for(Package pkg: availablePackages)
                    {
                        idsList.add(pkg.getProduct().getSku());
                        Log.e("MembershipViewModel", "Plan: " + new Gson().toJson(pkg.getProduct().getSku()));
                    }
                    fetchedPurchaseInfo.setValue(true);
                }

                @Override
                public void onError(PurchasesError error) {
                    // On failure the packages stay as they were and fetchedPurchaseInfo is not
                    // set, even though an entitlement was found.
                    Log.d("### RC ###", "Purchaser Info Error");
                }
            });
        }
    }

    private boolean canUserUpgrade(Map<String, EntitlementInfo> entitlements, Package annual) {
        return true;
    }
    /**
     * Builds "Status: ", adds "Active" when the entitlement is active, and adds ", " plus the
     * formatted expiration date when it will not renew. An active, non-renewing plan gives
     * "Status: Active, " followed by the date. With no entitlement only "Status: " is returned.
     */
    public String getPlanStatus() {
        planStatus = PLAN_STATUS_PLACEHOLDER;
        if (activeEntitlementInfo == null) {
            return planStatus;
        }

        if (activeEntitlementInfo.isActive()) {
            planStatus += ACTIVE;
        }
        //if renew is false then add ... ,'date'
        if(activeEntitlementInfo.getWillRenew() == false) {
            Date cancelledDate = activeEntitlementInfo.getExpirationDate();
            planStatus = planStatus + ", " + displayDate(cancelledDate);
        }

        return planStatus;
    }

    /**
     * Returns false when there is no entitlement; otherwise it returns the entitlement's
     * will-renew flag.
     */
    public boolean getisRenew(){
        if (activeEntitlementInfo == null) {
            return false;
        }

        return activeEntitlementInfo.getWillRenew();
    }

    /**
     * Finds the first package whose SKU equals the entitlement's product identifier and maps that
     * package's type to a display name. The result stays empty with no entitlement, no packages or
     * no match. It also stays empty for a type that has no name (two-month, weekly, custom or
     * unknown), because planName is reset to empty first.
     */
    public String getPlanName() {
        planName = "";
        if (activeEntitlementInfo == null) {
            return planName;
        }

        if(availablePackages != null && availablePackages.size() > 0 )
        {

            for(Package sku : this.availablePackages) {
                Log.e("MembershipViewModel", "getPlanName ProductIdentifier: " + activeEntitlementInfo.getProductIdentifier() + " SKU: "+ sku.getProduct().getSku() + " Product ID: " + sku.getProduct().getId()  + " Package Type: " + sku.getPackageType() );
                if (sku.getProduct().getSku().equals(activeEntitlementInfo.getProductIdentifier()))
                {
                    switch (sku.getPackageType())
                    {
                        case UNKNOWN:
                        case CUSTOM:
                        default:
                            planName = "";
                            break;
                        case ANNUAL:
                            planName = ANNUAL_MEMBERSHIP;
                            break;
                        case SIX_MONTH:
                            planName = SEMI_ANNUAL_MEMBERSHIP;
                            break;
                        case THREE_MONTH:
                            planName = QUARTERLY_MEMBERSHIP;
                            break;
                        case TWO_MONTH:
                            break;
                        case MONTHLY:
                            planName = MONTHLY_MEMBERSHIP;
                            break;
                        case WEEKLY:
                            break;
                    }
                    break;
                }
            }
        }

        return planName;
    }

    /**
     * Appends the formatted expiration date only when the entitlement is both active and renewing;
     * otherwise it appends "none". With no entitlement only the prefix is returned.
     */
    public String getNextBillingDate() {
        nextBillingDate = NEXT_BILLING_DATE_PLACEHOLDER;
        if (activeEntitlementInfo == null) {
            return nextBillingDate;
        }

        if (activeEntitlementInfo.isActive() == true && activeEntitlementInfo.getWillRenew() == true) {
            Date result = activeEntitlementInfo.getExpirationDate();
            nextBillingDate = nextBillingDate + displayDate(result);
        }
        else {
            nextBillingDate = nextBillingDate + NONE;
        }

        return nextBillingDate;
    }

    /**
     * Refreshes the cached store from the entitlement when there is one. With no entitlement it
     * returns the last cached value, which is null until an entitlement has been seen.
     */
    public Store getCurrentStore() {
        if (activeEntitlementInfo == null) {
            return (currentStore);
        }
        else {
            currentStore = activeEntitlementInfo.getStore();
            return currentStore;
        }
    }

    /**
     * Uses the pattern "MMM d, yyyy": abbreviated month name, day without zero padding, and
     * four-digit year.
     */
    private String displayDate(Date date) {
        DateFormat df = new DateFormat();
        CharSequence s = df.format("MMM d, yyyy", date);
        return (String) s;
    }

}
