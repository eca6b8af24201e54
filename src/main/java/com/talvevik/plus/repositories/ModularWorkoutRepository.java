/*
 * Relays modular-workout actions from callers to a ModularDataSource and sends the results back to
 * one registered listener. A single instance is created on the first getInstance call. At that
 * point it registers itself with the data source, and later calls ignore their argument. The
 * request methods pass their data straight through. The four overridden callbacks forward each
 * outcome to the matching method of the one WorkoutListListener. That listener has to be set
 * before any response arrives, because every callback uses it without a null check.
 */
package com.talvevik.plus.repositories;

import com.talvevik.plus.datasource.ModularDataSource;
import com.talvevik.plus.models.ModularWorkoutCompleteReset;
import com.talvevik.plus.models.WorkoutDetail;

import java.util.HashMap;

public class ModularWorkoutRepository implements ModularDataSource.WorkoutListener {
    /**
     * Shared instance; it stays bound to the data source from its first creation.
     */
    private static ModularWorkoutRepository instance;
    private ModularDataSource modularDataSource;
    /**
     * Single listener slot that receives all four outcomes. Setting a new listener replaces the
     * previous one.
     */
    private ModularWorkoutRepository.WorkoutListListener workoutListener;

    private ModularWorkoutRepository(ModularDataSource dataSource) {
        this.modularDataSource = dataSource;
    }

    public static ModularWorkoutRepository getInstance(ModularDataSource dataSource) {
        if (instance == null) {
            instance = new ModularWorkoutRepository(dataSource);
            dataSource.addListenerForWorkoutList(instance);
        }
        return instance;
    }

    /**
     * The arguments are passed unchanged. The result comes back through getWorkoutDetail.
     */
    public void fetchWorkoutDetail(String workoutLocalName, String formId, boolean isRecyclerViewAction) {
        modularDataSource.getWorkoutDetails(workoutLocalName, formId, isRecyclerViewAction);
    }

    /**
     * The data map is forwarded as given; this repository does not check its keys.
     */
    public void markWorkoutAsComplete(HashMap<String, Object> data) {
        modularDataSource.markWorkoutAsComplete(data);
    }

    public void completeWorkoutBlock(HashMap<String, Object> data) {
        modularDataSource.completeWorkoutBlock(data);
    }

    public void resetWorkoutHistory(HashMap<String, Object> data) {
        modularDataSource.resetWorkoutHistory(data);
    }

    public void resetWorkoutBlock(HashMap<String, Object> data) {
        modularDataSource.resetWorkoutBlock(data);
    }


    @Override
    public void getWorkoutDetail(WorkoutDetail detail) {
        // Forwards the loaded detail to the registered listener.
        workoutListener.gotWorkoutDetailResponseInRepo(detail);
    }

    public void addListenerForWorkoutDetail(ModularWorkoutRepository.WorkoutListListener listener) {
        this.workoutListener = listener;
    }

    @Override
    public void resetWorkoutHistory(ModularWorkoutCompleteReset data) {
        // resetWorkoutHistory is overloaded: the HashMap version sends the request, and this
        // version relays the result.
        workoutListener.resetWorkoutHistoryResponseInRepo(data);
    }

    @Override
    public void resetWorkoutBlock(ModularWorkoutCompleteReset data) {
        // Same pairing as the history reset: the map version sends, and this version relays the
        // ModularWorkoutCompleteReset result.
        workoutListener.resetWorkoutBlockResponseInRepo(data);
    }

    @Override
    public void workoutBlockCompleted(ModularWorkoutCompleteReset data) {
        // Result of completeWorkoutBlock, forwarded under the listener's completed-block method.
        workoutListener.workoutBlockCompletedResponseInRepo(data);
    }

    public interface WorkoutListListener {
        void gotWorkoutDetailResponseInRepo(WorkoutDetail workoutDetail);

        void workoutBlockCompletedResponseInRepo(ModularWorkoutCompleteReset data);

        void resetWorkoutHistoryResponseInRepo(ModularWorkoutCompleteReset data);

        void resetWorkoutBlockResponseInRepo(ModularWorkoutCompleteReset data);
    }
}
