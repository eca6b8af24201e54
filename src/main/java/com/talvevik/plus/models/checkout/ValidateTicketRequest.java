/*
 * Holds the values of one ticket validation request: a ticket type id, a quantity and an optional
 * wave time id, kept in public fields with plain accessors.
 */
package com.talvevik.plus.models.checkout;

public class ValidateTicketRequest {
    public int ticketTypeId, quantity;
    /**
     * Null until setWaveTimeId is called; the two int fields start at 0 by Java default.
     */
    public String waveTimeId = null;

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTicketTypeId(int ticketTypeId) {
        this.ticketTypeId = ticketTypeId;
    }

    public void setWaveTimeId(String waveTimeId) {
        this.waveTimeId = waveTimeId;
    }

    public int getTicketTypeId() {
        return ticketTypeId;
    }

    public String getWaveTimeId() {
        return waveTimeId;
    }

    public int getQuantity() {
        return quantity;
    }
}
