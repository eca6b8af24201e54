/*
 * Gson model of an address lookup reply: a results list, where each Result holds a formatted
 * address line and its city, postcode, state and country Components. Field names double as JSON
 * keys, since no annotations are used. Result equality looks only at the formatted text, so two
 * Results with different components but the same text count as one.
 */
package com.talvevik.plus.models.events.assignform;

import java.util.ArrayList;
import java.util.Objects;

public class OpenCageResponse{
	private ArrayList<Result> results;

	public ArrayList<Result> getResults(){
		return results;
	}

	public static class Result{
		private String formatted;
		private Components components;

		public String getFormatted(){
			return formatted;
		}

		public Components getComponents(){
			return components;
		}

		// Suggestions are deduplicated in a HashSet by their formatted address.
		@Override
		public boolean equals(Object o){
			return o instanceof Result && Objects.equals(formatted, ((Result) o).formatted);
		}

		@Override
		public int hashCode(){
			// Hashes only formatted, to agree with equals. Objects.hashCode gives 0 for null, so
			// all null-formatted Results match each other.
			return Objects.hashCode(formatted);
		}
	}

	public static class Components{
		private String city;
		private String postcode;
		private String state;
		private String country;

		public String getCity(){
			return city;
		}

		public String getPostcode(){
			return postcode;
		}

		public String getState(){
			return state;
		}

		public String getCountry(){
			return country;
		}
	}
}
