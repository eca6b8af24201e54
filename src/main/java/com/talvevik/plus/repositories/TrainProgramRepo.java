/*
 * Connects screens to TrinDataSource for training content. Each fetch method forwards a request to
 * the data source, and the data source calls back into this object through one of the listener
 * interfaces it implements. The callback then passes the result, unchanged, to the single screen
 * listener stored for that kind of response. getInstance wires this up by building a new
 * repository and registering it with every data source callback. A caller must therefore get the
 * repository, set the matching repo listener, and only then trigger a fetch. The non-download
 * callbacks use their listener field without a null check, while downloaded-video updates are
 * dropped when no download listener is set.
 */
package com.talvevik.plus.repositories;

import android.util.Log;

import com.talvevik.plus.datasource.TrinDataSource;
import com.talvevik.plus.models.AccountBookmarkList;
import com.talvevik.plus.models.AccountWatchHistory;
import com.talvevik.plus.models.MixedMobilityWorkoutResponse;
import com.talvevik.plus.models.ObstacleCarousel;
import com.talvevik.plus.models.ObstacleList;
import com.talvevik.plus.models.ObstacleMoreLiketray;
import com.talvevik.plus.models.ObstaclesDetail;
import com.talvevik.plus.models.ProgramMoreLikeTray;
import com.talvevik.plus.models.RacePrepList;
import com.talvevik.plus.models.StartTrainProgram;
import com.talvevik.plus.models.TrainProgram;
import com.talvevik.plus.models.TrainProgramsDetial;
import com.talvevik.plus.models.TrainStartedProgram;
import com.talvevik.plus.models.TrainWorkoutDetail;
import com.talvevik.plus.models.WorkoutMoreLikeTray;
import com.talvevik.plus.provider.models.VideoDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Implements one data source listener interface per response type so a single object can receive
 * all of them, and getInstance registers this same object through each data source add method it
 * calls.
 */
public class TrainProgramRepo implements TrinDataSource.TrainDataSourceListener, TrinDataSource.CarouselListener, TrinDataSource.ObstaclesListListener, TrinDataSource.WorkOutListListener, TrinDataSource.WorkOutFollowAongListener, TrinDataSource.MobilityListListener, TrinDataSource.MobilityFollowAlongListener, TrinDataSource.MixedWorkoutMobilityListener, TrinDataSource.RacePrepListListener, TrinDataSource.ObstaclesDetailListener, TrinDataSource.WorkoutDetailListener, TrinDataSource.TrainProgramDetailListener, TrinDataSource.ProgramMoreLikeListener, TrinDataSource.ObstacleMoreLikeListener, TrinDataSource.WorkoutMoreLikeListener, TrinDataSource.StartProgramListener, TrinDataSource.StopTrainProgramListener, TrinDataSource.TrainVideoDurationListener, TrinDataSource.StartedProgramListener, TrinDataSource.TrainWorkoutLikeListener, TrinDataSource.TrainBookMarkListListener, TrinDataSource.AccountWatchHistoryListener, TrinDataSource.AccountBookmarkListListener, TrinDataSource.DownloadVideoDataSourceListener {


    /**
     * Receives the program list result. Each field in this block holds at most one screen
     * listener, and calling its add method again replaces the earlier one instead of adding a
     * second.
     */
    private TrainRepoListener listener;
    private CarouselRepoListener carouselRepoListener;
    private ObstaclesListRepoListener obstaclesListRepoListener;
    private WorkOutListRepoListener workOutListRepoListener;
    private WorkOutFollowAongRepoListener workOutFollowAongRepoListener;
    private MobilityListRepoListener mobilityListRepoListener;
    private MobilityFollowAongRepoListener mobilityFollowAongRepoListener;
    private MixedWorkoutMobilityRepoListener mixedWorkoutMobilityRepoListener;
    private RacePrepListRepoListener racePrepListRepoListener;
    private ObstacleDetailRepoListener obstacleDetailRepoListener;
    /**
     * Lower-case "detail" in the field name differs from its setter parameter;
     * addWorkoutDetailListener writes here and getWorkoutDetailDataSource reads it.
     */
    private WorkoutDetailRepoListener workoutdetailRepoListener;
    private TrainProgramDetailRepoListener trainProgramDetailRepoListener;
    private ProgramMoreLikeRepoListener programMoreLikeRepoListener;
    private ObstacleMoreLikeRepoListener obstacleMoreLikeRepoListener;
    private WorkoutMoreLikeRepoListener workoutMoreLikeRepoListener;
    private StartProgramRepoListener startProgramRepoListener;
    private StopTrainProgramRepoListener stopTrainProgramRepoListener;
    private TrainVideoDurationRepoListener trainVideoDurationRepoListener;
    private TrainProgramStartedRepoListener trainProgramStartedRepoListener;
    private TrainWorkoutLikeRepoListener trainWorkoutLikeRepoListener;
    private TrainBookMarkRepoListener trainBookMarkRepoListener;
    private AccountWatchHistoryRepoListener accountWatchHistoryRepoListener;
    private AccountBookmarkListRepoListener accountBookmarkListRepoListener;
    /**
     * Download listener for the map-based callbacks; unlike the fields above it is null-checked
     * before use, so leaving it unset only drops download updates.
     */
    private RepositoryListener repositoryListener;
    /**
     * Private so repositories are built only by getInstance, which also performs the data source
     * registrations the callbacks below depend on.
     */
    private TrainProgramRepo(TrinDataSource trainDataSource) {
        this.trinDataSource = trainDataSource;
    }

    /**
     * Target of every fetch call; assigned once in the constructor and never replaced.
     */
    private TrinDataSource trinDataSource;
    /**
     * Holds the repository most recently built by getInstance and is overwritten on each call; no
     * other member of this class reads it.
     */
    private static TrainProgramRepo INSTANCE;

    // Creates a new instance on every call and registers it with all data source callbacks
    public static TrainProgramRepo getInstance(TrinDataSource trainDataSource) {
        // A fresh object has every listener field null, so listeners set on a repository from an
        // earlier call are not carried over; callers must set theirs on the object returned here.
        INSTANCE = new TrainProgramRepo(trainDataSource);
        trainDataSource.addListener(INSTANCE);
        trainDataSource.addCarouselListener(INSTANCE);
        trainDataSource.addObstaclesListListener(INSTANCE);
        trainDataSource.addWorkOutListListener(INSTANCE);
        trainDataSource.addStartedProgramListener(INSTANCE);
        trainDataSource.addWorkOutFollowAongListener(INSTANCE);
        trainDataSource.addMobilityListListener(INSTANCE);
        trainDataSource.addMobilityFollowAongListener(INSTANCE);
        trainDataSource.addMixedWorkoutMobilityListener(INSTANCE);
        trainDataSource.addRacePrepListListener(INSTANCE);
        trainDataSource.addObstaclesDetailListener(INSTANCE);
        trainDataSource.addWorkoutDetailListener(INSTANCE);
        trainDataSource.addProgramDetailDetailListener(INSTANCE);
        trainDataSource.addProgramMoreLikeListener(INSTANCE);
        trainDataSource.addObstacleMoreLikeListener(INSTANCE);
        trainDataSource.addWorkoutMoreLikeListener(INSTANCE);
        trainDataSource.addStartProgramListener(INSTANCE);
        trainDataSource.addStopTrainProgramListener(INSTANCE);
        trainDataSource.addTrainVideoDurationListener(INSTANCE);
        trainDataSource.addTrainWorkoutLikeListener(INSTANCE);
        trainDataSource.addTrainBookMarkListListener(INSTANCE);
        trainDataSource.addAccountWatchHistoryListener(INSTANCE);
        trainDataSource.addAccountBookmarkListListener(INSTANCE);
        trainDataSource.addDownloadedVideosUpgradeListener((INSTANCE));
        return INSTANCE;
    }

    /**
     * Screen-facing counterparts of the data source listeners: each interface has one method that
     * receives the same model object the data source delivered to this repository.
     */
    public interface TrainRepoListener {
        void gotTrainResponseInRepo(TrainProgram trainProgram);
    }

    public interface CarouselRepoListener {
        void gotCarouselListInRepo(ObstacleCarousel obstacleCarousel);
    }

    public interface ObstaclesListRepoListener {
        void gotObstaclesListInRepo(ObstacleList obstacleList);
    }

    /**
     * This interface and the next four all carry MixedMobilityWorkoutResponse; keeping them
     * separate lets a screen tell which of the five list requests a response belongs to, since the
     * model type alone cannot.
     */
    public interface WorkOutListRepoListener {
        void gotWorkOutListInRepo(MixedMobilityWorkoutResponse mixedMobilityWorkoutResponse);
    }

    public interface WorkOutFollowAongRepoListener {
        void gotWorkOutFollowAongInRepo(MixedMobilityWorkoutResponse mixedMobilityWorkoutResponse);
    }

    public interface MobilityListRepoListener {
        void gotMobilityListInRepo(MixedMobilityWorkoutResponse mixedMobilityWorkoutResponse);
    }

    public interface MobilityFollowAongRepoListener {
        void gotMobilityFollowAongInRepo(MixedMobilityWorkoutResponse mixedMobilityWorkoutResponse);
    }

    public interface MixedWorkoutMobilityRepoListener {
        void gotMixedWorkoutMobilityRepo(MixedMobilityWorkoutResponse mixedMobilityWorkoutResponse);
    }

    public interface RacePrepListRepoListener {
        void gotRacePrepResponseInRepo(RacePrepList racePrepList);
    }

    public interface ObstacleDetailRepoListener {
        void gotObstacleDetailResponseInRepo(ObstaclesDetail obstaclesDetail);
    }

    public interface WorkoutDetailRepoListener {
        void gotWorkoutDetailResponseInRepo(TrainWorkoutDetail workoutDetail);
    }

    public interface TrainProgramDetailRepoListener {
        void gotTrainProgramDetailResponseInRepo(TrainProgramsDetial trainProgramsDetial);
    }

    public interface ProgramMoreLikeRepoListener {
        void gotProgramMoreLikeResponseInRepo(ProgramMoreLikeTray programMoreLikeTray);
    }

    public interface ObstacleMoreLikeRepoListener {
        void gotObstacleMoreLikeResponseInRepo(ObstacleMoreLiketray obstacleMoreLiketray);
    }

    public interface WorkoutMoreLikeRepoListener {
        void gotWorkoutMoreLikeResponseInRepo(WorkoutMoreLikeTray workoutMoreLikeTray);
    }

    /**
     * Start, stop, video duration, workout like and bookmark results all arrive as
     * StartTrainProgram, each through its own interface and field, so one kind of response never
     * reaches another kind's listener.
     */
    public interface StartProgramRepoListener {
        void StartProgramResponseInRepo(StartTrainProgram startTrainProgram);
    }

    public interface StopTrainProgramRepoListener {
        void StopTrainProgramResponseInRepo(StartTrainProgram startTrainProgram);
    }

    public interface TrainVideoDurationRepoListener {
        void TrainVideoDurationResponseInRepo(StartTrainProgram startTrainProgram);
    }

    /**
     * Started programs use TrainStartedProgram rather than the StartTrainProgram type shared by
     * the interfaces around it.
     */
    public interface TrainProgramStartedRepoListener {
        void TrainProgramStartedResponseInRepo(TrainStartedProgram startedProgram);
    }

    public interface TrainWorkoutLikeRepoListener {
        void TrainWorkoutLikeResponseInRepo(StartTrainProgram startTrainProgram);
    }

    public interface TrainBookMarkRepoListener {
        void TrainBookMarkResponseInRepo(StartTrainProgram startTrainProgram);
    }

    public interface AccountWatchHistoryRepoListener {
        void AccountWatchHistoryResponseInRepo(AccountWatchHistory accountWatchHistory);
    }

    public interface AccountBookmarkListRepoListener {
        void AccountBookmarkResponseInRepo(AccountBookmarkList accountBookmarkList);
    }

    /**
     * Receives downloaded workout data keyed by String; LinkedHashMap keeps keys in insertion
     * order, so the order the data source built is what the screen sees.
     */
    public interface RepositoryListener {
        void listenerInRepository(LinkedHashMap<String, VideoDetail.Response> trainWorkoutHashMap);
        void listenerInRepositoryUpgrade(LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> trainWorkoutHashMap);
        void deleteAllDownloadedVideosUpgrade(LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> trainWorkoutHashMap);
        void deleteDownloadedVideoUpgrade(String workOutId, LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> trainWorkoutHashMap);
    }

    /**
     * Returns nothing; any result has to come back through one of the data source callbacks
     * further down, which forward it to a stored listener.
     */
    public void fetchTrainProgramDetails() {
        trinDataSource.getTrainProgramDetails();
    }

    public void fetchCarouselListener() {
        trinDataSource.getCarouselDetails();
    }

    /**
     * skip and limit go to the data source unchanged; this method checks neither for negative
     * values nor for zero.
     */
    public void fetchObstaclesListDetails(int skip, int limit) {
        trinDataSource.getObstaclesListDetails(skip, limit);
    }

    public void fetchWorkOutListDetails(int skip, int limit) {
        trinDataSource.getWorkOutListDetails(skip, limit);
    }


    /**
     * Same pass-through of skip and limit as the other list fetches, with no validation at this
     * level.
     */
    public void fetchFollowAlongWorkOutList(int skip, int limit) {
        trinDataSource.getFollowAlongWorkOutList(skip, limit);
    }

    public void fetchMobilityList(int skip, int limit) {
        trinDataSource.getMobilityList(skip, limit);
    }

    public void fetchFollowAlongMobilityList(int skip, int limit) {
        trinDataSource.getFollowAlongMobilityList(skip, limit);
    }

    /**
     * The caller supplies the list URL along with skip and limit, and all three are forwarded
     * unchanged, so this repository never picks or checks the URL.
     */
    public void fetchAllMixedMobilityWorkout(String mixedWorkoutMobilityListUrl, int skip, int limit) {
        trinDataSource.getAllMixedMobilityWorkout(mixedWorkoutMobilityListUrl, skip, limit);
    }

    public void fetchRacePrepList(int skip, int limit) {
        trinDataSource.getRacePrepList(skip, limit);
    }

    /**
     * Looks up by id; the permalink variant below calls a different data source method, while this
     * repository holds just one obstacle detail listener.
     */
    public void fetchObstacleDetail(String obstacleId) {
        trinDataSource.getObstaclesDetail(obstacleId);
    }

    public void fetchObstacleDetailListWithPermaLink(String permaLink) {
        trinDataSource.getObstaclesDetailWithPermaLink(permaLink);
    }

    public void fetchWorkoutDetail(String workoutId) {
        trinDataSource.getWorkOutsDetail(workoutId);
    }

    public void fetchWorkoutDetailWithPermaLink(String permaLink) {
        trinDataSource.getWorkOutsDetailWithPermaLink(permaLink);
    }

    /**
     * The flag is forwarded unchanged next to programId; this repository inspects neither, and the
     * permalink-only variant below is a separate route to the data source.
     */
    public void fetchTrainProgramDetail(String programId, boolean isPermaLink) {
        trinDataSource.getTrainProgramDetail(programId, isPermaLink);
    }

    public void fetchTrainProgramDetailWithPermaLink(String permaLink) {
        trinDataSource.getTrainProgramDetailWithPermaLink(permaLink);
    }


    public void fetchProgramDetailMoreTray(String programId) {
        trinDataSource.getProgramDetailMoreTray(programId);
    }

    public void fetchObstacleDetailMoreTray(String obstacleId) {
        trinDataSource.getObstacleDetailMoreTray(obstacleId);
    }

    public void fetchObstacleDetailMoreTrayWithPermaLink(String permaLink) {
        trinDataSource.getObstacleDetailMoreTrayWithPermaLink(permaLink);
    }

    public void fetchWorkoutDetailMoreTray(String workoutId) {
        trinDataSource.getWorkoutDetailMoreTray(workoutId);
    }

    public void fetchTrainProgram(String programId) {
        trinDataSource.startTrainProgram(programId);
    }

    public void fetchStopTrainProgram(String programId) {
        trinDataSource.StopTrainProgram(programId);
    }

    /**
     * The request map is passed by reference, with no copy made and no keys checked here, so its
     * contents are whatever the caller built.
     */
    public void fetchTrainVideoDuration(HashMap<String, Object> requestObject) {
        trinDataSource.UpdateTrainVideoDuration(requestObject);
    }

    public void fetchStartedProgram() {
        trinDataSource.getStartedPrograms();
    }

    /**
     * Same pass-through of a caller-built request map as the duration update above.
     */
    public void fetchTrainWorkoutLike(HashMap<String, Object> requestObject) {
        trinDataSource.UpdateTrainWorkoutLike(requestObject);
    }

    public void fetchTrainBookMarkList(HashMap<String, Object> requestObject) {
        trinDataSource.UpdateTrainBookMarkList(requestObject);
    }

    public void fetchAccountWatchHistory() {
        trinDataSource.getAccountWatchHistory();
    }

    public void fetchAccountBookmarkList() {
        trinDataSource.getAccountBookmarkList();
    }

    /**
     * Unlike the other fetch methods, this one returns silently when no data source is held
     * instead of calling through it.
     */
    public void getDownloadedVideos() {
        if (trinDataSource == null)
            return;
        trinDataSource.getDownloadedVideos();
    }

    /**
     * Each add method stores a single listener, replacing any earlier one; passing null clears it,
     * after which the matching callback below throws NullPointerException when a response arrives.
     */
    public void addListener(TrainRepoListener listener) {
        this.listener = listener;
    }

    public void addCarouselListener(CarouselRepoListener carouselRepoListener) {
        this.carouselRepoListener = carouselRepoListener;
    }

    public void addObstaclesListListener(ObstaclesListRepoListener obstaclesListRepoListener) {
        this.obstaclesListRepoListener = obstaclesListRepoListener;
    }

    public void addWorkOutListListener(WorkOutListRepoListener workOutListRepoListener) {
        this.workOutListRepoListener = workOutListRepoListener;
    }

    public void addWorkOutFollowAongListener(WorkOutFollowAongRepoListener workOutFollowAongRepoListener) {
        this.workOutFollowAongRepoListener = workOutFollowAongRepoListener;
    }

    public void addMobilityListListener(MobilityListRepoListener mobilityListRepoListener) {
        this.mobilityListRepoListener = mobilityListRepoListener;
    }

    public void addMobilityFollowAongListener(MobilityFollowAongRepoListener mobilityFollowAongRepoListener) {
        this.mobilityFollowAongRepoListener = mobilityFollowAongRepoListener;
    }

    /**
     * Setter name differs from its field and interface, but it sets the listener that
     * getMixedWorkoutMobilityListenerDataSource reads.
     */
    public void addMixedMobilityWorkoutRepoListener(MixedWorkoutMobilityRepoListener mixedWorkoutMobilityRepoListener) {
        this.mixedWorkoutMobilityRepoListener = mixedWorkoutMobilityRepoListener;
    }

    public void addRacePrepListListener(RacePrepListRepoListener racePrepListRepoListener) {
        this.racePrepListRepoListener = racePrepListRepoListener;
    }

    public void addObstacleDetailListener(ObstacleDetailRepoListener obstacleDetailRepoListener) {
        this.obstacleDetailRepoListener = obstacleDetailRepoListener;
    }

    public void addWorkoutDetailListener(WorkoutDetailRepoListener workoutDetailRepoListener) {
        this.workoutdetailRepoListener = workoutDetailRepoListener;
    }

    public void addTrainProgramDetailListener(TrainProgramDetailRepoListener trainProgramDetailRepoListener) {
        this.trainProgramDetailRepoListener = trainProgramDetailRepoListener;
    }

    public void addProgramMoreLikeRepoListener(ProgramMoreLikeRepoListener programMoreLikeRepoListener) {
        this.programMoreLikeRepoListener = programMoreLikeRepoListener;
    }

    public void addObstacleMoreLikeRepoListener(ObstacleMoreLikeRepoListener obstacleMoreLikeRepoListener) {
        this.obstacleMoreLikeRepoListener = obstacleMoreLikeRepoListener;
    }

    public void addWorkoutMoreLikeRepoListener(WorkoutMoreLikeRepoListener workoutMoreLikeRepoListener) {
        this.workoutMoreLikeRepoListener = workoutMoreLikeRepoListener;
    }

    public void addStartProgramRepoListener(StartProgramRepoListener startProgramRepoListener) {
        this.startProgramRepoListener = startProgramRepoListener;
    }

    public void addStopTrainProgramRepoListener(StopTrainProgramRepoListener stopTrainProgramRepoListener) {
        this.stopTrainProgramRepoListener = stopTrainProgramRepoListener;
    }

    public void addTrainVideoDurationRepoListener(TrainVideoDurationRepoListener trainVideoDurationRepoListener) {
        this.trainVideoDurationRepoListener = trainVideoDurationRepoListener;
    }

    /**
     * Sets the listener for started-program results, read by getStartedProgramDataSource.
     */
    public void addStartedProgramRepoListener(TrainProgramStartedRepoListener trainProgramStartedRepoListener) {
        this.trainProgramStartedRepoListener = trainProgramStartedRepoListener;
    }

    public void addTrainWorkoutLikeRepoListener(TrainWorkoutLikeRepoListener trainWorkoutLikeRepoListener) {
        this.trainWorkoutLikeRepoListener = trainWorkoutLikeRepoListener;
    }

    /**
     * Sets the bookmark listener read by TrainBookMarkListDataSource.
     */
    public void addTrainBookMarkLikeRepoListener(TrainBookMarkRepoListener trainBookMarkRepoListener) {
        this.trainBookMarkRepoListener = trainBookMarkRepoListener;
    }

    public void addAccountWatchHistoryRepoListener(AccountWatchHistoryRepoListener accountWatchHistoryRepoListener) {
        this.accountWatchHistoryRepoListener = accountWatchHistoryRepoListener;
    }

    public void addAccountBookmarkListRepoListener(AccountBookmarkListRepoListener accountBookmarkListRepoListener) {
        this.accountBookmarkListRepoListener = accountBookmarkListRepoListener;
    }

    /**
     * Only setter whose field is guarded in its callback, so registering a download listener is
     * optional.
     */
    public void addDownloadListener(RepositoryListener repositoryListener) {
        this.repositoryListener = repositoryListener;
    }

    /**
     * From here on each data source callback forwards its model unchanged to one listener field
     * with no null check; the listener runs on whatever thread the data source calls from.
     */
    @Override
    public void getTrainProgramDataSource(TrainProgram trainProgram) {
        listener.gotTrainResponseInRepo(trainProgram);
    }

    @Override
    public void getCarouselDataSource(ObstacleCarousel obstacleCarousel) {
        carouselRepoListener.gotCarouselListInRepo(obstacleCarousel);
    }

    @Override
    public void getObstaclesListDataSource(ObstacleList obstacleList) {
        obstaclesListRepoListener.gotObstaclesListInRepo(obstacleList);
    }

    /**
     * Workout list results go only to workOutListRepoListener, even though four other callbacks
     * deliver the same model type.
     */
    @Override
    public void getWorkOutListDataSource(MixedMobilityWorkoutResponse mixedMobilityWorkoutResponse) {
        workOutListRepoListener.gotWorkOutListInRepo(mixedMobilityWorkoutResponse);
    }

    @Override
    public void getWorkOutFollowAongDataSource(MixedMobilityWorkoutResponse mixedMobilityWorkoutResponse) {
        workOutFollowAongRepoListener.gotWorkOutFollowAongInRepo(mixedMobilityWorkoutResponse);
    }

    @Override
    public void getMobilityListSource(MixedMobilityWorkoutResponse mixedMobilityWorkoutResponse) {
        mobilityListRepoListener.gotMobilityListInRepo(mixedMobilityWorkoutResponse);
    }

    @Override
    public void getMobilityFollowAlongListener(MixedMobilityWorkoutResponse mixedMobilityWorkoutResponse) {
        mobilityFollowAongRepoListener.gotMobilityFollowAongInRepo(mixedMobilityWorkoutResponse);
    }

    /**
     * Writes an error-level log entry on every delivery before forwarding.
     */
    @Override
    public void getMixedWorkoutMobilityListenerDataSource(MixedMobilityWorkoutResponse mixedMobilityWorkoutResponse) {
        Log.e("TrainProgramRepo", "getMixedWorkoutMobilityListenerDataSource called");
        mixedWorkoutMobilityRepoListener.gotMixedWorkoutMobilityRepo(mixedMobilityWorkoutResponse);
    }

    @Override
    public void getRacePrepListDataSource(RacePrepList racePrepList) {
        racePrepListRepoListener.gotRacePrepResponseInRepo(racePrepList);
    }

    @Override
    public void getObstaclesDetailsDataSource(ObstaclesDetail obstaclesDetail) {
        obstacleDetailRepoListener.gotObstacleDetailResponseInRepo(obstaclesDetail);
    }

    @Override
    public void getWorkoutDetailDataSource(TrainWorkoutDetail workoutDetail) {
        workoutdetailRepoListener.gotWorkoutDetailResponseInRepo(workoutDetail);
    }

    /**
     * Fed by both program detail fetches if the data source answers either through this callback;
     * a screen cannot tell from the argument alone which request produced it.
     */
    @Override
    public void TrainProgramDetailDataSource(TrainProgramsDetial trainProgramsDetial) {
        trainProgramDetailRepoListener.gotTrainProgramDetailResponseInRepo(trainProgramsDetial);
    }

    @Override
    public void ProgramMoreLikeDataSource(ProgramMoreLikeTray programMoreLikeTray) {
        programMoreLikeRepoListener.gotProgramMoreLikeResponseInRepo(programMoreLikeTray);
    }

    @Override
    public void ObstacleMoreLikeDataSource(ObstacleMoreLiketray obstacleMoreLiketray) {
        obstacleMoreLikeRepoListener.gotObstacleMoreLikeResponseInRepo(obstacleMoreLiketray);
    }

    @Override
    public void WorkoutMoreLikeDataSource(WorkoutMoreLikeTray workoutMoreLikeTray) {
        workoutMoreLikeRepoListener.gotWorkoutMoreLikeResponseInRepo(workoutMoreLikeTray);
    }

    /**
     * The start, stop, duration, like and bookmark callbacks share StartTrainProgram; which
     * listener receives it depends only on which data source callback fires.
     */
    @Override
    public void StartProgramDataSource(StartTrainProgram startTrainProgram) {
        startProgramRepoListener.StartProgramResponseInRepo(startTrainProgram);
    }

    @Override
    public void StopProgramDataSource(StartTrainProgram startTrainProgram) {
        stopTrainProgramRepoListener.StopTrainProgramResponseInRepo(startTrainProgram);
    }

    @Override
    public void TrainVideoDurationDataSource(StartTrainProgram startTrainProgram) {
        trainVideoDurationRepoListener.TrainVideoDurationResponseInRepo(startTrainProgram);
    }

    @Override
    public void getStartedProgramDataSource(TrainStartedProgram trainStartedProgram) {
        trainProgramStartedRepoListener.TrainProgramStartedResponseInRepo(trainStartedProgram);
    }

    @Override
    public void TrainWorkoutLikeDataSource(StartTrainProgram startTrainProgram) {
        trainWorkoutLikeRepoListener.TrainWorkoutLikeResponseInRepo(startTrainProgram);
    }

    @Override
    public void TrainBookMarkListDataSource(StartTrainProgram startTrainProgram) {
        trainBookMarkRepoListener.TrainBookMarkResponseInRepo(startTrainProgram);
    }

    @Override
    public void AccountWatchHistoryDataSource(AccountWatchHistory accountWatchHistory) {
        accountWatchHistoryRepoListener.AccountWatchHistoryResponseInRepo(accountWatchHistory);
    }

    @Override
    public void AccountBookmarkListDataSource(AccountBookmarkList accountBookmarkList) {
        accountBookmarkListRepoListener.AccountBookmarkResponseInRepo(accountBookmarkList);
    }

    /**
     * Only callback guarded against a missing listener: with no download listener set the map is
     * discarded, not kept for one registered later.
     */
    @Override
    public void downloadedVideosUpgradeListener(LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> trainWorkoutHashMap) {
        if (repositoryListener == null)
            return;
        repositoryListener.listenerInRepositoryUpgrade(trainWorkoutHashMap);
    }

    @Override
    public void deleteAllDownloadedVideosUpgrade(LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> trainWorkoutHashMap) {

    }

    @Override
    public void deleteDownloadedVideoUpgrade(String workOutId, LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> trainWorkoutHashMap) {

    }
}
