/*
 * Gson model of a filter list reply: a response code, an error string and ResultItem entries. Each
 * ResultItem describes one filter with two ids, a title, a type, a min to max range, an
 * incrementValue, a no-equipment flag and its OptionsItem choices.
 */
package com.talvevik.plus.models.modular_v2;

import java.util.ArrayList;

public class GetFilterResp{
	private int responseCode;
	private String error;
	private ArrayList<ResultItem> result;

	public int getResponseCode(){
		return responseCode;
	}

	public String getError(){
		return error;
	}

	public ArrayList<ResultItem> getResult(){
		return result;
	}

	public static class ResultItem{
		private String id;
		private String id1;
		private String title;
		private String type;
		private int min;
		private int max;
		private int incrementValue;
		/**
		 * Mapped by field name, since it has no annotation. A missing key leaves false.
		 */
		private boolean isNoEquipmentCheckbox;
		/**
		 * Null when the filter has no "options" key. Callers iterating it must check first.
		 */
		private ArrayList<OptionsItem> options;

		public String getId(){
			return id;
		}

		public String getId1(){
			return id1;
		}

		public String getTitle(){
			return title;
		}

		public String getType(){
			return type;
		}

		public int getMin(){
			return min;
		}

		public int getMax(){
			return max;
		}

		public int getIncrementValue(){
			return incrementValue;
		}

		public boolean isNoEquipmentCheckbox(){
			return isNoEquipmentCheckbox;
		}

		public ArrayList<OptionsItem> getOptions(){
			return options;
		}
	}
}
