/*
 * Wraps the cart and checkout HTTP endpoints behind one shared instance and turns each
 * asynchronous Retrofit reply into a Result handed to a registered listener. Each call method
 * reads the stored bearer token from SharePreferenceUtil, builds a service from
 * SpartanAuthRetrofitFactory or RetrofitFactory, and enqueues the request. The callback maps code
 * 200 to Result.Success with the body and any other reply to Result.Error built from the error
 * body. Results go to one of three listener slots: cart operations, race-detail cart review, and
 * payment steps. Each slot is read when the reply arrives, so it must be set by then, and a later
 * registration replaces the earlier one.
 */
package com.talvevik.plus.repositories;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talvevik.plus.datasource.Result;
import com.talvevik.plus.models.AddToCartSpartanResponse;
import com.talvevik.plus.models.AddToCartWrapperResponse;
import com.talvevik.plus.models.CartDescribeListResponse;
import com.talvevik.plus.models.CustomError;
import com.talvevik.plus.models.StripePaymentMethods;
import com.talvevik.plus.models.checkout.CartReviewWrapperResponse;
import com.talvevik.plus.models.checkout.CartValidationResponse;
import com.talvevik.plus.models.checkout.CommonResponse;
import com.talvevik.plus.models.checkout.CompleteOrderResponse;
import com.talvevik.plus.models.checkout.DeleteCartResponse;
import com.talvevik.plus.models.checkout.PaymentIntentResponseData;
import com.talvevik.plus.models.checkout.ValidatePromoCodeResponse;
import com.talvevik.plus.provider.RetrofitFactory;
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

/**
 * The three listener slots are plain instance fields on the object returned by getInstance, so
 * every screen using the repository reads and replaces the same slots.
 */
public class CheckoutCartRepository {

    /**
     * Created on the first getInstance call and reused after that; volatile makes the written
     * reference visible to other threads.
     */
    private static volatile CheckoutCartRepository instance;
    /**
     * Receives every payment-step result: cart deletion, item validation, order and payment-intent
     * creation, saved methods, card add and remove, order completion and promo codes.
     */
    OncheckoutPaymentListener paymentListener;
    /**
     * Receives results for the cart list, Spartan and wrapper add-to-cart, single-item add, cart
     * description, delete-for-home and checkout cart review.
     */
    CheckoutCartListListener cartListListener;
    /**
     * Receives one result type only, from callGetCartCheckoutDetailWrapperApiForRaceDetail.
     */
    RaceDetailCheckoutCartListener detailCheckoutCartListener;

    /**
     * Each method gets either Result.Success with the parsed response body or Result.Error
     * wrapping an IOException whose message was pulled from the error body or the network failure.
     */
    public interface OncheckoutPaymentListener {
        void onPaymentMethodsReceivedForStripe(Result<StripePaymentMethods> paymentMethods);

        void onPaymentDeleteCart(Result<DeleteCartResponse> paymentDeleteCart);

        void onCartItemsValidated(Result<CartValidationResponse> paymentCartItemsValidated);

        /**
         * Called by callCheckoutOrdersAndGetPaymentIntentApi; on error the message is the
         * errors.header text from the body when present.
         */
        void onCheckoutOrdersAndPaymentIntentCreatedWithStripe(Result<PaymentIntentResponseData> checkoutOrdersAndPaymentIntentCreatedWithStripe);

        /**
         * May receive Result.Error holding a CustomError instead of an IOException, for 400 and
         * 404 replies from callAddCardApi.
         */
        void onCardSaved(Result<CommonResponse> cardSaved);

        /**
         * Called by completedPayment for both outcomes, so implementers must check whether the
         * Result is Success or Error.
         */
        void onOrderCompletedSuccessfully(Result<CompleteOrderResponse> completedOrderResult);

        void onCardRemoved(Result<CommonResponse> cardRemoved);

        /**
         * Called by validatePromoCode; on error the message is errors.header when present,
         * otherwise the raw error body.
         */
        void onPromoCodeApplied(Result<ValidatePromoCodeResponse> promoCodeResult);
    }

    /**
     * Replaces any earlier cart listener; it has the same effect as addListener.
     */
    public void setCartListListener(CheckoutCartListListener cartListListener) {
        this.cartListListener = cartListListener;
    }

    /**
     * Replaces any earlier race-detail listener; it has the same effect as
     * addRaceDetailCartListener.
     */
    public void setDetailCheckoutCartListener(RaceDetailCheckoutCartListener detailCheckoutCartListener) {
        this.detailCheckoutCartListener = detailCheckoutCartListener;
    }

    /**
     * Replaces any earlier payment listener; it has the same effect as addPaymentListener.
     */
    public void setPaymentListener(OncheckoutPaymentListener paymentListener) {
        this.paymentListener = paymentListener;
    }

    /**
     * Returns the current slot, which is null until a listener has been set.
     */
    public CheckoutCartListListener getCartListListener() {
        return cartListListener;
    }

    public RaceDetailCheckoutCartListener getDetailCheckoutCartListener() {
        return detailCheckoutCartListener;
    }

    public OncheckoutPaymentListener getPaymentListener() {
        return paymentListener;
    }

    /**
     * Lazily builds the shared instance. Every call method and listener slot lives on this one
     * object, so results from all screens pass through the same fields.
     */
    public static CheckoutCartRepository getInstance() {
        if (instance == null) {
            instance = new CheckoutCartRepository();
        }
        return instance;
    }

    /**
     * Holds a single listener: the new one replaces the previous cartListListener instead of
     * joining a list.
     */
    public void addListener(CheckoutCartListListener listener) {
        this.cartListListener = listener;
    }

    /**
     * Replaces the previous race-detail listener.
     */
    public void addRaceDetailCartListener(RaceDetailCheckoutCartListener listener) {
        this.detailCheckoutCartListener = listener;
    }

    /**
     * Replaces the previous payment listener.
     */
    public void addPaymentListener(OncheckoutPaymentListener listener) {
        this.paymentListener = listener;
    }

    /**
     * Fetches the user's cart list through the Spartan-auth service. It passes basicOauth
     * alongside the stored bearer token and reports to onCartListReceived.
     */
    public void callGetCartListSpartanApi(String basicOauth) {

        // When the stored token is empty the variable stays null, so the service receives null
        // rather than an empty string. The same token block opens every call method below.
        String userSpartanOAuthKey = null;
        if (!SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty()) {
            userSpartanOAuthKey = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        // create builds a new service proxy on each call. enqueue returns at once, and the reply
        // arrives later on this callback.
        SpartanAuthRetrofitFactory.getRetrofit().create(RetrofitServices.class).
                callGetCartListSpartanApi(userSpartanOAuthKey, basicOauth).enqueue(new Callback<AddToCartSpartanResponse>() {
            @Override
            public void onResponse(Call<AddToCartSpartanResponse> call, Response<AddToCartSpartanResponse> response) {
                Log.i("CheckoutCartRepository", "callGetCartListSpartanApi Code:" + response.code() + " Message: " + response.message());
                try {

                    // Only exact code 200 counts as success, so other 2xx codes take the error
                    // branch. For those, Retrofit leaves errorBody null, the read below throws,
                    // and the message takes the "Exception:" form.
                    if (response.code() == 200) {
                        cartListListener.onCartListReceived(new Result.Success<>(response.body()));

                    } else {
                        String error = "";
                        try {
                            // The raw error body text becomes the message unchanged. If reading it
                            // throws, the message becomes "Exception:" plus the exception's
                            // message, and the exception is sent to Crashlytics.
                            error = response.errorBody().string();
                            Log.e("CheckoutCartRepository", "callGetCartListSpartanApi Returned Error: " + error);
                        } catch (Exception e) {
                            error = "Exception:" + e.getMessage();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }

                        cartListListener.onCartListReceived(new Result.Error(new IOException(error)));
                    }
                } catch (Exception e) {
                    // Catches anything thrown inside onResponse, including from the listener
                    // itself, and only prints it.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AddToCartSpartanResponse> call, Throwable t) {
                // Runs when no HTTP reply was obtained. The message is prefixed with "Failure:"
                // and the original Throwable is kept as the cause.
                cartListListener.onCartListReceived(new Result.Error(new IOException("Failure:" + t.getMessage(), t)));
            }
        });
    }

    /**
     * Sends map as the add-to-cart payload for userCartId and reports to
     * onAddToCartSpartanResponseReceived. JSON error bodies are reduced to a short code-message
     * string.
     */
    public void callAddToCartSpartanApi(String userCartId, HashMap<String, Object> map) {

        String userSpartanOAuthKey = null;
        if (!SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty()) {
            userSpartanOAuthKey = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        SpartanAuthRetrofitFactory.getRetrofit().create(RetrofitServices.class).
                addToCartSpartanApi(userSpartanOAuthKey, userCartId, map).enqueue(new Callback<AddToCartSpartanResponse>() {
            @Override
            public void onResponse(Call<AddToCartSpartanResponse> call, Response<AddToCartSpartanResponse> response) {
                Log.i("CheckoutCartRepository", "addToCartSpartanApi Code:" + response.code() + " Message: " + response.message());
                try {

                    if (response.code() == 200) {
                        String dataResp = new Gson().toJson(response.body());
                        cartListListener.onAddToCartSpartanResponseReceived(new Result.Success<>(response.body()));

                    } else {
                        String error = "";
                        try {
                            error = response.errorBody().string();

                            // A body that is not JSON skips this block and keeps the raw text as
                            // the message, with no error log.
                            if (UiUtils.isJSONValid(error)) {
                                JSONObject jObjError = new JSONObject(error);
                                try {
                                    // The preferred form is responseCode-message. For example,
                                    // {"responseCode":"E7","message":"Sold out"} gives "E7-Sold
                                    // out". getString also turns a numeric code into text, so 12
                                    // gives "12-Sold out".
                                    error = jObjError.getString("responseCode") + "-" + jObjError.getString("message");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Used when either key is missing: the HTTP code plus the
                                    // error field, so a 400 with {"error":"Bad cart"} gives
                                    // "400-Bad cart". If error is also absent, the exception
                                    // reaches the outer catch and the message takes the
                                    // "Exception:" form.
                                    error = response.code() + "-" + jObjError.getString("error");
                                }
                                Log.e("CheckoutCartRepository", "addToCartSpartanApi Returned Error: " + error);
                            }
                        } catch (Exception e) {
                            error = "Exception:" + e.getMessage();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                        // Reached after either parse path or the exception path, so the listener
                        // gets one Error per non-200 reply.
                        cartListListener.onAddToCartSpartanResponseReceived(new Result.Error(new IOException(error)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AddToCartSpartanResponse> call, Throwable t) {
                // Logs before notifying; the stack trace is printed after the listener returns.
                Log.e("CheckoutCartRepository", "addToCartSpartanApi onFailure Returned FAILURe: " + t.getMessage());
                cartListListener.onAddToCartSpartanResponseReceived(new Result.Error(new IOException("Failure:" + t.getMessage(), t)));
                t.printStackTrace();
            }
        });
    }


    /**
     * Requests the described cart for userCartId with params and reports to
     * onCartDescribedListReceived.
     */
    public void callDescribeCartSpartanApi(String userCartId,
                                           HashMap<String, Object> params) {

        String userSpartanOAuthKey = null;
        if (!SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty()) {
            userSpartanOAuthKey = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        SpartanAuthRetrofitFactory.getRetrofit().create(RetrofitServices.class).
                callDescribeCartSpartanApi(userSpartanOAuthKey, userCartId, params).enqueue(new Callback<CartDescribeListResponse>() {
            @Override
            public void onResponse(Call<CartDescribeListResponse> call, Response<CartDescribeListResponse> response) {
                Log.i("CheckoutCartRepository", "Code:" + response.code() + " Message: " + response.message());
                try {

                    if (response.code() == 200) {
                        cartListListener.onCartDescribedListReceived(new Result.Success<>(response.body()));

                    } else {
                        String error = "";
                        try {
                            error = response.errorBody().string();
                            if (UiUtils.isJSONValid(error)) {
                                JSONObject jObjError = new JSONObject(error);
                                // Expects {"errors":{"text":...}}. A JSON body without errors or
                                // text throws here, so the message takes the "Exception:" form
                                // instead of the raw body. For example, {"message":"x"} ends as
                                // "Exception:" plus the JSON exception text.
                                JSONObject errorObject = jObjError.getJSONObject("errors");
                                error = errorObject.getString("text");
                                Log.e("CheckoutCartRepository", "callDescribeCartApi Returned Error: " + error);
                            }
                        } catch (Exception e) {
                            error = "Exception:" + e.getMessage();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                        cartListListener.onCartDescribedListReceived(new Result.Error(new IOException(error)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CartDescribeListResponse> call, Throwable t) {
                // Same "Failure:" wrapping as the other calls, with the cause kept.
                cartListListener.onCartDescribedListReceived(new Result.Error(new IOException("Failure:" + t.getMessage(), t)));
            }
        });
    }


    /**
     * Posts map to the same addToCartSpartanApi endpoint as callAddToCartSpartanApi. It reports to
     * onItemDeletedFromCartForHome instead, and its error parsing is identical.
     */
    public void callDeleteCartItemForHome(String userCartId, HashMap<String, Object> map) {

        String userSpartanOAuthKey = null;
        if (!SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty()) {
            userSpartanOAuthKey = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        SpartanAuthRetrofitFactory.getRetrofit().create(RetrofitServices.class).
                addToCartSpartanApi(userSpartanOAuthKey, userCartId, map).enqueue(new Callback<AddToCartSpartanResponse>() {
            @Override
            public void onResponse(Call<AddToCartSpartanResponse> call, Response<AddToCartSpartanResponse> response) {
                Log.i("CheckoutCartRepository", "addToCartSpartanApi Code:" + response.code() + " Message: " + response.message());
                try {

                    if (response.code() == 200) {
                        String dataResp = new Gson().toJson(response.body());

                        cartListListener.onItemDeletedFromCartForHome(new Result.Success<>(response.body()));

                    } else {
                        String error = "";
                        try {
                            error = response.errorBody().string();

                            if (UiUtils.isJSONValid(error)) {
                                JSONObject jObjError = new JSONObject(error);
                                try {
                                    // Same responseCode-message form as callAddToCartSpartanApi,
                                    // falling back to HTTP code plus the error field.
                                    error = jObjError.getString("responseCode") + "-" + jObjError.getString("message");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    error = response.code() + "-" + jObjError.getString("error");
                                }
                                Log.e("CheckoutCartRepository", "addToCartSpartanApi Returned Error: " + error);
                            }
                        } catch (Exception e) {
                            error = "Exception:" + e.getMessage();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                        cartListListener.onItemDeletedFromCartForHome(new Result.Error(new IOException(error)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AddToCartSpartanResponse> call, Throwable t) {
                Log.e("CheckoutCartRepository", "addToCartSpartanApi onFailure Returned FAILURe: " + t.getMessage());
                // Network failures reach the home-screen callback in the same "Failure:" form.
                cartListListener.onItemDeletedFromCartForHome(new Result.Error(new IOException("Failure:" + t.getMessage(), t)));
                t.printStackTrace();
            }
        });
    }


    /**
     * Uses RetrofitFactory rather than the Spartan-auth factory while still sending the stored
     * bearer token, and reports to onAddToCartWrapperReceived.
     */
    public void callAddToCartWrapperApi(String cartId,
                                        HashMap<String, Object> map) {

        String userSpartanOAuthKey = null;
        if (!SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty()) {
            userSpartanOAuthKey = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        RetrofitFactory.getRetrofit().create(RetrofitServices.class).
                addToCartWrapperApi(userSpartanOAuthKey, cartId, map).enqueue(new Callback<AddToCartWrapperResponse>() {
            @Override
            public void onResponse(Call<AddToCartWrapperResponse> call, Response<AddToCartWrapperResponse> response) {
                Log.i("CheckoutCartRepository", "addToCartWrapperApi Code:" + response.code() + " Message: " + response.message());
                try {

                    if (response.code() == 200) {
                        String dataResp = new Gson().toJson(response.body());

                        cartListListener.onAddToCartWrapperReceived(new Result.Success<>(response.body()));
                    } else {
                        String error = "";
                        try {
                            error = response.errorBody().string();

                            if (UiUtils.isJSONValid(error)) {
                                JSONObject jObjError = new JSONObject(error);

                                try {
                                    // Same two-step message: responseCode-message first, then HTTP
                                    // code plus error. A body with neither ends in the
                                    // "Exception:" form.
                                    error = jObjError.getString("responseCode") + "-" + jObjError.getString("message");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    error = response.code() + "-" + jObjError.getString("error");
                                }
                                Log.e("CheckoutCartRepository", "addToCartWrapperApi Returned Error: " + error);
                            }
                        } catch (Exception e) {
                            error = "Exception:" + e.getMessage();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                        // The payload is an AddToCartWrapperResponse on success; on error only the
                        // message string survives.
                        cartListListener.onAddToCartWrapperReceived(new Result.Error(new IOException(error)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AddToCartWrapperResponse> call, Throwable t) {
                cartListListener.onAddToCartWrapperReceived(new Result.Error(new IOException("Failure:" + t.getMessage(), t)));
                t.printStackTrace();
            }
        });
    }


    /**
     * Uses the same endpoint and error parsing as callAddToCartWrapperApi. Only the callback
     * differs, onCartSingleItemAddedToCart, so the listener can tell the two apart.
     */
    public void callAddToCartWrapperApiForSingleItem(String cartId,
                                                     HashMap<String, Object> map) {

        String userSpartanOAuthKey = null;
        if (!SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty()) {
            userSpartanOAuthKey = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        RetrofitFactory.getRetrofit().create(RetrofitServices.class).
                addToCartWrapperApi(userSpartanOAuthKey, cartId, map).enqueue(new Callback<AddToCartWrapperResponse>() {
            @Override
            public void onResponse(Call<AddToCartWrapperResponse> call, Response<AddToCartWrapperResponse> response) {
                Log.i("CheckoutCartRepository", "callAddToCartWrapperApiForSingleItem Code:" + response.code() + " Message: " + response.message());
                try {

                    if (response.code() == 200) {
                        cartListListener.onCartSingleItemAddedToCart(new Result.Success<>(response.body()));
                    } else {
                        String error = "";
                        try {
                            error = response.errorBody().string();

                            if (UiUtils.isJSONValid(error)) {
                                JSONObject jObjError = new JSONObject(error);

                                try {
                                    error = jObjError.getString("responseCode") + "-" + jObjError.getString("message");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    error = response.code() + "-" + jObjError.getString("error");
                                }
                            }
                            // This log sits outside the JSON check, so non-JSON error bodies are
                            // logged here too.
                            Log.e("CheckoutCartRepository", "callAddToCartWrapperApiForSingleItem Returned Error: " + error);
                        } catch (Exception e) {
                            error = "Exception:" + e.getMessage();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                        cartListListener.onCartSingleItemAddedToCart(new Result.Error(new IOException(error)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AddToCartWrapperResponse> call, Throwable t) {
                cartListListener.onCartSingleItemAddedToCart(new Result.Error(new IOException("Failure:" + t.getMessage(), t)));
                t.printStackTrace();
            }
        });
    }


    /**
     * synchronized only serializes reading the token and enqueuing. Replies are handled later on
     * the callback, outside the lock, so two calls can complete in either order.
     */
    public synchronized void callCheckoutDetailWrapperApi(String cartId) {

        String userSpartanOAuthKey = null;
        if (!SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty()) {
            userSpartanOAuthKey = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        RetrofitFactory.getRetrofit().create(RetrofitServices.class).
                callCheckoutDetailWrapperApi(userSpartanOAuthKey, cartId).enqueue(new Callback<CartReviewWrapperResponse>() {
            @Override
            public void onResponse(Call<CartReviewWrapperResponse> call, Response<CartReviewWrapperResponse> response) {
                Log.i("CheckoutCartRepository", "callCheckoutDetailWrapperApi Code:" + response.code() + " Message: " + response.message());
                try {

                    // Reports the cart review to onCartReviewWrapperDataReceived. On error the
                    // message is the raw body, with no JSON parsing.
                    if (response.code() == 200) {
                        cartListListener.onCartReviewWrapperDataReceived(new Result.Success<>(response.body()));
                    } else {
                        String error = "";
                        try {
                            error = response.errorBody().string();
                            Log.e("CheckoutCartRepository", "callCheckoutDetailWrapperApi Returned Error: " + error);
                        } catch (Exception e) {
                            error = "Exception:" + e.getMessage();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                        cartListListener.onCartReviewWrapperDataReceived(new Result.Error(new IOException(error)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CartReviewWrapperResponse> call, Throwable t) {
                cartListListener.onCartReviewWrapperDataReceived(new Result.Error(new IOException("Failure:" + t.getMessage(), t)));
            }
        });
    }


    /**
     * Calls the same checkout-detail endpoint as callCheckoutDetailWrapperApi but reports to the
     * race-detail slot, so its replies do not reach the cart listener.
     */
    public synchronized void callGetCartCheckoutDetailWrapperApiForRaceDetail(String cartId) {

        String userSpartanOAuthKey = null;
        if (!SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty()) {
            userSpartanOAuthKey = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        RetrofitFactory.getRetrofit().create(RetrofitServices.class).
                callCheckoutDetailWrapperApi(userSpartanOAuthKey, cartId).enqueue(new Callback<CartReviewWrapperResponse>() {
            @Override
            public void onResponse(Call<CartReviewWrapperResponse> call, Response<CartReviewWrapperResponse> response) {
                Log.i("CheckoutCartRepository", "callGetCartCheckoutDetailWrapperApiForRaceDetail Code:" + response.code() + " Message: " + response.message());
                try {

                    if (response.code() == 200) {
                        // detailCheckoutCartListener is read here, when the reply arrives, so it
                        // must be registered before then.
                        detailCheckoutCartListener.onCartDescribeWrapperDataReceivedForRaceDetail(new Result.Success<>(response.body()));
                    } else {
                        String error = "";
                        try {
                            error = response.errorBody().string();
                            Log.e("CheckoutCartRepository", "callGetCartCheckoutDetailWrapperApiForRaceDetail Returned Error: " + error);
                        } catch (Exception e) {
                            error = "Exception:" + e.getMessage();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                        // The message is the raw error body, or the "Exception:" form if reading
                        // it failed.
                        detailCheckoutCartListener.onCartDescribeWrapperDataReceivedForRaceDetail(new Result.Error(new IOException(error)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CartReviewWrapperResponse> call, Throwable t) {
                detailCheckoutCartListener.onCartDescribeWrapperDataReceivedForRaceDetail(new Result.Error(new IOException("Failure:" + t.getMessage(), t)));
            }
        });
    }


    /**
     * Deletes the cart for userCartId and reports to onPaymentDeleteCart on the payment listener.
     * On error the message is the raw body.
     */
    public void callDeleteCartApi(String userCartId) {

        String userSpartanOAuthKey = null;
        if (!SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty()) {
            userSpartanOAuthKey = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        SpartanAuthRetrofitFactory.getRetrofit().create(RetrofitServices.class).
                callDeleteCartApi(userSpartanOAuthKey, userCartId).enqueue(new Callback<DeleteCartResponse>() {
            @Override
            public void onResponse(Call<DeleteCartResponse> call, Response<DeleteCartResponse> response) {
                Log.i("CheckoutCartRepository", "Code:" + response.code() + " Message: " + response.message());
                try {

                    // Passes the DeleteCartResponse body unchanged.
                    if (response.code() == 200) {
                        paymentListener.onPaymentDeleteCart(new Result.Success<>(response.body()));
                    } else {
                        String error = "";
                        try {
                            error = response.errorBody().string();
                            Log.e("CheckoutCartRepository", "callDeleteCartApi Returned Error: " + error);
                        } catch (Exception e) {
                            error = "Exception:" + e.getMessage();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                        paymentListener.onPaymentDeleteCart(new Result.Error(new IOException(error)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<DeleteCartResponse> call, Throwable t) {
                paymentListener.onPaymentDeleteCart(new Result.Error(new IOException("Failure:" + t.getMessage(), t)));
            }
        });
    }


    /**
     * Validates the cart items for countryCode with params and reports to onCartItemsValidated.
     */
    public void callCheckoutValidateCartItemsApi(String countryCode, HashMap<String, Object> params) {

        String userSpartanOAuthKey = null;
        if (!SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty()) {
            userSpartanOAuthKey = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        SpartanAuthRetrofitFactory.getRetrofit().create(RetrofitServices.class).
                checkoutValidateCartItems(userSpartanOAuthKey, countryCode, params).enqueue(new Callback<CartValidationResponse>() {
            @Override
            public void onResponse(Call<CartValidationResponse> call, Response<CartValidationResponse> response) {
                Log.i("CheckoutCartRepository", "Code:" + response.code() + " Message: " + response.message());
                try {

                    if (response.code() == 200) {
                        String dataResp = new Gson().toJson(response.body());
                        JSONObject error = new JSONObject(dataResp);
                        // A successful validation is reported as a response without errors
                        CartValidationResponse validationResponse = new CartValidationResponse();
                        validationResponse.setErrors(null);
                        // Listeners receive the newly built object, not response.body(), so no
                        // field from the server's success reply reaches them.
                        paymentListener.onCartItemsValidated(new Result.Success<>(validationResponse));
                    } else {
                        String error = "";
                        try {
                            error = response.errorBody().string();
                            if (UiUtils.isJSONValid(error)) {
                                Gson gson = new Gson();

                                // Decodes the error body into CartValidationResponse and takes
                                // errors.text. If the body has no errors object, Gson leaves
                                // errors null, the call throws, and the message takes the
                                // "Exception:" form.
                                error = gson.fromJson(error, CartValidationResponse.class).getErrors().getText();
                            }

                            Log.e("CheckoutCartRepository", "checkoutValidateCartItems Returned Error: " + error);
                        } catch (Exception e) {
                            error = "Exception:" + e.getMessage();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                        // The message is errors.text, the raw non-JSON body, or the "Exception:"
                        // form.
                        paymentListener.onCartItemsValidated(new Result.Error(new IOException(error)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CartValidationResponse> call, Throwable t) {
                paymentListener.onCartItemsValidated(new Result.Error(new IOException("Failure:" + t.getMessage(), t)));
            }
        });
    }


    ///get payment now
    public void callCheckoutOrdersAndGetPaymentIntentApi(String countryCode, HashMap<String, Object> params) {

        // Creates the orders and a payment intent for countryCode from params, then reports to
        // onCheckoutOrdersAndPaymentIntentCreatedWithStripe.
        String userSpartanOAuthKey = null;
        if (!SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty()) {
            userSpartanOAuthKey = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        SpartanAuthRetrofitFactory.getRetrofit().create(RetrofitServices.class).
                checkoutOrdersAndGetPaymentIntent(userSpartanOAuthKey, countryCode, params).enqueue(new Callback<PaymentIntentResponseData>() {
            @Override
            public void onResponse(Call<PaymentIntentResponseData> call, Response<PaymentIntentResponseData> response) {

                Log.i("CheckoutCartRepository", "Code:" + response.code() + " Message: " + response.message());
                try {

                    if (response.code() == 200) {
                        String dataResp = new Gson().toJson(response.body());
                        paymentListener.onCheckoutOrdersAndPaymentIntentCreatedWithStripe(new Result.Success<>(response.body()));
                    } else {
                        String error = "";
                        try {
                            error = response.errorBody().string();

                            if (UiUtils.isJSONValid(error)) {
                                JSONObject jObjError = new JSONObject(error);
                                // The error text is errors.header, so {"errors":{"header":"Card
                                // declined"}} gives "Card declined". A JSON body without it gives
                                // the "Exception:" form.
                                JSONObject errorObject = jObjError.getJSONObject("errors");
                                error = errorObject.getString("header");
                                Log.e("CheckoutCartRepository", "checkoutGetPaymentIntent Returned Error: " + error);

                            }
                        } catch (Exception e) {
                            error = "Exception:" + e.getMessage();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                        paymentListener.onCheckoutOrdersAndPaymentIntentCreatedWithStripe(new Result.Error(new IOException(error)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PaymentIntentResponseData> call, Throwable t) {
                // The stack trace is printed after the listener has been told.
                paymentListener.onCheckoutOrdersAndPaymentIntentCreatedWithStripe(new Result.Error(new IOException("Failure:" + t.getMessage(), t)));
                t.printStackTrace();
            }
        });
    }

    /**
     * Fetch the saved payment methods
     */
    public void callCheckoutGetPaymentMethods(String stripeCustomerId) {

        // Lists the saved payment methods for stripeCustomerId on the Spartan-auth service and
        // reports to onPaymentMethodsReceivedForStripe.
        String userSpartanOAuthKey = null;
        if (!SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty()) {
            userSpartanOAuthKey = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        SpartanAuthRetrofitFactory.getRetrofit().create(RetrofitServices.class).
                checkoutGetPaymentMethods(userSpartanOAuthKey, stripeCustomerId).enqueue(new Callback<StripePaymentMethods>() {
            @Override
            public void onResponse(Call<StripePaymentMethods> call, Response<StripePaymentMethods> response) {

                Log.i("CheckoutCartRepository", "Code:" + response.code() + " Message: " + response.message());
                try {

                    if (response.code() == 200) {
                        String dataResp = new Gson().toJson(response.body());

                        paymentListener.onPaymentMethodsReceivedForStripe(new Result.Success<>(response.body()));
                    } else {
                        String error = "";
                        try {
                            error = response.errorBody().string();
                            // An empty error body is treated as no saved methods and gives the
                            // fixed message "No payment methods available". A non-empty JSON body
                            // is read for errors.header, and a non-JSON body is kept raw.
                            if (!error.isEmpty())
                            {
                                if (UiUtils.isJSONValid(error)) {
                                    JSONObject jObjError = new JSONObject(error);

                                    JSONObject errorObject = jObjError.getJSONObject("errors");
                                    error = errorObject.getString("header");
                                    Log.e("CheckoutCartRepository", "checkoutGetPaymentMethod Returned NULL Error: " + error);

                                }
                            } else {
                                error = "No payment methods available";
                            }

                            Log.e("CheckoutCartRepository", "checkoutGetPaymentMethod Returned Error: " + error);
                        } catch (Exception e) {
                            error = "Exception:" + e.getMessage();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                        // Every non-200 path ends here with one IOException-based Error.
                        paymentListener.onPaymentMethodsReceivedForStripe(new Result.Error(new IOException(error)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<StripePaymentMethods> call, Throwable t) {
                paymentListener.onPaymentMethodsReceivedForStripe(new Result.Error(new IOException("Failure:" + t.getMessage(), t)));
                t.printStackTrace();
            }
        });
    }


    /**
     * Saves a card from map through RetrofitFactory and reports to onCardSaved. For 400 and 404
     * replies it passes a CustomError inside Result.Error rather than an IOException.
     */
    public void callAddCardApi(HashMap<String, Object> map) {

        String userSpartanOAuthKey = null;
        if (!SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty()) {
            userSpartanOAuthKey = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        RetrofitFactory.getRetrofit().create(RetrofitServices.class).
                callAddCardApi(userSpartanOAuthKey, map).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                Log.i("CheckoutCartRepository", "Code:" + response.code() + " Message: " + response.message());
                try {

                    if (response.code() == 200) {
                        String dataResp = new Gson().toJson(response.body());
                        paymentListener.onCardSaved(new Result.Success<>(response.body()));
                    } else if (response.code() == 404 || response.code() == 400) {
                        // These codes carry a structured error body
                        String error = "";
                        try {
                            error = response.errorBody().string();
                            CustomError errorModel = new CustomError();
                            try {
                                Gson gson = new Gson();
                                // Gson fills only the matching fields. An empty body makes it
                                // return null, which is then passed on as the error. Malformed
                                // JSON throws, keeps the fresh CustomError, and falls to the
                                // manual parse below.
                                errorModel = gson.fromJson(error, CustomError.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // The fallback fills the fresh CustomError by hand from whichever
                                // keys are present. A non-JSON body leaves it empty.
                                if (UiUtils.isJSONValid(error)) {
                                    JSONObject jObjError = new JSONObject(error);

                                    if (jObjError.has("responseCode")) {
                                        String errorCode = "" + jObjError.getInt("responseCode");

                                        // getInt accepts a number or a numeric string. A
                                        // non-numeric responseCode throws, reaches the outer
                                        // catch, and an IOException is reported instead.
                                        errorModel.setResponseCode(jObjError.getInt("responseCode"));
                                    }


                                    if (jObjError.has("error")) {

                                        String errorStr = jObjError.getString("error");
                                        errorModel.setError(jObjError.getString("error"));
                                    }


                                    // Runs after the error check, so when both keys exist message
                                    // wins. For example, {"error":"E","message":"M"} leaves error
                                    // set to "M".
                                    if (jObjError.has("message")) {
                                        errorModel.setError(jObjError.getString("message"));
                                    }


                                }
                            }
                            Log.e("CheckoutCartRepository", "checkoutGetPaymentMethod Returned Error: " + error);
                            // Called inside this try, so an exception at any earlier step sends an
                            // IOException from the catch below instead.
                            paymentListener.onCardSaved(new Result.Error(errorModel));
                        } catch (Exception e) {
                            error = "Exception:" + e.getMessage();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                            paymentListener.onCardSaved(new Result.Error(new IOException(error)));
                        }
                    } else {
                        String error = "";
                        try {
                            error = response.errorBody().string();
                            // For other non-200 codes the message is the raw body; the JSON parse
                            // here only feeds the log.
                            if (UiUtils.isJSONValid(error)) {

                                JSONObject jObjError = new JSONObject(error);
                                Log.e("CheckoutCartRepository", "checkoutGetPaymentMethod Json Error: " + jObjError);
                                Log.e("CheckoutCartRepository", "checkoutGetPaymentMethod Returned Error: " + error);

                            }
                        } catch (Exception e) {
                            error = "Exception:" + e.getMessage();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                        paymentListener.onCardSaved(new Result.Error(new IOException(error)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                // Network failures always arrive as IOException-based errors, even for this
                // method.
                paymentListener.onCardSaved(new Result.Error(new IOException("Failure:" + t.getMessage(), t)));
                t.printStackTrace();
            }
        });
    }


    /*****
     * Remove card
     *
     * @param cartMap
     */
    public void callRemoveCard(HashMap<String, Object> cartMap) {
        // Removes a saved card described by cartMap through RetrofitFactory and reports to
        // onCardRemoved.
        String userSpartanOAuthKey = null;
        if (!SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty()) {
            userSpartanOAuthKey = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        RetrofitFactory.getRetrofit().create(RetrofitServices.class).
                callRemoveCard(userSpartanOAuthKey, cartMap).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                Log.i("CheckoutCartRepository", "Code:" + response.code() + " Message: " + response.message());
                try {

                    // Only code 200 takes the success branch below. All other codes go through
                    // error parsing and reach onCardRemoved as an error.
                    if (response.code() != 200) {
                        String error = "";
                        try {
                            error = response.errorBody().string();
                            if (UiUtils.isJSONValid(error)) {
                                JSONObject jObjError = new JSONObject(error);
                                // 400 and 404 carry "message" instead of errors.header.
                                JSONObject errorObject = jObjError.optJSONObject("errors");
                                // optString falls back to the raw body when message is absent, so
                                // {"code":5} stays as that text. A body with errors but no header
                                // throws and gives the "Exception:" form.
                                error = errorObject != null ? errorObject.getString("header") : jObjError.optString("message", error);

                                Log.e("CheckoutCartRepository", "checkoutGetPaymentMethod Returned Error: " + error);

                            }


                        } catch (Exception e) {
                            error = "Exception:" + e.getMessage();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }

                        // Every non-200 code ends here with an IOException-based Error.
                        paymentListener.onCardRemoved(new Result.Error(new IOException(error)));
                    } else {
                        String dataResp = new Gson().toJson(response.body());
                        paymentListener.onCardRemoved(new Result.Success<>(response.body()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                // Same "Failure:" form as the other calls, with the cause kept.
                paymentListener.onCardRemoved(new Result.Error(new IOException("Failure:" + t.getMessage(), t)));
                t.printStackTrace();
            }
        });
    }

    /**
     * Completes orderId for countryCode with map on the Spartan-auth service and reports both
     * outcomes to onOrderCompletedSuccessfully.
     */
    public void completedPayment(String orderId, String countryCode, HashMap<String, Object> map) {
        String userSpartanOAuthKey = null;
        if (!SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty()) {
            userSpartanOAuthKey = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        SpartanAuthRetrofitFactory.getRetrofit().create(RetrofitServices.class).
                completedPayment(userSpartanOAuthKey, orderId, countryCode, map).enqueue(new Callback<CompleteOrderResponse>() {
            @Override
            public void onResponse(Call<CompleteOrderResponse> call, Response<CompleteOrderResponse> response) {
                Log.i("CheckoutCartRepository", "Code:" + response.code() + " Message: " + response.message());
                try {

                    if (response.code() == 200) {
                        String dataResp = new Gson().toJson(response.body());
                        paymentListener.onOrderCompletedSuccessfully(new Result.Success<>(response.body()));
                    } else {
                        String error = "";
                        try {
                            error = response.errorBody().string();
                            if (UiUtils.isJSONValid(error)) {
                                JSONObject jObjError = new JSONObject(error);
                                // The nested try keeps the raw body as the message when
                                // errors.header is missing, instead of switching to the
                                // "Exception:" form, and still records the exception to
                                // Crashlytics.
                                try {
                                    JSONObject errorObject = jObjError.getJSONObject("errors");
                                    error = errorObject.getString("header");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                                Log.e("CheckoutCartRepository", "checkoutGetPaymentMethod Returned Error: " + error);

                            }
                        } catch (Exception e) {
                            error = "Exception:" + e.getMessage();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                        // The message is errors.header, the raw body, or the "Exception:" form if
                        // reading the body failed.
                        paymentListener.onOrderCompletedSuccessfully(new Result.Error(new IOException(error)));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CompleteOrderResponse> call, Throwable t) {
                paymentListener.onOrderCompletedSuccessfully(new Result.Error(new IOException("Failure:" + t.getMessage(), t)));
                t.printStackTrace();
            }
        });
    }

    /*****
     * Validate promo code
     *
     * @param cartId
     */
    public void validatePromoCode(String countryCode, String coupon) {
        // Checks coupon for countryCode on the Spartan-auth service and reports to
        // onPromoCodeApplied.
        String userSpartanOAuthKey = null;
        if (!SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "").isEmpty()) {
            userSpartanOAuthKey = SharePreferenceUtil.getInstance().read("spartanUserBearerToken", "");
        }

        SpartanAuthRetrofitFactory.getRetrofit().create(RetrofitServices.class).
                validatePromoCode(userSpartanOAuthKey, countryCode, coupon).enqueue(new Callback<ValidatePromoCodeResponse>() {
            @Override
            public void onResponse(Call<ValidatePromoCodeResponse> call, Response<ValidatePromoCodeResponse> response) {
                Log.i("CheckoutCartRepository", "Code:" + response.code() + " Message: " + response.message());
                try {

                    if (response.code() == 200) {
                        paymentListener.onPromoCodeApplied(new Result.Success<>(response.body()));
                    } else {
                        String error = "";
                        try {
                            error = response.errorBody().string();
                            // The raw body is logged before parsing; the second log below shows
                            // the parsed header when one was found.
                            Log.e("CheckoutCartRepository", "checkoutGetPaymentMethod Returned Error: " + error);
                            if (UiUtils.isJSONValid(error)) {
                                JSONObject jObjError = new JSONObject(error);
                                // Same nested fallback as completedPayment: a missing
                                // errors.header leaves the raw body as the message.
                                try {
                                    JSONObject errorObject = jObjError.getJSONObject("errors");
                                    error = errorObject.getString("header");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                                Log.e("CheckoutCartRepository", "checkoutGetPaymentMethod Returned Error: " + error);

                            }
                        } catch (Exception e) {
                            error = "Exception:" + e.getMessage();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }

                        // A rejected code arrives here as an Error, whatever the HTTP status.
                        paymentListener.onPromoCodeApplied(new Result.Error(new IOException(error)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ValidatePromoCodeResponse> call, Throwable t) {
                paymentListener.onPromoCodeApplied(new Result.Error(new IOException("Failure:" + t.getMessage(), t)));
                t.printStackTrace();
            }
        });
    }

    /**
     * Each method here is fed by one call method of this class. onAddToCartWrapperReceived and
     * onCartSingleItemAddedToCart share a payload type but are fed by different calls.
     */
    public interface CheckoutCartListListener {
        void onCartListReceived(Result<AddToCartSpartanResponse> spartanResponseResult);

        void onAddToCartSpartanResponseReceived(Result<AddToCartSpartanResponse> spartanResponseResult);

        void onAddToCartWrapperReceived(Result<AddToCartWrapperResponse> cartWrapperResponseResult);

        void onCartSingleItemAddedToCart(Result<AddToCartWrapperResponse> cartWrapperResponseResult);

        void onCartReviewWrapperDataReceived(Result<CartReviewWrapperResponse> cartReviewWrapperResponseResult);

        void onCartDescribedListReceived(Result<CartDescribeListResponse> cartListResult);

        /**
         * Fed by callDeleteCartItemForHome, which uses the add-to-cart endpoint and so returns an
         * AddToCartSpartanResponse.
         */
        void onItemDeletedFromCartForHome(Result<AddToCartSpartanResponse> spartanResponseResult);
    }

    /**
     * Its one callback receives either the cart review body or an IOException-based error from the
     * checkout-detail endpoint.
     */
    public interface RaceDetailCheckoutCartListener {
        void onCartDescribeWrapperDataReceivedForRaceDetail(Result<CartReviewWrapperResponse> cartReviewWrapperResponseResult);
    }
}
