/*
 * Holds code, country and number; with no accessors, only reflection reaches them.
 */
package com.talvevik.plus.models.events.assignform;

public class ApiValue{
	private String code;
	private String country;
	private String number;
}
