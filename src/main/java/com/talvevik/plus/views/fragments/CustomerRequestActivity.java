/*
 * Lets the current user file a customer support ticket. On creation it registers LiveData
 * observers on CustomerSupportViewModel, shows a progress dialog and asks the view model for
 * ticket types. The types observer hides the dialog, puts a prompt entry at position 0 and loads
 * the titles into the category spinner, so spinner positions and categoryArrayList indices line
 * up. The email is prefilled from the user and the operating system field starts at a fixed value
 * that an OS spinner can replace. submitCustomerRequest validates the form field by field, builds
 * a parameter map and calls the view model, and the submit observer shows a confirmation dialog
 * whose OK button closes the activity.
 */
package com.talvevik.plus.views.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.segment.analytics.Properties;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.adapters.SpinnerAdapterForQuestionsCategory;
import com.talvevik.plus.databinding.ActivityCustomerRequestBinding;
import com.talvevik.plus.models.CSTicketSubmitResponse;
import com.talvevik.plus.models.CSTicketTypesResponse;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.utils.DialogProgress;
import com.talvevik.plus.utils.GenericCustomDialog;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.SpinnerInteractionListener;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.CustomerSupportViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomerRequestActivity extends AppCompatActivity {

    ActivityCustomerRequestBinding binding;

    SpartanUser spartanUser;

    CustomerSupportViewModel customerSupportViewModel;

    /**
     * Holds the ticket types with the prompt entry at index 0 once the first response arrives; it
     * stays empty until then, and submitCustomerRequest treats empty as types not yet loaded.
     */
    ArrayList<CSTicketTypesResponse.Result> categoryArrayList = new ArrayList<>();

    /**
     * Position in categoryArrayList of the chosen category; -1 means nothing has been chosen yet.
     */
    int selectedCategoryIndex = -1;

    /**
     * Observers are registered before the ticket types call, and the types observer hides the
     * progress dialog shown here in every case, whether the response carries data, an error or
     * null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_customer_request, null, false);
        setContentView(binding.getRoot());
        SegmentTracking.screenSegment(this,"Submit Ticket");
        Properties properties = new Properties();
        properties.putValue("name","Customer Request");
        properties.putValue("title","Submit Ticket");
        SegmentTracking.page(this,properties);
        // The user's email is read from this object a few lines below, so the screen expects a
        // current user to be set.
        spartanUser = SpartanApplication.getSpartanUser();
        customerSupportViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(CustomerSupportViewModel.class);

        registerObservers();

        DialogProgress.showProgressDialogInstance(this);

        customerSupportViewModel.callCustomerSupportTicketTypes();

        fillOsSpinnerAdapter();

        binding.edtEmail.setText(spartanUser.getEmail());
        // "Android" is the default text; submitCustomerRequest sends this exact value in lower
        // case.
        binding.edtOperatingSystem.setText("Android");

        binding.edtOperatingSystem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While the field is empty the placeholder is blanked; once it has text, the
                // placeholder gets the operating_system string in the black medium style and any
                // error on the field is cleared.
                if (binding.edtOperatingSystem.getText().toString().isEmpty())
                    binding.txtInputOperatingSystem.setPlaceholderText("");
                else {
                    binding.txtInputOperatingSystem.setPlaceholderText(getResources().getString(R.string.operating_system));
                    binding.txtInputOperatingSystem.setPlaceholderTextAppearance(R.style.placeholderBlackTextHintMediumFont);
                    binding.txtInputOperatingSystem.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.edtCategory.setOnClickListener(v -> showCategorySpinner());

        binding.imgSpnCategory.setOnClickListener(v -> showCategorySpinner());

        // The OS field acts as a trigger: a click hides the keyboard and opens the OS spinner's
        // dropdown, as does the arrow icon below.
        binding.edtOperatingSystem.setOnClickListener(v -> {
            UiUtils.hideKeyboard(CustomerRequestActivity.this, binding.getRoot());
            binding.spnOsVersion.performClick();
        });

        binding.imgSpnOs.setOnClickListener(v -> {
            UiUtils.hideKeyboard(CustomerRequestActivity.this, binding.getRoot());
            binding.spnOsVersion.performClick();
        });

        binding.spnOsVersion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is ignored, so it never overwrites the field. For any other row the
                // text is copied into the OS field and the spinner goes back to 0, so picking the
                // same system again still counts as a new selection.
                if (position == 0) {
                    return;
                } else {
                    Log.e("CartItemReviewAdapter", "OS[i] Position : " + binding.spnOsVersion.getSelectedItem().toString());
                    binding.edtOperatingSystem.setText(binding.spnOsVersion.getSelectedItem().toString());
                    binding.edtOperatingSystem.clearFocus();
                    binding.txtInputOperatingSystem.setError(null);
                    binding.spnOsVersion.setSelection(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.btnSubmit.setOnClickListener(v -> {
            submitCustomerRequest();
        });
    }

    /**
     * Opens the category dropdown and then shows the spinner in place of the category field; it
     * stays that way afterwards, and the selection callback makes the same swap.
     */
    private void showCategorySpinner() {
        UiUtils.hideKeyboard(CustomerRequestActivity.this, binding.getRoot());
        binding.spnCategory.performClick();
        binding.spnCategory.setVisibility(View.VISIBLE);
        binding.edtCategory.setVisibility(View.GONE);
    }

    /**
     * Both observers hide the progress dialog first, then ignore a null response and show any API
     * error as a short toast, returning before the result is read.
     */
    private void registerObservers() {
        customerSupportViewModel.getTicketTypesLiveData().observe(this, new Observer<CSTicketTypesResponse>() {
            @Override
            public void onChanged(CSTicketTypesResponse csTicketTypesResponse) {
                DialogProgress.hideProgressDialog(CustomerRequestActivity.this);
                if (csTicketTypesResponse == null)
                    return;
                if (csTicketTypesResponse.getApiError() != null) {
                    Toast.makeText(getApplicationContext(), csTicketTypesResponse.getApiError(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The prompt entry has id "0" and the what_can_we_help_with title; inserted at
                // index 0, it shifts every real type up by one, so a type at response index 2 sits
                // at spinner position 3.
                CSTicketTypesResponse.Result result = new CSTicketTypesResponse.Result();
                result.setTitle(getResources().getString(R.string.what_can_we_help_with));
                result.setId("0");
                // This keeps a copy of the response's list, placeholder included, so later lookups by
                // spinner position line up with it.
                categoryArrayList = new ArrayList<>(csTicketTypesResponse.getResult());
                categoryArrayList.add(0, result);
                List<String> titles = new ArrayList<>();
                for (CSTicketTypesResponse.Result item : categoryArrayList) {
                    titles.add(item.getTitle());
                }
                // The adapter gets titles only; ids are looked up later in categoryArrayList by
                // the same position.
                String[] options = titles.toArray(new String[0]);
                SpinnerAdapterForQuestionsCategory spinnerAdapterForQuestionsCategory = new SpinnerAdapterForQuestionsCategory(CustomerRequestActivity.this, options);
                binding.spnCategory.setAdapter(spinnerAdapterForQuestionsCategory);
                binding.spnCategory.setSelected(false);
                binding.spnCategory.setSelection(Integer.MIN_VALUE, true);
                // The listener is attached only after categoryArrayList has been filled, since its
                // callback indexes that list by position; it serves both touch and item selection.
                binding.spnCategory.setOnTouchListener(categorySelectionListener);
                binding.spnCategory.setOnItemSelectedListener(categorySelectionListener);
                Log.e("CustomerRequestActivity", "DEFAULT CATEGORY SELECTED INDEX:" + binding.spnCategory.getSelectedItemPosition());
            }
        });

        customerSupportViewModel.getTicketSubmitLiveData().observe(this, new Observer<CSTicketSubmitResponse>() {
            @Override
            public void onChanged(CSTicketSubmitResponse csTicketSubmitResponse) {
                DialogProgress.hideProgressDialog(CustomerRequestActivity.this);
                if (csTicketSubmitResponse == null)
                    return;
                if (csTicketSubmitResponse.getApiError() != null) {
                    Toast.makeText(getApplicationContext(), csTicketSubmitResponse.getApiError(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A response with no error and isTicketSubmitted false leaves the form as it is,
                // with the dialog already hidden.
                if (csTicketSubmitResponse.getIsTicketSubmitted()) {
                    showFormSubmittedConfirmationDialog();
                }
            }
        });
    }

    /**
     * The OS options come from the operating_systems string array and reuse the category adapter
     * class.
     */
    private void fillOsSpinnerAdapter() {
        String[] osArray = getResources().getStringArray(R.array.operating_systems);
        SpinnerAdapterForQuestionsCategory spinnerAdapterForQuestionsCategory = new SpinnerAdapterForQuestionsCategory(CustomerRequestActivity.this, osArray);
        binding.spnOsVersion.setAdapter(spinnerAdapterForQuestionsCategory);
        binding.spnOsVersion.setSelected(false);
        binding.spnOsVersion.setSelection(Integer.MIN_VALUE, true);
    }

    /**
     * Runs on a category choice: it records the position, shows the title in the category field,
     * clears its error and keeps the spinner in place of the field. A title of "Technical issue"
     * or "Tech support", in any case, shows the OS version field prefilled with the device and
     * version name. Any other title hides that field and clears its text, which also drops it from
     * validation.
     */
    SpinnerInteractionListener categorySelectionListener = new SpinnerInteractionListener(new SpinnerInteractionListener.onSpinnerItemHasBeenSelected() {
        @Override
        public void onQuantityUpdatedFromSpinner(View view, int spinnerIndex, long l) {
            Log.e("CustomerRequestActivity", "DEFAULT CATEGORY SELECTED INDEX:" + binding.spnCategory.getSelectedItemPosition());
            Log.e("CustomerRequestActivity", "---------TICKET CATEGORY CHANGED----- spinnerIndex:" + spinnerIndex);
            selectedCategoryIndex = spinnerIndex;
            binding.edtCategory.setText(categoryArrayList.get(spinnerIndex).getTitle());
            binding.txtInputCategory.setError(null);
            binding.spnCategory.setVisibility(View.VISIBLE);
            binding.edtCategory.setVisibility(View.GONE);

            if (categoryArrayList.get(spinnerIndex).getTitle().toLowerCase().equalsIgnoreCase("Technical issue")
                    || categoryArrayList.get(spinnerIndex).getTitle().toLowerCase().equalsIgnoreCase("Tech support")) {
                binding.txtInputOperatingSystemVersion.setVisibility(View.VISIBLE);
                binding.edtOperatingSystemVersion.setText(UiUtils.getDeviceAndVersionName());
                binding.txtInputOperatingSystemVersion.setError(null);
            }else {
                binding.txtInputOperatingSystemVersion.setVisibility(View.GONE);
                binding.edtOperatingSystemVersion.setText("");
            }

            Log.e("CartItemReviewAdapter", "typesList[i] Position : " + categoryArrayList.get(spinnerIndex).getTitle());
        }
    });

    /**
     * Field values are read up front; only the category index and category text are refreshed from
     * the spinner before the checks.
     */
    private void submitCustomerRequest() {
        boolean isApplyTerms = binding.chkPlaceOrderTerms.isChecked();
        String subject = binding.edtSubject.getText().toString();
        String os = binding.edtOperatingSystem.getText().toString();
        String osVersion = binding.edtOperatingSystemVersion.getText().toString();
        String description = binding.edtRequestDetail.getText().toString();

        Log.e("CustomerRequestActivity", "submitCustomerRequest DEFAULT CATEGORY SELECTED INDEX:" + binding.spnCategory.getSelectedItemPosition());

        try {
            // A position above 0 means a real type is selected, so the index and category text are
            // taken from the spinner; the try block keeps an out-of-range lookup, such as on a
            // still-empty list, from stopping the submit.
            if (binding.spnCategory.getSelectedItemPosition() > 0) {
                selectedCategoryIndex = binding.spnCategory.getSelectedItemPosition();
                binding.edtCategory.setText(categoryArrayList.get(selectedCategoryIndex).getTitle());
                binding.txtInputCategory.setError(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Checks run in a fixed order and only the first failure gets an error: for example, a
        // blank email and a blank description report only the email. The OS version check applies
        // only while its field is visible.
        if (binding.edtCategory.getText().toString().isEmpty()) {
            UiUtils.setErrorInTextInput(binding.txtInputCategory, getResources().getString(R.string.category_error_message));
            Log.e("CustomerRequestActivity", "select category");
        } else if (binding.edtEmail.getText().toString().isEmpty()) {
            UiUtils.setErrorInTextInput(binding.txtInputEmail, getResources().getString(R.string.email_error_message));
            Log.e("CustomerRequestActivity", "enter email");
        } else if (!UiUtils.isEmailValid(binding.edtEmail.getText().toString())) {
            UiUtils.setErrorInTextInput(binding.txtInputEmail, getResources().getString(R.string.invalid_email));
            Log.e("CustomerRequestActivity", "invalid email");
        } else if (binding.edtOperatingSystem.getText().toString().isEmpty()) {
            UiUtils.setErrorInTextInput(binding.txtInputOperatingSystem, getResources().getString(R.string.os_error_message));
            Log.e("CustomerRequestActivity", "enter OS");
        } else if (binding.txtInputOperatingSystemVersion.getVisibility() == View.VISIBLE && binding.edtOperatingSystemVersion.getText().toString().isEmpty()) {
            UiUtils.setErrorInTextInput(binding.txtInputOperatingSystemVersion, getResources().getString(R.string.os_version_error_message));
            Log.e("CustomerRequestActivity", "enter OS version");
        }
        else if (binding.edtRequestDetail.getText().toString().isEmpty()) {
            UiUtils.setErrorInTextInput(binding.txtInputRequestDetail, getResources().getString(R.string.request_detail_error_message));
            Log.e("CustomerRequestActivity", "enter detail");
        } else if (!categoryArrayList.isEmpty() && selectedCategoryIndex < 0) {
            UiUtils.setErrorInTextInput(binding.txtInputCategory, getResources().getString(R.string.category_error_message));
            Log.e("CustomerRequestActivity", "select category");
        } else {
            binding.txtInputCategory.setError(null);
            binding.txtInputEmail.setError(null);
            binding.txtInputOperatingSystem.setError(null);
            binding.txtInputOperatingSystemVersion.setError(null);
            binding.txtInputRequestDetail.setError(null);
            try {
                HashMap<String, Object> params = new HashMap<>();

                // With no types loaded there is no id to send, so the types are requested again
                // and the user must press Submit once more after they arrive.
                if (categoryArrayList.isEmpty()) {
                    customerSupportViewModel.callCustomerSupportTicketTypes();
                    return;
                }

                // Only the exact default "Android" is lowered; a value picked from the OS spinner
                // is sent as shown.
                if (os.equals("Android"))
                    os = "android";

                // The id comes from the entry at the chosen position, which already includes the
                // prompt offset; isSpartanPlusMember is taken from the terms checkbox.
                params.put("ticketTypeId", categoryArrayList.get(selectedCategoryIndex).getId());
                params.put("subject", subject);
                params.put("isSpartanPlusMember", isApplyTerms);
                params.put("os", os);
                params.put("version", osVersion);
                params.put("description", description);

                // The submit observer hides this dialog when the view model posts its response.
                DialogProgress.showProgressDialogInstance(this);
                customerSupportViewModel.callSubmitTicketRequest(params);
            } catch (Exception exception) {
                // Failures while building or sending the request are recorded in Crashlytics and
                // do not end the activity.
                exception.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        }
    }

    /**
     * The dialog can't be dismissed and shows no cancel button, so OK, which finishes the
     * activity, is the only way out.
     */
    private void showFormSubmittedConfirmationDialog() {
        GenericCustomDialog genericCustomDialog = new GenericCustomDialog.Builder(new GenericCustomDialog.GenericDialogClickListener() {
            @Override
            public void okButtonClicked() {
                finish();
            }

            @Override
            public void cancelButtonClicked() {
            }
        })
                .setTitle(getString(R.string.cs_form_submit_title))
                .setBody(getString(R.string.cs_form_submit_message))
                .setOkButtonText(getString(R.string.ok))
                .setCancelButtonText(getString(R.string.cancel))
                .hideCancelButton(true)
                .setDismissible(false)
                .updateDialogLightTheme(true)
                .build();
        genericCustomDialog.show(getSupportFragmentManager().beginTransaction(), "dialog");
    }

    /**
     * The toolbar is rebuilt on every resume rather than once in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        title_toolbar();
    }

    /**
     * Empties the binding's toolbar_container before inflating, so repeated resumes don't stack
     * copies. It hides the message icon, sets the title to the submit_request string in upper case
     * and makes the back icon finish the activity.
     */
    private void title_toolbar() {
        FrameLayout toolbarContainer = binding.toolbarContainer;
        toolbarContainer.removeAllViewsInLayout();
        toolbarContainer.setVisibility(View.VISIBLE);
        getLayoutInflater().inflate(R.layout.toolbar_icon_title, toolbarContainer);
        View messageIcon = toolbarContainer.findViewById(R.id.message_plus_icon);
        messageIcon.setVisibility(View.GONE);
        TextView title = toolbarContainer.findViewById(R.id.toolbar_title);
        title.setText(getResources().getString(R.string.submit_request).toUpperCase());
        View leftIcon = toolbarContainer.findViewById(R.id.left_icon);
        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }




}
