/*
 * Lists the user's bookmarked workouts. TrainViewModel fetches the bookmarks, and the observer
 * stores them in bookmarkList and shows either a RecyclerView or an empty state. An item click
 * opens a video detail or a modular workout screen based on the item's type. A delete sends the
 * removal through one of two ViewModels and removes the row from the adapter. onResume logs a page
 * event and rebuilds the activity toolbar.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.SpartanBookmarkAdapter;
import com.talvevik.plus.databinding.FragmentSpartanBookMarkBinding;
import com.talvevik.plus.models.AccountBookmarkList;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.viewmodels.TrainViewModel;
import com.talvevik.plus.viewmodels.VideoDetailViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.views.ModularWorkoutFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class SpartanBookMarkFragment extends Fragment implements SpartanBookmarkAdapter.BookmarkItemClickListener{

    private FragmentSpartanBookMarkBinding binding;
    SpartanBookmarkAdapter adapter;
    TrainViewModel viewModel;
    ArrayList<AccountBookmarkList.Result> bookmarkList;
    private VideoDetailViewModel videoDetailViewModel;

    public SpartanBookMarkFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TrainViewModel uses the default factory and VideoDetailViewModel uses ViewModelFactory.
        // Both are scoped to this fragment.
        viewModel = new ViewModelProvider(this).get(TrainViewModel.class);
        ViewModelFactory viewModelFactory = new ViewModelFactory();
        videoDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(VideoDetailViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_spartan_book_mark, container, false);

        SegmentTracking.screenSegment(requireContext(),"Workout List");
        // A null response or a null result is ignored and the loader stays visible. An empty
        // result switches to the empty-state view.
        viewModel.getAccountBookmarkLiveData().observe(getViewLifecycleOwner(), response -> {

            if (response != null && response.getResult() != null) {
                bookmarkList=response.getResult();

                if (response.getResult() != null && !response.getResult().isEmpty()) {
                    initializeRecycler(response.getResult());
                } else {

                    binding.spartanBookmarkListRv.setVisibility(View.GONE);
                    binding.emptyList.setVisibility(View.VISIBLE);
                    binding.progressLoader.setVisibility(View.GONE);

                }
            }
        });

        // The empty-state button replaces this screen with TrainFragment and keeps this one on the
        // back stack.
        binding.emptyListBtn.setOnClickListener(view -> requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new TrainFragment())
                .addToBackStack(null)
                .commit());

        // Called after the observer is registered, so the result reaches it.
        viewModel.fetchAccountBookmarkList();

        return binding.getRoot();
    }

    private void initializeRecycler(ArrayList<AccountBookmarkList.Result> data) {

        binding.progressLoader.setVisibility(View.GONE);

        // Tablet gives a two-column grid. "phone", "fold_open" and any other value of the string
        // resource give a single vertical list.
        switch(getString(R.string.selected_configuration)){
            case "tablet":
                adapter=new SpartanBookmarkAdapter(requireContext(),data,this);
                GridLayoutManager gridLayoutManager= new GridLayoutManager(getContext(),2,LinearLayoutManager.VERTICAL,false) ;
                binding.spartanBookmarkListRv.setLayoutManager(gridLayoutManager);
                binding.spartanBookmarkListRv.setAdapter(adapter);
                break;
            case "phone":
            case "fold_open":
            default:
                adapter=new SpartanBookmarkAdapter(requireContext(),data, this);
                LinearLayoutManager linearLayoutManager= new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false) ;
                binding.spartanBookmarkListRv.setLayoutManager(linearLayoutManager);
                binding.spartanBookmarkListRv.setAdapter(adapter);
                break;
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        Properties properties=new Properties();
        properties.putValue("name","Workout List");
        properties.putValue("referrer","More (Menu)");
        properties.putValue("title","Workout List");
        SegmentTracking.page(requireContext(),properties);

        title_toolbar();
    }
    private void title_toolbar() {
        FrameLayout fl = (FrameLayout) getActivity().findViewById(R.id.toolbar_container);
        fl.removeAllViewsInLayout();
        fl.setVisibility(View.VISIBLE);
        LayoutInflater layoutInflater = getLayoutInflater();
        layoutInflater.inflate(R.layout.toolbar_share_normal_font, fl);
        View back = fl.findViewById(R.id.back_icon);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null)
                    return;
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        TextView title = fl.findViewById(R.id.toolbar_title);
        title.setText("Workout List");
        (fl.findViewById(R.id.share_img)).setVisibility(View.GONE);
    }

    @Override
    public void onBookmarkItemClicked(int adapterPosition) {

        // A position past the stored list, such as 3 when there are 3 items, only refreshes the
        // adapter and opens nothing.
        if(adapterPosition >= bookmarkList.size()) {
            adapter.notifyDataSetChanged();
            return;
        }

        // Type "video" opens WorkOutDetailFragment. Every other type opens ModularWorkoutFragment.
        // Both go onto the back stack.
        if(bookmarkList.get(adapterPosition).type.equals("video")){

            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new WorkOutDetailFragment("Workout - VOD",bookmarkList.get(adapterPosition).id,false,"","",false,""))
                    .addToBackStack(null)
                    .commit();
        }else {
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new ModularWorkoutFragment("Workout - Modular",bookmarkList.get(adapterPosition).id,false,"",""))
                    .addToBackStack(null)
                    .commit();
        }
    }


    @Override
    public void onBookmarkDeleteClicked(int adapterPosition) {
        // Out-of-range positions are ignored.
        if(adapterPosition >= bookmarkList.size()) return;

        // Video bookmarks are cleared by sending {id, isBookmarked: false}. Other types go to
        // addToSpartanList with the "remove" action.
        if(bookmarkList.get(adapterPosition).type.equals("video")){
            HashMap<String, Object> eventDetails = new HashMap<>();
            eventDetails.put("id", bookmarkList.get(adapterPosition).id);
            eventDetails.put("isBookmarked", false);
            viewModel.fetchTrainBookMarkList(eventDetails);
        } else{
            videoDetailViewModel.addToSpartanList(bookmarkList.get(adapterPosition).id, "remove", false);
        }
        adapter.removeItem(adapterPosition);
        // Shows the empty state once bookmarkList is null or empty.
        refreshFragment();
    }

    /**
     * Only switches to the empty state. It never shows the list again when items remain.
     */
    private void refreshFragment() {
        if(bookmarkList == null || bookmarkList.isEmpty()){
            binding.emptyList.setVisibility(View.VISIBLE);
            binding.spartanBookmarkListRv.setVisibility(View.GONE);
        }
    }
}
