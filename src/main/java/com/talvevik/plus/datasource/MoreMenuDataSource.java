/*
 * Loads the account menu rows from the backend and hands them to the listener supplied at
 * construction. The caller provides the authorization header and a device type, which picks
 * between the two menu endpoints. The list comes back asynchronously through setMoreMenuList.
 */
package com.talvevik.plus.datasource;

import android.util.Log;

import com.talvevik.plus.models.AccountRow;
import com.talvevik.plus.provider.RetrofitFactory;
import com.talvevik.plus.provider.RetrofitServices;
import com.talvevik.plus.provider.models.GenericArrayResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreMenuDataSource {

    private MoreMenuResponseListener listener;

    public MoreMenuDataSource(MoreMenuResponseListener listener){
        this.listener=listener;
    }

    public void getMoreMenuList(String authHeader, String deviceType){
        Call<GenericArrayResult.Response<AccountRow>> apiCall ;
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // This is an exact, case-sensitive match: only the string "mobile" selects
        // getMoreMenuOptions. Any other value, such as "Mobile" or "tablet", goes to the tablet
        // endpoint, and a null deviceType throws here.
        if (deviceType.equals("mobile")) {
            apiCall = services.getMoreMenuOptions(authHeader);
        }else {
            apiCall = services.getMoreMenuOptionsTablet(authHeader);
        }
        apiCall.enqueue(new Callback<GenericArrayResult.Response<AccountRow>>() {
            @Override
            public void onResponse(Call<GenericArrayResult.Response<AccountRow>> call, Response<GenericArrayResult.Response<AccountRow>> response) {
                // Non-200 replies pass null, so the listener can tell an error from an empty list.
                // Network failures are only logged and never reach the listener.
                if(response.code()==200){
                    ArrayList<AccountRow> menuItems = response.body().getResult();
                    listener.setMoreMenuList(menuItems);
                } else{
                    listener.setMoreMenuList(null);
                }
            }

            @Override
            public void onFailure(Call<GenericArrayResult.Response<AccountRow>> call, Throwable t) {
                Log.d("TAG", "onFail in More menu list : "+t.getLocalizedMessage());
            }
        });
    }

    public interface MoreMenuResponseListener{
        void setMoreMenuList(List<AccountRow> moreMenuList);
    }
}
