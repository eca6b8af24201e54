/*
 * Shows a titled, horizontally scrolling row of training programs from a list handed in at
 * construction, and opens a program's detail screen when an item is tapped. onCreateView inflates
 * the layout and wires the recycler, and the adapter calls back into onProgramItemClicked with the
 * tapped program's id, which swaps the detail fragment into the activity's container.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvevik.plus.R;
import com.talvevik.plus.adapters.ProgramListAdapter;
import com.talvevik.plus.databinding.FragmentProgramListBinding;
import com.talvevik.plus.models.TrainProgram;

import java.util.ArrayList;

public class ProgramListFragment extends Fragment implements ProgramListAdapter.ProgramItemClickListener {

    private ArrayList<TrainProgram.Datum> programList;
    FragmentProgramListBinding binding;
    String titles;

    /**
     * Leaves the title null and the list empty, so the row shows a blank heading and no items.
     */
    public ProgramListFragment() {
        this.programList = new ArrayList<>();
    }

    public ProgramListFragment(String titles, ArrayList<TrainProgram.Datum> programList) {
        this.programList = programList;
        this.titles = titles;

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_program_list, container, false);
        initializeClassRecycler();
        return binding.getRoot();

    }

    private void initializeClassRecycler() {
        binding.componentTitle.setText(titles);
        binding.programRv.setHasFixedSize(true);
        binding.programRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets the same list instance that this fragment holds.
        binding.programRv.setAdapter(new ProgramListAdapter(getActivity(), programList, this::onProgramItemClicked));
    }

    @Override
    public void onProgramItemClicked(String programId) {
        // Adding the transaction to the back stack lets Back return to the screen that held this
        // row.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new TrainProgramDetailFragment(programId))
                .addToBackStack(null)
                .commit();
    }

}
