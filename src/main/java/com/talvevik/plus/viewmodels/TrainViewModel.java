/*
 * Connects training screens to a TrainProgramRepo obtained in the constructor. Each fetch method
 * forwards a request to the repository, and the result comes back through one of the listener
 * callbacks this class implements. Each callback stores the result in a LiveData that screens read
 * through the getters. The constructor registers this object with the repository for every
 * callback kind, so results can only arrive after it has run. Most callbacks have their own
 * LiveData. The workout and mobility callbacks all write to one shared LiveData, and watch-history
 * results get their dates formatted before they are published.
 */
package com.talvevik.plus.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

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
import com.talvevik.plus.repositories.TrainProgramRepo;
import com.talvevik.plus.utils.sendBirdUtils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Implementing every repository listener interface lets one object receive all result kinds. The
 * constructor must register it for each one, or that kind of result never reaches its LiveData.
 */
public class TrainViewModel extends ViewModel implements TrainProgramRepo.TrainRepoListener,
        TrainProgramRepo.CarouselRepoListener,
        TrainProgramRepo.ObstaclesListRepoListener,
        TrainProgramRepo.WorkOutListRepoListener,
        TrainProgramRepo.WorkOutFollowAongRepoListener,
        TrainProgramRepo.MobilityListRepoListener,
        TrainProgramRepo.MobilityFollowAongRepoListener,
        TrainProgramRepo.MixedWorkoutMobilityRepoListener,
        TrainProgramRepo.RacePrepListRepoListener,
        TrainProgramRepo.ObstacleDetailRepoListener,
        TrainProgramRepo.WorkoutDetailRepoListener,
        TrainProgramRepo.TrainProgramDetailRepoListener,
        TrainProgramRepo.ProgramMoreLikeRepoListener,
        TrainProgramRepo.ObstacleMoreLikeRepoListener,
        TrainProgramRepo.WorkoutMoreLikeRepoListener,
        TrainProgramRepo.StartProgramRepoListener,
        TrainProgramRepo.StopTrainProgramRepoListener,
        TrainProgramRepo.TrainVideoDurationRepoListener,
        TrainProgramRepo.TrainProgramStartedRepoListener,
        TrainProgramRepo.TrainWorkoutLikeRepoListener,
        TrainProgramRepo.TrainBookMarkRepoListener,
        TrainProgramRepo.AccountWatchHistoryRepoListener,
        TrainProgramRepo.AccountBookmarkListRepoListener,
        TrainProgramRepo.RepositoryListener {
    /**
     * Assigned once in the constructor and never reassigned here. The null checks in the fetch
     * methods only matter if getInstance returns null; in that case every request returns without
     * doing anything.
     */
    private TrainProgramRepo trainProgramRepo;

    /**
     * These reset flags start false and this class never changes them. Callers set the public
     * fields directly and read them back through the matching getters further down.
     */
    public boolean isResetDataForRacePrep = false;
    public boolean isResetDataForMobility = false;
    public boolean isResetDataForFollowAlongMobility = false;
    public boolean isResetDataForWorkout = false;
    public boolean isResetDataForFollowAlongWorkout = false;
    public boolean isResetDataForObstacle = false;
    public boolean isResetDataForProgram = false;

    /**
     * Unlike the reset flags, this flag is private. It changes only through setDataLoaded, which
     * callers use to record whether a screen has already loaded its data.
     */
    private boolean isDataLoaded = false;

    public TrainProgramRepo getTrainProgramRepo() {
        return trainProgramRepo;
    }

    public MutableLiveData<TrainProgram> getTrainDetails() {
        return trainDetails;
    }

    public MutableLiveData<ObstacleCarousel> getObstacleCarouselDetails() {
        return obstacleCarouselDetails;
    }

    public MutableLiveData<ObstacleList> getObstacleListDetails() {
        return obstacleListDetails;
    }

    public MutableLiveData<MixedMobilityWorkoutResponse> getMixedWorkoutResponseData() {
        return mixedWorkoutResponseData;
    }

    public MutableLiveData<RacePrepList> getRacePrepListDetails() {
        return racePrepListDetails;
    }

    public MutableLiveData<ObstaclesDetail> getObstacleDetail() {
        return obstacleDetail;
    }

    public MutableLiveData<TrainWorkoutDetail> getWorkoutDetailLiveData() {
        return workoutDetailLiveData;
    }

    public MutableLiveData<TrainProgramsDetial> getTrainProgramsDetail() {
        return trainProgramsDetail;
    }

    public MutableLiveData<ProgramMoreLikeTray> getProgramMoreLikeTrayLiveData() {
        return programMoreLikeTrayLiveData;
    }

    public MutableLiveData<ObstacleMoreLiketray> getObstacleMoreLikeTrayLiveData() {
        return obstacleMoreLikeTrayLiveData;
    }

    public MutableLiveData<WorkoutMoreLikeTray> getWorkoutMoreLikeTrayLiveData() {
        return workoutMoreLikeTrayLiveData;
    }

    public MutableLiveData<StartTrainProgram> getStartProgramLiveData() {
        return startProgramLiveData;
    }

    public MutableLiveData<StartTrainProgram> getStopProgramLiveData() {
        return stopProgramLiveData;
    }

    public MutableLiveData<StartTrainProgram> getTrainVideoDuration() {
        return trainVideoDuration;
    }

    public MutableLiveData<TrainStartedProgram> getTrainStartedProgramLiveData() {
        return trainStartedProgramLiveData;
    }

    public MutableLiveData<StartTrainProgram> getTrainWorkoutLikeLiveData() {
        return trainWorkoutLikeLiveData;
    }

    public MutableLiveData<StartTrainProgram> getTrainBookMarkListLiveData() {
        return trainBookMarkListLiveData;
    }

    public MutableLiveData<AccountWatchHistory> getAccountWatchHistoryLiveData() {
        return accountWatchHistoryLiveData;
    }

    public MutableLiveData<AccountBookmarkList> getAccountBookmarkLiveData() {
        return accountBookmarkLiveData;
    }

    /**
     * The map is a LinkedHashMap, so observers see its String keys in the order the repository
     * inserted them. Each key holds a list of workout results. Only listenerInRepositoryUpgrade
     * fills it.
     */
    public MutableLiveData<LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>>> getDownloadedClassMapUpgrade() {
        return downloadedClassMapUpgrade;
    }

    /**
     * Every LiveData is created empty, so observers get nothing until the matching callback first
     * calls setValue. The getters always return the same instance, so an observer attached later
     * still receives the latest stored value.
     */
    private MutableLiveData<TrainProgram> trainDetails= new MutableLiveData<>();
    private MutableLiveData<ObstacleCarousel> obstacleCarouselDetails = new MutableLiveData<>();
    private MutableLiveData<ObstacleList> obstacleListDetails = new MutableLiveData<>();
    /**
     * Five callbacks write to this one LiveData: workout list, follow-along workout, mobility
     * list, follow-along mobility and mixed. An observer only ever holds the most recent of these
     * responses and cannot tell from the LiveData which request produced it.
     */
    private MutableLiveData<MixedMobilityWorkoutResponse> mixedWorkoutResponseData = new MutableLiveData<>();
    private MutableLiveData<RacePrepList> racePrepListDetails = new MutableLiveData<>();
    private MutableLiveData<ObstaclesDetail> obstacleDetail = new MutableLiveData<>();
    private MutableLiveData<TrainWorkoutDetail> workoutDetailLiveData = new MutableLiveData<>();
    private MutableLiveData<TrainProgramsDetial> trainProgramsDetail = new MutableLiveData<>();
    private MutableLiveData<ProgramMoreLikeTray> programMoreLikeTrayLiveData = new MutableLiveData<>();
    private MutableLiveData<ObstacleMoreLiketray> obstacleMoreLikeTrayLiveData = new MutableLiveData<>();
    private MutableLiveData<WorkoutMoreLikeTray> workoutMoreLikeTrayLiveData = new MutableLiveData<>();
    /**
     * Start, stop, video duration, like and bookmark responses all have the StartTrainProgram
     * type. Each has its own LiveData, so a like response cannot overwrite a pending start or stop
     * result.
     */
    private MutableLiveData<StartTrainProgram> startProgramLiveData = new MutableLiveData<>();
    private MutableLiveData<StartTrainProgram> stopProgramLiveData = new MutableLiveData<>();
    private MutableLiveData<StartTrainProgram> trainVideoDuration = new MutableLiveData<>();
    private MutableLiveData<TrainStartedProgram> trainStartedProgramLiveData = new MutableLiveData<>();
    private MutableLiveData<StartTrainProgram> trainWorkoutLikeLiveData= new MutableLiveData<>();
    private MutableLiveData<StartTrainProgram> trainBookMarkListLiveData = new MutableLiveData<>();
    private MutableLiveData<AccountWatchHistory> accountWatchHistoryLiveData = new MutableLiveData<>();
    private MutableLiveData<AccountBookmarkList> accountBookmarkLiveData = new MutableLiveData<>();

    private MutableLiveData<LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>>> downloadedClassMapUpgrade = new MutableLiveData<>();


    /**
     * Each add call registers this object for one callback interface. A call left out here
     * silently leaves that result type unhandled, even though the class still implements the
     * interface.
     */
    public TrainViewModel() {
        // A new TrinDataSource is passed to getInstance each time a TrainViewModel is constructed.
        trainProgramRepo = TrainProgramRepo.getInstance(new TrinDataSource());
        trainProgramRepo.addListener(this);
        trainProgramRepo.addCarouselListener(this);
        trainProgramRepo.addObstaclesListListener(this);
        trainProgramRepo.addWorkOutListListener(this);
        trainProgramRepo.addWorkOutFollowAongListener(this);
        trainProgramRepo.addMobilityListListener(this);
        trainProgramRepo.addMobilityFollowAongListener(this);
        trainProgramRepo.addMixedMobilityWorkoutRepoListener(this);
        trainProgramRepo.addRacePrepListListener(this);
        trainProgramRepo.addObstacleDetailListener(this);
        trainProgramRepo.addWorkoutDetailListener(this);
        trainProgramRepo.addTrainProgramDetailListener(this);
        trainProgramRepo.addProgramMoreLikeRepoListener(this);
        trainProgramRepo.addObstacleMoreLikeRepoListener(this);
        trainProgramRepo.addWorkoutMoreLikeRepoListener(this);
        trainProgramRepo.addStartProgramRepoListener(this);
        trainProgramRepo.addStopTrainProgramRepoListener(this);
        trainProgramRepo.addTrainVideoDurationRepoListener(this);
        trainProgramRepo.addStartedProgramRepoListener(this);
        trainProgramRepo.addTrainWorkoutLikeRepoListener(this);
        trainProgramRepo.addTrainBookMarkLikeRepoListener(this);
        trainProgramRepo.addAccountWatchHistoryRepoListener(this);
        trainProgramRepo.addAccountBookmarkListRepoListener(this);
        // This registration covers the RepositoryListener callbacks at the end of the class, which
        // carry downloaded-video maps rather than network responses.
        trainProgramRepo.addDownloadListener(this);
    }

    public boolean isResetDataForRacePrep() {
        return isResetDataForRacePrep;
    }

    public boolean isResetDataForMobility() {
        return isResetDataForMobility;
    }

    public boolean isResetDataForFollowAlongMobility() {
        return isResetDataForFollowAlongMobility;
    }

    public boolean isResetDataForWorkout() {
        return isResetDataForWorkout;
    }

    public boolean isResetDataForFollowAlongWorkout() {
        return isResetDataForFollowAlongWorkout;
    }

    public boolean isResetDataForObstacle() {
        return isResetDataForObstacle;
    }

    public boolean isResetDataForProgram() {
        return isResetDataForProgram;
    }

    public boolean isDataLoaded() {
        return isDataLoaded;
    }

    public void setDataLoaded(boolean dataLoaded) {
        isDataLoaded = dataLoaded;
    }

    /**
     * Every fetch method below follows this pattern: return quietly if there is no repository,
     * otherwise delegate. Nothing is returned; the response reaches its LiveData through the
     * matching callback, here gotTrainResponseInRepo into trainDetails.
     */
    public void fetchTrainProgram(){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchTrainProgramDetails();
    }

    public void fetchCarousel(){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchCarouselListener();
    }

    /**
     * The page and limit values go to the repository unchanged. No range check happens here, so a
     * zero or negative value is handled, or not, by the repository.
     */
    public void fetchObstacleList(int page, int limit){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchObstaclesListDetails(page,limit);
    }

    public void fetchWorkOutList(int page, int limit){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchWorkOutListDetails(page,limit);
    }

    /**
     * Follow-along workout results come back through gotWorkOutFollowAongInRepo into the shared
     * mixedWorkoutResponseData. That is the same LiveData the plain workout and mobility lists
     * use.
     */
    public void fetchFollowAlongWorkOut(int page, int limit){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchFollowAlongWorkOutList(page,limit);
    }

    public void fetchMobilityList(int page, int limit){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchMobilityList(page,limit);
    }

    public void fetchFollowAlongMobility(int page, int limit){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchFollowAlongMobilityList(page,limit);
    }

    /**
     * The equipment string is forwarded as given, together with page and limit, with no null or
     * empty check. The result lands in mixedWorkoutResponseData via gotMixedWorkoutMobilityRepo.
     */
    public void fetchAllMixedMobilityWorkout(String equipment, int page, int limit){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchAllMixedMobilityWorkout(equipment,page,limit);
    }


    public void fetchRacePrepList(int page, int limit){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchRacePrepList(page,limit);
    }

    /**
     * The id-based and permalink-based obstacle requests are separate repository calls. Obstacle
     * detail responses are published through gotObstacleDetailResponseInRepo into obstacleDetail.
     */
    public void fetchObstacleDetailList(String obstacleId){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchObstacleDetail(obstacleId);
    }

    public void fetchObstacleDetailListWithPermaLink(String permaLink){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchObstacleDetailListWithPermaLink(permaLink);
    }

    public void fetchWorkoutDetailList(String workoutId){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchWorkoutDetail(workoutId);
    }
    public void fetchWorkoutDetailListWithPermaLink(String permaLink){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchWorkoutDetailWithPermaLink(permaLink);
    }

    /**
     * This variant passes an isPermaLink flag, which tells the repository whether id is a plain id
     * or a permalink. The next method calls a dedicated permalink repository method instead.
     */
    public void fetchTrainProgramDetail(String id, boolean isPermaLink){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchTrainProgramDetail(id,isPermaLink);
    }

    public void fetchTrainProgramDetailWithPermaLink(String permaLink){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchTrainProgramDetailWithPermaLink(permaLink);
    }

    public void  fetchProgramDetailMoreTray(String id){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchProgramDetailMoreTray(id);
    }

    /**
     * The more-like trays have their own LiveData per kind: program, obstacle and workout. Loading
     * a tray therefore never replaces the detail data shown alongside it.
     */
    public void  fetchObstacleDetailMoreTray(String obstacleId){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchObstacleDetailMoreTray(obstacleId);
    }

    public void  fetchObstacleDetailMoreTrayWithPermaLink(String permaLink){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchObstacleDetailMoreTrayWithPermaLink(permaLink);
    }

    public void  fetchWorkoutDetailMoreTray(String id){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchWorkoutDetailMoreTray(id);
    }

    /**
     * Forwards the id to the repository's fetchTrainProgram. The reply comes back through
     * StartProgramResponseInRepo into startProgramLiveData, not through gotTrainResponseInRepo.
     */
    public void fetchStartProgram(String id){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchTrainProgram(id);
    }

    public void fetchStopProgram(String id){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchStopTrainProgram(id);
    }

    /**
     * The caller builds the params map; this method passes the same map object on without reading
     * or changing it. The same goes for the like and bookmark requests below.
     */
    public void fetchTrainVideoDuration(HashMap<String, Object> params){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchTrainVideoDuration(params);
    }

    /**
     * Takes no arguments. The response is published through TrainProgramStartedResponseInRepo into
     * trainStartedProgramLiveData.
     */
    public void fetchStartedProgram(){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchStartedProgram();
    }

    public void fetchTrainWorkoutLike(HashMap<String, Object> params){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchTrainWorkoutLike(params);
    }

    public void fetchTrainBookMarkList(HashMap<String, Object> params){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchTrainBookMarkList(params);
    }

    public void fetchAccountWatchHistory(){
        if (trainProgramRepo == null)
            return;
        trainProgramRepo.fetchAccountWatchHistory();
    }

    public void fetchAccountBookmarkList(){
        if(trainProgramRepo == null)
            return;
        trainProgramRepo.fetchAccountBookmarkList();
    }

    /**
     * Returns nothing itself. The downloaded-video data comes back through the RepositoryListener
     * callbacks at the end of this class, and only listenerInRepositoryUpgrade stores anything.
     */
    public void getAllDownloadVideos(){
        if(trainProgramRepo==null)
            return;
        trainProgramRepo.getDownloadedVideos();
    }




    /**
     * Every callback publishes with setValue, which LiveData requires to be called on the main
     * thread. Each call replaces the previous value and notifies active observers.
     */
    @Override
    public void gotTrainResponseInRepo(TrainProgram model) {
        trainDetails.setValue(model);
    }

    @Override
    public void gotCarouselListInRepo(ObstacleCarousel model) {
        obstacleCarouselDetails.setValue(model);
    }

    @Override
    public void gotObstaclesListInRepo(ObstacleList model) {
        obstacleListDetails.setValue(model);
    }


    /**
     * This is the first of the five callbacks that share mixedWorkoutResponseData. If a workout
     * list and a mobility list both arrive, whichever arrives second is what observers end up
     * holding.
     */
    @Override
    public void gotWorkOutListInRepo(MixedMobilityWorkoutResponse model) {
        mixedWorkoutResponseData.setValue(model);
    }


    @Override
    public void gotWorkOutFollowAongInRepo(MixedMobilityWorkoutResponse model) {
        mixedWorkoutResponseData.setValue(model);
    }

    @Override
    public void gotMobilityListInRepo(MixedMobilityWorkoutResponse model) {
        mixedWorkoutResponseData.setValue(model);
    }

    @Override
    public void gotMobilityFollowAongInRepo(MixedMobilityWorkoutResponse model) {
        mixedWorkoutResponseData.setValue(model);
    }

    @Override
    public void gotMixedWorkoutMobilityRepo(MixedMobilityWorkoutResponse model) {
        // Logs at error level on every call, even though it marks a normal delivery rather than a
        // failure.
        Log.e("TrainProgramRepo", "gotMixedWorkoutMobilityRepo called");
        mixedWorkoutResponseData.setValue(model);
    }

    @Override
    public void gotRacePrepResponseInRepo(RacePrepList model) {
        racePrepListDetails.setValue(model);
    }

    @Override
    public void gotObstacleDetailResponseInRepo(ObstaclesDetail model) {
        obstacleDetail.setValue(model);

    }

    @Override
    public void gotWorkoutDetailResponseInRepo(TrainWorkoutDetail model) {
        workoutDetailLiveData.setValue(model);

    }

    @Override
    public void gotTrainProgramDetailResponseInRepo(TrainProgramsDetial model) {
        trainProgramsDetail.setValue(model);
    }

    @Override
    public void gotProgramMoreLikeResponseInRepo(ProgramMoreLikeTray model) {
        programMoreLikeTrayLiveData.setValue(model);
    }

    @Override
    public void gotObstacleMoreLikeResponseInRepo(ObstacleMoreLiketray model) {
        obstacleMoreLikeTrayLiveData.setValue(model);
    }

    @Override
    public void gotWorkoutMoreLikeResponseInRepo(WorkoutMoreLikeTray model) {
        workoutMoreLikeTrayLiveData.setValue(model);
    }

    /**
     * Callback names here start with a capital letter, as the repository interfaces declare them.
     * Renaming them would stop them from overriding those interface methods.
     */
    @Override
    public void StartProgramResponseInRepo(StartTrainProgram model) {
        startProgramLiveData.setValue(model);
    }

    @Override
    public void StopTrainProgramResponseInRepo(StartTrainProgram model) {
        stopProgramLiveData.setValue(model);
    }

    @Override
    public void TrainVideoDurationResponseInRepo(StartTrainProgram model) {
        trainVideoDuration.setValue(model);
    }

    @Override
    public void TrainProgramStartedResponseInRepo(TrainStartedProgram model) {
        trainStartedProgramLiveData.setValue(model);
    }

    @Override
    public void TrainWorkoutLikeResponseInRepo(StartTrainProgram model) {
        trainWorkoutLikeLiveData.setValue(model);
    }

    @Override
    public void TrainBookMarkResponseInRepo(StartTrainProgram model) {
        trainBookMarkListLiveData.setValue(model);
    }

    /**
     * The dates are formatted here, before the model is published, so observers receive results
     * whose parsed date is already filled in. A null model or an empty result list skips this loop
     * entirely.
     */
    @Override
    public void AccountWatchHistoryResponseInRepo(AccountWatchHistory model) {
        if (model != null && model.getResult().size() > 0) {
            for (AccountWatchHistory.Result result : model.getResult()) {
                // Starting from an empty string means an entry whose timestamp fails to convert
                // still gets a parsed date set. For example, with three results where the second
                // throws, the first and third get converted dates and the second keeps the empty
                // string.
                String date = "";
                try {
                    date = DateUtils.convertTimestampToDate(result.completedDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                result.setCompletedParsedDate(date);
            }
        }
        // Publishing happens even when the model is null or has no results, so observers still get
        // a signal that the request finished.
        accountWatchHistoryLiveData.setValue(model);
    }


    @Override
    public void AccountBookmarkResponseInRepo(AccountBookmarkList model) {
        accountBookmarkLiveData.setValue(model);
    }

    /**
     * The downloaded map is published as received, in its LinkedHashMap insertion order, with no
     * copying or filtering here.
     */
    @Override
    public void listenerInRepositoryUpgrade(LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> data) {
        downloadedClassMapUpgrade.setValue(data);
    }

    /**
     * This callback and the two delete callbacks below are left empty. Those repository
     * notifications therefore change no LiveData in this ViewModel.
     */
    @Override
    public void listenerInRepository(LinkedHashMap<String, VideoDetail.Response> data) {

    }

    @Override
    public void deleteAllDownloadedVideosUpgrade(LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> data) {

    }

    @Override
    public void deleteDownloadedVideoUpgrade(String classId, LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> data) {

    }
}
