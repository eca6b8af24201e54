/*
 * Lists program search results, showing a title, a 16x9 image or a placeholder, kicker text, the
 * first flag and the equipment titles. The DataItem list is shared with the caller, and each bind
 * reads one item. Tapping a row sends the item's id and the type given to the constructor to
 * ProgramItemClickListener.
 */
package com.talvevik.plus.adapters.modular_v2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.SearchResultProgramListItemBinding;
import com.talvevik.plus.models.TrainProgramsDetial;
import com.talvevik.plus.models.modular_v2.DataItem;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class SearchResultForProgramAdapter extends RecyclerView.Adapter<SearchResultForProgramAdapter.ProgramListAdapterViewHolder> {

    private Context context;
    private ArrayList<DataItem> program;
    private ProgramItemClickListener clickListener;
    /**
     * Fixed for the adapter and passed back with every click.
     */
    String type;

    public interface ProgramItemClickListener {
        void onProgramItemClicked(String id, String type);
    }


    public SearchResultForProgramAdapter(Context context, ArrayList<DataItem> program, String type, ProgramItemClickListener clickListener) {
        this.program = program;
        this.context = context;
        this.type = type;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ProgramListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchResultProgramListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.search_result_program_list_item, parent, false);
        return new ProgramListAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramListAdapterViewHolder holder, int position) {

        DataItem item = program.get(position);

        holder.binding.textView16.setText(item.getTitle());
        // Without a 16x9 graphic, the pending Glide load is cleared and the placeholder is shown,
        // so a reused view keeps no older image.
        if (item.getGraphics() != null && item.getGraphics().get_16x9() != null){
            UiUtils.setImageWithOutCenterInside(Glide.with(context),
                    holder.binding.promoImage32, item.getGraphics().get_16x9(),
                    context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
        } else {
            Glide.with(context).clear(holder.binding.promoImage32);
            holder.binding.promoImage32.setImageDrawable(context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
        }
        // The description line shows only when the kicker text is non-empty.
        if (item.getKickerTxt() != null && !item.getKickerTxt().isEmpty()){
            holder.binding.descTxt.setText(item.getKickerTxt());
            holder.binding.descTxt.setVisibility(View.VISIBLE);
        }else {
            holder.binding.descTxt.setVisibility(View.GONE);
        }
        if (item.getFlags() != null && !item.getFlags().isEmpty()){
            holder.binding.flags.setVisibility(View.VISIBLE);
            // Only the first flag is shown.
            holder.binding.flags.setText(program.get(position).getFlags().get(0));
        }else {
            holder.binding.flags.setVisibility(View.GONE);
        }
        // Any non-null list shows the icon and text. An empty list makes the loop append nothing,
        // which leaves empty text visible.
        if (program.get(position).getEquipments() != null) {
            holder.binding.imageView9.setVisibility(View.VISIBLE);
            holder.binding.eqipmetTxt.setVisibility(View.VISIBLE);
            // One item shows its title alone, and more are joined with " | ", so Rope, Sandbag and
            // Wall become "Rope | Sandbag | Wall".
            if (program.get(position).getEquipments().size() == 1) {
                holder.binding.eqipmetTxt.setText(program.get(position).getEquipments().get(0).getTitle());
            } else {
                StringBuilder equipmentTitles = new StringBuilder();
                for (int j = 0; j < program.get(position).getEquipments().size(); j++) {
                    // The last title gets no separator after it.
                    if (j == program.get(position).getEquipments().size() - 1) {
                        equipmentTitles.append(program.get(position).getEquipments().get(j).getTitle());
                    } else {
                        equipmentTitles.append(program.get(position).getEquipments().get(j).getTitle() + " | ");
                    }
                }
                holder.binding.eqipmetTxt.setText(equipmentTitles);
            }
        }else {
            holder.binding.imageView9.setVisibility(View.GONE);
            holder.binding.eqipmetTxt.setVisibility(View.GONE);
        }

      holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (program.size() > 0) {
                    // item is captured at bind time, so the id reported is the one this row was
                    // bound with.
                    clickListener.onProgramItemClicked(item.getId(), type);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return program.size();
    }

    public class ProgramListAdapterViewHolder extends RecyclerView.ViewHolder {
        SearchResultProgramListItemBinding binding;

        public ProgramListAdapterViewHolder(@NonNull SearchResultProgramListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
