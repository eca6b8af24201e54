/*
 * Shows a list of training programs in a RecyclerView, one data-bound row per TrainProgram.Datum,
 * filled with its title, image, kicker text and first flag. onCreateViewHolder inflates the row
 * layout and wraps its binding in a holder, and onBindViewHolder reads the entry at the given
 * position and writes into that binding. The image source depends on the selected_configuration
 * string resource: the 16x9 graphic when it is "tablet", otherwise the 1x1 graphic or a local
 * placeholder. Taps go to the ProgramItemClickListener with the entry's id, so the caller decides
 * what opening a program does.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ProgramListItemBinding;
import com.talvevik.plus.models.TrainProgram;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class ProgramListAdapter extends RecyclerView.Adapter<ProgramListAdapter.ProgramListAdapterViewHolder> {
    /**
     * Backing list, read by position in onBindViewHolder and sized by getItemCount. The adapter
     * keeps the caller's reference, so changes the caller makes to the list appear only after the
     * adapter is notified.
     */
    private ArrayList<TrainProgram.Datum> program;
    private Context context;
    private ProgramItemClickListener clickListener;


    public ProgramListAdapter(Context context, ArrayList<TrainProgram.Datum> program, ProgramItemClickListener clickListener) {
        this.program = program;
        this.context = context;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ProgramListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself. The
        // parent is still passed so the layout params of the row are resolved against it.
        ProgramListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.program_list_item, parent, false);
        return new ProgramListAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramListAdapterViewHolder holder, int position) {
        holder.binding.textView16.setText(program.get(position).title);

        // The resource value picks the tablet or phone layout at runtime. Only the exact text
        // "tablet" selects the wide 16x9 image, and any other value takes the square branch.
        if (context.getString(R.string.selected_configuration).equals("tablet")) {
            UiUtils.setImageWithFitCenter(Glide.with(context), holder.binding.promoImage32, program
                            .get(position).getGraphics().get_16x9(),
                    context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
        } else {
            // An empty 1x1 URL skips Glide and sets the square placeholder directly. get_1x1 must
            // be non-null here, because isEmpty is called on it without a check.
            if (program.get(position).getGraphics().get_1x1().isEmpty()) {
                holder.binding.promoImage32.setImageResource(R.drawable.placeholder_image_1_1);
            } else {
                UiUtils.setImageWithOutCenterInside(Glide.with(context), holder.binding.promoImage32,
                        program.get(position).getGraphics().get_1x1(),
                        context.getResources().getDrawable(R.drawable.placeholder_image_1_1));
            }
        }

        holder.binding.descTxt.setText(program.get(position).getKickerTxt());
        boolean isElevationTraining = program.get(position).isElevationTraining;
        // Only the first flag is shown. A null list and an empty list both hide the label, and
        // GONE also removes its space from the row.
        if (program.get(position).flags == null || program.get(position).flags.isEmpty()) {
            holder.binding.flags.setVisibility(View.GONE);
        } else {
            holder.binding.flags.setVisibility(View.VISIBLE);
            holder.binding.flags.setText(program.get(position).getFlags().get(0));
        }

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read at tap time, from the list as it is then, at the position
                // captured when the row was bound.
                if (program.size() > 0){
                    clickListener.onProgramItemClicked(program.get(position).id);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return program.size();
    }

    public class ProgramListAdapterViewHolder extends RecyclerView.ViewHolder {
        ProgramListItemBinding binding;

        public ProgramListAdapterViewHolder(@NonNull ProgramListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the screen that owns the list, which receives the tapped program's id string.
     */
    public interface ProgramItemClickListener {
        void onProgramItemClicked(String programId);
    }
}
