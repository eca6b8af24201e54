/*
 * Builds the Connected Devices screen. It inflates its layout through data binding and reports a
 * screen view and a page event to Segment. Outside the tablet configuration, it also replaces the
 * host activity's toolbar with a titled one whose back icon pops the fragment back stack. A Fitbit
 * button flips a connection choice saved through UiUtils and animates its label for one second,
 * and three headers each expand or collapse a block of step texts. Each block keeps its open state
 * in its own boolean, which has to match what is on screen, because the click handlers choose show
 * or hide from that flag alone.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.FragmentConnectedDevicesBinding;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.UiUtils;

public class ConnectedDevicesFragment extends Fragment {

    /**
     * Set once in onCreateView; every click handler and delayed runnable below writes to the views
     * through it.
     */
    FragmentConnectedDevicesBinding binding;
    /**
     * Open state of each expandable block; false means the next tap on its header expands it.
     */
    private boolean isInstallSectionExpanded = false;
    private boolean isTrackPointsExpanded = false;

    private boolean isControlPlay = false;

    /**
     * The toolbar is customized only when the selected_configuration string is anything other than
     * "tablet", compared without regard to case; the page event gives "More (Menu)" as its
     * referrer.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.fragment_connected_devices, container, false);
        if (!"tablet".equalsIgnoreCase(getString(R.string.selected_configuration))) {
            customize_toolbar();
        }
        SegmentTracking.screenSegment(requireContext(),"Connected Devices");
        Properties properties = new Properties();
        properties.putValue("name","Connected Devices");
        properties.putValue("referrer","More (Menu)");
        properties.putValue("title","Connected Devices");
        SegmentTracking.page(requireContext(),properties);
        setUpUI();
        return binding.getRoot();
    }

    /**
     * Wires all four click handlers, so it needs binding to be set already, which is why
     * onCreateView calls it just before returning the root view.
     */
    private void setUpUI() {

        // connect or not to fitbit
        binding.tvFitbitConnect.setSelected(UiUtils.getFitbitConnectedDecision());
        if (UiUtils.getFitbitConnectedDecision()) {
            binding.tvFitbitConnect.setText("DISCONNECT FITBIT");
        } else {
            binding.tvFitbitConnect.setText("CONNECT FITBIT");
        }

        binding.tvFitbitConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the saved choice first and then reads it back, so every later line in this
                // handler sees the new value; a true result means the user has just chosen to
                // connect.
                UiUtils.saveFitbitConnectediDecision(!UiUtils.getFitbitConnectedDecision());
                binding.tvFitbitConnect.setSelected(UiUtils.getFitbitConnectedDecision());
                SegmentTracking.setFitnessDeviceConnected(getActivity());
                // is connected
                if (UiUtils.getFitbitConnectedDecision()) {
                    binding.tvFitbitConnect.setText("CONNECTING");
                    binding.progressLoader.setVisibility(View.VISIBLE);
                    // The no-argument Handler uses the current thread's looper, here the main
                    // thread since this runs from a click, so the runnable may touch views; after
                    // 1000 ms the label settles on the opposite action and the loader hides.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.tvFitbitConnect.setText("DISCONNECT FITBIT");
                            binding.progressLoader.setVisibility(View.GONE);
                        }
                    }, 1000);

                } else { // now we are going to disconnect

                    // Mirror of the connect path: DISCONNECTING shows for 1000 ms, then the label
                    // offers CONNECT FITBIT again.
                    binding.tvFitbitConnect.setText("DISCONNECTING");
                    binding.progressLoader.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.tvFitbitConnect.setText("CONNECT FITBIT");
                            binding.progressLoader.setVisibility(View.GONE);
                        }
                    }, 1000);
                }
            }
        });

        binding.llInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chooses on the flag alone, so a tap on an open block collapses it and a tap on a
                // closed one expands it; the other two headers follow the same pattern.
                if (isInstallSectionExpanded) {
                    hideInstallWatchSection();
                } else {
                    showInstallWatchSection();
                }
            }
        });

        binding.llTrackPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isTrackPointsExpanded) {
                    hideTrackPointsSection();
                } else {
                    showTrackPointsSection();
                }
            }
        });

        binding.llControlPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isControlPlay) {
                    hideControlPlaySection();
                } else {
                    showControlPlaySection();
                }
            }
        });
    }

    /**
     * Collapses the install steps and shows the divider under the header in their place; it also
     * makes the header itself visible, which the show path leaves as it is.
     */
    private void hideInstallWatchSection() {
        isInstallSectionExpanded = false;
        binding.dividerBelowInstall.setVisibility(View.VISIBLE);
        binding.llInstall.setVisibility(View.VISIBLE);
        binding.tvFitbitInstallStep1.setVisibility(View.GONE);
        binding.tvFitbitInstallStep2.setVisibility(View.GONE);
        binding.dividerBelowInstallSteps.setVisibility(View.GONE);
    }

    private void showInstallWatchSection() {
        isInstallSectionExpanded = true;
        // The header divider is swapped for the divider below the steps, so only one of the two
        // shows at a time.
        binding.dividerBelowInstall.setVisibility(View.GONE);

        binding.tvFitbitInstallStep1.setVisibility(View.VISIBLE);
        binding.tvFitbitInstallStep2.setVisibility(View.VISIBLE);

        binding.dividerBelowInstallSteps.setVisibility(View.VISIBLE);
    }

    /**
     * Hides all five step texts and swaps the lower divider for the one under the header;
     * showTrackPointsSection reverses each of these views.
     */
    private void hideTrackPointsSection() {
        isTrackPointsExpanded = false;
        binding.tvStep1.setVisibility(View.GONE);
        binding.tvStep2.setVisibility(View.GONE);
        binding.tvStep3.setVisibility(View.GONE);
        binding.tvStep4.setVisibility(View.GONE);
        binding.tvStep5.setVisibility(View.GONE);
        binding.dividerBelowTrackPointsSteps.setVisibility(View.GONE);
        binding.dividerBelowHowToTrackPoints.setVisibility(View.VISIBLE);
    }

    private void showTrackPointsSection() {
        isTrackPointsExpanded = true;
        binding.tvStep1.setVisibility(View.VISIBLE);
        binding.tvStep2.setVisibility(View.VISIBLE);
        binding.tvStep3.setVisibility(View.VISIBLE);
        binding.tvStep4.setVisibility(View.VISIBLE);
        binding.tvStep5.setVisibility(View.VISIBLE);
        binding.dividerBelowTrackPointsSteps.setVisibility(View.VISIBLE);
        binding.dividerBelowHowToTrackPoints.setVisibility(View.GONE);
    }

    /**
     * Same swap as the other blocks, applied to the four control steps and their two dividers.
     */
    private void hideControlPlaySection() {
        isControlPlay = false;
        binding.tvControlStep1.setVisibility(View.GONE);
        binding.tvControlStep2.setVisibility(View.GONE);
        binding.tvControlStep3.setVisibility(View.GONE);
        binding.tvControlStep4.setVisibility(View.GONE);
        binding.dividerBelowControlPlaySteps.setVisibility(View.GONE);
        binding.dividerBelowControlPlay.setVisibility(View.VISIBLE);
    }

    private void showControlPlaySection() {
        isControlPlay = true;
        binding.tvControlStep1.setVisibility(View.VISIBLE);
        binding.tvControlStep2.setVisibility(View.VISIBLE);
        binding.tvControlStep3.setVisibility(View.VISIBLE);
        binding.tvControlStep4.setVisibility(View.VISIBLE);
        binding.dividerBelowControlPlaySteps.setVisibility(View.VISIBLE);
        binding.dividerBelowControlPlay.setVisibility(View.GONE);
    }

    /*special method for customizing the toolbar (custom title)*/
    private void customize_toolbar() {
        // Looks up toolbar_container in the host activity, so the fragment must be attached; the
        // container is emptied before inflating so repeated calls don't stack toolbars.
        FrameLayout toolbarContainer = getActivity().findViewById(R.id.toolbar_container);
        toolbarContainer.removeAllViewsInLayout();
        toolbarContainer.setVisibility(View.VISIBLE);
        getLayoutInflater().inflate(R.layout.toolbar_icon_title, toolbarContainer);
        View leftIcon = toolbarContainer.findViewById(R.id.left_icon);
        leftIcon.setOnClickListener(v -> {
            // The activity is checked again at click time because the tap can arrive after the
            // fragment has been detached.
            if (getActivity() == null)
                return;
            getActivity().getSupportFragmentManager().popBackStack();
        });
        TextView title = toolbarContainer.findViewById(R.id.toolbar_title);
        title.setText("Connected Devices");
    }
}
