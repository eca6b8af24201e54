/*
 * Shows race reward entries as rows, each with an image and a title. The image uses the mobile URL
 * when it is non-null, falls back to the desktop URL only when the mobile one is null, and shows a
 * 16:9 placeholder when the chosen URL is null or empty.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.WhatYouEarnBinding;
import com.talvevik.plus.models.RaceDetails;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class WhatYouEarnAdapter extends RecyclerView.Adapter<WhatYouEarnAdapter.WhatYouEarnAdapterViewHolder> {
    private Context context;
    ArrayList<RaceDetails.Data> whatYouEarnData;

    public WhatYouEarnAdapter(Context context, ArrayList<RaceDetails.Data> whatYouEarnData) {
        this.context = context;
        this.whatYouEarnData = whatYouEarnData;
    }

    @NonNull
    @Override
    public WhatYouEarnAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WhatYouEarnBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.what_you_earn, parent, false);
        return new WhatYouEarnAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WhatYouEarnAdapterViewHolder holder, int position) {
        RaceDetails.Data data = whatYouEarnData.get(position);

        String mobileImageUrl = data.getMobileImage();
        // Only null triggers the fallback, so an empty mobile URL skips the desktop image and
        // shows the placeholder.
        if (data.getMobileImage() == null) {
            mobileImageUrl = data.getDesktopImage();
        }
        // The placeholder is set explicitly in the else branch so that a recycled row does not
        // keep an earlier row's image.
        if (mobileImageUrl != null && !mobileImageUrl.isEmpty()) {
            UiUtils.setImage(Glide.with(context), holder.binding.whatYouEarnImg, mobileImageUrl);
        }
        else
            holder.binding.whatYouEarnImg.setImageResource(R.drawable.placeholder_image_16_9);

        // The title is set on every bind, whichever image branch ran.
        holder.binding.title.setText(data.getTitle());
    }

    @Override
    public int getItemCount() {
        return whatYouEarnData.size();
    }

    public class WhatYouEarnAdapterViewHolder extends RecyclerView.ViewHolder {
        WhatYouEarnBinding binding;

        public WhatYouEarnAdapterViewHolder(@NonNull WhatYouEarnBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
