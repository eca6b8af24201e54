/*
 * Builds a request body from the purchaser's email in BasicInfo, a stripe_customer string and a
 * list of Ticket entries. A Ticket can carry attendee answers and a ticket claim. The
 * TicketWithPartyData subtype adds the attendee's personal details and address. Callers fill the
 * objects through setters, and the JSON keys come from each @SerializedName. The nested types are
 * static, so each can be created without an outer PaymentIntentRequest.
 */
package com.talvevik.plus.models.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PaymentIntentRequest {
    public PaymentIntentRequest() {

    }

    @SerializedName("basicInfo")
    public BasicInfo basicInfo;


    /**
     * Starts non-null, unlike the other root fields, so getStripeCustomer returns a string even if
     * setStripeCustomer is never called.
     */
    @SerializedName("stripe_customer")
    public String stripeCustomer = "";

    /**
     * Has no initializer, so it is null until setTickets runs; it may hold TicketWithPartyData
     * entries because that type extends Ticket.
     */
    @SerializedName("tickets")
    public ArrayList<Ticket> tickets;

    public void setBasicInfo(BasicInfo basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setStripeCustomer(String stripeCustomer) {
        this.stripeCustomer = stripeCustomer;
    }

    public void setTickets(ArrayList<Ticket> tickets) {
        this.tickets = tickets;
    }

    public BasicInfo getBasicInfo() {
        return basicInfo;
    }
    public String getStripeCustomer() {
        return stripeCustomer;
    }

    public ArrayList<Ticket> getTickets() {
        return tickets;
    }

    /**
     * One answered attendee question, with an id, the answer text and a type string, all filled
     * through setters.
     */
    public static class AttendeeQuestion implements Serializable {
        @SerializedName("answer")
        private String answer;

        @SerializedName("id")
        private String id;

        @SerializedName("type")
        private String type;



        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public String getAnswer() {
            return answer;
        }

        public String getType() {
            return type;
        }
    }

    public static class Ticket {
        @SerializedName("externalMembershipId")
        public String externalMembershipId;

        @SerializedName("ticketClaim")
        public TicketClaim ticketClaim;
        @SerializedName("ticketTypeId")
        public String ticketTypeId;

        @SerializedName("waveTimeId")
        public String waveTimeId;

        /**
         * Starts as an empty list so answers can be added without a null check.
         * setAttendeeQuestions replaces it with the caller's own reference, which may be null.
         */
        @SerializedName("attendeeQuestions")
        public ArrayList<AttendeeQuestion> attendeeQuestions = new ArrayList<>();

        public void setAttendeeQuestions(ArrayList<AttendeeQuestion> attendeeQuestions) {
            this.attendeeQuestions = attendeeQuestions;
        }

        public void setExternalMembershipId(String externalMembershipId) {
            this.externalMembershipId = externalMembershipId;
        }

        public void setTicketClaim(TicketClaim ticketClaim) {
            this.ticketClaim = ticketClaim;
        }

        public void setTicketTypeId(String ticketTypeId) {
            this.ticketTypeId = ticketTypeId;
        }

        public void setWaveTimeId(String waveTimeId) {
            this.waveTimeId = waveTimeId;
        }

        public String getTicketTypeId() {
            return ticketTypeId;
        }

        public String getExternalMembershipId() {
            return externalMembershipId;
        }

        public String getWaveTimeId() {
            return waveTimeId;
        }

        public ArrayList<AttendeeQuestion> getAttendeeQuestions() {
            return attendeeQuestions;
        }

        public TicketClaim getTicketClaim() {
            return ticketClaim;
        }
    }

    /**
     * Adds attendee details to a ticket under the same JSON keys and field types as
     * RacerInformationReq, and reuses its AttendeeAddress. Values held in a RacerInformationReq
     * therefore map onto these fields one to one. The three birth fields are int and read 0 until
     * set.
     */
    public static class TicketWithPartyData extends Ticket {

        @SerializedName("partyMember")
        public String partyMember;
        @SerializedName("partyMemberLastName")
        public String partyMemberLastName;
        @SerializedName("partyMemberEmail")
        public String partyMemberEmail;
        @SerializedName("partyMemberBirthMonth")
        public int partyMemberBirthMonth;
        @SerializedName("partyMemberBirthDay")
        public int partyMemberBirthDay;
        @SerializedName("partyMemberBirthYear")
        public int partyMemberBirthYear;
        @SerializedName("partyMemberGender")
        public String partyMemberGender;
        @SerializedName("partyMemberPhone")
        public String partyMemberPhone;
        @SerializedName("attendeeAddress")
        public RacerInformationReq.AttendeeAddress attendeeAddress;

        public void setAttendeeAddress(RacerInformationReq.AttendeeAddress attendeeAddress) {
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
        public RacerInformationReq.AttendeeAddress getAttendeeAddress() {
            return attendeeAddress;
        }
    }
    /**
     * Carries only the purchaser email. The no-arg constructor followed by setEmailAddress gives
     * the same result as the one-argument constructor.
     */
    public static class BasicInfo {

        private String emailAddress;

        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }

       public BasicInfo() {

       }

       public BasicInfo(String emailAddress) {
           this.emailAddress = emailAddress;

       }

       public String getEmailAddress() {
            return emailAddress;
       }
    }

    /**
     * isClaim is a string, not a boolean, so the request carries whatever text the caller sets.
     * claimantEmailAddress is kept apart from BasicInfo's email.
     */
    public static class TicketClaim {
        @SerializedName("claimantEmailAddress")
        public String claimantEmailAddress;

        @SerializedName("isClaim")
        public String isClaim;

        public void setClaimantEmailAddress(String claimantEmailAddress) {
            this.claimantEmailAddress = claimantEmailAddress;
        }

        public void setIsClaim(String isClaim) {
            this.isClaim = isClaim;
        }

        public String getIsClaim() {
            return isClaim;
        }

        public String getClaimantEmailAddress() {
            return claimantEmailAddress;
        }
    }
}
