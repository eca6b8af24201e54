/*
 * Holds a list of DataItem entries with a response code, an error string and a total. total is
 * stored on its own, so nothing ties it to result.size(), and the error field has no modifier, so
 * code in the same package can set it directly.
 */
package com.talvevik.plus.models.modular_v2;

import java.util.ArrayList;

public class ViewAllResp{
	private int responseCode;
	private ArrayList<DataItem> result;
	private int total;
	String error;

	public void setError(String error) {
		this.error = error;
	}

	public void setResponseCode(int responseCode){
		this.responseCode = responseCode;
	}

	public void setResult(ArrayList<DataItem> result){
		this.result = result;
	}

	public void setTotal(int total){
		this.total = total;
	}

	public ArrayList<DataItem> getResult(){
		return result;
	}

	public int getTotal(){
		return total;
	}

	public int getResponseCode(){
		return responseCode;
	}


	public String getError() {
		return error;
	}
}
