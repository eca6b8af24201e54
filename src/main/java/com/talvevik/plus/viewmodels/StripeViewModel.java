/*
 * Turns Stripe payment-setup responses from a repository into LiveData strings: an auth token, an
 * ephemeral key, a payment-intent client secret and an error message. The constructor registers
 * this instance as the repository's listener. The two call methods forward requests, and the two
 * callbacks parse the string form of each success payload as JSON. Parse failures are only printed
 * and leave the LiveData unchanged, while Error results publish their message to apiError.
 */
package com.talvevik.plus.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvevik.plus.datasource.Result;
import com.talvevik.plus.repositories.StripeRepository;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class StripeViewModel extends ViewModel implements StripeRepository.StripePaymentKeyListener {

    MutableLiveData<String> headerAuthToken = new MutableLiveData<>();
    MutableLiveData<String> ephermeralKey = new MutableLiveData<>();
    MutableLiveData<String> clientSecret= new MutableLiveData<>();
    MutableLiveData<String> apiError= new MutableLiveData<>();

    public MutableLiveData<String> getHeaderAuthToken() {
        return headerAuthToken;
    }

    public MutableLiveData<String> getEphermeralKey() {
        return ephermeralKey;
    }

    public MutableLiveData<String> getClientSecret() {
        return clientSecret;
    }

    public MutableLiveData<String> getApiError() {
        return apiError;
    }

    private StripeRepository stripeRepository;
    /**
     * Package-private and without a no-argument form, so the default ViewModel creation cannot
     * build it; code in this package must pass the repository in.
     */
    StripeViewModel(StripeRepository productsRepository) {
        this.stripeRepository = productsRepository;
        stripeRepository.addListener(this);
    }


    public void callHeaderAuthTokenApi(HashMap<String, String> params, boolean isLoaderRequired){
        stripeRepository.callHeaderAuthTokenApi(params,isLoaderRequired);
    }

    public void callSpartanEphermeralClientKeyApi(HashMap<String, String> params){
        stripeRepository.callSpartanEphermeralClientKeyApi(params);
    }




    @Override
    public void userAuthTokenGenerated(Result<Object> result) {
        if (result instanceof Result.Success) {
            // String.valueOf renders the payload as text, so the payload's toString must produce
            // JSON containing a token field for this parse to succeed.
            String responseData = String.valueOf(((Result.Success) result).getData());

            try {
              JSONObject  jsonObject = new JSONObject(responseData);
                headerAuthToken.setValue(jsonObject.getString("token"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (result instanceof Result.Error) {
            String errorResult = ((Result.Error) result).getError().getMessage();
            apiError.setValue(errorResult);
        }
    }

    @Override
    public void ephemeralClientSecretKeyGeneratedSpartan(Result<Object> result) {
        if (result instanceof Result.Success) {
            String responseData = String.valueOf(((Result.Success) result).getData());

            try {
                JSONObject   jsonObject = new JSONObject(responseData);
                // The ephemeral key is published before the client secret. If paymentIntent is
                // missing, getString throws after the key is already set, so observers get a key
                // without a matching secret.
                ephermeralKey.setValue(jsonObject.getString("ephemeralKey"));
                clientSecret.setValue(jsonObject.getString("paymentIntent"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (result instanceof Result.Error) {
            String errorResult = ((Result.Error) result).getError().getMessage();
            apiError.setValue(errorResult);
        }
    }
}
