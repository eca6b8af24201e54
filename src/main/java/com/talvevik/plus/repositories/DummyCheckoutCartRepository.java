/*
 * Wraps four checkout network calls (cart validation, expanded cart details, order and
 * payment-intent creation, and payment-method lookup) and reports each outcome to one shared
 * CheckoutReviewListener. Each call method reads the stored bearer token, builds a Retrofit
 * service from SpartanAuthRetrofitFactory and enqueues the request asynchronously, so it returns
 * before any result exists. The response handlers turn HTTP 200 into Result.Success and any other
 * code or transport failure into Result.Error wrapping an IOException with a message. Because
 * every callback goes to the one listener field, that field must be set before a call's response
 * arrives.
 */
package com.talvevik.plus.repositories;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talvevik.plus.datasource.Result;
import com.talvevik.plus.models.StripePaymentMethods;
import com.talvevik.plus.models.checkout.CartValidationResponse;
import com.talvevik.plus.models.checkout.ExpandedCartResponse;
import com.talvevik.plus.models.checkout.PaymentIntentResponseData;
import com.talvevik.plus.provider.RetrofitServices;
import com.talvevik.plus.provider.SpartanAuthRetrofitFactory;
import com.talvevik.plus.utils.SharePreferenceUtil;
import com.talvevik.plus.utils.UiUtils;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DummyCheckoutCartRepository {
    /**
     * Lazily created shared instance; volatile so a write made on one thread is visible to readers
     * on other threads.
     */
    private static volatile DummyCheckoutCartRepository instance;

    /**
     * The only receiver of results, shared by all four calls and read when each response arrives
     * rather than when the request starts, so replacing it while a request is pending sends that
     * result to the new listener.
     */
    CheckoutReviewListener checkoutReviewListener;

    public void setCheckoutReviewListener(CheckoutReviewListener checkoutReviewListener) {
        this.checkoutReviewListener = checkoutReviewListener;
    }

    public CheckoutReviewListener getCheckoutReviewListener() {
        return checkoutReviewListener;
    }

    /**
     * Same effect as the setter: it replaces the single listener instead of adding another, so
     * only the most recently registered one is called.
     */
    public void addListener(CheckoutReviewListener checkoutReviewListener) {
        this.checkoutReviewListener = checkoutReviewListener;
    }

    /**
     * Each method receives either Result.Success holding a response object or Result.Error whose
     * IOException message carries the server text or failure text.
     */
    public interface CheckoutReviewListener {
        void onCartItemsValidated(Result<CartValidationResponse> result);
        void onExtendedCartDataReceivedWithStripeCustomerKey(Result<ExpandedCartResponse> result);
        void onPaymentIntentCreatedWithStripe(Result<PaymentIntentResponseData> result);
        void onPaymentMethodsReceivedForStripe(Result<StripePaymentMethods> result);
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DummyCheckoutCartRepository getInstance() {
        if (instance == null) {
            instance = new DummyCheckoutCartRepository();
        }

        return instance;
    }

    public void callCheckoutValidateCartItemsApi(String countryCode, HashMap<String, Object> validateMap) {
        String userToken = null;
        // An empty stored value counts as no token; for example a stored "" leaves userToken null,
        // and that null is passed to the service method as is.
        boolean isTokenAvailable = !SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty();
        if (isTokenAvailable) {
            userToken = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        // A new service proxy is created on every call from the shared Retrofit factory.
        RetrofitServices mCheckoutServiceApis = SpartanAuthRetrofitFactory.getRetrofit().create(RetrofitServices.class);
        mCheckoutServiceApis.checkoutValidateCartItems(userToken, countryCode, validateMap).enqueue(new Callback<CartValidationResponse>() {
            // Only status 200 counts as success; codes such as 201 or 204 take the error branch.
            @Override
            public void onResponse(Call<CartValidationResponse> call, Response<CartValidationResponse> response) {
                Log.i("CheckoutCartRepository", "Code:" + response.code() + " Message: " + response.message());
                try {
                    if (response.code() == 200) {
                        // Gson serializes the body back to text so JSONObject can check it; a null
                        // body becomes "null", which JSONObject rejects, sending control to the
                        // outer catch, where no listener method is called.
                        String responseString = new Gson().toJson(response.body());
                        // Parsed only to make sure the body is valid JSON
                        JSONObject mainObject = new JSONObject(responseString);

                        // The listener gets a fresh response object with errors cleared, not the
                        // server body, so callers learn only that validation passed.
                        CartValidationResponse successReturned = new CartValidationResponse();
                        successReturned.setErrors(null);
                        checkoutReviewListener.onCartItemsValidated(new Result.Success<>(successReturned));
                    } else {
                        String errorMessage = null;
                        try {
                            String errorString = response.errorBody().string();
                            // The error body is read in the same CartValidationResponse shape and
                            // getErrors().getText() supplies the message; a missing errors object
                            // throws and is handled by the catch below.
                            CartValidationResponse cartValidationResponse = new Gson().fromJson(errorString, CartValidationResponse.class);
                            errorMessage = cartValidationResponse.getErrors().getText();
                            Log.e("CheckoutCartRepository", "checkoutValidateCartItems Returned Error: " + errorMessage);
                        } catch (Exception e) {
                            // Any read or parse failure replaces the message with the exception
                            // text and is recorded in Crashlytics, so the listener still receives
                            // an Error.
                            errorMessage = "Exception:" + e.getMessage();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }

                        // The message is whatever the steps above produced, which can be null when
                        // the server's error text was null.
                        checkoutReviewListener.onCartItemsValidated(new Result.Error(new IOException(errorMessage)) );
                    }
                }  catch (Exception e)  {
                    // Exceptions that reach this catch, including ones thrown by the listener
                    // itself, are only printed and never reported to the listener.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CartValidationResponse> call, Throwable t) {
                // Transport failures such as no network, a timeout or a body conversion error keep
                // the original throwable as the IOException cause.
                checkoutReviewListener.onCartItemsValidated(new Result.Error(new IOException("Failure:"+t.getMessage(), t)) );
            }
        });
    }

    /**
     * includeList is a varargs array passed straight to the service; calling with no values sends
     * an empty array.
     */
    public void callCheckoutGetExtendedCartDetailsApi(String countryCode, int... includeList) {
        String userToken = null;
        boolean isTokenAvailable = !SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty();
        if (isTokenAvailable) {
            userToken = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        RetrofitServices mCheckoutServiceApis = SpartanAuthRetrofitFactory.getRetrofit().create(RetrofitServices.class);
        mCheckoutServiceApis.checkoutGetExtendedCartDetails(userToken, countryCode, includeList).enqueue(new Callback<ExpandedCartResponse>() {
            @Override
            public void onResponse(Call<ExpandedCartResponse> call, Response<ExpandedCartResponse> response) {
                Log.i("CheckoutCartRepository", "Code:" + response.code() + " Message: " + response.message());
                try {
                    if (response.code() == 200) {
                        String responseString = new Gson().toJson(response.body());
                        // Parsed only to make sure the body is valid JSON
                        JSONObject mainObject = new JSONObject(responseString);
                        // Unlike the validation call, the parsed body itself is handed to the
                        // listener.
                        checkoutReviewListener.onExtendedCartDataReceivedWithStripeCustomerKey(new Result.Success<>(response.body()));
                    } else {
                        String errorMessage = null;
                        try {
                            // The raw error body text becomes the message without any parsing.
                            errorMessage = response.errorBody().string();
                            Log.e("CheckoutCartRepository", "checkoutGetExtendedCartDetails Returned Error: " + errorMessage);
                        } catch (Exception e) {
                            errorMessage = "Exception:" + e.getMessage();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }

                        // Reached for every status other than 200; the listener gets either the
                        // body text or the exception text.
                        checkoutReviewListener.onExtendedCartDataReceivedWithStripeCustomerKey(new Result.Error(new IOException(errorMessage)) );
                    }
                } catch (Exception e)  {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ExpandedCartResponse> call, Throwable t) {
                checkoutReviewListener.onExtendedCartDataReceivedWithStripeCustomerKey(new Result.Error(new IOException("Failure:"+t.getMessage(), t)) );
                t.printStackTrace();
            }
        });
    }

    /**
     * The map is passed unchanged to checkoutOrdersAndGetPaymentIntent as built by the caller.
     */
    public void callCheckoutGetPaymentIntentApi(String countryCode, HashMap<String, Object> paymentIntentMap) {
        String userToken = null;
        boolean isTokenAvailable = !SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty();
        if (isTokenAvailable) {
            userToken = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        RetrofitServices mCheckoutServiceApis = SpartanAuthRetrofitFactory.getRetrofit().create(RetrofitServices.class);
        mCheckoutServiceApis.checkoutOrdersAndGetPaymentIntent(userToken, countryCode, paymentIntentMap).enqueue(new Callback<PaymentIntentResponseData>() {
            @Override
            public void onResponse(Call<PaymentIntentResponseData> call, Response<PaymentIntentResponseData> response) {
                Log.i("CheckoutCartRepository", "Code:" + response.code() + " Message: " + response.message());
                try {
                    if (response.code() == 200) {
                        String responseString = new Gson().toJson(response.body());

                        // There is no JSON check here, so a 200 with a null body reaches the
                        // listener as Success holding null.
                        checkoutReviewListener.onPaymentIntentCreatedWithStripe(new Result.Success<>(response.body()));
                    } else {
                        String errorMessage = null;
                        try {
                            errorMessage = response.errorBody().string();
                            // Only text that UiUtils reports as valid JSON is drilled into;
                            // otherwise the raw body stays the message. For example,
                            // {"errors":{"header":"Card declined"}} yields Card declined, while a
                            // JSON body lacking errors or header throws and falls to the catch
                            // below.
                            if (UiUtils.isJSONValid(errorMessage)) {
                                JSONObject errorObject = new JSONObject(errorMessage);
                                errorObject = errorObject.getJSONObject("errors");
                                errorMessage = errorObject.getString("header");
                                Log.e("CheckoutCartRepository", "checkoutGetPaymentIntent Returned Error: " + errorMessage);
                            }
                        } catch (Exception e) {
                            errorMessage = "Exception:" + e.getMessage();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }

                        checkoutReviewListener.onPaymentIntentCreatedWithStripe(new Result.Error(new IOException(errorMessage)) );
                    }
                } catch (Exception e)  {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PaymentIntentResponseData> call, Throwable t) {
                checkoutReviewListener.onPaymentIntentCreatedWithStripe(new Result.Error(new IOException("Failure:"+t.getMessage(), t)) );
                t.printStackTrace();
            }
        });
    }

    /**
     * Fetches saved payment methods for the cart; only the token and cartId are sent to the
     * service.
     */
    public void callCheckoutGetPaymentMethods(String stripeCustomerId, String cartId) {
        String userToken = null;
        boolean isTokenAvailable = !SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty();
        if (isTokenAvailable) {
            userToken = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        RetrofitServices mCheckoutServiceApis = SpartanAuthRetrofitFactory.getRetrofit().create(RetrofitServices.class);
        mCheckoutServiceApis.checkoutGetPaymentMethods(userToken, cartId).enqueue(new Callback<StripePaymentMethods>() {
            @Override
            public void onResponse(Call<StripePaymentMethods> call, Response<StripePaymentMethods> response) {
                Log.i("payment methods", "Code:" + response.code() + " Message: " + response.message());
                try {
                    if (response.code() == 200) {
                        String responseString = new Gson().toJson(response.body());
                        // A 200 passes the parsed body through as Success, null included.
                        checkoutReviewListener.onPaymentMethodsReceivedForStripe(new Result.Success<>(response.body()));
                    } else {
                        String errorMessage = null;
                        try {
                            errorMessage = response.errorBody().string();
                            // Same extraction as the payment-intent call: errors.header when the
                            // body is JSON, and the raw text otherwise.
                            if (UiUtils.isJSONValid(errorMessage)) {
                                JSONObject errorObject = new JSONObject(errorMessage);
                                errorObject = errorObject.getJSONObject("errors");
                                errorMessage = errorObject.getString("header");
                                Log.e("CheckoutCartRepository", "checkoutGetPaymentMethod Returned Error: " + errorMessage);
                            }
                        } catch (Exception e) {
                            errorMessage = "Exception:" + e.getMessage();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }

                        // Delivered for any non-200 status, carrying the extracted header, the raw
                        // body or the exception text.
                        checkoutReviewListener.onPaymentMethodsReceivedForStripe(new Result.Error(new IOException(errorMessage)) );
                    }
                } catch (Exception e)  {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<StripePaymentMethods> call, Throwable t) {
                // Reported as an Error carrying the failure text and the throwable as its cause,
                // after which the stack trace is printed.
                checkoutReviewListener.onPaymentMethodsReceivedForStripe(new Result.Error(new IOException("Failure:"+t.getMessage(), t)) );
                t.printStackTrace();
            }
        });
    }
}
