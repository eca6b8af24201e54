package com.talvevik.plus.models.modular_v2;

public class OptionsItem{
	private String id;
	private String title;
	private boolean isDisabled;
	private boolean isSelected;

	public String getId(){
		return id;
	}

	public String getTitle(){
		return title;
	}

	public boolean isDisabled(){
		return isDisabled;
	}

	public boolean isSelected(){
		return isSelected;
	}

	public void setSelected(boolean selected){
		isSelected = selected;
	}
}
