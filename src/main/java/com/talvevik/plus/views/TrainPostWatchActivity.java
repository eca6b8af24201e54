/*
 * Shows the screen after a video workout ends, where the user can like or unlike the class or
 * finish. onCreate inflates the layout, gets a TrainViewModel and logs a screen view. It then
 * reads the intent extras for id, title, permalink and the starting liked state before it attaches
 * the click listeners. Each like tap flips the local state and the icon, then passes a map with
 * the class id and the new flag to the view model. Done returns RESULT_OK with a done_clicked flag
 * to the launching screen.
 */
package com.talvevik.plus.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ActivityTrainPostWatchBinding;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.viewmodels.TrainViewModel;

import java.util.HashMap;

public class TrainPostWatchActivity extends  AppCompatActivity {

    private ActivityTrainPostWatchBinding binding;

    private ActivityResultLauncher<Intent> activityLauncher;

    /**
     * Mirrors the current like state so that the icon and the flag sent to the view model stay in
     * step across taps.
     */
    private boolean isWorkoutLiked = false;
    private  String id="",title,permaLink;
    TrainViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.activity_train_post_watch,null,false);
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(TrainViewModel.class);

        SegmentTracking.screenSegment(TrainPostWatchActivity.this,"Post Workout - VOD");
        // Must run after the binding exists, because it may swap the like icon.
        readdataFromIntent(getIntent());

        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("done_clicked",true);
                // The result is set before the screen closes, so the caller receives done_clicked
                // in its result callback.
                setResult(RESULT_OK, intent);
                TrainPostWatchActivity.super.onBackPressed();
            }
        });

        binding.tvTwoLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrainPostWatchActivity.super.onBackPressed();
            }
        });

        binding.tvTwoLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SegmentTracking.workoutLike(TrainPostWatchActivity.this,"class",id,permaLink,title);
                // For example, if the screen opened liked, a tap shows black_like, stores false
                // and sends isLiked false for this id.
                if (!isWorkoutLiked) {
                    binding.likeImg.setImageResource(R.drawable.ic_like_black_selected);
                    isWorkoutLiked = true;
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("classId", id);
                    map.put("isLiked", true);
                    viewModel.fetchTrainWorkoutLike(map);
                } else {
                    binding.likeImg.setImageResource(R.drawable.black_like);
                    isWorkoutLiked = false;
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("classId", id);
                    map.put("isLiked", false);
                    viewModel.fetchTrainWorkoutLike(map);
                }
            }
        });


    }

    /**
     * With a null intent the defaults stay as they are: the id stays empty and the class is shown
     * as not liked.
     */
    private void readdataFromIntent(Intent intent){
        if(intent != null){
            isWorkoutLiked = intent.getBooleanExtra("TRAIN_IS_WORKOUT_LIKED",false);
            id = intent.getStringExtra("TRAIN_VIDEO_ID") != null ? intent.getStringExtra("TRAIN_VIDEO_ID") : "TRAIN_VIDEO_ID";
            isWorkoutLiked = intent.getBooleanExtra("TRAIN_VIDEO_IS_LIKED",false);
            title = intent.getStringExtra("workout_title") + "";
            permaLink = intent.getStringExtra("workout_permalink") + "";

            // Only the selected icon is set here, so an unliked class keeps the icon from the
            // layout.
            if(isWorkoutLiked)
                binding.likeImg.setImageResource(R.drawable.ic_like_black_selected);
        }

    }


}
