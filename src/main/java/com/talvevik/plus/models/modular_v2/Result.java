/*
 * Groups five content sections (mobility, workouts, obstacles, race prep and programs), each in
 * its own type from this package; a section that was never set stays null, so callers must
 * null-check each getter. This is not the same type as GetFormFields.Result.
 */
package com.talvevik.plus.models.modular_v2;

public class Result{
	private Mobility mobility;
	private Workouts workouts;
	private Obstacles obstacles;
	private RacePrep racePrep;
	private Programs programs;

	public void setMobility(Mobility mobility){
		this.mobility = mobility;
	}

	public void setObstacles(Obstacles obstacles){
		this.obstacles = obstacles;
	}

	public void setPrograms(Programs programs){
		this.programs = programs;
	}

	public void setRacePrep(RacePrep racePrep){
		this.racePrep = racePrep;
	}

	public void setWorkouts(Workouts workouts){
		this.workouts = workouts;
	}

	public Mobility getMobility(){
		return mobility;
	}

	public Workouts getWorkouts(){
		return workouts;
	}

	public Obstacles getObstacles(){
		return obstacles;
	}

	public RacePrep getRacePrep(){
		return racePrep;
	}

	public Programs getPrograms(){
		return programs;
	}
}
