/*
 * Holds one filter group's state: a category string, a type, an option list, slider values, and a
 * disable flag with an identifier string. The fields have no access modifier, so classes in
 * modular_v2 can read and write them directly and bypass the setters.
 */
package com.talvevik.plus.models.modular_v2;

import java.util.ArrayList;
import java.util.List;

public class FilterData {
    String categories;
    String type;
    /**
     * OptionsItem here resolves to the class in modular_v2, not to the assignform OptionsItem.
     */
    ArrayList<OptionsItem> optionsList;
    /**
     * A list of boxed Float, so an element can be null.
     */
    List<Float> sliderValues;
    boolean isDisable;
    String subIdForDisable;

    public void setCategories(String categories){
        this.categories=categories;
    }
    public String getCategories(){
        return categories;
    }
    public String getType() {
        return type;
    }

    public ArrayList<OptionsItem> getOptionsList() {
        return optionsList;
    }

    public List<Float> getSliderValues() {
        return sliderValues;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public String getSubIdForDisable() {
        return subIdForDisable;
    }

    public void setDisable(boolean disable) {
        isDisable = disable;
    }

    public void setOptionsList(ArrayList<OptionsItem> optionsList) {
        this.optionsList = optionsList;
    }

    public void setSliderValues(List<Float> sliderValues) {
        this.sliderValues = sliderValues;
    }

    public void setSubIdForDisable(String subIdForDisable) {
        this.subIdForDisable = subIdForDisable;
    }

    public void setType(String type) {
        this.type = type;
    }
}
