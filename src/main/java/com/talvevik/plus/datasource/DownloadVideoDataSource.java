/*
 * Bridges the stored list of completed video downloads kept by UiUtils to a single registered
 * listener. Reads and saves go through UiUtils, and after a save the refreshed list is pushed to
 * the listener. The delete methods change storage without notifying it. A listener must be added
 * before getDownloadedVideos or updateDownloadedVideoUpgrade is called, since both call it
 * directly.
 */
package com.talvevik.plus.datasource;

import com.talvevik.plus.provider.models.VideoDetailUpgrade;
import com.talvevik.plus.utils.UiUtils;

import java.util.LinkedHashMap;

public class DownloadVideoDataSource {


    /**
     * Only one listener is held, and a later addListener replaces the earlier one.
     */
    private DownloadVideoDataSourceListener listener;

    public void addListener(DownloadVideoDataSourceListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the stored map into a new LinkedHashMap, so the listener gets the saved order in a
     * map of its own while the entries stay shared. A null store yields an empty map rather than
     * null.
     */
    public void getDownloadedVideos(){
        LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> downloadedVids;
        if(UiUtils.getCompletedDownloadedVideosNew()==null) {
            downloadedVids = new LinkedHashMap<>();
        } else {
            downloadedVids = new LinkedHashMap<>(UiUtils.getCompletedDownloadedVideosNew());
        }
        listener.downloadedVideosUpgradeListener(downloadedVids);
    }

    /**
     * Saving before re-reading means the listener receives a list that already includes the new
     * details for videoId.
     */
    public void updateDownloadedVideoUpgrade(String videoId,VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoDetails){
        UiUtils.saveDownloadedVideosNew(videoId, videoDetails);
        getDownloadedVideos();
    }

    public void deleteDownloadedVideoUpgrade(String videoId, LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> completedVideoList){
        UiUtils.deleteDownloadedVideosUpgrade(videoId);
    }

    public void deleteAllDownloadedVideosUprade(LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> completedVideoList){
        UiUtils.deleteAllDownloadedVideosUpgrade();
    }

    public interface DownloadVideoDataSourceListener {
        void downloadedVideosUpgradeListener(LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> downloadedVideos);
        void deleteDownloadedVideoUpgrade(String videoId, LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> completedVideoList);
        void deleteAllDownloadedVideosUpgrade(LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> completedVideoList);
    }
}
