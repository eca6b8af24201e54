/*
 * Post-workout screen with a like toggle and a Done button. The starting like state comes from the
 * bundle extra. The like button's tag stores the drawable id it currently shows, and a tap reads
 * that tag to send an add or remove request through VideoDetailViewModel. The icon changes only
 * when the matching LiveData delivers a response with code 200, through setLikeResponse. Done
 * returns RESULT_OK with a done_clicked flag and closes the screen.
 */
package com.talvevik.plus.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.PostWatchWorkoutBinding;
import com.talvevik.plus.provider.models.AddToList;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.viewmodels.VideoDetailViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;

public class PostWatchWorkoutActivity extends AppCompatActivity {
    PostWatchWorkoutBinding binding;
    private VideoDetailViewModel videoDetailViewModel;
    boolean isWorkoutLiked;
    String id,workout_permalink,title;
    ImageView likeIcon;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.post_watch_workout,null,false);
        setContentView(binding.getRoot());
        SegmentTracking.screenSegment(this, "Post Workout - Modular");
        videoDetailViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(VideoDetailViewModel.class);
        if(getIntent() != null) {
            // Reads the bundle extra named "bundle", which holds the like flag, workout id,
            // permalink and title; these values feed the like request and the analytics event.
            Bundle bundle = getIntent().getBundleExtra("bundle");
            isWorkoutLiked = bundle.getBoolean("isWorkoutLiked");
            id = bundle.getString("workoutId");
            workout_permalink = bundle.getString("workout_permalink");
            title = bundle.getString("workout_title");
        }
        if (isWorkoutLiked) {
            binding.likeBtn.setImageResource(R.drawable.post_workout_like_on);
            // The tag doubles as state: the click handler compares it with post_watch_like to
            // choose between add and remove.
            binding.likeBtn.setTag(R.drawable.post_workout_like_on);
        }else{
            binding.likeBtn.setImageResource(R.drawable.post_watch_like);
            binding.likeBtn.setTag(R.drawable.post_watch_like);
        }
        // Both observers share setLikeResponse and pass an add or remove label so it knows which
        // request answered.
        videoDetailViewModel.getAddtoSpartanLikeResponse().observe(this, response -> {
            if (response != null)
                setLikeResponse(response,"add");
        });
        videoDetailViewModel.getRemoveFromSpartanLikeResponse().observe(this, response -> {
            if (response != null)
                setLikeResponse(response,"remove");
        });
        binding.likeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: tag post_watch_like (not liked) sends add with true; tag
                // post_workout_like_on sends remove with false. The analytics like event fires on
                // every tap, before the result is known.
                int tagValue = (int) binding.likeBtn.getTag();
                SegmentTracking.workoutLike(PostWatchWorkoutActivity.this, "modular", id, workout_permalink, title);
                if(tagValue == R.drawable.post_watch_like){
                    videoDetailViewModel.addToSpartanLike(id, "add", true);
                }else{
                    videoDetailViewModel.addToSpartanLike(id, "remove", false);
                }
            }
        });
        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("done_clicked", true);
                // The result is set before closing, so the caller's result callback sees RESULT_OK
                // and done_clicked.
                setResult(RESULT_OK, resultIntent);
                onBackPressed();
            }
        });
    }
    /**
     * Only a 200 response updates the icon and the tag together; any other code leaves both
     * unchanged, so the next tap repeats the same request.
     */
    public void setLikeResponse(AddToList addToList, String likeType) {
        if (addToList.getResponseCode() == 200) {
            if (likeType.equals("remove")) {
                if (binding != null) {
                    binding.likeBtn.setImageResource(R.drawable.post_watch_like);
                    binding.likeBtn.setTag(R.drawable.post_watch_like);
                }
            } else if (likeType.equals("add")) {
                if (binding != null) {
                    binding.likeBtn.setImageResource(R.drawable.post_workout_like_on);
                    binding.likeBtn.setTag(R.drawable.post_workout_like_on);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        super.finish();
    }
}
