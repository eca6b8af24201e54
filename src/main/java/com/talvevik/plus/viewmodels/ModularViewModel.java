/*
 * Connects the modular-workout screens to ModularWorkoutRepository. The public methods forward
 * requests to the repository, which answers through the WorkoutListListener callbacks. Each
 * callback posts its result into one LiveData for the UI to observe. The view model registers
 * itself as the listener in its constructor and again before each detail fetch. Results are
 * delivered with setValue, so the callbacks have to arrive on the main thread.
 */
package com.talvevik.plus.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvevik.plus.datasource.ModularDataSource;
import com.talvevik.plus.models.ModularWorkoutCompleteReset;
import com.talvevik.plus.models.WorkoutDetail;
import com.talvevik.plus.repositories.ModularWorkoutRepository;

import java.util.HashMap;

public class ModularViewModel extends ViewModel implements ModularWorkoutRepository.WorkoutListListener {

    private MutableLiveData<WorkoutDetail> workoutDetailData;
    private MutableLiveData<ModularWorkoutCompleteReset> modularWorkoutCompleteData;
    private MutableLiveData<ModularWorkoutCompleteReset> resetModularWorkout;
    private MutableLiveData<ModularWorkoutCompleteReset> resetModularWorkoutBlock;

    /**
     * The field initializer runs before the constructor body, so the repository already exists
     * when the constructor registers this instance as its listener.
     */
    private ModularWorkoutRepository modularWorkoutRepository = ModularWorkoutRepository.getInstance(new ModularDataSource());

    public MutableLiveData<WorkoutDetail> getWorkoutDetailData() {
        return workoutDetailData;
    }

    public MutableLiveData<ModularWorkoutCompleteReset> getModularWorkoutCompleteData() {
        return modularWorkoutCompleteData;
    }

    public MutableLiveData<ModularWorkoutCompleteReset> getResetModularWorkout() {
        return resetModularWorkout;
    }

    public MutableLiveData<ModularWorkoutCompleteReset> getResetModularWorkoutBlock() {
        return resetModularWorkoutBlock;
    }

    public ModularViewModel(){
        modularWorkoutRepository.addListenerForWorkoutDetail(this);
        this.workoutDetailData = new MutableLiveData<>();
        this.modularWorkoutCompleteData = new MutableLiveData<>();
        this.resetModularWorkout = new MutableLiveData<>();
        this.resetModularWorkoutBlock = new MutableLiveData<>();
    }

    public void fetchWorkoutDetail(String routineID, String id, boolean isSpartanWorkout) {
        // Registers this instance again just before the fetch, so the detail response comes back
        // here and lands in workoutDetailData.
        modularWorkoutRepository.addListenerForWorkoutDetail(this);
        modularWorkoutRepository.fetchWorkoutDetail(routineID, id, isSpartanWorkout);
    }

    /**
     * The params map is passed through unchanged. Results arrive through the listener callbacks
     * rather than as a return value.
     */
    public void markWorkoutAsComplete(HashMap<String, Object> params) {
        modularWorkoutRepository.markWorkoutAsComplete(params);
    }

    public void completeWorkoutBlock(HashMap<String, Object> params) {
        modularWorkoutRepository.completeWorkoutBlock(params);
    }

    public void resetWorkoutHistory(HashMap<String, Object> params) {
        modularWorkoutRepository.resetWorkoutHistory(params);
    }

    public void resetWorkoutBlock(HashMap<String, Object> params) {
        modularWorkoutRepository.resetWorkoutBlock(params);
    }

    /**
     * Each callback writes to its own LiveData: a history reset goes to resetModularWorkout, a
     * block reset to resetModularWorkoutBlock, and a block completion to
     * modularWorkoutCompleteData.
     */
    @Override
    public void gotWorkoutDetailResponseInRepo(WorkoutDetail workoutDetail) {
        this.workoutDetailData.setValue(workoutDetail);
    }

    @Override
    public void resetWorkoutHistoryResponseInRepo(ModularWorkoutCompleteReset complete) {
        this.resetModularWorkout.setValue(complete);
    }

    @Override
    public void resetWorkoutBlockResponseInRepo(ModularWorkoutCompleteReset complete) {
        this.resetModularWorkoutBlock.setValue(complete);
    }

    @Override
    public void workoutBlockCompletedResponseInRepo(ModularWorkoutCompleteReset complete) {
        this.modularWorkoutCompleteData.setValue(complete);
    }
}
