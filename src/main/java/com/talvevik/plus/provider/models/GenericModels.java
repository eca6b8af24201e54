/*
 * Groups small shared models as static nested classes, so each can be built without a
 * GenericModels instance. Concept holds an id and a Graphics, whose only image comes from the
 * "16x9" key. Gallery is a settable url. PartialProgram carries id, title and permaLink, and
 * VideoDetail.Response.NextVideo extends it. SimilarClass keeps an id whose name starts with an
 * underscore. Instructor, Videos, FilterParam and TopScore declare no fields.
 */
package com.talvevik.plus.provider.models;

import com.google.gson.annotations.SerializedName;

public class GenericModels {

    public static class Graphics {
        /**
         * A Java field name cannot start with a digit, so the "16x9" key is mapped by annotation.
         */
        @SerializedName("16x9")
        private String dimen16_9;

        public String getDimen16_9() {
            return dimen16_9;
        }
    }

    public static class Concept {
        private String id;
        private Graphics graphics;

        public String getId() {
            return id;
        }

        public Graphics getGraphics() {
            return graphics;
        }
    }

    public static class Gallery {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class PartialProgram {
        private String id;
        private String title;
        private String permaLink;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPermaLink() {
            return permaLink;
        }
    }

    public static class SimilarClass {
        /**
         * Has no annotation, so the JSON key must be exactly "_id".
         */
        private String _id;
        private String title;

        public String get_id() {
            return _id;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class Instructor {
    }

    public static class Videos {
    }

    public static class FilterParam {
    }

    public static class TopScore {
    }
}
