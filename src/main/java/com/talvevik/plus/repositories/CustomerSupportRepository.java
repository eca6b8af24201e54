/*
 * Fetches customer support ticket types and submits tickets through Retrofit asynchronously. Each
 * outcome is reported to one registered CustomerSupportListener as Result.Success or Result.Error.
 * The bearer token comes from the "loginPref" preferences under "spartanUserBearerToken". A
 * listener has to be registered before either call, since every success, error, failure and
 * exception path invokes it directly. Outcomes arrive later through Retrofit callbacks, so the two
 * call methods return before any listener method runs.
 */
package com.talvevik.plus.repositories;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talvevik.plus.datasource.Result;
import com.talvevik.plus.models.CSTicketSubmitResponse;
import com.talvevik.plus.models.CSTicketTypesResponse;
import com.talvevik.plus.provider.RetrofitFactory;
import com.talvevik.plus.provider.RetrofitServices;
import com.talvevik.plus.utils.SharePreferenceUtil;
import com.talvevik.plus.utils.UiUtils;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerSupportRepository {

    /**
     * Shared instance handed out by getInstance. The public constructor still allows separate
     * instances.
     */
    private static volatile CustomerSupportRepository instance;
    final String TAG = "CustomerSupportRepository";
    /**
     * Starts as the "loginPref" preferences and can be replaced through setSharePref before the
     * calls read the token.
     */
    SharePreferenceUtil sharePref;
    private CustomerSupportListener customerSupportListener;

    public interface CustomerSupportListener {

        public void onTicketTypesReceived(Result result);

        public void onTicketSubmitted(Result result);

    }


    /**
     * Holds a single listener, so a later set, here or in addListenerCustomerSupport, replaces the
     * earlier one.
     */
    public void setCustomerSupportListener(CustomerSupportListener customerSupportListener) {
        this.customerSupportListener = customerSupportListener;
    }

    public void setSharePref(SharePreferenceUtil sharePref) {
        this.sharePref = sharePref;
    }

    public CustomerSupportRepository() {

        sharePref = SharePreferenceUtil.getInstance("loginPref");
    }

    public String getTAG() {
        return TAG;
    }

    public CustomerSupportListener getCustomerSupportListener() {
        return customerSupportListener;
    }

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static CustomerSupportRepository getInstance() {
        if (instance == null) {
            instance = new CustomerSupportRepository();
        }
        return instance;
    }

    public SharePreferenceUtil getSharePref() {
        return sharePref;
    }


    public void callCustomerSupportTicketTypes() {

        // A missing token reads as the empty string, and the request is still sent with it.
        String spartanUserBerarerToken = sharePref.read("spartanUserBearerToken", "");


        try {
            // A new service proxy is created on each call from the shared Retrofit setup.
            RetrofitServices service = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
            service.getCustomerSupportTicketTypes(spartanUserBerarerToken).enqueue(new Callback<CSTicketTypesResponse>() {
                @Override
                public void onResponse(Call<CSTicketTypesResponse> call, Response<CSTicketTypesResponse> response) {

                    // Only status 200 counts as success. Any other code, including other 2xx
                    // codes, goes to the error branch.
                    if (response.code() == 200) {

                        Log.d(TAG, "callCustomerSupportTicketTypes SUCCESS");


                        // The body is wrapped as returned, without inspection.
                        customerSupportListener.onTicketTypesReceived(new Result.Success<CSTicketTypesResponse>(response.body()));

                    } else {

                        Log.d(TAG, "callCustomerSupportTicketTypes Returned Status Code: " + response.code());

                        customerSupportListener.onTicketTypesReceived(new Result.Error(new IOException("Can not get types")));
                    }


                }

                @Override
                public void onFailure(Call<CSTicketTypesResponse> call, Throwable t) {
                    // Reached for transport or conversion failures with no HTTP response. The
                    // original throwable is kept as the cause.
                    customerSupportListener.onTicketTypesReceived(new Result.Error(new IOException("Failure: " + t.getMessage(), t)));
                }
            });

        } catch (Exception e) {
            // Catches only exceptions thrown while building or enqueuing the request. Exceptions
            // inside the callbacks occur later and are not caught here.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d(TAG, Log.getStackTraceString(e));
            customerSupportListener.onTicketTypesReceived(new Result.Error(new IOException("ApiException: " + e.getMessage(), e)));
        }
    }


    public void callSubmitTicket(HashMap<String, Object> formData) {

        String spartanUserBerarerToken = sharePref.read("spartanUserBearerToken", "");


        try {
            RetrofitServices service = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
            service.callSubmitTicket(spartanUserBerarerToken, formData).enqueue(new Callback<CSTicketSubmitResponse>() {
                @Override
                public void onResponse(Call<CSTicketSubmitResponse> call, Response<CSTicketSubmitResponse> response) {

                    if (response.code() == 200) {

                        Log.d(TAG, "callSubmitTicket SUCCESS");

                        // Flags the body as submitted before it reaches the listener, so the
                        // listener sees the flag already set.
                        response.body().setIsTicketSubmitted(true);
                        customerSupportListener.onTicketSubmitted(new Result.Success<CSTicketSubmitResponse>(response.body()));

                    } else {

                        Log.d(TAG, "callSubmitTicket Returned Status Code: " + response.code());

                        // Stays as the message only if reading the error body throws before the
                        // reassignment below.
                        String errorMessage = "Can not submit ticket.";

                        try {
                            JSONObject jsonObjError = null;
                            String errorString = response.errorBody().string();
                            // The raw error body becomes the message even when it is not JSON.
                            errorMessage = errorString;
                            if (UiUtils.isJSONValid(errorString)) {
                                jsonObjError = new JSONObject(errorString);

                                String errorCode = "";
                                String errorDesc = "";

                                // Tries the "message" field first. If getString throws because it
                                // is missing, the "error" field is tried: for example
                                // {"responseCode":"400","error":"Bad"} gives "400-Bad". If both
                                // fields are missing, the exception reaches the outer catch and
                                // the raw body stays as the message.
                                try {
                                    errorCode = jsonObjError.getString("responseCode");
                                    errorDesc = jsonObjError.getString("message");
                                    errorMessage = errorCode + "-" + errorDesc;
                                } catch (Exception ex) {
                                    errorCode = jsonObjError.getString("responseCode");
                                    errorDesc = jsonObjError.getString("error");
                                    errorMessage = errorCode + "-" + errorDesc;
                                    ex.printStackTrace();
                                }
                                Log.e(TAG, "callSubmitTicket Returned Error: " + errorMessage);
                            }
                        } catch (Exception exception) {
                            // A parsing failure is recorded, but the listener is still told of the
                            // error with whatever message was set before it.
                            FirebaseCrashlytics.getInstance().recordException(exception);
                            exception.printStackTrace();
                        }

                        customerSupportListener.onTicketSubmitted(new Result.Error(new IOException(errorMessage)));
                    }


                }

                @Override
                public void onFailure(Call<CSTicketSubmitResponse> call, Throwable t) {
                    customerSupportListener.onTicketSubmitted(new Result.Error(new IOException("Failure: " + t.getMessage(), t)));
                }
            });

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d(TAG, Log.getStackTraceString(e));
            // Same path as the ticket-types catch: only setup or enqueue exceptions end up here.
            customerSupportListener.onTicketSubmitted(new Result.Error(new IOException("ApiException: " + e.getMessage(), e)));
        }

    }



    /**
     * Same effect as setCustomerSupportListener and replaces any previous listener.
     */
    public void addListenerCustomerSupport(CustomerSupportListener customerSupportListener) {
        this.customerSupportListener = customerSupportListener;
    }
}
