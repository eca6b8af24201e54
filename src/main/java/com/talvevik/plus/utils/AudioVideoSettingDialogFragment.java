/*
 * Shows a dialog with one radio button per option string and pre-checks the one equal to the
 * current selection. When the user checks another button, the dialog reports that button's text
 * and the type tag to the listener, then closes. The options, type, selection and listener come
 * from the four-argument constructor. The no-argument constructor leaves them null, and then no
 * buttons are added.
 */
package com.talvevik.plus.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.FragmentDialogAudioVideoSettingsBinding;

import java.util.ArrayList;

public class AudioVideoSettingDialogFragment extends DialogFragment {
    private FragmentDialogAudioVideoSettingsBinding fragmentDialogAudioVideoSettingsBinding;
    private AudioVideoSettingDialogListener listener;

    private ArrayList<String> options;

    /**
     * Compared with equals against each option when the buttons are built; a match starts out
     * checked.
     */
    private String selectedRadioButton;

    /**
     * Handed back unchanged with each selection.
     */
    private String type;


    public AudioVideoSettingDialogFragment() {
    }

    public AudioVideoSettingDialogFragment(AudioVideoSettingDialogListener listener, ArrayList<String> options,
                                           String type, String selectedRadioButton) {
        this.listener = listener;
        this.options = options;
        this.type = type;
        this.selectedRadioButton = selectedRadioButton;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        return super.onCreateDialog(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        fragmentDialogAudioVideoSettingsBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_audio_video_settings, container, false);

        // Transparent window background, so only the inflated layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return fragmentDialogAudioVideoSettingsBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Buttons are added in list order, and the change listener below finds them by their view
        // ids.
        if (options != null && options.size() > 0) {
            for (int i = 0; i < options.size(); i++) {
                RadioButton radioButton = new RadioButton(getActivity());
                radioButton.setText(options.get(i));
                fragmentDialogAudioVideoSettingsBinding.rgAudioVideoOptions.addView(radioButton);
                // This runs before the change listener is attached, so the initial check is not
                // reported back.
                if (options.get(i).equals(selectedRadioButton)) {

                    radioButton.setChecked(true);
                }
            }
        }

        // Finds the child whose id equals checkedId, passes its label and type to the listener,
        // then dismisses; tapping the button that is already checked causes no change callback.
        fragmentDialogAudioVideoSettingsBinding.rgAudioVideoOptions
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        for (int i = 0; i < group.getChildCount(); i++) {
                            RadioButton btn = (RadioButton) group.getChildAt(i);
                            if (btn.getId() == checkedId) {
                                listener.onItemClickListener(btn.getText().toString(), type);
                                dismiss();
                            }
                        }
                    }
                });
    }


    /**
     * Receives the chosen option text and the type given to the constructor.
     */
    public interface AudioVideoSettingDialogListener {
        void onItemClickListener(String itemName, String type);
    }
}
