/*
 * Models one selectable option with a label, value and country code, and through its state list it
 * can nest further OptionsItem entries to any depth.
 */
package com.talvevik.plus.models.events.assignform;

import java.util.ArrayList;

public class OptionsItem{
	private String countryCode;

	private String label;

	/**
	 * Self-referencing list; getState returns it as stored, so it is null when unset.
	 */
	private ArrayList<OptionsItem> state;
	private String value;

	public void setCountryCode(String countryCode){
		this.countryCode = countryCode;
	}

	public void setLabel(String label){
		this.label = label;
	}

	public void setState(ArrayList<OptionsItem> state){
		this.state = state;
	}

	public void setValue(String value){
		this.value = value;
	}

	public String getLabel(){
		return label;
	}


	public String getValue(){
		return value;
	}

	public String getCountryCode() {
		return countryCode;
	}
	public ArrayList<OptionsItem> getState(){
		return state;
	}
}
