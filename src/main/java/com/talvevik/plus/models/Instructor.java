/*
 * Holds one instructor's names, link, image URL, favourite flag, concept strings and a list of
 * Speciality entries, with the JSON key id mapped onto the _id field by Gson.
 */
package com.talvevik.plus.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Instructor {

	private String permaLink;
	private String firstName;
	private String lastName;
	private ArrayList<Speciality> specialty;
	private ArrayList<String> concepts;
	private boolean isFavorited;
	private String imageUrl;


	/**
	 * The annotation ties _id to the key id, so set_id and get_id write and read the value that
	 * arrives under id.
	 */
	@SerializedName(value = "id")
	private String _id;
	
	public void setConcepts(ArrayList<String> concepts){
		this.concepts = concepts;
	}
	public void setFavorited(boolean isFavorited){
		this.isFavorited = isFavorited;
	}
	public void setFirstName(String firstName){
		this.firstName = firstName;
	}
	public void setImageUrl(String imageUrl){
		this.imageUrl = imageUrl;
	}
	public void setLastName(String lastName){
		this.lastName = lastName;
	}
	public void setPermaLink(String permaLink){
		this.permaLink = permaLink;
	}

	public void setSpecialty(ArrayList<Speciality> specialty){
		this.specialty = specialty;
	}

	public void set_id(String id){
		_id = id;
	}

	public ArrayList<Speciality> getSpecialty(){
		return specialty;
	}
	public String get_id(){
		return _id;
	}
	
	public String getFirstName(){
		return firstName;
	}
	public String getLastName(){
		return lastName;
	}
	public String getImageUrl(){
		return imageUrl;
	}
	public ArrayList<String> getConcepts(){
		return concepts;
	}
	public boolean isFavorited(){
		return isFavorited;
	}
	public String getPermaLink(){
		return permaLink;
	}


	/**
	 * Speciality is an inner class with getters only and no setters, so only reflection-based
	 * mapping such as Gson's fills it: _id from the key id and title by its field name.
	 */
	public class Speciality {

		@SerializedName(value = "id")
		private String _id;
		private String title;

		public String get_id(){
			return _id;
		}
		public String getTitle(){
			return title;
		}
	}
}
