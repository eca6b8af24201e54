/*
 * Builds a ticket-assignment form at runtime from the field list the view model loads, then checks
 * the entries and submits them as a key/value map. Each field item becomes a view in fieldsLayout
 * tagged with its API key, and every later step uses that tag to find, fill, check and read the
 * field. Two maps and the static age limits carry state between steps: requiredFields drives
 * save-time validation, and fieldValidateAfterSetData lists what to re-check once the form is
 * built. Picking an athlete loads saved answers that clear and refill the same views, and picking
 * an address suggestion fills the city, zip, country and state fields. Save runs validateAllFields
 * first, and only when it passes does getFillFormDataForSubmitForm walk the tagged views to build
 * the request.
 */
package com.talvevik.plus.views.fragments.events;

import static androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.CutomDropDownAdapter;
import com.talvevik.plus.adapters.events.EventAssignAthleteAdapter;
import com.talvevik.plus.databinding.FragmentAssignTicketsBinding;
import com.talvevik.plus.models.CountryCode;
import com.talvevik.plus.models.events.assignform.FormFieldsItem;
import com.talvevik.plus.models.events.assignform.OpenCageResponse;
import com.talvevik.plus.models.events.assignform.OptionsItem;
import com.talvevik.plus.models.events.assignform.PhoneData;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.viewmodels.events.EventAssignTicketsViewModel;
import com.talvevik.plus.views.FirstTabActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the athlete listener so that taps in the athlete list reach onAthleteItemClicked,
 * because the athlete adapter is given this fragment as its listener.
 */
public class AssignTicketsFragment extends Fragment implements EventAssignAthleteAdapter.AthleteListener {
    private EventAssignTicketsViewModel eventAssignTicketsViewModel;
    private FragmentAssignTicketsBinding binding;
    private String eventId;
    private String barcodeId;
    private String type;
    private boolean isPopupOpen = false;
    /**
     * Filled by createTextview from footer label items and read by setTextViewFooter, which uses
     * them to decide which footer texts and footer checkboxes a chosen dial code shows. Each list
     * stays null until a footer item carries it.
     */
    private ArrayList<String> supportedPhoneCountryCode, notSupportedPhoneCountryCode;
    /**
     * Maps a field's view tag to whether the field is required, and validateAllFields walks this
     * map, so a field only gets a save-time check if it has an entry here. A phone number is
     * stored under its API key plus "number", and the email and phone checks store null here when
     * the format fails.
     */
    private Map<String, Boolean> requiredFields = new HashMap<>();
    /**
     * Maps a view tag to a skip-age-check flag for setAndValidateFieldsAfterFillData. True entries
     * (each phone code field, and birth_date when a text item carries max_age) only refresh footer
     * and guardian visibility. False entries, written by date fields with age limits, also run the
     * age check. A later item that writes the same key overwrites the earlier flag.
     */
    private Map<String, Boolean> fieldValidateAfterSetData = new HashMap<>();
    /**
     * Static, so these limits are shared by every instance of this fragment. They are cleared each
     * time a form is built, before its fields set them again.
     */
    private static Integer MIN_AGE, MAX_AGE, GUARDIAN_MAX_AGE;
    /**
     * Taken from the form result, and sent with the submission only when types is "yourself" or
     * "kid".
     */
    private String email = "";
    /**
     * Taken from the form result and sent as the "type" value of every submission.
     */
    private String types = "";
    /**
     * Public and static, so the barcode from the most recent use of the three-argument constructor
     * stays readable without an instance.
     */
    public static String barcodeID;
    /**
     * Set to this fragment in onCreateView and handed to the athlete adapter.
     */
    EventAssignAthleteAdapter.AthleteListener athleteListener;
    /**
     * Public and static, so it outlives the fragment. This class only ever sets it to true, when
     * the save reply reports success.
     */
    public static boolean isTicketsAssign = false;
    /**
     * isSelected and isFill each stop the address suggestion list from opening once. Picking a
     * suggestion or prefilling the address writes text that starts a new search, and the flag
     * keeps that search's reply from popping the list open over the chosen text. The next reply
     * clears both flags.
     */
    private boolean isSelected;
    private boolean isFill;

    public AssignTicketsFragment() {
    }

    /**
     * Keeps the event id, barcode and type for the form request made in onCreateView. The barcode
     * is also sent with the save request.
     */
    public AssignTicketsFragment(String eventId, String barcodeId, String type) {
        this.eventId = eventId;
        this.barcodeId = barcodeId;
        this.type = type;
        barcodeID = barcodeId;
    }

    /**
     * Creates the view model before observer() registers on its LiveData. The form request is sent
     * each time the view is created, so coming back to this fragment rebuilds the form from a
     * fresh reply.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_assign_tickets, container, false);
        athleteListener = this; //This fragment implements that interface
        eventAssignTicketsViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(EventAssignTicketsViewModel.class);
        eventAssignTicketsViewModel.callFormFieldApi(eventId, barcodeId, type);
        observer();
        eventListener();
        return binding.getRoot();
    }

    /**
     * The save button submits only when validateAllFields passes. When a check fails, the errors
     * it set stay on the fields and nothing is sent.
     */
    private void eventListener() {
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateAllFields()) {
                    eventAssignTicketsViewModel.callForAssignTicketsToYourSelf(barcodeId, getFillFormDataForSubmitForm());
                }
            }
        });
    }

    /**
     * Connects the five view-model streams to the form: the field list, saved answers for a chosen
     * athlete, the loading state, save success and server field errors. All of them observe the
     * view lifecycle, so they stop when the view is destroyed.
     */
    private void observer() {
        eventAssignTicketsViewModel.getGetFormFields().observe(getViewLifecycleOwner(), formFieldsResult -> {
            if (formFieldsResult == null) return;
            if (formFieldsResult.getFormFields() != null) {
                binding.formscrollChild.setVisibility(View.VISIBLE);
                // The old views are removed before the rebuild, so a second reply does not add a
                // second copy of the form below the first.
                binding.fieldsLayout.removeAllViewsInLayout();
                MIN_AGE = null;
                MAX_AGE = null;
                GUARDIAN_MAX_AGE = null;
                for (FormFieldsItem fields : formFieldsResult.getFormFields()) {
                    createFields(fields);
                }
                email = formFieldsResult.getEmail();
                types = formFieldsResult.getType();
                // Runs last because it looks fields up by tag. Run any earlier, the phone code and
                // birth date views it needs would not exist yet.
                setAndValidateFieldsAfterFillData();
            }
        });

        // Clearing first empties every input and removes the state field, so a previous athlete's
        // values do not stay in fields for which the new record has no key.
        eventAssignTicketsViewModel.getGetSaveFormFieldsDetails().observe(getViewLifecycleOwner(), savedFormDetails -> {
            if (savedFormDetails == null) return;
            clearAllFields(binding.fieldsLayout);
            setFormFieldsDetails(savedFormDetails);
        });

        eventAssignTicketsViewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                // Show Loader
                binding.layoutProgress.setVisibility(View.VISIBLE);
            } else {
                // Hide Loader
                binding.layoutProgress.setVisibility(View.GONE);
            }
        });

        // Only a true value acts: the static flag is set, and then the activity's back handling
        // leaves this screen. A false value leaves the form open.
        eventAssignTicketsViewModel.getIsFormSave().observe(getViewLifecycleOwner(), isSave -> {
            if (isSave) {
                isTicketsAssign = true;
                requireActivity().onBackPressed();
            }
        });

        // Each entry names a field the server rejected, and showErrorFromSaveApi marks those
        // fields.
        eventAssignTicketsViewModel.getErrorSaveForm().observe(getViewLifecycleOwner(), fieldErrors -> {
            showErrorFromSaveApi(fieldErrors);
        });
    }

    /**
     * The toolbar and the checkout view belong to the activity, so they are reset on every resume,
     * including a return from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        titleToolbar();
        hideCheckoutView();
    }


    /**
     * Picks a builder by checking the field type for these substrings in this order, and the first
     * match wins, so a type such as "textarea" becomes a text field. A type that contains none of
     * the six words creates no view.
     */
    void createFields(FormFieldsItem fields) {
        if (fields.getFieldType().contains("text")) {
            createEditTextView(fields);
        } else if (fields.getFieldType().contains("select")) {
            createDropDowView(fields);
        } else if (fields.getFieldType().contains("checkbox")) {
            createCheckBox(fields);
        } else if (fields.getFieldType().contains("calendar")) {
            createDateFields(fields);
        } else if (fields.getFieldType().contains("label")) {
            createTextview(fields);
        } else if (fields.getFieldType().contains("collection")) {
            createViewForSelectAthlete(fields);
        }
    }

    /**
     * Shows the athlete section and, when the item has a label, uses it as the section title in
     * place of the default title. With no data, the list gets no adapter.
     */
    private void createViewForSelectAthlete(FormFieldsItem fields) {
        binding.authleteLayout.setVisibility(View.VISIBLE);
        if (fields.getLabel() != null && !fields.getLabel().isEmpty()) {
            binding.authleteTitle.setText(fields.getLabel());
            binding.authleteTitle.setVisibility(View.VISIBLE);
            binding.txtTitle.setVisibility(View.GONE);
        }
        if (fields.getData() != null && !fields.getData().isEmpty()) {
            EventAssignAthleteAdapter eventAssignAthleteAdapter = new EventAssignAthleteAdapter(requireContext(), fields.getData(), athleteListener);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            binding.eventAuthleteList.setLayoutManager(flexboxLayoutManager);
            binding.eventAuthleteList.setAdapter(eventAssignAthleteAdapter);
            // Adds 10 px of space on all four sides of every athlete item.
            binding.eventAuthleteList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.set(10, 10, 10, 10);
                }
            });
        }
    }

    /**
     * Builds a select field: a TextInputLayout tagged with the API key, holding an
     * AutoCompleteTextView that cannot be typed into and takes its options from the item.
     * Validation, prefill and submission all find the field through that tag.
     */
    private void createDropDowView(FormFieldsItem fields) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.login_top_item_margin_medium);
        boolean isRequire = false;
        if (fields.getRequired() != null && fields.getRequired()) {
            isRequire = true;
        }
        // Stored under the same API key that becomes the layout's tag, so validateAllFields can
        // find the view from this entry.
        requiredFields.put(fields.getApiKey(), isRequire);

        TextInputLayout textInputLayout = new TextInputLayout(requireContext());
        textInputLayout.setLayoutParams(layoutParams);
        textInputLayout.setId(View.generateViewId());
        textInputLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_NONE);
        textInputLayout.setHintTextAppearance(R.style.GreyTextInputLayout);
        textInputLayout.setErrorTextAppearance(R.style.error_appearance);
        textInputLayout.setHint(fields.getLabel());
        textInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        textInputLayout.setEndIconDrawable(R.drawable.ic_arrow_spinner_down);
        textInputLayout.setEndIconTintList(ColorStateList.valueOf(Color.WHITE));
        textInputLayout.setTag(fields.getApiKey());

        AutoCompleteTextView autoCompleteTextView = new AutoCompleteTextView(requireContext());
        autoCompleteTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        autoCompleteTextView.setId(View.generateViewId());
        autoCompleteTextView.setTag(fields.getFieldType());

        // Only the gender list keeps the default drop-down height; every other list is capped at
        // 800 px.
        if (!fields.getApiKey().equalsIgnoreCase("gender")) {
            autoCompleteTextView.setDropDownHeight(800);
        }
        autoCompleteTextView.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners));
        setAutoCompleteAppearance(autoCompleteTextView, R.style.FormEditTextStyle);

        // Set up the adapter
        CutomDropDownAdapter cutomDropDownAdapter = new CutomDropDownAdapter(requireContext(), fields.getOptions());
        autoCompleteTextView.setAdapter(cutomDropDownAdapter);
        // With no input type and no focus, the keyboard never opens and the text changes only when
        // an option is picked. Taps reach the click listeners below, which open and close the
        // list.
        autoCompleteTextView.setInputType(InputType.TYPE_NULL);
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setFocusable(false);
        autoCompleteTextView.setFocusableInTouchMode(false);
        autoCompleteTextView.setClickable(true);

        boolean finalIsRequire = isRequire;
        autoCompleteTextView.setOnClickListener(v -> {
            togglePopupState(autoCompleteTextView, textInputLayout, finalIsRequire);
        });

        textInputLayout.setOnClickListener(v -> {
            togglePopupState(autoCompleteTextView, textInputLayout, finalIsRequire);
        });

        // A pick shows the option's label, not its value, and submission turns the label back into
        // the value with getValueFromLabelToDropDown. The false argument stops the shown text from
        // filtering the list again.
        autoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            // Notify the adapter of the selected item
            cutomDropDownAdapter.setSelectedPosition(position);
            // Update the text of the AutoCompleteTextView to display the selected option
            OptionsItem selectedItem = (OptionsItem) parent.getItemAtPosition(position);
            autoCompleteTextView.setText(selectedItem.getLabel(), false);

            autoCompleteTextView.clearFocus();
            autoCompleteTextView.setTypeface(null, Typeface.NORMAL);
            textInputLayout.setHintTextAppearance(0);
            if (finalIsRequire) {
                checkIfFieldIsEmpty(textInputLayout, autoCompleteTextView);
            }
            // Any state field is removed first, so at most one exists. A new one is added only
            // when the picked option carries states and a view tagged "country" is found, and it
            // goes right after that view.
            removeStateFields();
            if (selectedItem.getState() != null && !selectedItem.getState().isEmpty()) {
                int childPosition = findChildPositionByTag("country");
                if (childPosition != -1) {
                    createStateField("State", fields.getStateApiKey(), fields.getStateApiValue(), selectedItem.getState(), childPosition + 1);
                }
            }
        });


        // Add the drop-down to its layout and the layout to the form
        textInputLayout.addView(autoCompleteTextView);
        binding.fieldsLayout.addView(textInputLayout);
        // Prefill runs after the drop-down is in the layout, because a country value with states
        // inserts the state field after the view tagged "country", and findChildPositionByTag must
        // be able to find that view. Only String API values are used.
        if (fields.getApiValue() != null && getApiValue(fields.getApiValue()) != null) {
            autoCompleteTextView.setTypeface(null, Typeface.NORMAL);
            textInputLayout.setHintTextAppearance(0);
            setLabelFromValueToDropDown(autoCompleteTextView, getApiValue(fields.getApiValue()), fields.getStateApiKey(), fields.getStateApiValue());
        }
    }

    /**
     * Builds text inputs. Phone keys get a row with a code and a number field. Keys containing
     * "address" get an AutoCompleteTextView that can be typed into and is fed by address
     * suggestions. All other keys get a single-line TextInputEditText.
     */
    private void createEditTextView(FormFieldsItem fields) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.login_top_item_margin_medium);

        // A phone row registers its own required entry under a different tag, so nothing is
        // recorded here for it.
        if (fields.getApiKey().equalsIgnoreCase("phone") || fields.getApiKey().equalsIgnoreCase("emergency_contact_phone")) {
            createFieldsForPhone(fields);
        } else {

            boolean isRequire = false;
            if (fields.getRequired() != null && fields.getRequired()) {
                isRequire = true;
            }
            requiredFields.put(fields.getApiKey(), isRequire);
            // A text item with max_age sets the guardian limit and registers birth_date for the
            // after-build pass with the age check skipped, so loaded data only updates guardian
            // visibility.
            if (fields.getMax_age() != null) {
                GUARDIAN_MAX_AGE = fields.getMax_age();
                fieldValidateAfterSetData.put("birth_date", true);
            }
            TextInputLayout textInputLayout = new TextInputLayout(requireContext());
            textInputLayout.setLayoutParams(layoutParams);
            textInputLayout.setId(View.generateViewId());
            textInputLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_NONE);
            textInputLayout.setHintTextAppearance(R.style.GreyTextInputLayout);
            textInputLayout.setErrorTextAppearance(R.style.error_appearance);
            textInputLayout.setHint(fields.getLabel());
            textInputLayout.setTag(fields.getApiKey());
            // The layout is disabled only when the flag is true; a false or null flag leaves it
            // enabled.
            if (fields.getDisabled() != null && fields.getDisabled()) {
                textInputLayout.setEnabled(!fields.getDisabled());
            }

            // Create the EditText child
            TextInputEditText editText = new TextInputEditText(requireContext());
            editText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            editText.setId(View.generateViewId());
            editText.setTag(fields.getFieldType());

            editText.setMaxLines(1);
            editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            setEditTextAppearance(editText, R.style.FormEditTextStyle);

            if (fields.getDisabled() != null && fields.getDisabled()) {
                int fillColorGray = getResources().getColor(R.color.nav_bar_tint);
                editText.setTextColor(fillColorGray);
            }

            boolean finalIsRequire = isRequire;
            // Both tapping and leaving the field run checkIfFieldIsValid again, so an error
            // appears or clears without waiting for save.
            editText.setOnClickListener(v -> {
                checkIfFieldIsValid(textInputLayout, editText, finalIsRequire);
            });

            //EditText Functionality when focus is In or Out

            editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    checkIfFieldIsValid(textInputLayout, editText, finalIsRequire);
                }
            });

            // Any key containing "address" puts an AutoCompleteTextView into the layout in place
            // of the edit text built above.
            if (fields.getApiKey().contains("address")) {

                AutoCompleteTextView autoCompleteTextView = new AutoCompleteTextView(requireContext());
                autoCompleteTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                autoCompleteTextView.setId(View.generateViewId());
                autoCompleteTextView.setTag(fields.getFieldType());
                autoCompleteTextView.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners));
                setAutoCompleteAppearance(autoCompleteTextView, R.style.FormEditTextStyle);
                // Focusable, unlike the select fields, because the user types the search text
                // here.
                autoCompleteTextView.setFocusable(true);
                autoCompleteTextView.setFocusableInTouchMode(true);
                autoCompleteTextView.setClickable(true);
                autoCompleteTextView.setMaxLines(1);
                autoCompleteTextView.setSingleLine(true);

                autoCompleteTextView.setOnClickListener(v -> {
                    togglePopupState(autoCompleteTextView, textInputLayout, finalIsRequire);
                });

                textInputLayout.setOnClickListener(v -> {
                    togglePopupState(autoCompleteTextView, textInputLayout, finalIsRequire);
                });


                autoCompleteTextView.setOnFocusChangeListener((v, hasFocus) -> {
                    if (!hasFocus) {
                        checkIfFieldIsEmpty(textInputLayout, autoCompleteTextView);
                    }
                });
                setAutoSuggestAddress(autoCompleteTextView, textInputLayout, isRequire);

                // isFill is set before the text is written, because that text starts a search
                // whose reply would otherwise open the suggestion list over the prefilled value.
                if (fields.getApiValue() != null && getApiValue(fields.getApiValue()) != null && !getApiValue(fields.getApiValue()).isEmpty()) {
                    isFill = true;
                    autoCompleteTextView.setText(getApiValue(fields.getApiValue()));
                }

                textInputLayout.addView(autoCompleteTextView);

            } else {

                // Add a TextWatcher to handle hint visibility
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @SuppressLint("ResourceAsColor")
                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        int fillColorGray = getResources().getColor(R.color.colorTextHint);
                        editText.setHintTextColor(fillColorGray);
                    }

                    // Shows italic text when the field is empty, and normal text with the hint
                    // appearance reset once it has text. The field is then checked again on every
                    // change.
                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (editable.length() == 0) {
                            // Show hint if text is empty
                            editText.setTypeface(null, Typeface.ITALIC);

                        } else {
                            // Hide hint if user starts typing
                            editText.setTypeface(null, Typeface.NORMAL);
                            textInputLayout.setHintTextAppearance(0);
                        }
                        checkIfFieldIsValid(textInputLayout, editText, finalIsRequire);
                    }
                });

                // Only a non-empty String API value is written. Writing it runs the watcher above,
                // which styles the field and checks it.
                if (fields.getApiValue() != null && getApiValue(fields.getApiValue()) != null && !getApiValue(fields.getApiValue()).isEmpty()) {
                    editText.setText(getApiValue(fields.getApiValue()));
                }

                // Add the EditText to the TextInputLayout
                textInputLayout.addView(editText);

            }

            // Add the TextInputLayout to the main layout
            binding.fieldsLayout.addView(textInputLayout);
        }
    }

    /**
     * Connects an address field to the suggestion stream. Typing three or more characters sends a
     * search. Each reply replaces the list's adapter and its item listener, and picking a
     * suggestion writes the street part and fills the related fields.
     */
    private void setAutoSuggestAddress(AutoCompleteTextView autoCompleteTextView, TextInputLayout textInputLayout, boolean isRequire) {
        // A null or empty reply closes the list; a non-empty one builds options from the results.
        eventAssignTicketsViewModel.getSuggestStreetAddress().observe(getViewLifecycleOwner(), suggestions -> {
            // Handle the suggestions returned from the API
            if (suggestions != null && !suggestions.isEmpty()) {
                ArrayList<OptionsItem> optionsItems = getStreetAddress(suggestions);
                CutomDropDownAdapter cutomDropDownAdapter = new CutomDropDownAdapter(requireContext(), optionsItems);
                autoCompleteTextView.setAdapter(cutomDropDownAdapter);
                // The list opens only when neither flag is set, and both are cleared after every
                // reply, so the suppression lasts for exactly one reply.
                if (!isSelected && !isFill) {
                    autoCompleteTextView.showDropDown();
                }
                isSelected = false;
                isFill = false;
                // Set again for each reply, so the listener reads options from the adapter that
                // was just created.
                autoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
                    // Notify the adapter of the selected item
                    cutomDropDownAdapter.setSelectedPosition(position);
                    isSelected = true;
                    // Update the text of the AutoCompleteTextView to display the selected option
                    OptionsItem selectedItem = (OptionsItem) parent.getItemAtPosition(position);

                    // Writing the street text fires the watcher and starts another search;
                    // isSelected keeps that search's reply from opening the list again.
                    String streetAddress = extractStreetAddress(selectedItem.getLabel());
                    autoCompleteTextView.setText(streetAddress, false);
                    autoCompleteTextView.setSelection(autoCompleteTextView.getText().length());

                    isSelected = true;
                    autoCompleteTextView.dismissDropDown();
                    checkIfFieldIsEmpty(textInputLayout, autoCompleteTextView);
                    // The option's value is the JSON string built by getStreetAddress.
                    setAddressDataRelatedFields(selectedItem.getValue());
                });
            } else {
                autoCompleteTextView.dismissDropDown();
            }
        });

        // Add a text changed listener to perform the search when the user types
        autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every change that leaves three or more characters sends a request: typing "Mai"
                // searches, while "Ma" does not.
                if (charSequence.length() >= 3) {
                    // Perform the search only if the user has typed at least 3 characters
                    eventAssignTicketsViewModel.callAutoSuggestSearchAddress(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    // Show hint if text is empty
                    autoCompleteTextView.setTypeface(null, Typeface.ITALIC);

                } else {
                    // Hide hint if user starts typing
                    autoCompleteTextView.setTypeface(null, Typeface.NORMAL);
                    textInputLayout.setHintTextAppearance(0);
                }
                checkIfFieldIsEmpty(textInputLayout, autoCompleteTextView);
            }
        });
    }

    /**
     * Parses the JSON that a suggestion carries and fills the city, zip and country fields by tag.
     * The state field is removed first. A country with a state passes "state" as the key, so
     * setLabelFromLabelToDropDown can create the state field again and select the state.
     */
    private void setAddressDataRelatedFields(String jsonaddress) {
        try {
            JSONObject jsonData = new JSONObject(jsonaddress);
            removeStateFields();
            if (jsonData.has("city"))
                setDataBaseOnSelectedStreetAddress("city", jsonData.getString("city"), "", "");
            else
                ClearDataBaseOnSelectedStreetAddress("city", jsonData.getString("city"), "", "");

            if (jsonData.has("zip"))
                setDataBaseOnSelectedStreetAddress("zip", jsonData.getString("zip"), "", "");
            else
                ClearDataBaseOnSelectedStreetAddress("zip", jsonData.getString("zip"), "", "");

            if (jsonData.has("country") && jsonData.has("state"))
                setDataBaseOnSelectedStreetAddress("country", jsonData.getString("country"), "state", jsonData.getString("state"));
            else if (jsonData.has("country"))
                setDataBaseOnSelectedStreetAddress("country", jsonData.getString("country"), "", "");
            else
                ClearDataBaseOnSelectedStreetAddress("country", jsonData.getString("country"), "", "");

        } catch (JSONException e) {
            // Malformed JSON comes out as an unchecked exception.
            throw new RuntimeException(e);
        }

    }

    /**
     * Builds a required state drop-down tagged apiKey and inserts it at index; callers pass the
     * position right after the country field. When apiValue is a String, the option whose value
     * equals it is preselected.
     */
    private void createStateField(String label, String apiKey, String apiValue, ArrayList<OptionsItem> options, int index) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.login_top_item_margin_medium);
        // Every state field counts as required, so validateAllFields blocks save while a state
        // field is visible and empty.
        boolean isRequire = true;
        requiredFields.put(apiKey, isRequire);
        TextInputLayout textInputLayout = new TextInputLayout(requireContext());
        textInputLayout.setLayoutParams(layoutParams);
        textInputLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_NONE);
        textInputLayout.setHintTextAppearance(R.style.GreyTextInputLayout);
        textInputLayout.setErrorTextAppearance(R.style.error_appearance);
        textInputLayout.setHint(label);
        textInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        textInputLayout.setEndIconDrawable(R.drawable.ic_arrow_spinner_down);
        textInputLayout.setEndIconTintList(ColorStateList.valueOf(Color.WHITE));
        textInputLayout.setTag(apiKey);

        AutoCompleteTextView autoCompleteTextView = new AutoCompleteTextView(requireContext());
        autoCompleteTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        autoCompleteTextView.setTag("select");
        autoCompleteTextView.setInputType(InputType.TYPE_NULL);
        autoCompleteTextView.setDropDownVerticalOffset(4);
        setAutoCompleteAppearance(autoCompleteTextView, R.style.FormEditTextStyle);
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners));
        CutomDropDownAdapter cutomDropDownAdapter = new CutomDropDownAdapter(requireContext(), options);
        autoCompleteTextView.setAdapter(cutomDropDownAdapter);
        autoCompleteTextView.setFocusable(false);
        autoCompleteTextView.setFocusableInTouchMode(false);
        autoCompleteTextView.setClickable(true);
        autoCompleteTextView.setDropDownHeight(800);


        autoCompleteTextView.setOnClickListener(v -> {
            togglePopupState(autoCompleteTextView, textInputLayout, isRequire);
        });

        textInputLayout.setOnClickListener(v -> {
            togglePopupState(autoCompleteTextView, textInputLayout, isRequire);
        });
        if (apiValue != null && getApiValue(apiValue) != null) {
            autoCompleteTextView.setTypeface(null, Typeface.NORMAL);
            textInputLayout.setHintTextAppearance(0);
            setLabelFromValueToDropDown(autoCompleteTextView, getApiValue(apiValue), "", "");
        }
        autoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            // Notify the adapter of the selected item
            cutomDropDownAdapter.setSelectedPosition(position);
            OptionsItem selectedItem = (OptionsItem) parent.getItemAtPosition(position);
            autoCompleteTextView.setText(selectedItem.getLabel(), false);

            autoCompleteTextView.clearFocus();
            autoCompleteTextView.setTypeface(null, Typeface.NORMAL);
            textInputLayout.setHintTextAppearance(0);
            checkIfFieldIsEmpty(textInputLayout, autoCompleteTextView);
        });

        textInputLayout.addView(autoCompleteTextView);
        // The field is inserted at index rather than appended, so it sits directly under the
        // country field.
        binding.fieldsLayout.addView(textInputLayout, index);
    }

    /**
     * Uses a full match against Android's built-in email pattern, so text with extra characters
     * around an address fails.
     */
    private boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Renders HTML into textView and turns each link into a white, underlined ClickableSpan. A tap
     * on it opens the URL through UiUtils together with the link's visible text. Without
     * LinkMovementMethod, the TextView would not pass taps on to the spans.
     */
    void displayHtmlFormData(String htmlContent, TextView textView) {
        // Parse HTML content to SpannedString
        Spanned spannedText = HtmlCompat.fromHtml(htmlContent, FROM_HTML_MODE_LEGACY);

        // Create a SpannableStringBuilder to modify the parsed content
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannedText);

        // Iterate through spans and modify URLSpan
        for (URLSpan urlSpan : spannableStringBuilder.getSpans(0, spannedText.length(), URLSpan.class)) {
            final int start = spannableStringBuilder.getSpanStart(urlSpan);
            final int end = spannableStringBuilder.getSpanEnd(urlSpan);
            final String linkText = spannableStringBuilder.subSequence(start, end).toString();

            // Remove the original URLSpan and set a ClickableSpan
            spannableStringBuilder.removeSpan(urlSpan);
            // The URLSpan is replaced rather than kept, so a tap goes through UiUtils instead of
            // the framework's own link handling.
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Open the link in an external browser
                    String url = urlSpan.getURL();
                    UiUtils.openExternalWebBrowser(getActivity(), linkText, url, "");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Customize the appearance of the link
                    int color = textView.getTextColors().getDefaultColor();
                    ds.setColor(Color.parseColor("#ffffff"));
                    ds.setUnderlineText(true);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Set the modified SpannableStringBuilder to the TextView
        textView.setText(spannableStringBuilder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Builds a phone row: a horizontal LinearLayout tagged with the API key, holding a dial-code
     * drop-down tagged key + "code" and a number field tagged key + "number". Only the number is
     * registered in requiredFields. The code starts at the code in the API value, or at "+1" when
     * there is no API value.
     */
    void createFieldsForPhone(FormFieldsItem fields) {
        boolean isRequire = false;
        if (fields.getRequired() != null && fields.getRequired()) {
            isRequire = true;
        }
        LinearLayout.LayoutParams layoutCommonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout parentLinearLayout = new LinearLayout(requireContext());
        parentLinearLayout.setLayoutParams(layoutCommonParams);
        parentLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

        // The weights 0.25 and 0.65 add up to 0.9 and no weightSum is set, so LinearLayout shares
        // the whole width in that ratio: about 28% for the code and 72% for the number.
        LinearLayout.LayoutParams codeLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.25f);
        codeLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.login_top_item_margin_medium);

        TextInputLayout codeInputLayout = new TextInputLayout(requireContext());
        codeInputLayout.setLayoutParams(codeLayoutParams);
        codeInputLayout.setId(View.generateViewId());
        codeInputLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_NONE);
        codeInputLayout.setHintTextAppearance(R.style.GreyTextInputLayout);
        codeInputLayout.setErrorTextAppearance(R.style.error_appearance);
        codeInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        codeInputLayout.setEndIconDrawable(R.drawable.ic_arrow_spinner_down);
        codeInputLayout.setPadding(0, 0, -1, 0);
        codeInputLayout.setEndIconTintList(ColorStateList.valueOf(Color.WHITE));
        codeInputLayout.setTag(fields.getApiKey() + "code");
        codeInputLayout.setHint("Code");
        // Marked true, so the after-build pass refreshes the footer from the chosen code without
        // any age check.
        fieldValidateAfterSetData.put(fields.getApiKey() + "code", true);

        AutoCompleteTextView autoCompleteTextView = new AutoCompleteTextView(requireContext());
        autoCompleteTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        autoCompleteTextView.setId(View.generateViewId());
        autoCompleteTextView.setTag(fields.getFieldType());
        // Like the select fields, the code cannot be typed; it changes only when an option is
        // picked from the list.
        autoCompleteTextView.setInputType(InputType.TYPE_NULL);
        autoCompleteTextView.setDropDownVerticalOffset(4);
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setDropDownWidth(850);
        autoCompleteTextView.setDropDownHeight(800);
        setAutoCompleteAppearance(autoCompleteTextView, R.style.FormEditTextStyle);
        autoCompleteTextView.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners));
        CutomDropDownAdapter cutomDropDownAdapter = new CutomDropDownAdapter(requireContext(), getPhoneCode());
        autoCompleteTextView.setAdapter(cutomDropDownAdapter);
        autoCompleteTextView.setFocusable(false);
        autoCompleteTextView.setFocusableInTouchMode(false);
        autoCompleteTextView.setClickable(true);

        boolean finalIsRequire = isRequire;
        autoCompleteTextView.setOnClickListener(v -> {
            togglePopupState(autoCompleteTextView, codeInputLayout, finalIsRequire);
        });

        codeInputLayout.setOnClickListener(v -> {
            togglePopupState(autoCompleteTextView, codeInputLayout, finalIsRequire);
        });


        //PHONE CODE
        if (fields.getApiValue() != null) {
            // Only an object API value gives a code; a String value yields no PhoneData and leaves
            // the code unselected. A "+" is put in front of the code so it matches the option
            // values: 44 becomes "+44".
            PhoneData phoneData = getphonedata(fields.getApiValue());
            if (phoneData != null) {
                String code = "+" + phoneData.getCode();
                setPhoneFromValueToDropDown(autoCompleteTextView, code);

            }
        } else {
            // With no API value, the row starts on "+1", if that value is in the list.
            setPhoneFromValueToDropDown(autoCompleteTextView, "+" + "1");
        }
        autoCompleteTextView.setTypeface(null, Typeface.NORMAL);
        codeInputLayout.setHintTextAppearance(0);

        codeInputLayout.addView(autoCompleteTextView);

        LinearLayout.LayoutParams numberLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.65f);
        numberLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.login_top_item_margin_medium);

        TextInputLayout textInputLayout = new TextInputLayout(requireContext());
        textInputLayout.setLayoutParams(numberLayoutParams);
        textInputLayout.setId(View.generateViewId());
        textInputLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_NONE);
        textInputLayout.setHintTextAppearance(R.style.GreyTextInputLayout);
        textInputLayout.setErrorTextAppearance(R.style.error_appearance);
        textInputLayout.setHint(fields.getLabel());
        textInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        textInputLayout.setEndIconDrawable(R.drawable.ic_arrow_spinner_down);
        textInputLayout.setEndIconTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        textInputLayout.setTag(fields.getApiKey() + "number");
        // Only the number layout gets a required entry; the code layout never appears in
        // requiredFields.
        requiredFields.put(fields.getApiKey() + "number", isRequire);

        if (fields.getDisabled() != null && fields.getDisabled()) {
            textInputLayout.setEnabled(!fields.getDisabled());
        }


        // Create the EditText child
        TextInputEditText editText = new TextInputEditText(requireContext());
        editText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        editText.setId(View.generateViewId());
        editText.setMaxLines(1);
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        setEditTextAppearance(editText, R.style.FormEditTextStyle);

        editText.setOnClickListener(v -> {
            checkIfPhoneIsValid(textInputLayout, autoCompleteTextView, editText, finalIsRequire);
        });

        //EditText Functionality when focus is In or Out

        editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                checkIfFieldIsValid(textInputLayout, editText, finalIsRequire);
            }
        });

        // Leaving the number field checks it again against the dial code currently shown.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                checkIfPhoneIsValid(textInputLayout, autoCompleteTextView, editText, finalIsRequire);
            }
        });

        // Add a TextWatcher to handle hint visibility
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    // Show hint if text is empty
                    editText.setTypeface(null, Typeface.ITALIC);

                } else {
                    // Hide hint if user starts typing
                    editText.setTypeface(null, Typeface.NORMAL);
                    textInputLayout.setHintTextAppearance(0);
                }
                checkIfPhoneIsValid(textInputLayout, autoCompleteTextView, editText, finalIsRequire);
            }
        });


        // The code box shows the option's trimmed value, which is the dial code, rather than its
        // label, because checkIfPhoneIsValid later finds the region from that value.
        autoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            // Notify the adapter of the selected item
            cutomDropDownAdapter.setSelectedPosition(position);
            // Update the text of the AutoCompleteTextView to display the selected option
            OptionsItem selectedItem = (OptionsItem) parent.getItemAtPosition(position);
            autoCompleteTextView.setText(selectedItem.getValue().trim(), false);

            autoCompleteTextView.clearFocus();
            // Only the field keyed "phone" changes footer and checkbox visibility; the emergency
            // contact's code does not.
            if (fields.getApiKey().equals("phone")) {
                setTextViewFooter(selectedItem.getCountryCode());
            }
            if (finalIsRequire) {
                checkIfFieldIsEmpty(codeInputLayout, autoCompleteTextView);
            }
            // The number is checked again because a new dial code changes the region it is
            // validated for.
            checkIfPhoneIsValid(textInputLayout, autoCompleteTextView, editText, finalIsRequire);
        });

        // Prefills the number from the same PhoneData object that supplied the code.
        if (fields.getApiValue() != null) {
            PhoneData phoneData = getphonedata(fields.getApiValue());
            if (phoneData != null) {
                editText.setText(phoneData.getNumber());
            }
        }

        textInputLayout.addView(editText);
        // The row itself carries the API key, so setNestedFields and the submit walk find the
        // whole row by that tag.
        parentLinearLayout.setTag(fields.getApiKey());
        parentLinearLayout.addView(codeInputLayout);
        parentLinearLayout.addView(textInputLayout);
        binding.fieldsLayout.addView(parentLinearLayout);
    }

    /**
     * Looks for a view tagged "state" anywhere under the form and detaches it; when there is none,
     * nothing changes.
     */
    private void removeStateFields() {
        View stateField = binding.fieldsLayout.findViewWithTag("state");
        if (stateField != null) {
            binding.fieldsLayout.removeView(stateField);
        }
    }

    /**
     * Searches only the direct children of the form and returns the index of the first one whose
     * tag equals the given text, or -1 when none does.
     */
    private int findChildPositionByTag(String tag) {
        for (int i = 0; i < binding.fieldsLayout.getChildCount(); i++) {
            View childView = binding.fieldsLayout.getChildAt(i);
            if (tag.equals(childView.getTag())) {
                return i;
            }

        }
        return -1;
    }

    /**
     * Checks a drop-down or address field for emptiness after trimming, then shows or clears the
     * required error and turns the end icon red or white. It does not read the required flag;
     * callers decide whether to call it.
     */
    private void checkIfFieldIsEmpty(TextInputLayout textInputLayout, AutoCompleteTextView autoCompleteTextView) {
        // Check if the EditText is empty
        String inputText = autoCompleteTextView.getText().toString().trim();

        if (inputText.isEmpty()) {
            // Display an error
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError("This field is required");
            textInputLayout.setEndIconTintList(ColorStateList.valueOf(Color.RED));
        } else {
            // Clear the error
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
            textInputLayout.setHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorTextHint)));
            textInputLayout.setEndIconTintList(ColorStateList.valueOf(Color.WHITE));
        }
    }

    private void togglePopupState(AutoCompleteTextView autoCompleteTextView, TextInputLayout textInputLayout, boolean isRequire) {
        // One flag serves every drop-down in the form. A tap closes the list only while the flag
        // is set and this drop-down's list is showing; otherwise it opens it. Closing re-checks a
        // required field for emptiness.
        if (isPopupOpen && autoCompleteTextView.isPopupShowing()) {
            // Close the popup and reset the state
            isPopupOpen = false;
            autoCompleteTextView.dismissDropDown();
            if (isRequire) {
                checkIfFieldIsEmpty(textInputLayout, autoCompleteTextView);
            }
        } else {
            // Open the popup and update the state

            isPopupOpen = true;
            autoCompleteTextView.showDropDown();
        }
    }

    /**
     * Only raises the required error, when the date picker is dismissed. Clearing the error is
     * left to checkIfFieldIsValid and the age check.
     */
    void checkIfDateFieldsIsValida(TextInputLayout textInputLayout, TextInputEditText editText, boolean isRequire) {
        if (editText.getText().toString().trim().isEmpty() && isRequire) {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError("This field is required");
        }
    }

    /**
     * Checks a text field when it is tapped, loses focus or changes. A required field that is
     * empty gets the required error; otherwise the tag decides whether there is a format check.
     */
    private void checkIfFieldIsValid(TextInputLayout textInputLayout, TextInputEditText editText, boolean isRequire) {
        String fieldsValue = editText.getText().toString().trim();
        if (editText.getText().toString().trim().isEmpty() && isRequire) {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError("This field is required");
        } else {
            // The layout tag is the API key, so only a field keyed exactly "email" gets the format
            // check. For every other key, the error is just cleared.
            switch (textInputLayout.getTag().toString()) {
                case "email":
                    if (!fieldsValue.isEmpty() && !isValidEmail(fieldsValue)) {
                        // null, not false, marks a format failure, and validateAllFields rejects
                        // the form on any null entry. A valid or empty address restores the
                        // field's required flag instead.
                        requiredFields.put(textInputLayout.getTag().toString(), null);
                        textInputLayout.setErrorEnabled(true);
                        textInputLayout.setError("Invalid email address");
                    } else {
                        requiredFields.put(textInputLayout.getTag().toString(), isRequire);
                        textInputLayout.setError(null);
                        textInputLayout.setErrorEnabled(false);
                        int fillColorGray = getResources().getColor(R.color.colorTextHint);
                        textInputLayout.setHintTextColor(ColorStateList.valueOf(fillColorGray));
                    }
                    break;
                default:
                    // Clear the error
                    textInputLayout.setError(null);
                    textInputLayout.setErrorEnabled(false);
                    int fillColorGray = getResources().getColor(R.color.colorTextHint);
                    textInputLayout.setHintTextColor(ColorStateList.valueOf(fillColorGray));
                    break;

            }
        }
    }

    /**
     * Checks the number together with the dial code shown. A required, empty number gets the
     * required error; otherwise the full number is checked for the chosen option's region. An
     * invalid number puts null into requiredFields under the number tag, which blocks save until a
     * later check stores the flag again.
     */
    private void checkIfPhoneIsValid(TextInputLayout textInputLayout, AutoCompleteTextView autoCompleteTextView, TextInputEditText phoneNumberEdittext, boolean isRequire) {
        String fieldsValue = phoneNumberEdittext.getText().toString().trim();

        if (phoneNumberEdittext.getText().toString().trim().isEmpty() && isRequire) {
            // Display an error
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError("This field is required");
        } else {
            // The region comes from the option whose value equals the code shown. An unknown code,
            // or an adapter of another type, falls back to "US".
            String dialCode = autoCompleteTextView.getText().toString();
            String regionCode = "";
            if (autoCompleteTextView.getAdapter() instanceof CutomDropDownAdapter) {
                CutomDropDownAdapter adapter = (CutomDropDownAdapter) autoCompleteTextView.getAdapter();
                int position = adapter.findItemPositionByValue(autoCompleteTextView.getText().toString());
                if (position != -1) {
                    regionCode = adapter.findCountryCodeFromPosition(position);
                } else {
                    regionCode = "US";
                }
            } else {
                regionCode = "US";
            }

            // The dial code and number are joined with no separator: "+44" and "7700900123" are
            // passed as "+447700900123". An empty optional number skips the format check.
            if (!fieldsValue.isEmpty() && !UiUtils.isValidPhoneNumber(dialCode + fieldsValue, regionCode)) {
                //not valid phone
                requiredFields.put(textInputLayout.getTag().toString(), null);
                textInputLayout.setErrorEnabled(true);
                textInputLayout.setError(getResources().getString(R.string.invalid_phone_number));
            } else {
                //valid number
                requiredFields.put(textInputLayout.getTag().toString(), isRequire);
                textInputLayout.setError(null);
                textInputLayout.setErrorEnabled(false);
                int fillColorGray = getResources().getColor(R.color.colorTextHint);
                textInputLayout.setHintTextColor(ColorStateList.valueOf(fillColorGray));
            }
        }
    }


    /**
     * Reads the bundled countrycode.json with Gson and turns each entry into an option. The label
     * is the name plus the dial code, the value is the dial code, and the country code is kept for
     * the region lookup. An entry with name Canada, dial code +1 and code CA would give the label
     * "Canada +1" and the value "+1". The file is read again for every phone row built.
     */
    ArrayList<OptionsItem> getPhoneCode() {
        ArrayList<OptionsItem> optionsItems = new ArrayList<>();
        String jsonString = UiUtils.getJsonFromAssets(getContext(), "countrycode.json");
        java.lang.reflect.Type listOfObjects = new TypeToken<ArrayList<CountryCode>>() {
        }.getType();
        ArrayList<CountryCode> countryCodes = new Gson().fromJson(jsonString, listOfObjects);
        for (int i = 0; i < countryCodes.size(); i++) {
            OptionsItem optionsItem = new OptionsItem();
            optionsItem.setLabel(countryCodes.get(i).getName() + " " + countryCodes.get(i).getDial_code());
            optionsItem.setValue(countryCodes.get(i).getDial_code());
            optionsItem.setCountryCode(countryCodes.get(i).getCode());
            optionsItems.add(optionsItem);
        }
        return optionsItems;

    }

    /**
     * Turns each geocoding result into an option whose label is the formatted address and whose
     * value is a JSON string of its city, zip, state and country.
     */
    ArrayList<OptionsItem> getStreetAddress(ArrayList<OpenCageResponse.Result> result) {
        ArrayList<OptionsItem> optionsItems = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            JSONObject json = new JSONObject();
            try {
                // A missing city or zip becomes an empty string, which empties that field. The
                // "" + prefix turns a missing state or country into the text "null", which matches
                // no option. So every suggestion's JSON holds all four keys, and has() in
                // setAddressDataRelatedFields is true for each of them.
                json.put("city", textOrEmpty(result.get(i).getComponents().getCity()));
                json.put("zip", textOrEmpty(result.get(i).getComponents().getPostcode()));
                json.put("state", "" + result.get(i).getComponents().getState());
                json.put("country", "" + result.get(i).getComponents().getCountry());
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            OptionsItem optionsItem = new OptionsItem();
            optionsItem.setLabel(result.get(i).getFormatted());
            optionsItem.setValue(json.toString());
            optionsItems.add(optionsItem);
        }
        return optionsItems;

    }


    /**
     * Gives an empty string for null and the string form of any other value.
     */
    private String textOrEmpty(Object value) {
        return value == null ? "" : "" + value;
    }

    /**
     * Shows or hides the footer texts and footer checkboxes for the country of the chosen dial
     * code. A list entry matches when it contains countryCode as a substring, so a supported list
     * holding "US" counts the code "US" as supported. The first block runs only when a supported
     * list exists, and the second only when a not-supported list exists.
     */
    void setTextViewFooter(String countryCode) {
        if (supportedPhoneCountryCode != null && !supportedPhoneCountryCode.isEmpty()) {
            boolean isCountrySupported = false;
            for (String item : supportedPhoneCountryCode) {
                if (item.contains(countryCode)) {
                    isCountrySupported = true;
                    break;
                }
            }
            // Every tag containing "setCountry" is switched, and "notsetCountry" contains it too,
            // so the not-supported text is also shown or hidden here. The block below then sets
            // that text again when its own list exists.
            for (int i = 0; i < binding.fieldsLayout.getChildCount(); i++) {

                View view = binding.fieldsLayout.getChildAt(i);

                if (view.getTag() != null) {
                    if (isCountrySupported) {
                        if (view.getTag().toString().contains("setCountry")) {
                            if (view instanceof TextView) {
                                ((TextView) view).setVisibility(View.VISIBLE);

                            }
                        } else if (view.getTag().toString().contains("attentive_transactional")) {
                            if (view instanceof CheckBox) {
                                ((CheckBox) view).setVisibility(View.VISIBLE);

                            }
                        } else if (view.getTag().toString().contains("attentive_marketing")) {
                            if (view instanceof CheckBox) {
                                ((CheckBox) view).setVisibility(View.VISIBLE);

                            }
                        }
                    } else {
                        if (view.getTag().toString().contains("setCountry")) {
                            if (view instanceof TextView) {
                                ((TextView) view).setVisibility(View.GONE);

                            }
                        } else if (view.getTag().toString().contains("attentive_transactional")) {
                            if (view instanceof CheckBox) {
                                ((CheckBox) view).setVisibility(View.GONE);

                            }
                        } else if (view.getTag().toString().contains("attentive_marketing")) {
                            if (view instanceof CheckBox) {
                                ((CheckBox) view).setVisibility(View.GONE);

                            }
                        }
                    }
                }

            }
        }
        // For the not-supported text the rule is reversed: it is hidden when the code is listed
        // and shown otherwise. Only the first view tagged "notsetCountry" is changed before the
        // loop stops.
        boolean isCountryNotSupported = false;
        if (notSupportedPhoneCountryCode != null && !notSupportedPhoneCountryCode.isEmpty()) {

            for (String item : notSupportedPhoneCountryCode) {
                if (item.contains(countryCode)) {
                    isCountryNotSupported = true;
                    break;
                }
            }
            for (int i = 0; i < binding.fieldsLayout.getChildCount(); i++) {

                View view = binding.fieldsLayout.getChildAt(i);
                if (view.getTag() != null) {
                    if (isCountryNotSupported) {


                        if (view.getTag().toString().contains("notsetCountry")) {
                            if (view instanceof TextView) {
                                ((TextView) view).setVisibility(View.GONE);
                                break;
                            }
                        }
                    } else {
                        if (view.getTag().toString().contains("notsetCountry")) {
                            if (view instanceof TextView) {
                                ((TextView) view).setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a label. A "footer" type is rendered as HTML and tagged for setTextViewFooter. Any
     * other label gets plain text and no tag, so filling, validation and submission all pass over
     * it.
     */
    void createTextview(FormFieldsItem fields) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.login_top_item_margin_medium);
        TextView textView = new TextView(requireContext());
        textView.setLayoutParams(layoutParams);
        textView.setId(View.generateViewId());
        setTextViewAppearance(textView, R.style.assignFormStyle);
        // There are three footer variants. With a not-supported list, the text is tagged
        // "notsetCountry" and hidden. With a supported list, it is tagged "setCountry", set to 13
        // sp grey text and hidden. With neither list, it is tagged "setCountry" and stays visible.
        if (fields.getType().contains("footer")) {
            if (fields.getNotSupportedPhoneCountryCode() != null) {
                notSupportedPhoneCountryCode = fields.getNotSupportedPhoneCountryCode();
                textView.setTag("notsetCountry");
                setTextViewAppearance(textView, R.style.assignFormStyle);
                textView.setVisibility(View.GONE);

            } else if (fields.getSupportedPhoneCountryCode() != null) {
                supportedPhoneCountryCode = fields.getSupportedPhoneCountryCode();
                textView.setTag("setCountry");
                textView.setTextSize(13F);
                textView.setTextColor(getResources().getColor(R.color.hint_light_gray_color));
                textView.setVisibility(View.GONE);

            } else {
                textView.setTag("setCountry");
                setTextViewAppearance(textView, R.style.assignFormStyle);
                textView.setTextColor(getResources().getColor(R.color.hint_light_gray_color));
            }
            displayHtmlFormData(fields.getLabel(), textView);
        } else {
            textView.setText(fields.getLabel());
            setTextViewAppearance(textView, R.style.assignFormStyle);
        }


        binding.fieldsLayout.addView(textView);

    }

    /**
     * Builds a checkbox tagged with its API key. It starts hidden, and only setTextViewFooter
     * shows checkboxes, and only those whose tag contains one of the two words it checks, so a
     * checkbox with any other key stays hidden.
     */
    void createCheckBox(FormFieldsItem fields) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.login_top_item_margin_medium);

        CheckBox checkBox = new CheckBox(requireContext());
        checkBox.setLayoutParams(layoutParams);
        checkBox.setId(View.generateViewId());
        checkBox.setText(fields.getLabel());
        checkBox.setTag(fields.getApiKey());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkBox.setTextAppearance(R.style.assignFormStyle);
        } else {
            TextViewCompat.setTextAppearance(checkBox, R.style.assignFormStyle);
        }
        // Set padding if needed
        checkBox.setPadding(20, 0, 0, 0);
        checkBox.setCompoundDrawablePadding(20);


        Drawable customDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.check_box);
        checkBox.setButtonDrawable(customDrawable);
        checkBox.setGravity(Gravity.TOP | Gravity.START);
        checkBox.setVisibility(View.GONE);
        // The box is checked only by a Boolean true API value; a String such as "true" leaves it
        // unchecked.
        if (fields.getApiValue() != null) {
            checkBox.setChecked(getApiValueInBoolean(fields.getApiValue()));
        } else {
            checkBox.setChecked(false);
        }

        binding.fieldsLayout.addView(checkBox);
    }

    /**
     * Builds a date field that opens a picker instead of a keyboard. Dates are shown as "MMMM dd,
     * yyyy", while API values arrive and leave as "yyyy-MM-dd". The item's age limits go into the
     * static fields that every age check reads.
     */
    void createDateFields(FormFieldsItem fields) {
        boolean isRequire = false; // Default value if field is null or false
        if (fields.getRequired() != null && fields.getRequired()) {
            isRequire = true;
        }
        requiredFields.put(fields.getApiKey(), isRequire);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.login_top_item_margin_medium);
        // A field with min_age or max_age is registered with false, so the after-build pass runs
        // the full age check on a prefilled date.
        if (fields.getMin_age() != null) {
            MIN_AGE = fields.getMin_age();
            requiredFields.put(fields.getApiKey(), isRequire);
            fieldValidateAfterSetData.put(fields.getApiKey(), false);
        }
        if (fields.getMax_age() != null) {
            MAX_AGE = fields.getMax_age();
            requiredFields.put(fields.getApiKey(), isRequire);
            fieldValidateAfterSetData.put(fields.getApiKey(), false);
        }
        // Create the LinearLayout and set its properties
        LinearLayout linearLayout = new LinearLayout(requireContext());
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        // Create the TextInputLayout parent for the EditText
        TextInputLayout textInputLayout = new TextInputLayout(requireContext());
        textInputLayout.setLayoutParams(layoutParams);
        textInputLayout.setId(View.generateViewId());
        textInputLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_NONE);
        textInputLayout.setHintTextAppearance(R.style.GreyTextInputLayout);
        textInputLayout.setErrorTextAppearance(R.style.error_appearance);
        textInputLayout.setHint(fields.getLabel());
        textInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        textInputLayout.setEndIconDrawable(R.drawable.ic_arrow_spinner_down);
        textInputLayout.setEndIconTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        textInputLayout.setTag(fields.getApiKey());

        if (fields.getDisabled() != null && fields.getDisabled()) {
            textInputLayout.setEnabled(!fields.getDisabled());
        }

        // Create the EditText child
        TextInputEditText editText = new TextInputEditText(requireContext());
        editText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        editText.setId(View.generateViewId());
        editText.setTag(fields.getFieldType());
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setClickable(true);
        // TYPE_NULL keeps the keyboard closed, so the text changes only through the picker or
        // prefill.
        editText.setInputType(InputType.TYPE_NULL);
        setEditTextAppearance(editText, R.style.FormEditTextStyle);

        boolean finalIsRequire = isRequire;
        // A tap, focus gain and the touch release below all open the picker, so it also opens when
        // focus arrives through the previous field's next action.
        editText.setOnClickListener(v -> {
            showDatePickerDialog(textInputLayout, editText, finalIsRequire);
        });

        // Add a TextWatcher to handle hint visibility
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int fillColorGray = getResources().getColor(R.color.colorTextHint);
                editText.setHintTextColor(fillColorGray);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    // Show hint if text is empty
                    editText.setTypeface(null, Typeface.ITALIC);

                } else {
                    // Hide hint if user starts typing
                    editText.setTypeface(null, Typeface.NORMAL);
                    textInputLayout.setHintTextAppearance(0);
                }
                checkIfFieldIsValid(textInputLayout, editText, finalIsRequire);
            }
        });

        // The API date is converted for display: "2005-07-19" becomes "July 19, 2005".
        if (fields.getApiValue() != null && getApiValue(fields.getApiValue()) != null && !getApiValue(fields.getApiValue()).isEmpty()) {
            editText.setText(formatDate(getApiValue(fields.getApiValue())));
        }

        // Open the date picker when the touch is released
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming the release keeps the view's own touch handling from seeing it, so a
                // single tap opens the picker here rather than also through the click listener.
                if (event.getAction() == MotionEvent.ACTION_UP) { // Listen for the ACTION_UP event
                    showDatePickerDialog(textInputLayout, editText, finalIsRequire);
                    return true; // Consume the touch event
                }
                return false;
            }
        });


        //EditText Functionality when focus is In or Out

        editText.setOnFocusChangeListener((view, hasFocus) -> {
            // Losing focus checks the field again; gaining focus opens the picker.
            if (!hasFocus) {
                checkIfFieldIsValid(textInputLayout, editText, finalIsRequire);
            } else {
                showDatePickerDialog(textInputLayout, editText, finalIsRequire);
            }
        });

        // Add the EditText to the TextInputLayout
        textInputLayout.addView(editText);
        // Add the TextInputLayout to the main layout
        binding.fieldsLayout.addView(textInputLayout);
    }

    /**
     * Fills the form from a saved record: each direct child whose tag is a key in the JSON gets
     * that key's value. JSON objects go to setNestedFields for phone rows, and all other values
     * are written as text through setFieldValue. Checkboxes and untagged labels keep their current
     * state.
     */
    void setFormFieldsDetails(JSONObject jsonObject) {
        try {
            // Iterate through the child views of the LinearLayout
            for (int i = 0; i < binding.fieldsLayout.getChildCount(); i++) {
                View childView = binding.fieldsLayout.getChildAt(i);
                if (childView.getTag() != null) {
                    String fieldTag = childView.getTag().toString();
                    if (jsonObject.has(fieldTag)) {
                        Object fieldValue = jsonObject.get(fieldTag);
                        if (fieldValue instanceof JSONObject) {
                            setNestedFields((JSONObject) fieldValue, fieldTag);
                        } else {
                            setFieldValue(childView, fieldValue.toString());
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // An exception stops the walk, so the remaining fields are left unfilled.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills a phone row from a nested object. A child layout whose tag contains "code" takes the
     * "code" entry, and any other child takes "number". For example {"code": "44", "number":
     * "7700900123"} selects "+44" and fills in the number.
     */
    void setNestedFields(JSONObject nestedJson, String parentTag) {
        try {
            View parentView = findViewByTag(binding.fieldsLayout, parentTag);
            if (parentView instanceof ViewGroup) {
                ViewGroup parentViewGroup = (ViewGroup) parentView;
                for (int i = 0; i < parentViewGroup.getChildCount(); i++) {
                    View childView = parentViewGroup.getChildAt(i);
                    if (childView instanceof TextInputLayout) {
                        TextInputLayout textInputLayout = (TextInputLayout) childView;
                        String tagSubstring;
                        if (((String) textInputLayout.getTag()).contains("code")) {
                            tagSubstring = "code";
                        } else {
                            tagSubstring = "number";
                        }

                        if (nestedJson.has(tagSubstring)) {
                            Object fieldValue = nestedJson.getString(tagSubstring);
                            EditText editText = textInputLayout.getEditText();
                            if (editText instanceof AutoCompleteTextView) {
                                AutoCompleteTextView codeDropDown = (AutoCompleteTextView) editText;
                                setPhoneFromValueToDropDown(codeDropDown, "+" + fieldValue);
                            } else if (editText != null) {
                                editText.setText(fieldValue.toString());
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes one saved value. A drop-down selects the option whose value matches and is then
     * checked for emptiness. birth_date is converted from the API format and gets the age check.
     * Other text is written as it is. A drop-down value with no matching option leaves the text
     * that clearAllFields emptied, so the empty-field error shows.
     */
    void setFieldValue(View childView, String fieldValue) {
        if (childView instanceof TextInputLayout) {
            TextInputLayout textInputLayout = (TextInputLayout) childView;
            EditText editText = textInputLayout.getEditText();
            if (editText instanceof AutoCompleteTextView) {
                AutoCompleteTextView dropDown = (AutoCompleteTextView) editText;
                dropDown.setTypeface(null, Typeface.NORMAL);
                textInputLayout.setHintTextAppearance(0);
                setLabelFromValueToDropDown(dropDown, fieldValue, "", "");
                checkIfFieldIsEmpty(textInputLayout, dropDown);
            } else if (editText != null) {
                if (textInputLayout.getTag().toString().equalsIgnoreCase("birth_date")) {
                    editText.setText(formatDate(fieldValue));
                    int age = calculateAge(editText.getText().toString());
                    checkIfDateFieldAgeIsValide(textInputLayout, age);
                } else {
                    editText.setText(fieldValue);
                }
            }
        }
    }

    /**
     * Shows the age-limit error for the given age, checking the minimum first, and always updates
     * guardian visibility afterwards. With MIN_AGE 18, age 17 shows "This ticket has a minimum age
     * of 18". With MAX_AGE 12, age 13 shows the maximum message. A date that does not parse gives
     * age -1, which fails any minimum of 0 or more.
     */
    private void checkIfDateFieldAgeIsValide(TextInputLayout textInputLayout, int age) {
        if (MIN_AGE != null && age < MIN_AGE) { //It shows the minimum age is set and if the selected age by user is lesser than that
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError("This ticket has a minimum age of " + ((MIN_AGE != null) ? MIN_AGE : ""));
        } else if (MAX_AGE != null && age > MAX_AGE) { //It shows the maximum age is set and if the selected age by user is greater than that
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError("This ticket has a maximum age of " + ((MAX_AGE != null) ? MAX_AGE : ""));
        } else {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
            textInputLayout.setHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorTextHint)));
        }
        setGuardianIsVisible(age);
    }

    /**
     * Depth-first search that checks each child before its descendants and returns the first view
     * whose tag equals the given string, or null when none does.
     */
    View findViewByTag(ViewGroup parentView, String tag) {
        for (int i = 0; i < parentView.getChildCount(); i++) {
            View childView = parentView.getChildAt(i);
            if (childView.getTag() != null && childView.getTag().equals(tag)) {
                return childView;
            }
            if (childView instanceof ViewGroup) {
                View foundView = findViewByTag((ViewGroup) childView, tag);
                if (foundView != null) {
                    return foundView;
                }
            }
        }
        return null;
    }

    /**
     * Selects the option whose value equals fieldValue and shows its label; a value with no match
     * leaves the text as it was. When key and value are given and the option has states, a state
     * field tagged key is inserted after the country view and preselected with value.
     */
    void setLabelFromValueToDropDown(AutoCompleteTextView autoCompleteTextView, String fieldValue, String key, String value) {
        if (autoCompleteTextView.getAdapter() instanceof CutomDropDownAdapter) {
            CutomDropDownAdapter adapter = (CutomDropDownAdapter) autoCompleteTextView.getAdapter();
            int position = adapter.findItemPositionByValue(fieldValue);
            if (position != -1) {
                // Notify the adapter of the selected item
                adapter.setSelectedPosition(position);
                // Update the text of the AutoCompleteTextView to display the selected option
                String labelname = adapter.findLabelFromPosition(position);
                autoCompleteTextView.setText(labelname, false);
            }

            if (position != -1 && value != null && !value.isEmpty()) {
                ArrayList<OptionsItem> result = adapter.findStateFromPosition(position);
                if (result != null && !result.isEmpty()) {
                    int childPosition = findChildPositionByTag("country");
                    if (childPosition != -1) {
                        createStateField("State", key, value, result, childPosition + 1);
                    }
                }
            }
        }
    }

    /**
     * Does the reverse for submission: finds the option by its shown label and returns its value.
     * It returns null when no option has that label, and null is then sent under the field's tag.
     */
    String getValueFromLabelToDropDown(AutoCompleteTextView autoCompleteTextView, String fieldValue) {
        String value = null;
        if (autoCompleteTextView.getAdapter() instanceof CutomDropDownAdapter) {
            CutomDropDownAdapter adapter = (CutomDropDownAdapter) autoCompleteTextView.getAdapter();
            int position = adapter.findItemPositionByLabel(fieldValue);
            if (position != -1) {
                // Notify the adapter of the selected item
                adapter.setSelectedPosition(position);
                value = adapter.findValueFromPosition(position);
            }
        }
        return value;
    }

    /**
     * Unlike setLabelFromValueToDropDown, this shows the option's value, so the code box reads
     * "+44" rather than the country name. An unknown code leaves the text unchanged.
     */
    void setPhoneFromValueToDropDown(AutoCompleteTextView autoCompleteTextView, String fieldValue) {
        if (autoCompleteTextView.getAdapter() instanceof CutomDropDownAdapter) {
            CutomDropDownAdapter adapter = (CutomDropDownAdapter) autoCompleteTextView.getAdapter();
            int position = adapter.findItemPositionByValue(fieldValue);
            if (position != -1) {
                // Notify the adapter of the selected item
                adapter.setSelectedPosition(position);
                // Update the text of the AutoCompleteTextView to display the selected option
                String value = adapter.findValueFromPosition(position);
                autoCompleteTextView.setText(value, false);
            }
        }
    }

    /**
     * Maps a shown dial code to its option's country code, or to an empty string when no option
     * has that value.
     */
    String getCountryFromValue(AutoCompleteTextView autoCompleteTextView, String fieldValue) {
        if (autoCompleteTextView.getAdapter() instanceof CutomDropDownAdapter) {
            CutomDropDownAdapter adapter = (CutomDropDownAdapter) autoCompleteTextView.getAdapter();
            int position = adapter.findItemPositionByValue(fieldValue);
            if (position != -1) {
                return adapter.findCountryCodeFromPosition(position);

            }
        }
        return "";
    }

    /**
     * Opens a date picker that starts at the field's date, or at today when the field is empty or
     * its text does not parse. Picking a date formats it as "MMMM dd, yyyy", writes it and runs
     * the age check. Dismissing the picker checks a required field for emptiness.
     */
    private void showDatePickerDialog(TextInputLayout textInputLayout, TextInputEditText editText, boolean isRequire) {
        String dateFormat = "MMMM dd, yyyy";
        final SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
        // Initialize Calendar to today's date
        Calendar calendar = Calendar.getInstance();

        // If there's already a date in the EditText, use that to set the initial date in the calendar
        String existingDate = editText.getText().toString();
        if (!existingDate.isEmpty()) {
            try {
                Date date = sdf.parse(existingDate); // Parse the existing date
                calendar.setTime(date); // Set the parsed date as the initial date in the calendar
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Extract year, month, and day from the calendar instance
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Create and show the DatePickerDialog with all dates enabled
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                // When a date is selected, update the calendar with the selected date
                Calendar selectedCalendar = Calendar.getInstance();
                // The picker and Calendar both count months from 0, so the picker's month is
                // passed straight in; July arrives as 6 and is formatted as "July".
                selectedCalendar.set(selectedYear, selectedMonth, selectedDay);

                // Format the selected date
                String selectedDate = sdf.format(selectedCalendar.getTime());
                editText.setTypeface(null, Typeface.NORMAL);
                textInputLayout.setHintTextAppearance(0);
                // Set the selected date into the TextInputEditText
                editText.setText(selectedDate);
                // The age check runs after setText because the text watcher's checkIfFieldIsValid
                // clears the field's error. If it ran first, an age error would be wiped straight
                // away.
                int age = calculateAge(selectedDate);
                checkIfDateFieldAgeIsValide(textInputLayout, age);
            }
        }, year, month, day);

        // The picker is also dismissed after a pick, but the field is then filled, so only a
        // picker closed on an empty required field adds the error.
        datePickerDialog.setOnDismissListener(dialog -> {
            checkIfDateFieldsIsValida(textInputLayout, editText, isRequire);
        });
        // Show the DatePickerDialog
        datePickerDialog.show();
    }

    /**
     * Shows fields whose tag contains "guardian_name" when the age is below GUARDIAN_MAX_AGE, and
     * hides them otherwise; with a limit of 18, age 17 shows them and age 18 hides them.
     * Validation and submission only read visible views, so hidden fields are skipped by both.
     * Without a limit, nothing changes.
     */
    private void setGuardianIsVisible(int age) {
        if (GUARDIAN_MAX_AGE == null) return;
        for (int i = 0; i < binding.fieldsLayout.getChildCount(); i++) {
            View childView = binding.fieldsLayout.getChildAt(i);
            if (childView.getTag() != null && childView.getTag().toString().contains("guardian_name") && childView instanceof TextInputLayout) {
                TextInputLayout textInputLayout = (TextInputLayout) childView;
                if (textInputLayout.getEditText() != null) {
                    if (age < GUARDIAN_MAX_AGE) {
                        // Below the guardian age limit, show the guardian field
                        textInputLayout.setVisibility(View.VISIBLE);
                    } else {
                        // Otherwise hide the guardian field
                        textInputLayout.setVisibility(View.GONE);

                    }
                }
            }
        }
    }

    /**
     * Converts an API date such as "2005-07-19" to "July 19, 2005", and returns null when the
     * input does not parse.
     */
    public String formatDate(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);
        String selectedDate = null;
        try {
            Date inputDate = inputFormat.parse(date);
            selectedDate = outputFormat.format(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return selectedDate;
    }

    /**
     * Does the reverse of formatDate when the birth date is submitted: "July 19, 2005" becomes
     * "2005-07-19". It returns null when the text does not parse.
     */
    public String apiFormateDate(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String selectedDate = null;
        try {
            Date inputDate = inputFormat.parse(date);
            selectedDate = outputFormat.format(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return selectedDate;
    }


    /**
     * Requests the chosen athlete's saved answers. The reply arrives through the saved-details
     * observer, which clears the form and fills it again.
     */
    @Override
    public void onAthleteItemClicked(int position, FormFieldsItem.ResultItem model) {
        eventAssignTicketsViewModel.callForGetSavedFormFieldsDetails(model.getId());
    }


    /**
     * Text fields and drop-downs use only String API values; any other type gives null, and the
     * field stays empty.
     */
    private String getApiValue(Object apiValue) {
        if (apiValue instanceof String) {
            return (String) apiValue;
        }
        return null;
    }

    /**
     * A String API value carries no phone parts and gives null. Any other value is converted, and
     * a failure during conversion also gives null.
     */
    private PhoneData getphonedata(Object apiValue) {
        try {
            if (apiValue instanceof String) {
                return null;
            }
            return convertObjectToPhoneData(apiValue);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Only a Boolean API value counts; any other type gives false.
     */
    private boolean getApiValueInBoolean(Object apiValue) {
        if (apiValue instanceof Boolean) {
            return (Boolean) apiValue;
        }
        return false;
    }

    /**
     * Serializes the object to JSON and parses it back as PhoneData, so a generic map whose keys
     * match PhoneData's fields becomes a PhoneData.
     */
    public PhoneData convertObjectToPhoneData(Object object) throws JsonSyntaxException {
        Gson gson = new Gson();
        JsonElement jsonElement = gson.toJsonTree(object);
        String jsonString = gson.toJson(jsonElement);
        return gson.fromJson(jsonString, PhoneData.class);
    }

    //Age in whole years from a "MMMM dd, yyyy" date
    private int calculateAge(String birthdate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);
        Calendar birthdayCalendar = Calendar.getInstance();
        try {
            if (!birthdate.isEmpty())
                birthdayCalendar.setTime(dateFormat.parse(birthdate));
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
        Calendar currentDate = Calendar.getInstance();

        // Whole years: the year difference, less one if today's month and day come before the
        // birthday's. Example: born on July 19 of year Y, today is May 30 of year Y+20, giving
        // 19. An empty string leaves the calendar at now and gives 0. Text that does not parse
        // gives -1.
        int age = currentDate.get(Calendar.YEAR) - birthdayCalendar.get(Calendar.YEAR);

        if (currentDate.get(Calendar.MONTH) < birthdayCalendar.get(Calendar.MONTH)
                || (currentDate.get(Calendar.MONTH) == birthdayCalendar.get(Calendar.MONTH)
                && currentDate.get(Calendar.DAY_OF_MONTH) < birthdayCalendar.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }

        return age;
    }

    //TextViewAppearance and EditTextAppearance backward Support
    private void setTextViewAppearance(TextView textView, int style) {
        // TextView.setTextAppearance(int) exists from API 23 on, and earlier devices go through
        // TextViewCompat. The two helpers below do the same for edit text and drop-down views.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(style);
        } else {
            TextViewCompat.setTextAppearance(textView, style);
        }
    }

    private void setEditTextAppearance(EditText editText, int style) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            editText.setTextAppearance(style);
        } else {
            TextViewCompat.setTextAppearance(editText, style);
        }
    }

    private void setAutoCompleteAppearance(AutoCompleteTextView autoCompleteTextView, int style) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            autoCompleteTextView.setTextAppearance(style);
        } else {
            TextViewCompat.setTextAppearance(autoCompleteTextView, style);
        }
    }

    /**
     * Builds the request map from the form's direct children that have a tag and are visible. A
     * drop-down sends the value for its shown label, or "" when it is empty. A text field sends
     * its text, with birth_date converted to "yyyy-MM-dd". A phone row sends the dial code and
     * number as one string, and a visible checkbox sends a boolean.
     */
    public HashMap<String, Object> getFillFormDataForSubmitForm() {

        HashMap<String, Object> paramsMap = new HashMap<>();
        // email is sent only with the types "yourself" and "kid"; "type" is sent with every
        // request.
        if (types.equals("yourself") || types.equals("kid")) {
            paramsMap.put("email", email);
        }
        paramsMap.put("type", types);
        String dialCode = "";
        // Iterate through the child views of the parent view
        for (int i = 0; i < binding.fieldsLayout.getChildCount(); i++) {
            View childView = binding.fieldsLayout.getChildAt(i);
            if (childView.getTag() != null) {
                // Hidden views are skipped, so a hidden guardian field or footer checkbox leaves
                // no key in the map.
                if (childView.getVisibility() == View.VISIBLE) {
                    if (childView instanceof TextInputLayout) {
                        TextInputLayout textInputLayout = (TextInputLayout) childView;
                        EditText editText = textInputLayout.getEditText();
                        if (editText instanceof AutoCompleteTextView) {
                            AutoCompleteTextView dropDown = (AutoCompleteTextView) editText;
                            Log.d("Tag", "Tag AutoCompleteTextView: " + childView.getTag().toString());
                            if (!dropDown.getText().toString().isEmpty()) {
                                dropDown.setTypeface(null, Typeface.NORMAL);
                                textInputLayout.setHintTextAppearance(0);
                                String value = getValueFromLabelToDropDown(dropDown, dropDown.getText().toString());
                                Log.d("Tag", "Tag values: " + value);
                                paramsMap.put(childView.getTag().toString(), value);

                            } else {
                                paramsMap.put(childView.getTag().toString(), "");
                            }
                        } else if (editText != null) {
                            Log.d("Tag", "Tag: " + childView.getTag().toString());
                            if (textInputLayout.getTag().toString().equalsIgnoreCase("birth_date") && !editText.getText().toString().isEmpty()) {
                                paramsMap.put(childView.getTag().toString(), apiFormateDate(editText.getText().toString()));
                            } else {
                                paramsMap.put(childView.getTag().toString(), editText.getText().toString());
                            }

                        }
                    }

                    // A tag containing "phone" marks a phone row. The code layout comes first in
                    // the row, so dialCode is known by the time the number is read: "+44" with
                    // "7700900123" is sent as "447700900123". An empty number adds no key.
                    if (childView.getTag().toString().contains("phone") || childView.getTag().toString().contains("emergency_contact_phone")) {
                        View parentView = findViewByTag(binding.fieldsLayout, childView.getTag().toString());
                        Log.d("Tag", "Tag: " + childView.getTag().toString());
                        if (parentView instanceof ViewGroup) {
                            ViewGroup parentViewGroup = (ViewGroup) parentView;
                            for (int j = 0; j < parentViewGroup.getChildCount(); j++) {
                                View rowChild = parentViewGroup.getChildAt(j);
                                if (rowChild.getTag() != null && rowChild instanceof TextInputLayout) {
                                    if (rowChild.getVisibility() == View.VISIBLE) {
                                        TextInputLayout textInputLayout = (TextInputLayout) rowChild;
                                        EditText editText = textInputLayout.getEditText();
                                        if (editText instanceof AutoCompleteTextView) {
                                            AutoCompleteTextView dropDown = (AutoCompleteTextView) editText;
                                            Log.d("Tag", "Tag AutoCompleteTextView: " + rowChild.getTag().toString());
                                            if (!dropDown.getText().toString().isEmpty()) {
                                                dialCode = dropDown.getText().toString();
                                            }
                                        } else if (editText != null) {
                                            if (!editText.getText().toString().isEmpty()) {
                                                paramsMap.put(childView.getTag().toString(), dialCode.replace("+", "") + editText.getText().toString());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A checkbox is sent only while it is visible, so only the boxes that
                    // setTextViewFooter has shown appear in the map.
                    if (childView instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) childView;
                        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
                            paramsMap.put(childView.getTag().toString(), checkBox.isChecked());
                        }
                    }
                }
            }
        }
        return paramsMap;
    }

    /**
     * Walks requiredFields in HashMap order, which is not fixed, and marks an error on every field
     * that fails. Fields that are not found or not visible are skipped. Required text fields must
     * not be empty, required drop-downs must show a value, and birth_date must fit the age limits.
     * The result is false if any field fails.
     */
    private boolean validateAllFields() {
        boolean validate = true;
        try {
            for (Map.Entry<String, Boolean> entry : requiredFields.entrySet()) {
                String fieldTag = entry.getKey();
                Boolean isFieldRequire = entry.getValue();
                Log.i("AssignTicketFragment", "fieldTag: " + fieldTag + " isFieldRequire:" + isFieldRequire);
                // A null entry, left by a failed email or phone format check, ends the walk at
                // once and returns false without marking the fields not yet reached.
                if (isFieldRequire == null) return false;
                boolean existRequire = false;
                if (entry.getValue() != null && entry.getValue()) {
                    existRequire = true;
                }
                // findViewWithTag also searches nested views, so a phone number layout inside its
                // row is found by its key + "number" tag.
                View childView = binding.fieldsLayout.findViewWithTag(fieldTag);
                if (childView != null && childView.getVisibility() == View.VISIBLE && childView instanceof TextInputLayout) {
                    TextInputLayout textInputLayout = (TextInputLayout) childView;
                    EditText editText = textInputLayout.getEditText();
                    Log.e("AssignTicketFragment", "---->>>>>>> input box Field: " + childView.getTag() + " EditText Tag:" + editText.getTag());
                    if (editText != null) {
                        String text = editText.getText().toString().trim();
                        // Text fields only get the required check here, since their format was
                        // settled when the entry was stored. A required birth date that is empty
                        // stops at this branch and gets no age check.
                        if (editText instanceof TextInputEditText && existRequire && text.isEmpty()) {
                            textInputLayout.setErrorEnabled(true);
                            textInputLayout.setError("This field is required");
                            validate = false;
                        } else if (editText instanceof AutoCompleteTextView) {
                            AutoCompleteTextView dropDown = (AutoCompleteTextView) editText;
                            if (!existRequire || !dropDown.getText().toString().trim().isEmpty()) {
                                textInputLayout.setError(null);
                                textInputLayout.setErrorEnabled(false);
                                textInputLayout.setEndIconTintList(ColorStateList.valueOf(Color.WHITE));

                            } else {
                                textInputLayout.setErrorEnabled(true);
                                textInputLayout.setEndIconTintList(ColorStateList.valueOf(Color.RED));  // Set red color to end icon
                                textInputLayout.setError("This field is required");
                                validate = false;
                            }
                        } else if (fieldTag.equals("birth_date")) {
                            // Reached for birth_date when it is filled or not required. Passing
                            // the age check moves on to the next entry; any failure falls through
                            // and sets validate to false.
                            int age = calculateAge(editText.getText().toString());
                            Log.d("AssignTickets", "age=" + age + "MIN_AGE= " + MIN_AGE + " MAX_AGE" + MAX_AGE);
                            if (MIN_AGE != null && age < MIN_AGE) { //It shows the minimum age is set and if the selected age by user is lesser than that
                                textInputLayout.setErrorEnabled(true);
                                textInputLayout.setError("This ticket has a minimum age of " + ((MIN_AGE != null) ? MIN_AGE : ""));
                            } else if (MAX_AGE != null && age > MAX_AGE) { //It shows the maximum age is set and if the selected age by user is greater than that
                                textInputLayout.setErrorEnabled(true);
                                textInputLayout.setError("This ticket has a maximum age of " + ((MAX_AGE != null) ? MAX_AGE : ""));
                            } else {
                                textInputLayout.setError(null);
                                textInputLayout.setErrorEnabled(false);
                                continue;
                            }
                            validate = false;
                        }
                    }
                }
            }
            return validate;
        } catch (Exception e) {
            // An exception ends the walk and returns the result gathered so far.
            return validate;
        }
    }

    /**
     * Runs once the form is built. For each registered tag, a drop-down (the phone code) refreshes
     * the footer for its country. A filled text field (the birth date) updates guardian visibility
     * and, when its flag is false, also the age error.
     */
    void setAndValidateFieldsAfterFillData() {
        for (Map.Entry<String, Boolean> entry : fieldValidateAfterSetData.entrySet()) {
            String fieldTag = entry.getKey();
            boolean skipAgeCheck = entry.getValue();
            // findViewWithTag reaches the code layout inside its phone row, such as the one tagged
            // "phonecode".
            View childView = binding.fieldsLayout.findViewWithTag(fieldTag);
            if (childView instanceof TextInputLayout) {
                TextInputLayout textInputLayout = (TextInputLayout) childView;
                EditText editText = textInputLayout.getEditText();
                if (editText != null) {
                    if (editText instanceof AutoCompleteTextView) {
                        AutoCompleteTextView dropDown = (AutoCompleteTextView) editText;
                        if (!dropDown.getText().toString().trim().isEmpty()) {
                            String code = getCountryFromValue(dropDown, dropDown.getText().toString());
                            setTextViewFooter(code);
                        }
                    } else {
                        if (!editText.getText().toString().isEmpty()) {
                            int age = calculateAge(editText.getText().toString());
                            if (!skipAgeCheck) {
                                checkIfDateFieldAgeIsValide(textInputLayout, age);
                            }
                            setGuardianIsVisible(age);
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the fields the server rejected. Phone keys point at the row's number layout and use
     * the phone message. An empty field whose entry is true gets the required message, and
     * anything else gets the general message.
     */
    void showErrorFromSaveApi(Map<String, Boolean> errorMap) {
        for (Map.Entry<String, Boolean> errorInput : errorMap.entrySet()) {
            String MSG = "Please Enter valid value";
            String fieldTag = errorInput.getKey();
            boolean isFieldRequire = errorInput.getValue();
            // Both phone keys contain "phone", so "phone" maps to "phonenumber" and
            // "emergency_contact_phone" maps to "emergency_contact_phonenumber".
            if (fieldTag.contains("phone") || fieldTag.contains("emergency_contact_phone")) {
                fieldTag = fieldTag + "number";
                MSG = getResources().getString(R.string.invalid_phone_number);
            }
            View childView = binding.fieldsLayout.findViewWithTag(fieldTag);
            if (childView != null && childView.getVisibility() == View.VISIBLE && childView instanceof TextInputLayout) {
                TextInputLayout textInputLayout = (TextInputLayout) childView;
                EditText editText = textInputLayout.getEditText();
                if (editText != null) {
                    String text = editText.getText().toString().trim();
                    if (isFieldRequire && text.isEmpty()) {
                        textInputLayout.setErrorEnabled(true);
                        textInputLayout.setError("This field is required");
                    } else {
                        textInputLayout.setErrorEnabled(true);
                        textInputLayout.setError(MSG);
                    }
                } else if (editText instanceof AutoCompleteTextView) {
                    AutoCompleteTextView dropDown = (AutoCompleteTextView) editText;
                    if (dropDown.getText().toString().trim().isEmpty()) {
                        textInputLayout.setErrorEnabled(true);
                        textInputLayout.setError("This field is required");
                        textInputLayout.setEndIconTintList(ColorStateList.valueOf(Color.RED));
                    } else {
                        textInputLayout.setErrorEnabled(true);
                        textInputLayout.setError(MSG);
                        textInputLayout.setEndIconTintList(ColorStateList.valueOf(Color.RED));
                    }
                }
            }
        }
    }

    /**
     * Replaces the activity's toolbar contents with a freshly inflated layout titled "Athlete
     * Details", hides its share icon, and makes its back icon pop the fragment back stack.
     */
    private void titleToolbar() {
        FrameLayout toolbarContainer = getActivity().findViewById(R.id.toolbar_container);
        toolbarContainer.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_share_normal_font, toolbarContainer); //Inflate the toolbar
        ((TextView) toolbarContainer.findViewById(R.id.toolbar_title)).setText("Athlete Details");
        toolbarContainer.findViewById(R.id.share_img).setVisibility(View.INVISIBLE);
        toolbarContainer.findViewById(R.id.back_icon).setOnClickListener(new View.OnClickListener() {        //Handle the back press event
            @Override
            public void onClick(View v) {
                if (getActivity() == null) return;
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }

    /**
     * The cast needs the host to be FirstTabActivity; any other host throws ClassCastException
     * here.
     */
    private void hideCheckoutView() {
        FirstTabActivity firstTabActivity = (FirstTabActivity) requireActivity();
        if (firstTabActivity != null) {
            firstTabActivity.showHideCheckoutView(false);
            firstTabActivity.lockUnlockNavigationDrawerHideBottomNav(true, false);
        }
    }

    /**
     * Keeps what comes before the last three comma-separated pieces of a formatted address. "12
     * Main St, Springfield, IL 62701, United States" has four pieces and gives "12 Main St". An
     * address with three pieces or fewer is returned whole.
     */
    private String extractStreetAddress(String address) {
        String[] parts = address.split(",");
        if (parts.length >= 4) {
            return TextUtils.join(", ", Arrays.copyOfRange(parts, 0, parts.length - 3)).trim();
        } else {
            return address;
        }
    }

    /**
     * Fills the visible field tagged fieldTag from an address part. A drop-down matches the part
     * by label, since geocoding returns display names, and may create the state field from key and
     * value. A text field takes the text as it is. A field that is missing or hidden is left
     * alone.
     */
    void setDataBaseOnSelectedStreetAddress(String fieldTag, String fieldValue, String key, String value) {
        View childView = binding.fieldsLayout.findViewWithTag(fieldTag);
        if (childView != null && childView.getVisibility() == View.VISIBLE && childView instanceof TextInputLayout) {
            TextInputLayout textInputLayout = (TextInputLayout) childView;
            EditText editText = textInputLayout.getEditText();
            textInputLayout.setHintTextAppearance(0);
            if (editText != null) {
                if (editText instanceof AutoCompleteTextView) {
                    AutoCompleteTextView dropDown = (AutoCompleteTextView) editText;
                    dropDown.setTypeface(null, Typeface.NORMAL);
                    setLabelFromLabelToDropDown(dropDown, fieldValue, key, value);// here is key,value for state behaviour which autofill state from extracted field
                    checkIfFieldIsEmpty(textInputLayout, dropDown);
                } else {
                    editText.setTypeface(null, Typeface.NORMAL);
                    editText.setText(fieldValue);
                }

            }
        }
    }

    /**
     * Empties the visible field tagged fieldTag, whether it is a drop-down or a text field.
     */
    void ClearDataBaseOnSelectedStreetAddress(String fieldTag, String fieldValue, String key, String value) {
        View childView = binding.fieldsLayout.findViewWithTag(fieldTag);
        if (childView != null && childView.getVisibility() == View.VISIBLE && childView instanceof TextInputLayout) {
            TextInputLayout textInputLayout = (TextInputLayout) childView;
            EditText editText = textInputLayout.getEditText();
            if (editText != null) {
                if (editText instanceof AutoCompleteTextView) {
                    AutoCompleteTextView dropDown = (AutoCompleteTextView) editText;
                    dropDown.setText("");
                } else {
                    editText.setText("");
                }
            }
        }
    }

    /**
     * Works like setLabelFromValueToDropDown but matches by label. A state field is created only
     * when no view is already tagged key, and its state is tried twice: createStateField
     * preselects by option value, then the call below selects by label, which wins when both
     * match.
     */
    void setLabelFromLabelToDropDown(AutoCompleteTextView autoCompleteTextView, String fieldValue, String key, String value) {
        if (autoCompleteTextView.getAdapter() instanceof CutomDropDownAdapter) {
            CutomDropDownAdapter adapter = (CutomDropDownAdapter) autoCompleteTextView.getAdapter();
            int position = adapter.findItemPositionByLabel(fieldValue);
            if (position != -1) {
                // Notify the adapter of the selected item
                adapter.setSelectedPosition(position);
                // Update the text of the AutoCompleteTextView to display the selected option
                String labelname = adapter.findLabelFromPosition(position);
                autoCompleteTextView.setText(labelname, false);
            }

            if (position != -1 && value != null && !value.isEmpty()) {
                ArrayList<OptionsItem> result = adapter.findStateFromPosition(position);
                if (result != null && !result.isEmpty()) {
                    int childPosition = findChildPositionByTag("country");
                    if (childPosition != -1) {
                        if (binding.fieldsLayout.findViewWithTag(key) == null) {
                            createStateField("State", key, value, result, childPosition + 1);
                            setDataBaseOnSelectedStreetAddress(key, value, "", "");
                        }

                    }
                }
            }
        }
    }

    /**
     * Empties every TextInputLayout under the given group, going down into phone rows, after
     * removing the state field. Checkboxes keep their state. Only the country drop-down is checked
     * again, so it shows its required error straight away.
     */
    void clearAllFields(ViewGroup viewGroup) {
        removeStateFields();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView instanceof TextInputLayout) {
                TextInputLayout textInputLayout = (TextInputLayout) childView;
                EditText editText = textInputLayout.getEditText();
                if (editText != null) {
                    if (editText instanceof AutoCompleteTextView) {
                        AutoCompleteTextView dropDown = (AutoCompleteTextView) editText;
                        dropDown.setText("");
                        if (textInputLayout.getTag().equals("country"))
                            checkIfFieldIsEmpty(textInputLayout, dropDown);

                    } else {
                        editText.setText("");
                    }
                }
            } else if (childView instanceof ViewGroup) {
                clearAllFields((ViewGroup) childView);
            }
        }
    }
}
