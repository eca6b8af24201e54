/*
 * One callback, teamHasBeenJoined, which passes a team code string to implementers.
 */
package com.talvevik.plus.interfacelistners;

public interface TeamJoinApiListener {
    void teamHasBeenJoined(String teamCode);
}
