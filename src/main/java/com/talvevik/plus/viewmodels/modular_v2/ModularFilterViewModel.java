/*
 * Runs search, suggestion, filter and view-all requests through ModularRepository and publishes
 * their results to LiveData that a UI observes. Each request method subscribes on the IO scheduler
 * and delivers results on the Android main thread, so every setValue call runs on the main thread
 * as LiveData requires. On each response, the method posts either the payload or the server's
 * error text. The requests share isLoading and errorMsg, so when requests overlap, observers see
 * whichever finished last. Every subscription goes into one CompositeDisposable, which is cleared
 * when the ViewModel is cleared.
 */
package com.talvevik.plus.viewmodels.modular_v2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.GsonBuilder;
import com.talvevik.plus.models.modular_v2.GetFilterResp;
import com.talvevik.plus.models.modular_v2.Result;
import com.talvevik.plus.models.modular_v2.ViewAllResp;
import com.talvevik.plus.provider.models.ErrorBody;
import com.talvevik.plus.repositories.modular_v2.ModularRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.HttpException;

public class ModularFilterViewModel extends ViewModel {

    /**
     * Holds every subscription started by the request methods, so onCleared can stop them all at
     * once.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private ModularRepository modularRepository = new ModularRepository();

    /**
     * Shared by getFilterResponse, getSearchResult and getViewAllSearchResult, so one request
     * finishing sets it false even if another request is still running.
     */
    MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    MutableLiveData<Result> search_result = new MutableLiveData<>();
    /**
     * Receives either the error field of a response whose code is not 200 or a throwable's
     * message, from all four request methods.
     */
    MutableLiveData<String> errorMsg = new MutableLiveData<>();
    MutableLiveData<ArrayList<GetFilterResp.ResultItem>> getFilterData = new MutableLiveData<>();
    MutableLiveData<ViewAllResp> viewAllresult = new MutableLiveData<>();
    MutableLiveData<ArrayList<String>> suggestion_result = new MutableLiveData<>();

    /**
     * Each getter returns the MutableLiveData itself, so a caller can both observe it and set
     * values on it.
     */
    public MutableLiveData<ArrayList<String>> getSuggestion_result() {
        return suggestion_result;
    }

    public MutableLiveData<Result> getSearch_result() {
        return search_result;
    }

    public MutableLiveData<ArrayList<GetFilterResp.ResultItem>> getGetFilterData() {
        return getFilterData;
    }

    public MutableLiveData<ViewAllResp> getViewAllresult() {
        return viewAllresult;
    }

    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public MutableLiveData<String> getErrorMsg() {
        return errorMsg;
    }

    /**
     * Only suggestion_result and errorMsg change here, and isLoading is left alone. The throwable
     * handler is empty, so a failed request changes no LiveData.
     */
    public void getSearchSuggestionsApi(String keyword) {
        disposable.add(
                modularRepository.getSearchSuggestions(keyword)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    // The status checked here is the response object's own code,
                                    // separate from failures delivered to the throwable handler.
                                    if (response.getResponseCode() == 200) {
                                        suggestion_result.setValue(response.getSuggestion_result());
                                    } else {
                                        errorMsg.setValue(response.getError());
                                    }
                                },
                                throwable -> {

                                }
                        ));
    }

    public void getFilterResponse(Map<String, Object> data) {

        // Set before subscribing so observers see the loading state while the IO work runs; the
        // callbacks below turn it off on either outcome.
        isLoading.setValue(true);
        disposable.add(
                modularRepository.getFilterResponse(data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    isLoading.setValue(false);
                                    if (response.getResponseCode() == 200) {
                                        getFilterData.setValue(response.getResult());
                                    } else {
                                        // Posting null replaces any earlier filter list, so
                                        // observers can tell a failed fetch from a stale result.
                                        getFilterData.setValue(null);
                                        errorMsg.setValue(response.getError());
                                    }
                                },
                                throwable -> {
                                    isLoading.setValue(false);
                                    // Transport failures also clear the list, matching the non-200
                                    // branch, but report the throwable's message instead of a
                                    // server error.
                                    getFilterData.setValue(null);
                                    errorMsg.setValue(throwable.getMessage());
                                }
                        ));
    }

    /**
     * keyword and search_data go to the repository unchanged; only the Result part of the response
     * reaches search_result.
     */
    public void getSearchResult(String keyword, Map<String, Object> search_data) {

        isLoading.setValue(true);
        disposable.add(
                modularRepository.getSearchResult(keyword, search_data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    isLoading.setValue(false);
                                    if (response.getResponseCode() == 200) {
                                        search_result.setValue(response.getResult());
                                    } else {
                                        errorMsg.setValue(response.getError());
                                    }
                                },
                                throwable -> {
                                    isLoading.setValue(false);

                                    // HTTP errors carry a JSON error body with the message to show
                                    if (throwable instanceof HttpException) {
                                        try {
                                            HttpException exception = (HttpException) throwable;
                                            // string() consumes the error body stream, so the text
                                            // is read once into a local and parsed from there.
                                            String error_body=exception.response().errorBody().string();

                                            // A missing or malformed error body throws into the
                                            // catch below, which posts the exception message.
                                            ErrorBody  error_json  = new GsonBuilder().create().fromJson(error_body, ErrorBody.class);
                                            // Posts the error field parsed from the body, not the
                                            // HttpException's own text.
                                            errorMsg.setValue(error_json.getError());

                                        }catch (Exception ex)
                                        {
                                            ex.printStackTrace();
                                            // Falls back to the original throwable's message, not
                                            // that of ex, so for Retrofit's HttpException the user
                                            // sees text such as "HTTP 404 Not Found".
                                            errorMsg.setValue(throwable.getMessage());
                                        }

                                    } else {
                                        errorMsg.setValue(throwable.getMessage());
                                    }

                                }
                        ));
    }

    /**
     * Offset and limit are passed through unchanged, and the whole response is posted rather
     * than an extracted result.
     */
    public void getViewAllSearchResult(String keyword,
                                       int offset,
                                       int limit,
                                       Map<String, Object> view_all_search_data) {

        // Both callbacks set isLoading to false. Throwables here post their message directly,
        // without the error-body parsing that getSearchResult does.
        disposable.add(
                modularRepository.getViewAllSearchResult(keyword, offset, limit, view_all_search_data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    isLoading.setValue(false);
                                    if (response.getResponseCode() == 200) {
                                        viewAllresult.setValue(response);
                                    } else {
                                        errorMsg.setValue(response.getError());
                                    }
                                },
                                throwable -> {
                                    isLoading.setValue(false);
                                    errorMsg.setValue(throwable.getMessage());
                                }
                        ));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes pending subscriptions, so callbacks no longer post to LiveData after
        // the ViewModel is gone.
        disposable.clear();
    }
}
