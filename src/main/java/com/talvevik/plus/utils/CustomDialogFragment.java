/*
 * Shows one confirmation dialog layout whose heading, body and two buttons are reworded by a
 * "type" argument: removing a favorite, booking conflicts and cancellations, removing a friend or
 * cancelling a friend request, and post actions. onCreate copies the type and its per-type
 * arguments into fields. onViewCreated reads those fields to set texts and visibility, and the
 * button handlers read the same fields to report back through DialogListener. Arguments must be
 * set before onCreate runs, since every field comes from them or from direct assignment to the
 * public fields. Both buttons dismiss the dialog.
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

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.FavoriteConfirmDialogBinding;

public class CustomDialogFragment extends DialogFragment {

    /**
     * Argument key for the booking id, which onCreate reads only for the conflict, booking-success
     * and cancel-confirmation types; the next four constants are values of the "type" argument.
     */
    public static String INTERACTIVE_ID = "interactive_id";
    public static String INTERACTIVE_CONFLICT = "interactive_conflict";
    public static String INTERACTIVE_BOOKING_SUCCESS = "interactive_booking_success";
    public static String INTERACTIVE_CANCEL_CONFIRMATION = "interactive_cancel_confirmation";
    public static String INTERACTIVE_CANCEL_SUCCESS = "interactive_cancel_success";
    /**
     * Receives OK and cancel results; it stays null when the no-argument constructor is used, and
     * both click handlers check for that.
     */
    public DialogListener dialogListener;
    /**
     * onCreate fills these from the arguments for some types only: title only for
     * CreateOrEditPost, and permalink never, so they otherwise keep whatever a caller set on these
     * public fields or stay null.
     */
    public String type, description, title, id, imageuri, friendname, permalink;
    /**
     * Created in onCreateView; onViewCreated relies on it already being set.
     */
    private FavoriteConfirmDialogBinding favoriteConfirmDialogBinding;

    public CustomDialogFragment(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Leaves dialogListener null, which is the state the framework produces when it re-creates the
     * fragment through this constructor.
     */
    public CustomDialogFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the data-bound favorite_confirm_dialog layout; its remove, removeText, okButton
        // and cancelButton views are reworded per type below.
        favoriteConfirmDialogBinding = DataBindingUtil.inflate(inflater, R.layout.favorite_confirm_dialog, container, false);
        // Makes the dialog window background transparent, so only the layout's own drawing shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return favoriteConfirmDialogBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Text setup for every type except CreateOrEditPost needs arguments; without them onCreate
        // also never sets type, so the layout keeps its default texts.
        if (getArguments() != null) {
            // Catch-all branch: any non-empty type outside the excluded list, such as "concept" or
            // "instructor", gets the favorite-removal sentence, e.g. title Yoga yields Yoga in
            // double quotes followed by the remove_fav_text string. "CreateOrEditPost" also lands
            // here, but the block after this chain overwrites its removeText.
            if (!TextUtils.isEmpty(type) && !type.equals(INTERACTIVE_CONFLICT) && !type.equals(INTERACTIVE_BOOKING_SUCCESS) && !type.equals(INTERACTIVE_CANCEL_CONFIRMATION) && !type.equals(INTERACTIVE_CANCEL_SUCCESS) && !type.equals("removeFriend") && !type.equals("revokereq") && !type.equals("suggestedremoveFriend")) {
                favoriteConfirmDialogBinding.removeText.setText("\"" + title + "\" " + getString(R.string.remove_fav_text));
            } else if (!TextUtils.isEmpty(type) && type.equals(INTERACTIVE_CONFLICT)) {
                favoriteConfirmDialogBinding.remove.setText("Before you book...");
                favoriteConfirmDialogBinding.remove.setTextColor(getResources().getColor(R.color.neo_us_button));
                favoriteConfirmDialogBinding.okButton.setText("YES, BOOK NOW");
                favoriteConfirmDialogBinding.okButton.setBackgroundResource(R.drawable.button_neous);
                favoriteConfirmDialogBinding.removeText.setText("You have another class at the same time. Would you like to proceed with booking?");
            } else if (!TextUtils.isEmpty(type) && type.equals(INTERACTIVE_BOOKING_SUCCESS)) {
                favoriteConfirmDialogBinding.remove.setText("You're all set!");
                favoriteConfirmDialogBinding.remove.setTextColor(getResources().getColor(R.color.neo_us_button));
                favoriteConfirmDialogBinding.okButton.setText("INVITE A FRIEND");
                favoriteConfirmDialogBinding.cancelButton.setText("View Upcoming Schedule");
                favoriteConfirmDialogBinding.cancelButton.setAllCaps(false);
                favoriteConfirmDialogBinding.okButton.setBackgroundResource(R.drawable.button_neous);
                favoriteConfirmDialogBinding.removeText.setText("This class has been added to your My Neo Us classes page");
            } else if (!TextUtils.isEmpty(type) && type.equals(INTERACTIVE_CANCEL_CONFIRMATION)) {
                favoriteConfirmDialogBinding.remove.setText("Are you sure want to cancel?");
                favoriteConfirmDialogBinding.remove.setTextColor(getResources().getColor(R.color.neo_us_button));
                favoriteConfirmDialogBinding.okButton.setText("YES, CANCEL BOOKING");
                favoriteConfirmDialogBinding.cancelButton.setText("No, Keep It");
                favoriteConfirmDialogBinding.cancelButton.setAllCaps(false);
                // The cancel confirmation shows only the heading and buttons; the body text is
                // hidden.
                favoriteConfirmDialogBinding.removeText.setVisibility(View.GONE);
                favoriteConfirmDialogBinding.okButton.setBackgroundResource(R.drawable.button_neous);
            } else if (!TextUtils.isEmpty(type) && type.equals(INTERACTIVE_CANCEL_SUCCESS)) {
                favoriteConfirmDialogBinding.remove.setText("Your booking is cancelled. See you next time!");
                favoriteConfirmDialogBinding.remove.setTextColor(getResources().getColor(R.color.neo_us_button));
                favoriteConfirmDialogBinding.okButton.setText("DONE");
                favoriteConfirmDialogBinding.cancelButton.setVisibility(View.GONE);
                favoriteConfirmDialogBinding.removeText.setVisibility(View.GONE);
                favoriteConfirmDialogBinding.okButton.setBackgroundResource(R.drawable.button_neous);
            } else if (!TextUtils.isEmpty(type) && type.equals("revokereq")) {
                favoriteConfirmDialogBinding.okButton.setText("OK");
                favoriteConfirmDialogBinding.cancelButton.setText("Keep Friend");
                favoriteConfirmDialogBinding.cancelButton.setAllCaps(false);
                // friendname comes from the "friendname" argument read in onCreate.
                favoriteConfirmDialogBinding.removeText.setText("Your request to be friends with " + friendname + " will be cancelled.");
                favoriteConfirmDialogBinding.remove.setText("Cancel Add Friend");
            } else if (!TextUtils.isEmpty(type) && (type.equals("removeFriend") || type.equals("suggestedremoveFriend"))) {
                favoriteConfirmDialogBinding.okButton.setText("OK");
                favoriteConfirmDialogBinding.cancelButton.setText("Cancel");
                favoriteConfirmDialogBinding.cancelButton.setAllCaps(false);
                favoriteConfirmDialogBinding.removeText.setText(friendname + " will be removed from your Friends list.");
                favoriteConfirmDialogBinding.remove.setText("Remove Friend");
            }
        }
        // Post dialogs start with both buttons hidden, and each button reappears only when the
        // argument named by its label holds that same label. Later checks overwrite okButton's
        // text, so with "Ok", "OK, DELETE" and "OK, CANCEL" all present, the button reads OK,
        // CANCEL.
        if (type != null && !TextUtils.isEmpty(type) && (type.equals("CreateOrEditPost"))) {
            favoriteConfirmDialogBinding.remove.setText(title);
            favoriteConfirmDialogBinding.removeText.setText(getArguments().getString("Message"));
            favoriteConfirmDialogBinding.okButton.setVisibility(View.GONE);
            favoriteConfirmDialogBinding.cancelButton.setVisibility(View.GONE);
            if (getArguments().getString("Ok") != null && getArguments().getString("Ok").equals("Ok")) {
                favoriteConfirmDialogBinding.okButton.setText("Ok");
                favoriteConfirmDialogBinding.okButton.setVisibility(View.VISIBLE);
            }
            if (getArguments().getString("Cancel") != null && getArguments().getString("Cancel").equals("Cancel")) {
                favoriteConfirmDialogBinding.cancelButton.setText("Cancel");
                favoriteConfirmDialogBinding.cancelButton.setVisibility(View.VISIBLE);
            }
            if (getArguments().getString("OK, DELETE") != null && getArguments().getString("OK, DELETE").equals("OK, DELETE")) {
                favoriteConfirmDialogBinding.okButton.setText("OK, DELETE");
                favoriteConfirmDialogBinding.okButton.setVisibility(View.VISIBLE);
            }
            if (getArguments().getString("OK, CANCEL") != null && getArguments().getString("OK, CANCEL").equals("OK, CANCEL")) {
                favoriteConfirmDialogBinding.okButton.setText("OK, CANCEL");
                favoriteConfirmDialogBinding.okButton.setVisibility(View.VISIBLE);
            }
            if (getArguments().getString("No, Keep Post") != null && getArguments().getString("No, Keep Post").equals("No, Keep Post")) {
                favoriteConfirmDialogBinding.cancelButton.setText("No, Keep Post");
                favoriteConfirmDialogBinding.cancelButton.setVisibility(View.VISIBLE);
            }
        }
        favoriteConfirmDialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the type, which may be null, before closing.
                if (dialogListener != null)
                    dialogListener.onCancelClicked(type);
                dismiss();
            }
        });
        favoriteConfirmDialogBinding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A dialog re-created by the system has no listener, so OK only closes it.
                if (dialogListener == null) {
                    dismiss();
                    return;
                }
                // Dispatch by type: favorites pass title and permalink, the interactive types pass
                // the type and the booking id (none for cancel success), and friend types pass the
                // name, friend id and image uri. Types matched by no branch, including
                // CreateOrEditPost, send nothing here.
                if (!TextUtils.isEmpty(type)) {
                    if (type.equals("concept")) {
                        dialogListener.onOkClicked(title, "concept", id, permalink);
                    } else if (type.equals("instructor")) {
                        dialogListener.onOkClicked(title, "instructor", id, permalink);
                    } else if (type.equals(INTERACTIVE_CONFLICT)) {
                        dialogListener.onOkClicked(null, INTERACTIVE_CONFLICT, id, null);
                    } else if (type.equals(INTERACTIVE_BOOKING_SUCCESS)) {
                        dialogListener.onOkClicked(null, INTERACTIVE_BOOKING_SUCCESS, id, null);
                    } else if (type.equals(INTERACTIVE_CANCEL_CONFIRMATION)) {
                        dialogListener.onOkClicked(null, INTERACTIVE_CANCEL_CONFIRMATION, id, null);
                    } else if (type.equals(INTERACTIVE_CANCEL_SUCCESS)) {
                        dialogListener.onOkClicked(null, INTERACTIVE_CANCEL_SUCCESS, null, null);
                    } else if (type.equals("revokereq") || type.equals("removeFriend") || type.equals("suggestedremoveFriend")) {
                        dialogListener.onOkClicked(friendname, type, id, imageuri);
                    }
                } else {
                    // An empty or null type reports four nulls.
                    dialogListener.onOkClicked(null, null, null, null);
                }
                // Dismissal is requested before the post callbacks below, so those listeners run
                // after it.
                dismiss();
                // Post dialogs report OK only for these three titles, passing the title plus the
                // id and imageuri fields, which onCreate does not fill for this type.
                if (type != null && type.equals("CreateOrEditPost")) {
                    if (title.equals("Delete Post")) {
                        dialogListener.onOkClicked(title, type, id, imageuri);
                    }
                    if (title.equals("Confirm Delete All Downloads")) {
                        dialogListener.onOkClicked(title, type, id, imageuri);
                    }
                    if (title.equals("Cancel Post")) {
                        dialogListener.onOkClicked(title, type, id, imageuri);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the host activity's window background drawable.
        getActivity().getWindow().setBackgroundDrawable(null);
        // Nothing is read when arguments are absent or "type" is empty, which leaves type null and
        // the dialog in its default state.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("type"))) {
            type = getArguments().getString("type");
            if (type.equals(INTERACTIVE_CANCEL_CONFIRMATION) || type.equals(INTERACTIVE_BOOKING_SUCCESS) || type.equals(INTERACTIVE_CONFLICT)) {
                // The cancel-success type reads no booking id, matching its OK callback, which
                // passes null.
                id = getArguments().getString(INTERACTIVE_ID);
            } else if (type.equals("revokereq") || type.equals("removeFriend") || type.equals("suggestedremoveFriend")) {
                id = getArguments().getString("friendid");
                friendname = getArguments().getString("friendname");
                // A missing or empty "friendimage" is stored as an empty string, so friend
                // callbacks get an empty string rather than null for the image uri.
                if (getArguments().getString("friendimage") != null && !TextUtils.isEmpty(getArguments().getString("friendimage"))) {
                    imageuri = getArguments().getString("friendimage");
                } else {
                    imageuri = "";
                }
            } else if (type.equals("CreateOrEditPost")) {
                description = getArguments().getString("Message");
                // The title becomes the heading and, in the OK handler, selects which post
                // callback fires.
                title = getArguments().getString("Title");
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface DialogListener {
        /**
         * The meaning of the fourth parameter depends on type: the permalink for concept and
         * instructor, the image uri for friend and post types, and null for the interactive types.
         */
        void onOkClicked(String favoriteTitle, String type, String id, String permalink);

        void onCancelClicked(String type);
    }

}
