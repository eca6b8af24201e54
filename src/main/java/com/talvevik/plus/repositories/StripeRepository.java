/*
 * Sends two asynchronous Retrofit requests, one for a header token and one for an ephemeral key,
 * and reports each outcome as a Result to one shared listener. Callers get the shared instance
 * from getInstance, register a StripePaymentKeyListener, then start a request. The listener's
 * matching method later receives either a Success holding the response body re-serialized as a
 * JSON string, or an Error wrapping an IOException. Only HTTP 200 counts as success.
 */
package com.talvevik.plus.repositories;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talvevik.plus.datasource.Result;
import com.talvevik.plus.provider.RetrofitFactory;
import com.talvevik.plus.provider.RetrofitServices;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class StripeRepository {
    /**
     * Created lazily by getInstance and then reused, so the listener set on it is shared by every
     * caller.
     */
    private static volatile StripeRepository instance;

    public void setStripePaymentKeyListener(StripePaymentKeyListener stripePaymentKeyListener) {
        this.stripePaymentKeyListener = stripePaymentKeyListener;
    }

    public StripePaymentKeyListener getStripePaymentKeyListener() {
        return stripePaymentKeyListener;
    }

    /**
     * Only one listener is held. Both callbacks call it without a null check, so it must be set
     * before any response arrives.
     */
    StripePaymentKeyListener stripePaymentKeyListener;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static StripeRepository getInstance() {
        if (instance == null) {
            instance = new StripeRepository();
        }
        return instance;
    }

    /**
     * Despite its name, this replaces the current listener exactly as the setter does. It does not
     * add a second one.
     */
    public void addListener(StripePaymentKeyListener stripePaymentKeyListener) {
        this.stripePaymentKeyListener = stripePaymentKeyListener;
    }

    /**
     * Returns at once. The result reaches the listener's userAuthTokenGenerated only when the
     * queued call completes.
     */
    public void callHeaderAuthTokenApi(HashMap<String, String> headers, boolean isTokenReq) {
        Retrofit retrofit = RetrofitFactory.getRetrofit();
        RetrofitServices service = retrofit.create(RetrofitServices.class);
        Call<Object> call_server = service.getHeaderToken(isTokenReq, headers);
        call_server.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                Log.i("StripeRepository", "Code:" + response.code() + " Message: " + response.message());
                // Any exception thrown here, including a body that is not a JSON object, is
                // printed and passed to the listener as an Error.
                try {
                    if (response.code() == 200) {
                        // Gson turns the parsed body back into text, so the Success payload is a
                        // JSON String, not the parsed object.
                        String json = new Gson().toJson(response.body());
                        // Validates that the body is a JSON object; throws otherwise
                        JSONObject kotlinResponse = new JSONObject(json);
                        stripePaymentKeyListener.userAuthTokenGenerated(new Result.Success(json));
                    } else {
                        String errorMsg;
                        try {
                            // Any non-200 code lands here, for example 201 or 401, and the
                            // server's error text becomes the Error message.
                            errorMsg = response.errorBody().string();
                            Log.e("StripeRepository", "SpartanLoginDataSource Returned Error: " + errorMsg);
                        } catch (Exception ex) {
                            errorMsg = "Exception:" + ex.getMessage();
                            // This covers a failure to read the error body, such as an absent
                            // body. It still reports an Error, just with the exception text
                            // instead of the server text.
                            FirebaseCrashlytics.getInstance().recordException(ex);
                            ex.printStackTrace();
                        }
                        stripePaymentKeyListener.userAuthTokenGenerated(new Result.Error(new IOException(errorMsg)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Keeps the original exception as the cause, so callers can inspect it.
                    stripePaymentKeyListener.userAuthTokenGenerated(new Result.Error(new IOException("Exception:" + e.getMessage(), e)));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Called when no HTTP response was received, such as on a network failure. The
                // "Failure:" prefix separates this case from the "Exception:" messages above.
                stripePaymentKeyListener.userAuthTokenGenerated(new Result.Error(new IOException("Failure:" + t.getMessage(), t)));
            }
        });
    }

    /**
     * Works like callHeaderAuthTokenApi, but sends a request body and reports to
     * ephemeralClientSecretKeyGeneratedSpartan.
     */
    public void callSpartanEphermeralClientKeyApi(HashMap<String, String> headers) {
        Retrofit retrofit = RetrofitFactory.getRetrofit();
        RetrofitServices service = retrofit.create(RetrofitServices.class);
        HashMap<String, Object> body = new HashMap<>();
        // This is the only field in the request body, and it is always sent as true.
        body.put("developer", true);
        Call<Object> call_server = service.fetchEphemeralKey(body, headers);
        call_server.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                Log.i("StripeRepository", "Code:" + response.code() + " Message: " + response.message());
                try {
                    // Same rules as the auth token call: only 200 succeeds, and a body that is not
                    // a JSON object yields an Error.
                    if (response.code() == 200) {
                        String json = new Gson().toJson(response.body());
                        // Validates that the body is a JSON object; throws otherwise
                        JSONObject kotlinResponse = new JSONObject(json);

                        stripePaymentKeyListener.ephemeralClientSecretKeyGeneratedSpartan(new Result.Success(json));
                    } else {
                        String errorMsg;
                        try {
                            errorMsg = response.errorBody().string();
                            Log.e("StripeRepository", "SpartanLoginDataSource Returned Error: " + errorMsg);
                        } catch (Exception ex) {
                            errorMsg = "Exception:" + ex.getMessage();
                            FirebaseCrashlytics.getInstance().recordException(ex);
                            ex.printStackTrace();
                        }
                        stripePaymentKeyListener.ephemeralClientSecretKeyGeneratedSpartan(new Result.Error(new IOException(errorMsg)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    stripePaymentKeyListener.ephemeralClientSecretKeyGeneratedSpartan(new Result.Error(new IOException("Exception:" + e.getMessage(), e)));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Ends the same way as the auth token failure path, but goes to the ephemeral key
                // callback.
                stripePaymentKeyListener.ephemeralClientSecretKeyGeneratedSpartan(new Result.Error(new IOException("Failure:" + t.getMessage(), t)));
            }
        });
    }

    /**
     * Each method receives the outcome of exactly one request, whether it succeeded, returned a
     * non-200 status or failed in transport.
     */
    public interface StripePaymentKeyListener {
        void userAuthTokenGenerated(Result<Object> loginResult);

        void ephemeralClientSecretKeyGeneratedSpartan(Result<Object> loginResult);
    }
}
