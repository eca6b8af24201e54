/*
 * Loads home-screen data through the home repository and republishes it as LiveData. The
 * constructor registers this view model as home, race-category and segment listener. Each fetch
 * method triggers a request whose answer returns through gotHomeResponseInRepo,
 * gotRacesTypeResponseInRepo or updateForSegmentResponseInRepo. A boolean records whether a
 * non-null home response has arrived, and that boolean drives allDataFetched.
 */
package com.talvevik.plus.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvevik.plus.datasource.HomeDataSource;
import com.talvevik.plus.models.SpartanHome;
import com.talvevik.plus.models.checkout.UpdateSegment;
import com.talvevik.plus.provider.models.RaceCategoryWrapperData;
import com.talvevik.plus.repositories.HomeRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class HomeViewModel extends ViewModel implements HomeRepository.SpartanHomeRepoListener,
        HomeRepository.RacesCategoryListener , HomeRepository.SegmentListener {

    private final CompositeDisposable disposable = new CompositeDisposable();
    private MutableLiveData<SpartanHome> spartanHomeDetails;
    /**
     * Becomes true on the first non-null home response and is never reset in this class, so it
     * stays true for the life of this view model.
     */
    private Boolean homeDetailsFetched;
    private MutableLiveData<Boolean> allDataFetched;
    private HomeRepository homeRepository;
    private MutableLiveData<RaceCategoryWrapperData> racesCategoryDetails;
    private MutableLiveData<UpdateSegment> updateSegmentLiveData;


    /**
     * Takes its repository from HomeRepository.getInstance rather than creating one, then adds
     * itself as a listener of all three kinds.
     */
    public  HomeViewModel( ) {
        homeRepository = HomeRepository.getInstance(new HomeDataSource());
        spartanHomeDetails = new MutableLiveData<>();
        homeRepository.addListenerForspartan(this);
        allDataFetched = new MutableLiveData<>();
        homeDetailsFetched = false;
        homeRepository.addListenerForRaceCategory(this);
        racesCategoryDetails =new MutableLiveData<>();

        // segments update
        homeRepository.addListenerForWorkoutDetail(this);
        updateSegmentLiveData = new MutableLiveData<>();
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    public HomeRepository getHomeRepository() {
        return homeRepository;
    }

    public MutableLiveData<SpartanHome> getSpartanHomeDetails() {
        return spartanHomeDetails;
    }

    public Boolean getHomeDetailsFetched() {
        return homeDetailsFetched;
    }

    public MutableLiveData<Boolean> getAllDataFetched() {
        return allDataFetched;
    }

    public MutableLiveData<RaceCategoryWrapperData> getRacesCategoryDetails() {
        return racesCategoryDetails;
    }

    public MutableLiveData<UpdateSegment> getUpdateSegmentLiveData() {
        return updateSegmentLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Log.e("HomeFragment", "HomeViewModel onCleared HAS BEEN CALLED");
    }

    /**
     * Depends only on the home flag, so it returns false until the first non-null home response
     * arrives.
     */
    private Boolean hasAllDataFetched() {
        if ( homeDetailsFetched) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns without a request when no repository is set. The race and segment fetch methods have
     * no such check.
     */
    public void fetchSpartanHomeDetails() {
        if(homeRepository == null){
            return;
        }
        homeRepository.fetchSpartanHomeDetails();
    }

    public void getRacesTypeWrapperApi() {
        homeRepository.fetchRacesCategoryDetailsWrapperApi();
    }

    @Override
    public void gotHomeResponseInRepo(SpartanHome spartanHome) {
        // The value is published even when it is null, but only a non-null value sets the flag.
        // Example: a non-null response followed by a null one leaves spartanHomeDetails null while
        // allDataFetched is set to true again.
        spartanHomeDetails.setValue(spartanHome);
        if (spartanHome != null) {
            homeDetailsFetched = true;
        }
        if (hasAllDataFetched()) {
            allDataFetched.setValue(true);
        }
    }


    @Override
    public void gotRacesTypeResponseInRepo(RaceCategoryWrapperData raceCategoryWrapperData) {
        racesCategoryDetails.setValue(raceCategoryWrapperData);
    }

    public void fetchSegmentUpdate() {
        homeRepository.updateForSegment();
    }

    @Override
    public void updateForSegmentResponseInRepo(UpdateSegment updateSegment) {
        updateSegmentLiveData.setValue(updateSegment);
    }
}
