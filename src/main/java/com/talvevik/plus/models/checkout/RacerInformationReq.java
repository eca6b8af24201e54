/*
 * Holds one racer's personal details and address under the JSON keys also used by
 * PaymentIntentRequest.TicketWithPartyData. That class reuses the nested AttendeeAddress, so each
 * value can be copied across field for field. The class and AttendeeAddress both implement
 * Serializable, so the whole object can be stored with Java serialization.
 * StoredWaveTimeAndSpartan relies on this by holding one as a field.
 */
package com.talvevik.plus.models.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RacerInformationReq implements Serializable {
    //racer information
    @SerializedName("attendeeAddress")
    public AttendeeAddress attendeeAddress;
    @SerializedName("partyMember")
    public String partyMember;
    @SerializedName("partyMemberLastName")
    public String partyMemberLastName;
    @SerializedName("partyMemberEmail")
    public String partyMemberEmail;
    /**
     * The birth date is split into three ints for month, day and year. Each defaults to 0 until
     * set and is stored exactly as given.
     */
    @SerializedName("partyMemberBirthMonth")
    public int partyMemberBirthMonth;
    @SerializedName("partyMemberBirthDay")
    public int partyMemberBirthDay;
    @SerializedName("partyMemberBirthYear")
    public int partyMemberBirthYear;
    @SerializedName("partyMemberGender")
    public String partyMemberGender;
    /**
     * Kept as a string, so leading zeros and symbols such as + are preserved.
     */
    @SerializedName("partyMemberPhone")
    public String partyMemberPhone;

    /**
     * Stores the reference, so a later change to the passed address shows here and in any ticket
     * holding the same instance.
     */
    public void setAttendeeAddress(AttendeeAddress attendeeAddress) {
        this.attendeeAddress = attendeeAddress;
    }

    public void setPartyMember(String partyMember) {
        this.partyMember = partyMember;
    }

    public void setPartyMemberBirthDay(int partyMemberBirthDay) {
        this.partyMemberBirthDay = partyMemberBirthDay;
    }

    public void setPartyMemberBirthMonth(int partyMemberBirthMonth) {
        this.partyMemberBirthMonth = partyMemberBirthMonth;
    }

    public void setPartyMemberBirthYear(int partyMemberBirthYear) {
        this.partyMemberBirthYear = partyMemberBirthYear;
    }

    public void setPartyMemberEmail(String partyMemberEmail) {
        this.partyMemberEmail = partyMemberEmail;
    }

    public void setPartyMemberGender(String partyMemberGender) {
        this.partyMemberGender = partyMemberGender;
    }

    public void setPartyMemberLastName(String partyMemberLastName) {
        this.partyMemberLastName = partyMemberLastName;
    }

    public void setPartyMemberPhone(String partyMemberPhone) {
        this.partyMemberPhone = partyMemberPhone;
    }

    public String getPartyMember() {
        return partyMember;
    }
    public String getPartyMemberLastName() {
        return partyMemberLastName;
    }

    public String getPartyMemberEmail() {
        return partyMemberEmail;
    }

    public int getPartyMemberBirthMonth() {
        return partyMemberBirthMonth;
    }
    public int getPartyMemberBirthDay() {
        return partyMemberBirthDay;
    }
    public int getPartyMemberBirthYear() {
        return partyMemberBirthYear;
    }

    public String getPartyMemberGender() {
        return partyMemberGender;
    }
    public String getPartyMemberPhone() {
        return partyMemberPhone;
    }
    /**
     * Returns the nested address type by its qualified name, the same type TicketWithPartyData
     * exposes, so the result can be passed straight to its setAttendeeAddress.
     */
    public RacerInformationReq.AttendeeAddress getAttendeeAddress() {
        return attendeeAddress;
    }

    /**
     * Static and Serializable so other classes can embed it. Every part is a string, zip included,
     * so leading zeros in postal codes are kept.
     */
    public static class AttendeeAddress implements Serializable {
        @SerializedName("address")
        public String address;
        @SerializedName("address2")
        public String address2;
        @SerializedName("city")
        public String city;
        @SerializedName("state")
        public String state;
        @SerializedName("zip")
        public String zip;
        @SerializedName("country")
        public String country;

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddress2(String address2) {
            this.address2 = address2;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setZip(String zip) {
            this.zip = zip;
        }

        public String getAddress() {
            return address;
        }

        public String getAddress2() {
            return address2;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        public String getZip() {
            return zip;
        }

        public String getCountry() {
            return country;
        }
    }

}
