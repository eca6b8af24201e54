/*
 * Keeps the internet connectivity, GPS and location permission flags in LiveData, shared through
 * one static instance. getInstance builds the ViewModel from the first owner it is given, via
 * ViewModelProvider and ViewModelFactory, and returns that same object to every later caller until
 * releaseViewModelMemory clears the reference.
 */
package com.talvevik.plus.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class SharedDataViewModel extends ViewModel {
    private static volatile SharedDataViewModel instance = null;
    String myTag = "SharedDataViewModel";
    /**
     * Connectivity starts as false, while GPS and permission start as null, so observers can tell
     * "not yet set" apart from false.
     */
    MutableLiveData<Boolean> isAppConnectedToInternet = new MutableLiveData<>(false);
    MutableLiveData<Boolean> isGpsEnabled = new MutableLiveData<>(null);
    MutableLiveData<Boolean> isLocationPermissionGranted = new MutableLiveData<>(null);
    public static synchronized SharedDataViewModel getInstance(ViewModelStoreOwner viewModel) {
        if (instance == null) {
            ViewModelProvider provider = new ViewModelProvider(viewModel, new ViewModelFactory());
            instance = provider.get(SharedDataViewModel.class);
        }
        return instance;
    }
    /**
     * After this call, the next getInstance asks a provider again, using whichever owner it is
     * given then.
     */
    public static synchronized void releaseViewModelMemory(){
        instance = null;
    }

    public MutableLiveData<Boolean> getIsAppConnectedToInternet() {
        return isAppConnectedToInternet;
    }

    /**
     * Each setter replaces the LiveData object; observers on the old object see no later changes.
     */
    public void setIsAppConnectedToInternet(MutableLiveData<Boolean> isAppConnectedToInternet) {
        this.isAppConnectedToInternet = isAppConnectedToInternet;
    }

    public MutableLiveData<Boolean> getIsGpsEnabled() {
        return isGpsEnabled;
    }

    public void setIsGpsEnabled(MutableLiveData<Boolean> isGpsEnabled) {
        this.isGpsEnabled = isGpsEnabled;
    }

    public MutableLiveData<Boolean> getIsLocationPermissionGranted() {
        return isLocationPermissionGranted;
    }

    public void setIsLocationPermissionGranted(MutableLiveData<Boolean> isLocationPermissionGranted) {
        this.isLocationPermissionGranted = isLocationPermissionGranted;
    }
}
