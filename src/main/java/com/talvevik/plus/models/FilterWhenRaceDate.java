/*
 * Date filter option: a month label, an optional from/to range kept as plain strings, and a
 * selected flag that starts false.
 */
package com.talvevik.plus.models;

public class FilterWhenRaceDate {

    private String month;
    private String fromDate;
    private String toDate;
    private boolean selected;

    /**
     * Leaves month and both dates null and selected false until the setters run.
     */
    public FilterWhenRaceDate() {
    }

    /**
     * Sets only the month; fromDate and toDate stay null until set separately.
     */
    public FilterWhenRaceDate(String month) {
        this.month = month;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    /**
     * Uses the get prefix for a boolean rather than the usual is form, so bean-style lookups must
     * use getSelected.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
