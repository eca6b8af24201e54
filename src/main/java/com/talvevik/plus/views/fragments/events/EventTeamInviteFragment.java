/*
 * Lets the user pick one of several invite messages for a team, copy it to the clipboard and close
 * the screen. The option list comes in through the constructor and is also stored in the arguments
 * bundle, so onCreateView can read it back after the fragment is re-created. The first option is
 * displayed by default. A quick tap on the category row opens a popup, and the popup reports the
 * chosen index to onCategorySelected. That method keeps exactly one option selected and resets the
 * copy state. posSelected ties the displayed message to what Copy puts on the clipboard. The
 * fragment also observes its TeamsViewModel's create-team stream, showing errors as toasts and
 * popping the back stack on success.
 */
package com.talvevik.plus.views.fragments.events;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.talvevik.plus.adapters.EventInviteCategoryAdapter;
import com.talvevik.plus.databinding.FragmentEventTeamInviteBinding;
import com.talvevik.plus.models.events.YourTeamOption;
import com.talvevik.plus.models.events.team.CreateTeamResponse;
import com.talvevik.plus.utils.PopupEventInviteOptionsCategory;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.viewmodels.events.TeamsViewModel;
import com.talvevik.plus.views.FirstTabActivity;

import java.util.ArrayList;

public class EventTeamInviteFragment extends Fragment implements EventInviteCategoryAdapter.onCategorySelectionListener {

    FragmentEventTeamInviteBinding binding;

    /**
     * Time in milliseconds of the latest ACTION_DOWN on the category row, used to tell a tap from
     * a long press.
     */
    private long lastTouchDown = 0;
    private int CLICK_ACTION_THRESH_HOLD = 200;

    TeamsViewModel teamsViewModel;
    String eventIDReceived = "";
    ArrayList<YourTeamOption> teamsOptionsList = new ArrayList<>();
    /**
     * Shows the option popup and sends selections back through onCategorySelected.
     */
    PopupEventInviteOptionsCategory popupWindowHelper;

    boolean isContentCopied = false;
    /**
     * Index of the option whose message is displayed and copied. It starts at 0 to match the
     * default shown in onCreateView.
     */
    int posSelected = 0;

    public EventTeamInviteFragment() {
    }

    public EventTeamInviteFragment(String eventIDReceived, ArrayList<YourTeamOption> teamsOptionsList) {
        this.eventIDReceived = eventIDReceived;
        this.teamsOptionsList = teamsOptionsList;
        // The list is stored as a Serializable argument so onCreateView can restore it after
        // re-creation, which goes through the no-argument constructor. Saving the bundle needs
        // every YourTeamOption to be serializable.
        Bundle args = new Bundle();
        args.putSerializable("teamsOptionsList", teamsOptionsList);
        setArguments(args);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEventTeamInviteBinding.inflate(getLayoutInflater(), null, false);
        teamsViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(TeamsViewModel.class);

        if (getArguments() != null) {
            // This unchecked cast replaces the field with the list from the arguments whenever
            // arguments exist.
            teamsOptionsList = (ArrayList<YourTeamOption>) getArguments().getSerializable("teamsOptionsList");
        }

        //Set 0 Index Data as Default
        binding.txtEventCategory.setText(teamsOptionsList.get(0).getLabel());
        // Both reads at index 0 require a non-empty option list; an empty list throws
        // IndexOutOfBoundsException here.
        binding.txtInviteContent.setText(teamsOptionsList.get(0).getMessage());

        // Every call to enableDisableButton in this class passes true, so Done is enabled from the
        // start.
        enableDisableButton(true);

        //Show Team Category Options PopupWindow
        popupWindowHelper = new PopupEventInviteOptionsCategory(requireActivity(), teamsOptionsList, this);


        //Copy Invite Content
        binding.txtCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clipboard gets the message of the option at posSelected, which is the one
                // currently displayed.
                ClipData clipData = ClipData.newPlainText("inviteTeam", teamsOptionsList.get(posSelected).getMessage());
                clipboardManager.setPrimaryClip(clipData);


                // The Copy link is replaced by the copied indicator until another category is
                // chosen.
                binding.txtCopy.setVisibility(View.GONE);
                binding.layoutCopied.setVisibility(View.VISIBLE);
                isContentCopied = true;

                enableDisableButton(true);
            }
        });


        //Click Done and Finish Fragment
        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) return;
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });


        // This listener treats an ACTION_UP within 200 ms of the preceding ACTION_DOWN as a click.
        // For example, down at 1000 and up at 1150 opens the popup, while up at 1300 does nothing.
        binding.categoryLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchDown = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (System.currentTimeMillis() - lastTouchDown < CLICK_ACTION_THRESH_HOLD) {

                            //CLICK HERE
                            popupWindowHelper.showToolTip(v, event);
                        }
                        break;
                }
                // Returning true consumes ACTION_DOWN, which is needed to receive the later
                // ACTION_UP. It also means the row gets no ordinary click handling.
                return true;
            }
        });


        //Observe Api response for Create Team
        teamsViewModel.getCreateTeamLiveData().observe(getViewLifecycleOwner(), new Observer<CreateTeamResponse>() {
            @Override
            public void onChanged(CreateTeamResponse createTeamResponse) {
                binding.layoutProgressView.setVisibility(View.GONE);
                if (createTeamResponse == null) return;

                if (getActivity() == null) return;

                if (createTeamResponse.getApiError() != null) {
                    Toast.makeText(requireActivity(), createTeamResponse.getApiError(), Toast.LENGTH_SHORT).show();
                } else if (createTeamResponse.getMultipleErrors() != null && !(createTeamResponse.getMultipleErrors().isEmpty())) {
                    // With several field errors, the whole list is shown in one toast using its
                    // toString form.
                    Toast.makeText(requireActivity(), createTeamResponse.getMultipleErrors().toString(), Toast.LENGTH_SHORT).show();
                } else {
                    //Create Team Api success
                    if (getActivity() == null) return;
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

    private void titleToolbar() {
        FrameLayout toolbarContainer = getActivity().findViewById(R.id.toolbar_container);
        // The previous toolbar views are removed before this screen's toolbar layout is inflated
        // into the shared container.
        toolbarContainer.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_share_normal_font, toolbarContainer);
        TextView toolbarTitle = toolbarContainer.findViewById(R.id.toolbar_title);

        toolbarTitle.setText(getResources().getString(R.string.invite_friends_to_join));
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
        FirstTabActivity activity = ((FirstTabActivity) requireActivity());
        if (activity != null) {
            activity.showHideCheckoutView(false);
            activity.lockUnlockNavigationDrawerHideBottomNav(true, false);
        }
    }

    /**
     * Sets both the enabled state and the alpha, 1.0 when enabled and 0.5 when disabled, so the
     * look follows the state.
     */
    private void enableDisableButton(boolean isEnable) {
        if (isEnable) {
            binding.btnDone.setAlpha(1.0f);
            binding.btnDone.setEnabled(true);
        } else {
            binding.btnDone.setAlpha(0.5f);
            binding.btnDone.setEnabled(false);
        }
    }


    @Override
    public void onCategorySelected(int currentPos) {
        //Deselect all positions first then select the correct position
        for (YourTeamOption yourTeamOption : teamsOptionsList) {
            // Clearing every flag before setting one keeps exactly one option marked as selected.
            yourTeamOption.setSelected(false);
        }
        // currentPos must be a valid index into teamsOptionsList, because it is used directly by
        // get below.
        posSelected = currentPos;
        teamsOptionsList.get(currentPos).setSelected(true);

        binding.txtEventCategory.setText(teamsOptionsList.get(currentPos).getLabel());
        binding.txtInviteContent.setText(teamsOptionsList.get(currentPos).getMessage());

        // Tells the popup which index is now selected so it can refresh its list.
        popupWindowHelper.notifyAdapter(currentPos);
        // Copy is re-armed, so the newly displayed message can be copied again.
        binding.txtCopy.setVisibility(View.VISIBLE);
        binding.layoutCopied.setVisibility(View.GONE);
        enableDisableButton(true);
    }
}
