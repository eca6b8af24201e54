/*
 * Asks the user to confirm leaving a team. Barcode ID, team ID, name and avatar URL are read from
 * the fragment arguments; the avatar is loaded with Glide and the name is formatted into the leave
 * message. OK passes the barcode ID and team ID to the listener, when one is set, and dismisses,
 * while cancel only dismisses. The back key does not close the dialog, and onStart sets its width
 * to the screen minus a margin on each side.
 */
package com.talvevik.plus.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.DialogLeaveTeamBinding;

public class DialogLeaveTeam extends DialogFragment {

    final String myTag = "DialogLeaveTeam";
    private DialogLeaveTeamBinding binding;
    /**
     * Set through the one-argument constructor or directly, since it is public; a dialog created
     * with the no-argument constructor has none, and OK then only dismisses.
     */
    public TeamLeaveListener teamLeaveListener;
    String barcodeID;
    int teamID;
    String teamName;
    String teamAvatar;

    public DialogLeaveTeam() {
    }

    public DialogLeaveTeam(TeamLeaveListener teamLeaveListener) {
        this.teamLeaveListener = teamLeaveListener;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Width is the screen width minus two normal margins; for example a 1080-pixel screen with
        // a 32-pixel margin gives 1080 - 64 = 1016.
        int width = (int) (UiUtils.getScreenWidth(requireActivity()) - (getResources().getDimension(R.dimen.normal_margin) * 2));
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // The back-key override does not call super, so back never dismisses this dialog; it only
        // turns off closing on an outside touch.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                setCanceledOnTouchOutside(false);
            }
        };
    }


    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_leave_team, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (getArguments() != null) {
            // Each string is taken only when it is non-empty, otherwise its field stays null;
            // teamID falls back to 0 when the key is absent.
            if (getArguments().getString("barcodeID") != null && !TextUtils.isEmpty(getArguments().getString("barcodeID")))
                barcodeID = getArguments().getString("barcodeID");
            teamID = getArguments().getInt("teamID");
            if (getArguments().getString("teamName") != null && !TextUtils.isEmpty(getArguments().getString("teamName")))
                teamName = getArguments().getString("teamName");
            if (getArguments().getString("teamAvatar") != null && !TextUtils.isEmpty(getArguments().getString("teamAvatar")))
                teamAvatar = getArguments().getString("teamAvatar");
        }
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Without an avatar URL the image view keeps whatever the layout gives it.
        if (teamAvatar != null && !TextUtils.isEmpty(teamAvatar)) {
            Glide.with(getActivity()).load(teamAvatar).into(binding.imageTeamAvatar);
        }
        // teamName is still null here when the argument was missing or empty, and it is formatted
        // into the message as it stands.
        binding.txtTeamLeaveMessage.setText(getResources().getString(R.string.leave_team_message, teamName));
        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener, when set, is called before dismiss.
                if (teamLeaveListener != null)
                    teamLeaveListener.onPopupLeaveTeamClicked(barcodeID, teamID);
                dismiss();
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return binding.getRoot();
    }

    public interface TeamLeaveListener {
        void onPopupLeaveTeamClicked(String barcodeID, int teamID);
    }
}
