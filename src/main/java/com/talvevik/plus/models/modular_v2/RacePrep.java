/*
 * Gson model of one result section: a DataItem list and a total that is parsed on its own, not
 * derived from the list size.
 */
package com.talvevik.plus.models.modular_v2;

import java.util.ArrayList;

public class RacePrep{
	private ArrayList<DataItem> data;
	private int total;

	public ArrayList<DataItem> getData(){
		return data;
	}

	public int getTotal(){
		return total;
	}
}
