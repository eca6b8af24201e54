/*
 * Posts how long a video was watched, with its program id and an optional leaderboard score, and
 * reports the outcome to an optional listener. addVideoDuration builds a parameter map and hands
 * the Retrofit call to executeAddVideoDuration, which enqueues it. A 200 reply delivers the parsed
 * body, a 400 reply or a transport failure delivers null, and any other status is only logged.
 */
package com.talvevik.plus.datasource;

import android.util.Log;

import com.talvevik.plus.models.VideoWatchPost;
import com.talvevik.plus.provider.RetrofitFactory;
import com.talvevik.plus.provider.RetrofitServices;
import com.talvevik.plus.utils.UiUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoDurationDataSource {
    /**
     * May stay null: every callback site checks it first, so uploads work without a listener.
     */
    private VideoDurationResponseListener videoDuratonResponseListener;

    /**
     * leaderBoardScore is sent only when it is positive. For example, 0 or -1
     * omits the key and 12 sends 12. Without a login token nothing is sent and no callback fires.
     */
    public void addVideoDuration(String videoId, String duration, String programId, int leaderBoardScore) {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // Keys sent: videoId, duration and programId always, and leaderBoardScore only when
        // positive; duration stays the string it was given.
        HashMap<String, Object> jsonParams = new HashMap<>();
        int fitnessScoreData = leaderBoardScore;
        Log.d("Frost","fitness score data score : "+ fitnessScoreData);

            if (UiUtils.getLoginToken()!= null) {
                String token = UiUtils.getLoginToken();
                try {
                    jsonParams.put("videoId", videoId);
                    jsonParams.put("duration", duration);
                    jsonParams.put("programId", programId);
                    if (fitnessScoreData>0)
                    jsonParams.put("leaderBoardScore", fitnessScoreData);
                    Log.d("qwertyui",jsonParams.toString());
                } catch (Exception e) {
                    Log.d("JSON ERROR", e.getMessage());
                }
                executeAddVideoDuration(apiService.postVideoDuration(token, jsonParams));
            } else {
                Log.d("Login", "User Not Logged In");
            }


    }

    private void executeAddVideoDuration(Call<VideoWatchPost> call) {
        call.enqueue(new Callback<VideoWatchPost>() {
            @Override
            public void onResponse(Call<VideoWatchPost> call, Response<VideoWatchPost> response) {
                Log.d("+ VID DURATION", "Returned Status Code: " + response.code());
                // Statuses other than 200 and 400 are only logged, and the listener is not called.
                if (response.code() == 200) {
                    Log.d("Success", "Video Duration Added Successfully");
                    VideoWatchPost res = (VideoWatchPost) response.body();
                    if (videoDuratonResponseListener != null) {
                        videoDuratonResponseListener.onVideoDurationAdd(res);
                    }
                } else if (response.code() == 400) {
                    Log.d("Error", "Something Went Wrong");
                    if (videoDuratonResponseListener != null) {
                        videoDuratonResponseListener.onVideoDurationAdd(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<VideoWatchPost> call, Throwable t) {
                Log.d("Failure", "Something Went Wrong");
                if (videoDuratonResponseListener != null) {
                    videoDuratonResponseListener.onVideoDurationAdd(null);
                }
            }
        });
    }

    public void addListener(VideoDurationResponseListener videoDuratonResponseListener) {
        this.videoDuratonResponseListener = videoDuratonResponseListener;
    }

    /**
     * A null argument means a 400 reply or a failed call, so implementers must handle null.
     */
    public interface VideoDurationResponseListener {
        void onVideoDurationAdd(VideoWatchPost videoWatchPost);
    }
}
