/*
 * Shows the user's downloaded workout videos in a list and lets them play one, delete one, or
 * delete all. On view creation it observes a shared internet-connection flag and the
 * downloaded-class map from TrainViewModel. Each onResume asks the view model to reload downloads;
 * the map observer rebuilds downloadVideosList and calls initializeRecycler, which picks between
 * the list and an empty view. Single and bulk deletes go to the ExoPlayer DownloadService and to
 * UiUtils file removal, then re-check the empty state. Connection state chooses which empty view
 * appears and what the toolbar back button does.
 */
package com.talvevik.plus.views;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.offline.DownloadService;
import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.SpartanDownloadAdapter;
import com.talvevik.plus.databinding.FragmentSpartanDownloadBinding;
import com.talvevik.plus.models.TrainWorkoutDetail;
import com.talvevik.plus.provider.models.GenericModels;
import com.talvevik.plus.services.VideoDownloadService;
import com.talvevik.plus.utils.Constants;
import com.talvevik.plus.utils.CustomDialogFragment;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.SharedDataViewModel;
import com.talvevik.plus.viewmodels.TrainViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.views.fragments.TrainFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SpartanDownloadFragment extends Fragment implements SpartanDownloadAdapter.DownloadClickListener, CustomDialogFragment.DialogListener {

    private FragmentSpartanDownloadBinding binding;
    private SpartanDownloadAdapter spartanDownloadAdapter;

    private LinkedHashMap<String, ArrayList<TrainWorkoutDetail.Result>> downloadVideoMap;
    /**
     * One TrainWorkoutDetail per map entry, each wrapping that entry's result list; the adapter is
     * built from this list.
     */
    private ArrayList<TrainWorkoutDetail> downloadVideosList;
    TrainViewModel viewModel;
    SharedDataViewModel sharedDataViewModel;
    /**
     * Stays false until the connectivity LiveData delivers, so an empty view shown before then is
     * the no-internet variant.
     */
    private boolean isInternetConnectionAvailable;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment through ViewModelFactory, so it lives as long as the fragment,
        // not just its view.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(TrainViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_spartan_download, container, false);

        SegmentTracking.screenSegment(requireContext(),"Downloads");
        ((FirstTabActivity) getActivity()).showHideCheckoutView(false);

        sharedDataViewModel = SharedDataViewModel.getInstance(this);
        // Bound to the view lifecycle; a null value counts as offline.
        sharedDataViewModel.getIsAppConnectedToInternet().observe(getViewLifecycleOwner(), isConnectedToInternet -> {
            if(isConnectedToInternet != null)
                isInternetConnectionAvailable= isConnectedToInternet;
            else
                isInternetConnectionAvailable = false;
        });

        // The observer is registered before initializeRecycler runs; on a first creation the list
        // is still null, so the empty view shows until onResume's reload delivers data.
        observeChanges();
        initializeRecycler();

        // Computed once here and recomputed only after a single delete, in the delayed runnable
        // below.
        binding.tvDownloadSize.setText(" (" + UiUtils.getDownloadDirectorySize() + ") ");

        binding.emptyListBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces this screen with the train list; adding to the back stack lets back
                // return here.
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new TrainFragment())
                        .addToBackStack(null)
                        .commit();
            }
        });

        binding.imgvDeleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDeleteAllVideoDialog();
            }
        });

        return binding.getRoot();
    }

    private  void  openDeleteAllVideoDialog() {
        // Any fragment already tagged "dialog" means a dialog is open, so repeated taps do not
        // stack a second one.
        Fragment dialog = requireActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if(dialog!= null)
            return;

        CustomDialogFragment customDialogFragment = new CustomDialogFragment(this);
        Bundle args = new Bundle();
        args.putString("Message", getString(R.string.delete_all_downloaded_videos));
        args.putString("Title", "Confirm Delete All Downloads");
        // onOkClicked ignores the type and ids it receives, so any Ok from this dialog deletes
        // every download.
        args.putString("type", "CreateOrEditPost");
        args.putString("Ok", "Ok");
        args.putString("Cancel", "Cancel");
        customDialogFragment.setArguments(args);


        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = requireActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        customDialogFragment.show(ft, "dialog");
    }


    private void initializeRecycler() {
        // Null covers the case where the map observer has not yet delivered.
        if(downloadVideosList == null || downloadVideosList.size() == 0) {
            showEmptyView();
            return;
        }


        // Only the first group's result size decides; if that group is empty, the empty view shows
        // even when later groups hold items.
        if(downloadVideosList.get(0).result.size() > 0) {
            binding.emptyList.setVisibility(View.GONE);
            binding.emptyListWithNoInternet.setVisibility(View.GONE);
            binding.deleteAllDownload.setVisibility(View.VISIBLE);
            binding.spartanDownloadRv.setVisibility(View.VISIBLE);

            // A new adapter is created on every map delivery rather than updating the old one.
            spartanDownloadAdapter = new SpartanDownloadAdapter(getContext(), downloadVideosList, this);
            spartanDownloadAdapter.notifyDataSetChanged();
            binding.spartanDownloadRv.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.spartanDownloadRv.setAdapter(spartanDownloadAdapter);
        } else {
            showEmptyView();
        }
    }

    private void showEmptyView() {
        binding.deleteAllDownload.setVisibility(View.GONE);
        binding.spartanDownloadRv.setVisibility(View.GONE);
        binding.progressLoader.setVisibility(View.GONE);
        // Offline picks the no-internet empty layout, online the plain one with the browse button.
        if(isInternetConnectionAvailable) {
            binding.emptyList.setVisibility(View.VISIBLE);
            binding.emptyListWithNoInternet.setVisibility(View.GONE);
        } else {
            binding.emptyList.setVisibility(View.GONE);
            binding.emptyListWithNoInternet.setVisibility(View.VISIBLE);
        }
    }

    private void observeChanges() {
        // Null deliveries leave the current list and views untouched.
        viewModel.getDownloadedClassMapUpgrade().observe(getViewLifecycleOwner(), downloadDummyResultHashMap -> {
            if (downloadDummyResultHashMap == null)
                return;

            downloadVideoMap = downloadDummyResultHashMap;

            GenericModels genericModels = new GenericModels();
            downloadVideosList = new ArrayList<>();
            // Order follows the LinkedHashMap's insertion order; e.g. a map with two keys yields a
            // two-element list, one detail per key.
            for(Map.Entry<String, ArrayList<TrainWorkoutDetail.Result>> entry : downloadDummyResultHashMap.entrySet()) {
                TrainWorkoutDetail data = new TrainWorkoutDetail();
                data.setResult(entry.getValue());
                downloadVideosList.add(data);
            }


            initializeRecycler();
            // Also hides the loader that a single delete turns on.
            binding.progressLoader.setVisibility(View.GONE);
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        Properties properties = new Properties();
        properties.putValue("name", "Downloads");
        properties.putValue("referrer", "More (Menu)");
        properties.putValue("title", "Downloads");

        SegmentTracking.page(requireContext(), properties);
        title_toolbar();
        // Reloading on every resume refreshes the list after returning from the player.
        viewModel.getAllDownloadVideos();
    }

    private void title_toolbar() {
        FrameLayout frameLayout = getActivity().findViewById(R.id.toolbar_container);
        // Clears whatever toolbar the previous screen inflated before this one is added.
        frameLayout.removeAllViewsInLayout();
        frameLayout.setVisibility(View.VISIBLE);

        getLayoutInflater().inflate(R.layout.toolbar_share_normal_font, frameLayout);
        frameLayout.findViewById(R.id.back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click can arrive after the fragment has detached, when there is no activity
                // to act on.
                if(getActivity() == null)
                    return;
                // Online, back pops to the previous fragment; offline, finishAffinity closes this
                // activity and those below it with the same affinity.
                if(isInternetConnectionAvailable)
                    requireActivity().getSupportFragmentManager().popBackStack();
                else
                    getActivity().finishAffinity();

            }
        });

        ((TextView) frameLayout.findViewById(R.id.toolbar_title)).setText("Downloads");
        frameLayout.findViewById(R.id.share_img).setVisibility(View.GONE);
    }

    @Override
    public void onDownloadItemClicked(ArrayList<TrainWorkoutDetail.Result> result, int position) {
        // Only the first Result of the clicked group is played; position is not used.
        Intent intent = new Intent(getActivity(), VideoPlayer.class);
        intent.putExtra("KEY_VIDEO_URI", result.get(0).downloadURL);
        intent.putExtra("TRAIN_VIDEO_ID", result.get(0).id);
        intent.putExtra("TRAIN_VIDEO_INTERNAL_TITLE", result.get(0).getInternalTitle());
        intent.putExtra("TRAIN_VIDEO_TITLE", result.get(0).getTitle());
        // Defaults the resume point to 0, overwritten when watch history exists, e.g. a
        // watchedDuration of 120 replaces the 0.
        intent.putExtra("TRAIN_VIDEO_DURATION", 0);
        if(result.get(0).watchHistory != null)
            intent.putExtra("TRAIN_VIDEO_DURATION", result.get(0).watchHistory.watchedDuration);
        intent.putExtra("IS_VIDEO_DOWNLOADED", true);
        startActivityForResult(intent, Constants.REQUEST_CODE_PLAY_VIDEO);
    }

    @Override
    public void onDownloadedDeleteClickedArray(ArrayList<TrainWorkoutDetail> workoutList, int position) {
        // The first result's id identifies the download for both the DownloadService removal (not
        // in the foreground) and the file deletion.
        DownloadService.sendRemoveDownload(requireActivity(), VideoDownloadService.class, workoutList.get(position).result.get(0).id, false);
        UiUtils.spartanDeleteDownloadedVideosUpgrade(workoutList.get(position).result.get(0).id);
        spartanDownloadAdapter.removeItem(position);
        // Shows the empty view only if downloadVideosList is empty at this point.
        refreshFragment();
        binding.progressLoader.setVisibility(View.VISIBLE);
        // A Handler created here posts to the main thread's looper; after one second it hides the
        // loader and recomputes the directory size, printing and swallowing any exception.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    binding.progressLoader.setVisibility(View.GONE);
                    binding.tvDownloadSize.setText(" (" + UiUtils.getDownloadDirectorySize() + ") ");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
    }

    private void refreshFragment() {
        if (downloadVideosList == null || downloadVideosList.size() == 0) {
            showEmptyView();
            binding.deleteAllDownload.setVisibility(View.GONE);
            binding.spartanDownloadRv.setVisibility(View.GONE);
        }
    }


    @Override
    public void onOkClicked(String type,String workoutId,String goalId,String finishId) {
        // Removes every download from the service and the stored files, then clears the shared
        // list so the adapter and the empty-view check both see zero items.
        DownloadService.sendRemoveAllDownloads(requireActivity(), VideoDownloadService.class, false);
        UiUtils.deleteAllTrainDownloadedVideosUpgrade();
        downloadVideosList.clear();
        spartanDownloadAdapter.notifyDataSetChanged();

        refreshFragment();
    }

    @Override
    public void onCancelClicked(String type)
    {

    }

}
