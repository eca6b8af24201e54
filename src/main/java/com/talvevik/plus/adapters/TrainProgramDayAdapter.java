/*
 * Lists the days of one week of a training program, reading only the first Result in
 * programWeekList and the week at weekPosition. Each day row gets a "Day n" label, a rest-day
 * label when the day has no videos, and a nested vertical list of its videos through a new
 * TrainProgramListAdapter. After its first layout pass, a row writes its exercise block height
 * back into that day's model. getItemCount clamps weekPosition and stores it, so the row count and
 * the binds that follow use the same week.
 */
package com.talvevik.plus.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.TrainProgramDaysItemBinding;
import com.talvevik.plus.models.TrainProgramsDetial;
import com.talvevik.plus.viewmodels.TrainViewModel;
import com.talvevik.plus.viewmodels.VideoDetailViewModel;

import java.util.ArrayList;

public class TrainProgramDayAdapter extends RecyclerView.Adapter<TrainProgramDayAdapter.TrainProgramDayAdapterViewHolder> {
    private Activity context;
    ArrayList<TrainProgramsDetial.Result> programWeekList;
    TrainProgramListAdapter adapter;
    /**
     * Index into the first Result's weeks; getItemCount may lower it when it points past the last
     * week.
     */
    private int weekPosition;
    private String id;
    TrainProgramsDetial.Result programDetail;
    int position;
    FragmentManager supportFragmentManager;
    TrainViewModel viewModel;
    LifecycleOwner lifecycleOwner;
    private String programTitle;
    private VideoDetailViewModel videoDetailViewModel;

    public TrainProgramDayAdapter(LifecycleOwner lifecycleOwner, Activity context, ArrayList<TrainProgramsDetial.Result> programWeekList, int weekPosition, String id, TrainProgramsDetial.Result programDetail,FragmentManager supportFragmentManager) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.programWeekList = programWeekList;
        this.weekPosition = weekPosition;
        this.id = id;
        this.programDetail = programDetail;
        this.supportFragmentManager=supportFragmentManager;
    }

    @Override
    public TrainProgramDayAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TrainProgramDaysItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.train_program_days_item, parent, false);
        // The context must be a ViewModelStoreOwner or the cast throws. ViewModelProvider returns
        // the instance that owner already holds, so every holder gets the same TrainViewModel and
        // VideoDetailViewModel.
        viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(TrainViewModel.class);
        videoDetailViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(VideoDetailViewModel.class);
        return new TrainProgramDayAdapterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TrainProgramDayAdapterViewHolder holder, int pos) {
        int position = pos;
        // Days are numbered from 1, so index 0 shows "Day 1".
        holder.binding.subTitle.setText("Day " + (position + 1));
        // Hide the rest day label when the day has videos
        if (programWeekList.get(0).weeks.get(weekPosition).days.get(position).videos.size() != 0) {
            holder.binding.restDay.setVisibility(View.GONE);
        } else {
            holder.binding.restDay.setVisibility(View.VISIBLE);
        }
        //Inner adapter for rendering program details list
        adapter = new TrainProgramListAdapter(lifecycleOwner,context, programWeekList.get(0).weeks.get(weekPosition).days.get(position).videos, false,programDetail,supportFragmentManager);
        LinearLayoutManager trainProgramLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        // Tells the nested list that changes to its adapter's contents do not change its own size.
        holder.binding.trainProgramDayRv.setHasFixedSize(true);
        holder.binding.trainProgramDayRv.setLayoutManager(trainProgramLayoutManager);
        holder.binding.trainProgramDayRv.setAdapter(adapter);
        holder.binding.layoutDayExercise.getViewTreeObserver().addOnGlobalLayoutListener(

                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on its first callback, so each bind records
                        // the height only once.
                        holder.binding.layoutDayExercise.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // The height is taken after layout, so it is the measured size; position
                        // is the local copy captured when the row was bound.
                        programWeekList.get(0).weeks.get(weekPosition).days.get(position).setViewHeight(holder.binding.layoutDayExercise.getHeight());
                    }
                });

    }

    @Override
    public int getItemCount() {
        // Clamps an out-of-range week to the last one and keeps the result; for example, 4 weeks
        // and weekPosition 6 become 3. With no weeks the clamp gives -1, and the get call throws.
        if((weekPosition)>=(this.programWeekList.get(0).getWeeks().size())){
            weekPosition = this.programWeekList.get(0).getWeeks().size() - 1;
        }
        return programWeekList.get(0).weeks.get(weekPosition).days.size();
    }

    public class TrainProgramDayAdapterViewHolder extends RecyclerView.ViewHolder {

        TrainProgramDaysItemBinding binding;

        public TrainProgramDayAdapterViewHolder(TrainProgramDaysItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
