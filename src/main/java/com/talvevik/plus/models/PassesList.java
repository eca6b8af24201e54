/*
 * Models a passes page response: a response code, a message and a single Result object. Result
 * groups a HeroBanner with two title lines and mobile and desktop images, a list of PassDatum
 * offers, and FaqData with a title, a description and FaqButton links. Each PassDatum carries
 * display strings, ListItem rows with a logo and a title, a ButtonData with a disabled flag, a
 * title and colour strings, and an isPassAdded flag that a caller can toggle. All the nested types
 * are non-static inner classes, so constructing one in code needs a PassesList instance.
 */
package com.talvevik.plus.models;

import java.util.ArrayList;

public class PassesList {

    public int responseCode;
    public String message;
    /**
     * A single object rather than a list, unlike the list-valued result fields of the other
     * response models.
     */
    public Result result;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public class Result {
        public HeroBanner heroBanner;
        /**
         * Kept in the order it was supplied, since nothing here sorts it.
         */
        public ArrayList<PassDatum> passData;
        public FaqData faqData;

        public void setFaqData(FaqData faqData) {
            this.faqData = faqData;
        }

        public void setHeroBanner(HeroBanner heroBanner) {
            this.heroBanner = heroBanner;
        }

        public void setPassData(ArrayList<PassDatum> passData) {
            this.passData = passData;
        }

        public HeroBanner getHeroBanner() {
            return heroBanner;
        }

        public ArrayList<PassDatum> getPassData() {
            return passData;
        }

        public FaqData getFaqData() {
            return faqData;
        }
    }

    public class HeroBanner {
        /**
         * Two separate title strings rather than one string with a line break; either may be null
         * when it is not supplied.
         */
        public String titleLine1;
        public String titleLine2;
        /**
         * The mobile and desktop image strings are independent, and nothing here chooses between
         * them.
         */
        public String imageMobile;
        public String imageDesktop;

        public void setImageDesktop(String imageDesktop) {
            this.imageDesktop = imageDesktop;
        }

        public void setImageMobile(String imageMobile) {
            this.imageMobile = imageMobile;
        }

        public void setTitleLine1(String titleLine1) {
            this.titleLine1 = titleLine1;
        }

        public void setTitleLine2(String titleLine2) {
            this.titleLine2 = titleLine2;
        }

        public String getTitleLine1() {
            return titleLine1;
        }

        public String getTitleLine2() {
            return titleLine2;
        }

        public String getImageMobile() {
            return imageMobile;
        }

        public String getImageDesktop() {
            return imageDesktop;
        }
    }

    public class PassDatum {
        public String title;
        public String subtitle;
        /**
         * Held as a display string rather than a number, so no arithmetic or comparison on it
         * happens in this class.
         */
        public String price;
        public String moreText;
        public ArrayList<ListItem> listItem;
        public ButtonData button;
        public String image;
        public String tsId;
        /**
         * Package-private and initialised to false, which is also the boolean default, so it
         * starts false however the object is created; setPassAdded and isPassAdded() write and
         * read it.
         */
        boolean isPassAdded = false;

        public void setButton(ButtonData button) {
            this.button = button;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setListItem(ArrayList<ListItem> listItem) {
            this.listItem = listItem;
        }

        public void setMoreText(String moreText) {
            this.moreText = moreText;
        }

        /**
         * Changes only this instance, and no other state in the model follows the flag.
         */
        public void setPassAdded(boolean passAdded) {
            isPassAdded = passAdded;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTsId(String tsId) {
            this.tsId = tsId;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getPrice() {
            return price;
        }

        public ArrayList<ListItem> getListItem() {
            return listItem;
        }

        public String getMoreText() {
            return moreText;
        }

        public String getImage() {
            return image;
        }

        public String getTsId() {
            return tsId;
        }

        public boolean isPassAdded() {
            return isPassAdded;
        }

        public ButtonData getButton() {
            return button;
        }
    }

    public class ListItem {
        public String logo;
        public String title;

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLogo() {
            return logo;
        }

        public String getTitle() {
            return title;
        }
    }

    public class ButtonData {
        /**
         * Unless it is set, this stays false, so isDisabled() returns false.
         */
        public boolean disabled;
        public String title;
        /**
         * Colour values stay as raw strings, with no parsing or format check in this class.
         */
        public String backgroundColor;
        public String textColor;

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public boolean isDisabled() {
            return disabled;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public String getTextColor() {
            return textColor;
        }
    }

    public class FaqData {
        public String title;
        public String description;
        /**
         * Each FaqButton pairs a title with a url string, and the url is not validated here.
         */
        public ArrayList<FaqButton> faqButtons;

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFaqButtons(ArrayList<FaqButton> faqButtons) {
            this.faqButtons = faqButtons;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public ArrayList<FaqButton> getFaqButtons() {
            return faqButtons;
        }

        public String getDescription() {
            return description;
        }
    }

    public class FaqButton {
        public String title;
        public String url;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
