/*
 * Every method reads the token, gets a service from RetrofitFactory's cached Retrofit and forwards
 * its arguments unchanged, so filter maps reach the service exactly as given.
 * getViewAllSearchResult adds offset and limit to the keyword and filters that getSearchResult
 * takes.
 */
package com.talvevik.plus.repositories.modular_v2;

import com.talvevik.plus.models.modular_v2.GetFilterResp;
import com.talvevik.plus.models.modular_v2.SearchResultResp;
import com.talvevik.plus.models.modular_v2.SearchSuggestions;
import com.talvevik.plus.models.modular_v2.ViewAllResp;
import com.talvevik.plus.provider.RetrofitFactory;
import com.talvevik.plus.provider.RetrofitServices;
import com.talvevik.plus.utils.SharePreferenceUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

/**
 * Search and filter requests of the Train search screens. The bearer token is read when each
 * request is made; nothing is sent until the returned Observable is subscribed.
 */
public class ModularRepository {

    private String getToken() {
        return SharePreferenceUtil.getInstance("loginPref").read("spartanUserBearerToken", "");
    }

    private RetrofitServices getService() {
        // A new service proxy is made on each call, while the Retrofit behind it is rebuilt only
        // when the base URL changes.
        return RetrofitFactory.getRetrofit().create(RetrofitServices.class);
    }

    public Observable<SearchSuggestions> getSearchSuggestions(String keyword) {
        return getService().getSearchSuggestions(getToken(), keyword);
    }

    public Observable<GetFilterResp> getFilterResponse(Map<String, Object> filters) {
        return getService().getFilterResponse(getToken(), filters);
    }

    public Observable<SearchResultResp> getSearchResult(String keyword, Map<String, Object> filters) {
        // Error statuses reach the subscriber through onError, because the factory's Retrofit has
        // the RxJava3 adapter registered.
        return getService().getSearchResult(getToken(), keyword, filters);
    }

    public Observable<ViewAllResp> getViewAllSearchResult(String keyword, int offset, int limit, Map<String, Object> filters) {
        // offset and limit are passed on unchanged. Nothing here checks them against each other or
        // against a total.
        return getService().getViewAllSearchResult(getToken(), keyword, offset, limit, filters);
    }
}
