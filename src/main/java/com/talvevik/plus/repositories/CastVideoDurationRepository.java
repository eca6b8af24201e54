/*
 * Records a cast video's duration, program id and leaderboard score by passing them unchanged, in
 * the same order, to the data source supplied at construction.
 */
package com.talvevik.plus.repositories;

import com.talvevik.plus.datasource.VideoDurationDataSource;

public class CastVideoDurationRepository {

    private VideoDurationDataSource videoDurationDataSource;

    public CastVideoDurationRepository(VideoDurationDataSource videoDurationDataSource) {
        this.videoDurationDataSource = videoDurationDataSource;
    }

    public void addCastVideoDuration(String videoId,String duration, String programId, int leaderBoardScore){
        videoDurationDataSource.addVideoDuration(videoId,duration,programId,leaderBoardScore);


    }
}
