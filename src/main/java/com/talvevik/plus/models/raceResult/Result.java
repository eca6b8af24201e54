/*
 * Holds the fields of a single race result as parsed from JSON: identifiers, event details,
 * placement numbers, photo data and obstacle counts. Gson matches each key in @SerializedName to
 * its private field, and the getters and setters only copy values in and out. Nothing here
 * cross-checks related values. It shares most keys with RaceResults.Results but lacks venue and
 * event_category_color, and it adds obstacles_overall, obstacles_passed and photo_provider. Its
 * whole numbers are stored as long rather than int.
 */
package com.talvevik.plus.models.raceResult;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Result implements Serializable
{

    @SerializedName("age_group")
    private String mAgeGroup;
    /**
     * A String, so bib values keep any leading zeros or letters.
     */
    @SerializedName("bib_number")
    private String mBibNumber;
    /**
     * Kept as the raw JSON string; any conversion to a duration is left to callers.
     */
    @SerializedName("completion_time")
    private String mCompletionTime;
    /**
     * This is a primitive long. Here and in every other long field, a missing key leaves 0, so 0
     * cannot be told apart from missing data.
     */
    @SerializedName("count_age_group")
    private long mCountAgeGroup;
    @SerializedName("count_gender")
    private long mCountGender;
    @SerializedName("count_overall")
    private long mCountOverall;
    @SerializedName("event_category")
    private String mEventCategory;
    @SerializedName("event_category_name")
    private String mEventCategoryName;
    /**
     * A raw date string that is never parsed here; its format is whatever the source sends.
     */
    @SerializedName("event_date")
    private String mEventDate;
    /**
     * Because this is a long, Gson's parse fails on a fractional value such as 5.5 instead of
     * truncating it. A whole number above the int range, such as 3000000000, fits here but would
     * fail in the int field of RaceResults.Results.
     */
    @SerializedName("event_distance_km")
    private long mEventDistanceKm;
    @SerializedName("event_id")
    private long mEventId;
    @SerializedName("event_name")
    private String mEventName;
    @SerializedName("event_num_obstacles")
    private long mEventNumObstacles;
    @SerializedName("full_heat")
    private String mFullHeat;
    /**
     * Both the full and the normalized heat strings are stored as received; this class does no
     * normalization.
     */
    @SerializedName("normalized_heat")
    private String mNormalizedHeat;
    @SerializedName("num_photos")
    private long mNumPhotos;
    /**
     * Nothing here relates this value to mObstaclesPassed or mEventNumObstacles; each field is set
     * on its own.
     */
    @SerializedName("obstacles_overall")
    private long mObstaclesOverall;
    @SerializedName("obstacles_passed")
    private long mObstaclesPassed;
    /**
     * A plain string; no fixed set of values is enforced here.
     */
    @SerializedName("photo_provider")
    private String mPhotoProvider;
    /**
     * Typed as Object because the JSON type can vary, so Gson yields a Double, String, Boolean,
     * list, map or null. Check the runtime type before casting. Java serialization of this object
     * works only if the stored value is itself serializable.
     */
    @SerializedName("points")
    private Object mPoints;
    @SerializedName("race_id")
    private long mRaceId;
    @SerializedName("race_name")
    private String mRaceName;
    @SerializedName("rank_age_group")
    private long mRankAgeGroup;
    @SerializedName("rank_gender")
    private long mRankGender;
    @SerializedName("rank_overall")
    private long mRankOverall;
    /**
     * The class does not override equals or hashCode, so two Result objects with the same id still
     * compare unequal.
     */
    @SerializedName("result_id")
    private long mResultId;

    public void setMAgeGroup(String mAgeGroup) {
        this.mAgeGroup = mAgeGroup;
    }

    public void setMBibNumber(String mBibNumber) {
        this.mBibNumber = mBibNumber;
    }

    public void setMCompletionTime(String mCompletionTime) {
        this.mCompletionTime = mCompletionTime;
    }

    public void setMCountAgeGroup(long mCountAgeGroup) {
        this.mCountAgeGroup = mCountAgeGroup;
    }

    public void setMCountGender(long mCountGender) {
        this.mCountGender = mCountGender;
    }

    public void setMCountOverall(long mCountOverall) {
        this.mCountOverall = mCountOverall;
    }

    public void setMEventCategory(String mEventCategory) {
        this.mEventCategory = mEventCategory;
    }

    public void setMEventCategoryName(String mEventCategoryName) {
        this.mEventCategoryName = mEventCategoryName;
    }

    public void setMEventDate(String mEventDate) {
        this.mEventDate = mEventDate;
    }

    public void setMEventDistanceKm(long mEventDistanceKm) {
        this.mEventDistanceKm = mEventDistanceKm;
    }

    public void setMEventId(long mEventId) {
        this.mEventId = mEventId;
    }

    public void setMEventName(String mEventName) {
        this.mEventName = mEventName;
    }

    public void setMEventNumObstacles(long mEventNumObstacles) {
        this.mEventNumObstacles = mEventNumObstacles;
    }

    public void setMFullHeat(String mFullHeat) {
        this.mFullHeat = mFullHeat;
    }

    public void setMNormalizedHeat(String mNormalizedHeat) {
        this.mNormalizedHeat = mNormalizedHeat;
    }

    public void setMNumPhotos(long mNumPhotos) {
        this.mNumPhotos = mNumPhotos;
    }

    public void setMObstaclesOverall(long mObstaclesOverall) {
        this.mObstaclesOverall = mObstaclesOverall;
    }

    public void setMObstaclesPassed(long mObstaclesPassed) {
        this.mObstaclesPassed = mObstaclesPassed;
    }

    public void setMPhotoProvider(String mPhotoProvider) {
        this.mPhotoProvider = mPhotoProvider;
    }

    public void setMPoints(Object mPoints) {
        this.mPoints = mPoints;
    }

    public void setMRaceId(long mRaceId) {
        this.mRaceId = mRaceId;
    }

    public void setMRaceName(String mRaceName) {
        this.mRaceName = mRaceName;
    }

    public void setMRankAgeGroup(long mRankAgeGroup) {
        this.mRankAgeGroup = mRankAgeGroup;
    }

    public void setMRankGender(long mRankGender) {
        this.mRankGender = mRankGender;
    }

    public void setMRankOverall(long mRankOverall) {
        this.mRankOverall = mRankOverall;
    }

    public void setMResultId(long mResultId) {
        this.mResultId = mResultId;
    }

    public String getMAgeGroup() {
        return mAgeGroup;
    }

    public String getMBibNumber() {
        return mBibNumber;
    }

    public String getMCompletionTime() {
        return mCompletionTime;
    }

    public long getMCountAgeGroup() {
        return mCountAgeGroup;
    }

    public long getMCountGender() {
        return mCountGender;
    }

    public long getMCountOverall() {
        return mCountOverall;
    }

    public String getMEventCategory() {
        return mEventCategory;
    }

    public String getMEventCategoryName() {
        return mEventCategoryName;
    }

    public String getMEventDate() {
        return mEventDate;
    }

    public long getMEventDistanceKm() {
        return mEventDistanceKm;
    }

    public long getMEventId() {
        return mEventId;
    }

    public String getMEventName() {
        return mEventName;
    }

    public long getMEventNumObstacles() {
        return mEventNumObstacles;
    }

    public String getMFullHeat() {
        return mFullHeat;
    }

    public String getMNormalizedHeat() {
        return mNormalizedHeat;
    }

    public long getMNumPhotos() {
        return mNumPhotos;
    }

    public long getMObstaclesOverall() {
        return mObstaclesOverall;
    }

    public long getMObstaclesPassed() {
        return mObstaclesPassed;
    }

    public String getMPhotoProvider() {
        return mPhotoProvider;
    }

    public Object getMPoints() {
        return mPoints;
    }

    public long getMRaceId() {
        return mRaceId;
    }

    public String getMRaceName() {
        return mRaceName;
    }

    public long getMRankAgeGroup() {
        return mRankAgeGroup;
    }

    public long getMRankGender() {
        return mRankGender;
    }

    public long getMRankOverall() {
        return mRankOverall;
    }

    public long getMResultId() {
        return mResultId;
    }
}
