/*
 * Lists bookmarked workouts, each row showing a thumbnail, a duration label with the first genre,
 * watch progress and a workout-type badge. Each row sits inside a swipe layout, and the item is
 * deleted either by a full swipe or by the remove button. Row taps and deletes are passed to
 * BookmarkItemClickListener with the bound position. removeItem drops the entry and rebinds every
 * row, so the positions captured in click handlers match the list again. On the first row a
 * one-time hint swipes open and back, and a flag in SharePreferenceUtil records that it has been
 * shown.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.SpartanHistoryListItemBinding;
import com.talvevik.plus.models.AccountBookmarkList;
import com.talvevik.plus.utils.SharePreferenceUtil;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class SpartanBookmarkAdapter extends RecyclerView.Adapter<SpartanBookmarkAdapter.SpartanBookmarkAdapterViewHolder> {
    Context context;
    /**
     * Held by reference; removeItem mutates this same list the caller passed in.
     */
    ArrayList<AccountBookmarkList.Result> bookmarkList;
    BookmarkItemClickListener bookmarkItemClickListener;

    public SpartanBookmarkAdapter(Context context, ArrayList<AccountBookmarkList.Result> bookmarkList, BookmarkItemClickListener bookmarkItemClickListener) {
        this.context = context;
        this.bookmarkList = bookmarkList;
        this.bookmarkItemClickListener = bookmarkItemClickListener;

    }

    @NonNull
    @Override
    public SpartanBookmarkAdapter.SpartanBookmarkAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SpartanHistoryListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.spartan_history_list_item, parent, false);
        return new SpartanBookmarkAdapter.SpartanBookmarkAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SpartanBookmarkAdapterViewHolder holder, int position) {
        UiUtils.setImageWithDiskCacheStrategy(Glide.with(context), holder.binding.imageThumb, bookmarkList.get(position).thumbnail);
        // The default label is the duration in minutes from a string resource, which a non-empty
        // plus duration replaces.
        String timeCategory = context.getResources().getString(R.string._normal_min, "" + bookmarkList.get(position).duration);
        if (bookmarkList.get(position).getPlusDuration() != null && !bookmarkList.get(position).getPlusDuration().isEmpty()) {
            // Long labels are cut to 15 characters plus "...". Example: a 20-character label
            // becomes its first 15 characters and "...", 18 characters in all.
            if (bookmarkList.get(position).getPlusDuration().length() > 15) {
                timeCategory = bookmarkList.get(position).getPlusDuration().substring(0, 15) + "...";
            } else {
                timeCategory = bookmarkList.get(position).getPlusDuration();
            }
        }

        // Requires at least one genre per bookmark, since index 0 is read without a check.
        holder.binding.timeCategory.setText(timeCategory + " | " + bookmarkList.get(position).genres.get(0).title);
        holder.binding.classTitle.setText(bookmarkList.get(position).title);
        // The bar's maximum is the full duration, so a completed item fills it and an unfinished
        // one shows watchedDuration against that maximum.
        holder.binding.progressBar.setMax(bookmarkList.get(position).duration);
        if(bookmarkList.get(position).programDetails!=null) {
            holder.binding.subTitle.setText(bookmarkList.get(position).programDetails.title);
        }
        if (bookmarkList.get(position).isCompleted) {
            holder.binding.progressBar.setProgress(bookmarkList.get(position).duration);
            holder.binding.tickIcon.setVisibility(View.VISIBLE);
        } else {
            holder.binding.progressBar.setProgress(bookmarkList.get(position).watchedDuration);
            holder.binding.tickIcon.setVisibility(View.GONE);

        }
        // Hidden first so a bound row never keeps the badge from a previous item. It is shown only
        // for non-generic items with a type, where "video" means trainer-led and any other type
        // means self-guided.
        holder.binding.workoutLay.setVisibility(View.GONE);
        if (!bookmarkList.get(position).isGenericVideo() && bookmarkList.get(position).getType() != null) {
            holder.binding.workoutLay.setVisibility(View.VISIBLE);
            if (bookmarkList.get(position).getType().equals("video")) {
                holder.binding.modulartxt.setText(context.getResources().getString(R.string.trainer_led));
                holder.binding.modularImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_follow_along));
            } else {
                holder.binding.modulartxt.setText(context.getResources().getString(R.string.self_guided));
                holder.binding.modularImg.setImageDrawable(context.getResources().getDrawable(R.drawable.nav_more));
            }
        }

        // One-time hint on the first row: swipe open, then reset and remember it was shown
        try {
            if (position == 0 && !SharePreferenceUtil.isSwipeDeleteAnimationShown()) {
                // The Handler uses the binding thread's looper. The timeline is a left swipe at
                // 700 ms, then a reset about 800 ms later, roughly 1500 ms after binding.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            holder.swipeLayout.animateSwipeLeft();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    // The flag is checked again because several binds of
                                                    // row 0 can schedule this chain. Only the first run
                                                    // to reach this point sets the flag and resets the
                                                    // row.
                                                    if (position == 0 && !SharePreferenceUtil.isSwipeDeleteAnimationShown()) {
                                                        SharePreferenceUtil.setSwipeDeleteAnimationShown(true);
                                                        holder.swipeLayout.reset();
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }, 500);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        holder.swipeLayout.reset();
                                    }
                                }
                            }, 300);
                        } catch (Exception e) {
                            e.printStackTrace();
                            holder.swipeLayout.reset();
                        }
                    }
                }, 700);
            } else {
                // Other rows, and row 0 once the hint has been shown, are closed immediately so a
                // reused swipe layout does not stay open.
                holder.swipeLayout.reset();
                holder.binding.swipeDeleteLayout.animateReset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.binding.classRowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookmarkItemClickListener.onBookmarkItemClicked(position);
            }
        });

        holder.binding.removeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The row is closed before the delete is reported, so the view is not left swiped
                // open when the list changes.
                holder.swipeLayout.reset();
                holder.binding.swipeDeleteLayout.animateReset();
                try{
                    bookmarkItemClickListener.onBookmarkDeleteClicked(position);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        holder.swipeLayout.setOnSwipeListener(new SwipeLayout.OnSwipeListener() {
            @Override
            public void onBeginSwipe(SwipeLayout swipeLayout, boolean moveToRight) {
            }

            @Override
            public void onSwipeClampReached(SwipeLayout swipeLayout, boolean moveToRight) {
                holder.swipeLayout.reset();
                holder.binding.swipeDeleteLayout.animateReset();
                bookmarkItemClickListener.onBookmarkDeleteClicked(position);
            }

            @Override
            public void onLeftStickyEdge(SwipeLayout swipeLayout, boolean moveToRight) {
            }

            @Override
            public void onRightStickyEdge(SwipeLayout swipeLayout, boolean moveToRight) {

            }
        });

    }



    @Override
    public int getItemCount() {
        return bookmarkList.size();
    }


    public class SpartanBookmarkAdapterViewHolder extends RecyclerView.ViewHolder {
        SpartanHistoryListItemBinding binding;
        SwipeLayout swipeLayout;

        public SpartanBookmarkAdapterViewHolder(SpartanHistoryListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.swipeLayout = binding.swipeDeleteLayout;

        }
    }

    /**
     * A full dataset change makes every row rebind, so each click and swipe handler captures its
     * new position after the removal.
     */
    public void removeItem(int position) {
        if (bookmarkList != null) {
            bookmarkList.remove(position);
            notifyDataSetChanged();
        }
    }

    public interface BookmarkItemClickListener {
        void onBookmarkItemClicked(int position);

        void onBookmarkDeleteClicked(int position);
    }
}
