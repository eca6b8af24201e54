/*
 * Wraps a form-fields reply as an int response code and a Result that carries an email, a type
 * string and the FormFieldsItem list, so callers reach each field through
 * getResult().getFormFields().
 */
package com.talvevik.plus.models.events.assignform;

import java.util.ArrayList;

public class GetFormFields {
	private int responseCode;
	private Result result;

	public void setResponseCode(int responseCode){
		this.responseCode = responseCode;
	}

	public void setResult(Result result){
		this.result = result;
	}

	public Result getResult(){
		return result;
	}
	public int getResponseCode(){
		return responseCode;
	}

	/**
	 * Non-static inner class, so each instance belongs to an enclosing GetFormFields; it is a
	 * different type from the Result class in modular_v2.
	 */
	public class Result {
		private String email;
		private ArrayList<FormFieldsItem> formFields;
		private String type;

		public void setEmail(String email){
			this.email = email;
		}

		public void setFormFields(ArrayList<FormFieldsItem> formFields){
			this.formFields = formFields;
		}

		public void setType(String type){
			this.type = type;
		}

		public ArrayList<FormFieldsItem> getFormFields(){
			return formFields;
		}

		public String getType(){
			return type;
		}

		public String getEmail(){
			return email;
		}
	}
}
