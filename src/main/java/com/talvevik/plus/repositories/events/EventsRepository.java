/*
 * Each public method takes a new service from the matching factory and passes it the stored token
 * along with its own arguments. Leave-team and join-team replies go through bodyOrThrow, which
 * turns the raw Retrofit Response into a CommonResponse or an error. The two ticket assignment
 * calls return Completable, so they report only success or failure. Address suggestions send no
 * token and pass the fixed key constant instead.
 */
package com.talvevik.plus.repositories.events;

import com.google.gson.JsonObject;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.models.checkout.CommonResponse;
import com.talvevik.plus.models.events.EventsListTextResponse;
import com.talvevik.plus.models.events.EventsResponse;
import com.talvevik.plus.models.events.PastEventsResponse;
import com.talvevik.plus.models.events.RaceEventDetailResponse;
import com.talvevik.plus.models.events.assignform.GetFormFields;
import com.talvevik.plus.models.events.assignform.OpenCageResponse;
import com.talvevik.plus.models.events.team.CreateTeamResponse;
import com.talvevik.plus.models.events.team.MyTeamsResponse;
import com.talvevik.plus.models.events.team.SearchTeamResponse;
import com.talvevik.plus.provider.RetrofitFactory;
import com.talvevik.plus.provider.RetrofitServices;
import com.talvevik.plus.provider.SpartanAuthRetrofitFactory;
import com.talvevik.plus.utils.SharePreferenceUtil;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Event, ticket and team requests. Each call reads the stored bearer token when it is made and
 * returns an unsubscribed Observable or Completable; the view models choose the schedulers.
 * /mobile_app and /auth endpoints go through SpartanAuthRetrofitFactory, the rest through
 * RetrofitFactory.
 */
public class EventsRepository {
    private static final String OPEN_CAGE_API_KEY = "YOUR_OPENCAGE_API_KEY";

    private String getToken() {
        // Read on every call, so a token saved after sign-in is used by the next request. The
        // empty string is returned when no token is stored.
        return SharePreferenceUtil.getInstance("loginPref").read("spartanUserBearerToken", "");
    }

    private RetrofitServices getService() {
        // create makes a new service proxy each time. The factory returns its cached Retrofit
        // unless the base URL has changed.
        return RetrofitFactory.getRetrofit().create(RetrofitServices.class);
    }

    private RetrofitServices getAuthService() {
        return SpartanAuthRetrofitFactory.getRetrofit().create(RetrofitServices.class);
    }

    /**
     * A 2xx reply gives its body (an empty CommonResponse when there is none) carrying the HTTP
     * status as its response code; any other status is signalled as an HttpException, like the
     * plain Observable endpoints.
     */
    private static CommonResponse bodyOrThrow(Response<CommonResponse> response) throws HttpException {
        if (!response.isSuccessful()) {
            throw new HttpException(response);
        }
        // Covers replies with no content; for example, a 204 gives an empty CommonResponse whose
        // code is 204.
        CommonResponse body = response.body() != null ? response.body() : new CommonResponse();
        // Replaces any code in the body with the HTTP status, so a 200 reply whose JSON says 0
        // ends up with 200.
        body.setResponseCode(response.code());
        return body;
    }

    public Observable<EventsResponse> callUpcomingEventsListApi() {
        return getAuthService().callUpcomingEventsListApi(getToken());
    }

    public Observable<PastEventsResponse> callPastEventsListApi(int page, int perPage) {
        return getService().callPastEventsListApi(page, perPage, getToken());
    }

    public Observable<RaceEventDetailResponse> callEventDetailApi(String eventId) {
        return getService().callEventDetailApi(eventId, getToken());
    }

    public Observable<EventsListTextResponse> callEventsListTextApi() {
        return getService().callEventsListTextApi(getToken());
    }

    public Observable<CommonResponse> callLeaveTeamApi(String barcode) {
        // map runs bodyOrThrow on each emission, and an HttpException thrown there ends the stream
        // through onError.
        return getAuthService().callLeaveTeamApi(getToken(), barcode).map(EventsRepository::bodyOrThrow);
    }

    public Observable<CommonResponse> callJoinTeamApi(HashMap<String, Object> body) {
        // Same status handling as callLeaveTeamApi. The body map is sent as given.
        return getAuthService().callJoinTeamApi(getToken(), body).map(EventsRepository::bodyOrThrow);
    }

    public Observable<CreateTeamResponse> callCreateTeamApi(HashMap<String, Object> body) {
        // Unlike join and leave, the parsed CreateTeamResponse is returned directly, and the
        // RxJava3 adapter turns error statuses into onError.
        return getAuthService().callCreateTeamApi(getToken(), body);
    }

    public Observable<SearchTeamResponse> callSearchTeamApi(String search, int page, int perPage) {
        // Same arguments and model as callSearchTeamWrapperApi, but this one goes through the auth
        // instance.
        return getAuthService().callSearchTeamApi(getToken(), search, page, perPage);
    }

    public Observable<SearchTeamResponse> callSearchTeamWrapperApi(String search, int page, int perPage) {
        return getService().callSearchTeamWrapperApi(getToken(), search, page, perPage);
    }

    public Observable<MyTeamsResponse> callMyTeamsApi(int page, int perPage) {
        // MyTeamsResponse extends SearchTeamResponse, so the same parsing gives the teams list
        // through getResult.
        return getService().callMyTeamsApi(getToken(), page, perPage);
    }

    public Observable<SpartanUser> callSpartanUserDetailApi() {
        return getAuthService().authSpartanUserDetails(getToken());
    }

    public Observable<GetFormFields> callFormFieldApi(String eventId, String barcodeId, String type) {
        return getService().callFormFieldApi(eventId, barcodeId, type, getToken());
    }

    public Observable<JsonObject> getSavedFormFieldsDetails(int ticketId) {
        // Returns a raw JsonObject, so the caller reads the saved fields by key.
        return getService().getSavedFormFieldsDetails(ticketId, getToken());
    }

    public Completable assignTicketsToYourSelf(String barcode, HashMap<String, Object> body) {
        // The Completable ignores any body. A 2xx status completes it, and any other status
        // arrives through onError.
        return getAuthService().assignToYourSelf(getToken(), barcode, body);
    }

    public Completable sendToSomeOne(String barcode, HashMap<String, Object> body) {
        // Same auth instance and completion rules as assignTicketsToYourSelf.
        return getAuthService().sendToSomeOne(getToken(), barcode, body);
    }

    public Observable<OpenCageResponse> callAutoSuggestSearchAddress(String query) {
        // Sends no bearer token: only the raw query text and the key constant go to the service.
        return getService().getAddressSuggestions(query, OPEN_CAGE_API_KEY);
    }
}
