/*
 * Collects a racer's contact, birth and address details in a dialog and hands them back to the
 * caller as a RacerInformationReq. First name, last name and email come from the application's
 * signed-in SpartanUser and are shown read-only. The other fields are filled from a request passed
 * to the constructor, when there is one. Gender is picked from a drop-down menu and the birth date
 * from a BottomDatePicker, and each editable field clears its own error as soon as its text
 * changes. Save runs checkFormValid, builds a new request from the field texts and passes it, with
 * the position received at construction, to the listener before dismissing.
 */
package com.talvevik.plus.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.skydoves.powermenu.CustomPowerMenu;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.GenderSelector;
import com.talvevik.plus.databinding.CheckoutDialogRacerInformationBinding;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.models.checkout.RacerInformationReq;

import java.util.Arrays;

public class DialogCheckoutRacerInformation extends DialogFragment implements View.OnClickListener {
    final String myTag = "DialogCheckoutRacerInformation";
    /**
     * Position given by the caller and returned unchanged in onSaveRacerInformation, so the caller
     * can match the result to its own item; stays -1 when the no-argument constructor is used.
     */
    int parentPositionItemReceived = -1;
    /**
     * Menu labels in display order; a menu click at position p writes genderList[p] into the
     * gender field, so the stored gender is this label text, e.g. position 1 gives "Female".
     */
    String[] genderList = {"Male", "Female"};
    private SaveRacerInformationListener listener;
    SpartanUser spartanUser;
    /**
     * Holds the request passed in for prefilling, or null for an empty form; onClick replaces it
     * with a newly built request on save.
     */
    RacerInformationReq racerInformationReq = null;
    /**
     * Kept in a field because the item-click listener, created inside the builder chain, reads it
     * to mark the selection and dismiss; build() assigns it before the menu can be shown.
     */
    CustomPowerMenu customPowerMenu;
    private Dialog mDialog;

    private CheckoutDialogRacerInformationBinding binding;

    public DialogCheckoutRacerInformation() {

    }

    /**
     * A null request leaves racerInformationReq null, so onCreateView skips the prefill block and
     * only the name and email fields start with text.
     */
    public DialogCheckoutRacerInformation(int parentPositionItemReceived, RacerInformationReq racerInformationReqReceived, SaveRacerInformationListener listener) {
        this.parentPositionItemReceived = parentPositionItemReceived;
        if (racerInformationReqReceived != null) {
            this.racerInformationReq = racerInformationReqReceived;
        }
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog; its content comes from the view returned by onCreateView.
        mDialog = new Dialog(getActivity());
        return mDialog;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.checkout_dialog_racer_information, container, false);
        // The listener cannot be restored, so a dialog re-created through the no-argument
        // constructor (after a rotation) closes itself; the user can open it again.
        if (listener == null) {
            dismiss();
            return binding.getRoot();
        }
        // Name and email are copied from the signed-in user and the fields are disabled below, so
        // on save they go back unchanged into the request.
        spartanUser = SpartanApplication.getSpartanUser();
        binding.edtFirstName.setText(spartanUser.getFirstName());
        binding.edtLastName.setText(spartanUser.getLastName());
        binding.edtEmail.setText(spartanUser.getEmail());

        binding.edtFirstName.setEnabled(false);
        binding.edtLastName.setEnabled(false);
        binding.edtEmail.setEnabled(false);

        if (racerInformationReq != null) {
            // collect values
            binding.edtPhone.setText(racerInformationReq.getPartyMemberPhone());
            binding.edtGender.setText(racerInformationReq.getPartyMemberGender());
            // Joins day, month and year with "-", the same layout onClick splits again; for
            // example day 7, month 3 and year 1990 give "7-3-1990".
            String dob = racerInformationReq.getPartyMemberBirthDay() + "-" + racerInformationReq.getPartyMemberBirthMonth() + "-" + racerInformationReq.getPartyMemberBirthYear();
            binding.edtDateOfBirth.setText(dob);
            // The prefill request's address object is read without a null check, so a request
            // passed in must carry one.
            binding.edtStreetAddress.setText(racerInformationReq.getAttendeeAddress().getAddress());
            binding.edtAddressLine2.setText(racerInformationReq.getAttendeeAddress().getAddress2());
            binding.edtCity.setText(racerInformationReq.getAttendeeAddress().getCity());
            binding.edtZipcode.setText(racerInformationReq.getAttendeeAddress().getZip());
        }

        // Tapping either the input layout or its edit text opens the gender menu anchored under
        // the layout.
        binding.textInputLayoutGender.setOnClickListener(view -> showGenderPowerMenu(binding.textInputLayoutGender));
        binding.edtGender.setOnClickListener(view -> {
            try {
                // Hides the keyboard for whichever editable field has focus, checking them in this
                // order and stopping at the first match; an exception here is only printed and the
                // menu below still opens.
                if (binding.edtPhone.hasFocus()) {
                    UiUtils.hideKeyboard(requireActivity(), binding.edtPhone);
                } else if (binding.edtStreetAddress.hasFocus()) {
                    UiUtils.hideKeyboard(requireActivity(), binding.edtStreetAddress);
                } else if (binding.edtAddressLine2.hasFocus()) {
                    UiUtils.hideKeyboard(requireActivity(), binding.edtAddressLine2);
                } else if (binding.edtCity.hasFocus()) {
                    UiUtils.hideKeyboard(requireActivity(), binding.edtCity);
                } else if (binding.edtZipcode.hasFocus()) {
                    UiUtils.hideKeyboard(requireActivity(), binding.edtZipcode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            showGenderPowerMenu(binding.textInputLayoutGender);
        });

        // As with gender, both the layout and the edit text open the date picker.
        binding.textInputLayoutDateOfBirth.setOnClickListener(view -> {
            showDobDialog();
        });
        binding.edtDateOfBirth.setOnClickListener(view -> {
            showDobDialog();
        });
        // Each of these watchers clears the error of its own input layout on any text change, so a
        // message set by checkFormValid disappears as soon as the user edits that field.
        binding.edtGender.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                UiUtils.removeErrorFromTextInput(binding.textInputLayoutGender);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                UiUtils.removeErrorFromTextInput(binding.textInputLayoutPhone);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.edtStreetAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                UiUtils.removeErrorFromTextInput(binding.textInputLayoutStreetAddress);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.edtAddressLine2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                UiUtils.removeErrorFromTextInput(binding.textInputLayoutAddressLine2);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.edtCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                UiUtils.removeErrorFromTextInput(binding.textInputLayoutCity);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.edtZipcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                UiUtils.removeErrorFromTextInput(binding.textInputLayoutZipCode);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        Bundle mArgs = getArguments();

        // Makes the window's background transparent so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both clicks go to this class's onClick, which tells them apart by view id.
        binding.btnSave.setOnClickListener(this);
        binding.imgClose.setOnClickListener(this);
        return binding.getRoot();
    }

    /**
     * Passes the current birth-date text, or an empty string when the field is empty, to
     * BottomDatePicker as the initial selection.
     */
    private void showDobDialog() {
        String selectedDate = "";
        if (!binding.edtDateOfBirth.getText().toString().isEmpty()) {
            selectedDate = binding.edtDateOfBirth.getText().toString();
        }

        BottomDatePicker bottomDatePicker = new BottomDatePicker(selectedDate, new BottomDatePicker.onDateSelectionListener() {
            @Override
            public void datePicked(String curDate) {
                // Clears the date error here because this field has no text watcher; onClick later
                // splits the picked text on "-" and reads day, month and year from it, so the
                // picker's string must follow that layout.
                binding.textInputLayoutDateOfBirth.setError(null);
                binding.edtDateOfBirth.setText(curDate);
                Log.e(myTag, "diff: $diff  curDate:" + curDate);
            }
        });

        bottomDatePicker.show(getActivity().getSupportFragmentManager(), "Date Picker Dialog");
    }

    private void showGenderPowerMenu(TextInputLayout textInputLayout) {
        // Builds a fresh menu each time it opens, replacing the previous one in customPowerMenu.
        customPowerMenu = new CustomPowerMenu.Builder<>(getActivity(), new GenderSelector())
                .setDivider(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.text_color)))
                .setDividerHeight(1)
                .setMenuRadius(20f)
                .setMenuShadow(20f)
                .setBackgroundAlpha(0.f)
                .setShowBackground(false)
                .setOnMenuItemClickListener(new OnMenuItemClickListener<String>() {
                    @Override
                    public void onItemClick(int position, String item) {
                        // Marks the tapped row and copies its label into the gender field, which
                        // also clears the gender error through its watcher, then closes the menu.
                        customPowerMenu.setSelectedPosition(position);
                        binding.edtGender.setText(genderList[position]);
                        customPowerMenu.dismiss();
                    }
                })
                .build();
        customPowerMenu.addItemList(Arrays.asList(genderList));


        customPowerMenu.showAsDropDown(textInputLayout);
        // Highlights the first row once the menu is shown, whatever the gender field currently
        // holds.
        customPowerMenu.setSelectedPosition(0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                // Nothing is built or sent while the form is invalid; by then checkFormValid has
                // already shown the error and scrolled to the field.
                if (checkFormValid()) {
                    // A new request is built on each save, so the object received for prefilling
                    // is left as it was and every value comes from the current field text.
                    racerInformationReq = new RacerInformationReq();
                    racerInformationReq.setPartyMember(binding.edtFirstName.getText().toString());
                    racerInformationReq.setPartyMemberLastName(binding.edtLastName.getText().toString());
                    racerInformationReq.setPartyMemberEmail(binding.edtEmail.getText().toString());
                    // Splits the birth date into day, month and year parts; "7-3-1990" yields
                    // {"7", "3", "1990"}, which are parsed to 7, 3 and 1990.
                    String[] dob = binding.edtDateOfBirth.getText().toString().split("-");
                    if (dob.length > 0) {
                        racerInformationReq.setPartyMemberBirthDay(Integer.parseInt(dob[0]));
                        racerInformationReq.setPartyMemberBirthMonth(Integer.parseInt(dob[1]));
                        racerInformationReq.setPartyMemberBirthYear(Integer.parseInt(dob[2]));
                    }
                    racerInformationReq.setPartyMemberGender(binding.edtGender.getText().toString());
                    racerInformationReq.setPartyMemberPhone(binding.edtPhone.getText().toString());
                    RacerInformationReq.AttendeeAddress attendeeAddress = new RacerInformationReq.AttendeeAddress();
                    attendeeAddress.setAddress(binding.edtStreetAddress.getText().toString());
                    attendeeAddress.setAddress2(binding.edtAddressLine2.getText().toString());
                    attendeeAddress.setCity(binding.edtCity.getText().toString());
                    // State and country have no fields in this form and are sent as empty strings.
                    attendeeAddress.setState("");
                    attendeeAddress.setZip(binding.edtZipcode.getText().toString());
                    attendeeAddress.setCountry("");
                    racerInformationReq.setAttendeeAddress(attendeeAddress);

                    // The listener is called before dismiss. It was set through the
                    // three-argument constructor, since a dialog without one closed itself.
                    listener.onSaveRacerInformation(parentPositionItemReceived, racerInformationReq);
                    dismiss();
                }
                break;
            case R.id.imgClose:
                dismiss();
                break;
        }
    }


    private boolean checkFormValid() {
        boolean validForm;
        EditText scrollToThisID = null;
        if (binding.edtPhone.getText().toString().isEmpty()) {
            validForm = false;
            UiUtils.setErrorInTextInput(binding.textInputLayoutPhone, "Phone number can not be empty");
            scrollToThisID = binding.edtPhone;
        } else if (binding.edtPhone.getText().toString().length() < 10) {
            // The phone check is by length only: fewer than 10 characters fails, e.g. "555123"
            // with 6, while any text of 10 or more characters passes.
            validForm = false;
            UiUtils.setErrorInTextInput(binding.textInputLayoutPhone, "Please enter valid phone number");
            scrollToThisID = binding.edtPhone;
        } else if (binding.edtGender.getText().toString().isEmpty()) {
            validForm = false;
            UiUtils.setErrorInTextInput(binding.textInputLayoutGender, "Gender can not be empty");
            scrollToThisID = binding.edtGender;
        } else if (binding.edtDateOfBirth.getText().toString().isEmpty()) {
            validForm = false;
            UiUtils.setErrorInTextInput(binding.textInputLayoutDateOfBirth, "Date of Birth can not be empty");
            scrollToThisID = binding.edtDateOfBirth;
        } else if (binding.edtStreetAddress.getText().toString().isEmpty()) {
            validForm = false;
            UiUtils.setErrorInTextInput(binding.textInputLayoutStreetAddress, "Street address can not be empty");
            scrollToThisID = binding.edtStreetAddress;
        } else if (binding.edtCity.getText().toString().isEmpty()) {
            validForm = false;
            UiUtils.setErrorInTextInput(binding.textInputLayoutCity, "City can not be empty");
            scrollToThisID = binding.edtCity;
        } else if (binding.edtZipcode.getText().toString().isEmpty()) {
            validForm = false;
            UiUtils.setErrorInTextInput(binding.textInputLayoutZipCode, "Zipcode can not be empty");
            scrollToThisID = binding.edtZipcode;
        } else {
            validForm = true;
            binding.textInputLayoutPhone.setError(null);
            binding.textInputLayoutStreetAddress.setError(null);
            binding.textInputLayoutAddressLine2.setError(null);
            binding.textInputLayoutCity.setError(null);
            binding.textInputLayoutZipCode.setError(null);
        }
        // Every failing branch sets scrollToThisID, so a failed check focuses the offending field
        // and scrolls toward it.
        if (!validForm && scrollToThisID != null) {
            scrollToThisID.requestFocus();

            // scroll to the view
            int bottomPosOfedtZipcode = UiUtils.getVisibleRectOfViewForViewLocationOnScreen(scrollToThisID, true).bottom;
            Log.e(myTag, "bottomPosOfedtZipcode          :" + bottomPosOfedtZipcode);
            // Scrolls the dialog's scroll view to a y position equal to the bottom of the field's
            // visible rectangle as reported by UiUtils.
            binding.scrollView.smoothScrollTo(0, bottomPosOfedtZipcode);
        }
        return validForm;
    }

    /**
     * Implemented by the caller to receive the position given at construction and the request
     * built on save.
     */
    public interface SaveRacerInformationListener {
        void onSaveRacerInformation(int parentPositionItemReceived, RacerInformationReq accountReq);
    }
}
