// Stand-in for Stripe: card brands, told apart by number prefix, with their CVC lengths.
package com.stripe.android.model;

import java.util.Collections;
import java.util.Set;

public enum CardBrand {
    AmericanExpress("amex", "American Express", 4, "^3[47]", 15),
    Discover("discover", "Discover", 3, "^(6011|64[4-9]|65)", 16),
    JCB("jcb", "JCB", 3, "^35", 16),
    DinersClub("diners", "Diners Club", 3, "^3(0[0-5]|[689])", 14),
    Visa("visa", "Visa", 3, "^4", 16),
    MasterCard("mastercard", "Mastercard", 3, "^(5[1-5]|2[2-7])", 16),
    UnionPay("unionpay", "UnionPay", 3, "^62", 16),
    Unknown("unknown", "Unknown", 3, null, 16);

    private final String code;
    private final String displayName;
    private final int cvcLength;
    private final String prefix;
    private final int numberLength;

    CardBrand(String code, String displayName, int cvcLength, String prefix, int numberLength) {
        this.code = code;
        this.displayName = displayName;
        this.cvcLength = cvcLength;
        this.prefix = prefix;
        this.numberLength = numberLength;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Set<Integer> getCvcLength() {
        return Collections.singleton(cvcLength);
    }

    public int getMaxCvcLength() {
        return cvcLength;
    }

    public int getIcon() {
        // This stub has no drawables and always returns 0, while Stripe returns the brand's icon
        // resource id.
        return 0;
    }

    public int getNumberLength() {
        return numberLength;
    }

    public static CardBrand fromCardNumber(String number) {
        if (number != null) {
            for (CardBrand brand : values()) {
                if (brand.prefix != null && java.util.regex.Pattern.compile(brand.prefix).matcher(number).find()) {
                    return brand;
                }
            }
        }
        return Unknown;
    }

    public static boolean isValidCardNumber(String number) {
        if (number == null || !number.matches("\\d{12,19}")) {
            return false;
        }
        CardBrand brand = fromCardNumber(number);
        if (brand != Unknown && number.length() != brand.numberLength && brand != UnionPay) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
