/*
 * Saves a selection as one Serializable object: an id, a wave time id, two Boolean flags, a
 * quantity and a RacerInformationReq. The only constructor sets all six fields at once, and the
 * setters change single fields afterwards. There are no JSON annotations, so the object is meant
 * for Java serialization or in-memory use rather than the JSON mapping used elsewhere.
 */
package com.talvevik.plus.models.checkout;

import java.io.Serializable;

public class StoredWaveTimeAndSpartan implements Serializable {
    public String id;
    public String waveTimeId;

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRacerInfoSelected(Boolean isRacerInfoSelected) {
        this.isRacerInfoSelected = isRacerInfoSelected;
    }

    public void setIsSpartanTabSelected(Boolean isSpartanTabSelected) {
        this.isSpartanTabSelected = isSpartanTabSelected;
    }

    public void setRacerInformationReq(RacerInformationReq racerInformationReq) {
        this.racerInformationReq = racerInformationReq;
    }

    public void setSpartanQuantity(int spartanQuantity) {
        this.spartanQuantity = spartanQuantity;
    }

    public void setWaveTimeId(String waveTimeId) {
        this.waveTimeId = waveTimeId;
    }

    /**
     * Package-private and declared after the setters that use them. The flags are boxed Boolean,
     * so their getters may return null, and unboxing that null in a condition throws
     * NullPointerException.
     */
    Boolean isSpartanTabSelected;
    int spartanQuantity;
    Boolean isRacerInfoSelected;

    public String getId() {
        return id;
    }

    public String getWaveTimeId() {
        return waveTimeId;
    }

    public Boolean getIsSpartanTabSelected() {
        return isSpartanTabSelected;
    }

    public int getSpartanQuantity() {
        return spartanQuantity;
    }

    public Boolean getIsRacerInfoSelected() {
        return isRacerInfoSelected;
    }

    public RacerInformationReq getRacerInformationReq() {
        return racerInformationReq;
    }

    /**
     * Not transient, so serializing this object also serializes the RacerInformationReq and its
     * AttendeeAddress; both implement Serializable.
     */
    RacerInformationReq racerInformationReq;

    /**
     * There is no no-arg constructor, so every instance starts with all six values given. A null
     * for either flag or for racerInformationReq is accepted and stored as is.
     */
    public StoredWaveTimeAndSpartan(String id, String waveTimeId, Boolean isSpartanTabSelected, int spartanQuantity, Boolean isRacerInfoSelected, RacerInformationReq racerInformationReq) {
        this.id = id;
        this.waveTimeId  = waveTimeId;
        this.isSpartanTabSelected = isSpartanTabSelected;
        this.spartanQuantity  = spartanQuantity;
        this.isRacerInfoSelected = isRacerInfoSelected;
        this.racerInformationReq  = racerInformationReq;
    }
}
