/*
 * Fetches the home screen data, the race category list and a segment update through asynchronous
 * Retrofit calls, each carrying the bearer token read from loginPref at call time. Results go to
 * one of three listeners, and each must be registered through its addListener method before the
 * matching request completes, because the callbacks dereference them directly. The home request
 * turns error bodies and transport failures into a SpartanHome carrying a code and message, so its
 * listener hears about errors as well as success. The race and segment requests call their
 * listeners only on HTTP 200 and otherwise just log.
 */
package com.talvevik.plus.datasource;

import android.util.Log;

import com.talvevik.plus.models.SpartanHome;
import com.talvevik.plus.models.checkout.UpdateSegment;
import com.talvevik.plus.provider.RetrofitFactory;
import com.talvevik.plus.provider.RetrofitServices;
import com.talvevik.plus.provider.models.RaceCategoryWrapperData;
import com.talvevik.plus.utils.SharePreferenceUtil;
import com.talvevik.plus.utils.UiUtils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeDataSource {

    final String TAG = "HomeDataSource";
    private SpartanHomeDataSourceListener homeListener;
    private RaceCategoryListener raceListener;
    private SegmentListener segmentListener;
    /**
     * Cached preference accessor. The token itself is read fresh on every request.
     */
    SharePreferenceUtil sharePref = SharePreferenceUtil.getInstance("loginPref");

    public void getSpartanHomeDetails() {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // Non-200 responses and transport failures in onFailure both reach homeListener.
        services.getSpartanHomeDetails(sharePref.read("spartanUserBearerToken", "")).enqueue(new retrofit2.Callback<SpartanHome>() {
            @Override
            public void onResponse(Call<SpartanHome> call, Response<SpartanHome> response) {
                // The body is read before the status check. For non-2xx replies Retrofit leaves it
                // null, which is why it is forwarded only in the 200 branch.
                SpartanHome spartanHome = response.body();
                if (response.code() == 200) {
                    homeListener.gotSpartanHomeDetailsInDataSource(spartanHome);
                } else {
                    Log.d(TAG, "getSpartanHomeDetails UNAUTHORIZED TOKEN");
                    Log.d(TAG, "getSpartanHomeDetails Returned Status Code: " + response.code());
                    // Placeholder filled from the error body. For example, a 401 whose body is
                    // {"responseCode":401,"message":"Token expired"} reaches the listener with
                    // responseCode 401 and that message.
                    SpartanHome errorHome = new SpartanHome();
                    try {
                        // Reading the error body can throw. If it does, JSON parsing is skipped
                        // and the outer catch fills in the HTTP status code and the exception
                        // message instead.
                        String detailsResponse = response.errorBody().string();
                        try {
                            // responseCode and message are copied only when present. A non-JSON
                            // body leaves both unset on errorHome.
                            if (UiUtils.isJSONValid(detailsResponse)) {
                                JSONObject jsonObject = new JSONObject(detailsResponse);
                                if (jsonObject.has("responseCode")) {
                                    errorHome.setResponseCode(jsonObject.getInt("responseCode"));
                                }
                                if (jsonObject.has("message")) {
                                    errorHome.setMessage(jsonObject.getString("message"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            errorHome.setResponseCode(response.code());
                            errorHome.setMessage(e.getMessage());
                        }
                        Log.e(TAG, "getSpartanHomeDetails Returned Error: " + detailsResponse);
                        homeListener.gotSpartanHomeDetailsInDataSource(errorHome);
                    } catch (Exception ex) {
                        ex.getMessage();
                        ex.printStackTrace();
                        errorHome.setResponseCode(response.code());
                        errorHome.setMessage(ex.getMessage());
                        homeListener.gotSpartanHomeDetailsInDataSource(errorHome);
                    }
                }
            }

            @Override
            public void onFailure(Call<SpartanHome> call, Throwable t) {
                Log.d("Failure", t.getMessage());
                // A transport failure has no HTTP status, so only the message is set and
                // responseCode keeps whatever default SpartanHome gives it.
                SpartanHome failedHome = new SpartanHome();
                failedHome.setMessage(t.getMessage());
                homeListener.gotSpartanHomeDetailsInDataSource(failedHome);
            }
        });
    }

    public void getDisplayName() {

    }

    /**
     * raceListener is called only on HTTP 200. Other codes and network failures are logged and the
     * listener gets no signal, so a caller waiting for categories cannot see that an error
     * happened.
     */
    public void getRacesTypeWrapperApi() {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        services.getRacesCategoryWrapperApi(sharePref.read("spartanUserBearerToken", "")).enqueue(new retrofit2.Callback<RaceCategoryWrapperData>() {
            @Override
            public void onResponse(Call<RaceCategoryWrapperData> call, Response<RaceCategoryWrapperData> response) {
                RaceCategoryWrapperData races = response.body();
                if (response.code() == 200) {
                    raceListener.getCategory(races);
                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<RaceCategoryWrapperData> call, Throwable t) {
                Log.d("Failure race", t.getMessage());
            }
        });
    }

    /**
     * Follows the same pattern as the race request: segmentListener is called only on 200, errors
     * are only logged, and the status code is logged at error level for every reply.
     */
    public void getUpdateSegment() {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        services.updateSegment(sharePref.read("spartanUserBearerToken", "")).enqueue(new retrofit2.Callback<UpdateSegment>() {
            @Override
            public void onResponse(Call<UpdateSegment> call, Response<UpdateSegment> response) {
                UpdateSegment updateSegment = response.body();
                Log.e("added race detail res", String.valueOf(response.code()));
                if (response.code() == 200) {
                    segmentListener.updateForSegment(updateSegment);
                } else {
                    Log.d("workout list Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<UpdateSegment> call, Throwable t) {
                Log.d("workout list Failure", t.getMessage());
            }
        });
    }

    public void addListenerForSpartan(SpartanHomeDataSourceListener listener) {
        this.homeListener = listener;
    }

    public void addListenerForRaceCategory(RaceCategoryListener listener) {
        this.raceListener = listener;
    }

    /**
     * Despite its name, this registers the listener that getUpdateSegment reports to.
     */
    public void addListenerForWorkoutList(SegmentListener listener) {
        this.segmentListener = listener;
    }

    public interface SpartanHomeDataSourceListener {
        void gotSpartanHomeDetailsInDataSource(SpartanHome spartanHome);
    }

    public interface RaceCategoryListener {
        void getCategory(RaceCategoryWrapperData rc);
    }

    public interface SegmentListener {
        void updateForSegment(UpdateSegment rc);
    }
}
