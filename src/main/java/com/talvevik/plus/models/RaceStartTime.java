package com.talvevik.plus.models;

import lombok.Getter;
import lombok.Setter;

/** Data class for a race start time with its spots and selection state */
public class RaceStartTime {

    @Getter
    @Setter
    private String startTime;

    /**
     * The spot count is kept as text, so it must be parsed before any arithmetic.
     */
    @Setter
    @Getter
    String numberOfSpots;

    /**
     * Lombok names the accessors isTimeSelected() and setTimeSelected(), dropping the field's is
     * prefix.
     */
    @Getter
    @Setter
    boolean isTimeSelected;

    public RaceStartTime(String startTime, String numberOfSpots , boolean isTimeSelected){
        this.startTime = startTime;
        this.numberOfSpots = numberOfSpots;
        this.isTimeSelected = isTimeSelected;
    }

}
