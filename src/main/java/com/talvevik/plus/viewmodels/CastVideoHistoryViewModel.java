/*
 * Passes cast-video viewing durations to an injected repository and keeps no state of its own
 * beyond that repository.
 */
package com.talvevik.plus.viewmodels;

import androidx.lifecycle.ViewModel;

import com.talvevik.plus.repositories.CastVideoDurationRepository;

public class CastVideoHistoryViewModel extends ViewModel {


    private CastVideoDurationRepository castVideoDurationRepository;


    public CastVideoHistoryViewModel(CastVideoDurationRepository castVideoDurationRepository) {
        this.castVideoDurationRepository = castVideoDurationRepository;

    }

    /**
     * All four values are forwarded unchanged, and any storage or network work and its failures
     * are left to the repository.
     */
    public void addCastVideoDuration(String videoId, String duration, String programId, int leaderBoardScore) {
        castVideoDurationRepository.addCastVideoDuration(videoId, duration, programId, leaderBoardScore);
    }

}
