/*
 * Bridges the customer-support repository to the UI. The two call methods forward requests to the
 * repository, which replies through the listener callbacks, and each callback publishes its
 * outcome on one of two LiveData holders. A failure is folded into the same response type by
 * setting apiError on a fresh object, so an observer reads a single stream for both success and
 * error.
 */
package com.talvevik.plus.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvevik.plus.datasource.Result;
import com.talvevik.plus.models.CSTicketSubmitResponse;
import com.talvevik.plus.models.CSTicketTypesResponse;
import com.talvevik.plus.repositories.CustomerSupportRepository;

import java.util.HashMap;

public class CustomerSupportViewModel extends ViewModel implements CustomerSupportRepository.CustomerSupportListener {

    public MutableLiveData<CSTicketTypesResponse> getTicketTypesLiveData() {
        return ticketTypesLiveData;
    }

    private MutableLiveData<CSTicketTypesResponse> ticketTypesLiveData;

    public MutableLiveData<CSTicketSubmitResponse> getTicketSubmitLiveData() {
        return ticketSubmitLiveData;
    }

    private MutableLiveData<CSTicketSubmitResponse> ticketSubmitLiveData;

    private CustomerSupportRepository customerSupportRepository;

    /**
     * Package-private, so instances are created only from code in this package. It registers
     * itself as the repository's listener so that replies to the two call methods land in the
     * callbacks below.
     */
    CustomerSupportViewModel(CustomerSupportRepository repo){
        customerSupportRepository = repo;
        customerSupportRepository.addListenerCustomerSupport(this);
        ticketTypesLiveData = new MutableLiveData<>();
        ticketSubmitLiveData = new MutableLiveData<>();
    }

    public void callCustomerSupportTicketTypes(){
        customerSupportRepository.callCustomerSupportTicketTypes();
    }

    public void callSubmitTicketRequest(HashMap<String, Object> map){
        customerSupportRepository.callSubmitTicket(map);
    }

    @Override
    public void onTicketTypesReceived(Result result) {

        // Any result that is not Success is cast to Result.Error, so any other Result subtype
        // would throw ClassCastException here. LiveData.setValue is only legal on the main thread,
        // so this callback must arrive on it.
        if (result instanceof Result.Success) {
            Object data = ((Result.Success<?>) result).getData();
            CSTicketTypesResponse ticketTypesResponse = (CSTicketTypesResponse) data;
            ticketTypesLiveData.setValue(ticketTypesResponse);
        } else {
            String apiError = ((Result.Error) result).getError().getMessage();
            CSTicketTypesResponse response = new CSTicketTypesResponse();
            response.setApiError(apiError);
            ticketTypesLiveData.setValue(response);
        }

    }

    @Override
    public void onTicketSubmitted(Result result) {
        if (result instanceof Result.Success) {
            Object data = ((Result.Success<?>) result).getData();
            CSTicketSubmitResponse ticketSubmitResponse = (CSTicketSubmitResponse) data;
            ticketSubmitLiveData.setValue(ticketSubmitResponse);
        } else {
            String apiError = ((Result.Error) result).getError().getMessage();
            CSTicketSubmitResponse response = new CSTicketSubmitResponse();
            response.setApiError(apiError);
            ticketSubmitLiveData.setValue(response);
        }
    }
}
