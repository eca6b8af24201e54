/*
 * The nested classes are inner, not static, so each needs an enclosing InteractiveSchedule
 * instance. ParticipantsList holds a participant's display name and image. Concept, Genre and
 * Instructors declare nothing.
 */
package com.talvevik.plus.provider.models;

public class InteractiveSchedule {

    public class ParticipantsList {
        private String displayName;
        private String image;

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getImage() {
            return image;
        }
    }

    public class Concept {
    }

    public class Genre {
    }

    public class Instructors {
    }
}
