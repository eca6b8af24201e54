/*
 * Fetches event data through the repository and delivers each result into a LiveData that screens
 * observe. Every call method runs its request on an IO thread, switches to the main thread for the
 * result, and adds the subscription to one shared composite disposable that onCleared disposes. A
 * successful response is posted as it arrives. On failure most methods post a new, empty response
 * object carrying only an error string taken from the HTTP error body, so observers must check
 * that error field before reading data. Team-join state is kept in two plain fields that screens
 * set and read with no network call involved.
 */
package com.talvevik.plus.viewmodels.events;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.GsonBuilder;
import com.talvevik.plus.models.checkout.CommonResponse;
import com.talvevik.plus.models.events.EventsListTextResponse;
import com.talvevik.plus.models.events.EventsResponse;
import com.talvevik.plus.models.events.PastEventsResponse;
import com.talvevik.plus.models.events.RaceEventDetailResponse;
import com.talvevik.plus.repositories.events.EventsRepository;
import com.talvevik.plus.utils.UiUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.HttpException;

public class EventsViewModel extends ViewModel {
    /**
     * Log tag for every method's logs except the error log in callSpartanUserDetailApi, which uses
     * its own literal tag.
     */
    String myTag = "EventsViewModel";
    /**
     * Holds every subscription started by the call methods. After dispose, RxJava disposes any
     * disposable added to it at once, so call methods invoked after onCleared never deliver a
     * result.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * One repository instance per view model, built when the view model is constructed and shared
     * by all the call methods.
     */
    private EventsRepository eventsRepository = new EventsRepository();
    /**
     * Set only by callSpartanUserDetailApi, and only when it succeeds with a non-null user. Until
     * then it holds no value, and failures leave it unchanged.
     */
    MutableLiveData<ArrayList<Integer>> unassignedTicketsEvents = new MutableLiveData<>();
    /**
     * Holds either a real response or an error-only response built in the failure handler of
     * callUpcomingEventsListApi.
     */
    MutableLiveData<EventsResponse> upcomingEventsListMutableLiveData = new MutableLiveData<>();
    MutableLiveData<PastEventsResponse> pastEventsListMutableLiveData = new MutableLiveData<>();
    MutableLiveData<RaceEventDetailResponse> raceEventDetailResponseMutableLiveData = new MutableLiveData<>();
    MutableLiveData<CommonResponse> leaveTeamLiveData = new MutableLiveData<>();
    MutableLiveData<EventsListTextResponse> eventsListTextResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Three-state flag that stays null until a screen sets it. No call method in this class reads
     * or writes it.
     */
    Boolean teamHasBeenJoined = null;

    /**
     * This getter and the ones below return the MutableLiveData itself, so callers can observe it
     * and can also set values on it directly.
     */
    public MutableLiveData<EventsResponse> getUpcomingEventsListMutableLiveData() {
        return upcomingEventsListMutableLiveData;
    }

    public MutableLiveData<ArrayList<Integer>> getUnassignedTicketsEvents() {
        return unassignedTicketsEvents;
    }

    public MutableLiveData<PastEventsResponse> getPastEventsListMutableLiveData() {
        return pastEventsListMutableLiveData;
    }

    public MutableLiveData<RaceEventDetailResponse> getRaceEventDetailResponseMutableLiveData() {
        return raceEventDetailResponseMutableLiveData;
    }

    public MutableLiveData<CommonResponse> getLeaveTeamLiveData() {
        return leaveTeamLiveData;
    }

    public MutableLiveData<EventsListTextResponse> getEventsListTextResponseMutableLiveData() {
        return eventsListTextResponseMutableLiveData;
    }

    @Override
    protected void onCleared() {
        // Disposing first stops in-flight requests from reaching the main-thread consumers, so no
        // LiveData is set once the owner is going away.
        disposable.dispose();
        super.onCleared();
    }

    public Boolean getTeamHasBeenJoined() {
        return teamHasBeenJoined;
    }

    public void setTeamHasBeenJoined(Boolean teamHasBeenJoined) {
        this.teamHasBeenJoined = teamHasBeenJoined;
    }

    /**
     * Plain holder with no link to any request. It is null until setEventTeamJoined is called.
     */
    String eventTeamJoined  = null;
    public String getEventTeamJoined(){
        return eventTeamJoined;
    }
    public void setEventTeamJoined(String eventTeamJoined){
        this.eventTeamJoined = eventTeamJoined;
    }
    /**
     * Each call starts a new request, and earlier ones are not cancelled. If two overlap,
     * whichever finishes last leaves its value in the LiveData.
     */
    public void callUpcomingEventsListApi() {
        disposable.add(eventsRepository.callUpcomingEventsListApi()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EventsResponse>() {
                               @Override
                               public void accept(EventsResponse eventsResponse) throws Throwable {
                                   // The response is logged through its toString before it is
                                   // posted.
                                   Log.d(myTag, "callUpcomingEventsListApi:" + eventsResponse);
                                   // setValue notifies active observers synchronously on the main
                                   // thread. An exception thrown by an observer therefore lands in
                                   // this catch and is only printed, so it never turns into an Rx
                                   // error.
                                   try {
                                       upcomingEventsListMutableLiveData.setValue(eventsResponse);
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }
                               }
                           }
                        ,

                        new Consumer<Throwable>() {

                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                // A null message is concatenated as the text null, so the log call
                                // always gets a string.
                                Log.d(myTag, "callUpcomingEventsListApi:" + throwable.getMessage());
                                try {
                                    // An HttpException posts the error body text. Any other
                                    // failure, such as a network or parsing error, posts
                                    // "Exception:" followed by its message.
                                    if (throwable instanceof HttpException) {
                                        new GsonBuilder().create();
                                        try {
                                            // Reads the whole error body as text. If response() or
                                            // errorBody() is null, or reading fails, the exception
                                            // goes to the catch below, which posts "Exception:"
                                            // plus that exception's message instead.
                                            String responseError = ((HttpException) throwable).response().errorBody().string();
                                            Log.e(myTag, "callUpcomingEventsListApi Returned Error: " + responseError);
                                            // Only a body that is valid JSON is narrowed. Any
                                            // other text, such as an HTML error page, is posted
                                            // unchanged as the error.
                                            if (UiUtils.isJSONValid(responseError)) {
                                                try {
                                                    JSONObject object = new JSONObject(responseError);
                                                    // For example, the body {"errors":{"header":"Event
                                                    // full"}} becomes "Event full". If "errors" or
                                                    // "header" is missing, the lookup throws before the
                                                    // assignment runs, so responseError keeps the raw
                                                    // JSON text.
                                                    JSONObject fieldapi_errors = object.getJSONObject("errors");
                                                    responseError = fieldapi_errors.getString("header");
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                }
                                                Log.e(myTag, "callEventsListApi Returned Error: " + responseError);
                                            }
                                            // A fresh response whose only set field is the error.
                                            // The event list data stays at the model's defaults,
                                            // so observers must check the error first.
                                            EventsResponse res = new EventsResponse();
                                            res.setApiError(responseError);
                                            upcomingEventsListMutableLiveData.setValue(res);
                                        } catch (Exception e) {
                                            // Reached when the body cannot be read. getMessage may
                                            // be null, which gives "Exception:null".
                                            String responseError = "Exception:" + e.getMessage();
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            e.printStackTrace();

                                            EventsResponse res = new EventsResponse();
                                            res.setApiError(responseError);
                                            upcomingEventsListMutableLiveData.setValue(res);

                                        }
                                    } else {
                                        // Network, timeout and parsing failures arrive here. They
                                        // are not HttpExceptions, so there is no error body to
                                        // read.
                                        EventsResponse res = new EventsResponse();
                                        res.setApiError("Exception:" + throwable.getMessage());
                                        upcomingEventsListMutableLiveData.setValue(res);
                                    }
                                } catch (Exception e) {
                                    // Catches anything thrown while building or posting the error
                                    // response, including observer exceptions raised by setValue,
                                    // so the error consumer itself never throws.
                                    e.printStackTrace();
                                }

                            }
                        }));
    }

    /**
     * limit and offset go to the repository unchanged and are not checked here. Each page replaces
     * the previous value in the LiveData, because pages are not merged.
     */
    public void callPastEventsListApi(int limit, int offset) {
        disposable.add(eventsRepository.callPastEventsListApi(limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PastEventsResponse>() {
                               @Override
                               public void accept(PastEventsResponse pastEventsResponse) throws Throwable {
                                   Log.d(myTag, "callPastEventsListApi:" + pastEventsResponse);
                                   try {
                                       pastEventsListMutableLiveData.setValue(pastEventsResponse);
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }
                               }
                           }
                        ,

                        new Consumer<Throwable>() {

                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                // Same failure routing as callUpcomingEventsListApi: an
                                // HttpException posts text drawn from its error body, and any
                                // other failure posts "Exception:" plus its message.
                                Log.d(myTag, "callPastEventsListApi:" + throwable.getMessage());
                                try {
                                    // As with upcoming events, an HttpException posts the error
                                    // body text and any other failure posts "Exception:" followed
                                    // by its message.
                                    if (throwable instanceof HttpException) {
                                        try {
                                            String responseError = ((HttpException) throwable).response().errorBody().string();
                                            Log.e(myTag, "callPastEventsListApi Returned Error: " + responseError);
                                            if (UiUtils.isJSONValid(responseError)) {
                                                try {
                                                    JSONObject object = new JSONObject(responseError);
                                                     // Past events read the top-level "message" field
                                                     // instead of errors.header. For example,
                                                     // {"message":"No events"} becomes "No events". A
                                                     // body without "message" is posted as raw JSON.
                                                     responseError = object.getString("message");
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                }
                                                Log.e(myTag, "callPastEventsListApi Returned Error: " + responseError);
                                            }
                                            PastEventsResponse res = new PastEventsResponse();
                                            res.setApiError(responseError);
                                            pastEventsListMutableLiveData.setValue(res);
                                        } catch (Exception e) {
                                            // Reached when the error body cannot be read. The post
                                            // is the same shape as for upcoming events, an
                                            // error-only response with "Exception:" plus the
                                            // message.
                                            String responseError = "Exception:" + e.getMessage();
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            e.printStackTrace();

                                            PastEventsResponse res = new PastEventsResponse();
                                            res.setApiError(responseError);
                                            pastEventsListMutableLiveData.setValue(res);

                                        }
                                    } else {
                                        PastEventsResponse res = new PastEventsResponse();
                                        res.setApiError("Exception:" + throwable.getMessage());
                                        pastEventsListMutableLiveData.setValue(res);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }));
    }

    /**
     * event_id is forwarded unchanged. The LiveData is shared across calls, so a detail request
     * for another event replaces the earlier result.
     */
    public void callEventDetailApi(String event_id) {
        disposable.add(eventsRepository.callEventDetailApi(event_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RaceEventDetailResponse>() {
                               @Override
                               public void accept(RaceEventDetailResponse eventDetailResponse) throws Throwable {
                                   Log.d(myTag, "callEventDetailApi:" + eventDetailResponse);
                                   try {
                                       raceEventDetailResponseMutableLiveData.setValue(eventDetailResponse);
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }
                               }
                           }
                        ,

                        new Consumer<Throwable>() {

                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                Log.d(myTag, "callEventDetailApi:" + throwable.getMessage());
                                try {
                                    // Only HTTP failures post an error response. Network and other
                                    // failures are caught here but only logged, so the LiveData
                                    // keeps its previous value and observers get no notification.
                                    if (throwable instanceof HttpException) {
                                        try {
                                            String responseError = ((HttpException) throwable).response().errorBody().string();
                                            Log.e(myTag, "callEventDetailApi Returned Error: " + responseError);
                                            if (UiUtils.isJSONValid(responseError)) {
                                                try {
                                                    JSONObject object = new JSONObject(responseError);
                                                    // Event detail errors use the top-level "error"
                                                    // field. For example, {"error":"Event not found"}
                                                    // becomes "Event not found". If the field is
                                                    // missing, the raw body is posted.
                                                    responseError = object.getString("error");
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                }
                                                Log.e(myTag, "callEventDetailApi Returned Error: " + responseError);
                                            }
                                            RaceEventDetailResponse res = new RaceEventDetailResponse();
                                            res.setApiError(responseError);
                                            raceEventDetailResponseMutableLiveData.setValue(res);
                                        } catch (Exception e) {
                                            // Fallback when reading the error body throws. The
                                            // LiveData still gets an error-only detail response
                                            // whose text starts with "Exception:".
                                            String responseError = "Exception:" + e.getMessage();
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            e.printStackTrace();

                                            RaceEventDetailResponse res = new RaceEventDetailResponse();
                                            res.setApiError(responseError);
                                            raceEventDetailResponseMutableLiveData.setValue(res);

                                        }
                                    }
                                } catch (Exception e) {
                                    // Also catches observer exceptions raised by the setValue
                                    // calls above, so they are only printed.
                                    e.printStackTrace();
                                }

                            }
                        }));
    }

    /**
     * Reads errors.header like the upcoming list, but the error text is stored through setMessage
     * on the text response, not through an apiError setter.
     */
    public void callEventsListTextApi() {
        disposable.add(eventsRepository.callEventsListTextApi()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EventsListTextResponse>() {
                               @Override
                               public void accept(EventsListTextResponse eventsListTextResponse) throws Throwable {
                                   Log.d(myTag, "callEventsListTextApi response:" + eventsListTextResponse);
                                   try {
                                       eventsListTextResponseMutableLiveData.setValue(eventsListTextResponse);
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }
                               }
                           }
                        ,

                        new Consumer<Throwable>() {

                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                Log.d(myTag, "callEventsListTextApi:" + throwable.getMessage());
                                try {
                                    // As in callEventDetailApi, only HttpException reaches a post.
                                    // Any other failure just falls through after the log line at
                                    // the top of this handler.
                                    if (throwable instanceof HttpException) {
                                        try {
                                            String responseError = ((HttpException) throwable).response().errorBody().string();
                                            Log.e(myTag, "callEventsListTextApi Returned Error: " + responseError);
                                            if (UiUtils.isJSONValid(responseError)) {
                                                try {
                                                    JSONObject object = new JSONObject(responseError);
                                                    JSONObject fieldapi_errors = object.getJSONObject("errors");
                                                    responseError = fieldapi_errors.getString("header");
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                }
                                                Log.e(myTag, "callEventsListTextApi Returned Error: " + responseError);
                                            }
                                            // An error-only text response whose only set field is
                                            // the message. Observers see it through the same
                                            // LiveData as successful text responses.
                                            EventsListTextResponse res = new EventsListTextResponse();
                                            res.setMessage(responseError);
                                            eventsListTextResponseMutableLiveData.setValue(res);
                                        } catch (Exception e) {
                                            // Fallback when the error body cannot be read. The
                                            // message starts with "Exception:" followed by the
                                            // exception's message, which may be null.
                                            String responseError = "Exception:" + e.getMessage();
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            e.printStackTrace();

                                            EventsListTextResponse res = new EventsListTextResponse();
                                            res.setMessage(responseError);
                                            eventsListTextResponseMutableLiveData.setValue(res);

                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }));
    }


    /**
     * barcode is forwarded unchanged. Success posts the server's CommonResponse, and HTTP failures
     * post a new CommonResponse with only its error set.
     */
    public void callLeaveTeamApi(String barcode) {
        disposable.add(eventsRepository.callLeaveTeamApi(barcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonResponse>() {
                               @Override
                               public void accept(CommonResponse leaveTeamResponse) throws Throwable {
                                   // The success response is logged before it is posted. A
                                   // try/catch wraps setValue so an observer exception is only
                                   // printed.
                                   Log.d(myTag, "callLeaveTeamApi success:" + leaveTeamResponse);
                                   try {
                                       leaveTeamLiveData.setValue(leaveTeamResponse);
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }
                               }
                           }
                        ,

                        new Consumer<Throwable>() {

                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                Log.d(myTag, "callLeaveTeamApi Throwable:" + throwable.getMessage());
                                try {
                                    // Only HttpException is handled. Other failures are logged
                                    // above and leave leaveTeamLiveData unchanged, so observers
                                    // waiting on a leave result get no notification.
                                    if (throwable instanceof HttpException) {
                                        try {
                                            String responseError = ((HttpException) throwable).response().errorBody().string();
                                            Log.e(myTag, "callLeaveTeamApi Returned Error: " + responseError);
                                            if (UiUtils.isJSONValid(responseError)) {
                                                try {
                                                    JSONObject object = new JSONObject(responseError);
                                                    JSONObject fieldapi_errors = object.getJSONObject("errors");
                                                    // For example, {"errors":{"header":"Cannot leave
                                                    // team"}} is posted as "Cannot leave team". Without
                                                    // errors.header the raw body text is used.
                                                    responseError = fieldapi_errors.getString("header");
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                }
                                                Log.e(myTag, "callLeaveTeamApi Returned Error: " + responseError);
                                            }
                                            CommonResponse res = new CommonResponse();
                                            res.setError(responseError);
                                            leaveTeamLiveData.setValue(res);
                                        } catch (Exception e) {
                                            // Fallback when the error body cannot be read. The
                                            // CommonResponse error starts with "Exception:".
                                            String responseError = "Exception:" + e.getMessage();
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            e.printStackTrace();

                                            CommonResponse res = new CommonResponse();
                                            res.setError(responseError);
                                            leaveTeamLiveData.setValue(res);

                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }));
    }
    /**
     * Only unassignedTicketsEvents is taken from the returned user. The rest of the user is not
     * kept here.
     */
    public void callSpartanUserDetailApi() {
        disposable.add(eventsRepository.callSpartanUserDetailApi()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    // The list is posted only when the user is non-null. The list itself may be
                    // null, and setValue then stores null.
                    if (user != null){
                        unassignedTicketsEvents.setValue(user.unassignedTicketsEvents);
                    }
                }
                        ,

                        throwable -> {
                            // Failures are only logged, under the literal tag "throwable:".
                            // String.valueOf turns a null message into the text null, so the log
                            // call always gets a string.
                            Log.d("throwable:", String.valueOf(throwable.getLocalizedMessage()));
                        }));
    }
}
