/*
 * Sits between DownloadVideoDataSource and one RepositoryListener. Requests to load, update and
 * delete downloaded videos go down to the data source. Loaded video maps come back through the
 * data source's listener callback and are forwarded to the repository listener. The repository
 * registers itself on the data source at construction. Results arriving before addListener is
 * called are dropped, not queued.
 */
package com.talvevik.plus.repositories;

import com.talvevik.plus.datasource.DownloadVideoDataSource;
import com.talvevik.plus.provider.models.VideoDetail;
import com.talvevik.plus.provider.models.VideoDetailUpgrade;

import java.util.LinkedHashMap;

public class DownloadVideoRepository implements DownloadVideoDataSource.DownloadVideoDataSourceListener {

    private DownloadVideoDataSource downloadVideoDataSource;
    private RepositoryListener repositoryListener;

    public interface RepositoryListener {

        void listenerInRepository(LinkedHashMap<String, VideoDetail.Response> videos);

        void listenerInRepositoryUpgrade(
                LinkedHashMap<String, VideoDetailUpgrade.Response<com.talvevik.plus.provider.models.VideoDetailUpgrade.Response.Result>> videos);

        public void deleteDownloadedVideoUpgrade(String videoId, LinkedHashMap<String, VideoDetailUpgrade.Response<com.talvevik.plus.provider.models.VideoDetailUpgrade.Response.Result>> videos);

        public void deleteAllDownloadedVideosUpgrade(LinkedHashMap<String, VideoDetailUpgrade.Response<com.talvevik.plus.provider.models.VideoDetailUpgrade.Response.Result>> videos);
    }


    public DownloadVideoRepository(DownloadVideoDataSource downloadVideoDataSource) {
        this.downloadVideoDataSource = downloadVideoDataSource;
        // Registration makes this object the data source's callback receiver, which is how
        // downloadedVideosUpgradeListener gets called.
        this.downloadVideoDataSource.addListener(this);
    }

    public void getDownloadedVideos() {
        if (downloadVideoDataSource == null) return;
        // Returns nothing; the loaded videos arrive later through downloadedVideosUpgradeListener.
        downloadVideoDataSource.getDownloadedVideos();
    }


    public void updateDownloadVideoUpgradeData(String videoId,
                                               VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> response) {
        downloadVideoDataSource.updateDownloadedVideoUpgrade(videoId, response);
    }



    @Override
    public void downloadedVideosUpgradeListener(LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> videos) {
        // With no repository listener set, the videos are discarded.
        if (repositoryListener == null) return;
        repositoryListener.listenerInRepositoryUpgrade(videos);
    }



    @Override
    public void deleteDownloadedVideoUpgrade(String videoId,
                                             LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> videos) {
        // Arrives through the data source's listener interface and is sent straight back to the
        // data source with the same id and map.
        downloadVideoDataSource.deleteDownloadedVideoUpgrade(videoId, videos);
    }

    @Override
    public void deleteAllDownloadedVideosUpgrade(LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> videos) {
        // Passes the whole map back unchanged to the data source's delete-all method.
        downloadVideoDataSource.deleteAllDownloadedVideosUprade(videos);
    }

    /**
     * Keeps one listener; a second call replaces the first.
     */
    public void addListener(RepositoryListener repositoryListener) {
        this.repositoryListener = repositoryListener;
    }
}
