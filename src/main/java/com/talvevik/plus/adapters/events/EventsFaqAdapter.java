/*
 * Shows an event's FAQ entries as collapsible rows, each with a title and an HTML description, and
 * a tap on the title toggles the description open or closed. The arrow image's rotation doubles as
 * the open/closed state (0 is open, 180 is closed), so no separate flag is kept. Every bind resets
 * a row to closed. List items are rewritten into bullet text before rendering.
 */
package com.talvevik.plus.adapters.events;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ItemEventFaqsBinding;
import com.talvevik.plus.models.events.RaceEventDetailResponse;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class EventsFaqAdapter extends RecyclerView.Adapter<EventsFaqAdapter.FaqViewHolder> {

    /**
     * The initial empty list is replaced by the constructor's argument, which is kept by
     * reference.
     */
    ArrayList<RaceEventDetailResponse.EventsFaq> faqList = new ArrayList<>();
    Activity activity;

    public EventsFaqAdapter(Activity activity, ArrayList<RaceEventDetailResponse.EventsFaq> faqList) {
        this.activity = activity;
        this.faqList = faqList;
    }

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemEventFaqsBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_event_faqs, parent, false);
        return new FaqViewHolder(binding);
    }

    @SuppressLint({"RecyclerView", "NewApi"})
    @Override
    public void onBindViewHolder(@NonNull FaqViewHolder holder, int position) {
        // Reset to collapsed on every bind, so a recycled row that was expanded does not appear
        // open for a different entry.
        holder.binding.content.setVisibility(View.GONE);
        holder.binding.imgShowHideList.setRotation(180);
        String description = faqList.get(position).getDescription();
        // Opening li tags, with any attributes, become a bullet and a space, and closing tags
        // become a line break. For example, <li class="a">One</li> becomes "• One<br>".
        if (description.contains("<li")) {
            description = description.replaceAll("<li[^>]*>", "\u2022 ");
            description = description.replaceAll("</li>", "<br>");
        }
        holder.binding.txtTitle.setText(faqList.get(position).getTitle());
        holder.binding.txtDescription.setText(Html.fromHtml(description));
        // The rewritten description, not the raw one, is passed on for internal link handling.
        UiUtils.redirectInternalLink(activity, description, holder.binding.txtDescription);

        holder.binding.titleView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The exact comparison with 0 works because rotation is only ever set to 0
                        // or 180, here and in the bind reset.
                        if (holder.binding.imgShowHideList.getRotation() == 0) {
                            holder.binding.imgShowHideList.setRotation(180);
                            holder.binding.content.setVisibility(View.GONE);
                        } else {
                            holder.binding.imgShowHideList.setRotation(0);
                            holder.binding.content.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        return faqList.size();
    }

    public class FaqViewHolder extends RecyclerView.ViewHolder {
        ItemEventFaqsBinding binding;

        public FaqViewHolder(ItemEventFaqsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Forwards to setIsRecyclable; RecyclerView counts these calls, so a false must be matched
         * by a later true.
         */
        public void setRecyclable(boolean isRecyclable) {
            setIsRecyclable(isRecyclable);
        }
    }

    public interface PassesFaqClickListener {
        void onFaqItemClicked(int position);
    }

}
