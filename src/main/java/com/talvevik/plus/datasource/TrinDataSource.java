/*
 * Wraps the app's REST endpoints for training content, the account's watch history and bookmarks,
 * and locally stored downloaded videos, handing each result to a registered callback instead of
 * returning it. Every network method builds a service from RetrofitFactory, sends the bearer token
 * read from the "loginPref" preferences when the instance was created, enqueues the call, and on
 * HTTP 200 passes the parsed body to one listener field. Each callback type has its own
 * single-slot field set by a matching add method, so a caller must register before the response
 * arrives. Three list requests turn non-200 replies into error objects for their listener; the
 * others only log, and transport failures are only logged. getDownloadedVideos is the one method
 * that answers synchronously, without the network.
 */
package com.talvevik.plus.datasource;

import android.util.Log;

import com.talvevik.plus.models.AccountBookmarkList;
import com.talvevik.plus.models.AccountWatchHistory;
import com.talvevik.plus.models.MixedMobilityWorkoutResponse;
import com.talvevik.plus.models.ObstacleCarousel;
import com.talvevik.plus.models.ObstacleList;
import com.talvevik.plus.models.ObstacleMoreLiketray;
import com.talvevik.plus.models.ObstaclesDetail;
import com.talvevik.plus.models.ProgramMoreLikeTray;
import com.talvevik.plus.models.RacePrepList;
import com.talvevik.plus.models.StartTrainProgram;
import com.talvevik.plus.models.TrainProgram;
import com.talvevik.plus.models.TrainProgramsDetial;
import com.talvevik.plus.models.TrainStartedProgram;
import com.talvevik.plus.models.TrainWorkoutDetail;
import com.talvevik.plus.models.WorkoutMoreLikeTray;
import com.talvevik.plus.provider.RetrofitFactory;
import com.talvevik.plus.provider.RetrofitServices;
import com.talvevik.plus.utils.SharePreferenceUtil;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrinDataSource {
    /**
     * Obtained once, when the field initializers run at construction, and used only to read the
     * token below.
     */
    SharePreferenceUtil sharePref = SharePreferenceUtil.getInstance("loginPref");
    /**
     * Read a single time as a field initializer, before the constructor body runs; every request
     * from this instance sends this same value, so a token stored after construction reaches the
     * server only through a new TrinDataSource.
     */
    String bearerTokenUpdate = sharePref.read("spartanUserBearerToken", "");
    /**
     * Each listener field holds at most one callback and is null until its add method runs; the
     * response handlers call these fields directly, so the matching add method must be called
     * before the request's response comes back.
     */
    private TrainDataSourceListener listener;
    private CarouselListener carouselListener;
    private ObstaclesListListener obstaclesListListener;
    private WorkOutListListener workOutListListener;
    private WorkOutFollowAongListener workOutFollowAongListener;
    private StartedProgramListener startedProgramListener;
    private MobilityListListener mobilityListListener;
    private MobilityFollowAlongListener mobilityFollowAongListener;
    private MixedWorkoutMobilityListener mixedWorkoutMobilityListener;
    private RacePrepListListener racePrepListListener;
    private ObstaclesDetailListener obstaclesDetailListener;
    private WorkoutDetailListener workoutDetailListener;
    private TrainProgramDetailListener trainProgramDetailListener;
    private ProgramMoreLikeListener programMoreLikeListener;
    private ObstacleMoreLikeListener obstacleMoreLikeListener;
    private WorkoutMoreLikeListener workoutMoreLikeListener;
    private StartProgramListener startProgramListener;
    private StopTrainProgramListener stopTrainProgramListener;
    private TrainVideoDurationListener trainVideoDurationListener;
    private TrainWorkoutLikeListener trainWorkoutLikeListener;
    private TrainBookMarkListListener trainBookMarkListListener;
    private AccountWatchHistoryListener accountWatchHistoryListener;
    private AccountBookmarkListListener accountBookmarkListListener;
    private DownloadVideoDataSourceListener downloadedVideosUpgradeListener;


    /**
     * Used only by the three methods that build error objects (getTrainProgramDetails,
     * getWorkOutListDetails, getRacePrepList); the other methods log under literal tags.
     */
    private String TAG = "TrinDataSource";


    /**
     * Does no work itself; the preference lookup and token read already happened in the field
     * initializers.
     */
    public TrinDataSource() {
    }

    /**
     * Fetches the programs the account has started and hands them to startedProgramListener on
     * HTTP 200; any other status or a failure is only logged, so the listener hears nothing in
     * those cases.
     */
    public void getStartedPrograms() {
        Log.d("awsedfghvbn", "api called");
        // A service proxy is created on every call rather than kept in a field; each method in
        // this class repeats this step.
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<TrainStartedProgram> call = apiService.getStartedPrograms(bearerTokenUpdate);
        call.enqueue(new Callback<TrainStartedProgram>() {
            @Override
            public void onResponse(Call<TrainStartedProgram> call, Response<TrainStartedProgram> response) {
                // The body is taken before the status check; with Retrofit it is null for a
                // non-2xx reply, but it is only used on the 200 branch.
                TrainStartedProgram trainStartedProgram = response.body();
                if (response.code() == 200) {
                    Log.d("awsedfghvbn", "api sucess");
                    startedProgramListener.getStartedProgramDataSource(trainStartedProgram);
                } else {
                    Log.d("awsedfghvbn", "api error");

                }
            }

            @Override
            public void onFailure(Call<TrainStartedProgram> call, Throwable t) {
                // The message is concatenated into a string here, so a Throwable without a message
                // logs the text "null" rather than an absent message.
                Log.d("awsedfghvbn", t.getMessage() + " api show error message ");
            }
        });
    }

    /**
     * Fetches the program list; unlike most methods here, the listener is called on both paths,
     * with the parsed body on HTTP 200 and with a freshly built TrainProgram carrying an error
     * code and message otherwise, so implementers must tell the two apart by those fields.
     */
    public void getTrainProgramDetails() {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        Call<TrainProgram> call = apiService.getTrainProgramList(bearerTokenUpdate);
        call.enqueue(new Callback<TrainProgram>() {
            @Override
            public void onResponse(Call<TrainProgram> call, Response<TrainProgram> response) {
                TrainProgram trainProgram = response.body();
                if (response.code() == 200) {

                    listener.getTrainProgramDataSource(trainProgram);

                } else {
                    Log.d(TAG, "getTrainProgramDetails UNAUTHORIZED TOKEN");
                    Log.d(TAG, "getTrainProgramDetails Returned Status Code: " + response.code());
                    // A new, empty object is filled in below; nothing from the successful-response
                    // model is reused for errors.
                    TrainProgram trainProgramError = new TrainProgram();

                    try {
                        // The error body can be read only once, so its text is kept in a local to
                        // be both parsed and logged. For a 2xx status other than 200, Retrofit's
                        // errorBody() is null, the call throws, and the outer catch builds the
                        // error from the HTTP status instead.
                        String jsonErrorString = response.errorBody().string();
                        try {
                            // Text that is not valid JSON is skipped without setting either field,
                            // yet the object still reaches the listener below with whatever
                            // defaults TrainProgram has.
                            if (UiUtils.isJSONValid(jsonErrorString)) {
                                JSONObject jsonResponse = new JSONObject(jsonErrorString);
                                // Each field is copied only if present: an error body
                                // {"responseCode":401,"message":"expired"} yields code 401 and
                                // message "expired", while {"message":"expired"} leaves the code
                                // untouched.
                                if (jsonResponse.has("responseCode")) {
                                    trainProgramError.setResponseCode(jsonResponse.getInt("responseCode"));
                                }
                                if (jsonResponse.has("message")) {
                                    trainProgramError.setMessage(jsonResponse.getString("message"));
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            trainProgramError.setResponseCode(response.code());
                            trainProgramError.setMessage(ex.getMessage());
                        }
                        // Logged after parsing so the raw server text is visible even when parsing
                        // fell back to the HTTP status.
                        Log.e(TAG, "getTrainProgramDetails Returned Error: " + jsonErrorString);
                        listener.getTrainProgramDataSource(trainProgramError);
                    } catch (Exception ex) {
                        ex.getMessage();
                        ex.printStackTrace();
                        trainProgramError.setResponseCode(response.code());
                        trainProgramError.setMessage(ex.getMessage());
                        listener.getTrainProgramDataSource(trainProgramError);
                    }
                }
            }

            @Override
            public void onFailure(Call<TrainProgram> call, Throwable t) {
                // A network or conversion failure ends here; no error object is built, so the
                // listener is not notified.
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * Fetches the carousel items and passes the body to carouselListener only on HTTP 200; other
     * statuses and failures are only logged.
     */
    public void getCarouselDetails() {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<ObstacleCarousel> call = apiService.getObstaclesCarousel(bearerTokenUpdate);
        call.enqueue(new Callback<ObstacleCarousel>() {
            @Override
            public void onResponse(Call<ObstacleCarousel> call, Response<ObstacleCarousel> response) {
                ObstacleCarousel obstacleCarousels = response.body();
                if (response.code() == 200) {
                    carouselListener.getCarouselDataSource(obstacleCarousels);
                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<ObstacleCarousel> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * Requests one page of the obstacle list; size and page come straight from the caller and are
     * not checked here.
     */
    public void getObstaclesListDetails(int size, int page) {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // The service receives page before size, the reverse of this method's parameter order, so
        // swapping them here changes which page is requested.
        Call<ObstacleList> call = apiService.getObstaclesList(bearerTokenUpdate, page, size);
        call.enqueue(new Callback<ObstacleList>() {
            @Override
            public void onResponse(Call<ObstacleList> call, Response<ObstacleList> response) {
                ObstacleList obstacleLists = response.body();
                if (response.code() == 200) {
                    obstaclesListListener.getObstaclesListDataSource(obstacleLists);
                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<ObstacleList> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * Looks up one obstacle by id; the result goes to the same obstaclesDetailListener used by the
     * permalink variant below, so a screen cannot tell from the callback which lookup produced it.
     */
    public void getObstaclesDetail(String id) {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<ObstaclesDetail> call = apiService.getObstaclesDetail(bearerTokenUpdate, id);
        call.enqueue(new Callback<ObstaclesDetail>() {
            @Override
            public void onResponse(Call<ObstaclesDetail> call, Response<ObstaclesDetail> response) {
                ObstaclesDetail obstaclesDetail = response.body();
                if (response.code() == 200) {
                    obstaclesDetailListener.getObstaclesDetailsDataSource(obstaclesDetail);
                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<ObstaclesDetail> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * Same flow as getObstaclesDetail, but the service method resolves the obstacle from a
     * permalink string instead of an id.
     */
    public void getObstaclesDetailWithPermaLink(String permalink) {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<ObstaclesDetail> call = apiService.getObstaclesDetailWithPermaLink(bearerTokenUpdate, permalink);
        call.enqueue(new Callback<ObstaclesDetail>() {
            @Override
            public void onResponse(Call<ObstaclesDetail> call, Response<ObstaclesDetail> response) {
                ObstaclesDetail obstaclesDetail = response.body();
                if (response.code() == 200) {
                    obstaclesDetailListener.getObstaclesDetailsDataSource(obstaclesDetail);
                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<ObstaclesDetail> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * Loads the related-obstacles tray for an id and hands it to obstacleMoreLikeListener on HTTP
     * 200.
     */
    public void getObstacleDetailMoreTray(String id) {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<ObstacleMoreLiketray> call = apiService.getObstacleDetailMoreTray(bearerTokenUpdate, id);
        call.enqueue(new Callback<ObstacleMoreLiketray>() {
            @Override
            public void onResponse(Call<ObstacleMoreLiketray> call, Response<ObstacleMoreLiketray> response) {
                ObstacleMoreLiketray obstacleMoreLiketray = response.body();
                if (response.code() == 200) {
                    obstacleMoreLikeListener.ObstacleMoreLikeDataSource(obstacleMoreLiketray);
                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<ObstacleMoreLiketray> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * Permalink counterpart of getObstacleDetailMoreTray, delivering to the same
     * obstacleMoreLikeListener.
     */
    public void getObstacleDetailMoreTrayWithPermaLink(String permalink) {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<ObstacleMoreLiketray> call = apiService.getObstacleDetailMoreTrayWithPermaLink(bearerTokenUpdate, permalink);
        call.enqueue(new Callback<ObstacleMoreLiketray>() {
            @Override
            public void onResponse(Call<ObstacleMoreLiketray> call, Response<ObstacleMoreLiketray> response) {
                ObstacleMoreLiketray obstacleMoreLiketray = response.body();
                if (response.code() == 200) {
                    obstacleMoreLikeListener.ObstacleMoreLikeDataSource(obstacleMoreLiketray);
                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<ObstacleMoreLiketray> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * Loads one page of workouts; like getTrainProgramDetails it reports non-200 replies to
     * workOutListListener through a synthesized MixedMobilityWorkoutResponse carrying a response
     * code and message.
     */
    public void getWorkOutListDetails(int size, int page) {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // Page is passed before size here too, reversing the parameter order of this method.
        Call<MixedMobilityWorkoutResponse> call = apiService.getWorkOutList(bearerTokenUpdate, page, size);
        call.enqueue(new Callback<MixedMobilityWorkoutResponse>() {
            @Override
            public void onResponse(Call<MixedMobilityWorkoutResponse> call, Response<MixedMobilityWorkoutResponse> response) {
                MixedMobilityWorkoutResponse mixedMobilityWorkoutResponse = response.body();
                if (response.code() == 200) {
                    workOutListListener.getWorkOutListDataSource(mixedMobilityWorkoutResponse);
                } else {
                    Log.d(TAG, "getWorkOutListDetails UNAUTHORIZED TOKEN");
                    Log.d(TAG, "getWorkOutListDetails Returned Status Code: " + response.code());
                    MixedMobilityWorkoutResponse mixedMobilityWorkoutResponseError = new MixedMobilityWorkoutResponse();

                    try {
                        // The body text is read once and reused for parsing and logging; a null
                        // errorBody throws and is handled by the outer catch with the HTTP status.
                        String jsonErrorString = response.errorBody().string();
                        try {
                            // Non-JSON error text leaves the error object's fields unset by this
                            // code, but it is still delivered to the listener.
                            if (UiUtils.isJSONValid(jsonErrorString)) {
                                JSONObject jsonResponse = new JSONObject(jsonErrorString);
                                if (jsonResponse.has("responseCode")) {
                                    mixedMobilityWorkoutResponseError.setResponseCode(jsonResponse.getInt("responseCode"));
                                }
                                if (jsonResponse.has("message")) {
                                    mixedMobilityWorkoutResponseError.setMessage(jsonResponse.getString("message"));
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            mixedMobilityWorkoutResponseError.setResponseCode(response.code());
                            mixedMobilityWorkoutResponseError.setMessage(ex.getMessage());
                        }
                        Log.e(TAG, "getWorkOutListDetails Returned Error: " + jsonErrorString);
                        workOutListListener.getWorkOutListDataSource(mixedMobilityWorkoutResponseError);
                    } catch (Exception ex) {
                        ex.getMessage();
                        ex.printStackTrace();
                        mixedMobilityWorkoutResponseError.setResponseCode(response.code());
                        mixedMobilityWorkoutResponseError.setMessage(ex.getMessage());
                        workOutListListener.getWorkOutListDataSource(mixedMobilityWorkoutResponseError);
                    }
                }
            }

            @Override
            public void onFailure(Call<MixedMobilityWorkoutResponse> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * Loads one page of follow-along workouts; the response type is shared with the other workout
     * and mobility lists, but delivery goes to its own workOutFollowAongListener.
     */
    public void getFollowAlongWorkOutList(int size, int page) {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // Page precedes size in the service call, mirroring getWorkOutListDetails.
        Call<MixedMobilityWorkoutResponse> call = apiService.getFollowAlongWorkOutList(bearerTokenUpdate, page, size);
        call.enqueue(new Callback<MixedMobilityWorkoutResponse>() {
            @Override
            public void onResponse(Call<MixedMobilityWorkoutResponse> call, Response<MixedMobilityWorkoutResponse> response) {
                MixedMobilityWorkoutResponse mixedMobilityWorkoutResponse = response.body();
                if (response.code() == 200) {
                    workOutFollowAongListener.getWorkOutFollowAongDataSource(mixedMobilityWorkoutResponse);
                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<MixedMobilityWorkoutResponse> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * Loads one page of mobility items for mobilityListListener; non-200 replies and failures are
     * only logged.
     */
    public void getMobilityList(int size, int page) {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<MixedMobilityWorkoutResponse> call = apiService.getMobilityList(bearerTokenUpdate, page, size);
        call.enqueue(new Callback<MixedMobilityWorkoutResponse>() {
            @Override
            public void onResponse(Call<MixedMobilityWorkoutResponse> call, Response<MixedMobilityWorkoutResponse> response) {
                MixedMobilityWorkoutResponse mixedMobilityWorkoutResponse = response.body();
                if (response.code() == 200) {
                    mobilityListListener.getMobilityListSource(mixedMobilityWorkoutResponse);
                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<MixedMobilityWorkoutResponse> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * Loads one page of follow-along mobility items and hands them to mobilityFollowAongListener
     * on HTTP 200.
     */
    public void getFollowAlongMobilityList(int size, int page) {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<MixedMobilityWorkoutResponse> call = apiService.getFollowAlongMobilityList(bearerTokenUpdate, page, size);
        call.enqueue(new Callback<MixedMobilityWorkoutResponse>() {
            @Override
            public void onResponse(Call<MixedMobilityWorkoutResponse> call, Response<MixedMobilityWorkoutResponse> response) {
                MixedMobilityWorkoutResponse mixedMobilityWorkoutResponse = response.body();
                if (response.code() == 200) {
                    mobilityFollowAongListener.getMobilityFollowAlongListener(mixedMobilityWorkoutResponse);
                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<MixedMobilityWorkoutResponse> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * Loads one page of a combined list whose content is selected by the caller's type string,
     * which is forwarded without validation.
     */
    public void getAllMixedMobilityWorkout(String type, int size, int page) {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // Argument order reaching the service is type, page, size.
        Call<MixedMobilityWorkoutResponse> call = apiService.getAllMixedMobilityWorkout(bearerTokenUpdate, type, page, size);
        call.enqueue(new Callback<MixedMobilityWorkoutResponse>() {
            @Override
            public void onResponse(Call<MixedMobilityWorkoutResponse> call, Response<MixedMobilityWorkoutResponse> response) {
                MixedMobilityWorkoutResponse mixedMobilityWorkoutResponse = response.body();
                if (response.code() == 200) {
                    mixedWorkoutMobilityListener.getMixedWorkoutMobilityListenerDataSource(mixedMobilityWorkoutResponse);
                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<MixedMobilityWorkoutResponse> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * Loads a page of race-prep content and, as with the program and workout lists, reports
     * non-200 replies to racePrepListListener through a synthesized RacePrepList.
     */
    public void getRacePrepList(int size, int page) {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // Unlike the other paged calls, a literal true goes first and size is passed before page,
        // matching this method's own parameter order.
        Call<RacePrepList> call = apiService.getRacePrepList(bearerTokenUpdate, true, size, page);
        call.enqueue(new Callback<RacePrepList>() {
            @Override
            public void onResponse(Call<RacePrepList> call, Response<RacePrepList> response) {
                RacePrepList racePrepList = response.body();
                if (response.code() == 200) {
                    racePrepListListener.getRacePrepListDataSource(racePrepList);
                } else {
                    Log.d(TAG, "getRacePrepList UNAUTHORIZED TOKEN");
                    Log.d(TAG, "getRacePrepList Returned Status Code: " + response.code());
                    RacePrepList racePrepListError = new RacePrepList();
                    try {
                        // The error body is consumed here once; a null errorBody sends control to
                        // the outer catch.
                        String jsonErrorString = response.errorBody().string();
                        try {
                            // Only valid JSON is parsed; otherwise the error object keeps the
                            // values RacePrepList starts with and is still passed on below.
                            if (UiUtils.isJSONValid(jsonErrorString)) {
                                JSONObject jsonResponse = new JSONObject(jsonErrorString);
                                if (jsonResponse.has("responseCode")) {
                                    racePrepListError.setResponseCode(jsonResponse.getInt("responseCode"));
                                }
                                if (jsonResponse.has("message")) {
                                    racePrepListError.setMessage(jsonResponse.getString("message"));
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            racePrepListError.setResponseCode(response.code());
                            racePrepListError.setMessage(ex.getMessage());
                        }
                        Log.e(TAG, "getRacePrepList Returned Error: " + jsonErrorString);
                        racePrepListListener.getRacePrepListDataSource(racePrepListError);
                    } catch (Exception ex) {
                        ex.getMessage();
                        ex.printStackTrace();
                        racePrepListError.setResponseCode(response.code());
                        racePrepListError.setMessage(ex.getMessage());
                        racePrepListListener.getRacePrepListDataSource(racePrepListError);
                    }
                }
            }

            @Override
            public void onFailure(Call<RacePrepList> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * Fetches a workout by permalink and delivers it to the same workoutDetailListener used by
     * getWorkOutsDetail.
     */
    public void getWorkOutsDetailWithPermaLink(String permaLink) {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<TrainWorkoutDetail> call = apiService.getTrainWorkoutDetailWithPermaLink(bearerTokenUpdate, permaLink);
        call.enqueue(new Callback<TrainWorkoutDetail>() {
            @Override
            public void onResponse(Call<TrainWorkoutDetail> call, Response<TrainWorkoutDetail> response) {
                TrainWorkoutDetail trainWorkoutDetail = response.body();
                if (response.code() == 200) {
                    workoutDetailListener.getWorkoutDetailDataSource(trainWorkoutDetail);
                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<TrainWorkoutDetail> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * Fetches a workout by id; a 200 reply goes to workoutDetailListener, anything else is only
     * logged.
     */
    public void getWorkOutsDetail(String id) {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<TrainWorkoutDetail> call = apiService.getTrainWorkoutDetail(bearerTokenUpdate, id);
        call.enqueue(new Callback<TrainWorkoutDetail>() {
            @Override
            public void onResponse(Call<TrainWorkoutDetail> call, Response<TrainWorkoutDetail> response) {
                TrainWorkoutDetail trainWorkoutDetail = response.body();
                if (response.code() == 200) {
                    workoutDetailListener.getWorkoutDetailDataSource(trainWorkoutDetail);
                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<TrainWorkoutDetail> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * One entry point for both lookup styles: isPermaLink decides whether id is treated as a
     * permalink or as a plain id.
     */
    public void getTrainProgramDetail(String id, boolean isPermaLink) {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // Starts as null but one of the two branches below always assigns it, so enqueue always
        // has a call.
        Call<TrainProgramsDetial> call = null;
        // For example, getTrainProgramDetail("abc", true) uses
        // getTrainProgramDetailUsingParamLink, while ("abc", false) uses getTrainProgramDetail.
        if (isPermaLink) {
            call = apiService.getTrainProgramDetailUsingParamLink(bearerTokenUpdate, id);
        } else {
            call = apiService.getTrainProgramDetail(bearerTokenUpdate, id);
        }

        call.enqueue(new Callback<TrainProgramsDetial>() {
            @Override
            public void onResponse(Call<TrainProgramsDetial> call, Response<TrainProgramsDetial> response) {
                TrainProgramsDetial trainProgramsDetial = response.body();
                if (response.code() == 200) {
                    trainProgramDetailListener.TrainProgramDetailDataSource(trainProgramsDetial);
                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<TrainProgramsDetial> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * Permalink lookup through the service's getTrainProgramDetailWithPermaLink, a different
     * service method from the one chosen by getTrainProgramDetail(id, true); both deliver to
     * trainProgramDetailListener.
     */
    public void getTrainProgramDetailWithPermaLink(String permaLink) {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<TrainProgramsDetial> call = apiService.getTrainProgramDetailWithPermaLink(bearerTokenUpdate, permaLink);
        call.enqueue(new Callback<TrainProgramsDetial>() {
            @Override
            public void onResponse(Call<TrainProgramsDetial> call, Response<TrainProgramsDetial> response) {
                TrainProgramsDetial trainProgramsDetial = response.body();
                if (response.code() == 200) {
                    trainProgramDetailListener.TrainProgramDetailDataSource(trainProgramsDetial);
                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<TrainProgramsDetial> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * Loads the related-programs tray for a program id and passes it to programMoreLikeListener on
     * HTTP 200.
     */
    public void getProgramDetailMoreTray(String id) {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<ProgramMoreLikeTray> call = apiService.getProgramDetailMoreTray(bearerTokenUpdate, id);
        call.enqueue(new Callback<ProgramMoreLikeTray>() {
            @Override
            public void onResponse(Call<ProgramMoreLikeTray> call, Response<ProgramMoreLikeTray> response) {
                ProgramMoreLikeTray programMoreLikeTray = response.body();
                if (response.code() == 200) {
                    programMoreLikeListener.ProgramMoreLikeDataSource(programMoreLikeTray);
                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<ProgramMoreLikeTray> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * Loads the related-workouts tray for a workout id and passes it to workoutMoreLikeListener on
     * HTTP 200.
     */
    public void getWorkoutDetailMoreTray(String id) {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<WorkoutMoreLikeTray> call = apiService.getWorkoutDetailMoreTray(bearerTokenUpdate, id);
        call.enqueue(new Callback<WorkoutMoreLikeTray>() {
            @Override
            public void onResponse(Call<WorkoutMoreLikeTray> call, Response<WorkoutMoreLikeTray> response) {
                WorkoutMoreLikeTray workoutMoreLikeTray = response.body();
                if (response.code() == 200) {
                    workoutMoreLikeListener.WorkoutMoreLikeDataSource(workoutMoreLikeTray);
                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<WorkoutMoreLikeTray> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * Starts a program for the account; the reply goes to startProgramListener only on HTTP 200.
     */
    public void startTrainProgram(String programId) {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // The request carries a one-entry map, "programId" to the given id; a null id is put into
        // the map as is.
        HashMap<String, String> params = new HashMap<>();
        params.put("programId", programId);

        Call<StartTrainProgram> call = apiService.startTrainProgram(bearerTokenUpdate, params);
        call.enqueue(new Callback<StartTrainProgram>() {
            @Override
            public void onResponse(Call<StartTrainProgram> call, Response<StartTrainProgram> response) {
                StartTrainProgram startTrainProgram = response.body();
                if (response.code() == 200) {
                    startProgramListener.StartProgramDataSource(startTrainProgram);
                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<StartTrainProgram> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * Stops a program using the same one-entry "programId" map as startTrainProgram.
     */
    public void StopTrainProgram(String programId) {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("programId", programId);
        // The reply is parsed as StartTrainProgram, the same type as a start request, but is
        // delivered to stopTrainProgramListener.
        Call<StartTrainProgram> call = apiService.StopTrainProgram(bearerTokenUpdate, params);
        call.enqueue(new Callback<StartTrainProgram>() {
            @Override
            public void onResponse(Call<StartTrainProgram> call, Response<StartTrainProgram> response) {
                StartTrainProgram startTrainProgram = response.body();
                if (response.code() == 200) {
                    stopTrainProgramListener.StopProgramDataSource(startTrainProgram);
                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<StartTrainProgram> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * Sends watch-progress data; the caller builds the whole map, which is forwarded unchanged, so
     * its keys must match what the server expects.
     */
    public void UpdateTrainVideoDuration(HashMap<String, Object> params) {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // The reply shares the StartTrainProgram type and reaches trainVideoDurationListener only
        // on HTTP 200.
        Call<StartTrainProgram> call = apiService.UpdateTrainVideoDuration(bearerTokenUpdate, params);
        call.enqueue(new Callback<StartTrainProgram>() {
            @Override
            public void onResponse(Call<StartTrainProgram> call, Response<StartTrainProgram> response) {
                StartTrainProgram startTrainProgram = response.body();
                if (response.code() == 200) {
                    trainVideoDurationListener.TrainVideoDurationDataSource(startTrainProgram);
                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<StartTrainProgram> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * Sends a like update built entirely by the caller; the reply goes to trainWorkoutLikeListener
     * on HTTP 200.
     */
    public void UpdateTrainWorkoutLike(HashMap<String, Object> params) {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<StartTrainProgram> call = apiService.UpdateTrainWorkoutLike(bearerTokenUpdate, params);
        call.enqueue(new Callback<StartTrainProgram>() {
            @Override
            public void onResponse(Call<StartTrainProgram> call, Response<StartTrainProgram> response) {
                StartTrainProgram startTrainProgram = response.body();
                if (response.code() == 200) {
                    trainWorkoutLikeListener.TrainWorkoutLikeDataSource(startTrainProgram);
                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<StartTrainProgram> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * Sends a bookmark update built by the caller and reports the StartTrainProgram-typed reply to
     * trainBookMarkListListener on HTTP 200.
     */
    public void UpdateTrainBookMarkList(HashMap<String, Object> params) {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<StartTrainProgram> call = apiService.UpdateTrainBookMarkList(bearerTokenUpdate, params);
        call.enqueue(new Callback<StartTrainProgram>() {
            @Override
            public void onResponse(Call<StartTrainProgram> call, Response<StartTrainProgram> response) {
                StartTrainProgram startTrainProgram = response.body();
                if (response.code() == 200) {
                    trainBookMarkListListener.TrainBookMarkListDataSource(startTrainProgram);
                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<StartTrainProgram> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * Fetches the account's watch history and passes it to accountWatchHistoryListener on HTTP
     * 200.
     */
    public void getAccountWatchHistory() {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<AccountWatchHistory> call = apiService.getAccountWatchHistory(bearerTokenUpdate);
        call.enqueue(new Callback<AccountWatchHistory>() {
            @Override
            public void onResponse(Call<AccountWatchHistory> call, Response<AccountWatchHistory> response) {
                AccountWatchHistory accountWatchHistory = response.body();
                if (response.code() == 200) {
                    accountWatchHistoryListener.AccountWatchHistoryDataSource(accountWatchHistory);
                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<AccountWatchHistory> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }


    /**
     * Fetches the account's bookmark list and passes it to accountBookmarkListListener on HTTP
     * 200.
     */
    public void getAccountBookmarkList() {
        RetrofitServices apiService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        Call<AccountBookmarkList> call = apiService.getAccountBookmarkList(bearerTokenUpdate);
        call.enqueue(new Callback<AccountBookmarkList>() {
            @Override
            public void onResponse(Call<AccountBookmarkList> call, Response<AccountBookmarkList> response) {
                AccountBookmarkList accountWatchHistory = response.body();
                if (response.code() == 200) {
                    accountBookmarkListListener.AccountBookmarkListDataSource(accountWatchHistory);
                } else {
                    Log.d("Fail", "Error");
                }
            }

            @Override
            public void onFailure(Call<AccountBookmarkList> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });
    }

    /**
     * Reads downloaded-video data kept on the device and hands it to
     * downloadedVideosUpgradeListener before returning; there is no network call and no callback
     * thread.
     */
    public void getDownloadedVideos() {
        LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> videosList = new LinkedHashMap();
        // Keys map to lists of workout results, in the order the LinkedHashMap returned by UiUtils
        // iterates.
        LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> mDownloadedHashMap = UiUtils.getTrainCompletedDownloadedVideosNew();
        // A null result becomes an empty map, so the listener is never handed null.
        if (mDownloadedHashMap == null) {
            videosList = new LinkedHashMap();
        } else {
            // The copy constructor gives the listener its own map with the same iteration order,
            // but the ArrayList values are the same objects as in the source map; the map copied
            // is the one from this second call to UiUtils.
            videosList = new LinkedHashMap(UiUtils.getTrainCompletedDownloadedVideosNew());
        }
        downloadedVideosUpgradeListener.downloadedVideosUpgradeListener(videosList);
    }

    /**
     * Replaces any previously set listener rather than adding to a list; the same one-slot rule
     * holds for every add method below.
     */
    public void addListener(TrainDataSourceListener listener) {
        this.listener = listener;
    }

    public void addCarouselListener(CarouselListener carouselListener) {
        this.carouselListener = carouselListener;
    }

    public void addObstaclesListListener(ObstaclesListListener obstaclesListListener) {
        this.obstaclesListListener = obstaclesListListener;
    }

    public void addWorkOutListListener(WorkOutListListener workOutListListener) {
        this.workOutListListener = workOutListListener;
    }

    public void addStartedProgramListener(StartedProgramListener startedProgramListener) {
        this.startedProgramListener = startedProgramListener;
    }

    public void addWorkOutFollowAongListener(WorkOutFollowAongListener workOutFollowAongListener) {
        this.workOutFollowAongListener = workOutFollowAongListener;
    }

    public void addMobilityListListener(MobilityListListener mobilityListListener) {
        this.mobilityListListener = mobilityListListener;
    }

    public void addMobilityFollowAongListener(MobilityFollowAlongListener mobilityFollowAongListener) {
        this.mobilityFollowAongListener = mobilityFollowAongListener;
    }

    public void addMixedWorkoutMobilityListener(MixedWorkoutMobilityListener mixedWorkoutMobilityListener) {
        this.mixedWorkoutMobilityListener = mixedWorkoutMobilityListener;
    }

    public void addRacePrepListListener(RacePrepListListener racePrepListListener) {
        this.racePrepListListener = racePrepListListener;
    }

    public void addObstaclesDetailListener(ObstaclesDetailListener obstaclesDetailListener) {
        this.obstaclesDetailListener = obstaclesDetailListener;
    }

    public void addWorkoutDetailListener(WorkoutDetailListener workoutDetailListener) {
        this.workoutDetailListener = workoutDetailListener;
    }

    /**
     * Sets the listener used by both getTrainProgramDetail and getTrainProgramDetailWithPermaLink.
     */
    public void addProgramDetailDetailListener(TrainProgramDetailListener trainProgramDetailListener) {
        this.trainProgramDetailListener = trainProgramDetailListener;
    }

    public void addProgramMoreLikeListener(ProgramMoreLikeListener programMoreLikeListener) {
        this.programMoreLikeListener = programMoreLikeListener;
    }

    public void addObstacleMoreLikeListener(ObstacleMoreLikeListener obstacleMoreLikeListener) {
        this.obstacleMoreLikeListener = obstacleMoreLikeListener;
    }

    public void addWorkoutMoreLikeListener(WorkoutMoreLikeListener workoutMoreLikeListener) {
        this.workoutMoreLikeListener = workoutMoreLikeListener;
    }


    public void addStartProgramListener(StartProgramListener startProgramListener) {
        this.startProgramListener = startProgramListener;
    }

    public void addStopTrainProgramListener(StopTrainProgramListener stopTrainProgramListener) {
        this.stopTrainProgramListener = stopTrainProgramListener;
    }

    public void addTrainVideoDurationListener(TrainVideoDurationListener trainVideoDurationListener) {
        this.trainVideoDurationListener = trainVideoDurationListener;
    }

    public void addTrainWorkoutLikeListener(TrainWorkoutLikeListener trainWorkoutLikeListener) {
        this.trainWorkoutLikeListener = trainWorkoutLikeListener;
    }

    public void addTrainBookMarkListListener(TrainBookMarkListListener trainBookMarkListListener) {
        this.trainBookMarkListListener = trainBookMarkListListener;
    }

    public void addAccountWatchHistoryListener(AccountWatchHistoryListener accountWatchHistoryListener) {
        this.accountWatchHistoryListener = accountWatchHistoryListener;
    }

    public void addAccountBookmarkListListener(AccountBookmarkListListener accountBookmarkListListener) {
        this.accountBookmarkListListener = accountBookmarkListListener;
    }

    /**
     * Must be set before getDownloadedVideos is called, since that method calls it synchronously.
     */
    public void addDownloadedVideosUpgradeListener(DownloadVideoDataSourceListener videoDataSourceListener) {
        this.downloadedVideosUpgradeListener = videoDataSourceListener;
    }

    /**
     * Receives the downloaded-video map; in this class only downloadedVideosUpgradeListener is
     * invoked, from getDownloadedVideos, with a map that is never null.
     */
    public interface DownloadVideoDataSourceListener {
        void downloadedVideosUpgradeListener(LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> data);

        void deleteAllDownloadedVideosUpgrade(LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> data);

        void deleteDownloadedVideoUpgrade(String id, LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> data);
    }

    /**
     * Receives the program list on success and, from the error path of getTrainProgramDetails, an
     * error-only TrainProgram holding a response code and message.
     */
    public interface TrainDataSourceListener {
        void getTrainProgramDataSource(TrainProgram trainProgram);
    }

    /**
     * Called from getCarouselDetails only when the status is 200.
     */
    public interface CarouselListener {
        void getCarouselDataSource(ObstacleCarousel obstacleCarousel);

    }

    /**
     * Called from getObstaclesListDetails with one requested page on a 200 reply.
     */
    public interface ObstaclesListListener {
        void getObstaclesListDataSource(ObstacleList obstacleList);

    }

    /**
     * Receives either a page of workouts or a synthesized error object from getWorkOutListDetails,
     * so implementations must check the response code and message.
     */
    public interface WorkOutListListener {
        void getWorkOutListDataSource(MixedMobilityWorkoutResponse mobilityWorkoutResponse);
    }

    /**
     * Called from getFollowAlongWorkOutList on a 200 reply only.
     */
    public interface WorkOutFollowAongListener {
        void getWorkOutFollowAongDataSource(MixedMobilityWorkoutResponse mobilityWorkoutResponse);
    }

    /**
     * Called from getStartedPrograms on a 200 reply only.
     */
    public interface StartedProgramListener {
        void getStartedProgramDataSource(TrainStartedProgram trainStartedProgram);
    }

    /**
     * Called from getMobilityList on a 200 reply only.
     */
    public interface MobilityListListener {
        void getMobilityListSource(MixedMobilityWorkoutResponse mobilityWorkoutResponse);
    }

    /**
     * Called from getFollowAlongMobilityList on a 200 reply only.
     */
    public interface MobilityFollowAlongListener {
        void getMobilityFollowAlongListener(MixedMobilityWorkoutResponse mobilityWorkoutResponse);
    }

    /**
     * Called from getAllMixedMobilityWorkout with the page for the requested type.
     */
    public interface MixedWorkoutMobilityListener {
        void getMixedWorkoutMobilityListenerDataSource(MixedMobilityWorkoutResponse mobilityWorkoutResponse);
    }

    /**
     * Receives race-prep data on success or an error-only RacePrepList from getRacePrepList's
     * non-200 path.
     */
    public interface RacePrepListListener {
        void getRacePrepListDataSource(RacePrepList racePrepList);
    }

    /**
     * Shared by the id and permalink obstacle lookups.
     */
    public interface ObstaclesDetailListener {
        void getObstaclesDetailsDataSource(ObstaclesDetail obstaclesDetail);
    }

    /**
     * Shared by the id and permalink workout lookups.
     */
    public interface WorkoutDetailListener {
        void getWorkoutDetailDataSource(TrainWorkoutDetail trainWorkoutDetail);
    }

    /**
     * Shared by getTrainProgramDetail in both modes and by getTrainProgramDetailWithPermaLink.
     */
    public interface TrainProgramDetailListener {
        void TrainProgramDetailDataSource(TrainProgramsDetial DataSource);
    }

    public interface ProgramMoreLikeListener {
        void ProgramMoreLikeDataSource(ProgramMoreLikeTray trainProgram);
    }

    /**
     * Shared by the id and permalink related-obstacle requests.
     */
    public interface ObstacleMoreLikeListener {
        void ObstacleMoreLikeDataSource(ObstacleMoreLiketray obstacleMoreLiketray);

    }

    public interface WorkoutMoreLikeListener {
        void WorkoutMoreLikeDataSource(WorkoutMoreLikeTray trainProgram);
    }

    /**
     * Called with startTrainProgram's reply on a 200 status.
     */
    public interface StartProgramListener {
        void StartProgramDataSource(StartTrainProgram section);
    }

    /**
     * Called with StopTrainProgram's reply, typed as StartTrainProgram.
     */
    public interface StopTrainProgramListener {
        void StopProgramDataSource(StartTrainProgram section);
    }


    /**
     * Receives the reply to UpdateTrainVideoDuration on a 200 status.
     */
    public interface TrainVideoDurationListener {
        void TrainVideoDurationDataSource(StartTrainProgram workoutDetailDataSource);
    }

    /**
     * Receives the reply to UpdateTrainWorkoutLike on a 200 status.
     */
    public interface TrainWorkoutLikeListener {
        void TrainWorkoutLikeDataSource(StartTrainProgram workoutDetailDataSource);
    }


    /**
     * Receives the reply to UpdateTrainBookMarkList on a 200 status.
     */
    public interface TrainBookMarkListListener {
        void TrainBookMarkListDataSource(StartTrainProgram likeListDataSource);
    }

    /**
     * Receives getAccountWatchHistory's result on a 200 status.
     */
    public interface AccountWatchHistoryListener {
        void AccountWatchHistoryDataSource(AccountWatchHistory accountWatchHistory);
    }

    /**
     * Receives getAccountBookmarkList's result on a 200 status.
     */
    public interface AccountBookmarkListListener {
        void AccountBookmarkListDataSource(AccountBookmarkList accountWatchHistory);
    }
}
