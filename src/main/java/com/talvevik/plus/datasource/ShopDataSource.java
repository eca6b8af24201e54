/*
 * Fetches shop details with the stored bearer token and passes the body to the single registered
 * ShopDetailListener only when the status code is 200. Other codes and network failures are only
 * logged, so the listener is not told about them. The listener must be added before the response
 * arrives.
 */
package com.talvevik.plus.datasource;

import android.util.Log;

import com.talvevik.plus.models.ShopDetails;
import com.talvevik.plus.provider.RetrofitFactory;
import com.talvevik.plus.provider.RetrofitServices;
import com.talvevik.plus.utils.SharePreferenceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopDataSource {
    private ShopDetailListener shopListener;

    /**
     * The token is read from this store each time getShopDetails runs.
     */
    SharePreferenceUtil sharePref = SharePreferenceUtil.getInstance("loginPref");

    public void getShopDetails(){

        RetrofitServices RetrofitServices = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        Call<ShopDetails> call = RetrofitServices.getShopDetail(sharePref.read("spartanUserBearerToken", ""));

        call.enqueue(new Callback<ShopDetails>() {
            @Override
            public void onResponse(Call<ShopDetails> call, Response<ShopDetails> response) {
                ShopDetails responseBody = response.body();
                Log.e("home response", String.valueOf(response.code()));
                if(response.code()==200){

                    shopListener.getShopData(responseBody);
                }else{
                    Log.d("Fail", "Error");
                }

            }
            @Override
            public void onFailure(Call<ShopDetails> call, Throwable t) {
                Log.d("Failure", t.getMessage());
            }
        });

    }

    public interface ShopDetailListener {
        void getShopData(ShopDetails response);
    }

    /**
     * Keeps one listener, replacing any earlier one.
     */
    public void addListenerForShopDetail(ShopDetailListener listener) {
        this.shopListener = listener;
    }
}
