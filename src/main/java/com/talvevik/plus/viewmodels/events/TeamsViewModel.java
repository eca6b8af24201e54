/*
 * Backs the event team screens: it searches teams through two endpoints, lists the user's own
 * teams, creates a team and joins a team, and exposes each outcome as LiveData. Each call method
 * subscribes to a request stream from EventsRepository on the IO scheduler and receives the result
 * on the Android main thread. It then posts either the response itself or a fresh response object
 * that holds an error message to that call's LiveData. Failures that are not HttpException get an
 * "Exception:" prefixed message; for HTTP errors the error body is read and one endpoint-specific
 * JSON field is pulled out of it. Every subscription goes into one CompositeDisposable, which is
 * disposed when the view model is cleared.
 */
package com.talvevik.plus.viewmodels.events;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.GsonBuilder;
import com.talvevik.plus.models.checkout.CommonResponse;
import com.talvevik.plus.models.events.team.CreateTeamResponse;
import com.talvevik.plus.models.events.team.MyTeamsResponse;
import com.talvevik.plus.models.events.team.SearchTeamResponse;
import com.talvevik.plus.repositories.events.EventsRepository;
import com.talvevik.plus.utils.UiUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

public class TeamsViewModel extends ViewModel
{
    /**
     * Tag used by every Log call in this class, so all of its log lines can be filtered together.
     */
    String myTag = "TeamsViewModel";

    /**
     * Paging state for team search, starting at page 1. No method in this class changes these
     * values; the screen has to read and advance them through the getters and setters, and pass
     * the page into callSearchTeamApi itself.
     */
    private int currentPageForSearchTeams = 1;
    private int totalPagesForSearchTeams = 1;

    /**
     * Paging state for the user's own teams, kept apart from the search paging so the two lists
     * page independently. Like the search counters, it is only changed through its setters.
     */
    private int currentPageForMyTeam = 1;
    private int totalPagesForMyTeams = 1;


    /**
     * A Boolean object, not a primitive, so null can mean "not set yet", which is distinct from
     * false. getIsTeamHasBeenCreated returns null until setIsTeamHasBeenCreated is called.
     */
    Boolean isTeamHasBeenCreated = null;
    /**
     * Identifier and name of a created team, held here for the screens to read. callCreateTeamApi
     * does not fill them in; they change only through their setters and stay null until then.
     */
    String teamCreatedID = null;

    String teamNameCreated = null;

    /**
     * Collects the subscription from every call method. Disposing it in onCleared stops pending
     * requests from setting LiveData after the view model is gone.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Created directly rather than injected. Every call method here delegates its network request
     * to this instance.
     */
    private EventsRepository eventsRepository = new EventsRepository();
    /**
     * Receives either the server response or a locally built CreateTeamResponse that carries
     * apiError or multipleErrors. Observers must check those fields to tell the two apart.
     */
    MutableLiveData<CreateTeamResponse> createTeamLiveData = new MutableLiveData<>();
    /**
     * The two search endpoints post to separate LiveData objects, so results from
     * callSearchTeamApi and callSearchTeamWrapperApi never overwrite each other.
     */
    MutableLiveData<SearchTeamResponse> searchTeamsLiveData = new MutableLiveData<>();
    MutableLiveData<SearchTeamResponse> searchTeamsWrapperLiveData = new MutableLiveData<>();
    MutableLiveData<MyTeamsResponse> myTeamsLiveData = new MutableLiveData<>();
    /**
     * Join results use CommonResponse, so errors arrive through setError instead of the
     * setApiError used by the other responses.
     */
    MutableLiveData<CommonResponse> joinTeamLiveData = new MutableLiveData<>();

    /**
     * Nothing to set up here, because every field is initialised where it is declared.
     */
    public TeamsViewModel()
    {

    }

    /**
     * Disposes all subscriptions before the framework finishes clearing, so no request callback
     * can run against a cleared view model.
     */
    @Override
    protected void onCleared()
    {
        disposable.dispose();
        super.onCleared();
    }

    /**
     * Returns the MutableLiveData itself, not a read-only LiveData, so callers can also set values
     * on it.
     */
    public MutableLiveData<CreateTeamResponse> getCreateTeamLiveData() {
        return createTeamLiveData;
    }

    public MutableLiveData<SearchTeamResponse> getSearchTeamsLiveData() {
        return searchTeamsLiveData;
    }

    public MutableLiveData<SearchTeamResponse> getSearchTeamsWrapperLiveData() {
        return searchTeamsWrapperLiveData;
    }

    public MutableLiveData<MyTeamsResponse> getMyTeamsLiveData() {
        return myTeamsLiveData;
    }
    /**
     * Plain accessors for the paging state. No bounds are enforced, so a caller could set a
     * current page above the total.
     */
    public int getCurrentPageForSearchTeams() {
        return currentPageForSearchTeams;
    }

    public void setCurrentPageForSearchTeams(int currentPageForSearchTeams) {
        this.currentPageForSearchTeams = currentPageForSearchTeams;
    }

    public int getTotalPagesForSearchTeams() {
        return totalPagesForSearchTeams;
    }

    public void setTotalPagesForSearchTeams(int totalPagesForSearchTeams) {
        this.totalPagesForSearchTeams = totalPagesForSearchTeams;
    }

    public int getCurrentPageForMyTeam() {
        return currentPageForMyTeam;
    }

    public void setCurrentPageForMyTeam(int currentPageForMyTeam) {
        this.currentPageForMyTeam = currentPageForMyTeam;
    }

    public int getTotalPagesForMyTeams() {
        return totalPagesForMyTeams;
    }

    public void setTotalPagesForMyTeams(int totalPagesForMyTeams) {
        this.totalPagesForMyTeams = totalPagesForMyTeams;
    }

    public MutableLiveData<CommonResponse> getJoinTeamLiveData() {
        return joinTeamLiveData;
    }

    /**
     * Can return null if setIsTeamHasBeenCreated has not been called, so callers that unbox it to
     * boolean must check for null first.
     */
    public Boolean getIsTeamHasBeenCreated() {
        return isTeamHasBeenCreated;
    }

    public void setIsTeamHasBeenCreated(Boolean teamHasBeenCreated) {
        isTeamHasBeenCreated = teamHasBeenCreated;
    }

    public String getTeamCreatedID() {
        return teamCreatedID;
    }

    public void setTeamCreatedID(String teamCreatedID) {
        this.teamCreatedID = teamCreatedID;
    }

    public String getTeamNameCreated() {
        return teamNameCreated;
    }

    public void setTeamNameCreated(String teamNameCreated) {
        this.teamNameCreated = teamNameCreated;
    }

    /**
     * Searches teams by text, passing page and page_size to the repository unchanged. Each call
     * adds a new subscription and does not cancel an earlier one. Every request posts to
     * searchTeamsLiveData when it finishes, so overlapping calls reach observers in completion
     * order.
     */
    public void callSearchTeamApi(String searchString, int page, int page_size)
    {
        // subscribeOn keeps the request off the main thread, and observeOn moves both callbacks
        // onto the main thread, which setValue requires.
        disposable.add(eventsRepository.callSearchTeamApi(searchString, page, page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response->{
                    // Logs the response through its toString, at debug level.
                    Log.d(myTag, "callSearchTeamApi success:" + response);
                    try
                    {
                        // A successful response is posted as is, with apiError left unset.
                        searchTeamsLiveData.setValue(response);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                },error->{
                    // Only the exception message is logged here. For HTTP errors the raw body is
                    // also logged at error level further down.
                    Log.d(myTag, "callSearchTeamApi Error:" + error.getMessage());
                    try
                    {
                        // Non-HTTP failures such as timeouts, lost connections and parse failures
                        // are posted with an "Exception:" prefixed message. HTTP errors are parsed
                        // below.
                        if (!(error instanceof HttpException))
                        {
                            SearchTeamResponse searchTeamResponse = new SearchTeamResponse();
                            searchTeamResponse.setApiError("Exception:" + error.getMessage());
                            searchTeamsLiveData.setValue(searchTeamResponse);
                        }
                        // The two instanceof checks are exclusive, so exactly one branch posts a
                        // result for any error.
                        if (error instanceof HttpException)
                        {
                            try
                            {
                                // This cast cannot fail because the enclosing check has already
                                // confirmed the type.
                                HttpException httpException = (HttpException) error;
                                String responseBodyStr;
                                // Any failure while reading the body, such as a missing error body
                                // or an I/O error, is caught below. That catch swaps in an
                                // "Exception:" message, so a response is still posted.
                                try
                                {
                                    // get the response body
                                    ResponseBody responseBody = httpException.response().errorBody();
                                    // read the response body as a string
                                    responseBodyStr = responseBody.string();
                                    Log.e(myTag, "callSearchTeamApi Returned Error: " + responseBodyStr);
                                    // Extraction is tried only when the body is valid JSON. A
                                    // plain text or HTML body is passed on unchanged as the error
                                    // message.
                                    if (UiUtils.isJSONValid(responseBodyStr))
                                    {
                                        try
                                        {
                                            // Replaces the message with the "errors" object
                                            // written back as JSON text. For example, a body
                                            // {"errors":{"name":["x"]}} gives {"name":["x"]}. If
                                            // the body has no "errors" object, getJSONObject
                                            // throws, the catch records it, and the full body is
                                            // kept as the message.
                                            JSONObject jsonObject = new JSONObject(responseBodyStr);
                                            responseBodyStr = String.valueOf(jsonObject.getJSONObject("errors"));
                                        }
                                        catch (Exception e)
                                        {
                                            e.printStackTrace();
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                        }
                                        // Logged a second time so the value that is actually
                                        // posted, after extraction, appears in the log.
                                        Log.e(myTag, "callSearchTeamApi Returned Error: " + responseBodyStr);
                                    }
                                }
                                catch (Exception e)
                                {
                                    responseBodyStr = "Exception:" + e.getMessage();
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    e.printStackTrace();
                                }
                                // Reached on every HTTP error path, whether the message is the raw
                                // body, the extracted errors text or an "Exception:" message.
                                SearchTeamResponse searchTeamResponse = new SearchTeamResponse();
                                searchTeamResponse.setApiError(responseBodyStr);
                                searchTeamsLiveData.setValue(searchTeamResponse);
                            }
                            catch (Exception e)
                            {
                                // The outer catches only print the stack trace. If one of them
                                // fires, nothing is posted for this request and observers keep
                                // their previous value.
                                e.printStackTrace();
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Same flow as callSearchTeamApi, but it calls the repository's wrapper search and posts to
     * searchTeamsWrapperLiveData. It also extracts a "message" string from error bodies instead of
     * the "errors" object.
     */
    public void callSearchTeamWrapperApi(String searchString, int page, int page_size)
    {
        disposable.add(eventsRepository.callSearchTeamWrapperApi(searchString, page, page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response->{
                    Log.d(myTag, "callSearchTeamWrapperApi success:" + response);
                    try
                    {
                        // Posted without touching searchTeamsLiveData, so screens observing the
                        // plain search see no change.
                        searchTeamsWrapperLiveData.setValue(response);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                },error->{
                    Log.d(myTag, "callSearchTeamWrapperApi Error:" + error.getMessage());
                    try
                    {
                        // Non-HTTP failures are posted with an "Exception:" prefixed message, as in
                        // callSearchTeamApi. HTTP errors are parsed below.
                        if (!(error instanceof HttpException))
                        {
                            // Built locally, so every field other than apiError keeps its default
                            // value. Observers must check apiError before they read any results.
                            SearchTeamResponse searchTeamResponse = new SearchTeamResponse();
                            searchTeamResponse.setApiError("Exception:" + error.getMessage());
                            searchTeamsWrapperLiveData.setValue(searchTeamResponse);
                        }
                        if (error instanceof HttpException)
                        {
                            try
                            {
                                HttpException httpException = (HttpException) error;
                                String responseBodyStr;
                                try
                                {
                                    // get the response body
                                    ResponseBody responseBody = httpException.response().errorBody();
                                    // read the response body as a string
                                    responseBodyStr = responseBody.string();
                                    Log.e(myTag, "callSearchTeamWrapperApi Returned Error: " + responseBodyStr);
                                    if (UiUtils.isJSONValid(responseBodyStr))
                                    {
                                        try
                                        {
                                            JSONObject jsonObject = new JSONObject(responseBodyStr);
                                            // Takes the top-level "message" string, so a body
                                            // {"message":"Not found"} posts "Not found". If
                                            // "message" is missing, getString throws and the whole
                                            // body is kept instead.
                                            responseBodyStr = jsonObject.getString("message");
                                        }
                                        catch (Exception e)
                                        {
                                            e.printStackTrace();
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                        }
                                        Log.e(myTag, "callSearchTeamWrapperApi Returned Error: " + responseBodyStr);
                                    }
                                }
                                catch (Exception e)
                                {
                                    responseBodyStr = "Exception:" + e.getMessage();
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    e.printStackTrace();
                                }
                                // Posted whether the message came from the body, from extraction
                                // or from a failed read.
                                SearchTeamResponse searchTeamResponse = new SearchTeamResponse();
                                searchTeamResponse.setApiError(responseBodyStr);
                                searchTeamsWrapperLiveData.setValue(searchTeamResponse);
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Loads one page of the user's teams with the page and page_size given, and posts to
     * myTeamsLiveData. It does not update currentPageForMyTeam or totalPagesForMyTeams; callers do
     * that through the setters.
     */
    public void callMyTeamsApi(int page, int page_size)
    {
        disposable.add(eventsRepository.callMyTeamsApi(page, page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response->{
                    Log.d(myTag, "callMyTeamsApi success:" + response);
                    try
                    {
                        // Observers get the repository's response object directly. Any paging
                        // totals inside it must be copied into the page fields by the caller.
                        myTeamsLiveData.setValue(response);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                },error->{
                    Log.d(myTag, "callMyTeamsApi Error:" + error.getMessage());
                    try
                    {
                        // Non-HTTP failures are posted with an "Exception:" prefixed message. An
                        // HttpException is parsed below.
                        if (!(error instanceof HttpException))
                        {
                            // A locally built MyTeamsResponse that carries only the "Exception:"
                            // message. For example, a timeout with message "timeout" posts
                            // apiError "Exception:timeout".
                            MyTeamsResponse myTeamsResponse = new MyTeamsResponse();
                            myTeamsResponse.setApiError("Exception:" + error.getMessage());
                            myTeamsLiveData.setValue(myTeamsResponse);
                        }
                        if (error instanceof HttpException)
                        {
                            try
                            {
                                HttpException httpException = (HttpException) error;
                                String responseBodyStr;
                                try
                                {
                                    // get the response body
                                    ResponseBody responseBody = httpException.response().errorBody();
                                    // read the response body as a string
                                    responseBodyStr = responseBody.string();
                                    Log.e(myTag, "callMyTeamsApi Returned Error: " + responseBodyStr);
                                    if (UiUtils.isJSONValid(responseBodyStr))
                                    {
                                        try
                                        {
                                            JSONObject jsonObject = new JSONObject(responseBodyStr);
                                            // Uses the top-level "message" string, the same rule
                                            // as the wrapper search. When it is absent, the raw
                                            // body is posted.
                                            responseBodyStr = jsonObject.getString("message");
                                        }
                                        catch (Exception e)
                                        {
                                            e.printStackTrace();
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                        }
                                        Log.e(myTag, "callMyTeamsApi Returned Error: " + responseBodyStr);
                                    }
                                }
                                catch (Exception e)
                                {
                                    responseBodyStr = "Exception:" + e.getMessage();
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    e.printStackTrace();
                                }
                                // Posted on every HTTP path, so observers always get a response
                                // with apiError set for an HTTP error, unless an outer catch
                                // fires.
                                MyTeamsResponse myTeamsResponse = new MyTeamsResponse();
                                myTeamsResponse.setApiError(responseBodyStr);
                                myTeamsLiveData.setValue(myTeamsResponse);
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }));
    }
    /**
     * Sends the given body map to the repository unchanged to create a team. HTTP validation
     * errors can come back as a list of messages instead of one string.
     */
    public void callCreateTeamApi(HashMap<String, Object> body)
    {
        disposable.add(eventsRepository.callCreateTeamApi(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response->{
                    Log.d(myTag, "callCreateTeamApi:" + response);
                    try
                    {
                        createTeamLiveData.setValue(response);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                },error->{
                    Log.d(myTag, "callCreateTeamApi Error:" + error.getMessage());
                    try
                    {
                        // Non-HTTP failures are posted with an "Exception:" prefixed message. An
                        // HttpException is parsed below.
                        if (!(error instanceof HttpException))
                        {
                            // Network and parsing failures never fill multipleErrors, only
                            // apiError with the "Exception:" prefix.
                            CreateTeamResponse createTeamResponse = new CreateTeamResponse();
                            createTeamResponse.setApiError("Exception:" + error.getMessage());
                            createTeamLiveData.setValue(createTeamResponse);
                        }
                        if (error instanceof HttpException)
                        {
                            try
                            {
                                HttpException httpException = (HttpException) error;
                                // create a Gson instance
                                new GsonBuilder().create();
                                // Collects the messages found under errors.name in the error body.
                                // It stays empty when the body is not JSON or has no such array.
                                ArrayList<String> errorList = new ArrayList<>();
                                String responseBodyStr;
                                try
                                {
                                    // get the response body
                                    ResponseBody responseBody = httpException.response().errorBody();
                                    // read the response body as a string
                                    responseBodyStr = responseBody.string();
                                    Log.e(myTag, "callCreateTeamApi Returned Error: " + responseBodyStr);
                                    if (UiUtils.isJSONValid(responseBodyStr))
                                    {
                                        try
                                        {
                                            JSONObject jsonObject = new JSONObject(responseBodyStr);
                                            // Unlike the other methods, responseBodyStr is not
                                            // replaced here; only the list is filled. For example,
                                            // a body {"errors":{"name":["taken","too short"]}}
                                            // adds "taken" and "too short". If either key is
                                            // missing, the getters throw before the loop runs, so
                                            // the list stays empty.
                                            JSONArray jsonArray = jsonObject.getJSONObject("errors").getJSONArray("name");
                                            for (int y = 0; y < jsonArray.length(); y++)
                                            {
                                                // Each element is converted with toString, so
                                                // non-string entries in the array become their JSON
                                                // text, for example 5 becomes "5".
                                                errorList.add(jsonArray.get(y).toString());
                                            }
                                        }
                                        catch (Exception e)
                                        {
                                            e.printStackTrace();
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                        }
                                        Log.e(myTag, "callCreateTeamApi Returned Error: " + responseBodyStr);
                                    }
                                }
                                catch (Exception e)
                                {
                                    responseBodyStr = "Exception:" + e.getMessage();
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    e.printStackTrace();
                                }
                                CreateTeamResponse createTeamResponse = new CreateTeamResponse();
                                // A non-empty list wins: multipleErrors is set and apiError is
                                // left unset. Otherwise apiError gets the full raw body or the
                                // "Exception:" message. For example, {"errors":{"name":[]}}
                                // produces an empty list, so the whole body goes into apiError.
                                if (!errorList.isEmpty())
                                {
                                    createTeamResponse.setMultipleErrors(errorList);
                                }
                                else
                                {
                                    createTeamResponse.setApiError(responseBodyStr);
                                }
                                createTeamLiveData.setValue(createTeamResponse);
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Sends the given body map to the repository to join a team. Both success and failure are
     * posted to joinTeamLiveData as a CommonResponse.
     */
    public void callJoinTeamApi(HashMap<String, Object> body)
    {
        disposable.add(eventsRepository.callJoinTeamApi(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response->{
                    Log.d(myTag, "callJoinTeamApi:" + response);
                    try
                    {
                        // A successful response is posted unchanged. Observers tell failures apart
                        // by the error field set below.
                        joinTeamLiveData.setValue(response);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                },error->{
                    // This debug log uses the same text prefix as the success log, so only the
                    // content after the colon tells the two apart.
                    Log.d(myTag, "callJoinTeamApi:" + error.getMessage());
                    try
                    {
                        // Non-HTTP failures are posted with an "Exception:" prefixed error. An
                        // HttpException is parsed below.
                        if (!(error instanceof HttpException))
                        {
                            // The error goes through setError on CommonResponse, not setApiError,
                            // so join observers read a different field than the other screens do.
                            CommonResponse commonResponse = new CommonResponse();
                            commonResponse.setError("Exception:" + error.getMessage());
                            joinTeamLiveData.setValue(commonResponse);
                        }
                        if (error instanceof HttpException)
                        {

                            try
                            {
                                HttpException httpException = (HttpException) error;
                                String responseBodyStr;
                                try
                                {
                                    // get the response body
                                    ResponseBody responseBody = httpException.response().errorBody();
                                    // read the response body as a string
                                    responseBodyStr = responseBody.string();
                                    Log.e(myTag, "callJoinTeamApi Returned Error: " + responseBodyStr);
                                    if (UiUtils.isJSONValid(responseBodyStr))
                                    {
                                        try
                                        {
                                            JSONObject jsonObject = new JSONObject(responseBodyStr);
                                            // Takes the string under errors.header, so a body
                                            // {"errors":{"header":"X"}} posts "X". If "errors" or
                                            // "header" is missing, the catch keeps the whole body
                                            // as the message.
                                            responseBodyStr = jsonObject.getJSONObject("errors").getString("header");
                                        }
                                        catch (Exception e)
                                        {
                                            e.printStackTrace();
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                        }
                                        Log.e(myTag, "callJoinTeamApi Returned Error: " + responseBodyStr);
                                    }
                                }
                                catch (Exception e)
                                {
                                    responseBodyStr = "Exception:" + e.getMessage();
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    e.printStackTrace();
                                }
                                // Posted for every HTTP error, with the raw body, the extracted
                                // header text or an "Exception:" message.
                                CommonResponse commonResponse = new CommonResponse();
                                commonResponse.setError(responseBodyStr);
                                joinTeamLiveData.setValue(commonResponse);
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        // This catch only prints the stack trace, so an exception outside the
                        // inner handlers leaves joinTeamLiveData unchanged for this request.
                        e.printStackTrace();
                    }
                }));
    }

}
