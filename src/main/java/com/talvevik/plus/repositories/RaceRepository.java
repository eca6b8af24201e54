/*
 * Sits between a RaceDataSource and its callers. Race list and result queries pass straight
 * through and return the data source's Observable or Call. Race detail, passes, event detail and
 * race type requests return nothing; their data comes back later through the listener methods this
 * class implements. The constructor registers the repository with the data source for all three
 * callback kinds, and each callback is then forwarded either into one of the two LiveData objects
 * or to the single listener set for that kind of data.
 */
package com.talvevik.plus.repositories;

import androidx.lifecycle.MutableLiveData;

import com.talvevik.plus.datasource.RaceDataSource;
import com.talvevik.plus.datasource.Result;
import com.talvevik.plus.models.EventDetailResponse;
import com.talvevik.plus.models.PassesList;
import com.talvevik.plus.models.RaceDetails;
import com.talvevik.plus.models.RaceTypeDetailResponse;
import com.talvevik.plus.models.RequestFilterDate;
import com.talvevik.plus.models.raceResult.RaceResults;
import com.talvevik.plus.models.raceResult.ReceResultDetails;
import com.talvevik.plus.provider.models.RacesResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class RaceRepository implements RaceDataSource.RaceListener, RaceDataSource.EventDetailListener,
        RaceDataSource.RaceTypeDetailListener {
    private RaceDataSource dataSource;
    private MutableLiveData<ArrayList<RacesResponse.RaceData>> upcomingRacesLive = new MutableLiveData<>();
    /**
     * Written only by gotFailure, so observers of this LiveData see each API failure text the data
     * source reports.
     */
    private MutableLiveData<String> apiFailureMessageLive = new MutableLiveData<>();
    private RacePassesListener racePassesListener;
    private EventDetailReceivedListener eventDetailReceivedListener;

    /**
     * Swaps the whole LiveData object, so anything already observing the previous one gets no
     * later failure messages.
     */
    public void setApiFailureMessageLive(MutableLiveData<String> apiFailureMessageLive) {
        this.apiFailureMessageLive = apiFailureMessageLive;
    }

    /**
     * Only stores the new source; unlike the constructor it does not register this repository as a
     * listener on it, so callbacks still reach this class only from sources registered earlier.
     */
    public void setDataSource(RaceDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setEventDetailReceivedListener(EventDetailReceivedListener eventDetailReceivedListener) {
        this.eventDetailReceivedListener = eventDetailReceivedListener;
    }

    public void setRacePassesListener(RacePassesListener racePassesListener) {
        this.racePassesListener = racePassesListener;
    }

    public void setRaceTypeDetailReceivedListener(RaceTypeDetailReceivedListener raceTypeDetailReceivedListener) {
        this.raceTypeDetailReceivedListener = raceTypeDetailReceivedListener;
    }

    /**
     * Replaces the LiveData object itself; observers attached to the old one stop receiving race
     * lists from getUpcomingRaces.
     */
    public void setUpcomingRacesLive(MutableLiveData<ArrayList<RacesResponse.RaceData>> upcomingRacesLive) {
        this.upcomingRacesLive = upcomingRacesLive;
    }

    private RaceTypeDetailReceivedListener raceTypeDetailReceivedListener;

    public RaceDataSource getDataSource() {
        return dataSource;
    }

    /**
     * The three add calls here are what link the data source's callbacks to the methods at the
     * bottom of this class; a null source makes the first add call throw.
     */
    public RaceRepository(RaceDataSource dataSource) {
        this.dataSource = dataSource;
        this.dataSource.addRaceListener(this);
        this.dataSource.addEventDetailListener(this);
        this.dataSource.addRaceTypeDetailListener(this);
    }


    public MutableLiveData<ArrayList<RacesResponse.RaceData>> getUpcomingRacesLive() {
        return upcomingRacesLive;
    }

    public MutableLiveData<String> getApiFailureMessageLive() {
        return apiFailureMessageLive;
    }

    public RacePassesListener getRacePassesListener() {
        return racePassesListener;
    }

    public EventDetailReceivedListener getEventDetailReceivedListener() {
        return eventDetailReceivedListener;
    }

    public RaceTypeDetailReceivedListener getRaceTypeDetailReceivedListener() {
        return raceTypeDetailReceivedListener;
    }

    public Observable<RacesResponse> callRacesListWrapperApiWithAllFilter(Boolean favouriteRequest, int offset, int limit, int distance, ArrayList<String> sportsCategory, String sortBy, int distanceWithin, double latitude, double longitude, ArrayList<RequestFilterDate> dates, String searchString, int courseType) {
        return dataSource.callRacesListWrapperApiWithAllFilter(favouriteRequest, offset, limit, distance, sportsCategory,
                sortBy, distanceWithin, latitude, longitude, dates, searchString,courseType);
    }

    /**
     * Map-based variant of the filtered race list query; the keys and values go to the data source
     * unchanged, with no checks here.
     */
    public Observable<RacesResponse> callRacesListWrapperApiWithAllFilter(HashMap<String, Object> params) {
        return dataSource.callRacesListWrapperApiWithAllFilter(params);
    }

    public Observable<RaceResults> raceResultsApi() {
        return dataSource.raceResultsApi();
    }

    /**
     * Hands back the data source's Call as is, without enqueueing or executing it here.
     */
    public Call<ReceResultDetails> raceResultsDetailsApi(int raceId) {
        return dataSource.raceResultsDetailsApi(raceId);
    }

    /**
     * Same effect as setRacePassesListener: there is one slot, so a second caller replaces the
     * first.
     */
    public void addListenerForRacePasses(RacePassesListener racePassesListener) {
        this.racePassesListener = racePassesListener;
    }

    public void addListenerForEventDetail(EventDetailReceivedListener eventDetailReceivedListener) {
        this.eventDetailReceivedListener = eventDetailReceivedListener;
    }

    public void addListenerForRaceTypeDetail(RaceTypeDetailReceivedListener raceTypeDetailReceivedListener) {
        this.raceTypeDetailReceivedListener = raceTypeDetailReceivedListener;
    }

    /**
     * Returns nothing; the passes arrive through getPassesData, which hands them to
     * racePassesListener.
     */
    public void fetchRacePasses(String eventId) {
        dataSource.getPassesData(eventId);
    }

    public void fetchRaceDetail(String raceId, String locale) {
        dataSource.getRaceDetails(raceId, locale);
    }

    public void getEventDetail(String eventId, boolean isResult) {
        dataSource.getEventDetail(eventId, isResult);
    }

    public void getEventDetail(String eventId) {
        dataSource.getEventDetail(eventId);
    }

    public void getRaceTypeDetail(String raceType, String locale) {
        dataSource.getRaceTypeDetail(raceType, locale);
    }

    /**
     * A null list is dropped, so the LiveData keeps its previous value; setValue is LiveData's
     * main-thread setter, so this callback has to run on the main thread.
     */
    @Override
    public void getUpcomingRaces(ArrayList<RacesResponse.RaceData> raceData) {
        if (raceData == null) return;

        upcomingRacesLive.setValue(raceData);
    }

    /**
     * Every failure text is set, so the same message twice still reaches observers twice.
     */
    @Override
    public void gotFailure(String errorMessage) {
        apiFailureMessageLive.setValue(errorMessage);
    }

    @Override
    public void gotError(int errorCode) {

    }

    /**
     * Race detail results go to the same racePassesListener as passes data, and the field is used
     * without a null check, so that listener must be set before the data source calls back.
     */
    @Override
    public void getRaceDetailData(Result<RaceDetails> raceDetailsResponse) {
        racePassesListener.gotRaceDetailResponseInRepo(raceDetailsResponse);
    }

    @Override
    public void getPassesData(PassesList passesData) {
        racePassesListener.gotRacePassesResponseInRepo(passesData);
    }

    /**
     * Used without a null check, so eventDetailReceivedListener must be set before getEventDetail
     * results come back.
     */
    @Override
    public void getEventDetailData(Result<EventDetailResponse> eventDetailResponse) {
        eventDetailReceivedListener.getEventDetailDataRepo(eventDetailResponse);
    }

    @Override
    public void getRaceTypeDetailSource(Result<RaceTypeDetailResponse> raceTypeDetailResponseResult) {
        // Same rule for race type data: raceTypeDetailReceivedListener has to be registered before
        // getRaceTypeDetail answers.
        raceTypeDetailReceivedListener.getRaceTypeDetailReceivedRepo(raceTypeDetailResponseResult);
    }

    public interface EventDetailReceivedListener {
        void getEventDetailDataRepo(Result<EventDetailResponse> eventDetailResponse);
    }

    public interface RaceTypeDetailReceivedListener {
        void getRaceTypeDetailReceivedRepo(Result<RaceTypeDetailResponse> raceTypeDetailResponseResult);
    }

    /**
     * One listener takes both passes lists and race detail results, because getPassesData and
     * getRaceDetailData both call racePassesListener.
     */
    public interface RacePassesListener {
        void gotRacePassesResponseInRepo(PassesList passesList);

        void gotRaceDetailResponseInRepo(Result<RaceDetails> raceDetails);
    }
}
