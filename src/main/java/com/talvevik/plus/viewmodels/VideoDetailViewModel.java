/*
 * Forwards list and like requests from the UI to the video-detail repository and turns its answers
 * into LiveData. addToSpartanList and addToSpartanLike first set isProgress to true and then pass
 * their arguments to the repository unchanged. The repository answers through the four listener
 * callbacks at the bottom, and each callback posts its result to one of four separate LiveData
 * fields. The view model registers itself as the repository's listener when it is constructed.
 */
package com.talvevik.plus.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvevik.plus.datasource.VideoDetailDataSource;
import com.talvevik.plus.provider.models.AddToList;
import com.talvevik.plus.repositories.VideoDetailRepository;

public class VideoDetailViewModel extends ViewModel implements VideoDetailRepository.VideoListenerInRepository {
    /**
     * Obtained through getInstance, with a new data source created each time this view model is
     * constructed.
     */
    private VideoDetailRepository videoDetailRepository = VideoDetailRepository.getInstance(new VideoDetailDataSource());
    private MutableLiveData<AddToList> addToSpartanListResponse;
    private MutableLiveData<AddToList> removeFromSpartanListResponse;
    private MutableLiveData<AddToList> addToSpartanLikeResponse;
    private MutableLiveData<AddToList> removeFromSpartanLikeResponse;
    private MutableLiveData<Boolean> isProgress = new MutableLiveData<>();

    /**
     * Replaces the progress LiveData outright, so later add calls write true to the passed
     * instance, and observers attached to the previous instance stop getting values.
     */
    public void setIsProgress(MutableLiveData<Boolean> isProgress) {
        this.isProgress = isProgress;
    }

    public VideoDetailViewModel() {
        // Registration happens before the four response LiveData fields below are created.
        videoDetailRepository.addListener(this);
        addToSpartanListResponse = new MutableLiveData<>();
        removeFromSpartanListResponse = new MutableLiveData<>();
        addToSpartanLikeResponse = new MutableLiveData<>();
        removeFromSpartanLikeResponse = new MutableLiveData<>();
    }

    public MutableLiveData<AddToList> getAddtoSpartanListResponse() {
        return addToSpartanListResponse;
    }

    public MutableLiveData<AddToList> getRemoveFromSpartanListResponse() {
        return removeFromSpartanListResponse;
    }

    public MutableLiveData<AddToList> getAddtoSpartanLikeResponse() {
        return addToSpartanLikeResponse;
    }

    public LiveData<AddToList> getRemoveFromSpartanLikeResponse() {
        return removeFromSpartanLikeResponse;
    }

    /**
     * The result does not come back from this call; it arrives later through one of the listener
     * callbacks below.
     */
    public void addToSpartanList(String videoId, String type, Boolean isAdd) {
        isProgress.setValue(true);
        videoDetailRepository.addToSpartanList(videoId, type, isAdd);
    }

    public void addToSpartanLike(String videoId, String type, Boolean isAdd) {
        isProgress.setValue(true);
        videoDetailRepository.addToSpartanLike(videoId, type, isAdd);
    }

    /**
     * Each callback uses setValue, which LiveData accepts only on the main thread, so the
     * repository must invoke these callbacks from that thread.
     */
    @Override
    public void addToSpartanListListenerInRepository(AddToList result) {
        addToSpartanListResponse.setValue(result);
    }

    @Override
    public void removeFromSpartanListListenerInRepository(AddToList result) {
        removeFromSpartanListResponse.setValue(result);
    }

    @Override
    public void addToSpartanLikeListenerInRepository(AddToList result) {
        addToSpartanLikeResponse.setValue(result);
    }

    @Override
    public void removeFromSpartanLikeListenerInRepository(AddToList result) {
        removeFromSpartanLikeResponse.setValue(result);
    }
}
