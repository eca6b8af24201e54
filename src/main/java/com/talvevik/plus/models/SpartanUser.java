/*
 * Holds a user profile decoded from JSON, where @SerializedName gives the key for each field, plus
 * client-side session state such as the bearer token, cart token and the login, onboarding,
 * subscription and new-user flags. The class and its nested Upass, MobilePhoneParsed and Extra
 * types implement Parcelable, so a whole profile can be written into an Android Parcel and rebuilt
 * from it. writeToParcel and the Parcel constructor walk the fields in one shared order because
 * Parcel reads are positional. A new field must go at the same position in both.
 */
package com.talvevik.plus.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talvevik.plus.provider.models.Avatar;

import java.util.ArrayList;
import java.util.List;

public class SpartanUser implements Parcelable {

    /**
     * Boxed rather than int, so a missing or null "id" key leaves null, and writeValue/readValue
     * carry that null through a Parcel.
     */
    @SerializedName("id")
    public Integer id;
    @SerializedName("email")
    public String email;
    @SerializedName("first_name")
    public String firstName;
    /**
     * Declared as Object, so the field holds whatever JSON type arrives for this key. Whatever it
     * holds must be a type Parcel.writeValue accepts, or writeToParcel throws. The same holds for
     * every Object field below.
     */
    @SerializedName("middle_initial")
    public Object middleInitial;
    @SerializedName("last_name")
    public String lastName;
    @SerializedName("birth_date")
    public String birthDate;
    @SerializedName("country_code")
    public String countryCode;
    @SerializedName("timezone")
    public String timezone;
    @SerializedName("spartan_country_code")
    public String spartanCountryCode;
    @SerializedName("state")
    public String state;
    @SerializedName("zip")
    public String zip;
    @SerializedName("city")
    public String city;
    @SerializedName("address1")
    public String address1;
    @SerializedName("address2")
    public String address2;
    @SerializedName("home_phone")
    public Object homePhone;
    @SerializedName("mobile_phone")
    public String mobilePhone;
    @SerializedName("gender")
    public String gender;
    @SerializedName("tshirt_size")
    public String tshirtSize;
    @SerializedName("language")
    public String language;
    @SerializedName("emergency_contact_name")
    public Object emergencyContactName;
    @SerializedName("emergency_contact_phone")
    public Object emergencyContactPhone;
    @SerializedName("stripe_customer_identifier")
    public Object stripeCustomerIdentifier;
    @SerializedName("has_stripe")
    public Boolean hasStripe;
    /**
     * Nested object with its own Parcelable implementation, so writeValue can store it inside this
     * user's Parcel.
     */
    @SerializedName("extra")
    public Extra extra;
    @SerializedName("nationality")
    public String nationality;
    @SerializedName("empty_password")
    public Object emptyPassword;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("home_phone_parsed")
    public Object homePhoneParsed;
    /**
     * Structured form of the mobile number (code, number, country), kept beside the raw
     * mobilePhone string.
     */
    @SerializedName("mobile_phone_parsed")
    public MobilePhoneParsed mobilePhoneParsed;
    @SerializedName("emergency_contact_phone_parsed")
    public Object emergencyContactPhoneParsed;
    @SerializedName("spartan_plus_member")
    public Object spartanPlusMember;
    @SerializedName("email_is_confirmed")
    public Boolean emailIsConfirmed;
    @SerializedName("email_pending_reconfirmation")
    public String emailPendingReconfirmation;
    @SerializedName("avatar")
    public Avatar avatar;
    @SerializedName("oauth_authorizations")
    public List<Object> oauthAuthorizations;
    /**
     * Concrete ArrayList, which lets the Parcel constructor hand a new ArrayList straight to
     * readList.
     */
    @SerializedName("unassigned_tickets_events")
    public ArrayList<Integer> unassignedTicketsEvents;
    @SerializedName("subscription")
    public Object subscription;
    public String user_id;
    /**
     * Starts as an empty string only for objects built with the no-arg constructor. The Parcel
     * constructor replaces it with whatever was written, which may be null.
     */
    @SerializedName("cart_token")
    public String cartToken="";
    @SerializedName("upass")
    public Upass upass;
    /**
     * Has no JSON annotation and is set through setBearerToken. It is the last value written to
     * and read from a Parcel.
     */
    public String bearerToken;
    /**
     * These private flags default to false and are changed only through their setters. They are
     * parceled as boxed Booleans near the end of the sequence.
     */
    private boolean isSocialLogin;
    private boolean isOnboarded;
    private boolean isSubscribed;
    public String getCartToken() {
        return cartToken;
    }
    public boolean isSocialLogin() {
        return isSocialLogin;
    }
    public boolean isOnboarded() {
        return isOnboarded;
    }
    public boolean isSubscribed() {
        return isSubscribed;
    }

    public String getSubscriptionUserId() {
        return subscriptionUserId;
    }

    /**
     * Starts null until setSubscriptionUserId is called or a Parcel supplies a value.
     */
    public String subscriptionUserId=null;
    /**
     * Also travels through the Parcel and, like the flags above, defaults to false.
     */
    private boolean isNewUser;

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCartToken(String cartToken) {
        this.cartToken = cartToken;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailIsConfirmed(Boolean emailIsConfirmed) {
        this.emailIsConfirmed = emailIsConfirmed;
    }

    public void setEmailPendingReconfirmation(String emailPendingReconfirmation) {
        this.emailPendingReconfirmation = emailPendingReconfirmation;
    }

    public void setEmergencyContactName(Object emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    public void setEmergencyContactPhone(Object emergencyContactPhone) {
        this.emergencyContactPhone = emergencyContactPhone;
    }

    public void setEmergencyContactPhoneParsed(Object emergencyContactPhoneParsed) {
        this.emergencyContactPhoneParsed = emergencyContactPhoneParsed;
    }

    public void setEmptyPassword(Object emptyPassword) {
        this.emptyPassword = emptyPassword;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHasStripe(Boolean hasStripe) {
        this.hasStripe = hasStripe;
    }

    public void setHomePhone(Object homePhone) {
        this.homePhone = homePhone;
    }

    public void setHomePhoneParsed(Object homePhoneParsed) {
        this.homePhoneParsed = homePhoneParsed;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleInitial(Object middleInitial) {
        this.middleInitial = middleInitial;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setMobilePhoneParsed(MobilePhoneParsed mobilePhoneParsed) {
        this.mobilePhoneParsed = mobilePhoneParsed;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public void setOauthAuthorizations(List<Object> oauthAuthorizations) {
        this.oauthAuthorizations = oauthAuthorizations;
    }

    public void setOnboarded(boolean onboarded) {
        isOnboarded = onboarded;
    }

    public void setSocialLogin(boolean socialLogin) {
        isSocialLogin = socialLogin;
    }

    public void setSpartanCountryCode(String spartanCountryCode) {
        this.spartanCountryCode = spartanCountryCode;
    }

    public void setSpartanPlusMember(Object spartanPlusMember) {
        this.spartanPlusMember = spartanPlusMember;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStripeCustomerIdentifier(Object stripeCustomerIdentifier) {
        this.stripeCustomerIdentifier = stripeCustomerIdentifier;
    }

    public void setSubscribed(boolean subscribed) {
        isSubscribed = subscribed;
    }

    public void setSubscription(Object subscription) {
        this.subscription = subscription;
    }

    public void setSubscriptionUserId(String subscriptionUserId) {
        this.subscriptionUserId = subscriptionUserId;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setTshirtSize(String tshirtSize) {
        this.tshirtSize = tshirtSize;
    }

    public void setUnassignedTicketsEvents(ArrayList<Integer> unassignedTicketsEvents) {
        this.unassignedTicketsEvents = unassignedTicketsEvents;
    }

    public void setUpass(Upass upass) {
        this.upass = upass;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }



    public Integer getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public Object getMiddleInitial() {
        return middleInitial;
    }

    public String getLastName() {
        return lastName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getSpartanCountryCode() {
        return spartanCountryCode;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public String getCity() {
        return city;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public Object getHomePhone() {
        return homePhone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getGender() {
        return gender;
    }

    public String getTshirtSize() {
        return tshirtSize;
    }

    public String getLanguage() {
        return language;
    }

    public Object getEmergencyContactName() {
        return emergencyContactName;
    }

    public Object getEmergencyContactPhone() {
        return emergencyContactPhone;
    }

    public Object getStripeCustomerIdentifier() {
        return stripeCustomerIdentifier;
    }

    public Boolean getHasStripe() {
        return hasStripe;
    }

    public Extra getExtra() {
        return extra;
    }

    public String getNationality() {
        return nationality;
    }

    public Object getEmptyPassword() {
        return emptyPassword;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getHomePhoneParsed() {
        return homePhoneParsed;
    }

    public MobilePhoneParsed getMobilePhoneParsed() {
        return mobilePhoneParsed;
    }

    public Object getEmergencyContactPhoneParsed() {
        return emergencyContactPhoneParsed;
    }

    public Object getSpartanPlusMember() {
        return spartanPlusMember;
    }

    public Boolean getEmailIsConfirmed() {
        return emailIsConfirmed;
    }

    public String getEmailPendingReconfirmation() {
        return emailPendingReconfirmation;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    /**
     * Returns the field itself, not a copy, so a caller that adds or removes entries changes this
     * user's list.
     */
    public ArrayList<Integer> getUnassignedTicketsEvents() {
        return unassignedTicketsEvents;
    }

    /**
     * Returns the live list. After a Parcel round trip it is never null, because the constructor
     * always creates it.
     */
    public List<Object> getOauthAuthorizations() {
        return oauthAuthorizations;
    }

    public Object getSubscription() {
        return subscription;
    }

    public Upass getUpass() {
        return upass;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public String getBearerToken() {
        return bearerToken;
    }

    /**
     * Carries only the type string. writeValue/readValue keep a null type as null across a Parcel.
     */
    public static class Upass implements Parcelable {

        @SerializedName("type")
        public String type;

        /**
         * Reads back the single value that writeToParcel wrote. Any field added here must be
         * written and read in the same order.
         */
        protected Upass(Parcel in) {
            type = (String) in.readValue(String.class.getClassLoader());
        }

        public Upass() {
        }

        /**
         * Android looks up this public static CREATOR by name when readValue rebuilds an Upass
         * from a Parcel, so it must keep this name and signature.
         */
        public static final Creator<Upass> CREATOR = new Creator<Upass>() {
            @Override
            public Upass createFromParcel(Parcel in) {
                return new Upass(in);
            }

            @Override
            public Upass[] newArray(int size) {
                return new Upass[size];
            }
        };

        /**
         * Zero tells Android that the parceled data holds no file descriptors. The same applies to
         * the other describeContents overrides in this file.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(type);
        }
    }
    /**
     * Uses writeString/readString rather than writeValue, so its three strings are stored without
     * type tags. The constructor must read code, number, country in exactly the order
     * writeToParcel writes them.
     */
    public static class MobilePhoneParsed implements Parcelable {

        @SerializedName("code")
        private String code;
        @SerializedName("number")
        private String number;
        @SerializedName("country")
        private String country;

        public String getCode() {
            return code;
        }

        public String getNumber() {
            return number;
        }

        public String getCountry() {
            return country;
        }

        /**
         * The only constructor, so outside deserialization the only way to build one is through
         * CREATOR. The reads must stay in write order: swapping two would put the number into
         * code.
         */
        protected MobilePhoneParsed(Parcel in) {
            code = in.readString();
            number = in.readString();
            country = in.readString();
        }

        public static final Creator<MobilePhoneParsed> CREATOR = new Creator<MobilePhoneParsed>() {
            @Override
            public MobilePhoneParsed createFromParcel(Parcel in) {
                return new MobilePhoneParsed(in);
            }

            @Override
            public MobilePhoneParsed[] newArray(int size) {
                return new MobilePhoneParsed[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeString(number);
            dest.writeString(country);
        }
    }

    /**
     * Wraps the single teams_onboarding flag. It is a Boolean, so an absent key stays null and
     * survives parceling as null.
     */
    public static class Extra implements Parcelable {

        @SerializedName("teams_onboarding")
        public Boolean teamsOnboarding;

        /**
         * readValue returns the boxed Boolean or null, matching the writeValue call in
         * writeToParcel.
         */
        protected Extra(Parcel in) {
            teamsOnboarding = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }

        public Extra() {
        }

        public static final Creator<Extra> CREATOR = new Creator<Extra>() {
            @Override
            public Extra createFromParcel(Parcel in) {
                return new Extra(in);
            }

            @Override
            public Extra[] newArray(int size) {
                return new Extra[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(teamsOnboarding);
        }
    }

    /**
     * Gson uses this no-arg constructor when one exists, so the field initializers, such as the
     * empty cartToken, apply to decoded objects.
     */
    public SpartanUser() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. For example, writing email second
     * and reading user_id second would silently swap the two strings.
     */
    protected SpartanUser(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        email = (String) in.readValue(String.class.getClassLoader());
        user_id = (String) in.readValue(String.class.getClassLoader());
        firstName = (String) in.readValue(String.class.getClassLoader());
        // Object-typed fields are read with a generic class loader. readValue restores the type
        // from the tag writeValue stored.
        middleInitial = in.readValue(Object.class.getClassLoader());
        lastName = (String) in.readValue(String.class.getClassLoader());
        birthDate = (String) in.readValue(String.class.getClassLoader());
        countryCode = (String) in.readValue(String.class.getClassLoader());
        timezone = (String) in.readValue(String.class.getClassLoader());
        spartanCountryCode = (String) in.readValue(String.class.getClassLoader());
        state = (String) in.readValue(String.class.getClassLoader());
        zip = (String) in.readValue(String.class.getClassLoader());
        city = (String) in.readValue(String.class.getClassLoader());
        address1 = (String) in.readValue(String.class.getClassLoader());
        address2 = (String) in.readValue(String.class.getClassLoader());
        homePhone = in.readValue(Object.class.getClassLoader());
        mobilePhone = (String) in.readValue(String.class.getClassLoader());
        gender = (String) in.readValue(String.class.getClassLoader());
        tshirtSize = (String) in.readValue(String.class.getClassLoader());
        language = (String) in.readValue(String.class.getClassLoader());
        emergencyContactName = in.readValue(Object.class.getClassLoader());
        emergencyContactPhone = in.readValue(Object.class.getClassLoader());
        stripeCustomerIdentifier = (Object) in.readValue(Object.class.getClassLoader());
        hasStripe = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // readValue finds Extra's CREATOR through the class loader given here and rebuilds the
        // nested object, or returns null if null was written.
        extra = (Extra) in.readValue(Extra.class.getClassLoader());
        nationality = (String) in.readValue(String.class.getClassLoader());
        emptyPassword = in.readValue(Object.class.getClassLoader());
        createdAt = (String) in.readValue(String.class.getClassLoader());
        homePhoneParsed = in.readValue(Object.class.getClassLoader());
        mobilePhoneParsed = (MobilePhoneParsed) in.readValue(MobilePhoneParsed.class.getClassLoader());
        emergencyContactPhoneParsed = in.readValue(Object.class.getClassLoader());
        spartanPlusMember = (Object) in.readValue(Object.class.getClassLoader());
        emailIsConfirmed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        emailPendingReconfirmation = (String) in.readValue(String.class.getClassLoader());
        // Avatar is rebuilt the same way, so it too must be a type that writeValue can store.
        avatar = (Avatar) in.readValue(Avatar.class.getClassLoader());
        // readList fills an existing list, so the targets must exist first
        unassignedTicketsEvents = new ArrayList<>();
        oauthAuthorizations = new ArrayList<>();
        // If writeToParcel saw a null list, readList adds nothing and the field becomes an empty
        // list rather than null.
        in.readList(unassignedTicketsEvents, Integer.class.getClassLoader());
        in.readList(oauthAuthorizations, Object.class.getClassLoader());
        // These reads follow the two lists, matching the order writeToParcel uses after writeList.
        subscription = (Object) in.readValue(Object.class.getClassLoader());
        upass = (Upass) in.readValue(Upass.class.getClassLoader());
        cartToken = (String) in.readValue(Object.class.getClassLoader());
        // These flags were written from primitive booleans, so the boxed values read back are
        // never null and unboxing here cannot hit null. That holds only while the read order
        // matches the write order.
        isSocialLogin = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isOnboarded = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isSubscribed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // May be null, since the field starts null and writeValue records null as such.
        subscriptionUserId= (String) in.readValue(String.class.getClassLoader());
        isNewUser = (Boolean) in.readValue(Boolean.class.getClassLoader());
        bearerToken = (String) in.readValue(Boolean.class.getClassLoader());

    }

    /**
     * Android calls this CREATOR when a SpartanUser is read from a Parcel, such as one in an
     * Intent extra or a Bundle. newArray supports typed array reads.
     */
    public static final Creator<SpartanUser> CREATOR = new Creator<SpartanUser>() {
        @Override
        public SpartanUser createFromParcel(Parcel in) {
            return new SpartanUser(in);
        }

        @Override
        public SpartanUser[] newArray(int size) {
            return new SpartanUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field, nested objects included, into one Parcel. A field added here must be
     * added at the same position in the Parcel constructor, or every read after it shifts by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each value, including null, which lets the constructor
        // read boxed and Object fields back with readValue.
        dest.writeValue(id);
        dest.writeValue(email);
        dest.writeValue(user_id);
        dest.writeValue(firstName);
        dest.writeValue(middleInitial);
        dest.writeValue(lastName);
        dest.writeValue(birthDate);
        dest.writeValue(countryCode);
        dest.writeValue(timezone);
        dest.writeValue(spartanCountryCode);
        dest.writeValue(state);
        dest.writeValue(zip);
        dest.writeValue(city);
        dest.writeValue(address1);
        dest.writeValue(address2);
        dest.writeValue(homePhone);
        dest.writeValue(mobilePhone);
        dest.writeValue(gender);
        dest.writeValue(tshirtSize);
        dest.writeValue(language);
        dest.writeValue(emergencyContactName);
        dest.writeValue(emergencyContactPhone);
        dest.writeValue(stripeCustomerIdentifier);
        dest.writeValue(hasStripe);
        dest.writeValue(extra);
        dest.writeValue(nationality);
        dest.writeValue(emptyPassword);
        dest.writeValue(createdAt);
        dest.writeValue(homePhoneParsed);
        dest.writeValue(mobilePhoneParsed);
        dest.writeValue(emergencyContactPhoneParsed);
        dest.writeValue(spartanPlusMember);
        dest.writeValue(emailIsConfirmed);
        dest.writeValue(emailPendingReconfirmation);
        dest.writeValue(avatar);
        // Lists go through writeList, which stores a length and then each element. This matches
        // the two readList calls in the constructor.
        dest.writeList(unassignedTicketsEvents);
        dest.writeList(oauthAuthorizations);
        dest.writeValue(subscription);
        dest.writeValue(upass);
        // cartToken, the three flags, subscriptionUserId, isNewUser and bearerToken come last. The
        // constructor reads them in this same order.
        dest.writeValue(cartToken);
        // The primitive booleans are boxed by writeValue and written as Boolean values.
        dest.writeValue(isSocialLogin);
        dest.writeValue(isOnboarded);
        dest.writeValue(isSubscribed);
        dest.writeValue(subscriptionUserId);
        dest.writeValue(isNewUser);
        dest.writeValue(bearerToken);


    }
}
