/*
 * Shows the blocks of one workout detail as rows, with rest blocks shown as a duration and other
 * blocks hosting a nested WorkoutBlockAdapter of clips. For a user who is not subscribed it
 * overlays a pay wall on a block. The overlay is half height below the first clip or fills the
 * whole list, sized from two static heights. The nested adapter reports events back through
 * BlockClickListener, and this class forwards block and video events to the
 * OnItemButtonClickedListener. A measured list height arrives through onFirstItemHeightCalculated,
 * which places the half pay wall once layout is done.
 */
package com.talvevik.plus.adapters;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.ModularWorkoutItemBinding;
import com.talvevik.plus.models.WorkoutDetail;
import com.talvevik.plus.views.SubscriptionActivity;

public class WorkoutDetailAdapter extends RecyclerView.Adapter<WorkoutDetailAdapter.workoutDetailViewHolder> implements WorkoutBlockAdapter.BlockClickListener {

    /**
     * Holds the whole workout result; each row is one entry of getBlocks(), and the full result is
     * also handed to every nested clip adapter.
     */
    private WorkoutDetail.Result block;
    private Activity mActivity;
    private OnItemButtonClickedListener listener;
    /**
     * Static, so every instance shares both heights, which start at 0; this class only reads
     * FIRST_ITEM_HEIGHT, as the top offset of the half pay wall, and writes LIST_HEIGHT once a
     * nested clip list has been laid out.
     */
    public static int FIRST_ITEM_HEIGHT = 0;
    public static int LIST_HEIGHT = 0;

    FragmentManager supportFragmentManager;

    public WorkoutDetailAdapter(Activity mContext, WorkoutDetail.Result block, OnItemButtonClickedListener listener, FragmentManager supportFragmentManager) {
        this.mActivity = mContext;
        this.block = block;
        this.listener = listener;
        this.supportFragmentManager = supportFragmentManager;
    }

    @NonNull
    @Override
    public workoutDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ModularWorkoutItemBinding modularWorkoutItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.modular_workout_item, parent, false);
        return new workoutDetailViewHolder(modularWorkoutItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull workoutDetailViewHolder holder, int position) {
        // Each bind gives both nested lists a new vertical LinearLayoutManager.
        holder.binding.blurList.setLayoutManager(new LinearLayoutManager(mActivity));
        holder.binding.rvWorkoutList.setLayoutManager(new LinearLayoutManager(mActivity));
        WorkoutDetail.Block blockData = block.getBlocks().get(position);
        // Rest rows show a fixed title and, when both duration and unit exist, a duration label;
        // description and clip list are hidden, and no clip adapter is set.
        if (blockData.isRest()) {
            holder.binding.title.setText("REST");
            String unit = blockData.getUnit();
            if (blockData.getDuration() != null && blockData.getUnit() != null) {
                // The unit's first letter is capitalised, then "secs" and "mins" are shortened, so
                // duration 30 with unit "secs" reads "30 Sec", while "hours" would read "Hours".
                unit = unit.substring(0, 1).toUpperCase() + unit.substring(1);
                if (unit.toLowerCase().equals("secs")) unit = "Sec";
                else if (unit.toLowerCase().equals("mins")) unit = "Min";
                holder.binding.repeat.setVisibility(View.VISIBLE);
                holder.binding.repeat.setText(blockData.getDuration() + " " + unit);
            }

            holder.binding.description.setVisibility(View.GONE);
            holder.binding.rvWorkoutList.setVisibility(View.GONE);
        } else {
            holder.binding.title.setText(blockData.getTitle());
            holder.binding.repeat.setVisibility(View.VISIBLE);
            holder.binding.description.setVisibility(View.VISIBLE);
            holder.binding.rvWorkoutList.setVisibility(View.VISIBLE);
            // The repeat label appears only for a repeat count above 1, formatted through the
            // repeat string resource; counts of 0 or 1 hide it.
            if (blockData.getRepeat() > 1)
                holder.binding.repeat.setText(mActivity.getResources().getString(R.string.repeat, blockData.getRepeat()));
            else holder.binding.repeat.setVisibility(View.GONE);

            if (blockData.getDescription() != null && !blockData.getDescription().equals(""))
                holder.binding.description.setText(String.valueOf(blockData.getDescription()));
            else
                holder.binding.description.setVisibility(View.GONE);

            boolean isFullHeight = false;

            // The pay wall logic runs only for a non-null user who is not subscribed; a block
            // flagged full hides its start button and covers the list, and otherwise the half wall
            // appears once FIRST_ITEM_HEIGHT is positive.
            if (SpartanApplication.getSpartanUser() != null && !SpartanApplication.getSpartanUser().isSubscribed()) {
                if (FIRST_ITEM_HEIGHT > 0 && !blockData.isFullPayWallVisible()) {
                    Log.e("BlockAdapter", "Gone in half blur view");
                    showSpartanPlusPayWall(holder, false);
                } else if (blockData.isFullPayWallVisible()) {
                    Log.e("BlockAdapter", "Gone in full blur view");
                    holder.binding.layoutBtnStartView.setVisibility(View.GONE);
                    showSpartanPlusPayWall(holder,true);
                    isFullHeight = true;
                }
            }

            //Setting Child Clips Adapter here
            holder.binding.rvWorkoutList.setAdapter(new WorkoutBlockAdapter(mActivity, block, blockData.getClips(), this, position, supportFragmentManager, holder,isFullHeight));
        }

        // Completed blocks show the gray button with a tick and the complete label; all others
        // show the gradient button with the start label.
        if (blockData.isCompleted()) {
            holder.binding.layoutBtnStartView.setBackgroundResource(R.drawable.button_gray);
            holder.binding.imgTickBlockCompleted.setVisibility(View.VISIBLE);
            holder.binding.txtBtnStartComplete.setText(mActivity.getResources().getString(R.string.complete));
        } else {
            holder.binding.layoutBtnStartView.setBackgroundResource(R.drawable.button_linear_gradient);
            holder.binding.imgTickBlockCompleted.setVisibility(View.GONE);
            holder.binding.txtBtnStartComplete.setText(mActivity.getResources().getString(R.string.start));
        }

        holder.binding.layoutBtnStartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For subscribed users a completed block reports completion, a non-rest block with
                // no clips only shows a toast, and any other block reports start, using the
                // holder's position at tap time.
                if (SpartanApplication.getSpartanUser() != null && SpartanApplication.getSpartanUser().isSubscribed()) {
                    if (blockData.isCompleted())
                        listener.onCompleteBlockClicked(holder.getAdapterPosition());
                    else if (!blockData.isRest()) {
                        if (blockData.getClips() == null || blockData.getClips().isEmpty())
                            Toast.makeText(mActivity, "This block doesn't have Clips", Toast.LENGTH_SHORT).show();
                        else
                            listener.onStartBlockClicked(holder.getAdapterPosition());
                    } else
                        listener.onStartBlockClicked(holder.getAdapterPosition());
                } else {
                    // For everyone else, including a null user, the tap hides the start button,
                    // rebinds the clips in full mode, covers the list with the full pay wall and
                    // reports that position to the listener.
                    holder.binding.layoutBtnStartView.setVisibility(View.GONE);
                    holder.binding.rvWorkoutList.setAdapter(new WorkoutBlockAdapter(mActivity, block, blockData.getClips(), WorkoutDetailAdapter.this, position, supportFragmentManager, holder, true));
                    showSpartanPlusPayWall(holder, true);
                    listener.onSubscriptionPayWallFullyVisible(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return block.getBlocks().size();
    }

    public class workoutDetailViewHolder extends RecyclerView.ViewHolder {
        ModularWorkoutItemBinding binding;

        public workoutDetailViewHolder(@NonNull ModularWorkoutItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }

    /**
     * Sizes, shows and fills the pay wall overlay of the given row from the two static heights.
     */
    private void showSpartanPlusPayWall(workoutDetailViewHolder holder, boolean isFull) {
        View view = holder.binding.layoutSubscriptionView.getRoot();

        ConstraintLayout.LayoutParams params;
        Log.e("WorkoutDetailAdapter", "showSpartanPlusPayWall FIRST_ITEM_HEIGHT: " + FIRST_ITEM_HEIGHT + " LIST_HEIGHT:" + LIST_HEIGHT + " isFullHeight:" + isFull);

        params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // Full mode covers the whole list; half mode starts below the first item, so with
        // LIST_HEIGHT 900 and FIRST_ITEM_HEIGHT 300 the wall gets top margin 300 and height 600.
        if (isFull) {
            params.topMargin = 0;
            params.height = LIST_HEIGHT;
        } else {
            params.topMargin = FIRST_ITEM_HEIGHT;
            params.height = LIST_HEIGHT - FIRST_ITEM_HEIGHT;
        }
        view.setLayoutParams(params);
        view.setVisibility(View.VISIBLE);

        TextView txtPromoTitle = view.findViewById(R.id.txtPromoTitle);
        TextView txtPromoBody = view.findViewById(R.id.txtPromoBody);
        Button btnJoinNow = view.findViewById(R.id.btnSubscribePromotion);
        view.setBackgroundColor(mActivity.getResources().getColor(R.color.semiTransparent));
        txtPromoTitle.setText(mActivity.getResources().getString(R.string.promo_title_training));
        txtPromoBody.setText(mActivity.getResources().getString(R.string.promo_body_training));
        btnJoinNow.setText(mActivity.getResources().getString(R.string.promo_button_home_join_now));
        // Consume clicks so they don't reach the views beneath the pay wall
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The join button opens SubscriptionActivity with extras marking it as a dialog opened
        // from the workout screen.
        btnJoinNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, SubscriptionActivity.class);
                intent.putExtra("AlertDialog", true);
                intent.putExtra("subscription_opened_from_screen_name", "Workout");
                mActivity.startActivity(intent);
            }
        });
    }

    @Override
    public void onFirstItemHeightCalculated(workoutDetailViewHolder workoutBlockViewHolder, int height) {
        // Runs after the next layout pass of the nested list, when its height is measured rather
        // than 0.
        workoutBlockViewHolder.binding.rvWorkoutList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                RecyclerView parent = workoutBlockViewHolder.binding.rvWorkoutList;
                View view = workoutBlockViewHolder.binding.layoutSubscriptionView.getRoot();
                // The listener removes itself first so the sizing runs for one layout pass only.
                parent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Log.e("WorkoutDetailAdapter", "onFirstItemHeightCalculated First item's height:" + height + " Total list height:" + parent.getHeight());
                LIST_HEIGHT = parent.getHeight();
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                params.topMargin = height;
                params.height = parent.getHeight() - height;
                view.setLayoutParams(params);
                // This call sets the params again from the static fields, so the margin and height
                // that remain come from FIRST_ITEM_HEIGHT and the LIST_HEIGHT just stored.
                showSpartanPlusPayWall(workoutBlockViewHolder, false);
            }
        });
    }

    @Override
    public void onClipClickedFreemiumUser(int position, workoutDetailViewHolder holder) {
        Log.e("WorkoutDetailAdapter", "onClipClickedFreemiumUser position: " + position + " Total list height:" + holder.binding.rvWorkoutList.getHeight());
        // A tap on the first clip acts like tapping the start button, which for a user who is not
        // subscribed opens the full pay wall; a tap on any later clip shows the half wall.
        if (position == 0) {
            holder.binding.layoutBtnStartView.performClick();
        }else {
            showSpartanPlusPayWall(holder,false);
        }
    }

    @Override
    public void blockExpanded(int parentPosition, int clipPosition) {

        Log.e("DetailAdapter", "ParentPosition: " + parentPosition + " childPosition:" + clipPosition);
        // Like videoPlayed and videoPlayStatusChanged below, this only forwards the nested
        // adapter's positions to the listener unchanged.
        listener.onChildExpandClicked(parentPosition, clipPosition);

    }

    @Override
    public void videoPlayed(int parentPosition, int childPosition, workoutDetailViewHolder holder) {
        listener.onVideoPlayed(parentPosition, childPosition, holder);
    }

    @Override
    public void videoPlayStatusChanged(int parentPosition, int childPosition, workoutDetailViewHolder holder, int playbackState, Boolean isPlaying) {
        listener.onVideoPlayStatusChanged(parentPosition, childPosition, holder, playbackState, isPlaying);
    }

    /**
     * Only valid for a row whose nested list holds a WorkoutBlockAdapter, that is a non-rest
     * block; the cast assumes it.
     */
    public void stopAudio(workoutDetailViewHolder holder) {
        ((WorkoutBlockAdapter) holder.binding.rvWorkoutList.getAdapter()).stopAudio();
    }

    /**
     * Implemented by the hosting screen, which receives the block index as parentPosition and the
     * clip index as childPosition.
     */
    public interface OnItemButtonClickedListener {
        void onStartBlockClicked(int parentPosition);

        void onCompleteBlockClicked(int parentPosition);

        void onChildExpandClicked(int parentPosition, int childPosition);

        void onVideoPlayed(int parentPosition, int childPosition, workoutDetailViewHolder holder);

        void onSubscriptionPayWallFullyVisible(int parentPosition);

        void onVideoPlayStatusChanged(int parentPosition, int childPosition, workoutDetailViewHolder holder, int playbackState, Boolean isPlaying);

    }
}
