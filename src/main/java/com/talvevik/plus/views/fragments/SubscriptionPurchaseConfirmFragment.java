/*
 * Greets the user after a membership purchase and offers one way out. onCreateView fills the title
 * from the signed-in user's first name and wires both the continue button and the close icon to
 * goToHome, which selects the home item of the host's bottom navigation.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.FragmentSubscriptionPurchaseConfirmBinding;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.views.FirstTabActivity;

/**
 * Shown once after a membership purchase went through. Continuing or closing goes to the home
 * tab, where FirstTabActivity takes this screen off the back stack and shows the title bar again.
 */
public class SubscriptionPurchaseConfirmFragment extends Fragment {

    FragmentSubscriptionPurchaseConfirmBinding binding;

    public SubscriptionPurchaseConfirmFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscription_purchase_confirm, container, false);

        SpartanUser spartanUser = SpartanApplication.getSpartanUser();
        // A missing user or first name gives an empty string, which picks the greeting without a
        // name; a first name of "  Alex " becomes "Welcome to Spartan+, Alex!".
        String firstName = spartanUser != null && spartanUser.getFirstName() != null ? spartanUser.getFirstName().trim() : "";
        binding.txtTitle.setText(firstName.isEmpty() ? "Welcome to Spartan+" : "Welcome to Spartan+, " + firstName + "!");
        binding.txtDescription.setText("Your membership is active. Training programs, workouts, the community and messaging are now open to you.");

        binding.btnContinue.setOnClickListener(v -> goToHome());
        binding.imgClose.setOnClickListener(v -> goToHome());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        SegmentTracking.screenSegment(requireContext(), "Subscription Purchase Confirmation");
    }

    private void goToHome() {
        // Under any other host activity, both buttons do nothing.
        if (!(getActivity() instanceof FirstTabActivity)) {
            return;
        }
        ((FirstTabActivity) getActivity()).getBottomNavigationView().setSelectedItemId(R.id.navigation1_home);
    }
}
