/*
 * Separate type with the same shape as WorkoutMoreLikeTray, adding nothing of its own.
 */
package com.talvevik.plus.models;

public class ObstacleMoreLiketray extends WorkoutMoreLikeTray {
}
