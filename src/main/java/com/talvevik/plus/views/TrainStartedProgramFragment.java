/*
 * Shows the user's started training programs as cards in a pager and handles the card callbacks
 * from TrainStartedProgramAdapter. The list comes in through the constructor and is handed to the
 * adapter in onCreateView. The callbacks index that same list, so their positions must match the
 * adapter's. Arrow taps move the pager by one page. Program and thumbnail taps replace
 * fragment_container with a detail screen and add the change to the back stack, so Back returns to
 * the cards.
 */
package com.talvevik.plus.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talvevik.plus.R;
import com.talvevik.plus.adapters.TrainStartedProgramAdapter;
import com.talvevik.plus.databinding.FragmentTrainStartedProgramBinding;
import com.talvevik.plus.models.TrainStartedProgram;
import com.talvevik.plus.views.fragments.TrainProgramDetailFragment;
import com.talvevik.plus.views.fragments.WorkOutDetailFragment;

import java.util.ArrayList;

public class TrainStartedProgramFragment extends Fragment implements TrainStartedProgramAdapter.TrainCardClickListener {

    private FragmentTrainStartedProgramBinding binding;

    ArrayList<TrainStartedProgram.Result> trainStartedProgram = new ArrayList<>();

    /**
     * Keeps a reference to the caller's list rather than a copy, so the adapter and the callbacks
     * read the same entries.
     */
    public TrainStartedProgramFragment(ArrayList<TrainStartedProgram.Result> trainStartedProgram) {
        this.trainStartedProgram = trainStartedProgram;
    }

    /**
     * Leaves the field as the empty list created at declaration, so the adapter receives no
     * programs.
     */
    public TrainStartedProgramFragment(){

    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_train_started_program, container, false);

        TrainStartedProgramAdapter adapter = new TrainStartedProgramAdapter(requireContext(), trainStartedProgram, this);
        binding.cardsViewPager.setAdapter(adapter);


        return binding.getRoot();
    }


    @Override
    public void OnArrowClicked(int position) {
        // For example, on page 0 a tap on the arrow of card 0 gives getItem(+1) = 1 and the pager
        // animates forward; an arrow on any other card moves back one page.
        if (position == 0) {
            binding.cardsViewPager.setCurrentItem(getItem(+1),true);
        } else {
            binding.cardsViewPager.setCurrentItem(getItem(-1),true);
        }
    }



    /**
     * Adds the offset to the current page with no bounds check of its own.
     */
    private int getItem(int i) {
        return binding.cardsViewPager.getCurrentItem() + i;
    }

    @Override
    public void onProgramStartedClicked(int position) {

        if(requireActivity() == null) return;

        // Opens the program detail screen, keyed by the id of the program at the tapped position.
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new TrainProgramDetailFragment(trainStartedProgram.get(position).id))
                .addToBackStack(null).commit();

    }



    @Override
    public void onThumbnailClickedToOpenDetail(int position) {
        if(requireActivity() == null) return;

        // A program with every class done has no next video to open.
        if (trainStartedProgram.get(position).nextVideoToWatch == null) return;
        String programTitle = trainStartedProgram.get(position).programTitle;

        // A modular workout gets a title with the program name already in it; any other type gets
        // the bare prefix and the program title as a separate argument.
        if(trainStartedProgram.get(position).nextVideoToWatch.type.equals("modular workout")){
            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                    new ModularWorkoutFragment("Program - "+programTitle,
                            trainStartedProgram.get(position).nextVideoToWatch.id,
                            true,
                            trainStartedProgram.get(position).id,"")).addToBackStack(null).commit();

        }else {

            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                    new WorkOutDetailFragment("Program - ",
                            trainStartedProgram.get(position).nextVideoToWatch.id,
                            true,
                            trainStartedProgram.get(position).id, trainStartedProgram.get(position).programTitle, false,"")).addToBackStack(null).commit();

        }

    }
}
