/*
 * Models the event-detail JSON reply, whose fields carry Gson @SerializedName keys, and lets the
 * whole object tree be passed between Android components as a Parcel. The outer reply holds a
 * response code, an error text and one Result. Result holds the event fields plus a Rates object
 * and a list of Ticket objects, and each Ticket may hold one Attendee. Each class writes its
 * fields in writeToParcel and reads them back in its Parcel constructor in exactly the same order.
 * A field added, removed or moved in one place but not the other shifts every later read onto the
 * wrong bytes. Nested objects go through writeParcelable or writeTypedList and come back through
 * their class loader or CREATOR.
 */
package com.talvevik.plus.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Top-level reply. responseCode and result are filled from the JSON keys shown, while apiError has
 * no serialized key, starts as null and is set through setApiError.
 */
public class EventDetailResponse implements Parcelable {

    @SerializedName("responseCode")
    private int responseCode;
    /**
     * Package-private, so classes in this package can read or write it without the accessors; it
     * is parceled last, after result.
     */
    String apiError = null;
    @SerializedName("result")
    private Result result;

    public void setApiError(String apiError) {
        this.apiError = apiError;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * No-argument constructor for building a reply by hand, for example one that only carries a
     * response code and an error text.
     */
    public EventDetailResponse() {
    }

    public String getApiError() {
        return apiError;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result){
        this.result = result;
    }

    /**
     * Reads in the order writeToParcel wrote: the int code, then the nested Result, then the error
     * string. Result's class loader is passed so the Parcel can locate the app class and its
     * CREATOR; a null result written by writeParcelable comes back as null, so an error-only reply
     * still round-trips.
     */
    public EventDetailResponse(Parcel in) {
        responseCode = in.readInt();
        result = in.readParcelable(Result.class.getClassLoader());
        apiError = in.readString();
    }

    /**
     * Writes the three fields in the order the Parcel constructor reads them; flags are handed on
     * so the nested Result is written under the same flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(responseCode);
        dest.writeParcelable(result, flags);
        dest.writeString(apiError);
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is what this bitmask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static CREATOR by name when rebuilding the object.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Creator<EventDetailResponse> CREATOR = new Creator<EventDetailResponse>() {
        @Override
        public EventDetailResponse createFromParcel(Parcel in) {
            return new EventDetailResponse(in);
        }

        @Override
        public EventDetailResponse[] newArray(int size) {
            return new EventDetailResponse[size];
        }
    };


    /**
     * Event data under the "result" key: identifiers, name, passed and started flags, address with
     * float coordinates, counts, a Rates object, the tickets list, an faqs list and a url. It
     * travels inside EventDetailResponse through writeParcelable and readParcelable.
     */
    public static class Result implements Parcelable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("race_id")
        private int raceId;
        /**
         * Both flags default to false when the key is absent, and in a Parcel each takes a single
         * byte.
         */
        @SerializedName("is_passed")
        private boolean isPassed;
        @SerializedName("is_started")
        private boolean isStarted;
        @SerializedName("ts_org")
        private String tsOrg;
        @SerializedName("address")
        private String address;
        @SerializedName("ts_id")
        private String tsId;
        @SerializedName("start_date")
        private String startDate;
        @SerializedName("obstacles_count")
        private int obstaclesCount;
        @SerializedName("distance")
        private int distance;
        /**
         * Coordinates are floats, so they keep about seven significant digits: 59.91234567 is
         * stored as roughly 59.912346.
         */
        @SerializedName("latitude")
        private float latitude;
        @SerializedName("longitude")
        private float longitude;
        @SerializedName("rates")
        private Rates rates;
        @SerializedName("image_big")
        private String imageBig;
        /**
         * Parceled with writeTypedList and rebuilt with Ticket.CREATOR, so every element must be a
         * Ticket.
         */
        @SerializedName("tickets")
        private ArrayList<Ticket> tickets;
        /**
         * Typed as a list of Object, so Gson fills it with generic values such as maps, strings
         * and numbers rather than with a model class.
         */
        @SerializedName("faqs")
        private ArrayList<Object> faqs;
        @SerializedName("current_commitment_kind")
        private String currentCommitmentKind;
        @SerializedName("url")
        private String url;

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCurrentCommitmentKind(String currentCommitmentKind) {
            this.currentCommitmentKind = currentCommitmentKind;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setFaqs(ArrayList<Object> faqs) {
            this.faqs = faqs;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageBig(String imageBig) {
            this.imageBig = imageBig;
        }

        public void setLatitude(float latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(float longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setObstaclesCount(int obstaclesCount) {
            this.obstaclesCount = obstaclesCount;
        }

        public void setPassed(boolean passed) {
            isPassed = passed;
        }

        public void setRaceId(int raceId) {
            this.raceId = raceId;
        }

        public void setRates(Rates rates) {
            this.rates = rates;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStarted(boolean started) {
            isStarted = started;
        }

        public void setTickets(ArrayList<Ticket> tickets) {
            this.tickets = tickets;
        }

        public void setTsId(String tsId) {
            this.tsId = tsId;
        }

        public void setTsOrg(String tsOrg) {
            this.tsOrg = tsOrg;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getRaceId() {
            return raceId;
        }

        public boolean isPassed() {
            return isPassed;
        }

        public boolean isStarted() {
            return isStarted;
        }

        public String getTsOrg() {
            return tsOrg;
        }

        public String getAddress() {
            return address;
        }

        public String getTsId() {
            return tsId;
        }

        public String getStartDate() {
            return startDate;
        }

        public int getObstaclesCount() {
            return obstaclesCount;
        }

        public int getDistance() {
            return distance;
        }

        public float getLatitude() {
            return latitude;
        }

        public float getLongitude() {
            return longitude;
        }

        public Rates getRates() {
            return rates;
        }

        public String getImageBig() {
            return imageBig;
        }

        public ArrayList<Ticket> getTickets() {
            return tickets;
        }

        public ArrayList<Object> getFaqs() {
            return faqs;
        }

        public String getCurrentCommitmentKind() {
            return currentCommitmentKind;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Mirrors writeToParcel field by field. Each boolean is read from one byte, where any
         * non-zero value means true. The ticket list is rebuilt through Ticket.CREATOR.
         */
        protected Result(Parcel in) {
            id = in.readInt();
            name = in.readString();
            raceId = in.readInt();
            // Example: isPassed true was written as byte 1, and 1 != 0 gives true; byte 0 gives
            // false.
            isPassed = in.readByte() != 0;
            isStarted = in.readByte() != 0;
            tsOrg = in.readString();
            address = in.readString();
            tsId = in.readString();
            startDate = in.readString();
            obstaclesCount = in.readInt();
            distance = in.readInt();
            latitude = in.readFloat();
            longitude = in.readFloat();
            // Rates' class loader lets readParcelable locate the Rates CREATOR; null is returned
            // when null was written.
            rates = in.readParcelable(Rates.class.getClassLoader());
            imageBig = in.readString();
            // Returns null when writeTypedList was given null, otherwise a new ArrayList holding
            // one Ticket per written entry.
            tickets = in.createTypedArrayList(Ticket.CREATOR);
            currentCommitmentKind = in.readString();
            url = in.readString();
        }

        /**
         * Writes fields in the exact order the Parcel constructor reads them, with booleans as one
         * byte each: 1 for true and 0 for false.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeInt(raceId);
            dest.writeByte((byte) (isPassed ? 1 : 0));
            dest.writeByte((byte) (isStarted ? 1 : 0));
            dest.writeString(tsOrg);
            dest.writeString(address);
            dest.writeString(tsId);
            dest.writeString(startDate);
            dest.writeInt(obstaclesCount);
            dest.writeInt(distance);
            dest.writeFloat(latitude);
            dest.writeFloat(longitude);
            // writeParcelable stores the Rates class name before its fields so the read side can
            // find the matching CREATOR; a null rates is written as a null marker.
            dest.writeParcelable(rates, flags);
            dest.writeString(imageBig);
            // writeTypedList writes the list size and then each Ticket without a class name, which
            // is why the read side must supply Ticket.CREATOR itself; a null list is written as
            // size -1.
            dest.writeTypedList(tickets);
            dest.writeString(currentCommitmentKind);
            dest.writeString(url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * CREATOR that Android looks up by name; it rebuilds a Result through the protected Parcel
         * constructor.
         */
        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                return new Result(in);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }

    /**
     * One ticket of the event: barcode and order data, ownership and claim flags,
     * registration-choice fields, status flags and an optional Attendee. Each ticket is parceled
     * as an element of Result's typed list.
     */
    public static class Ticket implements Parcelable {
        @SerializedName("id")
        private int id;
        @SerializedName("barcode")
        private String barcode;
        @SerializedName("country")
        private String country;
        @SerializedName("athlete_user_id")
        private int athleteUserId;
        @SerializedName("is_claimed")
        private boolean isClaimed;
        @SerializedName("is_purchased_by_me")
        private boolean isPurchasedByMe;
        @SerializedName("is_mine")
        private boolean isMine;
        @SerializedName("order_number")
        private String orderNumber;
        @SerializedName("order_hash")
        private String orderHash;
        @SerializedName("spartan_plus_member")
        private boolean spartanPlusMember;
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("reg_choice_id")
        private int regChoiceId;
        @SerializedName("reg_choice_name")
        private String regChoiceName;
        /**
         * Ages and the ticket type id are kept as Strings exactly as the JSON sends them, so any
         * numeric comparison needs parsing first.
         */
        @SerializedName("reg_choice_min_age")
        private String regChoiceMinAge;
        @SerializedName("reg_choice_max_age")
        private String regChoiceMaxAge;
        @SerializedName("reg_choice_ticket_type_id")
        private String regChoiceTicketTypeId;
        @SerializedName("reg_choice_owner_id")
        private int regChoiceOwnerId;
        @SerializedName("reg_choice_owner_type")
        private String regChoiceOwnerType;
        @SerializedName("ticket_hash")
        private String ticketHash;
        @SerializedName("processing")
        private boolean processing;
        @SerializedName("transferable")
        private boolean transferable;
        @SerializedName("is_kids")
        private boolean isKids;
        @SerializedName("spartan_tab")
        private boolean spartanTab;
        @SerializedName("status")
        private String status;
        @SerializedName("can_rescheduled_refund")
        private boolean canRescheduledRefund;
        @SerializedName("barcodeURL")
        private String barcodeURL;
        @SerializedName("googleWalletToken")
        private String googleWalletToken;
        /**
         * ticketCount is also a String, not a number.
         */
        @SerializedName("ticketCount")
        private String ticketCount;
        /**
         * The field name differs from its JSON key; only the annotation ties membership to
         * "membership_status", so a change to the key must be made in the annotation.
         */
        @SerializedName("membership_status")
        private String membership;
        /**
         * Nested object that is null when the reply has no "attendee" key; it is written first in
         * the Parcel.
         */
        @SerializedName("attendee")
        private Attendee attendee;

        public void setAthleteUserId(int athleteUserId) {
            this.athleteUserId = athleteUserId;
        }

        public void setAttendee(Attendee attendee) {
            this.attendee = attendee;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setBarcodeURL(String barcodeURL) {
            this.barcodeURL = barcodeURL;
        }

        public void setCanRescheduledRefund(boolean canRescheduledRefund) {
            this.canRescheduledRefund = canRescheduledRefund;
        }

        public void setClaimed(boolean claimed) {
            isClaimed = claimed;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setGoogleWalletToken(String googleWalletToken) {
            this.googleWalletToken = googleWalletToken;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKids(boolean kids) {
            isKids = kids;
        }

        public void setMembership(String membership) {
            this.membership = membership;
        }

        public void setMine(boolean mine) {
            isMine = mine;
        }

        public void setOrderHash(String orderHash) {
            this.orderHash = orderHash;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setProcessing(boolean processing) {
            this.processing = processing;
        }

        public void setPurchasedByMe(boolean purchasedByMe) {
            isPurchasedByMe = purchasedByMe;
        }

        public void setRegChoiceId(int regChoiceId) {
            this.regChoiceId = regChoiceId;
        }

        public void setRegChoiceMaxAge(String regChoiceMaxAge) {
            this.regChoiceMaxAge = regChoiceMaxAge;
        }

        public void setRegChoiceMinAge(String regChoiceMinAge) {
            this.regChoiceMinAge = regChoiceMinAge;
        }

        public void setRegChoiceName(String regChoiceName) {
            this.regChoiceName = regChoiceName;
        }

        public void setRegChoiceOwnerId(int regChoiceOwnerId) {
            this.regChoiceOwnerId = regChoiceOwnerId;
        }

        public void setRegChoiceOwnerType(String regChoiceOwnerType) {
            this.regChoiceOwnerType = regChoiceOwnerType;
        }

        public void setRegChoiceTicketTypeId(String regChoiceTicketTypeId) {
            this.regChoiceTicketTypeId = regChoiceTicketTypeId;
        }

        public void setSpartanPlusMember(boolean spartanPlusMember) {
            this.spartanPlusMember = spartanPlusMember;
        }

        public void setSpartanTab(boolean spartanTab) {
            this.spartanTab = spartanTab;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTicketCount(String ticketCount) {
            this.ticketCount = ticketCount;
        }

        public void setTicketHash(String ticketHash) {
            this.ticketHash = ticketHash;
        }

        public void setTransferable(boolean transferable) {
            this.transferable = transferable;
        }

        public Attendee getAttendee() {
            return attendee;
        }

        public int getId() {
            return id;
        }

        public String getBarcode() {
            return barcode;
        }

        public String getCountry() {
            return country;
        }

        public int getAthleteUserId() {
            return athleteUserId;
        }

        public boolean isClaimed() {
            return isClaimed;
        }

        public boolean isPurchasedByMe() {
            return isPurchasedByMe;
        }

        public boolean isMine() {
            return isMine;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getOrderHash() {
            return orderHash;
        }

        public boolean isSpartanPlusMember() {
            return spartanPlusMember;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getRegChoiceId() {
            return regChoiceId;
        }

        public String getRegChoiceName() {
            return regChoiceName;
        }

        public String getRegChoiceMinAge() {
            return regChoiceMinAge;
        }

        public String getRegChoiceMaxAge() {
            return regChoiceMaxAge;
        }

        public String getRegChoiceTicketTypeId() {
            return regChoiceTicketTypeId;
        }

        public int getRegChoiceOwnerId() {
            return regChoiceOwnerId;
        }

        public String getRegChoiceOwnerType() {
            return regChoiceOwnerType;
        }

        public String getTicketHash() {
            return ticketHash;
        }

        public boolean isProcessing() {
            return processing;
        }

        public boolean isTransferable() {
            return transferable;
        }

        public boolean isKids() {
            return isKids;
        }

        public boolean isSpartanTab() {
            return spartanTab;
        }

        public String getStatus() {
            return status;
        }

        public boolean isCanRescheduledRefund() {
            return canRescheduledRefund;
        }

        public String getBarcodeURL() {
            return barcodeURL;
        }

        public String getGoogleWalletToken() {
            return googleWalletToken;
        }

        public String getTicketCount() {
            return ticketCount;
        }

        public String getMembership() {
            return membership;
        }

        /**
         * Reads attendee first because writeToParcel writes it first; the order only has to match
         * inside this class. The nine boolean flags are each read back from one byte, where
         * non-zero means true.
         */
        protected Ticket(Parcel in) {
            // Attendee's class loader lets readParcelable locate its CREATOR; a null attendee
            // comes back as null.
            attendee = in.readParcelable(Attendee.class.getClassLoader());
            id = in.readInt();
            barcode = in.readString();
            country = in.readString();
            athleteUserId = in.readInt();
            isClaimed = in.readByte() != 0;
            isPurchasedByMe = in.readByte() != 0;
            isMine = in.readByte() != 0;
            orderNumber = in.readString();
            orderHash = in.readString();
            spartanPlusMember = in.readByte() != 0;
            startTime = in.readString();
            regChoiceId = in.readInt();
            regChoiceName = in.readString();
            regChoiceMinAge = in.readString();
            regChoiceMaxAge = in.readString();
            regChoiceTicketTypeId = in.readString();
            regChoiceOwnerId = in.readInt();
            regChoiceOwnerType = in.readString();
            ticketHash = in.readString();
            processing = in.readByte() != 0;
            transferable = in.readByte() != 0;
            isKids = in.readByte() != 0;
            spartanTab = in.readByte() != 0;
            status = in.readString();
            canRescheduledRefund = in.readByte() != 0;
            barcodeURL = in.readString();
            googleWalletToken = in.readString();
            ticketCount = in.readString();
            // membership is the last field in both methods, so a new field can be appended after
            // it on both sides without disturbing earlier reads.
            membership  = in.readString();
        }

        /**
         * Writes the same fields in the constructor's order, attendee first; each boolean becomes
         * byte 1 or 0.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Passes this method's flags down to the Attendee's own writeToParcel.
            dest.writeParcelable(attendee,flags);
            dest.writeInt(id);
            dest.writeString(barcode);
            dest.writeString(country);
            dest.writeInt(athleteUserId);
            dest.writeByte((byte) (isClaimed ? 1 : 0));
            dest.writeByte((byte) (isPurchasedByMe ? 1 : 0));
            dest.writeByte((byte) (isMine ? 1 : 0));
            dest.writeString(orderNumber);
            dest.writeString(orderHash);
            dest.writeByte((byte) (spartanPlusMember ? 1 : 0));
            dest.writeString(startTime);
            dest.writeInt(regChoiceId);
            dest.writeString(regChoiceName);
            dest.writeString(regChoiceMinAge);
            dest.writeString(regChoiceMaxAge);
            dest.writeString(regChoiceTicketTypeId);
            dest.writeInt(regChoiceOwnerId);
            dest.writeString(regChoiceOwnerType);
            dest.writeString(ticketHash);
            dest.writeByte((byte) (processing ? 1 : 0));
            dest.writeByte((byte) (transferable ? 1 : 0));
            dest.writeByte((byte) (isKids ? 1 : 0));
            dest.writeByte((byte) (spartanTab ? 1 : 0));
            dest.writeString(status);
            dest.writeByte((byte) (canRescheduledRefund ? 1 : 0));
            dest.writeString(barcodeURL);
            dest.writeString(googleWalletToken);
            dest.writeString(ticketCount);
            dest.writeString(membership);
        }

        /**
         * Returns 0 because a Ticket carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * CREATOR that Result's createTypedArrayList calls once for each ticket in the list.
         */
        public static final Creator<Ticket> CREATOR = new Creator<Ticket>() {
            @Override
            public Ticket createFromParcel(Parcel in) {
                return new Ticket(in);
            }

            @Override
            public Ticket[] newArray(int size) {
                return new Ticket[size];
            }
        };


    }

    /**
     * Four int scores from the "rates" object; a key absent from the JSON leaves its field at 0.
     */
    public static class Rates implements Parcelable {

        @SerializedName("elevation_gain")
        private int elevationGain;
        @SerializedName("altitude")
        private int altitude;
        @SerializedName("terrain")
        private int terrain;
        @SerializedName("weather")
        private int weather;

        public void setAltitude(int altitude) {
            this.altitude = altitude;
        }

        public void setElevationGain(int elevationGain) {
            this.elevationGain = elevationGain;
        }

        public void setTerrain(int terrain) {
            this.terrain = terrain;
        }

        public void setWeather(int weather) {
            this.weather = weather;
        }

        public int getElevationGain() {
            return elevationGain;
        }

        public int getAltitude() {
            return altitude;
        }

        public int getTerrain() {
            return terrain;
        }

        public int getWeather() {
            return weather;
        }

        /**
         * Reads the four ints in the written order: elevationGain, altitude, terrain, weather.
         * Swapping two lines would silently exchange those values, since both sides are plain
         * ints.
         */
        protected Rates(Parcel in) {
            elevationGain = in.readInt();
            altitude = in.readInt();
            terrain = in.readInt();
            weather = in.readInt();
        }

        /**
         * Writes the four ints as 16 bytes in the order the Parcel constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(elevationGain);
            dest.writeInt(altitude);
            dest.writeInt(terrain);
            dest.writeInt(weather);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * CREATOR that Result's readParcelable reaches through the Rates class loader.
         */
        public static final Creator<Rates> CREATOR = new Creator<Rates>() {
            @Override
            public Rates createFromParcel(Parcel in) {
                return new Rates(in);
            }

            @Override
            public Rates[] newArray(int size) {
                return new Rates[size];
            }
        };
    }

    /**
     * Name and email of a ticket's attendee; any of the three may be null, and writeString and
     * readString carry a null through unchanged.
     */
    public static class Attendee implements Parcelable {

        @SerializedName("first_name")
        private String firstName;
        @SerializedName("last_name")
        private String lastName;
        @SerializedName("email")
        private String email;

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getEmail() {
            return email;
        }

        /**
         * Reads firstName, lastName and email in the order writeToParcel wrote them.
         */
        protected Attendee(Parcel in) {
            firstName = in.readString();
            lastName = in.readString();
            email = in.readString();
        }

        /**
         * Writes the three strings in the order the Parcel constructor reads them back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(firstName);
            dest.writeString(lastName);
            dest.writeString(email);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * CREATOR that Ticket's readParcelable reaches through the Attendee class loader.
         */
        public static final Creator<Attendee> CREATOR = new Creator<Attendee>() {
            @Override
            public Attendee createFromParcel(Parcel in) {
                return new Attendee(in);
            }

            @Override
            public Attendee[] newArray(int size) {
                return new Attendee[size];
            }
        };
    }
}
