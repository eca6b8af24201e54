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

	/**
	 * Options are the same option when their ids match, so one from a later filter response
	 * matches the one a user picked before it.
	 */
	@Override
	public boolean equals(Object o){
		return o instanceof OptionsItem && java.util.Objects.equals(id, ((OptionsItem) o).id);
	}

	@Override
	public int hashCode(){
		return java.util.Objects.hashCode(id);
	}
}
