/*
 * Wraps a search reply as an int response code, an error string and a Result with the five section
 * groups; each part is set and read independently.
 */
package com.talvevik.plus.models.modular_v2;

public class SearchResultResp{
	private int responseCode;
	private String error;
	private Result result;

	public void setError(String error){
		this.error = error;
	}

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

	public String getError(){
		return error;
	}
}
