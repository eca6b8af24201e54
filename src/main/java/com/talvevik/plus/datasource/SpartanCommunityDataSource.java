/*
 * Loads the community feed with the saved bearer token and passes the body to the registered
 * CommunityListListener on HTTP 200. Other responses and network failures are only logged. The
 * class also stores listeners for post creation and friend search.
 */
package com.talvevik.plus.datasource;

import android.util.Log;

import com.talvevik.plus.models.SparSearchFriends;
import com.talvevik.plus.models.SpartanFeedData;
import com.talvevik.plus.models.StartTrainProgram;
import com.talvevik.plus.provider.RetrofitFactory;
import com.talvevik.plus.provider.RetrofitServices;
import com.talvevik.plus.utils.SharePreferenceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpartanCommunityDataSource {
    private CommunityListListener communityListListener;
    private CreatePostListener createPostListener;
    private SparSearchFriendsListener sparSearchFriendsListener;

    SharePreferenceUtil sharePref = SharePreferenceUtil.getInstance("loginPref");
    /**
     * Read once when the instance is created, so a token saved later is not seen by
     * getCommunityFeedData. This initializer depends on sharePref being declared above it, because
     * field initializers run in declaration order.
     */
    String bearerTokenUpdate = sharePref.read("spartanUserBearerToken", "");

    /**
     * Both flags are forwarded unchanged as the second and third arguments of getSpartanFeedData.
     */
    public void getCommunityFeedData(boolean isShowLoader, boolean isForcefullyLoadData) {

        RetrofitServices RetrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        Call<SpartanFeedData> call = RetrofitServices.getSpartanFeedData(bearerTokenUpdate, isShowLoader, isForcefullyLoadData);

        call.enqueue(new Callback<SpartanFeedData>() {
            @Override
            public void onResponse(Call<SpartanFeedData> call, Response<SpartanFeedData> response) {
                SpartanFeedData responseBody = response.body();
                if (response.code() == 200) {

                    communityListListener.CommunityListDataSource(responseBody);

                } else {
                    Log.d("Fail", "Error");
                }

            }

            @Override
            public void onFailure(Call<SpartanFeedData> call, Throwable t) {

                Log.d("Failure", t.getMessage());
            }
        });

    }

    public interface CommunityListListener {
        void CommunityListDataSource(SpartanFeedData response);
    }

    /**
     * Despite its name, this sets the feed listener that getCommunityFeedData calls.
     */
    public void addAccountBookmarkListListener(CommunityListListener listener) {
        this.communityListListener = listener;
    }

    public void addCreatePostListener(CreatePostListener listener) {
        this.createPostListener = listener;
    }

    public void addSparSearchFriendsListener(SparSearchFriendsListener listener) {
        this.sparSearchFriendsListener = listener;
    }

    public interface CreatePostListener {
        void CreatePostDataSource(StartTrainProgram response);
    }

    public interface SparSearchFriendsListener {
        void SparSearchFriendsDataSource(SparSearchFriends response);
    }


}
