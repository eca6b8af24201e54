/*
 * Carries one page of team search results decoded by Gson: the JSON result array becomes teams,
 * and pagination holds the page number and the page count. apiError starts as an empty string, so
 * getApiError returns "" rather than null until setApiError changes it.
 */
package com.talvevik.plus.models.events.team;

import com.google.gson.annotations.SerializedName;
import com.talvevik.plus.models.events.EventTeam;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchTeamResponse implements Serializable {
    String apiError = "";

    public void setApiError(String apiError) {
        this.apiError = apiError;
    }

    @SerializedName("pagination")
    private Pagination pagination;

    /**
     * The JSON key is result, not teams, so the payload must use that name for this list to be
     * filled.
     */
    @SerializedName("result")
    private ArrayList<EventTeam> teams;

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public void setTeams(ArrayList<EventTeam> teams) {
        this.teams = teams;
    }

    public String getApiError() {
        return apiError;
    }

    public ArrayList<EventTeam> getTeams() {
        return teams;
    }

    public Pagination getPagination() {
        return pagination;
    }


    /**
     * Non-static inner class, so each Pagination keeps a hidden reference to its
     * SearchTeamResponse, and Java serialization writes that enclosing object too.
     */
    public class Pagination implements Serializable {

        @SerializedName("page")
        private int page;

        @SerializedName("total_pages")
        private int totalPages;

        public void setPage(int page) {
            this.page = page;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public int getPage() {
            return page;
        }

        public int getTotalPages() {
            return totalPages;
        }
    }

}
