/*
 * Wraps the race, event and race-type endpoints of RetrofitServices and attaches the bearer token
 * stored under "spartanUserBearerToken" in the "loginPref" preferences to each request. Two styles
 * are used side by side. The list and result methods hand back an unsubscribed RxJava Observable
 * or an unexecuted Retrofit Call for the caller to run. The detail methods enqueue their own call
 * and push the outcome to one of three listener fields, which must be registered through the add
 * methods before a response arrives. Detail outcomes are delivered as Result.Success wrapping the
 * body on HTTP 200, or as Result.Error wrapping an IOException built from the error text.
 */
package com.talvevik.plus.datasource;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talvevik.plus.models.EventDetailResponse;
import com.talvevik.plus.models.PassesList;
import com.talvevik.plus.models.RaceDetails;
import com.talvevik.plus.models.RaceTypeDetailResponse;
import com.talvevik.plus.models.RequestFilterDate;
import com.talvevik.plus.models.raceResult.RaceResults;
import com.talvevik.plus.models.raceResult.ReceResultDetails;
import com.talvevik.plus.provider.RetrofitFactory;
import com.talvevik.plus.provider.RetrofitServices;
import com.talvevik.plus.provider.models.RacesResponse;
import com.talvevik.plus.utils.SharePreferenceUtil;
import com.talvevik.plus.utils.UiUtils;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RaceDataSource {

    /**
     * Receives passes data and race-detail results; getPassesData and getRaceDetails call it from
     * their callbacks, so it must be set with addRaceListener before those responses arrive.
     */
    private RaceListener raceListener;
    /**
     * Shared by both getEventDetail overloads, so one registered listener receives the answers to
     * either of them.
     */
    private EventDetailListener eventDetailListener;
    /**
     * Target of every getRaceTypeDetail outcome, including network failures.
     */
    private RaceTypeDetailListener raceTypeDetailListener;

    /**
     * Every request method here reads the token from this store at call time, so a token saved
     * after construction is still picked up.
     */
    SharePreferenceUtil sharePref = SharePreferenceUtil.getInstance("loginPref");

    /**
     * Puts the filter arguments into a body map under the server's field names and returns the
     * service's Observable without subscribing, so nothing is sent until the caller subscribes. If
     * an exception is thrown while building the service or the call, it is recorded in Crashlytics
     * and logged, and null is returned, so callers must null-check before subscribing.
     */
    public Observable<RacesResponse> callRacesListWrapperApiWithAllFilter(Boolean newApi, int limitPerPage,
                                                                          int perPage, int offset, ArrayList<String> categories,
                                                                          String units, int radius, double latitude,
                                                                          double longitude, ArrayList<RequestFilterDate> dates,
                                                                          String country, int page) {
        try {
            // A new service proxy is created from the shared Retrofit instance on every call. The
            // local variable shadows the interface name, so later uses of RetrofitServices in this
            // method refer to the instance.
            RetrofitServices RetrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

            // The category and date-range lists are put into the map as they are, not flattened
            // into strings.
            HashMap<String, Object> bodyMap = new HashMap<>();
            bodyMap.put("new_api", "yes");
            bodyMap.put("per_page", perPage);
            bodyMap.put("categories", categories);
            bodyMap.put("units", units);
            bodyMap.put("radius", radius);
            bodyMap.put("latitude", latitude);
            bodyMap.put("longitude", longitude);
            bodyMap.put("date_ranges", dates);
            bodyMap.put("country", country);
            bodyMap.put("page", page);

            Observable<RacesResponse> call = RetrofitServices.callRacesListWrapperApiWithAllFilter(sharePref.read("spartanUserBearerToken", ""), bodyMap);

            return call;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("RACE DATA SOURCE", Log.getStackTraceString(e));
            return null;
        }
    }


    /**
     * Overload for callers that build their own body map. The map is forwarded unchanged with the
     * current token, and any setup exception is recorded and turned into null as in the overload
     * above.
     */
    public Observable<RacesResponse> callRacesListWrapperApiWithAllFilter(HashMap<String, Object> bodyMap) {
        try {
            RetrofitServices RetrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

            return RetrofitServices.callRacesListWrapperApiWithAllFilter(sharePref.read("spartanUserBearerToken", ""), bodyMap);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("RACE DATA SOURCE", "callRacesListWrapperApiWithAllFilter Error: " + Log.getStackTraceString(e));
            return null;
        }
    }

    /**
     * Returns the unsubscribed Observable for race results. The token is the only argument, and
     * null is returned if setup throws.
     */
    public Observable<RaceResults> raceResultsApi() {
        try {
            RetrofitServices RetrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

            Observable<RaceResults> call = RetrofitServices.raceResults(sharePref.read("spartanUserBearerToken", ""));


            return call;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("RACE DATA SOURCE", "callRacesListWrapperApiWithAllFilter Error: " + Log.getStackTraceString(e));
            return null;
        }
    }

    /**
     * Unlike the list methods, this returns a plain Retrofit Call that the caller must execute or
     * enqueue. The event id is passed before the token to match the service method, and null is
     * returned on setup failure.
     */
    public Call<ReceResultDetails> raceResultsDetailsApi(int eventId) {
        try {
            RetrofitServices RetrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

            Call<ReceResultDetails> call = RetrofitServices.raceResultDetails(eventId, sharePref.read("spartanUserBearerToken", ""));


            return call;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("RACE DATA SOURCE", "raceResultsDetailsApi Error: " + Log.getStackTraceString(e));
            return null;
        }
    }

    /**
     * Fetches passes for one race and hands the body to raceListener.getPassesData on HTTP 200.
     * Other status codes and network failures are only logged, so the listener gets no reply in
     * those cases.
     */
    public void getPassesData(String raceID) {
        RetrofitServices RetrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);


        Call<PassesList> call = RetrofitServices.getPassesData(sharePref.read("spartanUserBearerToken", ""), raceID);


        call.enqueue(new Callback<PassesList>() {
            @Override
            public void onResponse(Call<PassesList> call, Response<PassesList> response) {
                PassesList responseBody = response.body();
                Log.e("RaceDataSource", "getPassesData: " + response.code());
                // Only exactly 200 counts as success; any other code, including other 2xx codes,
                // takes the error branch.
                if (response.code() == 200) {
                    raceListener.getPassesData(responseBody);
                } else {
                    Log.d("RaceDataSource", "getPassesData Error");
                }
            }

            @Override
            public void onFailure(Call<PassesList> call, Throwable t) {
                Log.d("RaceDataSource", "race detail Failure:" + t.getMessage());
            }
        });
    }


    /**
     * Requests the details of one race in the given locale. On any HTTP response the listener gets
     * Result.Success with the body for 200, or otherwise Result.Error wrapping an IOException
     * whose message is the error text. A network failure in onFailure is only logged, so no Result
     * is delivered then.
     */
    public void getRaceDetails(String raceId, String locale) {
        RetrofitServices RetrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        Call<RaceDetails> call = RetrofitServices.getRaceDetail(sharePref.read("spartanUserBearerToken", ""), raceId, locale);
        call.enqueue(new Callback<RaceDetails>() {
            @Override
            public void onResponse(Call<RaceDetails> call, Response<RaceDetails> response) {
                Log.e("RaceDataSource", "getRaceDetails:" + response.code());
                if (response.code() == 200) {
                    Result<RaceDetails> raceDetailsResult = new Result.Success<>(response.body());
                    raceListener.getRaceDetailData(raceDetailsResult);
                } else {
                    Log.d("RaceDataSource", "getRaceDetails Error");
                    String error;
                    // The error text is built in stages. It starts as the raw error body; if that
                    // body is valid JSON it becomes "responseCode-error", so
                    // {"responseCode":"E1","error":"gone"} yields "E1-gone". If either key is
                    // missing, the inner catch swallows the exception before the reassignment, and
                    // the raw body is kept.
                    try {
                        error = response.errorBody().string();
                        Log.e("RaceDataSource", "getRaceDetails Returned Error: " + error);
                        if (UiUtils.isJSONValid(error)) {
                            JSONObject jObjError = new JSONObject(error);
                            try {
                                error = jObjError.getString("responseCode") + "-" + jObjError.getString("error");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.e("RaceDataSource", "getRaceDetails Returned Error: " + error);
                        }
                    } catch (Exception e) {
                        // Reached when reading or parsing the body throws. The message becomes
                        // "Exception:" followed by the exception's message, and the listener still
                        // receives an error Result.
                        error = "Exception:" + e.getMessage();
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                    raceListener.getRaceDetailData(new Result.Error(new IOException(error)));
                }
            }

            @Override
            public void onFailure(Call<RaceDetails> call, Throwable t) {
                Log.d("race detail Failure", t.getMessage());
            }
        });
    }


    /**
     * Variant that also sends isForceLoading along with the event id and the fixed "google"
     * argument. Unlike getRaceDetails, network failures also reach the listener, as an IOException
     * whose message is prefixed "Failure:".
     */
    public void getEventDetail(String eventId, boolean isForceLoading) {
        RetrofitServices RetrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        Call<EventDetailResponse> eventCall = RetrofitServices.getEventDetailFromRaceStatus(sharePref.read("spartanUserBearerToken", ""), eventId, "google", isForceLoading);
        eventCall.enqueue(new Callback<EventDetailResponse>() {
            @Override
            public void onResponse(Call<EventDetailResponse> call, Response<EventDetailResponse> response) {
                Log.e("race detail response", String.valueOf(response.code()));
                if (response.code() == 200) {
                    Result<EventDetailResponse> listResult = new Result.Success<>(response.body());

                    eventDetailListener.getEventDetailData(listResult);
                } else {
                    Log.d("race detail Fail", "Error");
                    String error;
                    try {
                        // The raw error body becomes the IOException message without JSON parsing;
                        // for example, a 500 response with body "oops" produces the message
                        // "oops".
                        error = response.errorBody().string();
                        Log.e("CheckoutCartRepository", "getEventDetail Returned Error: " + error);
                    } catch (Exception e) {
                        error = "Exception:" + e.getMessage();
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                    eventDetailListener.getEventDetailData(new Result.Error(new IOException(error)));
                }
            }

            @Override
            public void onFailure(Call<EventDetailResponse> call, Throwable t) {
                Log.d("race detail Failure", t.getMessage());
                eventDetailListener.getEventDetailData(new Result.Error(new IOException("Failure:" + t.getMessage())));
            }
        });
    }


    /**
     * Same flow as the overload above, but it calls the service variant that has no force-loading
     * flag. Both overloads report to the same listener, so that listener cannot tell which request
     * answered.
     */
    public void getEventDetail(String eventId) {
        RetrofitServices RetrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        Call<EventDetailResponse> eventCall = RetrofitServices.getEventDetailFromRaceStatus(sharePref.read("spartanUserBearerToken", ""), eventId, "google");
        eventCall.enqueue(new Callback<EventDetailResponse>() {
            @Override
            public void onResponse(Call<EventDetailResponse> call, Response<EventDetailResponse> response) {
                Log.e("RaceDataSource", "getEventDetail response:" + response.code());
                if (response.code() == 200) {
                    Result<EventDetailResponse> listResult = new Result.Success<>(response.body());

                    eventDetailListener.getEventDetailData(listResult);
                } else {
                    Log.d("RaceDataSource", "getEventDetail Error");
                    String error;
                    try {
                        error = response.errorBody().string();
                        Log.e("RaceDataSource", "getEventDetail Returned Error: " + error);
                    } catch (Exception e) {
                        error = "Exception:" + e.getMessage();
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                    eventDetailListener.getEventDetailData(new Result.Error(new IOException(error)));
                }
            }

            @Override
            public void onFailure(Call<EventDetailResponse> call, Throwable t) {
                Log.d("RaceDataSource", "getEventDetail Failure:" + t.getMessage());
                eventDetailListener.getEventDetailData(new Result.Error(new IOException("Failure:" + t.getMessage())));
            }
        });
    }

    /**
     * Fetches the details of one race type in a locale and delivers one Result to
     * raceTypeDetailListener. That Result is success on 200, the error body or "Exception:" text
     * on other codes, or "Failure:" plus the message when the request itself fails.
     */
    public void getRaceTypeDetail(String raceType, String locale) {
        RetrofitServices RetrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        Call<RaceTypeDetailResponse> call = RetrofitServices.getRaceTypeDetail(sharePref.read("spartanUserBearerToken", ""), raceType, locale);
        call.enqueue(new Callback<RaceTypeDetailResponse>() {
            @Override
            public void onResponse(Call<RaceTypeDetailResponse> call, Response<RaceTypeDetailResponse> response) {
                Log.e("RaceDataSource", "getRaceTypeDetail:" + response.code());
                if (response.code() == 200) {
                    Result<RaceTypeDetailResponse> raceDetailsResult = new Result.Success<>(response.body());
                    raceTypeDetailListener.getRaceTypeDetailSource(raceDetailsResult);
                } else {
                    Log.d("RaceDataSource", "getRaceTypeDetail Error");
                    String error;
                    try {
                        error = response.errorBody().string();
                        Log.e("RaceDataSource", "getRaceTypeDetail Returned Error: " + error);
                    } catch (Exception e) {
                        error = "Exception:" + e.getMessage();
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                    raceTypeDetailListener.getRaceTypeDetailSource(new Result.Error(new IOException(error)));
                }
            }


            @Override
            public void onFailure(Call<RaceTypeDetailResponse> call, Throwable t) {
                Log.d("RaceDataSource", "race type detail Failure:" + t.getMessage());
                raceTypeDetailListener.getRaceTypeDetailSource(new Result.Error(new IOException("Failure:" + t.getMessage())));
            }
        });
    }

    /**
     * Implemented by callers of getRaceTypeDetail; the same method receives both Result.Success
     * and Result.Error.
     */
    public interface RaceTypeDetailListener {
        void getRaceTypeDetailSource(Result<RaceTypeDetailResponse> listResult);
    }

    /**
     * Race-related callbacks; getRaceDetails reports through getRaceDetailData and getPassesData
     * reports through getPassesData.
     */
    public interface RaceListener {
        void getUpcomingRaces(ArrayList<RacesResponse.RaceData> response);

        void getRaceDetailData(Result<RaceDetails> listResult);

        void gotError(int errorCode);

        void gotFailure(String failureMessage);

        void getPassesData(PassesList passesData);

    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void addRaceListener(RaceListener raceListener) {
        this.raceListener = raceListener;
    }

    /**
     * Receives the results of both getEventDetail overloads.
     */
    public interface EventDetailListener {
        void getEventDetailData(Result<EventDetailResponse> listResult);
    }

    /**
     * Replaces any previously registered event listener.
     */
    public void addEventDetailListener(EventDetailListener listener) {
        this.eventDetailListener = listener;
    }

    /**
     * Replaces any previously registered race-type listener.
     */
    public void addRaceTypeDetailListener(RaceTypeDetailListener listener) {
        this.raceTypeDetailListener = listener;
    }
}
