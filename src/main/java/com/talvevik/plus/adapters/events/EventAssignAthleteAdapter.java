/*
 * Lists athletes from a list of form-field result items. Each row shows the full name and either
 * an avatar image or a one-letter initial badge on a white background. Row taps go to an
 * AthleteListener supplied by the caller, together with the tapped position and item. The caller's
 * list is held by reference and is read for both the count and each bind.
 */
package com.talvevik.plus.adapters.events;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.AuthleteUserBinding;
import com.talvevik.plus.models.events.assignform.FormFieldsItem;
import com.talvevik.plus.utils.UiUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class EventAssignAthleteAdapter extends RecyclerView.Adapter<EventAssignAthleteAdapter.AthleteViewHolder> {

    Context context;
    /**
     * The empty list from this initializer is always replaced by the constructor argument.
     */
    ArrayList<FormFieldsItem.ResultItem> authleteList = new ArrayList<>();
    AthleteListener listener;

    public EventAssignAthleteAdapter(Context context, ArrayList<FormFieldsItem.ResultItem> list,
                                     AthleteListener listener) {
        this.context = context;
        this.authleteList = list;
        this.listener = listener;
    }

    @NotNull
    @Override
    public AthleteViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        AuthleteUserBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.authlete_user, parent, false);
        return new AthleteViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AthleteViewHolder holder, int position) {
        // A null name part becomes an empty string. For example, first name "Jane" with a null
        // last name gives "Jane " and then trims to "Jane".
        FormFieldsItem.ResultItem resultItem = authleteList.get(position);
        // A null name part is treated as empty so the text "null" never appears.
        String name = ((resultItem.getFirst_name() != null ? resultItem.getFirst_name() : "") + " "
                + (resultItem.getLast_name() != null ? resultItem.getLast_name() : "")).trim();

        // profileName only feeds the initial badge, while txtName shows the possibly empty name.
        // When both name parts are missing, the badge reads "A" from "Anonymous".
        String profileName = "";
        if (!TextUtils.isEmpty(name)) {
            profileName = name;
        } else {
            profileName = "Anonymous";
        }

        holder.binding.txtName.setText(name);


        // An empty or null avatar leads to the initial badge. Both branches set visibility and
        // border width so a recycled row never keeps the other mode's settings.
        if (!TextUtils.isEmpty(resultItem.getAvatar())) {
            holder.binding.profileImageInitial.setVisibility(View.GONE);
            holder.binding.image.setVisibility(View.VISIBLE);
            holder.binding.image.setBorderWidth(0);
            UiUtils.setImageWithPlaceHolder(Glide.with(context), holder.binding.image, resultItem.getAvatar(), SpartanApplication.context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
        } else {
            holder.binding.profileImageInitial.setVisibility(View.VISIBLE);
            holder.binding.image.setVisibility(View.GONE);
            holder.binding.image.setBorderWidth(2);

            // profileName is never empty here, so taking its first character cannot fail. For
            // example, "jane doe" gives "J".
            holder.binding.profileImageInitial.setText(profileName.substring(0, 1).toUpperCase());
            // changeColor recolors the existing background in place, so the same drawable object
            // is set back.
            Drawable drawable = changeColor(holder.binding.profileImageInitial.getBackground());
            holder.binding.profileImageInitial.setBackground(drawable);
        }

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position and item captured at bind time, not a position looked up at
                // click time.
                listener.onAthleteItemClicked(position, resultItem);

            }
        });
    }

    /**
     * Sets the color of a gradient background to white.
     */
    public Drawable changeColor(Drawable backgroundDrawable) {
        // Only a GradientDrawable is recolored, to white. Any other drawable type, or null, is
        // returned unchanged.
        GradientDrawable gradientDrawable = null;
        if (backgroundDrawable instanceof GradientDrawable) {
            // cast to 'GradientDrawable'
            gradientDrawable = (GradientDrawable) backgroundDrawable;
            gradientDrawable.setColor(Color.parseColor("#ffffff"));
        }
        if (gradientDrawable != null) {
            return gradientDrawable;
        }
        return backgroundDrawable;
    }

    @Override
    public int getItemCount() {
        return authleteList.size();
    }

    /**
     * Implemented by the caller to react to a tapped athlete row.
     */
    public interface AthleteListener {
        void onAthleteItemClicked(int position, FormFieldsItem.ResultItem resultItem);
    }

    //<editor-fold desc="View Holder">
    public class AthleteViewHolder extends RecyclerView.ViewHolder {
        AuthleteUserBinding binding;


        public AthleteViewHolder(@NonNull AuthleteUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        /**
         * Exposes setIsRecyclable so a caller can keep this holder out of the recycling pool.
         */
        public void setRecyclable(boolean recycle) {
            setIsRecyclable(recycle);
        }
    }
    //</editor-fold>
}
