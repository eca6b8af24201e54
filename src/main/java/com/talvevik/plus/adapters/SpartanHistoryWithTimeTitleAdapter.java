/*
 * Shows watch history grouped by date: each outer row shows a date header and hosts its own nested
 * list built by SpartanHistoryAdapter over that group's workouts. The outer adapter passes its row
 * position and itself as the child listener when creating each nested adapter, so a tap in a
 * nested row reaches onChildHistoryItemClicked with both indexes and is forwarded to the screen's
 * HistoryItemClickListener.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.SpartanHistoryWithDateAndListBinding;
import com.talvevik.plus.models.AccountWatchHistory;

import java.util.ArrayList;

/**
 * Acts both as the outer list adapter and as the listener that receives clicks from every nested
 * list.
 */
public class SpartanHistoryWithTimeTitleAdapter extends RecyclerView.Adapter<SpartanHistoryWithTimeTitleAdapter.SpartanHistoryAdapterViewHolder> implements SpartanHistoryAdapter.ChildHistoryItemClickListener {
    private Context context;
    ArrayList<AccountWatchHistory.HistoryWithDateFilter> watchHistories;
    HistoryItemClickListener historyItemClickListener;

    public SpartanHistoryWithTimeTitleAdapter(Context context, ArrayList<AccountWatchHistory.HistoryWithDateFilter> watchHistories, HistoryItemClickListener historyItemClickListener) {
        this.context = context;
        this.watchHistories = watchHistories;
        this.historyItemClickListener = historyItemClickListener;
    }

    public class SpartanHistoryAdapterViewHolder extends RecyclerView.ViewHolder {

        SpartanHistoryWithDateAndListBinding binding;


        public SpartanHistoryAdapterViewHolder(@NonNull SpartanHistoryWithDateAndListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public SpartanHistoryAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SpartanHistoryWithDateAndListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.spartan_history_with_date_and_list, parent, false);
        return new SpartanHistoryAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SpartanHistoryAdapterViewHolder holder, final int position) {
        // Holders are not recycled, so each outer row keeps its own nested adapter.
        holder.setIsRecyclable(false);

        holder.binding.historyListDate.setVisibility(View.VISIBLE);
        String date = watchHistories.get(position).getDate();
        holder.binding.historyListDate.setText(date);


        // A new child adapter is created on every bind, with this row's position fixed as its
        // parent index.
        SpartanHistoryAdapter historyAdapter = new SpartanHistoryAdapter(context, position, watchHistories.get(position).getListOfWorkout(), this);
        holder.binding.rvHistoryList.setAdapter(historyAdapter);
    }


    @Override
    public int getItemCount() {
        return watchHistories.size();
    }


    @Override
    public void onChildHistoryItemClicked(int historyWorkoutListener, int clickPosition) {
        historyItemClickListener.onHistoryItemClicked(historyWorkoutListener, clickPosition);
    }

    public interface HistoryItemClickListener {
        void onHistoryItemClicked(int mainPosition, int childPosition);
    }
}
