/*
 * Comparator that orders race entries by ascending start_date, using that field's own compareTo.
 */
package com.talvevik.plus.utils;

import com.talvevik.plus.provider.models.RacesResponse;

import java.util.Comparator;

public class DateRaceSorting implements Comparator<RacesResponse.RaceData> {


    @Override
    public int compare(RacesResponse.RaceData o1, RacesResponse.RaceData o2) {
        //Ascending
        return o1.start_date.compareTo(o2.start_date);
    }
}
