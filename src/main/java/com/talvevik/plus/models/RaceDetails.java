/*
 * Gson model of a race detail response: a response code, a Result with the race's title, date,
 * venue, gallery, events and content sections, and an apiError string with its own setter. Each
 * Event carries registration data grouped by date, where RegistrationChoice, AddOn and PromoAddon
 * describe what can be bought. Three static converters copy fields between these types so that an
 * add-on can sit in a list of registration choices and later be turned back into an add-on; the
 * choice records its origin in addedFromAddOn. Because all types are nested in RaceDetails, the
 * converters can read and write their private fields directly.
 */
package com.talvevik.plus.models;

import com.google.gson.annotations.SerializedName;
import com.talvevik.plus.models.checkout.DiscountLevel;
import com.talvevik.plus.provider.models.RacesResponse;

import java.util.ArrayList;

public class RaceDetails {

    /**
     * The annotation names here match the field names, so Gson would map them the same way without
     * them.
     */
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("result")
    private Result result;

    /**
     * Has no annotation, but Gson still maps it by field name if the JSON has that key; the setter
     * lets a caller store error text itself.
     */
    private String apiError;

    /**
     * Together with setApiError, lets a caller build a response by hand without any parsed body.
     */
    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setApiError(String apiError) {
        this.apiError = apiError;
    }

    public String getApiError() {
        return apiError;
    }

    public Result getResult() {
        return result;
    }

    // An add-on picked by the user is shown as a registration choice until it is removed again.
    public static RegistrationChoice convertAddonToRegistrationChoiceData(AddOn addOn) {
        // Copies id, ts_id, ts_country, price and link, and puts the add-on name into title; an
        // add-on named Shirt priced 15.0 gives a choice titled Shirt priced 15.0 with an empty
        // time and selectedQuantity 0.
        RegistrationChoice choice = new RegistrationChoice();
        // These private fields are reachable because every class involved is nested in
        // RaceDetails.
        choice.id = addOn.id;
        choice.ts_id = addOn.ts_id;
        choice.ts_country = addOn.ts_country;
        choice.title = addOn.name;
        // Add-ons carry no time, so time is set to an empty string rather than left null.
        choice.time = "";
        choice.price = addOn.price;
        // RaceDetails' own link field has no annotation on RegistrationChoice; Gson fills it only
        // if the JSON uses the key link, so this copy is how an add-on's link reaches a choice.
        choice.link = addOn.link;
        // Marks the origin; other choices keep false by default, as the class has no setter for
        // this flag.
        choice.addedFromAddOn = true;
        return choice;
    }

    public static AddOn convertRegistrationChoiceToAddonData(RegistrationChoice choice) {
        // Inverse of the conversion above, but it drops time, available, selectedQuantity and
        // addedFromAddOn, which AddOn cannot hold; an add-on turned into a choice and back keeps
        // the same id, ts_id, ts_country, name, price and link.
        AddOn addOn = new AddOn();
        addOn.id = choice.id;
        addOn.ts_id = choice.ts_id;
        addOn.ts_country = choice.ts_country;
        // The choice title goes back into name, undoing the name-to-title copy of the other
        // converter.
        addOn.name = choice.title;
        addOn.price = choice.price;
        addOn.link = choice.link;
        return addOn;
    }

    public static AddOn convertPromoAddOnToAddonData(PromoAddon promoAddon) {
        // The widening is needed: AddOn's fields are private and so not inherited by PromoAddon,
        // which means they can only be reached through an AddOn-typed reference.
        AddOn promo = promoAddon;
        // The result is a new plain AddOn, not a PromoAddon, so an instanceof PromoAddon check on
        // it is false.
        AddOn addOn = new AddOn();
        addOn.id = promo.id;
        addOn.ts_id = promo.ts_id;
        addOn.ts_country = promo.ts_country;
        addOn.name = promo.name;
        addOn.price = promo.price;
        addOn.link = promo.link;
        return addOn;
    }

    /**
     * Top-level race content; each field maps to the JSON key in its annotation, and Gson leaves
     * it null when that key is missing.
     */
    public static class Result {
        @SerializedName("title")
        private String title;
        @SerializedName("date")
        private String date;
        @SerializedName("permalink")
        private String permalink;
        @SerializedName("description")
        private Description description;
        /**
         * The venue reuses the type from the race list response.
         */
        @SerializedName("venue")
        private RacesResponse.Venue venue;
        /**
         * Gallery items hold only an image url each.
         */
        @SerializedName("gallery")
        private ArrayList<Gallery> gallery;
        @SerializedName("events")
        private ArrayList<Event> events;
        @SerializedName("race_highlights")
        private ArrayList<RaceHighLights> race_highlights;
        @SerializedName("what_you_earn")
        private WhatYouEarn what_you_earn;
        /**
         * These three sections share one shape of title, description and buttons.
         */
        @SerializedName("run_as_team")
        private Section run_as_team;
        @SerializedName("become_volunteer")
        private Section become_volunteer;
        @SerializedName("military_section")
        private Section military_section;
        @SerializedName("supporting_sponsors")
        private ArrayList<Sponsor> supporting_sponsors;
        /**
         * Race day info and highlights are both Info subclasses holding a title and description.
         */
        @SerializedName("race_day_info")
        private ArrayList<RaceDayInfo> race_day_info;
        @SerializedName("about_course_rating")
        private AboutCourseRating about_course_rating;

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public String getPermalink() {
            return permalink;
        }

        public Description getDescription() {
            return description;
        }

        public RacesResponse.Venue getVenue() {
            return venue;
        }

        public ArrayList<Gallery> getGallery() {
            return gallery;
        }

        public ArrayList<Event> getEvents() {
            return events;
        }

        public ArrayList<RaceHighLights> getRace_highlights() {
            return race_highlights;
        }

        public WhatYouEarn getWhat_you_earn() {
            return what_you_earn;
        }

        public Section getRun_as_team() {
            return run_as_team;
        }

        public Section getBecome_volunteer() {
            return become_volunteer;
        }

        public Section getMilitary_section() {
            return military_section;
        }

        public ArrayList<Sponsor> getSupporting_sponsors() {
            return supporting_sponsors;
        }

        public ArrayList<RaceDayInfo> getRace_day_info() {
            return race_day_info;
        }

        public AboutCourseRating getAbout_course_rating() {
            return about_course_rating;
        }
    }

    /**
     * Title and text pair for the race description block.
     */
    public static class Description {
        @SerializedName("title")
        private String title;
        @SerializedName("text")
        private String text;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }
    }

    public static class Gallery {
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * Generic block of a title, a description and a list of buttons, each button a text plus a
     * url.
     */
    public static class Section {
        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        @SerializedName("button")
        private ArrayList<Button> button;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public ArrayList<Button> getButton() {
            return button;
        }
    }

    public static class Button {
        @SerializedName("text")
        private String text;
        @SerializedName("url")
        private String url;

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * A sponsor is a logo string and a url, both as sent in the JSON.
     */
    public static class Sponsor {
        @SerializedName("logo")
        private String logo;
        @SerializedName("url")
        private String url;

        public String getLogo() {
            return logo;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * A title plus a list of Data items, each with separate mobile and desktop image strings.
     */
    public static class WhatYouEarn {
        @SerializedName("title")
        private String title;
        @SerializedName("data")
        private ArrayList<Data> data;

        public String getTitle() {
            return title;
        }

        public ArrayList<Data> getData() {
            return data;
        }
    }

    public static class Data {
        @SerializedName("title")
        private String title;
        /**
         * The Java names are camelCase while the JSON keys use underscores; the annotations bridge
         * the two.
         */
        @SerializedName("mobile_image")
        private String mobileImage;
        @SerializedName("desktop_image")
        private String desktopImage;

        public String getTitle() {
            return title;
        }

        public String getMobileImage() {
            return mobileImage;
        }

        public String getDesktopImage() {
            return desktopImage;
        }
    }

    /**
     * Base title and description pair; RaceDayInfo and RaceHighLights are empty subclasses, while
     * Event's info list uses Info directly.
     */
    public static class Info {
        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }

    public static class RaceDayInfo extends Info {
    }

    public static class RaceHighLights extends Info {
    }

    /**
     * Built in code rather than parsed; since Info has no setters, this constructor is the only
     * way shown to fill one by hand.
     */
    public static class CombinedInfoItem extends Info {

        public CombinedInfoItem(String title, String description) {
            // super reaches Info's private fields, which are not inherited; this compiles because
            // both classes are nested in RaceDetails.
            super.title = title;
            super.description = description;
        }
    }

    /**
     * Short and long course rating texts, both plain strings.
     */
    public static class AboutCourseRating {
        @SerializedName("short_description")
        private String short_description;
        @SerializedName("description")
        private String description;

        public String getShort_description() {
            return short_description;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * color arrives as a string; turning it into a color value is left to the caller.
     */
    public static class Category {
        @SerializedName("name")
        private String name;
        @SerializedName("sub_title")
        private String sub_title;
        @SerializedName("color")
        private String color;

        public String getName() {
            return name;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getColor() {
            return color;
        }
    }

    /**
     * Four named ratings, each a Rate with a title, a description and an int level.
     */
    public static class Ratings {
        @SerializedName("altitude")
        private Rate altitude;
        @SerializedName("elevation")
        private Rate elevation;
        @SerializedName("terrain")
        private Rate terrain;
        @SerializedName("weather")
        private Rate weather;

        public Rate getAltitude() {
            return altitude;
        }

        public Rate getElevation() {
            return elevation;
        }

        public Rate getTerrain() {
            return terrain;
        }

        public Rate getWeather() {
            return weather;
        }
    }

    public static class Rate {
        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        /**
         * Gson leaves a primitive int at 0 when the key is missing, so a level of 0 can also mean
         * absent.
         */
        @SerializedName("level")
        private int level;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public int getLevel() {
            return level;
        }
    }

    /**
     * Card content that holds only a label, which in turn holds only a text.
     */
    public static class Content {
        @SerializedName("in_card_label")
        private Label in_card_label;

        public Label getIn_card_label() {
            return in_card_label;
        }
    }

    public static class Label {
        @SerializedName("text")
        private String text;

        public String getText() {
            return text;
        }
    }

    /**
     * One race event with its category, card content, ticket and button texts, currency symbol,
     * registration data, discount levels, info entries and ratings.
     */
    public static class Event {
        @SerializedName("ts_id")
        private String ts_id;
        @SerializedName("title")
        private String title;
        @SerializedName("date")
        private String date;
        @SerializedName("category")
        private Category category;
        @SerializedName("content")
        private Content content;
        /**
         * Kept as a string, not a number, with its currency symbol in a separate field.
         */
        @SerializedName("from_ticket")
        private String from_ticket;
        @SerializedName("button_text")
        private String button_text;
        @SerializedName("currency_symbol")
        private String currency_symbol;
        /**
         * Gson fills is_external from the JSON; the getter is named isExternal.
         */
        @SerializedName("is_external")
        private boolean is_external;
        @SerializedName("registration_url")
        private String registration_url;
        /**
         * One entry per date, each holding that date's choices, add-ons and promo add-ons.
         */
        @SerializedName("registration_data")
        private ArrayList<RegistrationDatum> registration_data;
        /**
         * Quantity-based discounts reusing the checkout DiscountLevel type.
         */
        @SerializedName("discount_levels")
        private ArrayList<DiscountLevel> discount_levels;
        @SerializedName("info")
        private ArrayList<Info> info;
        @SerializedName("ratings")
        private Ratings ratings;

        /**
         * Has no annotation and starts false after parsing unless the JSON has an eventExpanded
         * key; only setEventExpanded changes it afterwards.
         */
        private boolean eventExpanded;

        public String getTs_id() {
            return ts_id;
        }

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public Category getCategory() {
            return category;
        }

        public Content getContent() {
            return content;
        }

        public String getFromTicket() {
            return from_ticket;
        }

        public String getButtonText() {
            return button_text;
        }

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        public boolean isExternal() {
            return is_external;
        }

        public String getRegistration_url() {
            return registration_url;
        }

        public ArrayList<RegistrationDatum> getRegistration_data() {
            return registration_data;
        }

        /**
         * The getter name drops the underscore of the field, unlike most getters in this file.
         */
        public ArrayList<DiscountLevel> getDiscountLevels() {
            return discount_levels;
        }

        public ArrayList<Info> getInfo() {
            return info;
        }

        public Ratings getRatings() {
            return ratings;
        }

        public boolean isEventExpanded() {
            return eventExpanded;
        }

        public void setEventExpanded(boolean eventExpanded) {
            this.eventExpanded = eventExpanded;
        }
    }

    /**
     * One date's purchase options: registration choices, add-ons and promo add-ons.
     */
    public static class RegistrationDatum {
        @SerializedName("date")
        private String date;
        @SerializedName("registration_choices")
        private ArrayList<RegistrationChoice> registration_choices;
        @SerializedName("add_ons")
        private ArrayList<AddOn> add_ons;
        /**
         * The Java name differs from the JSON key, so only the annotation links promoAddons to
         * promo_add_ons.
         */
        @SerializedName("promo_add_ons")
        private ArrayList<PromoAddon> promoAddons;

        public String getDate() {
            return date;
        }

        public ArrayList<RegistrationChoice> getRegistration_choices() {
            return registration_choices;
        }

        /**
         * Setters replace whole lists, so a caller can swap in an edited list, such as one holding
         * converted add-ons.
         */
        public void setRegistration_choices(ArrayList<RegistrationChoice> registration_choices) {
            this.registration_choices = registration_choices;
        }

        public ArrayList<AddOn> getAdd_ons() {
            return add_ons;
        }

        public void setAdd_ons(ArrayList<AddOn> add_ons) {
            this.add_ons = add_ons;
        }

        public ArrayList<PromoAddon> getPromoAddons() {
            return promoAddons;
        }
    }

    /**
     * A purchasable ticket option; id through available come from JSON, while link,
     * selectedQuantity and addedFromAddOn have no annotation.
     */
    public static class RegistrationChoice {
        @SerializedName("id")
        private int id;
        @SerializedName("ts_id")
        private String ts_id;
        @SerializedName("ts_country")
        private String ts_country;
        @SerializedName("title")
        private String title;
        @SerializedName("time")
        private String time;
        /**
         * A double; Gson leaves it 0.0 when the key is missing.
         */
        @SerializedName("price")
        private double price;
        /**
         * setSelectedQuantity does not compare against this count, so any cap on the chosen
         * quantity is up to the caller.
         */
        @SerializedName("available")
        private int available;

        private String link;
        /**
         * The chosen count, 0 until set, held on the choice itself rather than in a separate cart.
         */
        private int selectedQuantity;
        /**
         * Set to true only by convertAddonToRegistrationChoiceData; there is no setter.
         */
        private boolean addedFromAddOn;

        public int getId() {
            return id;
        }

        public String getTs_id() {
            return ts_id;
        }

        public String getTs_country() {
            return ts_country;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public double getPrice() {
            return price;
        }

        public int getAvailable() {
            return available;
        }

        public int getSelectedQuantity() {
            return selectedQuantity;
        }

        public void setSelectedQuantity(int selectedQuantity) {
            this.selectedQuantity = selectedQuantity;
        }

        public boolean isAddedFromAddOn() {
            return addedFromAddOn;
        }
    }

    /**
     * Purchasable extra; price has no getter, so only code inside RaceDetails, such as the
     * converters, can read it.
     */
    public static class AddOn {
        @SerializedName("id")
        private int id;
        @SerializedName("ts_id")
        private String ts_id;
        @SerializedName("ts_country")
        private String ts_country;
        @SerializedName("name")
        private String name;
        @SerializedName("price")
        private double price;
        @SerializedName("link")
        private String link;

        public int getId() {
            return id;
        }

        public String getTs_id() {
            return ts_id;
        }

        public String getTs_country() {
            return ts_country;
        }

        public String getName() {
            return name;
        }

        public String getLink() {
            return link;
        }
    }

    /**
     * Same fields as AddOn; a distinct type so promo_add_ons parse into their own element type.
     */
    public static class PromoAddon extends AddOn {
    }
}
