/*
 * Holds checkout state for a cart. Each call method forwards to the checkout repository, which
 * answers through the four listener callbacks, and each callback publishes on its own LiveData. A
 * failure becomes an object of the success type with its error text set, so a screen observes one
 * holder per checkout step. Cart validation splits its outcome across isCartValidated and
 * cardValidationLiveData. A static field lets getInstance hand out one shared view model, and
 * deleteAllDataFromCart swaps in new holders to drop old values.
 */
package com.talvevik.plus.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.talvevik.plus.datasource.Result;
import com.talvevik.plus.models.StripePaymentMethods;
import com.talvevik.plus.models.checkout.CartValidationResponse;
import com.talvevik.plus.models.checkout.ExpandedCartResponse;
import com.talvevik.plus.models.checkout.PaymentIntentResponseData;
import com.talvevik.plus.repositories.DummyCheckoutCartRepository;

import java.util.HashMap;

public class DummyCheckoutCartViewModel extends ViewModel implements DummyCheckoutCartRepository.CheckoutReviewListener {

    MutableLiveData<Boolean> isCartValidated =new MutableLiveData<>();
    MutableLiveData<CartValidationResponse> cardValidationLiveData =new MutableLiveData<>();
    MutableLiveData<ExpandedCartResponse> expandedCartDataLive =new MutableLiveData<>();
    MutableLiveData<PaymentIntentResponseData> paymentIntentDataLive =new MutableLiveData<>();
    MutableLiveData<StripePaymentMethods> paymentMethods =new MutableLiveData<>();
    MutableLiveData<String> apiError =new MutableLiveData<>();
    /**
     * Static cache that the first getInstance call fills. Nothing in this class ever clears it.
     */
    private static volatile DummyCheckoutCartViewModel instance;
    private DummyCheckoutCartRepository checkoutRepository;


    /**
     * Only the first call uses owner and ViewModelFactory. Later calls return the cached object
     * whatever owner they pass, so screens with different owners share one view model and its
     * LiveData.
     */
    public static DummyCheckoutCartViewModel getInstance(ViewModelStoreOwner owner) {

        if (instance == null) {
            instance = new ViewModelProvider(owner, new ViewModelFactory()).get(DummyCheckoutCartViewModel.class);
        }
        return instance;
    }

    public MutableLiveData<Boolean> getIsCartValidated() {
        return isCartValidated;
    }

    public MutableLiveData<CartValidationResponse> getCardValidationLiveData(){
        return cardValidationLiveData;
    }

    public MutableLiveData<ExpandedCartResponse> getExpandedCartDataLive() {
        return expandedCartDataLive;
    }

    public MutableLiveData<PaymentIntentResponseData> getPaymentIntentDataLive() {
        return paymentIntentDataLive;
    }

    public MutableLiveData<StripePaymentMethods> getPaymentMethods() {
        return paymentMethods;
    }

    public MutableLiveData<String> getApiError() {
        return apiError;
    }



    /**
     * Package-private; getInstance creates it through ViewModelFactory. It registers as the
     * repository listener so that API replies reach the callbacks below.
     */
    DummyCheckoutCartViewModel(DummyCheckoutCartRepository repo) {
        this.checkoutRepository = repo;
        checkoutRepository.addListener(this);
    }

    public void callCheckoutValidateCartItemsApi(String countryCode, HashMap<String, Object> hashMap) {
        checkoutRepository.callCheckoutValidateCartItemsApi(countryCode, hashMap);
    }

    /**
     * The varargs flags are passed on as an array, so a call with no flags hands the repository an
     * empty array rather than null.
     */
    public void callCheckoutGetExtendedCartDetailsApi(String countryCode, int... isExtendedCartStripe) {
        checkoutRepository.callCheckoutGetExtendedCartDetailsApi(countryCode, isExtendedCartStripe);
    }

    public void callCheckoutGetPaymentIntentApi(String countryCode, HashMap<String, Object> hashMap) {
        checkoutRepository.callCheckoutGetPaymentIntentApi(countryCode, hashMap);
    }

    public void callCheckoutGetPaymentMethods(String token, String customer) {
        checkoutRepository.callCheckoutGetPaymentMethods(token, customer);
    }

    @Override
    public void onCartItemsValidated(Result<CartValidationResponse> result) {
        // Success has three outcomes. Data whose getErrors() is null sets isCartValidated to true.
        // Data that carries an errors object goes to cardValidationLiveData. Null data sets
        // isCartValidated to false. For example, a response with an errors object present is never
        // reported as valid, even if that object's text is empty.
        if (result instanceof Result.Success) {
            CartValidationResponse cardValidData = ((Result.Success<CartValidationResponse>) result).getData();
            Log.e("Viewmodel", "cardValidData: "+cardValidData);
            if (cardValidData != null && cardValidData.getErrors() == null) {
                isCartValidated.setValue(true);
            } else {
                if ((cardValidData!=null)) {
                    cardValidationLiveData.setValue(cardValidData);
                }else {
                    isCartValidated.setValue(false);
                }
            }
        } else if (result instanceof Result.Error) {
            // A failed call is reshaped into a CartValidationResponse whose Errors text is the
            // exception message. Observers of cardValidationLiveData therefore handle server-side
            // validation errors and call failures through one path.
            String apiError = ((Result.Error) result).getError().getMessage();
            CartValidationResponse validationResponse = new CartValidationResponse();
            CartValidationResponse.Errors errors = new CartValidationResponse.Errors();
            errors.setText(apiError);
            validationResponse.setErrors(errors);
            cardValidationLiveData.setValue(validationResponse);
        }
    }

    @Override
    public void onExtendedCartDataReceivedWithStripeCustomerKey(Result<ExpandedCartResponse> result) {
        if (result instanceof Result.Success) {
            ExpandedCartResponse data = ((Result.Success<ExpandedCartResponse>)result).getData();
            // If setValue throws, for example when called off the main thread, the exception is
            // printed and the value is not published. The error branch below has no such catch.
            try {
                expandedCartDataLive.setValue(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (result instanceof Result.Error) {
            String apiError = ((Result.Error) result).getError().getMessage();
            ExpandedCartResponse response = new ExpandedCartResponse();
            response.setApiError(apiError);
            expandedCartDataLive.setValue(response);
        }
    }

    @Override
    public void onPaymentIntentCreatedWithStripe(Result<PaymentIntentResponseData> result) {
        if (result instanceof Result.Success) {
            PaymentIntentResponseData data = ((Result.Success<PaymentIntentResponseData>)result).getData();
            try {
                paymentIntentDataLive.setValue(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (result instanceof Result.Error) {
            String apiError = ((Result.Error) result).getError().getMessage();
            PaymentIntentResponseData response = new PaymentIntentResponseData();
            response.setApiError(apiError);
            paymentIntentDataLive.setValue(response);
        }
    }

    @Override
    public void onPaymentMethodsReceivedForStripe(Result<StripePaymentMethods> result) {
        if (result instanceof Result.Success) {
            StripePaymentMethods data = ((Result.Success<StripePaymentMethods>)result).getData();
            try {
                paymentMethods.setValue(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (result instanceof Result.Error) {
            String apiError = ((Result.Error) result).getError().getMessage();
            StripePaymentMethods response = new StripePaymentMethods();
            response.setApiError(apiError);
            paymentMethods.setValue(response);
        }
    }


    /**
     * Replaces five holders with new, empty ones so that stale checkout results are not
     * redelivered; cardValidationLiveData keeps its object. Observers attached to the old objects
     * receive nothing further, so screens must fetch the holders again through the getters after
     * this call.
     */
    public void deleteAllDataFromCart(){
        isCartValidated =new MutableLiveData<>();
        expandedCartDataLive =new MutableLiveData<>();
        paymentIntentDataLive =new MutableLiveData<>();
        paymentMethods =new MutableLiveData<>();
        apiError =new MutableLiveData<>();
    }


}
