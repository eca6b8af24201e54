/*
 * Binds a list of obstacle results to RecyclerView rows. Each row shows a title, a 9:16 image
 * loaded through Glide with a placeholder, and the first flag if there is one. The adapter keeps
 * its own copy of the list, and only addObstacles and clearObstacles change it. Each of those
 * reports the exact inserted or removed range, so RecyclerView updates only those rows. A tap on a
 * row sends that item's id to the ObstacleItemClick callback.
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
import com.bumptech.glide.RequestManager;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.ObstaclesListItemBinding;
import com.talvevik.plus.models.ObstacleList;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

public class ObstaclesListAdapter extends RecyclerView.Adapter<ObstaclesListAdapter.ObstaclesListAdapterViewHolder> {

    private ArrayList<ObstacleList.Result> obstacleLists;
    private Context context;
    private RequestManager glide;
    private ObstacleItemClick click;


    public ObstaclesListAdapter(Context context, ArrayList<ObstacleList.Result> obstacleLists,ObstacleItemClick click) {
        // Copies the caller's list, so adding or removing items in it later does not change the
        // rows behind the adapter's back.
        this.obstacleLists = new ArrayList<>(obstacleLists);
        this.context = context;
        this.click=click;
        // One Glide request manager, tied to the given context, is reused for every row's image
        // load.
        glide = Glide.with(context);

    }


    @NonNull
    @Override
    public ObstaclesListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ObstaclesListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.obstacles_list_item, parent, false);
        return new ObstaclesListAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ObstaclesListAdapterViewHolder holder, int position) {


        ObstacleList.Result obstacle = obstacleLists.get(position);
        holder.binding.title.setText(obstacle.title);


        UiUtils.setImageWithOutCenterInside(glide, holder.binding.imageView8, obstacle.graphics._9x16, context.getResources().getDrawable(R.drawable.placeholder_image_9_16));

        // A null or empty flag list hides the label. Otherwise only the first flag is shown, so
        // flags ["New", "Hot"] display "New".
        if (obstacleLists.get(position).getFlags() == null || obstacleLists.get(position).getFlags().isEmpty()) {
            holder.binding.flags.setVisibility(View.GONE);
        } else {
            holder.binding.flags.setVisibility(View.VISIBLE);
            holder.binding.flags.setText(obstacleLists.get(position).getFlags().get(0));

        }


        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than captured at bind time, because rows
                // can shift after addObstacles or clearObstacles without being rebound.
                // NO_POSITION means the row is being removed.
                int adapterPos=holder.getAdapterPosition();
                if(adapterPos==RecyclerView.NO_POSITION)
                    return;
                if(obstacleLists.size()>0){
                    click.onRaceItemClicked(obstacleLists.get(adapterPos).id);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return obstacleLists.size();
    }

    public class ObstaclesListAdapterViewHolder extends RecyclerView.ViewHolder {

        ObstaclesListItemBinding binding;

        public ObstaclesListAdapterViewHolder(ObstaclesListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }
    public void addObstacles(ArrayList<ObstacleList.Result> files) {
        // The old size is recorded before appending. Appending 3 items to a list of 10 reports an
        // insertion at index 10 with count 3.
        int insertPos = obstacleLists.size();
        this.obstacleLists.addAll(files);
        notifyItemRangeInserted(insertPos, files.size());

    }

    public void clearObstacles(){
        // The size is taken before clear() sets it to zero, otherwise the reported removed range
        // would be empty.
        int previousSize=obstacleLists.size();
        obstacleLists.clear();
        notifyItemRangeRemoved(0,previousSize);
    }
    /**
     * Receives the id of the tapped obstacle row.
     */
    public interface ObstacleItemClick{
        void onRaceItemClicked(String id);
    }
}
