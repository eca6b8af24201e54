/*
 * Exposes the downloaded videos to the UI in two shapes: a map of VideoDetail.Response and a map
 * of the upgraded VideoDetailUpgrade response, each keyed by a string. getAllDownloadVideos asks
 * the repository to load them. The repository pushes its results back through listenerInRepository
 * and listenerInRepositoryUpgrade, which publish them on the matching LiveData. Because the maps
 * are LinkedHashMaps, their order is the order in which the repository inserted entries. Update
 * and delete requests are forwarded unchanged to the same repository.
 */
package com.talvevik.plus.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvevik.plus.datasource.DownloadVideoDataSource;
import com.talvevik.plus.provider.models.VideoDetail;
import com.talvevik.plus.provider.models.VideoDetailUpgrade;
import com.talvevik.plus.repositories.DownloadVideoRepository;

import java.util.LinkedHashMap;

public class DownloadedClassesViewModel extends ViewModel implements DownloadVideoRepository.RepositoryListener {



    public MutableLiveData<LinkedHashMap<String, VideoDetail.Response>> getDownloadedClassMap() {
        return downloadedClassMap;
    }


    private MutableLiveData<LinkedHashMap<String, VideoDetail.Response>> downloadedClassMap = new MutableLiveData<>();

    public MutableLiveData<LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>>> getDownloadedClassMapUpgrade() {
        return downloadedClassMapUpgrade;
    }

    private MutableLiveData<LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>>> downloadedClassMapUpgrade = new MutableLiveData<>();

    private DownloadVideoRepository downloadVideoRepository;

    /**
     * Builds its own repository and data source instead of receiving them, then registers as the
     * repository's listener. Repository callbacks therefore reach this instance only.
     */
    public DownloadedClassesViewModel() {
        downloadVideoRepository = new DownloadVideoRepository(new DownloadVideoDataSource());
        downloadVideoRepository.addListener(this);
    }

    /**
     * Returns the same holder as getDownloadedClassMap, so both getters observe identical values.
     */
    public MutableLiveData<LinkedHashMap<String, VideoDetail.Response>> getDownloadedVideo() {
        return downloadedClassMap;
    }

    /**
     * Returns the same holder as getDownloadedClassMapUpgrade.
     */
    public MutableLiveData<LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>>> getDownloadedVideoNew() {
        return downloadedClassMapUpgrade;
    }

    public void getAllDownloadVideos(){
        downloadVideoRepository.getDownloadedVideos();
    }

    public void updateDownloadVideoUpgradeData(String downloadedUUID, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> videoDetailResponseUpgraded) {
        downloadVideoRepository.updateDownloadVideoUpgradeData(downloadedUUID, videoDetailResponseUpgraded);
    }

    @Override
    public void listenerInRepository(LinkedHashMap<String, VideoDetail.Response> responses) {
        downloadedClassMap.setValue(responses);
    }

    @Override
    public void listenerInRepositoryUpgrade(LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> responses) {
        downloadedClassMapUpgrade.setValue(responses);

    }

    /**
     * This method is declared by the repository's listener interface, yet it only hands the uuid
     * and map back to the repository. The actual deletion happens there.
     */
    @Override
    public void deleteDownloadedVideoUpgrade(String uuid, LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> downloadedVideoDetailsMap) {
        downloadVideoRepository.deleteDownloadedVideoUpgrade(uuid, downloadedVideoDetailsMap);
    }

    @Override
    public void deleteAllDownloadedVideosUpgrade(LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> downloadedVideoDetailsMap) {
        downloadVideoRepository.deleteAllDownloadedVideosUpgrade(downloadedVideoDetailsMap);
    }
}
