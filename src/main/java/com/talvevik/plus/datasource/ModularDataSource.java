/*
 * Runs the modular workout requests: loading a workout's details, marking a workout or block
 * complete, and resetting history or a block. Each call reads the bearer token from loginPref,
 * enqueues an asynchronous Retrofit request and reports the parsed body to the single
 * WorkoutListener registered through addListenerForWorkoutList. That listener must be set before
 * any request finishes. Four of the five calls report only on HTTP 200 and merely log other codes
 * and network failures, so the listener gets no callback in those cases. completeWorkoutBlock
 * instead forwards every HTTP response, and both completion calls report through
 * workoutBlockCompleted.
 */
package com.talvevik.plus.datasource;

import android.util.Log;

import com.talvevik.plus.models.ModularWorkoutCompleteReset;
import com.talvevik.plus.models.WorkoutDetail;
import com.talvevik.plus.provider.RetrofitFactory;
import com.talvevik.plus.provider.RetrofitServices;
import com.talvevik.plus.utils.SharePreferenceUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModularDataSource {

    SharePreferenceUtil sharePref = SharePreferenceUtil.getInstance("loginPref");

    String myTag = "ModularDataSource";

    /**
     * One listener is shared by all five requests, so replacing it redirects the results of calls
     * that are still in flight.
     */
    private ModularDataSource.WorkoutListener workoutListener;

    /**
     * When fromRaceDetail is true, the permalink endpoint is sent workoutId alone. Otherwise the
     * regular endpoint receives both workoutId and blockId. Either way the same callback handles
     * the result.
     */
    public void getWorkoutDetails(String workoutId, String blockId, boolean fromRaceDetail) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<WorkoutDetail> apiName;
        if (fromRaceDetail)
           apiName = services.getWorkoutDetailWithPermaLink(sharePref.read("spartanUserBearerToken", ""), workoutId);
        else
            apiName = services.getWorkoutDetail(sharePref.read("spartanUserBearerToken", ""), workoutId, blockId);

        apiName.enqueue(new Callback<WorkoutDetail>() {
            @Override
            public void onResponse(Call<WorkoutDetail> call, Response<WorkoutDetail> response) {
                // The body is read before the status check but forwarded only on 200, where
                // Retrofit has parsed it.
                WorkoutDetail workoutDetail = response.body();
                Log.e("added race detail res", String.valueOf(response.code()));
                if (response.code() == 200) {
                    workoutListener.getWorkoutDetail(workoutDetail);

                } else {
                    Log.d("workout list Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<WorkoutDetail> call, Throwable t) {
                Log.d("workout list Failure", t.getMessage());
            }
        });
    }

    /**
     * Reports through workoutBlockCompleted, the same callback that completeWorkoutBlock uses, so
     * the listener cannot tell from the callback alone which request produced the result.
     */
    public void markWorkoutAsComplete(HashMap<String, Object> params) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        services.markWorkoutAsComplete(sharePref.read("spartanUserBearerToken", ""), params).enqueue(new Callback<ModularWorkoutCompleteReset>() {
            @Override
            public void onResponse(Call<ModularWorkoutCompleteReset> call, Response<ModularWorkoutCompleteReset> response) {
                ModularWorkoutCompleteReset modularWorkoutCompleteReset = response.body();
                if (response.code() == 200) {
                    workoutListener.workoutBlockCompleted(modularWorkoutCompleteReset);
                } else {
                    Log.d("mark as complete Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<ModularWorkoutCompleteReset> call, Throwable t) {
                Log.d("mark as complete", t.getMessage());
            }
        });
    }

    /**
     * This request has no status check. For a non-2xx reply Retrofit's body is null, so the
     * listener receives null and must handle it.
     */
    public void completeWorkoutBlock(HashMap<String, Object> params) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        services.completeWorkoutBlock(sharePref.read("spartanUserBearerToken", ""), params).enqueue(new Callback<ModularWorkoutCompleteReset>() {
            @Override
            public void onResponse(Call<ModularWorkoutCompleteReset> call, Response<ModularWorkoutCompleteReset> response) {
                ModularWorkoutCompleteReset modularWorkoutCompleteReset = response.body();
                workoutListener.workoutBlockCompleted(modularWorkoutCompleteReset);
            }

            @Override
            public void onFailure(Call<ModularWorkoutCompleteReset> call, Throwable t) {
                Log.d("workout block Failure", t.getMessage());
            }
        });
    }

    /**
     * Reports to resetWorkoutHistory only on 200. Its log tags are shared with
     * markWorkoutAsComplete, so log lines alone do not tell the two requests apart.
     */
    public void resetWorkoutHistory(HashMap<String, Object> params) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        services.resetWorkoutHistory(sharePref.read("spartanUserBearerToken", ""), params).enqueue(new Callback<ModularWorkoutCompleteReset>() {
            @Override
            public void onResponse(Call<ModularWorkoutCompleteReset> call, Response<ModularWorkoutCompleteReset> response) {
                ModularWorkoutCompleteReset modularWorkoutCompleteReset = response.body();
                if (response.code() == 200) {
                    workoutListener.resetWorkoutHistory(modularWorkoutCompleteReset);
                } else {
                    Log.d("mark as complete Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<ModularWorkoutCompleteReset> call, Throwable t) {
                Log.d("mark as complete", t.getMessage());
            }
        });
    }

    /**
     * Same flow as resetWorkoutHistory, but the result goes to resetWorkoutBlock.
     */
    public void resetWorkoutBlock(HashMap<String, Object> params) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        services.resetWorkoutBlock(sharePref.read("spartanUserBearerToken", ""), params).enqueue(new Callback<ModularWorkoutCompleteReset>() {
            @Override
            public void onResponse(Call<ModularWorkoutCompleteReset> call, Response<ModularWorkoutCompleteReset> response) {
                ModularWorkoutCompleteReset modularWorkoutCompleteReset = response.body();
                if (response.code() == 200) {
                    workoutListener.resetWorkoutBlock(modularWorkoutCompleteReset);
                } else {
                    Log.d("mark as complete Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<ModularWorkoutCompleteReset> call, Throwable t) {
                Log.d("mark as complete", t.getMessage());
            }
        });
    }

    public void addListenerForWorkoutList(ModularDataSource.WorkoutListener listener) {
        this.workoutListener = listener;
    }

    public interface WorkoutListener {
        void getWorkoutDetail(WorkoutDetail home);

        void resetWorkoutHistory(ModularWorkoutCompleteReset modularWorkoutCompleteReset);

        void resetWorkoutBlock(ModularWorkoutCompleteReset modularWorkoutCompleteReset);

        void workoutBlockCompleted(ModularWorkoutCompleteReset modularWorkoutCompleteReset);

    }

}
