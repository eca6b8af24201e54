/*
 * Holds race filter selections (location, near-me toggle, race types, places and dates) as
 * LiveData, and loads filter options from RaceFilterRepository. Both API methods run the
 * repository call on the IO scheduler and observe the result on the main thread. Each publishes
 * either the response or an error response with code -1 into its LiveData, so observers handle
 * success and failure from one stream. Every subscription goes into a CompositeDisposable, which
 * onCleared clears.
 */
package com.talvevik.plus.viewmodels;

import android.location.Location;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvevik.plus.models.FilterRaceTypeForWhat;
import com.talvevik.plus.models.FilterWhenRaceDate;
import com.talvevik.plus.models.RaceFilterOptionsResponse;
import com.talvevik.plus.repositories.RaceFilterRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

public class RaceFilterViewModel extends ViewModel {
    private MutableLiveData<Location> currentLocationLiveData = new MutableLiveData<>();

    private MutableLiveData<Boolean> isNearMeFilterEnabled = new MutableLiveData<>();
    /**
     * The list holders start with empty lists, so reading one before any selection gives an empty
     * list rather than null.
     */
    private MutableLiveData<ArrayList<FilterRaceTypeForWhat.Result>> whatRaceTypeMutableLiveData = new MutableLiveData<>(new ArrayList<>());
    private MutableLiveData<ArrayList<RaceFilterOptionsResponse.Result>> whereRaceLocationLiveData = new MutableLiveData<>(new ArrayList<>());
    private MutableLiveData<ArrayList<FilterWhenRaceDate>> whenRaceDateMutableLiveData = new MutableLiveData<>(new ArrayList<>());
    private MutableLiveData<FilterWhenRaceDate> whenWithSpecificDateMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<RaceFilterOptionsResponse> raceFilterOptionsResponseMutableLiveData = new MutableLiveData<>();

    RaceFilterRepository raceFilterRepository = RaceFilterRepository.getInstance();

    /**
     * Holds every API subscription so that onCleared can cancel them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private MutableLiveData<FilterRaceTypeForWhat> raceFilterWhatOptionResponse = new MutableLiveData<>();

    /**
     * Setters and resets swap in whole new LiveData objects rather than new values. Observers
     * attached to a replaced instance see nothing further, so callers must get the current object
     * from the getter and observe it again.
     */
    public void setCurrentLocationLiveData(MutableLiveData<Location> currentLocationLiveData) {
        this.currentLocationLiveData = currentLocationLiveData;
    }

    public MutableLiveData<Location> getCurrentLocationLiveData() {
        return currentLocationLiveData;
    }

    public void setIsNearMeFilterEnabled(MutableLiveData<Boolean> isNearMeFilterEnabled) {
        this.isNearMeFilterEnabled = isNearMeFilterEnabled;
    }

    public MutableLiveData<Boolean> getIsNearMeFilterEnabled() {
        return isNearMeFilterEnabled;
    }

    public void setWhatRaceTypeMutableLiveData(MutableLiveData<ArrayList<FilterRaceTypeForWhat.Result>> whatRaceTypeMutableLiveData) {
        this.whatRaceTypeMutableLiveData = whatRaceTypeMutableLiveData;
    }

    public MutableLiveData<ArrayList<FilterRaceTypeForWhat.Result>> getWhatRaceTypeMutableLiveData() {
        return whatRaceTypeMutableLiveData;
    }

    public void setWhereRaceLocationLiveData(MutableLiveData<ArrayList<RaceFilterOptionsResponse.Result>> whereRaceLocationLiveData) {
        this.whereRaceLocationLiveData = whereRaceLocationLiveData;
    }

    public MutableLiveData<ArrayList<RaceFilterOptionsResponse.Result>> getWhereRaceLocationLiveData() {
        return whereRaceLocationLiveData;
    }

    public void setWhenRaceDateMutableLiveData(MutableLiveData<ArrayList<FilterWhenRaceDate>> whenRaceDateMutableLiveData) {
        this.whenRaceDateMutableLiveData = whenRaceDateMutableLiveData;
    }

    public MutableLiveData<ArrayList<FilterWhenRaceDate>> getWhenRaceDateMutableLiveData() {
        return whenRaceDateMutableLiveData;
    }

    public void setWhenWithSpecificDateMutableLiveData(MutableLiveData<FilterWhenRaceDate> whenWithSpecificDateMutableLiveData) {
        this.whenWithSpecificDateMutableLiveData = whenWithSpecificDateMutableLiveData;
    }

    public MutableLiveData<FilterWhenRaceDate> getWhenWithSpecificDateMutableLiveData() {
        return whenWithSpecificDateMutableLiveData;
    }

    /**
     * Replaces each selection holder with a new LiveData that has no value, so the list holders
     * then return null instead of the empty lists they started with. The two option-response
     * holders are left as they are and keep the last loaded options.
     */
    public void resetAllValues() {
        currentLocationLiveData = new MutableLiveData<>();
        isNearMeFilterEnabled = new MutableLiveData<>();
        whatRaceTypeMutableLiveData = new MutableLiveData<>();
        whereRaceLocationLiveData = new MutableLiveData<>();
        whenRaceDateMutableLiveData = new MutableLiveData<>();
        whenWithSpecificDateMutableLiveData = new MutableLiveData<>();
    }

    /**
     * Replaces only the near-me toggle; the other selections keep their objects and values.
     */
    public void resetNearMe() {
        isNearMeFilterEnabled = new MutableLiveData<>();
    }
    public MutableLiveData<FilterRaceTypeForWhat> getRaceFilterWhatOptionResponse() {
        return raceFilterWhatOptionResponse;
    }
    public MutableLiveData<RaceFilterOptionsResponse> getRaceFilterOptionsResponseMutableLiveData() {
        return raceFilterOptionsResponseMutableLiveData;
    }


    /**
     * The races argument is passed straight to the repository. subscribeOn(io) keeps the network
     * call off the main thread, and observeOn(mainThread) lets onNext and onError call setValue,
     * which must run on the main thread.
     */
    public void callWhereFilterOptionsApi(String races) {
        raceFilterRepository.callRaceFilterOptionsApi(races)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RaceFilterOptionsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added so that onCleared can dispose of the request if the view model is
                        // cleared first.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(RaceFilterOptionsResponse filterOptionsResponse) {
                        raceFilterOptionsResponseMutableLiveData.setValue(filterOptionsResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Log.e("RaceFilterViewModel", "callWhereFilterOptionsApi onError:" + e.getLocalizedMessage());
                        // The error becomes a response with code -1 and the exception message. The
                        // same observer therefore sees failures and must check the response code
                        // to tell them apart.
                        RaceFilterOptionsResponse raceFilterOptionsResponse = new RaceFilterOptionsResponse();
                        raceFilterOptionsResponse.setResponseCode(-1);
                        raceFilterOptionsResponse.setApiError(e.getMessage());
                        raceFilterOptionsResponseMutableLiveData.setValue(raceFilterOptionsResponse);
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    /**
     * Uses the same pipeline as callWhereFilterOptionsApi, but takes no argument and publishes a
     * FilterRaceTypeForWhat result to raceFilterWhatOptionResponse.
     */
    public void callWhatFilterOptionsApi() {
        raceFilterRepository.callWhatFilterOptionsApi()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FilterRaceTypeForWhat>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(FilterRaceTypeForWhat raceFilterWhatResponse) {
                        if (raceFilterWhatOptionResponse != null) {
                            raceFilterWhatOptionResponse.setValue(raceFilterWhatResponse);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Log.e("RaceFilterViewModel", "callWhatFilterOptionsApi onError:" + e.getLocalizedMessage());
                        // Built the same way as the where-filter error: code -1, with the
                        // exception's message in apiError.
                        FilterRaceTypeForWhat raceFilterWhatResponse = new FilterRaceTypeForWhat();
                        raceFilterWhatResponse.setResponseCode(-1);
                        raceFilterWhatResponse.setApiError(e.getMessage());
                        if (raceFilterWhatOptionResponse != null) {
                            raceFilterWhatOptionResponse.setValue(raceFilterWhatResponse);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * clear disposes of all collected subscriptions, so pending calls deliver nothing more to the
     * LiveData once the view model is gone.
     */
    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
