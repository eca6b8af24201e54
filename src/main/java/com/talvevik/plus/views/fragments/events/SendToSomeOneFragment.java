/*
 * Collects an email address and asks EventAssignTicketsViewModel to send the ticket with the given
 * barcode to it. A text watcher validates while the user types, and the send button repeats the
 * check, adding a required-field test, before locking the field and calling sendToSomeOne with a
 * one-entry map under the key "email". Two LiveData observers handle the result: loading toggles a
 * progress layout, and the save result either flags the assignment on AssignTicketsFragment and
 * goes back, or unlocks the field with a generic error. Each resume replaces the activity toolbar
 * with a "Send Ticket" title and hides the checkout view.
 */
package com.talvevik.plus.views.fragments.events;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.FragmentSendToSomeOneBinding;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.viewmodels.events.EventAssignTicketsViewModel;
import com.talvevik.plus.views.FirstTabActivity;

import java.util.HashMap;

public class SendToSomeOneFragment extends Fragment {

    FragmentSendToSomeOneBinding binding;
    private EventAssignTicketsViewModel eventAssignTicketsViewModel;
    private String eventId;
    /**
     * Identifies the ticket passed to sendToSomeOne; only the two-argument constructor sets it.
     */
    private String barcodeId;

    public SendToSomeOneFragment() {
    }

    public SendToSomeOneFragment(String eventId, String barcodeId) {
        this.eventId = eventId;
        this.barcodeId = barcodeId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_send_to_some_one, container, false);


        // Created here, before the observers below attach, and scoped to this fragment.
        eventAssignTicketsViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(EventAssignTicketsViewModel.class);

        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String email = binding.edtEmail.getText().toString();

                // An empty string means the address passed; any other value is the message to
                // show.
                final String emailErrorMessage = checkIfFieldIsValid(email);

                if (!emailErrorMessage.isEmpty()) {
                    // Kept editable after a failed check so the user can correct the address.
                    binding.email.setEnabled(true);
                    binding.email.setError(emailErrorMessage);
                } else {
                    binding.email.setError(null);
                    // The field stays locked after a valid submit. A failed send or a later
                    // invalid submit enables it again.
                    binding.email.setEnabled(false);

                    // The request body carries one entry, the address under the key "email".
                    HashMap<String, Object> dataMap = new HashMap<>();
                    dataMap.put("email", email);

                    eventAssignTicketsViewModel.sendToSomeOne(barcodeId, dataMap);
                }
            }
        });

        binding.edtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                String text = editable.toString();
                // Italic while the field is empty, normal once there is text.
                if (editable.length() == 0) {
                    binding.edtEmail.setTypeface(null, Typeface.ITALIC);
                } else {
                    binding.edtEmail.setTypeface(null, Typeface.NORMAL);
                    binding.email.setHintTextAppearance(0);
                }

                if (isValidEmail(text)) {
                    binding.email.setError(null);
                    binding.email.setHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorTextHint)));
                } else {
                    binding.email.setError("Invalid email address");
                }
            }
        });

        // Shows the progress layout while a send is in progress and hides it otherwise.
        eventAssignTicketsViewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                binding.layoutProgressView.setVisibility(View.VISIBLE);
            } else {
                binding.layoutProgressView.setVisibility(View.GONE);
            }
        });

        eventAssignTicketsViewModel.getIsFormSave().observe(getViewLifecycleOwner(), isSent -> {
            if (isSent) {
                // Sets a static flag on AssignTicketsFragment before going back, so that screen
                // can see a ticket was sent.
                AssignTicketsFragment.isTicketsAssign = true;
                requireActivity().onBackPressed();
            } else {
                // A failed send unlocks the field, which the send button had disabled, so the user
                // can try again.
                binding.email.setEnabled(true);
                binding.email.setError(getString(R.string.generic_http_error));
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

    private String checkIfFieldIsValid(String email) {
        final String errorMessageRequired = "This field is required";
        final String errorMessageNotValidEmail = "Invalid email address";

        // Trimming makes whitespace-only input count as empty, so "  " gives the required message,
        // while "a b" gives the invalid one.
        if (email.trim().isEmpty()) {
            return errorMessageRequired;
        }

        if (!isValidEmail(email)) {
            return errorMessageNotValidEmail;
        }

        return "";
    }

    private boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private void titleToolbar() {
        // The toolbar container is shared with other screens, so it is cleared and refilled on
        // each resume with this screen's title and back button.
        FrameLayout containerFrameLayout = getActivity().findViewById(R.id.toolbar_container);
        containerFrameLayout.removeAllViewsInLayout();

        //Select toolbar layout
        getLayoutInflater().inflate(R.layout.toolbar_share_normal_font, containerFrameLayout);
        TextView title = containerFrameLayout.findViewById(R.id.toolbar_title);
        title.setText("Send Ticket");

        containerFrameLayout.findViewById(R.id.share_img).setVisibility(View.INVISIBLE);

        View backIcon = containerFrameLayout.findViewById(R.id.back_icon);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() == null) return;
                // Back pops the top back-stack entry, which should be this screen.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }

    private void hideCheckoutView() {
        FirstTabActivity firstTabActivity = (FirstTabActivity) requireActivity();
        if (firstTabActivity != null) {
            firstTabActivity.showHideCheckoutView(false);
            // Passes false as the second argument, where EventsFragmentWithPager passes true for
            // the same call.
            firstTabActivity.lockUnlockNavigationDrawerHideBottomNav(true, false);
        }
    }
}
