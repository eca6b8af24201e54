/*
 * Drives an account settings screen: it shows the user's email and phone number, stored streaming
 * and download quality, the Wi-Fi-only switch and the notification toggle, and writes each change
 * back through UiUtils, the preferences store, the login view model or SegmentTracking.
 * onViewCreated builds the quality option lists and registers observers; each onResume rebuilds
 * the country-code spinner and calls configMobile, which detaches the listeners, reloads stored
 * values into the widgets and then reattaches the listeners. Phone edits are debounced through a
 * Handler, checked, and sent to the shared login view model, whose update LiveData carries the
 * result back. A confirmation dialog routes back to onOkClicked, which removes every download
 * using the map kept by the downloads observer.
 */
package com.talvevik.plus.views.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.offline.DownloadService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvevik.plus.R;
import com.talvevik.plus.SpartanApplication;
import com.talvevik.plus.databinding.FragmentAccountSettingsBinding;
import com.talvevik.plus.models.CountryCode;
import com.talvevik.plus.models.SpartanUser;
import com.talvevik.plus.provider.models.VideoDetailUpgrade;
import com.talvevik.plus.services.VideoDownloadService;
import com.talvevik.plus.utils.AudioVideoSettingDialogFragment;
import com.talvevik.plus.utils.CustomDialogFragment;
import com.talvevik.plus.utils.SegmentTracking;
import com.talvevik.plus.utils.SharePreferenceUtil;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.DownloadedClassesViewModel;
import com.talvevik.plus.viewmodels.SpartanLoginResult;
import com.talvevik.plus.viewmodels.SpartanLoginViewModel;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.views.FirstTabActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Acts as the listener for the quality picker dialog (onItemClickListener) and the delete-all
 * confirmation dialog (onOkClicked, onCancelClicked).
 */
public class AccountSettingsFragment extends Fragment implements
        AudioVideoSettingDialogFragment.AudioVideoSettingDialogListener, CustomDialogFragment.DialogListener {
    /**
     * Debounce interval in milliseconds: the phone update runs only after the number field has had
     * no edits for this long.
     */
    private static final long DELAY = 500L;
    String myTag = "AccountSettingsFragment";
    private FragmentAccountSettingsBinding fragmentAccountSettingsBinding;
    SpartanLoginViewModel spartanLoginViewModel;
    FirstTabActivity firstTabActivity;
    SharePreferenceUtil preferences;
    private int loginType;
    private DownloadedClassesViewModel downloadedClassesViewModel;
    /**
     * Latest snapshot of downloaded videos from the downloads LiveData; it stays null until the
     * first value arrives, and onOkClicked passes it to the bulk delete.
     */
    private LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> downloadedVideoMap;
    /**
     * Five streaming labels, filled in onViewCreated; the label strings must match the literals
     * compared in onItemClickListener and loadStoredDataAndUpdateUI.
     */
    ArrayList<String> videoStreamingQualityOptions = new ArrayList<>();

    /**
     * Four download labels; unlike streaming there is no "Recommended" entry.
     */
    ArrayList<String> downloadQualityOption = new ArrayList<>();
    private String downloadQualitySelected;
    private String videoOptionSelected;
    /**
     * countryCode is the dial prefix configMobile preselects, "+1" unless the user already has a
     * parsed phone; segVideoOptionSelected holds the previous streaming value as a short token for
     * tracking.
     */
    String countryCode = "+1", segVideoOptionSelected;
    ArrayAdapter arrayAdapterCountry;
    String segOptionSelected;
    ArrayList<String> countryCodeArray = new ArrayList<>();
    /**
     * The handler, runnable and watcher together make the phone-number debounce; the watcher is
     * kept in a field so configMobile can remove it before adding a new one.
     */
    private Handler handler;
    private Runnable apiRunnable;
    private TextWatcher mobileNumberWatcher;

    public AccountSettingsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The "notification_pref" store backs the notification toggle in configMobile.
        preferences = SharePreferenceUtil.getInstance("notification_pref");
        fragmentAccountSettingsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_settings, container, false);
        return fragmentAccountSettingsBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        customize_toolbar();
        handler = new Handler();
        firstTabActivity = (FirstTabActivity) getActivity();
        // Shares the activity's login view model, so profile updates and their results go through
        // the same instance the activity holds.
        spartanLoginViewModel = firstTabActivity.getSpartanLoginViewModel();
        // Scoped to this fragment; getAllDownloadVideos starts the load whose result
        // observeResponse receives into downloadedVideoMap.
        downloadedClassesViewModel = new ViewModelProvider(AccountSettingsFragment.this, new ViewModelFactory()).get(DownloadedClassesViewModel.class);
        downloadedClassesViewModel.getAllDownloadVideos();
        videoStreamingQualityOptions.add("Recommended (default)");
        videoStreamingQualityOptions.add("Low (360p)");
        videoStreamingQualityOptions.add("Medium (540p)");
        videoStreamingQualityOptions.add("High (720p)");
        videoStreamingQualityOptions.add("Best (1080p)");

        downloadQualityOption.add("Low (360p)");
        downloadQualityOption.add("Medium (540p)");
        downloadQualityOption.add("High (720p)");
        downloadQualityOption.add("Best (1080p)");
        // Observers must be registered here rather than in onCreateView because they use
        // getViewLifecycleOwner.
        observeResponse();
        SharePreferenceUtil.getInstance("loginPref");
        fragmentAccountSettingsBinding.etEmail.setText(SpartanApplication.getSpartanUser().getEmail());
        fragmentAccountSettingsBinding.appVersion.setText("1.1.5");
        // Only a user with a parsed phone overrides the "+1" default; the code is prefixed with
        // "+" so it matches the dial-code part of the spinner entries.
        if (SpartanApplication.getSpartanUser().getMobilePhoneParsed() != null) {
            countryCode = "+" + SpartanApplication.getSpartanUser().getMobilePhoneParsed().getCode();
            fragmentAccountSettingsBinding.etMobileNumber.setText(SpartanApplication.getSpartanUser().getMobilePhoneParsed().getNumber());
            // The spinner adapter is only built in onResume, so configMobile sets the selection
            // again later using the countryCode field set just above.
            fragmentAccountSettingsBinding.countryCodeEditTxt.setSelection(UiUtils.getCountryCodePosition(countryCodeArray, "+" + SpartanApplication.getSpartanUser().getMobilePhoneParsed().getCode()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The country list is reparsed from the bundled asset on every resume and fully replaces
        // countryCodeArray.
        String jsonFileString = UiUtils.getJsonFromAssets(getContext(), "countrycode.json");
        Gson gson = new Gson();
        SegmentTracking.screenSegment(requireContext(), "Account - Settings");
        Type listUserType = new TypeToken<ArrayList<CountryCode>>() {
        }.getType();

        ArrayList<CountryCode> countryCodeList = gson.fromJson(jsonFileString, listUserType);

        // Clearing first keeps repeated resumes from appending duplicate entries.
        countryCodeArray.clear();
        for (int i = 0; i < countryCodeList.size(); i++) {
            // Each entry is "code dial_code", for example "GB +44"; the phone runnable splits on
            // the first space and updateAccountSettings splits on "+", so this format must stay as
            // is.
            countryCodeArray.add(countryCodeList.get(i).getCode() + " " + countryCodeList.get(i).getDial_code());
        }
        // Sorting is by plain string order, so entries are ordered by the code prefix, not by dial
        // code.
        Collections.sort(countryCodeArray);
        // Only the collapsed spinner view is restyled (white, regular font, 16sp, multi-line with
        // no ellipsis); dropdown rows use the stock layout set below.
        arrayAdapterCountry = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, countryCodeArray) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTypeface(ResourcesCompat.getFont(getContext(), R.font.font_regular));
                tv.setMaxLines(100);
                tv.setTextColor(Color.WHITE);
                tv.setTextSize(16);
                tv.setEllipsize(null);
                tv.setHorizontallyScrolling(false);
                tv.setSingleLine(false);
                return view;
            }
        };
        arrayAdapterCountry.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragmentAccountSettingsBinding.countryCodeEditTxt.setAdapter(arrayAdapterCountry);
        // Runs after the adapter is attached so the country selection made inside configMobile
        // refers to the rebuilt list.
        configMobile();
    }

    /**
     * Copies stored values into the widgets; it is called while the switch and text listeners are
     * detached, so these programmatic updates do not save preferences or trigger the phone update.
     */
    private void loadStoredDataAndUpdateUI() {

        if (SpartanApplication.getSpartanUser().getMobilePhoneParsed() != null) {
            fragmentAccountSettingsBinding.etMobileNumber.setText(SpartanApplication.getSpartanUser().getMobilePhoneParsed().getNumber());
            fragmentAccountSettingsBinding.countryCodeEditTxt.setSelection(UiUtils.getCountryCodePosition(countryCodeArray, "+" + SpartanApplication.getSpartanUser().getMobilePhoneParsed().getCode()));
        }
        boolean isWifiEnabled = UiUtils.getWiFiDecision();
        downloadQualitySelected = UiUtils.getDownloadVideoQuality();
        int streamVideo = UiUtils.getStreamVideoQuality();
        videoOptionSelected = UiUtils.getVideoStreamBitrateName(streamVideo);
        Log.e(myTag, "isWifiEnabled:" + isWifiEnabled + " downloadQualitySelected:" + downloadQualitySelected + " streamVideo:" + streamVideo + " videoOptionSelected:" + videoOptionSelected);
        // Turns the stored streaming name into a full label by substring match; for example a
        // stored name such as "Medium" would become "Medium (540p)". When several labels match,
        // the last one wins.
        for (String qulaity : videoStreamingQualityOptions) {
            Log.e(myTag, "Options: " + qulaity + " videoOptionSelected:" + videoOptionSelected);
            if (qulaity.contains(videoOptionSelected)) {
                videoOptionSelected = qulaity;
            }
        }
        if (videoOptionSelected.isEmpty()) {
            videoOptionSelected = "Recommended (default)";
        }
        // Same substring matching for the download quality, against the four download labels.
        for (String downQuality : downloadQualityOption) {
            if (downQuality.contains(downloadQualitySelected)) {
                downloadQualitySelected = downQuality;
            }
        }
        // The switch listener is null at this point, so this does not call saveWiFiDecision again.
        fragmentAccountSettingsBinding.swtWifi.setChecked(isWifiEnabled);

        fragmentAccountSettingsBinding.tvVideoQuality.setText(videoOptionSelected);
        fragmentAccountSettingsBinding.tvDownloadQualityRecommendation.setText(downloadQualitySelected);
    }

    /**
     * Two observers, both tied to the view lifecycle so they stop when the view is destroyed.
     */
    private void observeResponse() {
        downloadedClassesViewModel.getDownloadedVideoNew().observe(getViewLifecycleOwner(),
                new Observer<LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>>>() {
                    @Override
                    public void onChanged(LinkedHashMap<String, VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> videoDetail) {
                        // Copies the delivered map so later changes to the LiveData's map do not
                        // change the snapshot used for deletion.
                        downloadedVideoMap = new LinkedHashMap<>(videoDetail);
                    }
                });
        // Receives the result of callUpdatePhoneNumberApi and ends the loading state started by
        // the phone runnable.
        spartanLoginViewModel.getAthleteProfileDetailUpdated().observe(getViewLifecycleOwner(), new Observer<SpartanLoginResult>() {
            @Override
            public void onChanged(SpartanLoginResult spartanLoginResult) {
                Log.e(myTag, "-----------getAthleteProfileDetailUpdated called----------");
                // The loader is hidden before the null check, so it also clears when the result is
                // null.
                fragmentAccountSettingsBinding.progressLoader.setVisibility(View.GONE);
                if (spartanLoginResult == null) {
                    return;
                }
                if (spartanLoginResult.getApiErrorMessage() != null) {
                    Log.e(myTag, "Can not update detail:" + spartanLoginResult.getApiErrorMessage());
                    // Only server errors that mention the "mobile_phone" field show the inline
                    // phone error; every error message is shown as a toast.
                    if (spartanLoginResult.getApiErrorMessage().contains("mobile_phone")) {
                        fragmentAccountSettingsBinding.phoneTextInputError.setVisibility(View.VISIBLE);
                    }
                    Toast.makeText(requireActivity(), spartanLoginResult.getApiErrorMessage(), Toast.LENGTH_SHORT).show();
                } else if (spartanLoginResult.getSuccess() != null) {
                    Log.e(myTag, "getAthleteUserDetail FROM RESPONSE " +
                            "Successful Login!" +
                            "  Name:" + spartanLoginResult.getSuccess().firstName
                            + " " + spartanLoginResult.getSuccess().lastName
                            + " mobile: " + spartanLoginResult.getSuccess().getMobilePhone());
                    // On success the app-wide user gets the new raw and parsed phone and is saved,
                    // so the next onViewCreated or loadStoredDataAndUpdateUI shows the updated
                    // number.
                    SpartanUser spartanUser = SpartanApplication.getSpartanUser();
                    if (spartanUser != null) {
                        spartanUser.setMobilePhone(spartanLoginResult.getSuccess().getMobilePhone());
                        spartanUser.setMobilePhoneParsed(spartanLoginResult.getSuccess().getMobilePhoneParsed());
                        SpartanApplication.saveSpartanUser(spartanUser);
                        fragmentAccountSettingsBinding.etMobileNumber.clearFocus();
                    }
                }
            }
        });
    }

    /**
     * Resets and reloads the screen state on each resume; the order is: detach the Wi-Fi listener
     * and the text watcher, set defaults, load stored values, then attach fresh listeners in
     * setListenersMobile.
     */
    private void configMobile() {
        // Defaults to on when nothing is stored; the listener below writes both the local
        // preference and UiUtils' notification setting.
        fragmentAccountSettingsBinding.notificationToggle.setChecked(preferences.read("notification_pref_value", true));

        fragmentAccountSettingsBinding.notificationToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferences.write("notification_pref_value", isChecked);
                UiUtils.UpdateNotificationpref(isChecked);
            }
        });
        // The size label is only set when UiUtils reports a non-empty size; otherwise the layout
        // text stays as it is.
        if (!TextUtils.isEmpty(UiUtils.getDownloadDirectorySize())) {
            fragmentAccountSettingsBinding.tvDownloadSize.setText(" (" + UiUtils.getDownloadDirectorySize() + ") ");
        }
        fragmentAccountSettingsBinding.etEmail.setEnabled(false);
        // Uses either the "+1" default or the dial code found in onViewCreated;
        // getCountryCodePosition looks it up in the freshly sorted list.
        fragmentAccountSettingsBinding.countryCodeEditTxt.setSelection(UiUtils.getCountryCodePosition(countryCodeArray, countryCode));

        // Fallback values, overwritten by loadStoredDataAndUpdateUI from stored preferences.
        videoOptionSelected = "Recommended (default)";
        downloadQualitySelected = "Medium (540p)";
        fragmentAccountSettingsBinding.swtWifi.setOnCheckedChangeListener(null);
        // Without this removal, each resume would add another watcher and every edit would post
        // the update more than once.
        if (mobileNumberWatcher != null) {
            fragmentAccountSettingsBinding.etMobileNumber.removeTextChangedListener(mobileNumberWatcher);
        }
        fragmentAccountSettingsBinding.swtWifi.setChecked(false);
        loadStoredDataAndUpdateUI();
        setListenersMobile();
    }

    /**
     * Attaches every interactive listener; it runs again on each resume, replacing the earlier
     * click listeners and building a new debounce runnable.
     */
    private void setListenersMobile() {
        // Debounced phone update: it reads the selected country entry, for example "GB +44",
        // giving dial code "+44" and abbreviation "GB", and joins the dial code to the trimmed
        // input.
        apiRunnable = new Runnable() {
            @Override
            public void run() {
                String mobileNum = fragmentAccountSettingsBinding.etMobileNumber.getText().toString().trim();
                Log.e(myTag, "mobileNum:" + mobileNum + " isEmpty: " + mobileNum.isEmpty() + " Length: " + mobileNum.length());
                String countryDialCode = fragmentAccountSettingsBinding.countryCodeEditTxt.getSelectedItem().toString().split(" ", 2)[1];
                String countryAbbr = fragmentAccountSettingsBinding.countryCodeEditTxt.getSelectedItem().toString().split(" ", 2)[0];
                // For input "7911123456" with "GB +44" selected, enteredNumber is "+447911123456",
                // and it is checked against "GB".
                String enteredNumber = countryDialCode + fragmentAccountSettingsBinding.etMobileNumber.getText().toString().trim();

                if (UiUtils.isValidPhoneNumber(enteredNumber, countryAbbr)) {
                    fragmentAccountSettingsBinding.phoneTextInputError.setVisibility(View.GONE);
                    // The loader stays visible until the profile-update observer hides it.
                    fragmentAccountSettingsBinding.progressLoader.setVisibility(View.VISIBLE);
                    callUpdatePhoneNumberApi(enteredNumber);
                    // The runnable fires 500 ms after typing, so the fragment may be detached by
                    // then; the keyboard is only hidden while it is still added.
                    if (isAdded())
                        UiUtils.hideKeyboard(requireActivity(), fragmentAccountSettingsBinding.etMobileNumber);
                } else {
                    fragmentAccountSettingsBinding.phoneTextInputError.setVisibility(View.VISIBLE);
                }
            }
        };
        // Debounce: every change cancels the pending update and clears the error, and
        // afterTextChanged posts a new one, so only the last edit in a burst reaches the API.
        mobileNumberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removing before reposting keeps at most one update pending at a time.
                handler.removeCallbacks(apiRunnable);
                fragmentAccountSettingsBinding.phoneTextInputError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                handler.postDelayed(apiRunnable, DELAY);
            }
        };
        fragmentAccountSettingsBinding.etMobileNumber.addTextChangedListener(mobileNumberWatcher);
        // Attached only after loadStoredDataAndUpdateUI has set the stored state, so only user
        // taps save the Wi-Fi decision.
        fragmentAccountSettingsBinding.swtWifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UiUtils.saveWiFiDecision(isChecked);
            }
        });
        // The delete-all icon only opens a confirmation; the deletion itself happens in
        // onOkClicked.
        fragmentAccountSettingsBinding.imgvDeleteAllDownloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDeleteAllVideoDialog();
            }
        });
        fragmentAccountSettingsBinding.tvChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                UiUtils.openExternalWebBrowser(requireActivity(), "Change Password", "https://account.vendor.example/settings", "Account - Settings");
            }
        });
        // Opens the shared picker with type "Video"; the type string picks the branch in
        // onItemClickListener, and the current label marks the preselected option.
        fragmentAccountSettingsBinding.tvVideoQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AudioVideoSettingDialogFragment audioVideoSettingDialogFragment = new AudioVideoSettingDialogFragment(AccountSettingsFragment.this::onItemClickListener, videoStreamingQualityOptions, "Video", videoOptionSelected);
                // Removes any fragment already tagged "dialog" in the same transaction, so only
                // one picker is shown; adding it to the back stack lets Back close it.
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                Fragment prev = getFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                audioVideoSettingDialogFragment.show(ft, "dialog");
            }
        });
        fragmentAccountSettingsBinding.tvDownloadQualityRecommendation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same picker flow with type "Download" and the four download labels.
                AudioVideoSettingDialogFragment audioVideoSettingDialogFragment = new AudioVideoSettingDialogFragment(AccountSettingsFragment.this::onItemClickListener, downloadQualityOption, "Download", downloadQualitySelected);
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                Fragment prev = getFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                audioVideoSettingDialogFragment.show(ft, "dialog");
            }
        });
        fragmentAccountSettingsBinding.aboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.openExternalWebBrowser(requireActivity(), "About Us", "https://race.vendor.example/en/pages/story", "Account");
            }
        });
        fragmentAccountSettingsBinding.termsOfService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.openExternalWebBrowser(requireActivity(), "Terms And Condition", "https://race.vendor.example/en/about/terms-and-conditions", "Account - Settings");
            }
        });
        fragmentAccountSettingsBinding.privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.openExternalWebBrowser(requireActivity(), "Privacy Policy", "https://race.vendor.example/en/about/privacy-policy", "Account - Settings");
            }
        });
    }

    /**
     * Called by the picker with the chosen label and the type given when it was opened; any other
     * type does nothing.
     */
    @Override
    public void onItemClickListener(String option, String type) {
        switch (type) {
            case "Video":
                // Converts the previous label to a short token before it is overwritten; if no
                // label matches, the field keeps its earlier token.
                if (videoOptionSelected.equals("Recommended (default)")) {
                    segVideoOptionSelected = "default";
                }
                if (videoOptionSelected.equals("Low (360p)")) {
                    segVideoOptionSelected = "360";
                }
                if (videoOptionSelected.equals("Medium (540p)")) {
                    segVideoOptionSelected = "540";
                }
                if (videoOptionSelected.equals("High (720p)")) {
                    segVideoOptionSelected = "720";
                }
                if (videoOptionSelected.equals("Best (1080p)")) {
                    segVideoOptionSelected = "1080";
                }
                // Converts the new choice the same way; for example moving from "Recommended
                // (default)" to "High (720p)" reports "default" then "720".
                if (option.equals("Recommended (default)")) {
                    segOptionSelected = "default";
                }
                if (option.equals("Low (360p)")) {
                    segOptionSelected = "360";
                }
                if (option.equals("Medium (540p)")) {
                    segOptionSelected = "540";
                }
                if (option.equals("High (720p)")) {
                    segOptionSelected = "720";
                }
                if (option.equals("Best (1080p)")) {
                    segOptionSelected = "1080";
                }
                // Tracking must run before videoOptionSelected is overwritten on the next line,
                // since the old value is read above.
                SegmentTracking.videoSettingsChange(getContext(), "videoQuality", segVideoOptionSelected, segOptionSelected);
                videoOptionSelected = option;
                UiUtils.saveStreamVideoQuality(option);
                fragmentAccountSettingsBinding.tvVideoQuality.setText(videoOptionSelected);
                break;
            case "Download":
                // Download changes are reported with the full labels, for example "Medium (540p)"
                // to "Best (1080p)", without short tokens.
                SegmentTracking.videoSettingsChange(getContext(), "downloadQuality", downloadQualitySelected, option);
                downloadQualitySelected = option;
                UiUtils.saveDownloadVideoQuality(option);
                fragmentAccountSettingsBinding.tvDownloadQualityRecommendation.setText(downloadQualitySelected);
                break;
        }

    }

    /**
     * Replaces the activity's shared toolbar content with this screen's back icon and title; it
     * needs an attached activity because getActivity is cast without a check.
     */
    private void customize_toolbar() {
        FrameLayout toolbarContainer = (FrameLayout) getActivity().findViewById(R.id.toolbar_container);
        // Clears whatever toolbar another screen inflated before adding this screen's layout.
        toolbarContainer.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_icon_title, toolbarContainer);
        View leftIcon = toolbarContainer.findViewById(R.id.left_icon);
        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                // Back pops the activity's fragment back stack, returning to the previous screen.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        TextView titleText = (TextView) toolbarContainer.findViewById(R.id.toolbar_title);
        titleText.setText("ACCOUNT SETTINGS");
    }

    /**
     * Shows the delete-all confirmation; the "type" and button labels travel in the arguments
     * Bundle, and this fragment gets the callbacks as the dialog's listener.
     */
    private void openDeleteAllVideoDialog() {
        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
        // Returns early if a "dialog"-tagged fragment is already in the activity's manager, so
        // repeated taps do not stack confirmations.
        if (supportFragmentManager.findFragmentByTag("dialog") != null) {
            return;
        }
        CustomDialogFragment customDialogFragment = new CustomDialogFragment(this);
        Bundle b = new Bundle();
        b.putString("Message", getString(R.string.delete_all_downloaded_videos));
        b.putString("Title", "Confirm Delete All Downloads");
        b.putString("type", "CreateOrEditPost");
        b.putString("Ok", "Ok");
        b.putString("Cancel", "Cancel");
        customDialogFragment.setArguments(b);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        customDialogFragment.show(ft, "dialog");
    }

    /**
     * Sends the number under the form-style key "athlete_user[mobile_phone]"; the answer comes
     * back through getAthleteProfileDetailUpdated.
     */
    private void callUpdatePhoneNumberApi(String enteredNumber) {
        HashMap<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("athlete_user[mobile_phone]", enteredNumber);
        spartanLoginViewModel.callAthleteUpdatePhoneNumber(jsonParams);

    }

    /**
     * Runs each time the screen stops, so the current settings and phone number are reported even
     * when the user leaves without another action.
     */
    @Override
    public void onStop() {
        super.onStop();
        updateAccountSettings();
    }

    /**
     * Collects the Wi-Fi flag, quality labels and a normalized phone number into nested maps, and
     * reports the phone to SegmentTracking.
     */
    private void updateAccountSettings() {
        HashMap<String, Object> videoPreferences = new HashMap<>();
        HashMap<String, Object> accountSettings = new HashMap<>();

        videoPreferences.put("wifiOnly", fragmentAccountSettingsBinding.swtWifi.isChecked());

        if (fragmentAccountSettingsBinding.etMobileNumber.getText().toString().length() > 0) {
            // Takes the part after "+" in the selected entry and strips parentheses, dashes and
            // spaces from the input; "GB +44" with "(020) 123-4567" gives "+44-0201234567".
            String PhoneNumber = "+" + (fragmentAccountSettingsBinding.countryCodeEditTxt.getSelectedItem().toString().split("\\+"))[1] + "-"
                    + (fragmentAccountSettingsBinding.etMobileNumber.getText().toString().replace("(", "").replace(")", "").replace("-", "").replace(" ", ""));
            if (fragmentAccountSettingsBinding.etMobileNumber.getText().toString().length() <= 0) {
                PhoneNumber = "";
            }
            accountSettings.put("phoneNumber", PhoneNumber);
            // Tracking receives the number without the dash, for example "+440201234567".
            SegmentTracking.updatePhoneNumber(getContext(), PhoneNumber.replace("-", ""));
        }
        // These are the labels as shown on screen, not the short tokens used in
        // onItemClickListener.
        videoPreferences.put("videoQuality", videoOptionSelected);
        videoPreferences.put("downloadQuality", downloadQualitySelected);
        accountSettings.put("videoPreferences", videoPreferences);
    }

    /**
     * Deletes in three steps: local files through UiUtils, then ExoPlayer's DownloadService is
     * told to remove all downloads for VideoDownloadService without starting it in the foreground,
     * then the view model removes the records listed in downloadedVideoMap.
     */
    @Override
    public void onOkClicked(String message, String action2, String action3, String type) {
        try {
            UiUtils.deleteAllTrainDownloadedVideosUpgrade();
            // Exceptions from any step are caught and printed, so a failure stops the later steps
            // but does not crash the dialog callback.
            DownloadService.sendRemoveAllDownloads(requireContext(), VideoDownloadService.class, false);
            downloadedClassesViewModel.deleteAllDownloadedVideosUpgrade(downloadedVideoMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancelling leaves the downloads untouched; the dialog dismisses itself.
     */
    @Override
    public void onCancelClicked(String action) {

    }
}
