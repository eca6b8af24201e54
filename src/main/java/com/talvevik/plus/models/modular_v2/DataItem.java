/*
 * Describes one content entry as mutable state: display data such as title, kicker text, thumbnail
 * and video URL; classification through genre, genres, equipment and flags; and local state for
 * bookmarking and downloads. Genre and equipment types come from TrainProgramsDetial, while the
 * genres list uses TrainWorkoutDetail.Genre, so the two genre fields hold different types. Every
 * accessor stores or returns the field unchanged, so a list given out is the same object the item
 * keeps.
 */
package com.talvevik.plus.models.modular_v2;

import com.talvevik.plus.models.TrainProgramsDetial;
import com.talvevik.plus.models.TrainWorkoutDetail;

import java.util.ArrayList;

public class DataItem {
  private String permaLink;
  private String title;
    /**
     * A single TrainProgramsDetial.Genre, separate from the genres list below; setting one never
     * touches the other.
     */
    private TrainProgramsDetial.Genre genre;
    private ArrayList<TrainProgramsDetial.Equipment> equipments;
  private ArrayList<String> flags;
  private TrainProgramsDetial.Graphics graphics;
  private ArrayList<TrainWorkoutDetail.Genre> genres;
  private String videoURL;
  private String id;
  /**
   * Initialised to an empty string, so getDownloadStatus returns "" instead of null until
   * setDownloadStatus is called.
   */
  private String downloadStatus="";
  private String type;
  private String kickerTxt;
  private String compressedThumbnailURL;
  /**
   * plusDuration is a String and duration an int; no code here derives one from the other, so each
   * must be set on its own.
   */
  private String plusDuration;
  private int duration;
  /**
   * The boolean state fields use the is prefix, so their accessors are setBookmarked and
   * isBookmarked rather than getIsBookmarked.
   */
  private boolean isBookmarked;
  /**
   * isDownloadComplete, isDownloadFail and percentageDownloaded are stored independently and
   * nothing keeps them consistent, so a caller updating a download must set all three itself.
   */
  private boolean isDownloadComplete;
  /**
   * A float with no range check; the class accepts any value, including negatives or NaN.
   */
  private float percentageDownloaded;
  private boolean isDownloadFail;
  private boolean isGenericVideo;

    public void setBookmarked(boolean bookmarked) {
        isBookmarked = bookmarked;
    }
    public boolean isBookmarked() {
        return isBookmarked;
    }

    public void setCompressedThumbnailURL(String compressedThumbnailURL) {
        this.compressedThumbnailURL = compressedThumbnailURL;
    }

    public String getCompressedThumbnailURL() {
        return compressedThumbnailURL;
    }

    public void setDownloadComplete(boolean downloadComplete) {
        isDownloadComplete = downloadComplete;
    }

    public void setDownloadFail(boolean downloadFail) {
        isDownloadFail = downloadFail;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public void setEquipments(ArrayList<TrainProgramsDetial.Equipment> equipments) {
        this.equipments = equipments;
    }

    public void setFlags(ArrayList<String> flags) {
        this.flags = flags;
    }

    public ArrayList<String> getFlags() {
        return flags;
    }

    public void setGenericVideo(boolean genericVideo) {
        isGenericVideo = genericVideo;
    }

    public void setGenre(TrainProgramsDetial.Genre genre) {
        this.genre = genre;
    }

    public TrainProgramsDetial.Genre getGenre() {
        return genre;
    }

    public void setGenres(ArrayList<TrainWorkoutDetail.Genre> genres) {
        this.genres = genres;
    }

    public void setGraphics(TrainProgramsDetial.Graphics graphics) {
        this.graphics = graphics;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setKickerTxt(String kickerTxt) {
        this.kickerTxt = kickerTxt;
    }

    public void setPercentageDownloaded(float percentageDownloaded) {
        this.percentageDownloaded = percentageDownloaded;
    }

    public void setPermaLink(String permaLink) {
        this.permaLink = permaLink;
    }

    public String getPermaLink() {
        return permaLink;
    }

    public void setPlusDuration(String plusDuration) {
        this.plusDuration = plusDuration;
    }

    public String getPlusDuration() {
        return plusDuration;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public ArrayList<TrainWorkoutDetail.Genre> getGenres() {
        return genres;
    }

    public ArrayList<TrainProgramsDetial.Equipment> getEquipments() {
        return equipments;
    }


    public boolean isGenericVideo() {
        return isGenericVideo;
    }


    public String getKickerTxt() {
        return kickerTxt;
    }

    public TrainProgramsDetial.Graphics getGraphics() {
        return graphics;
    }

    public float getPercentageDownloaded() {
        return percentageDownloaded;
    }

    public boolean isDownloadComplete() {
        return isDownloadComplete;
    }

    public boolean isDownloadFail() {
        return isDownloadFail;
    }

    public String getDownloadStatus() {
        return downloadStatus;
    }
}
