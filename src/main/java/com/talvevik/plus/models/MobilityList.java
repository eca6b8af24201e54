/*
 * Names a separate type with the same shape as MixedMobilityWorkoutResponse, adding nothing.
 */
package com.talvevik.plus.models;

public class MobilityList extends MixedMobilityWorkoutResponse {
}
