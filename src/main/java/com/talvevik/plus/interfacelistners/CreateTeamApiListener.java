/*
 * One callback, teamHasBeenCreated, which implementers receive with two string values.
 */
package com.talvevik.plus.interfacelistners;

public interface CreateTeamApiListener {
    void teamHasBeenCreated(String first, String second);
}
