/*
 * Binds each PassDatum to a pass card: its image or a placeholder, texts with HTML turned into
 * plain text, and one inflated row per included item. The buy button starts from the layout
 * defaults captured in the holder, then takes the server's title and colours. The button is
 * disabled when the pass is in the cart or the server disables it. Taps are filtered for double
 * clicks and checked again against the current list before onPassBuyClicked is called.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ItemRacePassesBinding;
import com.talvevik.plus.databinding.ItemRacePassesDescriptionBinding;
import com.talvevik.plus.models.PassesList;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

/**
 * Pass cards of the races PASSES tab: image, title, subtitle, price, the list of what the pass
 * includes, and a buy button styled by the server. A pass already in the cart, or one the server
 * disables, can't be bought again.
 */
public class RacePassesAdapter extends RecyclerView.Adapter<RacePassesAdapter.RacePassesViewHolder> {

    private Context context;
    /**
     * Kept by reference. The click handler reads isPassAdded from this list at tap time, so
     * changes to it apply without a rebind.
     */
    private ArrayList<PassesList.PassDatum> passes;
    private RacePassClickListener listener;

    public RacePassesAdapter(Context context, ArrayList<PassesList.PassDatum> passes, RacePassClickListener listener) {
        this.context = context;
        this.passes = passes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RacePassesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRacePassesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_race_passes, parent, false);
        return new RacePassesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RacePassesViewHolder holder, int position) {
        PassesList.PassDatum pass = passes.get(position);
        ItemRacePassesBinding binding = holder.binding;

        if (pass.getImage() != null && !pass.getImage().isEmpty()) {
            // A missing image falls back to the 16:9 placeholder, so a reused card never keeps an
            // older pass's picture.
            UiUtils.setImage(Glide.with(context), binding.imgPass, pass.getImage());
        } else {
            binding.imgPass.setImageResource(R.drawable.placeholder_image_16_9);
        }
        // The title is set as given, without the HTML conversion the other texts get.
        binding.txtPassTitle.setText(pass.getTitle());
        setTextOrHide(binding.txtPassSubtitle, pass.getSubtitle());
        setTextOrHide(binding.txtPassPrice, pass.getPrice());
        setTextOrHide(binding.txtMoreText, pass.getMoreText());

        // One row per included item, rebuilt on every bind.
        binding.layoutPassDescription.removeAllViews();
        // A null list leaves the container empty, because it was cleared just above.
        if (pass.getListItem() != null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            for (PassesList.ListItem listItem : pass.getListItem()) {
                // The container is passed only for layout params; attachToRoot is false, and the
                // row is added explicitly below.
                ItemRacePassesDescriptionBinding descriptionBinding = DataBindingUtil.inflate(inflater, R.layout.item_race_passes_description, binding.layoutPassDescription, false);
                descriptionBinding.txtTitle.setText(listItem.getTitle() != null ? Html.fromHtml(listItem.getTitle()).toString().trim() : "");
                // Logos are hidden per row when missing, so the text sits at the row's start.
                if (listItem.getLogo() != null && !listItem.getLogo().isEmpty()) {
                    descriptionBinding.imgLogo.setVisibility(View.VISIBLE);
                    UiUtils.setImage(Glide.with(context), descriptionBinding.imgLogo, listItem.getLogo());
                } else {
                    descriptionBinding.imgLogo.setVisibility(View.GONE);
                }
                binding.layoutPassDescription.addView(descriptionBinding.getRoot());
            }
        }

        PassesList.ButtonData button = pass.getButton();
        // The disabled state starts from cart membership and can only become more disabled below,
        // never less.
        boolean isDisabled = pass.isPassAdded();
        // Defaults are restored before the server's values because holders are reused; without
        // this, colours or text from an earlier pass's button would carry over to a pass with no
        // button data.
        binding.btnBuyPass.setText(holder.defaultButtonText);
        binding.btnBuyPass.setBackgroundTintList(holder.defaultButtonTint);
        binding.btnBuyPass.setTextColor(holder.defaultButtonTextColors);
        if (button != null) {
            binding.btnBuyPass.setText(button.getTitle());
            // Example: a pass not in the cart whose button is disabled gives isDisabled true, so
            // the button is disabled and drawn at half opacity.
            isDisabled = isDisabled || button.isDisabled();
            // A missing or bad colour leaves the default tint set above.
            Integer backgroundColor = parseColor(button.getBackgroundColor());
            if (backgroundColor != null) {
                binding.btnBuyPass.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
            Integer textColor = parseColor(button.getTextColor());
            if (textColor != null) {
                binding.btnBuyPass.setTextColor(textColor);
            }
        }
        binding.btnBuyPass.setEnabled(!isDisabled);
        binding.btnBuyPass.setAlpha(isDisabled ? 0.5f : 1f);

        binding.btnBuyPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come too close together are dropped, so one press can't buy twice.
                if (UiUtils.isDoubleClicked()) {
                    return;
                }
                int adapterPosition = holder.getBindingAdapterPosition();
                // isPassAdded is checked again here because the pass may have joined the cart
                // after this row was bound.
                if (listener != null && adapterPosition != RecyclerView.NO_POSITION && !passes.get(adapterPosition).isPassAdded()) {
                    listener.onPassBuyClicked(adapterPosition);
                }
            }
        });
    }

    /**
     * Shows the text with HTML turned into plain text and trimmed, or hides the view when the text
     * is null or empty.
     */
    private void setTextOrHide(TextView textView, String text) {
        if (text != null && !text.isEmpty()) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(Html.fromHtml(text).toString().trim());
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Null for a missing or unreadable colour, so the layout's colour stays.
     */
    private Integer parseColor(String color) {
        if (color == null || color.isEmpty()) {
            return null;
        }
        try {
            // Color.parseColor reads forms such as #RRGGBB and #AARRGGBB and a few colour names,
            // and throws IllegalArgumentException for anything else.
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return passes == null ? 0 : passes.size();
    }

    public interface RacePassClickListener {
        /**
         * Only the position is passed; the listener looks up the pass itself.
         */
        void onPassBuyClicked(int position);
    }

    public class RacePassesViewHolder extends RecyclerView.ViewHolder {
        ItemRacePassesBinding binding;
        CharSequence defaultButtonText;
        ColorStateList defaultButtonTint;
        ColorStateList defaultButtonTextColors;

        public RacePassesViewHolder(ItemRacePassesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Captured once, at creation, before any bind changes the button, so these stay the
            // layout's own values.
            this.defaultButtonText = binding.btnBuyPass.getText();
            this.defaultButtonTint = binding.btnBuyPass.getBackgroundTintList();
            this.defaultButtonTextColors = binding.btnBuyPass.getTextColors();
        }
    }
}
