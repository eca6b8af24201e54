/*
 * Shows up to bubblCount participant avatar bubbles. A bubble shows the participant's image
 * through the shared Glide RequestManager. Without an image, it shows the uppercase initial of the
 * display name, falling back to "Anonymous", on a background tinted white. When there are more
 * participants than bubbles, the last bubble shows a "+N" count of the rest on a grey background
 * instead. Only the second constructor sets the context and the feed flag, and when the flag is
 * set, bind resizes each bubble using that context.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ParticipantListItemBinding;
import com.talvevik.plus.provider.models.InteractiveSchedule;

import java.util.ArrayList;
import java.util.Random;

public class ParticipantListHorizontalAdapter extends RecyclerView.Adapter<ParticipantListHorizontalAdapter.ParticipantViewHolder> {

    /**
     * Held by reference, not copied. All of it counts toward the "+N" total, but only bubblCount
     * rows are shown.
     */
    ArrayList<InteractiveSchedule.ParticipantsList> participantsLists;
    RequestManager glide;
    private ParticipantListItemBinding binding;
    Context context;
    /**
     * The largest number of bubbles shown, including the "+N" bubble.
     */
    private int bubblCount;
    boolean isfromFeed = false;

    /**
     * Five hex colours, read only by generateRandomNumber.
     */
    private ArrayList<String> colorsList;
    private Random rng;
    /**
     * Index returned by the previous generateRandomNumber call. It starts at 0, so the first call
     * never returns index 0.
     */
    private int lastRandomNumber;


    public ParticipantListHorizontalAdapter(ArrayList<InteractiveSchedule.ParticipantsList> participantsLists, RequestManager glide, int bubblCount) {
        this.participantsLists = participantsLists;
        this.glide = glide;
        this.bubblCount = bubblCount;
        colorsList = new ArrayList<>();
        colorsList.add("#2CBEDB");
        colorsList.add("#2B91FF");
        colorsList.add("#3D5CFA");
        colorsList.add("#6E55FF");
        colorsList.add("#A560FF");

        rng = new Random();

    }

    public ParticipantListHorizontalAdapter(ArrayList<InteractiveSchedule.ParticipantsList> participantsLists, RequestManager glide, int bubblCount, boolean isfromFeed, Context context) {

        this.participantsLists = participantsLists;
        this.glide = glide;
        this.bubblCount = bubblCount;
        this.isfromFeed = isfromFeed;
        this.context = context;
        colorsList = new ArrayList<>();
        colorsList.add("#2CBEDB");
        colorsList.add("#2B91FF");
        colorsList.add("#3D5CFA");
        colorsList.add("#6E55FF");
        colorsList.add("#A560FF");

        rng = new Random();
    }

    @NonNull
    @Override
    public ParticipantListHorizontalAdapter.ParticipantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.participant_list_item, parent, false);
        return new ParticipantViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ParticipantListHorizontalAdapter.ParticipantViewHolder holder, int position) {

        ParticipantListItemBinding binding = holder.binding;
        // The full participant count, not the capped item count, so the "+N" bubble can count
        // participants that have no row.
        int size = participantsLists.size();



        // The flag can only be true through the second constructor, which also sets the context
        // the dimension lookup needs.
        if (isfromFeed) {

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    context.getResources().getDimensionPixelSize(R.dimen.participant_feed),
                    context.getResources().getDimensionPixelSize(R.dimen.participant_feed)
            );

            binding.profileLayout.setLayoutParams(layoutParams);
        }

        // bubble margin 0 for first participant
        if (position == 0) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            binding.itemLayout.setLayoutParams(layoutParams);
        } else {
            // A recycled holder may still carry the zero-margin params from position 0. Other
            // positions therefore restore the params saved when the holder was created.
            binding.itemLayout.setLayoutParams(holder.itemLayoutParams);
        }

        // A null or empty display name keeps this default, so such a bubble shows the initial "A".
        String name = "Anonymous";

        if (participantsLists.get(position).getDisplayName() != null && !TextUtils.isEmpty(participantsLists.get(position).getDisplayName())) {

            name = participantsLists.get(position).getDisplayName();
        }

        /***
         * When there are more participants than bubbles, the last bubble
         * shows the count of the remaining participants
         * ***/
        if (size > bubblCount && position == bubblCount - 1) {

            binding.profileImageInitial.setVisibility(View.VISIBLE);
            binding.image.setVisibility(View.GONE);
            // With 8 participants and bubblCount 5, only 5 rows exist, and position 4 shows "+4".
            // The 4 bubbles before it plus these 4 account for all 8.
            binding.profileImageInitial.setText("+" + (size - (bubblCount - 1)));


            Drawable background = binding.profileImageInitial.getBackground();

            GradientDrawable gradientDrawable = null;
            if (background instanceof GradientDrawable) {
                // mutate() gives this view its own drawable state, so setting the grey colour does
                // not recolour other views that share the background resource.
                gradientDrawable = (GradientDrawable) background.mutate();
                gradientDrawable.setColor(Color.parseColor("#505B63"));
            }
            if (gradientDrawable != null) {
                background = gradientDrawable;
            }

            binding.profileImageInitial.setBackground(background);

        } else {

            // An empty image URL falls back to the initial letter on a recoloured background.
            if (TextUtils.isEmpty(participantsLists.get(position).getImage())) {

                binding.profileImageInitial.setVisibility(View.VISIBLE);
                binding.image.setVisibility(View.GONE);
                // This always holds, because name is either a non-empty display name or
                // "Anonymous".
                if (name.length() > 0) {
                    binding.profileImageInitial.setText(name.substring(0, 1).toUpperCase());

                }
                Drawable drawableBackground = binding.profileImageInitial.getBackground();

                drawableBackground = changeColor(drawableBackground);
                binding.profileImageInitial.setBackground(drawableBackground);
            } else {
                binding.profileImageInitial.setVisibility(View.GONE);

                binding.image.setVisibility(View.VISIBLE);
                // Glide loads the participant's image URL into this bubble's ImageView.
                glide.load(participantsLists.get(position).getImage()).into(binding.image);

            }

        }


    }


    @Override
    public int getItemCount() {
        // 3 participants with 5 bubbles give 3 rows, and 8 participants give 5 rows.
        return Math.min(participantsLists.size(), bubblCount);
    }


    public class ParticipantViewHolder extends RecyclerView.ViewHolder {
        ParticipantListItemBinding binding;
        ViewGroup.LayoutParams itemLayoutParams;

        public ParticipantViewHolder(ParticipantListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The inflated layout params are saved so onBindViewHolder can restore them on rows
            // other than the first.
            this.itemLayoutParams = binding.itemLayout.getLayoutParams();

        }

        /**
         * Exposes setIsRecyclable so callers can stop this holder from being reused.
         */
        public void setRecyclable(boolean recyclable) {
            super.setIsRecyclable(recyclable);
        }
    }


    /**
     * Tints a GradientDrawable background white after mutating it, so the shared state is left
     * alone. Any other drawable type is returned unchanged.
     */
    public Drawable changeColor(Drawable drawableBackground) {

        GradientDrawable gradientDrawable = null;
        if (drawableBackground instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) drawableBackground.mutate();
            gradientDrawable.setColor(Color.parseColor("#ffffff"));
        }
        if (gradientDrawable != null) {
            drawableBackground = gradientDrawable;
        }
        return drawableBackground;
    }


    /**
     * Returns a random index into colorsList that differs from the previous call's result, drawing
     * again until it does. For example, if the last index was 2, the value 2 is redrawn.
     */
    public int generateRandomNumber() {
        int number = rng.nextInt(colorsList.size());
        while (number == lastRandomNumber) {
            // still the same, try again
            number = rng.nextInt(colorsList.size());
        }
        lastRandomNumber = number;
        return number;
    }

}
