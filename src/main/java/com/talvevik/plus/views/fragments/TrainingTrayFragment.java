/*
 * Shows one horizontal tray of content items with a title and an optional HTML subtitle, and opens
 * a workout screen for a tapped item. The items are not passed in arguments. newInstance stores a
 * title, and onCreateView uses that title as a key to fetch a carousel held in UiUtils and then
 * deletes the entry. Each tap sends a Segment event and replaces the main container with either a
 * video workout screen or a modular workout screen, depending on the item's type.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.TrainingTrayAdapter;
import com.talvevik.plus.databinding.TrainingTrayFragmentBinding;
import com.talvevik.plus.models.SpartanHome;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.views.ModularWorkoutFragment;

import java.util.ArrayList;

public class TrainingTrayFragment extends Fragment implements TrainingTrayAdapter.onTrainingTrayItemClickListener{

    /**
     * This key stores the trayTitle argument; the name of the constant does not describe it.
     */
    private static final String TRAY_LIST = "tray_title";
    private static final String CLASS_LIST = "classList";
    private ArrayList<SpartanHome.Datum> classList;
    private String trayTitle;
    String titles,subTitle;
    private TrainingTrayFragmentBinding fragmentRelatedClassesBinding;

    public TrainingTrayFragment() {
    }

    /**
     * trayTitle is stored only when non-null and is read back with a default of "", so a null
     * becomes an empty string. The title and subtitle are always stored and may be null. The title
     * also serves as the lookup key for the tray's items.
     */
    public static TrainingTrayFragment newInstance(String titles,String subtitle,String trayTitle) {
        TrainingTrayFragment trainingTrayFragment = new TrainingTrayFragment();
        Bundle args = new Bundle();
        if (trayTitle != null) {
            args.putString(TRAY_LIST, trayTitle);
        }
        args.putString("title", titles);
        args.putString("SubTitle", subtitle);
        trainingTrayFragment.setArguments(args);
        return trainingTrayFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentRelatedClassesBinding = DataBindingUtil.inflate(inflater, R.layout.training_tray_fragment, container, false);

        if (getArguments() != null) {
            trayTitle = getArguments().getString(TRAY_LIST, "");
            titles = getArguments().getString("title");
            subTitle = getArguments().getString("SubTitle");
            // The cached entry is removed right after it is read. If the view is rebuilt on the
            // same instance, the lookup returns null, but classList keeps its earlier value and
            // the tray is built again from that.
            if(UiUtils.getHomecarousel(titles)!=null){
                classList = UiUtils.getHomecarousel(titles).getData();
                UiUtils.deleteHomecarousel(titles);
            }
            // With no data the title, subtitle and recycler are left exactly as the layout defines
            // them.
            if (classList != null) {
                intializeClassRecycler();
            }
        }

        // The paywall click is attached only when a user exists and is not subscribed.
        // Subscription is checked again at click time, so a user who has subscribed in the
        // meantime is not sent to the subscription screen. The user must still be non-null when
        // the click happens.
        if(SpartanApplication.getSpartanUser()!=null && !SpartanApplication.getSpartanUser().isSubscribed()){
            fragmentRelatedClassesBinding.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!SpartanApplication.getSpartanUser().isSubscribed()) {
                        UiUtils.openSubscriptionScreen(requireActivity(), "Home", true);
                    }
                }
            });
        }

        return fragmentRelatedClassesBinding.getRoot();
    }

    private void intializeClassRecycler() {
        fragmentRelatedClassesBinding.componentTitle.setText(titles);
        // A null or empty subtitle leaves the subtitle view at the layout's own visibility.
        if (subTitle != null && !subTitle.isEmpty()) {
            final SpannableStringBuilder sb = UiUtils.displayHtmlFormData(requireActivity(),subTitle,"race type");
            fragmentRelatedClassesBinding.componentTabsubTitle.setText(sb);
            fragmentRelatedClassesBinding.componentTabsubTitle.setVisibility(View.VISIBLE);
        }

            fragmentRelatedClassesBinding.trainnigTrayRecycler.setVisibility(View.VISIBLE);
        TrainingTrayAdapter recommendClassesAdapter = new TrainingTrayAdapter(getContext(), Glide.with(this), classList, this);
        LinearLayoutManager linearLayoutManagerClass = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        fragmentRelatedClassesBinding.trainnigTrayRecycler.setLayoutManager(linearLayoutManagerClass);
        fragmentRelatedClassesBinding.trainnigTrayRecycler.setAdapter(recommendClassesAdapter);

    }

    //open recommended WORKOUT fragment on click
    @Override
    public void onTrainingTrayItemClicked(int position, SpartanHome.Datum thisClass) {
        Properties p = new Properties();
        p.putValue("module_name", "workout");
        // Only the exact type "video" opens the video detail screen. Every other type goes to
        // ModularWorkoutFragment. getType() must be non-null, or equals throws.
        if (thisClass.getType().equals("video") ) {
            p.putValue("element_destination",thisClass.getType());
            p.putValue("element_name",thisClass.getTitle());

            // The id is read from classList at the given position, so the adapter's positions must
            // index this same list.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new WorkOutDetailFragment("Workout - VOD", classList.get(position).id, false, "", "", false,"")).addToBackStack(null).commit();

        } else {
            p.putValue("element_destination",thisClass.getType());
            p.putValue("element_name",thisClass.getTitle());
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.fragment_container, new ModularWorkoutFragment("Workout - Modular", classList.get(position).id, false, "", "")).addToBackStack(null).commit();

        }
        // The analytics event is sent after the navigation transaction has been committed. It
        // carries module_name "workout" together with the item's type and title.
        SegmentTracking.homePageModuleClick(requireContext(), p);
    }


}
