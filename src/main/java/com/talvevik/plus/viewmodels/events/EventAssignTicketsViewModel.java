/*
 * Drives an event ticket-assignment form: it loads the form's field definitions and any saved
 * values, submits the form for the user or for another person, and fetches street-address
 * suggestions. Each request subscribes to a repository stream on the IO scheduler and observes it
 * on the main thread, which is where LiveData.setValue is allowed. Every subscription goes into
 * one CompositeDisposable, which onCleared disposes. Failed submissions with an HTTP error are
 * turned into a map of field-name flags and posted to errorSaveForm.
 */
package com.talvevik.plus.viewmodels.events;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.talvevik.plus.models.events.assignform.ErrorResponse;
import com.talvevik.plus.models.events.assignform.GetFormFields;
import com.talvevik.plus.models.events.assignform.OpenCageResponse;
import com.talvevik.plus.repositories.events.EventsRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

public class EventAssignTicketsViewModel extends ViewModel {
    /**
     * Collects every subscription made here so that onCleared can cancel any requests still
     * running.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private EventsRepository eventsRepository = new EventsRepository();

    MutableLiveData<GetFormFields.Result> GetFormFields = new MutableLiveData<>();
    MutableLiveData<JSONObject> GetSaveFormFieldsDetails = new MutableLiveData<>();
    MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    MutableLiveData<Boolean> isFormSave = new MutableLiveData<>();
    /**
     * Maps each form field key to true when the server reported it as blank, and to false when it
     * reported only other errors for it.
     */
    MutableLiveData<Map<String, Boolean>> errorSaveForm = new MutableLiveData<>();
    /**
     * Holds null when a search returns no results.
     */
    MutableLiveData<ArrayList<OpenCageResponse.Result>> suggestStreetAddress = new MutableLiveData<>();

    public MutableLiveData<GetFormFields.Result> getGetFormFields() {
        return GetFormFields;
    }
    public MutableLiveData<JSONObject> getGetSaveFormFieldsDetails() {
        return GetSaveFormFieldsDetails;
    }

    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public MutableLiveData<Map<String, Boolean>> getErrorSaveForm() {
        return errorSaveForm;
    }

    public MutableLiveData<ArrayList<OpenCageResponse.Result>> getSuggestStreetAddress() {
        return suggestStreetAddress;
    }

    public MutableLiveData<Boolean> getIsFormSave() {
        return isFormSave;
    }

    public void callFormFieldApi(String eventID,String ticketID,String status){
        // The loading flag goes up before the request, and both the success and the error handler
        // below lower it again.
        isLoading.setValue(true);
        disposable.add(eventsRepository.callFormFieldApi(eventID,ticketID,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    isLoading.setValue(false);
                    // Only a responseCode of 200 posts the result; any other code clears loading
                    // and leaves GetFormFields unchanged.
                    if (response.getResponseCode() == 200) {
                        GetFormFields.setValue(response.getResult());
                    }
                }, throwable -> {
                    isLoading.setValue(false);
                }));
    }

    public void callForGetSavedFormFieldsDetails(int ticketID) {
        isLoading.setValue(true);
        disposable.add(eventsRepository.getSavedFormFieldsDetails(ticketID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model != null) {
                        // The model is serialised with Gson and reparsed with org.json so that the
                        // first entry of its result array can be posted as a raw JSONObject. For
                        // example, a responseCode of 200 with a result of two objects posts the
                        // first one, and an empty result array posts nothing.
                        String strResponse = (new Gson()).toJson(model);
                        isLoading.setValue(false);
                        JSONObject jsonRootObject = new JSONObject(strResponse);
                        // If responseCode is missing or is not a number, getInt throws; RxJava
                        // passes exceptions thrown in this consumer to the error handler below,
                        // which lowers loading.
                        if (jsonRootObject.getInt("responseCode") == 200) {
                            // has guards getJSONArray against a missing key; a result that is not
                            // an array throws and goes to the error handler.
                            if (jsonRootObject.has("result")) {
                                JSONArray jsonArray = jsonRootObject.getJSONArray("result");
                                if (jsonArray.length() > 0) {
                                    JSONObject jsonResult = jsonArray.getJSONObject(0);
                                    GetSaveFormFieldsDetails.setValue(jsonResult);
                                }
                            }
                        }
                    }
                }, throwable -> {
                    isLoading.setValue(false);
                }));
    }

    public void callForAssignTicketsToYourSelf(String eventId, HashMap<String,Object> dataMap) {
        isLoading.setValue(true);
        // The stream completes without a value, so success only lowers loading and sets isFormSave
        // to true.
        disposable.add(eventsRepository.assignTicketsToYourSelf(eventId, dataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                            isLoading.setValue(false);
                            isFormSave.setValue(true);

                        }
                        , throwable -> {
                            // Failure leaves isFormSave unchanged here; errors for individual
                            // fields reach the UI through parseAndDisplayError.
                            isLoading.setValue(false);
                            parseAndDisplayError(throwable);
                            System.out.println("throwable: " + throwable.getMessage());
                        }));

    }
    /**
     * Same success and error paths as the self-assignment call; an error also posts false to
     * isFormSave.
     */
    public void sendToSomeOne(String eventId, HashMap<String,Object> dataMap) {
        isLoading.setValue(true);
        disposable.add(eventsRepository.sendToSomeOne(eventId, dataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                            isLoading.setValue(false);
                            isFormSave.setValue(true);

                        }
                        , throwable -> {
                            isLoading.setValue(false);
                            isFormSave.setValue(false);
                            parseAndDisplayError(throwable);
                            System.out.println("throwable: " + throwable.getMessage());
                        }));

    }

    /**
     * No loading flag is raised for the address search.
     */
    public void callAutoSuggestSearchAddress(String query) {
        disposable.add(eventsRepository.callAutoSuggestSearchAddress(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ArrayList<OpenCageResponse.Result> suggestionsList = null;
                    // The results pass through a HashSet, so duplicates are judged by
                    // OpenCageResponse.Result's equals and hashCode. The resulting list follows
                    // the set's iteration order, not the order the server returned.
                    if (response != null && response.getResults() != null && !response.getResults().isEmpty()) {
                        // drop duplicate suggestions
                        Set<OpenCageResponse.Result> uniqueSet = new HashSet<>();
                        uniqueSet.addAll(response.getResults());
                        suggestionsList = new ArrayList<>();
                        suggestionsList.addAll(uniqueSet);
                    }
                    // Posts null when the response or its results are null or empty, so observers
                    // must handle a null list.
                    suggestStreetAddress.setValue(suggestionsList);
                }, throwable -> {
                    // Errors are only printed, and suggestStreetAddress keeps its last value.
                    System.out.println("throwable: " + throwable.getMessage());
                }));
    }

    /**
     * Only an HttpException body is parsed; any other throwable is just printed. Any exception
     * thrown while reading or parsing is caught at the end, so nothing is posted in that case.
     */
    private void parseAndDisplayError(Throwable throwable) {
        try {
            Map<String, Boolean> errorsMap=null;

            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                // string() reads and consumes the error body, so it can only be read once.
                String errorBody = httpException.response().errorBody().string();

                errorsMap=new HashMap<>();
                // Example: an errors map of {email: ["can't be blank"], phone: ["is invalid"]}
                // produces {email=true, phone=false}.
                ErrorResponse errorResponse = new Gson().fromJson(errorBody, ErrorResponse.class);
                if (errorResponse != null && errorResponse.getErrors() != null) {
                    StringBuilder errorMessage = new StringBuilder();
                    for (Map.Entry<String, List<String>> entry : errorResponse.getErrors().entrySet()) {
                        // true marks a field reported as blank
                        for (String s : entry.getValue()) {
                            // A blank message sets the flag and later messages keep it. For
                            // example, ["is blank", "too long"] gives true.
                            if(s.contains("blank")){
                                errorsMap.put(entry.getKey(),true);
                            }else if (!errorsMap.containsKey(entry.getKey())) {
                                errorsMap.put(entry.getKey(),false);
                            }
                        }
                    }
                    System.out.println("Error: " + errorMessage.toString());
                } else {
                    System.out.println("Error: " + throwable.getMessage());
                }

                // An empty map, which results when errorResponse or its errors map is null, is not
                // posted, so errorSaveForm keeps its earlier value.
                if (!errorsMap.isEmpty()){
                    errorSaveForm.setValue(errorsMap);
                }

            } else {
                System.out.println("Error: " + throwable.getMessage());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("Error: " + ex.getMessage());
        }
    }

    @Override
    protected void onCleared() {
        // Disposing cancels pending subscriptions, so none of the handlers above calls setValue
        // after the view model is cleared.
        disposable.dispose();
        super.onCleared();
    }
}
