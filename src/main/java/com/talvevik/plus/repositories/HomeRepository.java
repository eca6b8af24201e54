/*
 * Relays home-screen data between a HomeDataSource and its consumers through a single shared
 * instance. On the first getInstance call it registers itself with the data source for three kinds
 * of callback. Later calls return that instance and ignore their argument. The fetch methods only
 * start work in the data source; the results come back through the overridden callbacks, which
 * forward them to the one listener stored for that kind. Each listener must be set before its data
 * arrives, because forwarding calls it without a null check.
 */
package com.talvevik.plus.repositories;

import com.talvevik.plus.datasource.HomeDataSource;
import com.talvevik.plus.models.SpartanHome;
import com.talvevik.plus.models.checkout.UpdateSegment;
import com.talvevik.plus.provider.models.RaceCategoryWrapperData;

public class HomeRepository implements HomeDataSource.SpartanHomeDataSourceListener,
        HomeDataSource.RaceCategoryListener,
        HomeDataSource.SegmentListener{
    /**
     * Shared instance, created on the first getInstance call and bound to that call's data source.
     */
    private static HomeRepository instance;
    private HomeDataSource homeDataSource;
    /**
     * Each listener kind has one slot, so a later add call replaces the earlier listener.
     */
    private HomeRepository.SpartanHomeRepoListener homeListener;
    private HomeRepository.RacesCategoryListener racesCategoryListener;
    private HomeRepository.SegmentListener segmentListener;

    private HomeRepository(HomeDataSource homeDataSource) {
        this.homeDataSource = homeDataSource;
    }

    public static HomeRepository getInstance(HomeDataSource dataSource) {
        if (instance == null) {
            instance = new HomeRepository(dataSource);
            // Registration runs only when the instance is created, so the data source is never
            // given the same repository twice.
            dataSource.addListenerForSpartan(instance);
            dataSource.addListenerForRaceCategory(instance);
            dataSource.addListenerForWorkoutList(instance);
        }
        return instance;
    }

    /**
     * Returns immediately. The details arrive later through gotSpartanHomeDetailsInDataSource.
     */
    public void fetchSpartanHomeDetails() {
        homeDataSource.getSpartanHomeDetails();
    }
    public void fetchRacesCategoryDetailsWrapperApi() {
        homeDataSource.getRacesTypeWrapperApi();
    }
    public void updateForSegment() {
        homeDataSource.getUpdateSegment();
    }


    @Override
    public void gotSpartanHomeDetailsInDataSource(SpartanHome details) {
        // Passes the data source's result straight to the current home listener.
        homeListener.gotHomeResponseInRepo(details);
    }

    public interface SpartanHomeRepoListener {
        void gotHomeResponseInRepo(SpartanHome details);
    }
    public void addListenerForspartan(HomeRepository.SpartanHomeRepoListener listener){
        this.homeListener = listener;
    }

    public void addListenerForRaceCategory(HomeRepository.RacesCategoryListener racesCategoryListener) {
        this.racesCategoryListener = racesCategoryListener;
    }
    @Override
    public void getCategory(RaceCategoryWrapperData racesCategory) {
        // Forwards race-category data to the listener set by addListenerForRaceCategory.
        racesCategoryListener.gotRacesTypeResponseInRepo(racesCategory);
    }
    public interface RacesCategoryListener {
        void gotRacesTypeResponseInRepo(RaceCategoryWrapperData racesCategory);
    }

    public void addListenerForWorkoutDetail(HomeRepository.SegmentListener listener) {
        this.segmentListener = listener;
    }
    @Override
    public void updateForSegment(UpdateSegment data) {
        // Forwards segment updates to the listener stored by addListenerForWorkoutDetail.
        segmentListener.updateForSegmentResponseInRepo(data);
    }
    public interface SegmentListener {
        void updateForSegmentResponseInRepo(UpdateSegment success);
    }
}
