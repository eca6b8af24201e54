/*
 * Placeholder for the messages tab when the inbox is empty: it logs a screen view, shows a fixed
 * notice and offers a button that sends the user to the host activity's train tab.
 */
package com.talvevik.plus.views.fragments.usermessages;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.FragmentEmptyMessageBinding;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.views.FirstTabActivity;

public class EmptyMessageFragment extends Fragment {

    FragmentEmptyMessageBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_empty_message, container, false);

        // Logged each time the view is created, not only the first time it is shown.
        SegmentTracking.screenSegment(requireContext(), "Messages - Spartan");
        SpannableStringBuilder stringBuilderTraining = new SpannableStringBuilder("Your personalized messages from Spartan will appear here.");
        binding.emptyText.setText(stringBuilderTraining, TextView.BufferType.SPANNABLE);

        binding.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires FirstTabActivity as the host. The null check covers a click
                // that arrives after the fragment has been detached.
                FirstTabActivity first = (FirstTabActivity) getActivity();
                if(first != null)
                    first.selectTrainTab();
            }
        });

        return binding.getRoot();
    }
}
