/*
 * Builds every view model for ViewModelProvider. create tests the requested class against a fixed
 * list of known view models, in order, and constructs the first one that matches. For several view
 * models it passes a repository into the constructor, usually one taken from that repository's
 * getInstance. A class that matches nothing raises IllegalArgumentException.
 */
package com.talvevik.plus.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talvevik.plus.datasource.SpartanLoginDataSource;
import com.talvevik.plus.datasource.VideoDurationDataSource;
import com.talvevik.plus.repositories.CastVideoDurationRepository;
import com.talvevik.plus.repositories.CheckoutCartRepository;
import com.talvevik.plus.repositories.CustomerSupportRepository;
import com.talvevik.plus.repositories.DummyCheckoutCartRepository;
import com.talvevik.plus.repositories.SpartanLoginRepository;
import com.talvevik.plus.repositories.SpartanSubscriptionRepository;
import com.talvevik.plus.repositories.StripeRepository;
import com.talvevik.plus.viewmodels.events.EventAssignTicketsViewModel;
import com.talvevik.plus.viewmodels.events.EventsViewModel;
import com.talvevik.plus.viewmodels.events.TeamsViewModel;
import com.talvevik.plus.viewmodels.modular_v2.ModularFilterViewModel;

public class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is the named class or one of its supertypes, so
        // the order of branches matters. For example, create(ViewModel.class) passes this first
        // test and returns a VideoDetailViewModel.
        if (modelClass.isAssignableFrom(VideoDetailViewModel.class)) {
            // The unchecked cast holds because the new object is an instance of a class that
            // modelClass was just shown to accept.
            return (T) new VideoDetailViewModel();
        } else if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel();
        } else if (modelClass.isAssignableFrom(TrainViewModel.class)) {
            return (T) new TrainViewModel();
        } else if (modelClass.isAssignableFrom(SpartanViewModel.class)) {
            return (T) new SpartanViewModel();
        } else if (modelClass.isAssignableFrom(DownloadedClassesViewModel.class)) {
            return (T) new DownloadedClassesViewModel();
        } else if (modelClass.isAssignableFrom(MembershipViewModel.class)) {
            return (T) new MembershipViewModel();
        } else if (modelClass.isAssignableFrom(CastVideoHistoryViewModel.class)) {
            // Unlike the branches below, this one builds a new repository and data source with
            // constructors on every call instead of going through getInstance.
            return (T) new CastVideoHistoryViewModel(new CastVideoDurationRepository(new VideoDurationDataSource()));
        } else if (modelClass.isAssignableFrom(CommunityFeedViewModel.class)) {
            return (T) new CommunityFeedViewModel();
        } else if (modelClass.isAssignableFrom(SpartanLoginViewModel.class)) {
            // The login repository comes from getInstance, with a new data source created for each
            // call.
            return (T) new SpartanLoginViewModel(SpartanLoginRepository.getInstance(new SpartanLoginDataSource()));
        } else if (modelClass.isAssignableFrom(RaceViewModel.class)) {
            return (T) new RaceViewModel();
        } else if (modelClass.isAssignableFrom(StripeViewModel.class)) {
            // This branch and the four after it each inject the repository returned by that
            // repository's getInstance.
            return (T) new StripeViewModel(StripeRepository.getInstance());
        } else if (modelClass.isAssignableFrom(CheckoutCartViewModel.class)) {
            return (T) new CheckoutCartViewModel(CheckoutCartRepository.getInstance());
        } else if (modelClass.isAssignableFrom(SpartanSubscriptionViewModel.class)) {
            return (T) new SpartanSubscriptionViewModel(SpartanSubscriptionRepository.getInstance());
        }else if (modelClass.isAssignableFrom(CustomerSupportViewModel.class)) {
            return (T) new CustomerSupportViewModel(CustomerSupportRepository.getInstance());
        }else if (modelClass.isAssignableFrom(DummyCheckoutCartViewModel.class)) {
            return (T) new DummyCheckoutCartViewModel(DummyCheckoutCartRepository.getInstance());
        }else if (modelClass.isAssignableFrom(ModularViewModel.class)){
            return (T) new ModularViewModel();
        }else if (modelClass.isAssignableFrom(ShopViewModel.class)){
            // The remaining view models take no constructor arguments.
            return (T) new ShopViewModel();}
        else if (modelClass.isAssignableFrom(SharedDataViewModel.class)){
            return (T) new SharedDataViewModel();
        } else if (modelClass.isAssignableFrom(EventsViewModel.class)){
            return (T) new EventsViewModel();
        } else if (modelClass.isAssignableFrom(EventAssignTicketsViewModel.class)){
            return (T) new EventAssignTicketsViewModel();
        } else if (modelClass.isAssignableFrom(ModularFilterViewModel.class)){
            return (T) new ModularFilterViewModel();
        } else if (modelClass.isAssignableFrom(TeamsViewModel.class)){
            return (T) new TeamsViewModel();
        } else {
            // Any class that is not assignable from one of the types above ends here, so each new
            // view model needs its own branch before this else.
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
