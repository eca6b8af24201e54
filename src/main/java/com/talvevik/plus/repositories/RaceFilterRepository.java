/*
 * Builds RxJava Observables for the race filter-option endpoints. A single instance is created
 * lazily. Each call reads the bearer token from the "loginPref" preferences at that moment, so it
 * always uses the token stored when the call is made. If building the Observable throws, the
 * exception is recorded in Crashlytics and logged, and null is returned. Callers must therefore
 * check for null before subscribing.
 */
package com.talvevik.plus.repositories;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talvevik.plus.models.FilterRaceTypeForWhat;
import com.talvevik.plus.models.RaceFilterOptionsResponse;
import com.talvevik.plus.provider.RetrofitFactory;
import com.talvevik.plus.provider.RetrofitServices;
import com.talvevik.plus.utils.SharePreferenceUtil;

import io.reactivex.rxjava3.core.Observable;

public class RaceFilterRepository {

    private static RaceFilterRepository instance = null;

    public static RaceFilterRepository getInstance() {
        if (instance == null) {
            instance = new RaceFilterRepository();
        }
        return instance;
    }

    /**
     * Filter options for one category id. The returned Observable comes from the service, and the
     * request runs only when it is subscribed to.
     */
    public Observable<RaceFilterOptionsResponse> callRaceFilterOptionsApi(String categoryId) {
        Observable<RaceFilterOptionsResponse> raceFilterOptionsResponseObservable = null;
        try {
            RetrofitServices raceService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
            // An empty token is sent if none is stored.
            String bearerToken = SharePreferenceUtil.getInstance("loginPref").read("spartanUserBearerToken", "");
            raceFilterOptionsResponseObservable = raceService.callRaceFilterOptionsApi(bearerToken, categoryId);

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("RACE DATA SOURCE", Log.getStackTraceString(e));
        }
        // Null only when building the Observable threw above.
        return raceFilterOptionsResponseObservable;
    }

    /**
     * Same pattern without a category argument: the token is read fresh, and null is returned if
     * building fails.
     */
    public Observable<FilterRaceTypeForWhat> callWhatFilterOptionsApi() {
        Observable<FilterRaceTypeForWhat> filterRaceTypeForWhatObservable = null;
        try {
            RetrofitServices raceService = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
            String bearerToken = SharePreferenceUtil.getInstance("loginPref").read("spartanUserBearerToken", "");
            filterRaceTypeForWhatObservable = raceService.getWhatFilterRaceType(bearerToken);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("RACE DATA SOURCE", Log.getStackTraceString(e));

        }
        return filterRaceTypeForWhatObservable;
    }

}
