/*
 * Subclass of Train that only forwards a title and an int image to Train's constructor.
 */
package com.talvevik.plus.models;

import com.talvevik.plus.provider.models.Train;

public class PremiumTrainingDummyData extends Train {

    public PremiumTrainingDummyData(String title, int image) {
        super(title, image);
    }
}
