/*
 * Describes the shape of a JSON response so Gson can turn it into Java objects. A SpartanHome
 * carries a response code, a message and a list of Result entries; each Result holds one Content,
 * and each Content holds a list of Datum items plus a list of integers. Datum is the wide record
 * at the bottom, and it points to RaceType, RaceMenuList, Genre, Concept (with its Graphics),
 * Equipments, TopButton, Renditions (with Video entries) and RaceFinished. Gson matches JSON keys
 * to fields by @SerializedName where present, and by the field's own name otherwise. Every method
 * reads or writes one field and nothing more, so no call order is required, and whatever Gson or a
 * caller stored is what the getters return.
 */
package com.talvevik.plus.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Root of the response. Result, Concept, Genre, Graphics, Renditions, Video, Equipments and
 * TopButton are declared without static, so Java code that builds one by hand needs an enclosing
 * instance, as in home.new Result(). Content, Datum, RaceType, RaceMenuList and RaceFinished are
 * static and can be built with plain new.
 */
public class SpartanHome {



    @Expose
    @SerializedName("responseCode")
    public int responseCode;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("result")
    public ArrayList<Result> result;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Setters store the given reference directly, so a list passed to setResult stays shared with
     * the caller, and later changes to that list show through getResult.
     */
    public void setResult(ArrayList<Result> result) {
        this.result = result;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Result> getResult() {
        return result;
    }



    public class Concept {
        private String id;
        private String title;
        private String permaLink;
        /**
         * A nested JSON object parsed into Graphics; null when the key is absent.
         */
        private Graphics graphics;

        public void setGraphics(Graphics graphics) {
            this.graphics = graphics;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPermaLink() {
            return permaLink;
        }

        public Graphics getGraphics() {
            return graphics;
        }
    }

    /**
     * The level below Result. One Result.content holds a list of Datum records under the key data
     * and a list of integers under unassignedTicketsEvents.
     */
    public static class Content {
        @SerializedName("data")
        private ArrayList<Datum> data;
        @SerializedName("unassignedTicketsEvents")
        private ArrayList<Integer> unassignedTicketsEvents;

        public void setData(ArrayList<Datum> data) {
            this.data = data;
        }

        public void setUnassignedTicketsEvents(ArrayList<Integer> unassignedTicketsEvents) {
            this.unassignedTicketsEvents = unassignedTicketsEvents;
        }

        public ArrayList<Datum> getData() {
            return data;
        }

        public ArrayList<Integer> getUnassignedTicketsEvents() {
            return unassignedTicketsEvents;
        }
    }

    /**
     * One item of a Content.data list. The class declares fields for many keys, and a given JSON
     * item fills only the ones it contains. Every other field keeps its default: null for objects,
     * lists, String and Boolean, 0 for int, and false for boolean.
     */
    public static class Datum {
        int viewHeight = 0;
        public void setViewHeight(int viewHeight) {
            this.viewHeight = viewHeight;
        }

        int gapInView = 0;

        public void setGapInView(int gapInView) {
            this.gapInView = gapInView;
        }
        /**
         * A primitive boolean, so a missing key, or a key sent as null, reads as false because
         * Gson skips null for primitive fields. The getter isRaceDay() shares the field's name,
         * which Java allows because methods and fields have separate namespaces.
         */
        @SerializedName("isRaceDay")
        public boolean isRaceDay;

        public boolean isRaceDay() {
            return isRaceDay;
        }

        public void setRaceDay(boolean raceDay) {
            isRaceDay = raceDay;
        }

        @SerializedName("raceId")
        public String raceId;

        /**
         * Datum.raceId and RaceFinished.raceId both read the key raceId, but they sit on different
         * objects and are filled independently.
         */
        public String getRaceId() {
            return raceId;
        }


        public void setRaceId(String raceId) {
            this.raceId = raceId;
        }
        /**
         * These two flags and dayCount are stored exactly as sent. Nothing in this class derives
         * one from another, so a response can set both flags true, or both false, and no check
         * here will catch it.
         */
        @SerializedName("isLessthanSevenday")
        public boolean isLessthanSevenday;
        @SerializedName("isGreatherthanSevenday")
        public boolean isGreatherthanSevenday;
        @SerializedName("dayCount")
        public int dayCount;

        /**
         * Returns a Boolean that is null when the key was absent or null. Writing if
         * (item.getIsAddedToList()) unboxes that null and throws NullPointerException, whereas
         * Boolean.TRUE.equals(item.getIsAddedToList()) treats null as false.
         */
        public Boolean getIsAddedToList() {
            return isAddedToList;
        }

        public int getPersonalBest() {
            return personalBest;
        }

        /**
         * Boxed, unlike isRaceDay, so it has three possible states: true, false, or null when not
         * sent.
         */
        @SerializedName("isAddedToList")
        public Boolean isAddedToList;
        @SerializedName("isCompleted")
        public Boolean isCompleted;
        /**
         * Reads 0 both when sent as 0 and when the key is missing.
         */
        @SerializedName("personalBest")
        public int personalBest;
        public String getWatchDuration() {
            return watchDuration;
        }

        @SerializedName("watchDuration")
        public String watchDuration;

        public boolean isLessthanSevenday() {
            return isLessthanSevenday;
        }

        public boolean isGreatherthanSevenday() {
            return isGreatherthanSevenday;
        }

        public int getDayCount() {
            return dayCount;
        }

        /**
         * The JSON key name lands in eventName. Gson refuses two fields of one class mapped to the
         * same key, so a new field annotated with name, or a new field simply called name, would
         * make Gson throw an IllegalArgumentException when it builds the adapter for Datum.
         */
        @SerializedName("name")
        public String eventName;
        @SerializedName("starts")
        public String starts;
        /**
         * The key start_time differs from the field name, so this annotation alone links them. The
         * same holds for image_small, unassigned_tickets_count and event_photo_gallery_url.
         */
        @SerializedName("start_time")
        public String startTime;
        @SerializedName("image_small")
        public String imageSmall;
        @SerializedName("unassigned_tickets_count")
        public int unassignedTicketsCount;
        @SerializedName("teams")
        public ArrayList<String> teams;
        @SerializedName("flags")
        public ArrayList<String> flags;
        /**
         * A list of RaceType objects, each holding only a name and a color.
         */
        @SerializedName("racetype")
        public ArrayList<RaceType> racetype;


        @SerializedName("topScore")
        public int topScore;

        public int getTopScore() {
            return topScore;
        }

        public void setTopScore(int topScore) {
            this.topScore = topScore;
        }
        @SerializedName("likes")
        public int likes;

        /**
         * May return null, as with getIsAddedToList, so unboxing the result needs a null check
         * first.
         */
        public Boolean getIsLiked() {
            return isLiked;
        }

        @SerializedName("isLiked")
        public Boolean isLiked;

        public int getLikes() {
            return likes;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        @SerializedName("type")
        public String type;

        public boolean isGenericVideo() {
            return isGenericVideo;
        }

        @SerializedName("isGenericVideo")
        public boolean isGenericVideo;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public ArrayList<String> getTeams() {
            return teams;
        }

        public ArrayList<String> getFlags() {
            return flags;
        }

        public ArrayList<RaceType> getRacetype() {
            return racetype;
        }

        public String getEventName() {
            return this.eventName;
        }

        public String getStarts() {
            return starts;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getImageSmall() {
            return imageSmall;
        }

        public int getUnassignedTicketsCount() {
            return unassignedTicketsCount;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public void setStarts(String starts) {
            this.starts = starts;
        }

        @SerializedName("title")
        public String title;
        @SerializedName("description")
        public String description;

        @SerializedName("tagLine")
        public String tagLine;
        @SerializedName("event_photo_gallery_url")
        public String eventPhotoGalleryUrl;
        /**
         * Declared as Object, so with Gson's default settings the value takes whatever shape the
         * JSON holds: a Map for an object, a List for an array, a String, a Boolean, or a Double
         * for a number. For example, a weather value of 21 comes back as 21.0. Callers check the
         * runtime type before casting.
         */
        @SerializedName("weather")
        public Object weather;
        /**
         * Uses the same Object handling as weather: maps, lists, strings, booleans and Doubles,
         * depending on the JSON.
         */
        @SerializedName("venue")
        public Object venue;
        @SerializedName("tabletImageUrl")
        public String tabletImageUrl;
        @SerializedName("mobileImageUrl")
        public String mobileImageUrl;
        @SerializedName("imageUrl")
        public String imageUrl;
        @SerializedName("internalPages")
        public String internalPages;
        @SerializedName("clickThroughUrl")
        public String clickThroughUrl;
        /**
         * An item without an order key reads 0, the same as an item sent with order 0.
         */
        @SerializedName("order")
        public int order;
        @SerializedName("difficulty")
        public String difficulty;
        @SerializedName("runtime")
        public String runtime;
        @SerializedName("genres")
        public ArrayList<Genre> genres;
        /**
         * endurance, strength and recovery are separate ints, each filled from its own key. A
         * fractional value such as 7.5 makes parsing of the whole response fail rather than being
         * rounded.
         */
        @SerializedName("endurance")
        public int endurance;

        public String getPlusDuration() {
            return plusDuration;
        }

        public void setPlusDuration(String plusDuration) {
            this.plusDuration = plusDuration;
        }

        /**
         * plusDuration is kept as text, while duration below is an int. They are separate keys,
         * and nothing here computes one from the other.
         */
        @SerializedName("plusDuration")
        public String plusDuration;

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        @SerializedName("duration")
        public int duration;

        public ArrayList<Object> getEarned_badges() {
            return earned_badges;
        }

        public void setEarned_badges(ArrayList<Object> earned_badges) {
            this.earned_badges = earned_badges;
        }

        /**
         * The elements have no fixed type, so under Gson's defaults each element becomes a Map,
         * List, String, Boolean or Double, as with weather.
         */
        @SerializedName("earned_badges")
        public ArrayList<Object> earned_badges;

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getInternalPages() {
            return internalPages;
        }

        public String getClickThroughUrl() {
            return clickThroughUrl;
        }

        public int getOrder() {
            return order;
        }

        public String getDifficulty() {
            return difficulty;
        }



        public String getEventPhotoGalleryUrl() {
            return eventPhotoGalleryUrl;
        }

        public Object getWeather() {
            return weather;
        }

        public Object getVenue() {
            return venue;
        }


        public ArrayList<Genre> getGenres() {
            return genres;
        }

        /**
         * A list of RaceMenuList entries read from the key menu; null when absent.
         */
        @SerializedName("menu")
        public ArrayList<RaceMenuList> menu;
        @SerializedName("music")
        public ArrayList<String> music;
        /**
         * Kept as a String, so a numeric id in the JSON such as 42 is read as the text "42" rather
         * than failing.
         */
        @SerializedName("id")
        public String id;
        @SerializedName("videoType")
        public String videoType;
        /**
         * contentId is also a String, so the same number-to-text rule applies to it.
         */
        @SerializedName("contentId")
        public String contentId;
        @SerializedName("contentType")
        public String contentType;

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        @SerializedName("buttonText")
        public String buttonText;

        public Boolean getIsExternalLink() {
            return isExternalLink;
        }

        public void setIsExternalLink(Boolean isExternalLink) {
            this.isExternalLink = isExternalLink;
        }

        /**
         * Boxed here but a primitive boolean in Result. The same key therefore reads null when
         * missing in a Datum and false when missing in a Result.
         */
        @SerializedName("isExternalLink")
        public Boolean isExternalLink;

        public String getDataURL() {
            return dataURL;
        }

        public void setDataURL(String dataURL) {
            this.dataURL = dataURL;
        }


        @SerializedName("dataURL")
        public String dataURL;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        /**
         * flag is a single String, while flags is a list; they are separate keys and are filled
         * independently.
         */
        @SerializedName("flag")
        public String flag;

        public String getVideoType() {
            return videoType;
        }

        public void setVideoType(String videoType) {
            this.videoType = videoType;
        }

        public String getContentType() {
            return contentType;
        }

        public String getContentId() {
            return contentId;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public ArrayList<String> getMusic() {
            return music;
        }

        public String getId() {
            return id;
        }

        public Equipments getEquipments() {
            return equipments;
        }

        public void setEquipments(Equipments equipments) {
            this.equipments = equipments;
        }

        /**
         * A nested object holding the optional and required string lists; null when absent.
         */
        @SerializedName("equipments")
        public Equipments equipments;

        public ArrayList<String> getBodyFocus() {
            return bodyFocus;
        }

        public void setBodyFocus(ArrayList<String> bodyFocus) {
            this.bodyFocus = bodyFocus;
        }

        @SerializedName("bodyFocus")
        public ArrayList<String> bodyFocus;

        public ArrayList<Concept> getConcept() {
            return concept;
        }

        public void setConcept(ArrayList<Concept> concept) {
            this.concept = concept;
        }

        /**
         * A list of Concept entries, each carrying its own Graphics.
         */
        @SerializedName("concept")
        public ArrayList<Concept> concept;
        @SerializedName("permaLink")
        public String permaLink  ;

        public TopButton getTop_button() {
            return top_button;
        }

        public void setTop_button(TopButton top_button) {
            this.top_button = top_button;
        }
        @SerializedName("top_button")
        public TopButton top_button;

        public RaceFinished getResult() {
            return result;
        }

        public void setResult(RaceFinished result) {
            this.result = result;
        }

        /**
         * Inside a Datum, the key result maps to one RaceFinished. This is separate from
         * SpartanHome.result, which is the top-level list of Result. The shared key name causes no
         * clash because each class has its own set of fields.
         */
        @SerializedName("result")
        public RaceFinished result;

        public String getTagLine() {
            return tagLine;
        }

        public void setTagLine(String tagLine) {
            this.tagLine = tagLine;
        }

        public int getEndurance() {
            return endurance;
        }

        public void setEndurance(int endurance) {
            this.endurance = endurance;
        }

        public int getStrength() {
            return strength;
        }

        public void setStrength(int strength) {
            this.strength = strength;
        }

        public int getRecovery() {
            return recovery;
        }

        public void setRecovery(int recovery) {
            this.recovery = recovery;
        }

        @SerializedName("strength")
        public int strength;
        @SerializedName("recovery")
        public int recovery;

        public String getRuntime() {
            return runtime;
        }

        public void setRuntime(String runtime) {
            this.runtime = runtime;
        }

        public Renditions getRenditions() {
            return renditions;
        }

        public void setRenditions(Renditions renditions) {
            this.renditions = renditions;
        }

        /**
         * A nested object holding an hls string and a list of Video; null when absent.
         */
        @SerializedName("renditions")
        public Renditions renditions;


        public ArrayList<RaceMenuList> getMenu() {
            return menu;
        }

        /**
         * A primitive boolean, so an item sent without isFreeContent reads as false.
         */
        @SerializedName("isFreeContent")
        public boolean isFreeContent;
        @SerializedName("liveStreamUrl")
        public String liveStreamUrl;
        @SerializedName("thumbnail")
        public String thumbnail;

        public void setClickThroughUrl(String clickThroughUrl) {
            this.clickThroughUrl = clickThroughUrl;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setDayCount(int dayCount) {
            this.dayCount = dayCount;
        }

        public void setDifficulty(String difficulty) {
            this.difficulty = difficulty;
        }

        public void setEventPhotoGalleryUrl(String eventPhotoGalleryUrl) {
            this.eventPhotoGalleryUrl = eventPhotoGalleryUrl;
        }

        public void setFlags(ArrayList<String> flags) {
            this.flags = flags;
        }

        /**
         * Setters for the primitive is-prefixed flags drop the prefix (setFreeContent,
         * setGenericVideo, setLessthanSevenday, setGreatherthanSevenday, setRaceDay). Setters for
         * the boxed flags keep it (setIsAddedToList, setIsCompleted, setIsLiked,
         * setIsExternalLink).
         */
        public void setFreeContent(boolean isFreeContent) {
            this.isFreeContent = isFreeContent;
        }

        public void setGenericVideo(boolean isGenericVideo) {
            this.isGenericVideo = isGenericVideo;
        }

        public void setGenres(ArrayList<Genre> genres) {
            this.genres = genres;
        }

        public void setGreatherthanSevenday(boolean isGreatherthanSevenday) {
            this.isGreatherthanSevenday = isGreatherthanSevenday;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageSmall(String imageSmall) {
            this.imageSmall = imageSmall;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setInternalPages(String internalPages) {
            this.internalPages = internalPages;
        }

        public void setIsAddedToList(Boolean isAddedToList) {
            this.isAddedToList = isAddedToList;
        }

        public void setIsCompleted(Boolean isCompleted) {
            this.isCompleted = isCompleted;
        }

        public void setIsLiked(Boolean isLiked) {
            this.isLiked = isLiked;
        }

        public void setLessthanSevenday(boolean isLessthanSevenday) {
            this.isLessthanSevenday = isLessthanSevenday;
        }

        public void setLiveStreamUrl(String liveStreamUrl) {
            this.liveStreamUrl = liveStreamUrl;
        }

        public void setMenu(ArrayList<RaceMenuList> menu) {
            this.menu = menu;
        }

        public void setMobileImageUrl(String mobileImageUrl) {
            this.mobileImageUrl = mobileImageUrl;
        }

        public void setMusic(ArrayList<String> music) {
            this.music = music;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setPermaLink(String permaLink) {
            this.permaLink = permaLink;
        }

        public void setPersonalBest(int personalBest) {
            this.personalBest = personalBest;
        }

        public void setRacetype(ArrayList<RaceType> racetype) {
            this.racetype = racetype;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTabletImageUrl(String tabletImageUrl) {
            this.tabletImageUrl = tabletImageUrl;
        }

        public void setTeams(ArrayList<String> teams) {
            this.teams = teams;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnassignedTicketsCount(int unassignedTicketsCount) {
            this.unassignedTicketsCount = unassignedTicketsCount;
        }

        public void setVenue(Object venue) {
            this.venue = venue;
        }

        public void setWatchDuration(String watchDuration) {
            this.watchDuration = watchDuration;
        }

        public void setWeather(Object weather) {
            this.weather = weather;
        }

        public boolean isFreeContent() {
            return isFreeContent;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getTabletImageUrl() {
            return tabletImageUrl;
        }

        public String getMobileImageUrl() {
            return mobileImageUrl;
        }

        public String getPermaLink() {
            return permaLink;
        }

        public String getLiveStreamUrl() {
            return liveStreamUrl;
        }

        public Boolean getIsCompleted() {
            return isCompleted;
        }

        /**
         * Returns 0 unless setViewHeight was called or the JSON carried a viewHeight key.
         */
        public int getViewHeight() {
            return viewHeight;
        }

        public int getGapInView() {
            return gapInView;
        }
    }

    /**
     * Three string fields, read from the keys id, title and type by field name.
     */
    public class Genre {
        private String id;
        private String title;
        private String type;

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Each field is read from a JSON key spelled exactly like the field, for example the16X9. Gson
     * ignores keys that match no field, so a renamed field stops being filled without any error.
     */
    public class Graphics {
        private String the16X9;
        private String the9X16;
        private String the1X1;
        private String the32X9;
        private String the16X9Trans;

        public void setThe16X9(String the16X9) {
            this.the16X9 = the16X9;
        }

        public void setThe16X9Trans(String the16X9Trans) {
            this.the16X9Trans = the16X9Trans;
        }

        public void setThe1X1(String the1X1) {
            this.the1X1 = the1X1;
        }

        public void setThe32X9(String the32X9) {
            this.the32X9 = the32X9;
        }

        public void setThe9X16(String the9X16) {
            this.the9X16 = the9X16;
        }

        public String getThe16X9() {
            return the16X9;
        }

        public String getThe9X16() {
            return the9X16;
        }

        public String getThe1X1() {
            return the1X1;
        }

        public String getThe32X9() {
            return the32X9;
        }

        public String getThe16X9Trans() {
            return the16X9Trans;
        }
    }

    /**
     * Both fields are private and are read by field name, from the keys hls and videos.
     */
    public class Renditions {
        private String hls;
        private ArrayList<Video> videos;


    }

    /**
     * bitrate, codec and resolution are Strings, so a numeric JSON value for one of them, such as
     * 1500, arrives as the text "1500".
     */
    public class Video {
        private String bitrate;
        private String codec;
        private String resolution;
        private String url;

        public void setBitrate(String bitrate) {
            this.bitrate = bitrate;
        }

        public void setCodec(String codec) {
            this.codec = codec;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCodec() {
            return codec;
        }

        public String getBitrate() {
            return bitrate;
        }

        public String getResolution() {
            return resolution;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * The optional and required lists are stored as sent; nothing here removes an entry that
     * appears in both.
     */
    public class Equipments {
        private ArrayList<String> optional;
        private ArrayList<String> required;

        public void setOptional(ArrayList<String> optional) {
            this.optional = optional;
        }

        public void setRequired(ArrayList<String> required) {
            this.required = required;
        }

        public ArrayList<String> getRequired() {
            return required;
        }

        public ArrayList<String> getOptional() {
            return optional;
        }
    }

    /**
     * Keys are matched by field name, so the JSON must spell isexternal, showAlertIcon and
     * highlightButton exactly this way.
     */
    public class TopButton {
        private String title;
        private String type;
        private String url;
        /**
         * A primitive boolean, so a missing key reads false. showAlertIcon and highlightButton are
         * boxed and read null when missing.
         */
        private boolean isexternal;

        public void setHighlightButton(Boolean highlightButton) {
            this.highlightButton = highlightButton;
        }

        private Boolean showAlertIcon;
        private Boolean highlightButton;

        public void setIsexternal(boolean isexternal) {
            this.isexternal = isexternal;
        }

        public void setShowAlertIcon(Boolean showAlertIcon) {
            this.showAlertIcon = showAlertIcon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public boolean isIsexternal() {
            return isexternal;
        }

        public Boolean getShowAlertIcon() {
            return showAlertIcon;
        }

        public Boolean getHighlightButton() {
            return highlightButton;
        }
    }



    /**
     * One entry of the top-level result list. componentType and contentType are plain strings
     * taken as sent, and content holds the list of Datum records for this entry.
     */
    public class Result {
        @SerializedName("componentId")
        public Integer componentId;
        @SerializedName("componentType")
        public String componentType;
        @SerializedName("componentOrder")
        public Integer componentOrder;
        /**
         * A Long rather than an Integer, so values above 2,147,483,647, such as 3,000,000,000, fit
         * without overflow. A number beyond Long's range makes parsing fail.
         */
        @SerializedName("updatedAt")
        public Long updatedAt;
        @SerializedName("componentTitle")
        public String componentTitle;

        public boolean isExternalLink() {
            return isExternalLink;
        }

        /**
         * A primitive boolean here, so a missing key reads false.
         */
        @SerializedName("isExternalLink")
        public boolean isExternalLink;
        @SerializedName("clickThroughUrl")
        public String clickThroughUrl;

        public String getClickThroughUrl() {
            return clickThroughUrl;
        }

        public void setClickThroughUrl(String clickThroughUrl) {
            this.clickThroughUrl = clickThroughUrl;
        }

        public void setExternalLink(boolean externalLink) {
            isExternalLink = externalLink;
        }

        @SerializedName("contentType")
        public String contentType;
        @SerializedName("description")
        public String description;
        /**
         * A single Content object. It is null if the entry has no content key, in which case
         * getContent().getData() throws NullPointerException.
         */
        @SerializedName("content")
        public Content content;


        public void setComponentId(Integer componentId) {
            this.componentId = componentId;
        }

        public void setComponentOrder(Integer componentOrder) {
            this.componentOrder = componentOrder;
        }

        public void setComponentTitle(String componentTitle) {
            this.componentTitle = componentTitle;
        }

        public void setComponentType(String componentType) {
            this.componentType = componentType;
        }

        public void setContent(Content content) {
            this.content = content;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setUpdatedAt(Long updatedAt) {
            this.updatedAt = updatedAt;
        }

        public Integer getComponentId() {
            return componentId;
        }

        public String getComponentTitle() {
            return componentTitle;
        }

        public String getDescription() {
            return description;
        }

        public Integer getComponentOrder() {
            return componentOrder;
        }

        public String getComponentType() {
            return componentType;
        }

        public String getContentType() {
            return contentType;
        }

        public Long getUpdatedAt() {
            return updatedAt;
        }


        public Content getContent() {
            return content;
        }
    }

    public static class RaceType {
        @SerializedName("name")
        public String name;

        public void setColor(String color) {
            this.color = color;
        }

        @SerializedName("color")
        public String color;
        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }
    }


    public static class RaceMenuList {

        @SerializedName("title")
        private String title;

        public boolean isIsexternal() {
            return isexternal;
        }

        public void setIsexternal(boolean isexternal) {
            this.isexternal = isexternal;
        }

        @SerializedName("isexternal")
        private boolean isexternal;
        @SerializedName("type")
        private String type;
        @SerializedName("url")
        private String url;

        public Boolean getShowAlertIcon() {
            return showAlertIcon;
        }


        public void setShowAlertIcon(Boolean showAlertIcon) {
            this.showAlertIcon = showAlertIcon;
        }

        private Boolean showAlertIcon;
        @SerializedName("id")
        private String id;
        /**
         * A boxed Boolean, so it reads null when absent, and unboxing it needs a null check.
         */
        @SerializedName("isClaimed")
        private Boolean isClaimed;

        public String getId() {
            return id;
        }

        public Boolean getIsClaimed() {
            return isClaimed;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsClaimed(Boolean isClaimed) {
            this.isClaimed = isClaimed;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }


    public static class RaceFinished {
        @SerializedName("event_name")
        public String eventName;
        @SerializedName("event_category")
        public String eventCategory;
        @SerializedName("event_category_name")
        public String eventCategoryName;
        /**
         * An int, so a fractional distance such as 21.1 in the JSON makes parsing of the whole
         * response fail rather than being truncated.
         */
        @SerializedName("event_distance_km")
        public int eventDistanceKm;
        @SerializedName("event_num_obstacles")
        public int eventNumObstacles;
        @SerializedName("event_date")
        public String eventDate;
        @SerializedName("result_id")
        public int resultId;
        @SerializedName("event_id")
        public int eventId;
        @SerializedName("race_name")
        public String raceName;
        /**
         * This key is camelCase, unlike its neighbours, and the field is a String, while eventId
         * and resultId are ints.
         */
        @SerializedName("raceId")
        public String raceId;
        @SerializedName("bib_number")
        public String bibNumber;
        @SerializedName("completion_time")
        public String completionTime;
        @SerializedName("normalized_heat")
        public String normalizedHeat;
        @SerializedName("full_heat")
        public String fullHeat;
        @SerializedName("age_group")
        public String ageGroup;
        /**
         * Each rank sits beside its count (rank_overall with count_overall, and so on). Nothing
         * here checks that a rank lies between 1 and its count, and a missing rank or count reads
         * 0.
         */
        @SerializedName("rank_overall")
        public int rankOverall;
        @SerializedName("count_overall")
        public int countOverall;
        @SerializedName("rank_gender")
        public int rankGender;
        @SerializedName("count_gender")
        public int countGender;
        @SerializedName("rank_age_group")
        public int rankAgeGroup;
        @SerializedName("count_age_group")
        public int countAgeGroup;
        /**
         * An Object, so under Gson's defaults a numeric points value of 12 arrives as the Double
         * 12.0, while a string or object keeps its own shape; callers check the type first.
         */
        @SerializedName("points")
        public Object points;

        public String getAgeGroup() {
            return ageGroup;
        }

        public String getBibNumber() {
            return bibNumber;
        }

        public String getCompletionTime() {
            return completionTime;
        }

        public int getCountAgeGroup() {
            return countAgeGroup;
        }

        public int getCountGender() {
            return countGender;
        }

        public int getCountOverall() {
            return countOverall;
        }

        public String getEventCategory() {
            return eventCategory;
        }

        public String getEventCategoryName() {
            return eventCategoryName;
        }

        public String getEventDate() {
            return eventDate;
        }

        public int getEventDistanceKm() {
            return eventDistanceKm;
        }

        public int getEventId() {
            return eventId;
        }

        public String getEventName() {
            return eventName;
        }

        public int getEventNumObstacles() {
            return eventNumObstacles;
        }

        public String getFullHeat() {
            return fullHeat;
        }

        public String getNormalizedHeat() {
            return normalizedHeat;
        }

        public Object getPoints() {
            return points;
        }

        public String getRaceId() {
            return raceId;
        }

        public String getRaceName() {
            return raceName;
        }

        public int getRankAgeGroup() {
            return rankAgeGroup;
        }

        public int getRankGender() {
            return rankGender;
        }

        public int getRankOverall() {
            return rankOverall;
        }

        public int getResultId() {
            return resultId;
        }

        public void setAgeGroup(String ageGroup) {
            this.ageGroup = ageGroup;
        }

        public void setBibNumber(String bibNumber) {
            this.bibNumber = bibNumber;
        }

        public void setCompletionTime(String completionTime) {
            this.completionTime = completionTime;
        }

        public void setCountAgeGroup(int countAgeGroup) {
            this.countAgeGroup = countAgeGroup;
        }

        public void setCountGender(int countGender) {
            this.countGender = countGender;
        }

        public void setCountOverall(int countOverall) {
            this.countOverall = countOverall;
        }

        public void setEventCategory(String eventCategory) {
            this.eventCategory = eventCategory;
        }

        public void setEventCategoryName(String eventCategoryName) {
            this.eventCategoryName = eventCategoryName;
        }

        public void setEventDate(String eventDate) {
            this.eventDate = eventDate;
        }

        public void setEventDistanceKm(int eventDistanceKm) {
            this.eventDistanceKm = eventDistanceKm;
        }

        public void setEventId(int eventId) {
            this.eventId = eventId;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public void setEventNumObstacles(int eventNumObstacles) {
            this.eventNumObstacles = eventNumObstacles;
        }

        public void setFullHeat(String fullHeat) {
            this.fullHeat = fullHeat;
        }

        public void setNormalizedHeat(String normalizedHeat) {
            this.normalizedHeat = normalizedHeat;
        }

        public void setPoints(Object points) {
            this.points = points;
        }

        public void setRaceId(String raceId) {
            this.raceId = raceId;
        }

        public void setRaceName(String raceName) {
            this.raceName = raceName;
        }

        public void setRankAgeGroup(int rankAgeGroup) {
            this.rankAgeGroup = rankAgeGroup;
        }

        public void setRankGender(int rankGender) {
            this.rankGender = rankGender;
        }

        public void setRankOverall(int rankOverall) {
            this.rankOverall = rankOverall;
        }

        public void setResultId(int resultId) {
            this.resultId = resultId;
        }

        public int getNumPhotos() {
            return numPhotos;
        }

        public void setNumPhotos(int numPhotos) {
            this.numPhotos = numPhotos;
        }

        /**
         * Reads 0 when num_photos is missing, the same as when it is sent as 0.
         */
        @SerializedName("num_photos")
        public int numPhotos;

        public String getEventPhotosSyncType() {
            return eventPhotosSyncType;
        }

        public void setEventPhotosSyncType(String eventPhotosSyncType) {
            this.eventPhotosSyncType = eventPhotosSyncType;
        }

        @SerializedName("event_photos_sync_type")
        public String eventPhotosSyncType;

        @SerializedName("event_upload_status")
        public String eventUploadStatus;

        public String getEventUploadStatus() {
            return eventUploadStatus;
        }

        public void setEventUploadStatus(String eventUploadStatus) {
            this.eventUploadStatus = eventUploadStatus;
        }

        public Object getEventFacialRecognitionAvailable() {
            return eventFacialRecognitionAvailable;
        }

        public void setEventFacialRecognitionAvailable(Object eventFacialRecognitionAvailable) {
            this.eventFacialRecognitionAvailable = eventFacialRecognitionAvailable;
        }

        /**
         * An Object, so it keeps whatever the JSON holds. A JSON true comes back as Boolean.TRUE
         * and a string stays a String, so callers check the type before using the value.
         */
        @SerializedName("event_facial_recognition_available")
        public Object eventFacialRecognitionAvailable;
    }

}
