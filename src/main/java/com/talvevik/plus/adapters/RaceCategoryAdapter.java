/*
 * Shows one card per race event, each with a coloured category header, title, date, optional
 * in-card label and ticket button. A card can expand in place into a nested list of registration
 * choices built by ExpandedEventCardAdapter. The expanded state is stored on the event object
 * (isEventExpanded), so onBindViewHolder rebuilds the nested adapter whenever it binds a recycled
 * or refreshed row for an expanded event. The adapter listens to every nested adapter and forwards
 * add-on, quantity and type-removal events unchanged to RaceCategoryDataUpdatedListeners. Expand
 * and hide taps go to RaceCategoryUiListeners. updateListAndNotify swaps in new data and rebinds
 * the existing range.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ItemRacesCategoryBinding;
import com.talvevik.plus.models.RaceDetails;
import com.talvevik.plus.utils.Converters;
import com.talvevik.plus.views.CourseRatingActivity;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class RaceCategoryAdapter extends RecyclerView.Adapter<RaceCategoryAdapter.ProductViewHolder> implements ExpandedEventCardAdapter.ExpandedItemEventListeners {
    private Context context;
    private ArrayList<RaceDetails.Event> events;
    /**
     * Shared by all events. It is used only when serialized into the rating screen's bundle.
     */
    ArrayList<RaceDetails.RaceDayInfo> raceDayInfo;
    RaceDetails.AboutCourseRating aboutCourseRating;
    RaceCategoryUiListeners categoryUiListeners;
    /**
     * Passed unchanged to CourseRatingActivity as the "from" extra.
     */
    String from;
    RaceCategoryDataUpdatedListeners raceCategoryDataUpdatedListeners;

    public RaceCategoryAdapter(Context context, String from, ArrayList<RaceDetails.Event> events, ArrayList<RaceDetails.RaceDayInfo> raceDayInfo,
                               RaceDetails.AboutCourseRating aboutCourseRating, RaceCategoryDataUpdatedListeners raceCategoryDataUpdatedListeners, RaceCategoryUiListeners categoryUiListeners) {
        this.context = context;
        this.from = from;
        this.events = events;
        this.raceDayInfo = raceDayInfo;
        this.aboutCourseRating = aboutCourseRating;
        this.raceCategoryDataUpdatedListeners = raceCategoryDataUpdatedListeners;
        this.categoryUiListeners = categoryUiListeners;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRacesCategoryBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_races_category, parent, false);
        return new ProductViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        RaceDetails.Event data = events.get(position);
        // The tag is "category" plus the position, for example "category3", which gives each card
        // root a lookup key by index. It is set on every bind, so a recycled view carries its
        // current index.
        holder.binding.categoryRootView.setTag("category" + position);
        holder.binding.categoryTitle.setText(data.getCategory().getName());
        holder.binding.subTitle.setText(data.getCategory().getSub_title());
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, such as a hex
        // value without a leading '#'. The category colour must therefore be a valid colour
        // string.
        holder.binding.categoryTitleLayout.setBackgroundColor(Color.parseColor(data.getCategory().getColor()));

        holder.binding.raceName.setText(data.getTitle());
        holder.binding.date.setText(data.getDate());

        // getContent and getIn_card_label must be non-null, because only the label text is
        // null-checked. A null text hides the whole label layout.
        if (data.getContent().getIn_card_label().getText() != null) {
            holder.binding.cardLabel.setText(data.getContent().getIn_card_label().getText());
            holder.binding.cardLabelLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.cardLabelLayout.setVisibility(View.GONE);
        }
        data.getFromTicket();
        holder.binding.ticketBtn.setText(data.getButtonText());

        // Both branches set all four views because rows are recycled; leaving one out would let a
        // collapsed card inherit an expanded card's visibility. The nested adapter receives this
        // card's position as its root index, so its callbacks can name the category they came
        // from.
        if(data.isEventExpanded()) {
            ExpandedEventCardAdapter adapter = new ExpandedEventCardAdapter(context, position, data.getCurrency_symbol(),
                    data.getRegistration_data(), data.getDiscountLevels(), this);
            holder.binding.expandedCardRv.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            holder.binding.expandedCardRv.setVisibility(View.VISIBLE);
            holder.binding.ratingLayout.setVisibility(View.VISIBLE);
            holder.binding.ticketBtn.setVisibility(View.GONE);
            holder.binding.hideDetail.setVisibility(View.VISIBLE);
        } else {
            holder.binding.expandedCardRv.setVisibility(View.GONE);
            holder.binding.ratingLayout.setVisibility(View.GONE);
            holder.binding.ticketBtn.setVisibility(View.VISIBLE);
            holder.binding.hideDetail.setVisibility(View.GONE);
        }

        // Internal events expand in place and record the flag on the event, so later binds keep
        // them expanded. External events skip the expansion, but onExpandDetails is called in both
        // cases so the owner can handle them.
        holder.binding.ticketBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!data.isExternal()) {
                    data.setEventExpanded(true);
                    ExpandedEventCardAdapter adapter = new ExpandedEventCardAdapter(context, position, data.getCurrency_symbol(),
                            data.getRegistration_data(), data.getDiscountLevels(), RaceCategoryAdapter.this);
                    holder.binding.expandedCardRv.setAdapter(adapter);
                    holder.binding.expandedCardRv.setVisibility(View.VISIBLE);
                    holder.binding.ratingLayout.setVisibility(View.VISIBLE);
                    holder.binding.ticketBtn.setVisibility(View.GONE);
                    holder.binding.hideDetail.setVisibility(View.VISIBLE);
                }
                categoryUiListeners.onExpandDetails(data, position);
            }
        });

        // Hiding changes only the views and calls onHideDetailsClicked. The event's expanded flag
        // is not cleared here, so a later bind of this row shows it expanded again unless the
        // listener resets the flag.
        holder.binding.hideDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("RaceCategoryAdapter", "hideDetail---->> RaceCategory Position: " + position + " HolderPosition:" + holder.getBindingAdapterPosition() + " IsExpanded: " + data.isEventExpanded());
                holder.binding.expandedCardRv.setVisibility(View.GONE);
                holder.binding.ratingLayout.setVisibility(View.GONE);
                holder.binding.ticketBtn.setVisibility(View.VISIBLE);
                holder.binding.hideDetail.setVisibility(View.GONE);
                categoryUiListeners.onHideDetailsClicked(position);

            }
        });

        // Every object the rating screen needs is turned into a string with Converters and placed
        // in one Bundle under the "bundle" extra. Any receiver must read these same keys.
        holder.binding.ratingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("RaceCategoryAdapter", "ratingLayout---->> RaceCategory Position: " + position + " HolderPosition:" + holder.getBindingAdapterPosition());
                Intent i = new Intent(context, CourseRatingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("from", from);
                bundle.putString("title", data.getTitle());
                bundle.putString("event_info", Converters.fromRaceDetailsInfoList(data.getInfo()));
                bundle.putString("rating_data", Converters.fromRating(data.getRatings()));
                bundle.putString("event_category", Converters.fromRaceDetailsCategory(data.getCategory()));
                bundle.putString("about_rating", Converters.fromAboutCourseRating(aboutCourseRating));
                bundle.putString("race_day_info", Converters.fromRaceDayInfoList(raceDayInfo));
                i.putExtra("bundle", bundle);
                context.startActivity(i);
            }
        });
    }


    @Override
    public int getItemCount() {
        return events.size();
    }

    /**
     * These three overrides are plain pass-throughs, so the nested card's indices reach the data
     * owner unchanged.
     */
    @Override
    public void onAddOnAddedInList(int rootRaceCategoryPosition, int registrationChoiceEventPosition, int choicePosition, RaceDetails.AddOn choice) {
        raceCategoryDataUpdatedListeners.onAddOnAddedInList(rootRaceCategoryPosition, registrationChoiceEventPosition, choicePosition, choice);
    }

    @Override
    public void onQuantityChangeHasMade(int rootRaceCategoryPosition, int registrationChoiceEventPosition, int choicePosition,
                                        int quantity, RaceDetails.RegistrationChoice choice) {
        raceCategoryDataUpdatedListeners.onQuantityChangeHasMade(rootRaceCategoryPosition, registrationChoiceEventPosition, choicePosition, quantity, choice);
    }

    @Override
    public void onEventTypeRemoved(int rootRaceCategoryPosition, int registrationChoiceEventPosition, int choicePosition, int typePosition, RaceDetails.RegistrationChoice choice) {
        raceCategoryDataUpdatedListeners.onEventTypeRemoved(rootRaceCategoryPosition, registrationChoiceEventPosition, choicePosition, typePosition, choice);
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        ItemRacesCategoryBinding binding;

        public ProductViewHolder(@NotNull ItemRacesCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callbacks for changes to the registration data. The indices run from outer to inner:
     * category, registration choice event, choice, and for removals the type.
     */
    public interface RaceCategoryDataUpdatedListeners {
        void onAddOnAddedInList(int rootRaceCategoryPosition, int registrationChoiceEventPosition, int choicePosition, RaceDetails.AddOn choice);

        void onQuantityChangeHasMade(int rootRaceCategoryPosition, int registrationChoiceEventPosition, int choicePosition, int quantity, RaceDetails.RegistrationChoice choice);

        void onEventTypeRemoved(int rootRaceCategoryPosition, int registrationChoiceEventPosition, int choicePosition, int typePosition, RaceDetails.RegistrationChoice choice);
    }

    /**
     * Callbacks for card expansion and collapse, each carrying the card's adapter position.
     */
    public interface RaceCategoryUiListeners {
        void onExpandDetails(RaceDetails.Event data, int position);
        void onHideDetailsClicked(int position);
    }

    /**
     * Replaces all four data references and rebinds positions 0 to events.size()-1.
     * notifyItemRangeChanged reports changes only, not insertions or removals, so it matches a new
     * list of the same size as the old one, for example 5 events replaced by 5.
     */
    public void updateListAndNotify(String from, ArrayList<RaceDetails.Event> events, ArrayList<RaceDetails.RaceDayInfo> raceDayInfo, RaceDetails.AboutCourseRating aboutCourseRating) {
        Log.e("RaceCategoryAdapter", "------------updateListAndNotify list refreshed----------------");
        this.from = from;
        this.events = events;
        this.raceDayInfo = raceDayInfo;
        this.aboutCourseRating = aboutCourseRating;
        notifyItemRangeChanged(0, events.size());
    }
}
