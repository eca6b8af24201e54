/*
 * Exposes shop details to the UI. fetchShopDetails asks the ShopRepository, obtained through
 * getInstance, to load them, and the repository hands them back through
 * gotShopDetailResponseInRepo, for which this instance registers in its constructor.
 */
package com.talvevik.plus.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvevik.plus.datasource.ShopDataSource;
import com.talvevik.plus.models.ShopDetails;
import com.talvevik.plus.repositories.ShopRepository;

public class ShopViewModel extends ViewModel implements ShopRepository.ShopDetailListener {
    private ShopRepository shopRepository;
    public MutableLiveData<ShopDetails> shopDetail;

    public ShopViewModel() {
        shopRepository = ShopRepository.getInstance(new ShopDataSource());
        shopRepository.addListenerForShopDetail(this);
        shopDetail = new MutableLiveData<>();
    }

    public void fetchShopDetails() {
        shopRepository.fetchShopDetail();
    }

    @Override
    public void gotShopDetailResponseInRepo(final ShopDetails shopDetails) {
        // setValue must run on the main thread, so the repository has to call this listener there.
        shopDetail.setValue(shopDetails);
    }

}
