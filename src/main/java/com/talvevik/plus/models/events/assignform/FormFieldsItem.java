/*
 * Describes one form field as plain mutable state: its key, current value, display label, type
 * flags, age bounds, phone country-code lists, selectable options and a list of person entries.
 * Options are OptionsItem objects, each of which can hold a nested option list, and person entries
 * use the inner ResultItem class. Every getter returns the stored reference unchanged, so a list
 * handed out can be changed by the caller, and a field that was never set reads as null.
 */
package com.talvevik.plus.models.events.assignform;

import java.util.ArrayList;
import java.util.List;

public class FormFieldsItem{
	private String apiKey;
	/**
	 * Typed as Object, so the value can be of any runtime class, and callers have to check it with
	 * instanceof before casting.
	 */
	private Object apiValue;
	/**
	 * ResultItem is a non-static inner class, so each element must be created through an enclosing
	 * instance, as in item.new ResultItem().
	 */
	private ArrayList<ResultItem> data;
	/**
	 * The Boolean and Integer fields are boxed, so an unset one is null, and unboxing it, as in if
	 * (getRequired()), throws NullPointerException.
	 */
	private Boolean disabled;
	private Integer max_age;
	private Integer min_age;
	private String fieldType;
	private String label;
	/**
	 * Kept as a separate list beside supportedPhoneCountryCode; no code here checks that the two
	 * stay disjoint.
	 */
	private ArrayList<String> notSupportedPhoneCountryCode;
	private List<OptionsItem> options;
	private Boolean required;
	private String stateApiKey;
	private String stateApiValue;
	private ArrayList<String> supportedPhoneCountryCode;
	private String type;

	public void setApiKey(String apiKey){
		this.apiKey = apiKey;
	}

	public void setApiValue(Object apiValue){
		this.apiValue = apiValue;
	}
	public void setData(ArrayList<ResultItem> data){
		this.data = data;
	}

	public void setDisabled(Boolean disabled){
		this.disabled = disabled;
	}

	public void setFieldType(String fieldType){
		this.fieldType = fieldType;
	}

	public void setLabel(String label){
		this.label = label;
	}

	public void setMax_age(Integer max_age){
		this.max_age = max_age;
	}

	public void setMin_age(Integer min_age){
		this.min_age = min_age;
	}

	public void setNotSupportedPhoneCountryCode(ArrayList<String> notSupportedPhoneCountryCode){
		this.notSupportedPhoneCountryCode = notSupportedPhoneCountryCode;
	}

	public void setOptions(List<OptionsItem> options){
		this.options = options;
	}

	public void setRequired(Boolean required){
		this.required = required;
	}

	public void setStateApiKey(String stateApiKey){
		this.stateApiKey = stateApiKey;
	}

	public void setStateApiValue(String stateApiValue){
		this.stateApiValue = stateApiValue;
	}

	public void setSupportedPhoneCountryCode(ArrayList<String> supportedPhoneCountryCode){
		this.supportedPhoneCountryCode = supportedPhoneCountryCode;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getLabel(){
		return label;
	}

	public ArrayList<String> getNotSupportedPhoneCountryCode(){
		return notSupportedPhoneCountryCode;
	}

	public String getType(){
		return type;
	}

	public String getFieldType(){
		return fieldType;
	}

	public ArrayList<String> getSupportedPhoneCountryCode(){
		return supportedPhoneCountryCode;
	}

	public String getApiKey(){
		return apiKey;
	}
	public Object getApiValue(){
		return apiValue;
	}

	public Boolean getRequired(){
		return required;
	}

	public List<OptionsItem> getOptions(){
		return options;
	}

	public String getStateApiKey(){
		return stateApiKey;
	}

	public String getStateApiValue(){
		return stateApiValue;
	}
	public Integer getMax_age(){
		return max_age;
	}

	public Integer getMin_age(){
		return min_age;
	}

	public ArrayList<ResultItem> getData(){
		return data;
	}


	public class ResultItem {
		private String avatar;
		private String first_name;
		private int id;
		private String last_name;

		public void setAvatar(String avatar){
			this.avatar = avatar;
		}

		public void setFirst_name(String first_name){
			this.first_name = first_name;
		}

		public void setId(int id){
			this.id = id;
		}

		public void setLast_name(String last_name){
			this.last_name = last_name;
		}

		public String getLast_name(){
			return last_name;
		}

		public int getId(){
			return id;
		}

		public String getFirst_name(){
			return first_name;
		}

		public String getAvatar(){
			return avatar;
		}
	}

	public Boolean getDisabled(){
		return disabled;
	}
}
