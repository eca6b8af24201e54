/*
 * Shows a form for naming a new team, sends it through TeamsViewModel, and reacts to the single
 * create-team response stream. createTeam rejects a blank name locally. Otherwise it shows the
 * progress overlay and posts the trimmed name with a public flag. The observer set up in
 * onCreateView hides that overlay and then routes the response three ways: a general API error
 * becomes a toast, field errors are shown under the name input, and success clears the input,
 * reports to the optional listener and pops the back stack. Each onResume rebuilds the host
 * activity's toolbar and hides its checkout view.
 */
package com.talvevik.plus.views.fragments.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.FragmentCreateTeamBinding;
import com.talvevik.plus.interfacelistners.CreateTeamApiListener;
import com.talvevik.plus.models.events.EventTeam;
import com.talvevik.plus.models.events.team.CreateTeamResponse;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.viewmodels.events.TeamsViewModel;
import com.talvevik.plus.views.FirstTabActivity;

import java.util.HashMap;

public class CreateTeamFragment extends Fragment {

    FragmentCreateTeamBinding binding;
    TeamsViewModel teamsViewModel;

    EventTeam teamCreated = null;
    /**
     * Optional success callback, set only by the one-argument constructor. The framework
     * re-creates fragments through the no-argument constructor, so after re-creation this is null
     * and the success path skips the callback.
     */
    CreateTeamApiListener createTeamApiListener;


    public CreateTeamFragment() {
    }

    public CreateTeamFragment(CreateTeamApiListener createTeamApiListener) {
        this.createTeamApiListener = createTeamApiListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated without a parent; the returned root is attached by the fragment
        // framework.
        binding = FragmentCreateTeamBinding.inflate(getLayoutInflater(), null, false);
        // The ViewModel is scoped to this fragment, so the create-team LiveData observed below
        // belongs to this screen alone.
        teamsViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(TeamsViewModel.class);

        //Click create team and join team btn
        binding.btnCreateAndJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createTeam();
            }
        });


        //Observe Api response
        teamsViewModel.getCreateTeamLiveData().observe(getViewLifecycleOwner(), new Observer<CreateTeamResponse>() {
            @Override
            public void onChanged(CreateTeamResponse createTeamResponse) {
                // The overlay is hidden before the null check, so the spinner also clears when the
                // stream emits null.
                binding.layoutProgressView.setVisibility(View.GONE);
                if (createTeamResponse == null) return;

                if (getActivity() == null) return;

                if (createTeamResponse.getApiError() != null) {
                    Toast.makeText(requireActivity(), createTeamResponse.getApiError(), Toast.LENGTH_SHORT).show();
                } else if (createTeamResponse.getMultipleErrors() != null && !(createTeamResponse.getMultipleErrors().isEmpty())) {
                    // These contains checks look for whole list entries equal to the keywords.
                    // "blank" is tested first, so a list holding both keywords shows the
                    // required-field message, and any other list shows its first entry verbatim.
                    if (createTeamResponse.getMultipleErrors().contains("blank")) {
                        UiUtils.setErrorInTextInput(binding.inputTeamName, "This field is required");
                    } else if (createTeamResponse.getMultipleErrors().contains("taken")) {
                        UiUtils.setErrorInTextInput(binding.inputTeamName, "This team name is already taken");
                    } else {
                        UiUtils.setErrorInTextInput(binding.inputTeamName, createTeamResponse.getMultipleErrors().get(0));
                    }
                } else {
                    //Create Team Api success
                    UiUtils.removeErrorFromTextInput(binding.inputTeamName);
                    // Clearing the field stops a stale name from staying visible if this screen is
                    // shown again.
                    binding.edtTeamName.getText().clear();


                    // The numeric id is turned into a string by concatenating it with an empty
                    // string before it is handed to the listener along with the name.
                    if (createTeamApiListener != null)
                        createTeamApiListener.teamHasBeenCreated(createTeamResponse.getId() + "", createTeamResponse.getName());

                    if (getActivity() == null) return;
                    // Popping the back stack returns to whichever screen pushed this fragment.
                    requireActivity().getSupportFragmentManager().popBackStack();
                    Toast.makeText(requireActivity(), "Team has been created!", Toast.LENGTH_SHORT).show();
                }
            }
        });


        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        titleToolbar();
        hideCheckoutView();
    }

    //Create Team
    private void createTeam() {

        // A null text or a name of only spaces counts as empty, so "   " is rejected here and no
        // request is sent.
        if (binding.edtTeamName.getText() == null || binding.edtTeamName.getText().toString().trim().isEmpty()) {
            UiUtils.setErrorInTextInput(binding.inputTeamName, "This field is required");
            return;
        }

        if (binding.edtTeamName.getText() != null && !binding.edtTeamName.getText().toString().trim().isEmpty()) {
            UiUtils.removeErrorFromTextInput(binding.inputTeamName);

            // The overlay stays visible until the observer in onCreateView receives a response.
            binding.layoutProgressView.setVisibility(View.VISIBLE);
            //Make Api Req
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("name", binding.edtTeamName.getText().toString().trim());
            // Every team created from this screen is sent as public, with the trimmed name, for
            // example "  Runners " becomes "Runners".
            hashMap.put("is_public", true);

            // The call returns nothing here; its outcome arrives asynchronously through
            // getCreateTeamLiveData.
            teamsViewModel.callCreateTeamApi(hashMap);
        }
    }

    private void titleToolbar() {
        FrameLayout toolbarContainer = getActivity().findViewById(R.id.toolbar_container);
        // The shared toolbar container is emptied first so that the previous screen's toolbar
        // layout is not left stacked under this one.
        toolbarContainer.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_share_normal_font, toolbarContainer);
        TextView toolbarTitle = toolbarContainer.findViewById(R.id.toolbar_title);

        toolbarTitle.setText("Create Team");
        // INVISIBLE hides the share icon but keeps its space, so the title keeps its position.
        toolbarContainer.findViewById(R.id.share_img).setVisibility(View.INVISIBLE);

        toolbarContainer.findViewById(R.id.back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) return;
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }

    private void hideCheckoutView() {
        // The cast requires the host to be FirstTabActivity and throws ClassCastException for any
        // other activity.
        FirstTabActivity activity = ((FirstTabActivity) requireActivity());
        if (activity != null) {
            activity.showHideCheckoutView(false);
            activity.lockUnlockNavigationDrawerHideBottomNav(true, false);
        }
    }
}
