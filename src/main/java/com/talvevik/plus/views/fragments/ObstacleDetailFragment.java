/*
 * Shows one obstacle, chosen either by id or by a deeplink permalink. onCreate reads the
 * arguments, and onCreateView then registers two observers on the view model before starting both
 * fetches. The detail observer fills the gallery carousel, the collapsible description, the video
 * list and the toolbar, and the tray observer fills a horizontal "more like" row that snaps one
 * page at a time. Taps in either list open WorkOutDetailFragment for the tapped item, found by
 * position in the latest data. The detail list and tray stay in fields for those click handlers.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager.widget.ViewPager;

import com.talvevik.plus.R;
import com.talvevik.plus.adapters.ObstacleDetailAdapter;
import com.talvevik.plus.adapters.ObstacleMoreLikeAdapter;
import com.talvevik.plus.adapters.TrainProgramCarouselAdapter;
import com.talvevik.plus.databinding.FragmentObstacleDetailBinding;
import com.talvevik.plus.models.ObstacleMoreLiketray;
import com.talvevik.plus.models.ObstaclesDetail;
import com.talvevik.plus.models.TrainProgramsDetial;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.TrainViewModel;
import com.talvevik.plus.views.FirstTabActivity;

import java.util.ArrayList;

public class ObstacleDetailFragment extends Fragment implements ObstacleMoreLikeAdapter.OnMoreLikeItemClickListener, ObstacleDetailAdapter.OnObstacleDetailItemClickListener {

    private FragmentObstacleDetailBinding binding;
    private ObstacleDetailAdapter adapter;
    TrainProgramCarouselAdapter viewPagerAdapter;
    /**
     * Stays null on the permalink path, because newInstance never stores an "id" argument.
     */
    private String id;
    /**
     * Set on the first non-empty detail result. The video click handler indexes into the first
     * result's videos, so it depends on this having been filled.
     */
    ArrayList<ObstaclesDetail.Result> detail;
    ObstacleMoreLiketray.Result obstacleMoreLikeTray;
    ObstacleMoreLikeAdapter obstacleMoreLikeAdapter;

    TrainViewModel viewModel;

    String permaLink;
    boolean isDeeplink;

    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Used by newInstance and by the framework when it recreates the fragment. In either case the
     * state comes only from the arguments bundle.
     */
    public ObstacleDetailFragment() {
    }

    /**
     * The id is kept in this field and in the arguments bundle, and is read back in onCreate so an
     * instance rebuilt through the no-argument constructor keeps it.
     */
    public ObstacleDetailFragment(String id) {
        this.id = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        setArguments(args);
    }

    /**
     * The deeplink entry point stores the permalink and the flag, and onCreateView uses them to
     * choose the permalink-based fetches.
     */
    public static ObstacleDetailFragment newInstance(boolean isDeeplink, String permaLink) {
        ObstacleDetailFragment fragment = new ObstacleDetailFragment();
        Bundle args = new Bundle();
        args.putString("permaLink", permaLink);
        args.putBoolean("isDeeplink", isDeeplink);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            permaLink = getArguments().getString("permaLink");
            isDeeplink = getArguments().getBoolean("isDeeplink");
            // Falling back to the current field means a bundle with no "id" keeps whatever the
            // field holds; for newInstance that is null.
            id = getArguments().getString("id", id);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is created and added on each resume and removed in onPause, so repeated
        // resume and pause cycles never leave more than one attached.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int scrollItem, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {



            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        binding.viewPager.addOnPageChangeListener(pageChangeListener);


    }

    @Override
    public void onPause() {
        super.onPause();
        binding.viewPager.removeOnPageChangeListener(pageChangeListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @org.jetbrains.annotations.Nullable ViewGroup container, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_obstacle_detail, container, false);
        // Scoped to this fragment, so the view model and its LiveData last as long as the
        // fragment, not the view.
        viewModel = new ViewModelProvider(this).get(TrainViewModel.class);

        // The spinner stays visible until a non-empty detail result arrives, and the main UI
        // appears at the same moment.
        binding.progressBar.setVisibility(View.VISIBLE);

        binding.upAndDownArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotation 0 means the description is shown. A tap at 0 turns the arrow to 180 and
                // hides the text, and a tap at 180 turns it back to 0 and shows the text.
                if (binding.upAndDownArrow.getRotation()==0){
                    binding.upAndDownArrow.setRotation(180);
                    binding.descTxt.setVisibility(View.GONE);

                }else {
                    binding.upAndDownArrow.setRotation(0);
                    binding.descTxt.setVisibility(View.VISIBLE);
                }

            }
        });

        // getViewLifecycleOwner ties the observer to the view, so it stops when the view is
        // destroyed and a recreated view registers a new one. A null or empty result returns early
        // and leaves the spinner showing.
        viewModel.getObstacleDetail().observe(getViewLifecycleOwner(), obstaclesDetail -> {
            if (obstaclesDetail.getResult() == null || obstaclesDetail.getResult().isEmpty()) {
                return;
            }

            binding.progressBar.setVisibility(View.GONE);
            binding.mainUI.setVisibility(View.VISIBLE);
            detail = obstaclesDetail.getResult();

            SegmentTracking.screenSegment(requireContext(), "Obstacles - "+detail.get(0).getTitle());

            // The carousel is built only when the first result has at least one gallery image;
            // otherwise the pager keeps no adapter.
            if (detail.get(0).getGallery() != null && !detail.get(0).getGallery().isEmpty())
                createCarousel(detail.get(0).gallery);

            binding.textView15.setText("About " + detail.get(0).title);
            // The toolbar title and share link come from the fetched result, so the toolbar only
            // appears once data has loaded.
            spartanToolbar(detail.get(0).title, detail.get(0).permaLink);
            binding.descTxt.setText(detail.get(0).description);

            if (obstaclesDetail.getResult() != null && !obstaclesDetail.getResult().isEmpty()) {
                binding.videoTitle.setVisibility(View.VISIBLE);
                binding.videoTitle.setText(obstaclesDetail.getResult().get(0).videosHeader);
                // Hands the whole result list to the adapter, while clicks resolve positions
                // against the first result's videos.
                initializeRecycler(obstaclesDetail.getResult());
            }
        });

        viewModel.getObstacleMoreLikeTrayLiveData().observe(getViewLifecycleOwner(), obstaclesMoreLikeTrayDetail -> {

            // A null tray result changes nothing, while a tray object with no entries hides the
            // title and its divider.
            if (obstaclesMoreLikeTrayDetail.getResult() == null) {
                return;
            }

            obstacleMoreLikeTray = obstaclesMoreLikeTrayDetail.getResult();
            if (!obstacleMoreLikeTray.trays.isEmpty()) {

                binding.moreLikeTitle.setText(obstacleMoreLikeTray.title);
                obstacleMoreLikeAdapter = new ObstacleMoreLikeAdapter(requireContext(), obstacleMoreLikeTray, id, ObstacleDetailFragment.this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                binding.moreLikeRv.setLayoutManager(linearLayoutManager);
                binding.moreLikeRv.setAdapter(obstacleMoreLikeAdapter);
                // attachToRecyclerView throws if the RecyclerView already has an OnFlingListener.
                // Clearing it first lets this observer attach a new PagerSnapHelper each time it
                // fires.
                binding.moreLikeRv.setOnFlingListener(null);
                SnapHelper snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(binding.moreLikeRv);

            } else {
                binding.moreLikeTitle.setVisibility(View.GONE);
                binding.raceReadyDivider.setVisibility(View.GONE);
            }


        });

        // The deeplink flag alone picks the pair of fetches: the permalink versions when it is
        // true, the id versions otherwise.
        if (isDeeplink) {
            viewModel.fetchObstacleDetailListWithPermaLink(permaLink);
            viewModel.fetchObstacleDetailMoreTrayWithPermaLink(permaLink);
        } else {
            viewModel.fetchObstacleDetailList(id);
            viewModel.fetchObstacleDetailMoreTray(id);
        }

        return binding.getRoot();
    }

    private void createCarousel(ArrayList<TrainProgramsDetial.Gallery> gallery) {
        // Uses the child fragment manager, so the carousel's pages belong to this fragment rather
        // than to the activity.
        viewPagerAdapter = new TrainProgramCarouselAdapter(requireActivity(), gallery, getChildFragmentManager(), requireActivity());

        binding.viewPager.setAdapter(viewPagerAdapter);

        binding.viewPager.setOffscreenPageLimit(-1);

        binding.dotsIndicator.setViewPager(binding.viewPager);

        // The dots row is hidden when there is a single image. For example, a gallery of size 1
        // shows no dots, while size 3 shows three.
        if (gallery.size() <= 1) {
            binding.dotsIndicator.setVisibility(View.GONE);
        }
    }

    private void initializeRecycler(ArrayList<ObstaclesDetail.Result> obstaclesMultipleDetailsList) {
        // Java matches the "tablet" case even though default is listed first. The tablet
        // configuration gets a two-column grid, and every other value gets a single vertical list.
        switch (getString(R.string.selected_configuration)) {
            default:
                adapter = new ObstacleDetailAdapter(requireContext(), obstaclesMultipleDetailsList, id, this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                binding.obstaclesDetailList.setLayoutManager(linearLayoutManager);
                binding.obstaclesDetailList.setAdapter(adapter);
                break;
            case "tablet":
                adapter = new ObstacleDetailAdapter(requireContext(), obstaclesMultipleDetailsList, id, this);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
                binding.obstaclesDetailList.setLayoutManager(gridLayoutManager);
                binding.obstaclesDetailList.setAdapter(adapter);
                break;
        }
    }

    /**
     * Replaces whatever is in the host's toolbar_container with a post-style toolbar that has back
     * and share buttons. The buttons are wired to the permalink passed in, not to the field of the
     * same name.
     */
    private void spartanToolbar(String title, String permalink) {
        FirstTabActivity mainActivity = (FirstTabActivity) getActivity();

        FrameLayout frameLayout = (FrameLayout) mainActivity.findViewById(R.id.toolbar_container);
        frameLayout.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_post, frameLayout, true);

        TextView toolbarText = (TextView) mainActivity.findViewById(R.id.toolbar_title);
        ImageView imgBack = (ImageView) mainActivity.findViewById(R.id.left_icon_post);
        ImageView imgShare = (ImageView) mainActivity.findViewById(R.id.imageView6);
        imgShare.setVisibility(View.VISIBLE);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) return;
                // Back pops the activity's fragment back stack, returning to whatever screen added
                // this one.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) return;
                // With a null permalink the share tap does nothing. Otherwise the permalink is
                // appended to the fixed site prefix in the share text.
                if (permalink != null) {
                    UiUtils.createParamLinkAndOpenShareIntent(getActivity(), "Hey, check out this Obstacle: https://events.example" + permalink);
                }
            }
        });
        toolbarText.setText(title);
    }

    @Override
    public void onObstacleDetailItemClicked(int position, boolean clickedItem, String tittle, boolean nextButton, String program) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The position indexes the first result's videos list, and this fragment's own id goes
        // along as the last argument.
        fragmentTransaction.replace(R.id.fragment_container, new WorkOutDetailFragment("Obstacle", detail.get(0).videos.get(position).id, false, "", "", true,id)).addToBackStack(null).commit();
    }

    @Override
    public void onMoreLikeItemClicked(int position, boolean clickedItem, String tittle, boolean nextButton, String program) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The position indexes the tray entries that the most recent tray result stored.
        fragmentTransaction.replace(R.id.fragment_container, new WorkOutDetailFragment("Obstacle", obstacleMoreLikeTray.trays.get(position).id, false, "", "", true, id)).addToBackStack(null).commit();
    }
}
