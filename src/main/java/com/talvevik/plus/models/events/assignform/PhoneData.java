/*
 * Read-only holder of a phone's code and number as two strings.
 */
package com.talvevik.plus.models.events.assignform;

public class PhoneData{
	private String code;
	private String number;

	public String getCode(){
		return code;
	}

	public String getNumber(){
		return number;
	}
}
