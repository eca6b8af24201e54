/*
 * Lazily creates one shop repository that asks a ShopDataSource for shop details and hands the
 * result to a single registered ShopDetailListener. The first getInstance call fixes the data
 * source and registers the repository with it.
 */
package com.talvevik.plus.repositories;

import com.talvevik.plus.datasource.ShopDataSource;
import com.talvevik.plus.models.ShopDetails;

public class ShopRepository implements ShopDataSource.ShopDetailListener {
    private ShopDataSource shopDataSource;

    private ShopDetailListener shopDetailListener;
    private static ShopRepository instance;

    private ShopRepository(ShopDataSource dataSource) {
        this.shopDataSource = dataSource;
    }

    /**
     * The dataSource argument is used only when no instance exists yet; later calls return the
     * first repository and ignore the argument.
     */
    public static ShopRepository getInstance(ShopDataSource dataSource) {
        if (instance == null) {
            instance = new ShopRepository(dataSource);
            dataSource.addListenerForShopDetail(instance);
        }
        return instance;
    }

    public void fetchShopDetail() {
        shopDataSource.getShopDetails();
    }

    public void addListenerForShopDetail(ShopDetailListener shopDetailListener) {
        this.shopDetailListener = shopDetailListener;
    }

    @Override
    public void getShopData(ShopDetails shopDetails) {
        // The listener field is used directly, so addListenerForShopDetail must have been called
        // before the data source calls back.
        shopDetailListener.gotShopDetailResponseInRepo(shopDetails);
    }

    public interface ShopDetailListener {
        void gotShopDetailResponseInRepo(ShopDetails shopDetails);
    }
}
