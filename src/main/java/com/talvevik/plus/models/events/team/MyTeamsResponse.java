/*
 * Reuses SearchTeamResponse's parsing. getResult only exposes the inherited getTeams list under
 * another name.
 */
package com.talvevik.plus.models.events.team;

import com.talvevik.plus.models.events.EventTeam;

import java.util.ArrayList;

public class MyTeamsResponse extends SearchTeamResponse {

    public ArrayList<EventTeam> getResult() {
        return getTeams();
    }
}
