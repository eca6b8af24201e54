/*
 * Lists search results in one category as rows with a thumbnail, title, kind badge, duration,
 * genre, flag and bookmark toggle. Tapping a row reports the item and the category type to
 * ItemClickListener. Checking the bookmark saves it at once for subscribers, while unchecking
 * first asks for confirmation in a dialog. Users without a subscription see the box cleared and
 * get a subscription prompt. Modular workouts go through VideoDetailViewModel, whose reply
 * LiveData is observed through observeLatest so that a failed add or remove is rolled back. All
 * other items go through TrainViewModel. The isrefresh flag carries the pending uncheck from the
 * toggle to the dialog.
 */
package com.talvevik.plus.adapters.modular_v2;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.talvevik.plus.databinding.SearchResultListBinding;
import com.talvevik.plus.models.modular_v2.DataItem;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.TrainViewModel;
import com.talvevik.plus.viewmodels.VideoDetailViewModel;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchResultCategoryAdapter extends RecyclerView.Adapter<SearchResultCategoryAdapter.SearchResultListAdapterViewHolder> {

    private Activity context;
    /**
     * The constructor replaces this empty list with the caller's list, which stays shared.
     */
    private ArrayList<DataItem> items = new ArrayList<>();
    private String Category_type;
    private boolean isFromViewAll;
    private ItemClickListener clickListener;
    /**
     * Owner of the reply observers; LiveData drops them when this owner is destroyed.
     */
    LifecycleOwner lifecycleOwner;
    /**
     * Set in onCreateViewHolder, so they exist before any bind uses them.
     */
    TrainViewModel viewModel;
    private VideoDetailViewModel videoDetailViewModel;
    FragmentManager supportFragmentManager;
    /**
     * Set when an uncheck opens the dialog; whichever dialog path runs first clears it, so the
     * bookmark is restored or removed only once.
     */
    boolean isrefresh;
    /**
     * Maps each reply LiveData to the one observer currently attached to it, so repeated toggles
     * do not pile up observers.
     */
    private final HashMap<LiveData<?>, Observer<?>> activeObservers = new HashMap<>();

    public interface ItemClickListener {
        void onItemClicked(DataItem searchItem, String category_type);
    }

    public SearchResultCategoryAdapter(LifecycleOwner lifecycleOwner, Activity context, ArrayList<DataItem> items, String category_type, ItemClickListener itemClickListener, FragmentManager supportFragmentManager, boolean isFromViewAll) {
        this.items = items;
        this.context = context;
        Category_type = category_type;
        this.clickListener = itemClickListener;
        this.lifecycleOwner = lifecycleOwner;
        this.isFromViewAll = isFromViewAll;
        this.supportFragmentManager = supportFragmentManager;
    }

    @NonNull
    @Override
    public SearchResultListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchResultListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.search_result_list, parent, false);
        // The Activity must be a ViewModelStoreOwner; the provider returns the same instances for
        // every holder created.
        viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(TrainViewModel.class);
        videoDetailViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(VideoDetailViewModel.class);
        return new SearchResultListAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultListAdapterViewHolder holder, int position) {
        DataItem item = items.get(position);
        holder.binding.classTitle.setText(item.getTitle());

        // The old listener is detached before setChecked, so restoring the saved state does not
        // run the bookmark logic.
        holder.binding.bookMarkImg.setOnCheckedChangeListener(null);
        holder.binding.bookMarkImg.setChecked(item.isBookmarked());

        // The compressed thumbnail is the default image, and clearing Glide stops an earlier load
        // from landing in this reused view.
        if (item.getCompressedThumbnailURL() != null && !item.getCompressedThumbnailURL().isEmpty()) {
            UiUtils.setImageWithOutCenterInside(Glide.with(context),
                    holder.binding.imageThumb, item.getCompressedThumbnailURL(),
                    context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
        } else {
            Glide.with(context).clear(holder.binding.imageThumb);
            holder.binding.imageThumb.setImageDrawable(context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
        }
        // For "race-prep" and "obstacles", a 16x9 graphic, when present, replaces the thumbnail
        // set above.
        if (Category_type.equals("race-prep")) {
            if (item.getGraphics() != null && item.getGraphics().get_16x9() != null){
                UiUtils.setImageWithOutCenterInside(Glide.with(context),
                        holder.binding.imageThumb, item.getGraphics().get_16x9(),
                        context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
            }
        }else if (Category_type.equals("obstacles")){

            if (item.getGraphics() != null && item.getGraphics().get_16x9() != null){
                UiUtils.setImageWithOutCenterInside(Glide.with(context),
                        holder.binding.imageThumb, item.getGraphics().get_16x9(),
                        context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
            }

        }


        // Hidden by default; shown only for non-generic items that have a type.
        holder.binding.workoutLay.setVisibility(View.GONE);
        if (!item.isGenericVideo()) {
            if (item.getType() != null) {
                holder.binding.workoutLay.setVisibility(View.VISIBLE);
                holder.binding.modulartxt.setVisibility(View.VISIBLE);
                holder.binding.modularImg.setVisibility(View.VISIBLE);
                // Type "video" is labeled trainer-led, and any other type self-guided.
                if (item.getType().equals("video")) {
                    holder.binding.modulartxt.setText(context.getResources().getString(R.string.trainer_led));
                    holder.binding.modularImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_follow_along));
                } else {
                    holder.binding.modulartxt.setText(context.getResources().getString(R.string.self_guided));
                    holder.binding.modularImg.setImageDrawable(context.getResources().getDrawable(R.drawable.nav_more));
                }
            } else {
                holder.binding.modulartxt.setVisibility(View.GONE);
                holder.binding.modularImg.setVisibility(View.GONE);
            }
        }

        // The last row shows its divider, except in the view-all list.
        if (position == getItemCount() - 1 && !isFromViewAll) {
            holder.binding.lastdivider.setVisibility(View.VISIBLE);
        } else {
            holder.binding.lastdivider.setVisibility(View.GONE);
        }

        String duration = String.valueOf(item.getDuration());
        holder.binding.durationTxt.setVisibility(View.GONE);
        if (item.getPlusDuration() != null && !item.getPlusDuration().isEmpty()) {
            holder.binding.durationTxt.setVisibility(View.VISIBLE);
            holder.binding.durationTxt.setText(item.getPlusDuration());
            // Example: a 20-character text shows its first 15 characters plus "...", 18 characters
            // in all.
            if (item.getPlusDuration().length() > 15) {
                holder.binding.durationTxt.setText(item.getPlusDuration().substring(0, 15) + "...");
            }
        } else if (item.getDuration() != 0) {
            holder.binding.durationTxt.setVisibility(View.VISIBLE);
            holder.binding.durationTxt.setText(context.getResources().getString(R.string._normal_min, duration));
        }

        holder.binding.subTitle.setVisibility(View.GONE);
        if (item.getGenres() != null && !item.getGenres().isEmpty()) {
            holder.binding.subTitle.setVisibility(View.VISIBLE);
            // Only the first genre is shown.
            holder.binding.subTitle.setText(item.getGenres().get(0).getTitle());
        }

        if (item.getFlags() != null && !item.getFlags().isEmpty()) {
            holder.binding.category.setVisibility(View.VISIBLE);
            // Only the first flag is shown.
            holder.binding.category.setText(items.get(position).getFlags().get(0));
        } else {
            holder.binding.category.setVisibility(View.GONE);
        }


        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.size() > 0) {
                    // item is captured at bind time, so the click reports the item this row was
                    // bound to.
                    clickListener.onItemClicked(item, Category_type);
                }
            }
        });

        holder.binding.bookMarkImg.setOnCheckedChangeListener(((compoundButton, isChecked) -> {
            if (context == null) {
                return;
            }

        // The subscription is checked on each toggle, not at bind time.
        if (SpartanApplication.getSpartanUser().isSubscribed()) {

            // Observers are re-registered on every toggle and capture this row's item and
            // position, so a reply is applied to the item toggled last. A response code other than
            // 200 undoes the optimistic change and shows the server message.
            observeLatest(videoDetailViewModel.getAddtoSpartanListResponse(), data -> {
                if (data != null) {
                    if (data.getResponseCode() != 200) {
                        item.setBookmarked(false);
                        notifyItemChanged(position);
                        UiUtils.showToast(context, data.getMessage());
                    }
                }
            });

            observeLatest(videoDetailViewModel.getRemoveFromSpartanListResponse(), data -> {
                if (data != null) {
                    if (data.getResponseCode() != 200) {
                        item.setBookmarked(true);
                        notifyItemChanged(position);
                        UiUtils.showToast(context, data.getMessage());
                    }
                }
            });
            if (isChecked) {
                // The flag is set before the request is sent, so the row stays checked while the
                // reply is pending.
                item.setBookmarked(true);

                if (item.getType() != null && !item.getType().isEmpty() && item.getType().equalsIgnoreCase("modular workout")) {
                    videoDetailViewModel.addToSpartanList(item.getId(), "add", true); //added for modular
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", item.getId());
                    map.put("isBookmarked", true);
                    viewModel.fetchTrainBookMarkList(map);
                }
            } else {
                // Unchecking changes no data yet: the listener is detached, and the dialog decides
                // whether to keep or remove the bookmark.
                holder.binding.bookMarkImg.setOnCheckedChangeListener(null);
                isrefresh = true;
                showConfirmAlertDialog(context.getResources().getString(R.string.remove_favorite), "\"" +
                        item.getTitle() + "\" " + context.getResources().getString(R.string.remove_fav_text), position);
            }
        }else {
            // The box is cleared without running the logic, and the rebind attaches a fresh
            // listener.
            holder.binding.bookMarkImg.setOnCheckedChangeListener(null);
            holder.binding.bookMarkImg.setChecked(false);
            notifyItemChanged(position);

            UiUtils.openSubscriptionPrompt(context,
                    supportFragmentManager, 0.5f,
                    context.getResources().getString(R.string.promo_title_training), context.getResources().getString(R.string.promo_body_training),
                    context.getResources().getString(R.string.promo_button_text_training), context.getResources().getString(R.string.common_promo_benefits_dialog),
                    "Search Result - "+ item.getTitle(), true);
            }
        }));
    }

    /**
     * Builds a new dialog each time. Cancel, back or a tap outside restores the bookmark while
     * isrefresh is set, and OK clears it and sends the removal through the view model for its
     * type. Any exception while building the dialog is printed and the dialog is not shown.
     */
    public void showConfirmAlertDialog(String title, String msg, final int position) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.generic_custom_dialog);

            TextView tvTitle = dialog.findViewById(R.id.tv_dialog_title);
            TextView tvBody = dialog.findViewById(R.id.tv_dialog_body);
            Button btnOk = dialog.findViewById(R.id.btn_ok_dialog);
            Button btnCancel = dialog.findViewById(R.id.btn_cancel_dialog);

            dialog.setCanceledOnTouchOutside(true);
            tvTitle.setText(title);
            tvBody.setText(msg);
            btnOk.setText("OK");
            btnCancel.setText("CANCEL");


            btnCancel.setOnClickListener(v -> {
                dialog.dismiss();
                // dismiss does not run the cancel listener, so this button and the cancel listener
                // are separate paths, each guarded by isrefresh.
                if (isrefresh) {
                    items.get(position).setBookmarked(true);
                    notifyItemChanged(position);
                    isrefresh = false;
                }
            });

            dialog.setOnCancelListener(d -> {
                if (isrefresh) {
                    items.get(position).setBookmarked(true);
                    notifyItemChanged(position);
                    isrefresh = false;
                }
            });

            btnOk.setOnClickListener(v -> {
                dialog.dismiss();
                // isrefresh is cleared first, so no later cancel restores the bookmark.
                isrefresh = false;
                items.get(position).setBookmarked(false);
                notifyItemChanged(position);
                if (items.get(position).getType() != null && !items.get(position).getType().isEmpty() && items.get(position).getType().equalsIgnoreCase("modular workout")) {
                    // Modular workouts are removed through the same call used to add them, with
                    // "remove" and false.
                    videoDetailViewModel.addToSpartanList(items.get(position).getId(), "remove", false);

                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", items.get(position).getId());
                    map.put("isBookmarked", false);
                    viewModel.fetchTrainBookMarkList(map);
                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressWarnings("unchecked")
    private <T> void observeLatest(MutableLiveData<T> liveData, Observer<T> observer) {
        // put returns the observer that was registered earlier for the same LiveData, which is
        // then detached, leaving one observer per LiveData.
        Observer<T> previous = (Observer<T>) activeObservers.put(liveData, observer);
        if (previous != null) {
            liveData.removeObserver(previous);
        }
        // Reset to null, which the observers ignore, so an earlier reply still held is not
        // handled again for this item.
        liveData.setValue(null);
        // LiveData delivers only while lifecycleOwner is at least started.
        liveData.observe(lifecycleOwner, observer);
    }

    public class SearchResultListAdapterViewHolder extends RecyclerView.ViewHolder {
        private SearchResultListBinding binding;
        private ArrayList<BroadcastReceiver> broadcastReceivers = new ArrayList<>();

        public SearchResultListAdapterViewHolder(@NonNull SearchResultListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
