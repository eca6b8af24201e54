package com.talvevik.plus.interfacelistners;

// Callback to notify that a ticket assignment was detected
public interface AssignTicketCallBack {
    /**
     * flag carries the detection result chosen by the caller.
     */
    public void assignTicketCallBackDetected(boolean flag );
}
