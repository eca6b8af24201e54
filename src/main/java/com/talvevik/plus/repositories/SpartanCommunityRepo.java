/*
 * Links the community feed screens to a SpartanCommunityDataSource and to two HTTP calls made here
 * directly. Feed, create post and friend search results come from the data source through the
 * three listener methods this class implements, and each is forwarded to one listener of its kind.
 * Liking and unliking a post go through Retrofit here, using a bearer token read from shared
 * preferences when the object is built. Each outcome is reported to feedActionListener as a Result
 * success or error, so the listener for each kind must be registered before its data arrives.
 */
package com.talvevik.plus.repositories;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talvevik.plus.datasource.Result;
import com.talvevik.plus.datasource.SpartanCommunityDataSource;
import com.talvevik.plus.models.FeedPostLikeUnlikeResponse;
import com.talvevik.plus.models.SparSearchFriends;
import com.talvevik.plus.models.SpartanFeedData;
import com.talvevik.plus.models.StartTrainProgram;
import com.talvevik.plus.provider.RetrofitFactory;
import com.talvevik.plus.provider.RetrofitServices;
import com.talvevik.plus.utils.SharePreferenceUtil;
import com.talvevik.plus.utils.UiUtils;

import java.io.IOException;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpartanCommunityRepo implements SpartanCommunityDataSource.CommunityListListener, SpartanCommunityDataSource.CreatePostListener, SpartanCommunityDataSource.SparSearchFriendsListener {
    /**
     * The token is read once, when the instance is created, so a token saved to preferences later
     * is only used by a repository built after that.
     */
    SharePreferenceUtil sharePref = SharePreferenceUtil.getInstance("loginPref");
    String bearerTokenUpdate = sharePref.read("spartanUserBearerToken", "");
    private static SpartanCommunityRepo instance;
    private SpartanCommunityDataSource spartanCommunityDataSource;


    private SpartanCommunityRepo(SpartanCommunityDataSource dataSource) {
        this.spartanCommunityDataSource = dataSource;
    }

    /**
     * Each call builds a new repository, registers it for feed, create post and friend search
     * callbacks on the given data source, and stores it as the static instance in place of any
     * earlier one; listeners set on an earlier instance are not carried over.
     */
    public static SpartanCommunityRepo getInstance(SpartanCommunityDataSource dataSource) {
        instance = new SpartanCommunityRepo(dataSource);
        dataSource.addAccountBookmarkListListener(instance);
        dataSource.addCreatePostListener(instance);
        dataSource.addSparSearchFriendsListener(instance);
        return instance;
    }

    public void fetchCommunityFeedData(boolean isHideProgressBar, boolean isPullToReferesh) {
        spartanCommunityDataSource.getCommunityFeedData(isHideProgressBar, isPullToReferesh);
    }


    private CommunityFeedDataListener communityFeedDataListener;
    private FeedActionListener feedActionListener;
    private CreatePostListener createPostListener;

    private SparSearchFriendsListener sparSearchFriendsListener;

    /**
     * Enqueues the like request for the given post id with the stored token; the outcome arrives
     * asynchronously through feedActionListener.feedLikedListener.
     */
    public void callLikeFeedApi(String id) {
        RetrofitFactory.getRetrofit().create(RetrofitServices.class).callFeedLikeApi(bearerTokenUpdate, id).enqueue(new Callback<FeedPostLikeUnlikeResponse>() {
            @Override
            public void onResponse(Call<FeedPostLikeUnlikeResponse> call, Response<FeedPostLikeUnlikeResponse> response) {
                Log.e("callLikeFeedApi", "callLikeFeedApi responseCode:" + response.code());
                // Only status 200 counts as success; any other code, including other 2xx codes
                // such as 201 or 204, goes down the error path.
                if (response.code() == 200) {
                    feedActionListener.feedLikedListener(new Result.Success<>(response.body()));
                } else {
                    Log.e("callLikeFeedApi", "Fail Error");
                    String errorMessage = "";
                    try {
                        // The message is built in steps: start with the raw error body text, and
                        // if it is valid JSON, replace it with responseCode and message joined by
                        // a dash. For example, a body with responseCode E12 and message Not found
                        // becomes E12-Not found. If either key is missing, the inner catch leaves
                        // the raw body text in place.
                        errorMessage = response.errorBody().string();
                        if (UiUtils.isJSONValid(errorMessage)) {
                            JSONObject jsonError = new JSONObject(errorMessage);
                            try {
                                errorMessage = jsonError.getString("responseCode") + "-" + jsonError.getString("message");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.e("callLikeFeedApi", "callLikeFeedApi Returned Error: " + errorMessage);
                        }
                    } catch (Exception e) {
                        // Reached when reading or parsing the error body throws, for example when
                        // there is no error body; the message then starts with Exception: and the
                        // exception is also recorded in Crashlytics.
                        errorMessage = "Exception:" + e.getMessage();
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                    Log.e("callLikeFeedApi", "callLikeFeedApi Error: " + errorMessage);
                    // The text is wrapped in an IOException inside Result.Error, so the listener
                    // gets a Result in both cases and reads the message from the exception.
                    feedActionListener.feedLikedListener(new Result.Error(new IOException(errorMessage)));
                }
            }

            @Override
            public void onFailure(Call<FeedPostLikeUnlikeResponse> call, Throwable t) {
                Log.e("callLikeFeedApi", "callLikeFeedApi Failure: " + t.getMessage());
                // Network failures and other thrown errors are reported the same way, with the
                // message prefixed Failure: and the original throwable kept as the cause.
                feedActionListener.feedLikedListener(new Result.Error(new IOException("Failure:" + t.getMessage(), t)));
                t.printStackTrace();
            }
        });
    }
    /**
     * Mirrors callLikeFeedApi for the unlike endpoint, with the same status check and error
     * message building, but results go to feedUnLikedListener.
     */
    public void callUnLikeFeedApi(String id) {
        RetrofitFactory.getRetrofit().create(RetrofitServices.class).callUnLikeFeedApi(bearerTokenUpdate, id).enqueue(new Callback<FeedPostLikeUnlikeResponse>() {
            @Override
            public void onResponse(Call<FeedPostLikeUnlikeResponse> call, Response<FeedPostLikeUnlikeResponse> response) {
                Log.e("callLikeFeedApi", "callUnLikeFeedApi responseCode:" + response.code());
                if (response.code() == 200) {
                    feedActionListener.feedUnLikedListener(new Result.Success<>(response.body()));
                } else {
                    Log.e("SpartanCommunityRepo", "callUnLikeFeedApi Fail Error");
                    String errorMessage = "";
                    try {
                        errorMessage = response.errorBody().string();
                        if (UiUtils.isJSONValid(errorMessage)) {
                            JSONObject jsonError = new JSONObject(errorMessage);
                            try {
                                errorMessage = jsonError.getString("responseCode") + "-" + jsonError.getString("message");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.e("SpartanCommunityRepo", "callUnLikeFeedApi Returned Error: " + errorMessage);
                        }
                    } catch (Exception e) {
                        errorMessage = "Exception:" + e.getMessage();
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                    Log.e("SpartanCommunityRepo", "callUnLikeFeedApi Error: " + errorMessage);
                    feedActionListener.feedUnLikedListener(new Result.Error(new IOException(errorMessage)));
                }
            }

            @Override
            public void onFailure(Call<FeedPostLikeUnlikeResponse> call, Throwable t) {
                Log.e("SpartanCommunityRepo", "callUnLikeFeedApi Failure: " + t.getMessage());
                feedActionListener.feedUnLikedListener(new Result.Error(new IOException("Failure:" + t.getMessage(), t)));
                t.printStackTrace();
            }
        });
    }


    /**
     * Each add method fills a single slot, so registering again replaces the previous listener
     * instead of adding a second one.
     */
    public void addListener(CommunityFeedDataListener listener) {
        this.communityFeedDataListener = listener;
    }

    public void addFeedActionListener(FeedActionListener listener) {
        this.feedActionListener = listener;
    }

    public void addCreatePostListener(CreatePostListener listener) {
        this.createPostListener = listener;
    }

    public void addSparSearchFriendsListener(SparSearchFriendsListener listener) {
        this.sparSearchFriendsListener = listener;
    }

    /**
     * Data source callbacks are forwarded without null checks, so each needs its matching listener
     * registered on this same instance first.
     */
    @Override
    public void CommunityListDataSource(SpartanFeedData spartanFeedData) {
        communityFeedDataListener.CommunityFeedDataListenerInRepo(spartanFeedData);
    }

    @Override
    public void CreatePostDataSource(StartTrainProgram startTrainProgram) {
        createPostListener.CreatePostDataListenerInRepo(startTrainProgram);
    }

    @Override
    public void SparSearchFriendsDataSource(SparSearchFriends sparSearchFriends) {
        sparSearchFriendsListener.SparSearchFriendsListenerInRepo(sparSearchFriends);

    }


    public interface CommunityFeedDataListener {
        void CommunityFeedDataListenerInRepo(SpartanFeedData spartanFeedData);
    }
    /**
     * Both methods receive either a Success holding the response body or an Error holding an
     * IOException with the message built in the like or unlike call.
     */
    public interface FeedActionListener {
        void feedLikedListener(Result<FeedPostLikeUnlikeResponse> spartanFeedData);
        void feedUnLikedListener(Result<FeedPostLikeUnlikeResponse> spartanFeedData);
    }

    public interface CreatePostListener {
        void CreatePostDataListenerInRepo(StartTrainProgram startTrainProgram);

    }


    public interface SparSearchFriendsListener {
        void SparSearchFriendsListenerInRepo(SparSearchFriends sparSearchFriends);

    }

}
