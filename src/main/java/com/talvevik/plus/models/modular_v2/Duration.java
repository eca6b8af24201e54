/*
 * Mutable min and max pair. The setters do not check that min stays at or below max.
 */
package com.talvevik.plus.models.modular_v2;

public class Duration{
	private int min;
	private int max;

	public void setMin(int min){
		this.min = min;
	}

	public void setMax(int max){
		this.max = max;
	}

	public int getMin(){
		return min;
	}

	public int getMax(){
		return max;
	}
}
