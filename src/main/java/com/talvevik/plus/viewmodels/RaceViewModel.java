/*
 * Holds the race screens' state and turns repository calls into LiveData updates. Three list
 * requests use the same repository call but feed separate LiveData for the list screen, the home
 * screen and the nearby section of the detail screen. Only the list screen path merges pages into
 * ALL_RACES_STORED_LIST and TOTAL_RACES_COUNT. Rx subscriptions run on the io scheduler, deliver
 * on the main thread and are collected so that onCleared can dispose them; race result details use
 * a Retrofit Callback instead. Detail, event, race type and passes requests return nothing here:
 * the repository answers through the listener methods registered in the constructor, and detail
 * errors are wrapped as response objects with responseCode 400.
 */
package com.talvevik.plus.viewmodels;

import android.location.Location;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talvevik.plus.datasource.RaceDataSource;
import com.talvevik.plus.datasource.Result;
import com.talvevik.plus.models.EventDetailResponse;
import com.talvevik.plus.models.PassesList;
import com.talvevik.plus.models.RaceDetails;
import com.talvevik.plus.models.RaceTypeDetailResponse;
import com.talvevik.plus.models.raceResult.RaceResults;
import com.talvevik.plus.models.raceResult.ReceResultDetails;
import com.talvevik.plus.provider.models.ErrorBody;
import com.talvevik.plus.provider.models.RacesResponse;
import com.talvevik.plus.repositories.RaceRepository;
import com.talvevik.plus.utils.UiUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class RaceViewModel extends ViewModel implements
        RaceRepository.RacePassesListener,
        RaceRepository.EventDetailReceivedListener, RaceRepository.RaceTypeDetailReceivedListener {

    /**
     * User selected options; the sorting option defaults to date
     */
    private int currentPageForRacesList = 1;
    /**
     * Paging and sort state is only stored here for the caller, which sets and reads it; none of
     * the request methods in this class update it.
     */
    private int totalPages = 1;
    private String sortingOptionSelected = "date";
    private RaceRepository raceRepository;
    /**
     * Collects every Rx subscription so onCleared can cancel them together. Once a
     * CompositeDisposable is disposed, it also disposes anything added to it later at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private MutableLiveData<RacesResponse> upcomingRacesHomeLiveData;
    /**
     * local storage races list - maintaining list of race found on every page of pagination
     */
    public ArrayList<RacesResponse.RaceData> ALL_RACES_STORED_LIST = new ArrayList<>();
    /**
     * Server-reported total from the latest successful list response's pagination, not the size of
     * ALL_RACES_STORED_LIST. A failed request leaves it unchanged.
     */
    public int TOTAL_RACES_COUNT = 0;
    /**
     * Carries both real pages and synthetic failure responses, whose apiError is set and whose
     * upcoming list is null.
     */
    private MutableLiveData<RacesResponse> upcomingRaces;
    private MutableLiveData<RaceResults> raceResultResponse;
    private MutableLiveData<ReceResultDetails> raceResultDetailsResponse;
    private MutableLiveData<String> error;
    private MutableLiveData<String> failureMessageLiveData;
    private MutableLiveData<Location> currentLocationLiveData;
    private MutableLiveData<RacesResponse> nearbyRacesForDetail;
    public MutableLiveData<PassesList> passesListData;

    /**
     * Exposed to callers but never given a value in this class; nearby-race errors go to
     * failureMessageLiveData.
     */
    private MutableLiveData<String> failureMessageForNearBy;
    public MutableLiveData<RaceDetails> raceDetailsMutableLiveData;
    public MutableLiveData<EventDetailResponse> eventDetailLiveData;
    public MutableLiveData<RaceTypeDetailResponse> raceTypeDetailLiveData;

    public MutableLiveData<RacesResponse> getUpcomingRacesHomeLiveData() {
        return upcomingRacesHomeLiveData;
    }

    public MutableLiveData<RacesResponse> getNearbyRacesForDetail() {
        return nearbyRacesForDetail;
    }
    public MutableLiveData<String> getFailureMessageForNearBy() {
        return failureMessageForNearBy;
    }
    public MutableLiveData<RacesResponse> getUpcomingRaces() {
        return upcomingRaces;
    }

    public MutableLiveData<RaceResults> getRaceResultResponse() {
        return raceResultResponse;
    }

    public MutableLiveData<ReceResultDetails> getRaceResultDetailsResponse() {
        return raceResultDetailsResponse;
    }

    public MutableLiveData<String> getError() {
        return error;
    }

    public MutableLiveData<String> getFailureMessageLiveData() {
        return failureMessageLiveData;
    }

    /**
     * Replaces the LiveData object itself, so observers attached to the previous object do not see
     * values posted to the new one.
     */
    public void setCurrentLocationLiveData(MutableLiveData<Location> currentLocationLiveData) {
        this.currentLocationLiveData = currentLocationLiveData;
    }
    public MutableLiveData<Location> getCurrentLocationLiveData() {
        return currentLocationLiveData;
    }

    /**
     * The repository gets this instance as its listener for passes, event detail and race type
     * detail. Results therefore come back through the callback methods at the bottom of the class
     * rather than as return values.
     */
    public RaceViewModel() {
        RaceDataSource dataSource = new RaceDataSource();
        raceRepository = new RaceRepository(dataSource);
        upcomingRacesHomeLiveData = new MutableLiveData<>();
        upcomingRaces = new MutableLiveData<>();
        raceResultResponse = new MutableLiveData<>();
        raceResultDetailsResponse = new MutableLiveData<>();
        error = new MutableLiveData<>();
        failureMessageLiveData = new MutableLiveData<>();
        currentLocationLiveData = new MutableLiveData<>();
        nearbyRacesForDetail = new MutableLiveData<>();
        failureMessageForNearBy = new MutableLiveData<>();
        raceRepository.addListenerForRacePasses(this);
        raceRepository.addListenerForEventDetail(this);
        raceRepository.addListenerForRaceTypeDetail(this);
        passesListData = new MutableLiveData<>();
        raceDetailsMutableLiveData = new MutableLiveData<>();
        eventDetailLiveData = new MutableLiveData<>();
        raceTypeDetailLiveData = new MutableLiveData<>();
    }



    public int getCurrentPageForRacesList() {
        return currentPageForRacesList;
    }

    public void setCurrentPageForRacesList(int currentPageForRacesList) {
        this.currentPageForRacesList = currentPageForRacesList;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public String getSortingOptionSelected() {
        return sortingOptionSelected;
    }

    public void setSortingOptionSelected(String sortingOptionSelected) {
        this.sortingOptionSelected = sortingOptionSelected;
    }

    public MutableLiveData<EventDetailResponse> getEventDetailLiveData() {
        return eventDetailLiveData;
    }



    public MutableLiveData<RaceTypeDetailResponse> getRaceTypeDetailLiveData() {
        return raceTypeDetailLiveData;
    }

    @Override
    protected void onCleared() {
        // Cancels any Rx request still in flight so that its callbacks no longer post into this
        // discarded ViewModel.
        disposables.dispose();
        super.onCleared();
    }

    /**
     * The request runs on the io scheduler and its result arrives on the main thread.
     * HttpException failures whose body parses as ErrorBody post that error text; other
     * HttpException failures only print a stack trace. Any other failure posts its message to the
     * error LiveData.
     */
    public void raceResultsApi() {
        raceRepository.raceResultsApi()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RaceResults>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registered so that onCleared can cancel this request.
                        disposables.add(d);
                    }
                    @Override
                    public void onNext(@NonNull RaceResults raceResults) {
                        raceResultResponse.setValue(raceResults);
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        try {
                            if ((e instanceof HttpException)) {
                                HttpException exception = (HttpException) e;
                                try {
                                    String errorMsg;
                                    Gson gson = new GsonBuilder().create();
                                    ErrorBody mError;
                                    mError = gson.fromJson(exception.response().errorBody().string(), ErrorBody.class);
                                    errorMsg = mError.getError();
                                    error.setValue(errorMsg);

                                } catch (Exception e1) {
                                    e1.printStackTrace();

                                }
                            } else {
                                error.setValue(e.getMessage());
                            }
                        }catch (Exception  e1){
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void raceResultsDetailsApi(int raceResultId) {
        // Retrofit delivers enqueue callbacks on the Android main thread, which setValue requires.
        // This call is not added to disposables, so onCleared does not cancel it.
        raceRepository.raceResultsDetailsApi(raceResultId).enqueue(new Callback<ReceResultDetails>() {
            @Override
            public void onResponse(Call<ReceResultDetails> call, Response<ReceResultDetails> response) {
                // Read before the success check. Retrofit returns a null body for unsuccessful
                // responses, so on failure observers first get the error text and then a null
                // details value from the last line.
                ReceResultDetails receResultDetails = response.body();
                if (!response.isSuccessful()) {
                    try {
                        // If the error body is missing or is not ErrorBody JSON, the catch posts
                        // the HTTP status message instead.
                        ErrorBody mError = new GsonBuilder().create().fromJson(response.errorBody().string(), ErrorBody.class);
                        error.setValue(mError.getError());
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        error.setValue(response.message());
                    }
                }
                raceResultDetailsResponse.setValue(receResultDetails);
            }

            @Override
            public void onFailure(Call<ReceResultDetails> call, Throwable e) {
                // Reached when no usable HTTP response was obtained. The HttpException branch
                // mirrors raceResultsApi, and any other throwable posts its localized message.
                Log.d("Fail CONCEPT", String.valueOf(e.getLocalizedMessage()));
                try {
                    if ((e instanceof HttpException)) {
                        HttpException exception = (HttpException) e;
                        try {
                            String errorMsg;
                            Gson gson = new GsonBuilder().create();
                            ErrorBody mError;

                            mError = gson.fromJson(exception.response().errorBody().string(), ErrorBody.class);
                            errorMsg = mError.getError();
                            error.setValue(errorMsg);

                        } catch (Exception e1) {
                            e1.printStackTrace();

                        }
                    } else {
                        error.setValue(e.getLocalizedMessage());
                    }
                }catch (Exception  e1){
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads one page for the race list screen. For example, a page 1 response with 10 races clears
     * the stored list and adds them, a page 2 response with 10 more brings it to 20, and the next
     * page 1 response starts over.
     */
    public void callRacesListWrapperApiWithAllFilter(HashMap<String, Object> params) {
        raceRepository.callRacesListWrapperApiWithAllFilter(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RacesResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }
                    @Override
                    public void onNext(@NonNull RacesResponse racesResponse) {
                        // A null upcoming list leaves ALL_RACES_STORED_LIST as it was, while the
                        // total and the LiveData are still updated below.
                        if (racesResponse.getUpcoming() != null) {
                            Log.i("RaceViewModel", "RACE LIST SIZE FROM RESPONSE: " + racesResponse.getUpcoming().size());
                            // The list is cleared for every page-1 response, even an empty one.
                            if(racesResponse.getPagination().getPage() == 1) {
                                //if user is requesting for page 1 then old data should be removed from list
                                Log.i("RaceViewModel", "CLEARED DATA FROM ALL_RACES_STORED_LIST: " + ALL_RACES_STORED_LIST.size());
                                ALL_RACES_STORED_LIST.clear();
                            }
                            ALL_RACES_STORED_LIST.addAll(racesResponse.getUpcoming());
                        }
                        TOTAL_RACES_COUNT = racesResponse.getPagination().getTotal();
                        // Observers receive only this page's response; the rows gathered across
                        // pages must be read from ALL_RACES_STORED_LIST.
                        upcomingRaces.setValue(racesResponse);
                        Log.i("RaceViewModel", "TOTAL RACE LIST SIZE: " + ALL_RACES_STORED_LIST.size());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("throwable", String.valueOf(e.getLocalizedMessage()));
                        // Begins as the throwable's message. HTTP errors may replace it with text
                        // parsed from the body, and non-HTTP errors get the "Failure: " prefix.
                        String errorMessage = e.getMessage();
                        if ((e instanceof HttpException)) {
                            HttpException exception = (HttpException) e;
                            ResponseBody responseBody = Objects.requireNonNull(exception.response()).errorBody();
                            try {
                                assert responseBody != null;
                                String responseBodyString = responseBody.string();
                                Log.e("RaceViewModel", "callRacesListWrapperApiWithAllFilter ERROR BODY:: " + responseBodyString);

                                // A body that is not valid JSON leaves errorMessage as the
                                // exception's own message; the raw body is only logged.
                                if(UiUtils.isJSONValid(responseBodyString)) {
                                    JSONObject jObj = new JSONObject(responseBodyString);
                                    if (jObj.has("responseCode")) {
                                        int responseCode = jObj.getInt("responseCode");
                                        // With a response code the message becomes
                                        // "<code>-<error>". For example,
                                        // {"responseCode":404,"error":"Not found"} gives "404-Not
                                        // found". Without a response code, only the error text is
                                        // used.
                                        responseBodyString = responseCode + "-";
                                    }
                                    // Without an "error" key the result is responseBodyString,
                                    // which is the raw JSON body, or only "<code>-" when
                                    // responseCode was present. For example, {"responseCode":500}
                                    // gives "500-".
                                    errorMessage = jObj.has("error") ? (jObj.has("responseCode") ? responseBodyString : "") + jObj.getString("error") : responseBodyString;
                                    Log.e("RaceViewModel", "callRacesListWrapperApiWithAllFilter Returned Error: " + errorMessage);
                                }
                            } catch (Exception exp) {
                                // Any failure while reading or parsing the body gives an
                                // "Exception:" message and is also reported to Crashlytics.
                                errorMessage = "Exception:" + exp.getMessage();
                                FirebaseCrashlytics.getInstance().recordException(exp);
                                exp.printStackTrace();
                            }
                        } else {
                            Log.e("RaceViewModel", "onError Failure: " + e.getMessage());
                            errorMessage = "Failure: " + e.getMessage();
                        }
                        // Failures reach observers on the same LiveData as pages, as a
                        // RacesResponse with a null upcoming list and apiError set, so observers
                        // must check apiError. The stored list and total keep their previous
                        // values.
                        RacesResponse failureResponse = new RacesResponse();
                        List<RacesResponse.RaceData> emptyList = null;
                        failureResponse.setUpcoming(emptyList);
                        failureResponse.setApiError(errorMessage);
                        upcomingRaces.setValue(failureResponse);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the same request as the list screen, but the response goes straight to
     * upcomingRacesHomeLiveData with no merging or total. Errors post only the throwable's message
     * to failureMessageLiveData.
     */
    public void callApiForUpcomingRacesForHome(HashMap<String, Object> params) {
        raceRepository.callRacesListWrapperApiWithAllFilter(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RacesResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }
                    @Override
                    public void onNext(@NonNull RacesResponse racesResponse) {
                        upcomingRacesHomeLiveData.setValue(racesResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("throwable", String.valueOf(e.getLocalizedMessage()));
                        String errorMessage = e.getMessage();
                        failureMessageLiveData.setValue(errorMessage);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the same request again for the detail screen's nearby races. Errors are posted to
     * failureMessageLiveData, which it shares with the home request.
     */
    public void callApiForNearByRacesForDetailScreen(HashMap<String, Object> params) {
        raceRepository.callRacesListWrapperApiWithAllFilter(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RacesResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }
                    @Override
                    public void onNext(@NonNull RacesResponse racesResponse) {
                        // Logs a size of 0 when the response has no upcoming list.
                        Log.e("RaceViewModel", "callApiForNearByRacesForDetailScreen observeDataFromApi Size: " + (racesResponse.getUpcoming() != null ? racesResponse.getUpcoming().size() : 0));
                        nearbyRacesForDetail.setValue(racesResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("throwable", String.valueOf(e.getLocalizedMessage()));
                        String errorMessage = e.getMessage();
                        failureMessageLiveData.setValue(errorMessage);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns nothing; this class receives race detail results only through
     * gotRaceDetailResponseInRepo.
     */
    public void fetchRaceDetails(String raceId, String locale){
        raceRepository.fetchRaceDetail(raceId, locale);
    }

    /**
     * Both getEventDetail overloads deliver their results only through getEventDetailDataRepo.
     */
    public void getEventDetail(String selectedEventId, boolean isHeatSelected){
        raceRepository.getEventDetail(selectedEventId, isHeatSelected);
    }

    public void getEventDetail(String raceLinkName){
        raceRepository.getEventDetail(raceLinkName);
    }

    /**
     * Results arrive only through getRaceTypeDetailReceivedRepo.
     */
    public void getRaceTypeDetail(String raceType, String locale){
        raceRepository.getRaceTypeDetail(raceType, locale);
    }
    /**
     * Results arrive only through gotRacePassesResponseInRepo.
     */
    public void fetchRacePassess(String raceId) {
        raceRepository.fetchRacePasses(raceId);
    }

    @Override
    public void gotRacePassesResponseInRepo(PassesList passesList) {
        // setValue must run on the main thread, so the repository has to call this listener there.
        // The same holds for the other listener methods below.
        passesListData.setValue(passesList);
    }

    @Override
    public void gotRaceDetailResponseInRepo(Result<RaceDetails> raceDetailsResult) {
        if (raceDetailsResult instanceof Result.Success) {
            RaceDetails raceDetailResponse = ((Result.Success<RaceDetails>) raceDetailsResult).getData();
            try {
                raceDetailsMutableLiveData.setValue(raceDetailResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (raceDetailsResult instanceof Result.Error) {
            // An error becomes a RaceDetails with responseCode 400 and the error's message as
            // apiError, whatever the actual cause was. Observers therefore handle success and
            // failure on the one LiveData.
            String error = ((Result.Error<RaceDetails>) raceDetailsResult).getError().getMessage();
            RaceDetails raceDetailResponse = new RaceDetails();
            raceDetailResponse.setResponseCode(400);
            raceDetailResponse.setApiError(error);
            raceDetailsMutableLiveData.setValue(raceDetailResponse);
        }
    }

    /**
     * Empties the list inside the current response in place without setting a new value, so
     * observers are not notified. ALL_RACES_STORED_LIST is not touched.
     */
    public void resetUpcomingRacesForListScreen() {
        RacesResponse current = upcomingRaces.getValue();
        if (current != null && current.getUpcoming() != null) {
            current.getUpcoming().clear();
        }
    }
    /**
     * Swaps in a fresh LiveData instead of clearing the value. Observers must fetch it again
     * through getFailureMessageLiveData to see later errors.
     */
    public void resetRaceListFailureMessage() {
        failureMessageLiveData = new MutableLiveData<>();
    }

    /**
     * Uses the same Success/Error mapping as gotRaceDetailResponseInRepo, applied to event
     * details, with 400 as the responseCode on error.
     */
    @Override
    public void getEventDetailDataRepo(@NonNull Result<EventDetailResponse> eventDetailResult) {
        if (eventDetailResult instanceof Result.Success) {
            EventDetailResponse eventDetailResponse = ((Result.Success<EventDetailResponse>) eventDetailResult).getData();
            try {
                eventDetailLiveData.setValue(eventDetailResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (eventDetailResult instanceof Result.Error) {
            String error = ((Result.Error<EventDetailResponse>) eventDetailResult).getError().getMessage();
            EventDetailResponse eventDetailResponse = new EventDetailResponse();
            eventDetailResponse.setResponseCode(400);
            eventDetailResponse.setApiError(error);
            eventDetailLiveData.setValue(eventDetailResponse);
        }
    }

    /**
     * Uses the same Success/Error mapping for race type details, and also logs the error message
     * before posting it.
     */
    @Override
    public void getRaceTypeDetailReceivedRepo(@NonNull Result<RaceTypeDetailResponse> raceTypeDetailResult) {
        if (raceTypeDetailResult instanceof Result.Success) {
            RaceTypeDetailResponse raceTypeDetailResponse = ((Result.Success<RaceTypeDetailResponse>) raceTypeDetailResult).getData();
            try {
                raceTypeDetailLiveData.setValue(raceTypeDetailResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (raceTypeDetailResult instanceof Result.Error) {
            String error = ((Result.Error<RaceTypeDetailResponse>) raceTypeDetailResult).getError().getMessage();
            RaceTypeDetailResponse raceTypeDetailResponse = new RaceTypeDetailResponse();
            raceTypeDetailResponse.setResponseCode(400);
            raceTypeDetailResponse.setApiError(error);
            Log.e("RaceViewModel", "getRaceTypeDetailReceivedRepo errorMessage: " +error);
            raceTypeDetailLiveData.setValue(raceTypeDetailResponse);
        }
    }
}
