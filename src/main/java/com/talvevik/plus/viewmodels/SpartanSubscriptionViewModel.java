/*
 * Publishes subscription-check results through a single cached ViewModel shared by every caller of
 * getInstance. A check forwards the user id to the repository, which calls back with a Result that
 * is passed unchanged to observers.
 */
package com.talvevik.plus.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.talvevik.plus.datasource.Result;
import com.talvevik.plus.repositories.SpartanSubscriptionRepository;

public class SpartanSubscriptionViewModel extends ViewModel implements SpartanSubscriptionRepository.UserSubscriptionListener {

    /**
     * volatile makes the instance written by one thread visible to the others; once set, it is
     * never replaced.
     */
    private static volatile SpartanSubscriptionViewModel instance;

    private SpartanSubscriptionRepository subscriptionRepository;

    private MutableLiveData<Result> checkUserSubscribedLiveData;


    public MutableLiveData<Result> getCheckUserSubscribedLiveData() {
        return checkUserSubscribedLiveData;
    }

    /**
     * The first caller's owner scopes the ViewModel; later callers receive that same object
     * whatever owner they pass.
     */
    public static synchronized SpartanSubscriptionViewModel getInstance(ViewModelStoreOwner viewModelStoreOwner) {
        if (instance == null)
            instance = new ViewModelProvider(viewModelStoreOwner, new ViewModelFactory()).get(SpartanSubscriptionViewModel.class);
        return instance;
    }

    SpartanSubscriptionViewModel(SpartanSubscriptionRepository subscriptionRepository) {
        this.subscriptionRepository = subscriptionRepository;
        this.subscriptionRepository.addListenerUserSubscription(this);
        checkUserSubscribedLiveData = new MutableLiveData<>();
    }
    public void checkIsUserSubscribed(String userId) {
        // Registers again before each request so the repository's callback reaches this instance.
        subscriptionRepository.addListenerUserSubscription(this);
        subscriptionRepository.checkIsUserSubscribed(userId);
    }

    @Override
    public void onCheckUserSubscribed(Result result) {
    // setValue requires the repository to call back on the main thread.
    checkUserSubscribedLiveData.setValue(result);
    }
}
