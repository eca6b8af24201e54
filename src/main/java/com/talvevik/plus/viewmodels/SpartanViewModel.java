/*
 * Holds community feed, post creation, friend search and like/unlike results for the UI as
 * LiveData, filled by a repository obtained from its getInstance factory. The constructor
 * registers this instance for four callback kinds. The UI then triggers fetches and like/unlike
 * calls through the repository, which answers through the listener methods here. Each callback
 * pushes its payload with setValue, so callbacks must arrive on the main thread. Like and unlike
 * outcomes share one LiveData and are normalized into a response that carries either a like flag
 * or a 400 code with an error message.
 */
package com.talvevik.plus.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvevik.plus.datasource.Result;
import com.talvevik.plus.datasource.SpartanCommunityDataSource;
import com.talvevik.plus.models.FeedPostLikeUnlikeResponse;
import com.talvevik.plus.models.SparSearchFriends;
import com.talvevik.plus.models.SpartanFeedData;
import com.talvevik.plus.models.StartTrainProgram;
import com.talvevik.plus.repositories.SpartanCommunityRepo;

import java.util.ArrayList;

public class SpartanViewModel extends ViewModel implements SpartanCommunityRepo.CommunityFeedDataListener, SpartanCommunityRepo.CreatePostListener, SpartanCommunityRepo.SparSearchFriendsListener, SpartanCommunityRepo.FeedActionListener {

    /**
     * Latest feed snapshot, replaced on every feed callback; being public and mutable, callers can
     * read or overwrite it directly.
     */
    public SpartanFeedData ALL_COMMUNITY_FFEDS=new SpartanFeedData();

    private SpartanCommunityRepo spartanCommunityRepo; //repository

    private MutableLiveData<SpartanFeedData> communityFeedData;
    private MutableLiveData<StartTrainProgram> createPostData;
    private MutableLiveData<SparSearchFriends> sparSearchFriendsLiveData;
    private MutableLiveData<FeedPostLikeUnlikeResponse> feedLikeUpdate;

    public SpartanCommunityRepo getSpartanCommunityRepo() {
        return spartanCommunityRepo;
    }

    public MutableLiveData<SpartanFeedData> getCommunityFeedData() {
        return communityFeedData;
    }

    public MutableLiveData<StartTrainProgram> getCreatePostData() {
        return createPostData;
    }

    public MutableLiveData<SparSearchFriends> getSparSearchFriendsLiveData() {
        return sparSearchFriendsLiveData;
    }

    public MutableLiveData<FeedPostLikeUnlikeResponse> getFeedLikeUpdate() {
        return feedLikeUpdate;
    }

    public SpartanViewModel() {
        communityFeedData = new MutableLiveData<>();
        createPostData = new MutableLiveData<>();
        sparSearchFriendsLiveData=new MutableLiveData<>();
        feedLikeUpdate=new MutableLiveData<>();
        // Registering for all four listener kinds is what routes repository results into the
        // LiveData fields; without a given registration the matching LiveData never receives a
        // value from these callbacks.
        spartanCommunityRepo=SpartanCommunityRepo.getInstance(new SpartanCommunityDataSource());
        spartanCommunityRepo.addListener(this);
        spartanCommunityRepo.addFeedActionListener(this);
        spartanCommunityRepo.addCreatePostListener(this);
        spartanCommunityRepo.addSparSearchFriendsListener(this);
    }

    public SpartanFeedData getALL_COMMUNITY_FFEDS() {
        return ALL_COMMUNITY_FFEDS;
    }

    public void fetchCommunityFeedData(boolean force_refresh, boolean show_loader){
        // Returns silently when no repository is set, so the caller gets neither a callback nor a
        // LiveData update.
        if(spartanCommunityRepo==null)return;
        spartanCommunityRepo.fetchCommunityFeedData(force_refresh, show_loader);
    }

    public void callLikeFeedApi(String feedId){
        if(spartanCommunityRepo==null)return;
        spartanCommunityRepo.callLikeFeedApi(feedId);
    }

    public void callUnLikeFeedApi(String feedId){
        if(spartanCommunityRepo==null)return;
        spartanCommunityRepo.callUnLikeFeedApi(feedId);
    }

    @Override
    public void CommunityFeedDataListenerInRepo(SpartanFeedData spartanFeedData) {
        // Empties the previous snapshot's result list before the reference is swapped, so anything
        // still holding the old object sees an empty list rather than the old posts.
        ALL_COMMUNITY_FFEDS.setResult(new ArrayList<>());
        ALL_COMMUNITY_FFEDS=spartanFeedData;
        communityFeedData.setValue(spartanFeedData);
    }

    @Override
    public void CreatePostDataListenerInRepo(StartTrainProgram createPostResponse) {
        createPostData.setValue(createPostResponse);
    }

    @Override
    public void SparSearchFriendsListenerInRepo(SparSearchFriends sparSearchFriends) {
        sparSearchFriendsLiveData.setValue(sparSearchFriends);
    }

    /**
     * Turns a like result into one LiveData emission. A success with code 200 sets like to true,
     * and a success with any other code sets it to false. An exception while reading the payload
     * (a null payload, for example) or an Error result emits a fresh response with code 400 and
     * the message. A result that is neither Success nor Error emits nothing.
     */
    @Override
    public void feedLikedListener(Result<FeedPostLikeUnlikeResponse> result) {
        if (result instanceof Result.Success) {
            FeedPostLikeUnlikeResponse feedPostLikeUnlikeResponse = ((Result.Success<FeedPostLikeUnlikeResponse>) result).getData();
            try {
                // Example: a payload with code 200 is emitted with like true, while one with code
                // 404 is emitted as is except with like false.
                if(feedPostLikeUnlikeResponse.getResponseCode()==200){
                    Log.e("SpartanViewModel","feedLikedListener CODE 200");
                    feedPostLikeUnlikeResponse.setLike(true);
                }else{
                    Log.e("SpartanViewModel","feedLikedListener unknown code");
                    feedPostLikeUnlikeResponse.setLike(false);
                }
                feedLikeUpdate.setValue(feedPostLikeUnlikeResponse);

            }catch (Exception e){
                e.printStackTrace();
                Log.e("SpartanViewModel","feedLikedListener Exception:"+e.getMessage());
                // A new object is built rather than reusing the payload, because the exception may
                // have come from the payload being null.
                FeedPostLikeUnlikeResponse feedPostLikeUnlikeResponse1 =new FeedPostLikeUnlikeResponse();
                feedPostLikeUnlikeResponse1.setResponseCode(400);
                feedPostLikeUnlikeResponse1.setError(e.getMessage());
                feedLikeUpdate.setValue(feedPostLikeUnlikeResponse1);
            }
        } else if (result instanceof Result.Error)
        {
            String errorResult = ((Result.Error) result).getError().getMessage();

            Log.e("SpartanViewModel","feedLikedListener reached error:"+errorResult);
            FeedPostLikeUnlikeResponse feedPostLikeUnlikeResponse1 =new FeedPostLikeUnlikeResponse();
            feedPostLikeUnlikeResponse1.setResponseCode(400);
            feedPostLikeUnlikeResponse1.setError(errorResult);
            feedLikeUpdate.setValue(feedPostLikeUnlikeResponse1);


        }


    }

    /**
     * Uses the same mapping as the like callback, except that like is false for every success
     * code. The response code is therefore the only thing that separates a successful unlike from
     * one the server rejected.
     */
    @Override
    public void feedUnLikedListener(Result<FeedPostLikeUnlikeResponse> result) {
        if (result instanceof Result.Success) {
            FeedPostLikeUnlikeResponse feedPostLikeUnlikeResponse = ((Result.Success<FeedPostLikeUnlikeResponse>) result).getData();
            try {
                if(feedPostLikeUnlikeResponse.getResponseCode()==200){
                    Log.e("SpartanViewModel","feedUnLikedListener CODE 200");
                    feedPostLikeUnlikeResponse.setLike(false);
                }else{
                    Log.e("SpartanViewModel","feedUnLikedListener unknown code");
                    feedPostLikeUnlikeResponse.setLike(false);
                }
                feedLikeUpdate.setValue(feedPostLikeUnlikeResponse);
            }catch (Exception e){
                e.printStackTrace();
                Log.e("SpartanViewModel","feedUnLikedListener Exception:"+e.getMessage());
                FeedPostLikeUnlikeResponse feedPostLikeUnlikeResponse1 =new FeedPostLikeUnlikeResponse();
                feedPostLikeUnlikeResponse1.setResponseCode(400);
                feedPostLikeUnlikeResponse1.setError(e.getMessage());
                feedLikeUpdate.setValue(feedPostLikeUnlikeResponse1);
            }
        } else if (result instanceof Result.Error)
        {
            String errorResult = ((Result.Error) result).getError().getMessage();
            Log.e("SpartanViewModel","feedUnLikedListener reached error:"+errorResult);
            FeedPostLikeUnlikeResponse feedPostLikeUnlikeResponse1 =new FeedPostLikeUnlikeResponse();
            feedPostLikeUnlikeResponse1.setResponseCode(400);
            feedPostLikeUnlikeResponse1.setError(errorResult);
            feedLikeUpdate.setValue(feedPostLikeUnlikeResponse1);
        }
    }
}
