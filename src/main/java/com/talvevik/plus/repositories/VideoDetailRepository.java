/*
 * Relays add and remove requests for list and like entries on a video to VideoDetailDataSource,
 * and passes the four kinds of AddToList response to one screen listener. getInstance builds a new
 * repository each time and registers it with the data source; the screen must then call
 * addListener before any response arrives, since the callbacks use the listener without a null
 * check.
 */
package com.talvevik.plus.repositories;

import com.talvevik.plus.datasource.VideoDetailDataSource;
import com.talvevik.plus.provider.models.AddToList;

public class VideoDetailRepository implements VideoDetailDataSource.VideoResponseListener {

    private VideoListenerInRepository videoListenerInRepository;
    private VideoDetailDataSource videoDetailDataSource;
    private VideoDetailRepository(VideoDetailDataSource videoDetailDataSource) {
        this.videoDetailDataSource = videoDetailDataSource;
    }

    private static VideoDetailRepository INSTANCE;

    // Creates a new instance on every call and registers it with the data source
    public static VideoDetailRepository getInstance(VideoDetailDataSource videoDetailDataSource) {
        INSTANCE = new VideoDetailRepository(videoDetailDataSource);
        videoDetailDataSource.addListener(INSTANCE);
        return INSTANCE;
    }

    public interface VideoListenerInRepository{
        void addToSpartanListListenerInRepository(AddToList addToList);
        void removeFromSpartanListListenerInRepository(AddToList addToList);
        void addToSpartanLikeListenerInRepository(AddToList addToList);
        void removeFromSpartanLikeListenerInRepository(AddToList addToList);
    }

    public void addListener(VideoListenerInRepository videoListenerInRepository){
        this.videoListenerInRepository = videoListenerInRepository;
    }
    /**
     * videoId, type and isAdd are forwarded unchanged; the method returns nothing, so any outcome
     * must come back through a callback below.
     */
    public void addToSpartanList(String videoId, String type, Boolean isAdd) {
        videoDetailDataSource.addToSpartanList(videoId, type, isAdd);
    }
    public void addToSpartanLike(String videoId, String type, Boolean isAdd) {
        videoDetailDataSource.addToSpartanLike(videoId, type, isAdd);
    }

    /**
     * Each callback forwards the AddToList unchanged to the single stored listener, on the data
     * source's calling thread.
     */
    @Override
    public void onAddToSpartanListResponseListener(AddToList addToList) {
        videoListenerInRepository.addToSpartanListListenerInRepository(addToList);
    }

    @Override
    public void onRemoveFromSpartanListResponseListener(AddToList addToList) {
        videoListenerInRepository.removeFromSpartanListListenerInRepository(addToList);
    }

    @Override
    public void onAddToSpartanLikeResponseListener(AddToList addToList) {
        videoListenerInRepository.addToSpartanLikeListenerInRepository(addToList);
    }

    @Override
    public void onRemoveFromSpartanLikeResponseListener(AddToList addToList) {
        videoListenerInRepository.removeFromSpartanLikeListenerInRepository(addToList);
    }
}
