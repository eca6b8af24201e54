/*
 * Binds each video of one training program to a list row that shows the title, thumbnail,
 * duration, first genre, workout-type badge, watch progress and a bookmark toggle. Tapping a row
 * replaces the activity's fragment container with a workout screen and pushes it on the back
 * stack. For subscribers, checking the toggle sends the bookmark at once, while unchecking opens a
 * confirmation dialog that either sends the removal or restores the bookmark. Non-subscribers get
 * the subscription prompt instead. Both view models are fetched from the activity in
 * onCreateViewHolder, so binding relies on at least one holder having been created. Reply
 * observers are kept one per LiveData by observeLatest.
 */
package com.talvevik.plus.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.TrainProgramListItemBinding;
import com.talvevik.plus.models.TrainProgramsDetial;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.TrainViewModel;
import com.talvevik.plus.viewmodels.VideoDetailViewModel;
import com.talvevik.plus.views.ModularWorkoutFragment;
import com.talvevik.plus.views.fragments.WorkOutDetailFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class TrainProgramListAdapter extends RecyclerView.Adapter<TrainProgramListAdapter.TrainProgramListAdapterViewHolder> {
    /**
     * Must be an activity that is also a ViewModelStoreOwner and an AppCompatActivity, because it
     * is cast to both.
     */
    private Activity context;
    ArrayList<TrainProgramsDetial.Video> videos;
    /**
     * Picks the bookmark route: when true, TrainViewModel gets a map of id and isBookmarked;
     * otherwise VideoDetailViewModel.addToSpartanList is called with "add" or "remove".
     */
    private boolean isFromVideos;
    FragmentManager supportFragmentManager;
    LifecycleOwner lifecycleOwner;
    TrainViewModel viewModel;
    /**
     * Set when unchecking opens the removal dialog. The cancel paths restore the bookmark only
     * while it is set, and every way out of the dialog clears it.
     */
    boolean isrefresh;
    /**
     * Holds the single observer currently attached to each reply LiveData, so observeLatest can
     * detach it before attaching the next one instead of stacking a new observer on every toggle.
     */
    private final HashMap<LiveData<?>, Observer<?>> activeObservers = new HashMap<>();

    private VideoDetailViewModel videoDetailViewModel;
    /**
     * Its title builds the "Program - ..." label handed to the workout fragments and the
     * subscription prompt, and the object itself is passed to those fragments.
     */
    TrainProgramsDetial.Result programDetail;

    public TrainProgramListAdapter(LifecycleOwner lifecycleOwner, Activity context,
                                   ArrayList<TrainProgramsDetial.Video> videos, boolean isFromVideos,
                                   TrainProgramsDetial.Result programDetail, FragmentManager supportFragmentManager) {
        this.context = context;
        this.videos = videos;
        this.lifecycleOwner = lifecycleOwner;
        this.isFromVideos = isFromVideos;
        this.programDetail = programDetail;
        this.supportFragmentManager = supportFragmentManager;
    }


    @NonNull
    @Override
    public TrainProgramListAdapter.TrainProgramListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TrainProgramListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.train_program_list_item, parent, false);
        // Both view models are scoped to the activity, so every row and the activity share the
        // same instances; repeating this for each new holder returns those same objects.
        viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(TrainViewModel.class);
        videoDetailViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(VideoDetailViewModel.class);
        return new TrainProgramListAdapterViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        // The item id is the hash of the video's own id, so it follows the video rather than its
        // position in the list.
        return videos.get(position).getId().hashCode();
    }

    @Override
    public void onBindViewHolder(@NonNull TrainProgramListAdapter.TrainProgramListAdapterViewHolder holder, int position) {
        TrainProgramsDetial.Video video = videos.get(position);
        holder.binding.classTitle.setText(video.title);
        UiUtils.setImageWithOutCenterInside(Glide.with(context), holder.binding.imageThumb, video.thumbnail, context.getResources().getDrawable(R.drawable.placeholder_image_16_9));

        // A plus-duration text wins when present. Anything over 15 characters is cut to its first
        // 15 plus "...", so a 20-character text shows as 18 characters. Otherwise the minute count
        // is formatted through _normal_min.
        if (video.getPlusDuration() != null && !video.getPlusDuration().isEmpty()) {
            holder.binding.txtWorkoutDuration.setText(video.getPlusDuration());
            if (video.getPlusDuration().length() > 15) {
                holder.binding.txtWorkoutDuration.setText(video.getPlusDuration().substring(0, 15) + "...");
            }

        } else {
            holder.binding.txtWorkoutDuration.setText(context.getResources().getString(R.string._normal_min, "" + video.duration));
        }

        // Only the first genre is shown. The text is cleared otherwise, because a recycled holder
        // would still show the previous row's genre.
        if (video.genres != null && !video.genres.isEmpty()) {
            holder.binding.txtWorkoutCategory.setText(video.genres.get(0).title);
        } else {
            holder.binding.txtWorkoutCategory.setText("");
        }

        // Detach the previous listener so restoring the checked state does not trigger it
        holder.binding.plusIcon.setOnCheckedChangeListener(null);
        // The checked state mirrors video.isBookmarked, which is the field the listener, the reply
        // handlers and the dialog all update before rebinding.
        holder.binding.plusIcon.setChecked(video.isBookmarked);

        // The badge is hidden first so a recycled holder does not keep it. It is shown only for
        // non-generic videos that have a type: "video" gets the trainer-led text and icon, and any
        // other type gets self-guided.
        holder.binding.workoutLay.setVisibility(View.GONE);
        if (!video.isGenericVideo() && video.getType() != null) {
            holder.binding.workoutLay.setVisibility(View.VISIBLE);
            if (video.getType().equals("video")) {
                holder.binding.modulartxt.setText(context.getResources().getString(R.string.trainer_led));
                holder.binding.modularImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_follow_along));
            } else {
                holder.binding.modulartxt.setText(context.getResources().getString(R.string.self_guided));
                holder.binding.modularImg.setImageDrawable(context.getResources().getDrawable(R.drawable.nav_more));
            }
        }
        // Completed videos show a full bar and the tick. Otherwise the bar's maximum is duration
        // times 60, so a duration of 30 gives a maximum of 1800, and a watchedDuration of 900
        // fills half. Without history the bar drops to 0 and keeps whatever maximum it had.
        if (video.watchHistory != null) {
            if (video.watchHistory.isCompleted) {
                holder.binding.progressBar.setMax(100);
                holder.binding.progressBar.setProgress(100);
                holder.binding.tickIcon.setVisibility(View.VISIBLE);
            } else {
                holder.binding.progressBar.setMax((video.duration * 60));
                holder.binding.progressBar.setProgress(video.watchHistory.watchedDuration);
                holder.binding.tickIcon.setVisibility(View.GONE);
            }
        } else {
            holder.binding.progressBar.setProgress(0);
            holder.binding.tickIcon.setVisibility(View.GONE);
        }
        // Only a type exactly equal to "modular workout" opens ModularWorkoutFragment. Every other
        // type, null included, opens WorkOutDetailFragment. Both go on the back stack, so Back
        // returns to this list.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("modular workout".equals(video.type)) {
                    (((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()).replace(R.id.fragment_container, new ModularWorkoutFragment(
                            "Program - " +programDetail.title, video.id, true, programDetail)).addToBackStack(null).commit();
                } else {
                    (((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()).replace(R.id.fragment_container, new WorkOutDetailFragment(
                            "Program - " + programDetail.title , video.id, true, programDetail)).addToBackStack(null).commit();
                }

            }
        });
        // Attached only after setChecked, so restoring the state above never fires this listener.
        holder.binding.plusIcon.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (context == null)
                return;
            if (SpartanApplication.getSpartanUser().isSubscribed()) {
                // Before each request, the add and remove reply handlers are registered again for
                // this row. A non-200 reply puts isBookmarked back, rebinds the row and shows the
                // server's message. Null values are skipped, which lets observeLatest reset the
                // LiveData without triggering them.
                observeLatest(videoDetailViewModel.getAddtoSpartanListResponse(), addToWatchListResponse -> {
                    if (addToWatchListResponse != null) {
                        if (addToWatchListResponse.getResponseCode() != 200) {
                            video.isBookmarked = false;
                            notifyItemChanged(position);
                            UiUtils.showToast(context, addToWatchListResponse.getMessage());
                        }
                    }
                });
                observeLatest(videoDetailViewModel.getRemoveFromSpartanListResponse(), addToWatchListResponse -> {
                    if (addToWatchListResponse != null) {
                        if (addToWatchListResponse.getResponseCode() != 200) {
                            video.isBookmarked = true;
                            notifyItemChanged(position);
                            UiUtils.showToast(context, addToWatchListResponse.getMessage());
                        }
                    }
                });
                // Checking updates the model before the request goes out, so the row already shows
                // as bookmarked while the reply is pending.
                if (isChecked) {
                    video.isBookmarked = true;
                    if (isFromVideos) {
                        HashMap<String, Object> dataMap = new HashMap<>();
                        dataMap.put("id", video.id);
                        dataMap.put("isBookmarked", true);
                        viewModel.fetchTrainBookMarkList(dataMap);
                    } else {
                        videoDetailViewModel.addToSpartanList(video.id, "add", true);
                    }
                } else {
                    // The listener is detached so the toggle can stay unchecked while the dialog
                    // is open. Setting isrefresh lets a cancel restore the bookmark.
                    holder.binding.plusIcon.setOnCheckedChangeListener(null);
                    isrefresh = true;
                    this.showConfirmAlertDialog(context.getResources().getString(R.string.remove_favorite), "\"" + video.title + "\" " + context.getResources().getString(R.string.remove_fav_text), position);

                }
            } else {
                // The toggle is forced back to unchecked with the listener detached so the change
                // does not re-enter this code. Rebinding the row then attaches the listener again
                // before the subscription prompt opens.
                holder.binding.plusIcon.setOnCheckedChangeListener(null);
                holder.binding.plusIcon.setChecked(false);
                notifyItemChanged(position);
                UiUtils.openSubscriptionPrompt(context, supportFragmentManager, 0.5f, context.getResources().getString(R.string.promo_title_training), context.getResources().getString(R.string.promo_body_training), context.getResources().getString(R.string.promo_button_text_training), context.getResources().getString(R.string.common_promo_benefits_dialog), "Program - " + programDetail.title, true);

            }

        });


    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Keeps the row's data binding so onBindViewHolder can reach its views without lookups.
     */
    public class TrainProgramListAdapterViewHolder extends RecyclerView.ViewHolder {
        TrainProgramListItemBinding binding;

        public TrainProgramListAdapterViewHolder(TrainProgramListItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    /**
     * Receives the row's adapter position, and every dialog action reads and rebinds videos at
     * that index. Any exception while building or showing the dialog is printed and not rethrown.
     */
    public void showConfirmAlertDialog(String title, String subTitle, int position) {

        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.generic_custom_dialog);

            TextView txt_dialog_title = (TextView) dialog.findViewById(R.id.tv_dialog_title);
            TextView txt_dialog_body = (TextView) dialog.findViewById(R.id.tv_dialog_body);
            Button btn_yes = (Button) dialog.findViewById(R.id.btn_ok_dialog);
            Button btn_no = (Button) dialog.findViewById(R.id.btn_cancel_dialog);
            dialog.setCanceledOnTouchOutside(true);
            txt_dialog_title.setText(title);
            txt_dialog_body.setText(subTitle);
            btn_yes.setText("OK");
            btn_no.setText("CANCEL");

            // dismiss() does not fire the cancel listener, so the restore step is repeated here
            // for the cancel button.
            btn_no.setOnClickListener(v -> {
                dialog.dismiss();
                if (isrefresh) {
                    videos.get(position).isBookmarked = true;
                    notifyItemChanged(position);
                    isrefresh = false;
                }
            });

            // Runs on Back or a touch outside the dialog, since both kinds of cancelling are
            // enabled above.
            dialog.setOnCancelListener(d -> {
                if (isrefresh) {
                    videos.get(position).isBookmarked = true;
                    notifyItemChanged(position);
                    isrefresh = false;
                }
            });

            // Confirming clears the flag, marks the video not bookmarked and rebinds it, then
            // sends the removal through the same route the add used, chosen by isFromVideos.
            btn_yes.setOnClickListener(v -> {
                dialog.dismiss();
                isrefresh = false;
                videos.get(position).isBookmarked = false;
                notifyItemChanged(position);
                if (isFromVideos) {
                    HashMap<String, Object> dataMap = new HashMap<>();
                    dataMap.put("id", videos.get(position).id);
                    dataMap.put("isBookmarked", false);
                    viewModel.fetchTrainBookMarkList(dataMap);
                } else {
                    videoDetailViewModel.addToSpartanList(videos.get(position).id, "remove", false);
                }

            });
            dialog.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unchecked")
    private <T> void observeLatest(MutableLiveData<T> liveData, Observer<T> observer) {
        // put returns the observer previously stored for this LiveData, or null the first time it
        // is seen.
        Observer<T> previous = (Observer<T>) activeObservers.put(liveData, observer);
        if (previous != null) {
            liveData.removeObserver(previous);
        }
        // Reset to null, which the observers ignore, so an earlier reply still held is not
        // handled again for this row.
        liveData.setValue(null);
        // The observer is bound to lifecycleOwner, so it only receives values while that owner is
        // at least started.
        liveData.observe(lifecycleOwner, observer);
    }
}
