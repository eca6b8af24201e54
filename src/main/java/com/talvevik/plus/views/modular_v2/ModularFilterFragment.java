/*
 * Runs a workout search screen with two parts: a search box that fetches debounced autocomplete
 * suggestions, and a filter panel built at run time from the filter definitions the view model
 * returns, shown as range sliders, option-button grids and checkboxes. Each user change is written
 * into three maps keyed by filter id: userSelections holds the chosen options, filterData holds
 * what showResult saves through UiUtils, and filterRequest holds what is sent back to the view
 * model to get an updated set of filters. callFilterAPI sends filterRequest, and the filter
 * LiveData observer hands each response to createDynamicView. While isWorkoutClickbyUser is false,
 * createDynamicView rebuilds the panel; otherwise it updates the existing slider and button views,
 * which it finds by their tags. callFilterAPI lets only one request run at a time and folds any
 * calls made meanwhile into one pending resend. onResume clears the maps and restarts this cycle,
 * seeding the workout-format filter from defaultSelected.
 */
package com.talvevik.plus.views.modular_v2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.RangeSlider;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.modular_v2.FilterButtonAdapter;
import com.talvevik.plus.adapters.modular_v2.SearchSuggestionAdapter;
import com.talvevik.plus.databinding.ActivityModulerFilterBinding;
import com.talvevik.plus.models.modular_v2.Duration;
import com.talvevik.plus.models.modular_v2.FilterData;
import com.talvevik.plus.models.modular_v2.GetFilterResp.ResultItem;
import com.talvevik.plus.models.modular_v2.OptionsItem;
import com.talvevik.plus.utils.AdaptiveSpacingItemDecoration;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.viewmodels.modular_v2.ModularFilterViewModel;
import com.talvevik.plus.views.FirstTabActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Receives every option tap from the FilterButtonAdapter grids, because createButtonView gives
 * each adapter onItemSelected as its callback.
 */
public class ModularFilterFragment extends Fragment implements FilterButtonAdapter.ItemClickListener {
    ActivityModulerFilterBinding binding;
    /**
     * Static, so the typed search text outlives this instance and is written back into the box on
     * each resume. Every text change overwrites it, and the toolbar back arrow empties it.
     */
    public static String searchKey = "";
    /**
     * Debounce window for suggestion lookups. Each text change reschedules inputFinishChecker, so
     * a lookup runs only after typing has paused this long.
     */
    private static final long DELAY = 500; // Delay in milliseconds
    ArrayList<OptionsItem> defualDataOption;
    /**
     * Set when a stored search key is restored into the box. The next suggestion response that
     * reaches the adapter step then does not open the dropdown, and that response clears the flag.
     */
    private boolean isFill;
    /**
     * Set when a suggestion is picked. Picking writes the text back, which schedules another
     * lookup, and this flag keeps that lookup's response from reopening the dropdown.
     */
    private boolean isItemclick;
    private ModularFilterViewModel modularViewModel;
    /**
     * Maps a filter id to the options currently chosen under it. It drives the summary text beside
     * each section title and the id lists put into filterRequest.
     */
    private Map<String, ArrayList<OptionsItem>> userSelections = new HashMap<>();
    /**
     * While false, the next filter response rebuilds the whole panel. While true, the response
     * updates the existing slider and button sections and leaves checkbox sections alone. Ending a
     * slider drag, tapping a plain checkbox filter, tapping an option, and the follow-up request
     * after a restore all set it. onResume and the clear button reset it.
     */
    private boolean isWorkoutClickbyUser = false;
    /**
     * Maps a filter id to the FilterData describing its current state. showResult saves this map
     * through UiUtils, and onStop, onResume and the clear button empty it.
     */
    private HashMap<String, FilterData> filterData = new HashMap<>();
    private Runnable inputFinishChecker;
    /**
     * Static workout-format flags read by updateWorkoutFormatSelection. onPause sets both back to
     * true, so a resume that follows without any change to them asks for both formats.
     */
    public static boolean isSelfGuidedSelected = true, isTrainerLedSelected = true;
    /**
     * Static. When true, createButtonView chooses the workout-type options from defaultSelected
     * instead of the saved ones and then sets this flag back to false.
     * updateWorkoutFormatSelection also ignores the saved workout type while it is true.
     */
    public static boolean isFromWorkout;
    /**
     * Set by the create methods whenever a saved filter value is found for an item. After the
     * panel is built, createDynamicView clears it and sends one more request carrying the restored
     * selections.
     */
    private boolean isCallFirstTimeSetFilter;
    /**
     * Body passed to getFilterResponse, keyed by filter id. Button filters map to lists of option
     * ids, sliders to a Duration, and checkboxes and no-equipment flags to Booleans.
     */
    private Map<String, Object> filterRequest = new HashMap<>();
    /**
     * Comma-separated workout-type option ids, matched to option ids while ignoring case. It seeds
     * the first request after a resume and the initial WORKOUT FORMAT selection.
     */
    String defaultSelected = "TRAINER-LED,SELF-GUIDED";
    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the fragment. It runs the debounced suggestion check.
     */
    private Handler handler = new Handler();
    /**
     * True until the first request after a resume is sent. Only that request copies
     * defaultSelected into filterRequest.
     */
    private boolean isFirstTime = true;
    /**
     * True from the moment a filter request is sent until the filter observer gets a result, or
     * gets a null or empty value while nothing is loading.
     */
    private boolean isApiCalling = false;
    /**
     * Set when callFilterAPI is called while a request is running. The end of that request then
     * sends exactly one more request.
     */
    private boolean isFilterCallPending = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ActivityModulerFilterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Picks the workout formats for the first request after a resume and sends that request. Only
     * onResume calls it, and only after resetting isWorkoutClickbyUser. A saved, non-empty
     * workoutType selection therefore overrides the static flags unless isFromWorkout is set. For
     * example, isSelfGuidedSelected true and isTrainerLedSelected false give "SELF-GUIDED".
     */
    private void updateWorkoutFormatSelection() {
        Log.e("ModularFilterFragment", "isSelfGuidedSelected:" + isSelfGuidedSelected + " isTrainerLedSelected:" + isTrainerLedSelected);
        // When both flags are false, no branch matches and defaultSelected keeps the value it
        // already held.
        if (isSelfGuidedSelected && isTrainerLedSelected) {
            defaultSelected = "TRAINER-LED,SELF-GUIDED";
        } else if (isSelfGuidedSelected && !isTrainerLedSelected) {
            defaultSelected = "SELF-GUIDED";
        } else if (!isSelfGuidedSelected && isTrainerLedSelected) {
            defaultSelected = "TRAINER-LED";
        }
        // The saved selection is read through fetchFilterData and turned back into ids. For
        // example, saved options TRAINER-LED and SELF-GUIDED become "TRAINER-LED,SELF-GUIDED".
        if (!isFromWorkout) {
            FilterData data = fetchFilterData("workoutType");
            if (data != null) {
                if (!isWorkoutClickbyUser && data.getOptionsList() != null && !data.getOptionsList().isEmpty()) {
                    defaultSelected = getCommaSeparatedString(data.getOptionsList());
                }
            }
        }
        // isFirstTime is true here after onResume, so this request carries defaultSelected as the
        // workoutType list.
        callFilterAPI();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is scoped to this fragment. The one view model instance serves both the
        // suggestion requests and the filter requests observed below.
        modularViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(ModularFilterViewModel.class);
        filterData.clear();

        // Saves the current filterData and opens the results screen, whether or not any filter or
        // search text is set.
        binding.btnShowResults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showResult();
            }
        });

        // Resets every selection. Because isWorkoutClickbyUser becomes false, the response to the
        // request below rebuilds the panel from scratch instead of updating it.
        binding.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.clearFilterData();
                isWorkoutClickbyUser = false;
                userSelections.clear();
                filterData.clear();
                filterRequest.clear();
                searchKey = "";
                // Emptying the box runs the text watcher, which clears the suggestions and
                // restores the italic hint.
                binding.edtSearch.setText("");
                defaultSelected = "TRAINER-LED,SELF-GUIDED";
                isSelfGuidedSelected = false;
                isTrainerLedSelected = false;
                // Unless this is the first request since the last resume, filterRequest is empty
                // here, so no filters are sent.
                callFilterAPI();
            }
        });

        // The observers are tied to the view lifecycle, so they are added again each time the view
        // is recreated, for example on returning from the results screen.
        observer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The maps are cleared before updateWorkoutFormatSelection runs. The first request after a
        // resume therefore carries only the workoutType seeded from defaultSelected, with nothing
        // left from before the pause.
        isWorkoutClickbyUser = false;
        userSelections.clear();
        filterData.clear();
        filterRequest.clear();
        searchEventListener();
        // Writing the stored key back runs the text watcher, which updates searchKey and schedules
        // a debounced suggestion check.
        binding.edtSearch.setText(searchKey);
        title_toolbar();
        // This must be set before updateWorkoutFormatSelection so that its request, or the pending
        // resend if a request is still running, seeds workoutType.
        isFirstTime = true;
        updateWorkoutFormatSelection();
    }


    /**
     * At most one filter request is in flight. A call made meanwhile is remembered and sent once
     * the current request ends, with a result, an empty one or a failure.
     */
    private void callFilterAPI() {
        if (!isApiCalling){
            isApiCalling = true;
            String[] selOption = defaultSelected.split(",");
            // Only the first request after each resume seeds "workoutType" from defaultSelected.
            // For example, "TRAINER-LED,SELF-GUIDED" becomes the list [TRAINER-LED, SELF-GUIDED].
            // Every later request sends filterRequest exactly as the click handlers left it.
            if (isFirstTime) {
                isFirstTime = false;
                ArrayList<String> optionList = new ArrayList<>();
                for (int i = 0; i < selOption.length; i++) {
                    optionList.add(selOption[i]);
                }
                filterRequest.put("workoutType", optionList);
                modularViewModel.getFilterResponse(filterRequest);
            } else {
                modularViewModel.getFilterResponse(filterRequest);
            }
        } else {
            // The flag is read when the running request ends, in the filter observer or in
            // createDynamicView. Several calls made in the meantime collapse into one resend,
            // which uses filterRequest as it stands at that moment.
            isFilterCallPending = true;
        }
    }

    /**
     * Sets up the host activity's bars for this screen and replaces the shared toolbar content
     * with a title bar showing the search string. The cast requires the host to be a
     * FirstTabActivity. With no activity attached, the method does nothing.
     */
    private void title_toolbar() {
        if (getActivity() == null) return;
        FirstTabActivity act = (FirstTabActivity) getActivity();
        act.showHideTitleBar(true);
        act.lockUnlockNavigationDrawerHideBottomNav(true, false);
        act.showHideCheckoutView(false);
        act.hideAndCollapseSheet();

        FrameLayout lyToolbar = act.findViewById(R.id.toolbar_container);
        // Clears whatever toolbar another screen left in the container before this one is inflated
        // into it.
        lyToolbar.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_share_normal_font, lyToolbar);

        TextView title = lyToolbar.findViewById(R.id.toolbar_title);
        title.setText(getResources().getString(R.string.search));
        lyToolbar.findViewById(R.id.share_img).setVisibility(View.INVISIBLE);


        // Back clears the stored search key so it is not restored the next time this screen opens,
        // then pops the back stack.
        lyToolbar.findViewById(R.id.back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) return;
                searchKey = "";
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }

    /**
     * Sets up the search box: its appearance and hint, the restore of a stored key, the keyboard
     * search key and the end icon as triggers for results, and a debounced text watcher that asks
     * for suggestions. onResume calls it on every resume.
     */
    private void searchEventListener() {
        binding.edtSearch.setDropDownVerticalOffset(15);
        setAutoCompleteAppearance(binding.edtSearch, R.style.FormSearchTextStyle);
        binding.edtSearchLayout.setHint(null);
        binding.edtSearch.setHint(getResources().getString(R.string.search_workout)); // Set initial hint

        if (!searchKey.isEmpty()) {
            binding.edtSearch.setTypeface(Typeface.defaultFromStyle(0));
            // The false argument sets the text without running the adapter's filtering. isFill
            // then also stops the next suggestion response from opening the dropdown.
            binding.edtSearch.setText(searchKey, false);
            isFill = true;
        }

        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search key opens results only when the key has three or more
                // characters. The action is consumed either way, so a shorter key just closes the
                // keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UiUtils.hideKeyboard(requireActivity(), binding.edtSearch);
                    if (searchKey.length() >= 3) {
                        showResult();
                    }
                    return true;
                }

                return false;
            }
        });

        binding.edtSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A finger lift that lands within the width of the right-hand compound
                    // drawable, measured back from the view's right edge, counts as a tap on that
                    // icon. Such taps are consumed even when the key is too short to search.
                    if (event.getRawX() >= (binding.edtSearch.getRight() - binding.edtSearch.getCompoundDrawables()[2].getBounds().width())) {
                        String query = binding.edtSearch.getText().toString().trim();
                        if (searchKey.length() >= 3) {
                            showResult();
                        }
                        return true;
                    }
                }
                return false;
            }
        });


        // Runs once typing has paused for DELAY. It acts only while isKeyboardOpen reports that
        // the input method accepts text; otherwise the pause is ignored.
        inputFinishChecker = new Runnable() {
            @Override
            public void run() {
                if (isKeyboardOpen()) {
                    // Three characters is the minimum for a lookup. For example, "ab" clears the
                    // dropdown through a null suggestion value and shows the too-short toast
                    // instead.
                    if (searchKey.length() >= 3) {
                        modularViewModel.getSearchSuggestionsApi(searchKey);
                    } else {
                        modularViewModel.getSuggestion_result().setValue(null);
                        Toast.makeText(requireContext(), getString(R.string.error_morethat3char), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // searchKey follows the raw text on every change, including changes made from
                // code. It is what the other listeners test and what is restored after a resume.
                searchKey = s.toString();
                // Empty text clears the suggestions and switches to the italic hint. Any text
                // switches to the normal typeface and removes the hint.
                if (s.toString().length() == 0) {
                    modularViewModel.getSuggestion_result().setValue(null);
                    binding.edtSearch.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
                    binding.edtSearch.setHint(getResources().getString(R.string.search_workout));
                } else {
                    binding.edtSearch.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.edtSearch.setHint("");
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remove old callbacks
                handler.removeCallbacks(inputFinishChecker);

                // Schedule new callback after specified delay
                handler.postDelayed(inputFinishChecker, DELAY);
            }

        });
    }

    /**
     * Opens SearchResultFragment in the same container and adds it to the back stack. Back then
     * returns here and recreates this view, and the following resume restarts the filter cycle.
     */
    private void showResult() {
        UiUtils.clearFilterData();
        UiUtils.saveFilterData(filterData);
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new SearchResultFragment()).addToBackStack(null).commit();
    }

    private void observer() {
        // Handles suggestion responses. A null or empty response hides the dropdown. Otherwise a
        // new SearchSuggestionAdapter is set for each response, and the dropdown opens unless a
        // pick or a restored key just set the text.
        modularViewModel.getSuggestion_result()
                .observe(getViewLifecycleOwner(), new Observer<ArrayList<String>>() {
                    @Override
                    public void onChanged(ArrayList<String> allSuggestionData) {
                        if (allSuggestionData == null || allSuggestionData.isEmpty()) {
                            binding.edtSearch.dismissDropDown();
                            return;
                        }
                        // A single suggestion equal to the text already typed adds nothing, so the
                        // dropdown is left as it is. isItemclick and isFill are not cleared in
                        // this case.
                        if (allSuggestionData.size() == 1 && allSuggestionData.get(0).equals(searchKey)) {
                            return;
                        }
                        binding.edtSearch.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners));
                        SearchSuggestionAdapter adapter = new SearchSuggestionAdapter(requireActivity(), allSuggestionData, searchKey);
                        binding.edtSearch.setAdapter(adapter);
                        if (!isItemclick && !isFill) {
                            binding.edtSearch.showDropDown(); // This will show the dropdown when typing
                        }
                        // Each flag stops the dropdown for only the one response that follows its
                        // being set.
                        isItemclick = false;
                        isFill = false;
                        // A pick sets the text with filtering off and moves the cursor to the end.
                        // The watcher still runs on that change, so searchKey updates and another
                        // lookup is scheduled, and isItemclick keeps that lookup's response from
                        // reopening the dropdown.
                        binding.edtSearch.setOnItemClickListener((parent, view, position, id) -> {
                            String selectedValue = (String) parent.getItemAtPosition(position);
                            binding.edtSearch.setText(selectedValue, false);
                            binding.edtSearch.setSelection(binding.edtSearch.getText().length());
                            isItemclick = true;
                            binding.edtSearch.dismissDropDown();
                            UiUtils.hideKeyboard(requireActivity(), binding.edtSearch);
                        });
                    }
                });

        modularViewModel.getGetFilterData()
                .observe(getViewLifecycleOwner(), new Observer<ArrayList<ResultItem>>() {
                    @Override
                    public void onChanged(ArrayList<ResultItem> result) {
                        // Null or empty results leave the views as they are, but still end the
                        // current request, see callFilterAPI. A null set by onItemSelected while a
                        // request is loading is not its response.
                        if (result == null || result.isEmpty()) {
                            if (Boolean.TRUE.equals(modularViewModel.getIsLoading().getValue())) return;
                            isApiCalling = false;
                            if (isFilterCallPending) {
                                isFilterCallPending = false;
                                callFilterAPI();
                            }
                            return;
                        }
                        // A non-empty result ends the request inside createDynamicView, which also
                        // decides whether to resend.
                        createDynamicView(result);
                    }
                });
        modularViewModel.getIsLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                // The progress overlay follows the view model's loading flag.
                if (isLoading) {
                    binding.layoutProgress.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutProgress.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * TextView.setTextAppearance(int) exists from API 23. Older versions go through TextViewCompat
     * for the same effect.
     */
    private void setAutoCompleteAppearance(AutoCompleteTextView autoCompleteTextView, int styleId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            autoCompleteTextView.setTextAppearance(styleId);
        } else {
            TextViewCompat.setTextAppearance(autoCompleteTextView, styleId);
        }
    }

    /**
     * Handles each non-empty filter response. It first ends the current request; if another call
     * was queued meanwhile, it sends that call and returns without drawing this response.
     * Otherwise it either rebuilds fieldsLayout from every item or, once the user has changed
     * something, updates the slider and button sections in place. Checkbox items are created only
     * on a rebuild.
     */
    void createDynamicView(ArrayList<ResultItem> filterData) {
        // Cleared before the pending check so that the resend below gets past the gate in
        // callFilterAPI.
        isApiCalling = false;
        if (isFilterCallPending) {
            isFilterCallPending = false;
            callFilterAPI();
            return;
        }
        UiUtils.clearMobilitySelection();
        UiUtils.clearWorkoutSelection();

        // On a rebuild every section is removed first, because the create methods always add new
        // views and never reuse existing ones.
        if (!isWorkoutClickbyUser) {
            binding.fieldsLayout.removeAllViews();
        }
        for (ResultItem data : filterData) {
            if (Objects.equals(data.getType(), "slider")) {
                // isApiCalling can turn true inside this loop, when updateButtonListView finds a
                // chosen option that is now disabled and sends a new request. The remaining items
                // are then skipped because a new response is on its way.
                if (isApiCalling) continue;
                if (isWorkoutClickbyUser) {
                    updateSliderDurationView(data);
                    continue;
                }
                createSliderDurationView(data);
            } else if (Objects.equals(data.getType(), "buttons")) {
                if (isApiCalling) continue;
                if (isWorkoutClickbyUser) {
                    updateButtonListView(data);
                    continue;
                }
                createButtonView(data);
            } else if (Objects.equals(data.getType(), "checkbox")) {
                // Checkbox sections have no in-place update, so after a user change they keep
                // their current views and state.
                if (isApiCalling || isWorkoutClickbyUser) continue;
                createCheckBoxView(data);
            }
        }

        // Set when any create method found a saved value. After the rebuild, the code switches to
        // update mode and sends another request carrying the restored selections, so that response
        // updates the panel instead of rebuilding it.
        if (isCallFirstTimeSetFilter) {
            isCallFirstTimeSetFilter = false;
            isWorkoutClickbyUser = true;
            callFilterAPI();
        }
    }

    /**
     * Builds a collapsible duration section and adds it to fieldsLayout. It holds a heading row
     * with the title, the selected-range label and an arrow, then the range slider, min and max
     * captions, and a divider. Child views carry tags built from the item title, such as title +
     * "slider", which updateSliderDurationView uses to find them later. A saved range sets the
     * slider position and keeps the label visible.
     */
    private void createSliderDurationView(ResultItem item) {
        List<Float> selectedValue = null;
        FilterData filterValue = fetchFilterData(item.getId());
        if (filterValue != null) {
            // Any saved entry, even one without slider values, makes createDynamicView send a
            // follow-up request after the rebuild.
            isCallFirstTimeSetFilter = true;
            if (filterValue.getSliderValues() != null && !filterValue.getSliderValues().isEmpty()) {
                selectedValue = filterValue.getSliderValues();
                // The restored range goes into filterData so it is saved again if results are
                // opened before the slider is touched. It is not added to filterRequest here.
                filterData.put(item.getId(), filterValue);
            }
        }

        // The outer container and the filter container are created with CheckoutAppTheme applied
        // through this wrapper.
        Context contextThemeWrapper = new ContextThemeWrapper(requireActivity(), R.style.CheckoutAppTheme);
        LinearLayout linearLayoutParent = new LinearLayout(contextThemeWrapper);
        linearLayoutParent.setId(View.generateViewId());
        linearLayoutParent.setOrientation(LinearLayout.VERTICAL);
        linearLayoutParent.setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));


        LinearLayout dropdownHeadingLayout = new LinearLayout(requireActivity());
        dropdownHeadingLayout.setId(View.generateViewId());
        linearLayoutParent.setTag(item.getTitle() + "parent");
        dropdownHeadingLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams headingLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ConstraintLayout.LayoutParams constraint = new ConstraintLayout.LayoutParams(-1, -2);
        dropdownHeadingLayout.setLayoutParams(headingLayoutParams);
        dropdownHeadingLayout.setPadding(0, 20, 0, 20);
        constraint.setMargins(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10));
        constraint.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        dropdownHeadingLayout.setLayoutParams(constraint);

        TextView dropdownTextView = new TextView(requireActivity());
        dropdownTextView.setText(item.getTitle());
        setTextViewTextAppearance(dropdownTextView, R.style.FilterHeaderStyle);
        LinearLayout.LayoutParams dropdownTextLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
        dropdownTextView.setLayoutParams(dropdownTextLayoutParams);
        dropdownHeadingLayout.addView(dropdownTextView);
        TextView textViewFilters = new TextView(requireActivity());
        textViewFilters.setId(View.generateViewId());
        // Tagged so that updateSliderDurationView can find this label by title and rewrite it.
        textViewFilters.setTag(item.getTitle() + "sel");
        textViewFilters.setTextColor(ContextCompat.getColor(requireActivity(), R.color.nav_bar_tint));
        setTextViewTextAppearance(textViewFilters, R.style.FilterSelectHeader);
        // Set ellipsize and max lines if needed
        textViewFilters.setEllipsize(TextUtils.TruncateAt.END);
        textViewFilters.setMaxLines(1);
        textViewFilters.setGravity(Gravity.END);
        textViewFilters.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.montserrat_bold));
        LinearLayout.LayoutParams textViewFiltersLayoutParams = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0.4f); // Adjust weight as needed
        textViewFilters.setLayoutParams(textViewFiltersLayoutParams);
        dropdownHeadingLayout.addView(textViewFilters);

        ImageView imageViewArrow = new ImageView(requireActivity());
        imageViewArrow.setId(View.generateViewId());
        imageViewArrow.setTag(item.getTitle() + "img");
        imageViewArrow.setImageResource(R.drawable.ic_down_arrow);
        LinearLayout.LayoutParams imageViewArrowLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        imageViewArrow.setLayoutParams(imageViewArrowLayoutParams);
        imageViewArrow.setPadding(dpToPx(8), 0, 0, 0); // Adjust padding as needed
        dropdownHeadingLayout.addView(imageViewArrow);

        linearLayoutParent.addView(dropdownHeadingLayout);

        LinearLayout filterLayout = new LinearLayout(contextThemeWrapper);
        linearLayoutParent.setId(View.generateViewId());
        linearLayoutParent.setOrientation(LinearLayout.VERTICAL);
        filterLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Inflated against filterLayout only to get matching layout params. The slider layout
        // itself is added to linearLayoutParent, between the heading and the min and max captions.
        View rangeSliderLayout = LayoutInflater.from(requireActivity()).inflate(R.layout.range_slider_duration, filterLayout, false);
        RangeSlider durationSlider = rangeSliderLayout.findViewById(R.id.durationSlider);
        durationSlider.setTag(item.getTitle() + "slider");
        float increment = item.getIncrementValue();
        float min = item.getMin();
        float max = item.getMax();
        // RangeSlider requires (valueTo - valueFrom) to be a whole multiple of stepSize. When the
        // range does not divide evenly, the lower bound is moved to max % step. For example, min 5, max 65,
        // step 10 gives a remainder of 0 and stays as is, while min 5, max 60, step 10 gives a
        // remainder of 5 and min becomes 0.
        if (increment > 0 && (max - min) % increment != 0) {
            min = max % increment;
        }
        durationSlider.setStepSize(increment);
        durationSlider.setValueFrom(min);
        durationSlider.setValueTo(max);
        linearLayoutParent.addView(rangeSliderLayout);
        filterLayout.setVisibility(View.GONE);
        rangeSliderLayout.setVisibility(View.GONE);
        // Without a saved range the thumbs start at the two ends, using the lower bound as
        // possibly adjusted above.
        List<Float> values = new ArrayList<>();
        values.add(min);
        values.add(max);
        textViewFilters.setVisibility(View.GONE);
        if (selectedValue != null) {
            textViewFilters.setVisibility(View.VISIBLE);
            values = selectedValue;
        }
        durationSlider.setValues(values);
        // A zero at either end is shown as 1. For example, [0, 30] reads "1 - 30 Min", [0, 0]
        // reads "1 - 1 Min" and [10, 45] reads "10 - 45 Min". Only the first and last values are
        // used, so any thumbs in between do not show.
        if (values.get(0).intValue() == 0 && values.get(values.size() - 1).intValue() == 0) {
            textViewFilters.setText("1 - 1" + " Min");
        } else if (values.get(0).intValue() == 0) {
            textViewFilters.setText("1 - " + values.get(values.size() - 1).intValue() + " Min");
        } else if (values.get(values.size() - 1).intValue() == 0) {
            textViewFilters.setText(values.get(0).intValue() + " - 1" + " Min");
        } else {
            textViewFilters.setText(values.get(0).intValue() + " - " + values.get(values.size() - 1).intValue() + " Min");
        }

        // Only whether a restored range existed at build time matters to the collapse logic below.
        // Later drags do not change it.
        List<Float> finalSelectedValue = selectedValue;
        durationSlider.addOnChangeListener(new RangeSlider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull RangeSlider slider, float value, boolean fromUser) {
                // Runs on every value change and only refreshes the label and filterData. The
                // request is sent once, when the drag ends.
                List<Float> values = slider.getValues();
                if (values.get(0).intValue() == 0 && values.get(values.size() - 1).intValue() == 0) {
                    textViewFilters.setText("1 - 1" + " Min");
                } else if (values.get(0).intValue() == 0) {
                    textViewFilters.setText("1 - " + values.get(values.size() - 1).intValue() + " Min");
                } else if (values.get(values.size() - 1).intValue() == 0) {
                    textViewFilters.setText(values.get(0).intValue() + " - 1" + " Min");
                } else {
                    textViewFilters.setText(values.get(0).intValue() + " - " + values.get(values.size() - 1).intValue() + " Min");
                }
                FilterData sliderFilterData = new FilterData();
                sliderFilterData.setSliderValues(values);
                sliderFilterData.setType(item.getType());
                // A new FilterData replaces the entry each time, so the map holds the latest range
                // for showResult and updateSliderDurationView.
                filterData.put(item.getId(), sliderFilterData);
            }
        });
        // Set a touch listener for the RangeSlider
        durationSlider.addOnSliderTouchListener(new RangeSlider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull RangeSlider slider) {
                Log.d("RangeSlider", "Started interacting with slider");
            }

            @Override
            public void onStopTrackingTouch(@NonNull RangeSlider slider) {
                // Ending a drag switches to update mode, so the response updates the existing
                // sections instead of rebuilding them.
                isWorkoutClickbyUser = true;
                Log.d("RangeSlider", "Stopped interacting with slider");
                // Writes the range into filterRequest as a Duration before the call reads
                // filterRequest.
                setDurationFilterRequest(slider, item.getId());
                callFilterAPI();
            }
        });
        // Create a new LinearLayout to hold the min and max values side by side
        LinearLayout durationValuesLayout = new LinearLayout(requireActivity());
        LinearLayout.LayoutParams durationLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        durationLayoutParams.setMargins(dpToPx(16), dpToPx(-2), dpToPx(16), dpToPx(10)); // Adjust the top margin to bring the min and max values closer
        durationValuesLayout.setLayoutParams(durationLayoutParams);
        durationValuesLayout.setOrientation(LinearLayout.HORIZONTAL);

        // Create the minimum value TextView
        TextView minDurationTextView = new TextView(requireActivity());
        LinearLayout.LayoutParams minDurationTextViewParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        minDurationTextView.setLayoutParams(minDurationTextViewParams);
        minDurationTextView.setGravity(Gravity.START);
        minDurationTextView.setTextColor(getResources().getColor(R.color.colorTextGrey));
        minDurationTextView.setTextSize(12);
        // The captions show the item's own bounds, not the adjusted lower bound used for the
        // slider.
        minDurationTextView.setText(item.getMin() + " Min");
        minDurationTextView.setTag(item.getTitle() + "min");
        minDurationTextView.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.montserrat_bold));

        // Create the maximum value TextView
        TextView maxDurationTextView = new TextView(requireActivity());
        LinearLayout.LayoutParams maxDurationTextViewParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        maxDurationTextView.setLayoutParams(maxDurationTextViewParams);
        maxDurationTextView.setGravity(Gravity.END); // Align the text to the right
        maxDurationTextView.setTextColor(getResources().getColor(R.color.colorTextGrey));
        maxDurationTextView.setTextSize(12);
        maxDurationTextView.setText(item.getMax() + "+ Min");
        maxDurationTextView.setTag(item.getTitle() + "max");
        maxDurationTextView.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.montserrat_bold));

        // Add the min and max TextViews to the layout
        durationValuesLayout.addView(minDurationTextView);
        durationValuesLayout.addView(maxDurationTextView);
        filterLayout.addView(durationValuesLayout);
        linearLayoutParent.addView(filterLayout);

        // Add a horizontal line view as a divider
        View horizontalLineView = new View(requireActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);

        layoutParams.setMargins(0, dpToPx(10), 0, 0); // Adjust margins as needed
        horizontalLineView.setLayoutParams(layoutParams);
        horizontalLineView.setBackgroundColor(getResources().getColor(R.color.colorRoundedButton));
        // The section titled "Elevation training" gets no divider. The other create methods make
        // the same title check.
        if (!item.getTitle().equals("Elevation training")) {
            linearLayoutParent.addView(horizontalLineView);
        }
        binding.fieldsLayout.addView(linearLayoutParent);

        // Clicking the arrow or anywhere on the section toggles it open or closed. Collapsing
        // hides the range label only when no saved range existed at build time. A restored range
        // therefore stays visible, while a range dragged in this session hides with the section.
        View.OnClickListener sliderClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterLayout.getVisibility() == View.VISIBLE) {
                    filterLayout.setVisibility(View.GONE);
                    rangeSliderLayout.setVisibility(View.GONE);
                    if (finalSelectedValue == null)
                        textViewFilters.setVisibility(View.GONE);
                    imageViewArrow.setImageResource(R.drawable.ic_down_arrow);
                } else {
                    filterLayout.setVisibility(View.VISIBLE);
                    rangeSliderLayout.setVisibility(View.VISIBLE);
                    textViewFilters.setVisibility(View.VISIBLE);
                    imageViewArrow.setImageResource(R.drawable.ic_up_arrow);
                }
            }
        };
        imageViewArrow.setOnClickListener(sliderClickListener);
        linearLayoutParent.setOnClickListener(sliderClickListener);
    }

    /**
     * Turns the slider's first and last values into whole minutes, sends a 0 as 1, and stores the
     * result under the filter id. For example, values [0.0, 60.0] give min 1 and max 60, and
     * [15.0, 45.0] give 15 and 45.
     */
    private void setDurationFilterRequest(RangeSlider slider, String id) {
        List<Float> values = slider.getValues();
        Duration duration = new Duration();
        int min = values.get(0).intValue();
        int max = values.get(values.size() - 1).intValue();
        min = min != 0 ? values.get(0).intValue() : 1;
        max = max != 0 ? values.get(values.size() - 1).intValue() : 1;
        duration.setMin(min);
        duration.setMax(max);
        filterRequest.put(id, duration);
    }

    /**
     * Builds a single-checkbox section for a boolean filter. A saved entry restores the checked
     * state from isDisable and writes it to both filterData and filterRequest. Each tap updates
     * both maps and requests new filters.
     */
    private void createCheckBoxView(ResultItem data) {
        // This local hides the field of the same name. this.filterData is the map, while
        // filterData here is the one FilterData object reused for this checkbox across all its
        // taps.
        FilterData filterData = new FilterData();
        boolean isChecked = false;
        FilterData filterValue = fetchFilterData(data.getId());
        if (filterValue != null) {
            isCallFirstTimeSetFilter = true;
            isChecked = filterValue.isDisable();
            filterData.setCategories(data.getTitle());
            filterData.setDisable(isChecked);
            filterData.setType(data.getType());
            this.filterData.put(data.getId(), filterData);
            // A restored state is sent even when it is false, whereas a tap below removes the key
            // once the box is unchecked.
            filterRequest.put(data.getId(), isChecked);
        }
        LinearLayout linearLayoutParent = new LinearLayout(requireActivity());
        linearLayoutParent.setId(View.generateViewId());
        linearLayoutParent.setTag(data.getTitle() + "parent");
        linearLayoutParent.setOrientation(LinearLayout.VERTICAL);
        linearLayoutParent.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));

        CheckBox checkBox = new CheckBox(requireActivity());
        checkBox.setTag(data.getTitle() + "check");
        checkBox.setId(View.generateViewId());
        checkBox.setButtonDrawable(R.drawable.check_box);
        checkBox.setChecked(isChecked);
        // Two leading spaces come before the capitalized title; for example, "SHOW ALL" becomes "
        // Show All".
        String titleWithCapital = "  " + capitalizeWords(data.getTitle());
        checkBox.setText(titleWithCapital);
        setCheckBoxTextAppearance(checkBox, R.style.FiltercheckboxTitle);
        checkBox.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));

        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(dpToPx(10), dpToPx(10), dpToPx(10), 0);
        checkBox.setLayoutParams(layoutParams);
        // A tap records the flag in filterData and sends true only while the box is checked.
        // Unchecking removes the id from filterRequest, so the filter is left out of the request
        // instead of being sent as false.
        checkBox.setOnClickListener(v -> {
            isWorkoutClickbyUser = true;
            FilterData filterData1 = filterData;
            filterData1.setCategories(data.getTitle());
            filterData1.setDisable(checkBox.isChecked());
            filterData1.setType(data.getType());
            this.filterData.put(data.getId(), filterData1);
            filterRequest.put(data.getId(), checkBox.isChecked());
            if (!checkBox.isChecked()) {
                filterRequest.remove(data.getId());
            }
            callFilterAPI();
        });
        linearLayoutParent.addView(checkBox);
        filterData.setCategories(data.getTitle());
        filterData.setDisable(checkBox.isChecked());
        filterData.setType(data.getType());
        View dividerView = new View(requireActivity());
        dividerView.setId(View.generateViewId());
        dividerView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorDialogBg));
        dividerView.setLayoutParams(new ConstraintLayout.LayoutParams(-1, dpToPx(1)));

        ConstraintLayout.LayoutParams dividerLayoutParams = new ConstraintLayout.LayoutParams(-1, dpToPx(1));
        dividerLayoutParams.setMargins(0, dpToPx(10), 0, 0);
        dividerView.setLayoutParams(dividerLayoutParams);
        if (!data.getTitle().equals("Elevation training")) {
            linearLayoutParent.addView(dividerView);
        }
        binding.fieldsLayout.addView(linearLayoutParent);
    }

    /**
     * Builds a collapsible section with a heading row (title, summary of chosen options, arrow),
     * an optional "No ..." checkbox and a two-column grid of option buttons. Before building, it
     * marks options as selected from the first source that applies: the saved filter, then
     * defaultSelected for the WORKOUT FORMAT section, then the current userSelections.
     * createDynamicView calls it only while isWorkoutClickbyUser is false.
     */
    private void createButtonView(ResultItem data) {
        boolean isChecked = false;
        FilterData modelDetails = new FilterData();
        FilterData filterValue = fetchFilterData(data.getId());
        // A saved entry always takes this branch. It goes into filterData and marks the panel for
        // the follow-up request after the rebuild.
        if (filterValue != null && !isWorkoutClickbyUser) {
            isCallFirstTimeSetFilter = true;
            isChecked = filterValue.isDisable();
            filterData.put(data.getId(), filterValue);
            // This is a substring test on the literal: the id "workoutType" matches, and so does
            // any id contained within it.
            if ("workoutType".contains(data.getId())) {
                filterValue = fetchFilterData(data.getId());
                if (filterValue != null && filterValue.getOptionsList() != null && !filterValue.getOptionsList().isEmpty()) {
                    // Normally the saved workout types win and also become defaultSelected. With
                    // isFromWorkout set, the options are chosen from defaultSelected instead, and
                    // the flag is cleared so later builds use the saved value.
                    if (!isFromWorkout) {
                        defaultSelected = getCommaSeparatedString(filterValue.getOptionsList());
                        for (OptionsItem option : data.getOptions()) {
                            for (OptionsItem savedOption : filterValue.getOptionsList()) {
                                if (option.getId().equalsIgnoreCase(savedOption.getId())) {
                                    option.setSelected(true);
                                    updateUserSelection(data.getId(), data.getTitle(), savedOption, data.getType());
                                    Log.d("Selected", "Selected:" + savedOption);
                                    break;
                                }
                            }
                        }
                    } else {
                        isFromWorkout = false;
                        selectWrkoutType(data);
                        Log.d("defaultSelected", "save filters:" + defaultSelected);
                    }
                } else {
                    // A saved workoutType entry without options falls back to defaultSelected.
                    Log.d("selectWrkoutType", "selectWrkoutType:" + defaultSelected);
                    selectWrkoutType(data);
                }
            } else if (filterValue.getOptionsList() != null) {
                for (OptionsItem option : data.getOptions()) {
                    for (OptionsItem savedOption : filterValue.getOptionsList()) {
                        if (option.getId().equalsIgnoreCase(savedOption.getId())) {
                            option.setSelected(true);
                            updateUserSelection(data.getId(), data.getTitle(), savedOption, data.getType());
                            Log.d("Selected", "Selected:" + savedOption);
                            break;
                        }
                    }
                }
            }
        } else if (data.getTitle().contains("WORKOUT FORMAT") && !isWorkoutClickbyUser) {
            String[] selOption = defaultSelected.split(",");
            Log.d("first time", "selOption:" + selOption);
            for (OptionsItem item : data.getOptions()) {
                for (int i = 0; i < selOption.length; i++) {
                    if (selOption[i].equalsIgnoreCase(item.getId())) {
                        item.setSelected(true);
                        updateUserSelection(data.getId(), data.getTitle(), item, data.getType());
                        break;
                    }
                }
            }
        } else if (userSelections.containsKey(data.getId())) {
            // Otherwise the selections already held in memory are marked again on the new options.
            // The test is a substring one: an option is selected when its id occurs inside a
            // chosen option's id.
            Log.d("defaultSelected", "else defaultSelected:" + defaultSelected);
            ArrayList<OptionsItem> optionsItemList = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? userSelections.getOrDefault(data.getId(), new ArrayList<>()) : userSelections.containsKey(data.getId()) ? userSelections.get(data.getId()) : new ArrayList<>();
            for (OptionsItem option : data.getOptions()) {
                for (OptionsItem selectedOption : optionsItemList) {
                    if (selectedOption.getId().contains(option.getId())) {
                        option.setSelected(true);
                        Log.d("defaultSelected", "item:" + option.isSelected() + " " + selectedOption.getId());
                        break;
                    }
                }
            }
        }

        LinearLayout linearLayoutParent = new LinearLayout(requireActivity());
        linearLayoutParent.setId(View.generateViewId());
        linearLayoutParent.setTag(data.getTitle() + "parent");
        linearLayoutParent.setOrientation(LinearLayout.VERTICAL);
        linearLayoutParent.setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout dropdownHeadingLayout = new LinearLayout(requireActivity());
        dropdownHeadingLayout.setId(View.generateViewId());
        dropdownHeadingLayout.setOrientation(LinearLayout.HORIZONTAL);
        dropdownHeadingLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        dropdownHeadingLayout.setPadding(0, 20, 0, 20);

        ConstraintLayout.LayoutParams headingLayoutParams = new ConstraintLayout.LayoutParams(-1, -2);
        headingLayoutParams.setMargins(dpToPx(10), dpToPx(10), dpToPx(10), 0);
        headingLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        dropdownHeadingLayout.setLayoutParams(headingLayoutParams);

        TextView titleTextView = new TextView(requireActivity());
        titleTextView.setText(data.getTitle());
        setTextViewTextAppearance(titleTextView, R.style.FilterHeaderStyle);
        titleTextView.setLayoutParams(new LinearLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT, 0.5f));
        dropdownHeadingLayout.addView(titleTextView);

        TextView textViewFilters = new TextView(requireActivity());
        textViewFilters.setId(View.generateViewId());
        // Tagged title + "sel" so that setSelection can find this label and write the summary of
        // chosen options.
        textViewFilters.setTag(data.getTitle() + "sel");
        textViewFilters.setTextColor(ContextCompat.getColor(requireActivity(), R.color.nav_bar_tint));
        setTextViewTextAppearance(textViewFilters, R.style.FilterSelectHeader);
        textViewFilters.setEllipsize(TextUtils.TruncateAt.END);
        textViewFilters.setMaxLines(2);
        textViewFilters.setGravity(Gravity.END);
        textViewFilters.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.montserrat_bold));
        int paddingInDp = 10;
        int paddingInPx = dpToPx(paddingInDp);
        textViewFilters.setPadding(textViewFilters.getPaddingLeft(), textViewFilters.getPaddingTop(), textViewFilters.getPaddingRight(), paddingInPx);
        LinearLayout.LayoutParams textFiltersParams = new LinearLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT, 0.6f); // Adjust weight as needed
        textViewFilters.setLayoutParams(textFiltersParams);
        dropdownHeadingLayout.addView(textViewFilters);

        ImageView imageViewArrow = new ImageView(requireActivity());
        imageViewArrow.setId(View.generateViewId());
        imageViewArrow.setTag(data.getTitle() + "img");
        imageViewArrow.setImageResource(R.drawable.ic_up_arrow);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        imageViewArrow.setLayoutParams(layoutParams);
        imageViewArrow.setPadding(dpToPx(8), 0, 0, 0); // Adjust padding as needed
        dropdownHeadingLayout.addView(imageViewArrow);

        linearLayoutParent.addView(dropdownHeadingLayout);

        LinearLayout dropdownListLayout = new LinearLayout(requireActivity());
        dropdownListLayout.setId(View.generateViewId());
        dropdownListLayout.setTag(data.getTitle() + "content");
        dropdownListLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams dropdownContentLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dropdownListLayout.setLayoutParams(dropdownContentLayoutParams);

        // The checkbox is built and tagged for every section but is added to the layout only for
        // no-equipment filters. For other sections it is never attached.
        CheckBox checkBox = new CheckBox(requireActivity());
        checkBox.setTag(data.getTitle() + "check");
        checkBox.setId(View.generateViewId());
        modelDetails.setDisable(false);
        // Sections other than workoutType hide the checkbox and show the down arrow at build time.
        if (!data.getId().equalsIgnoreCase("workoutType")) {
            checkBox.setVisibility(View.GONE);
            imageViewArrow.setImageResource(R.drawable.ic_down_arrow);
        }
        // For filters with a "No ..." option, a title such as "EQUIPMENT" gives the label "  No
        // Equipment". Its restored checked state goes under getId1(), a key separate from the id
        // used for the option list.
        if (data.isNoEquipmentCheckbox()) {
            checkBox.setButtonDrawable(R.drawable.check_box);
            String titleWithCapital = "  " + capitalizeWords("No " + data.getTitle());
            checkBox.setText(titleWithCapital);
            setCheckBoxTextAppearance(checkBox, R.style.FiltercheckboxTitle);
            checkBox.setChecked(isChecked);
            this.filterData.put(data.getId(), filterValue);
            // At build time only a checked restored state goes into filterRequest.
            if (isChecked) {
                filterRequest.put(data.getId1(), checkBox.isChecked());
            }
            textViewFilters.setTextColor(ContextCompat.getColor(requireActivity(), R.color.nav_bar_tint));
            textViewFilters.setEllipsize(TextUtils.TruncateAt.END);
            checkBox.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
            ConstraintLayout.LayoutParams checkBoxLayoutParams = new ConstraintLayout.LayoutParams(-1, -2);
            checkBoxLayoutParams.setMargins(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10));
            checkBox.setLayoutParams(checkBoxLayoutParams);

            dropdownListLayout.addView(checkBox);

        }
        RecyclerView recyclerView = new RecyclerView(requireActivity());
        recyclerView.setId(View.generateViewId());
        recyclerView.setTag(data.getTitle() + "rec_view");
        recyclerView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        // Lays the option buttons out in two columns. Every tap comes back through onItemSelected
        // with this section's id, title and type.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        int margin = (int) getResources().getDimension(R.dimen.normal_margin);
        recyclerView.addItemDecoration(new AdaptiveSpacingItemDecoration(margin, true,true));
        FilterButtonAdapter filterButtonAdapter = new FilterButtonAdapter(requireActivity(), data.getOptions(), data.getId(), data.getTitle(), data.getType(), this::onItemSelected);
        recyclerView.setAdapter(filterButtonAdapter);
        if (!data.getId().equalsIgnoreCase("workoutType")) {
            dropdownListLayout.setVisibility(View.GONE);
        }
        recyclerView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));

        dropdownListLayout.addView(recyclerView);
        linearLayoutParent.addView(dropdownListLayout);

        // A restored checked state puts the adapter into its enable/disable mode at once, the same
        // call a checkbox tap makes.
        if (isChecked) {
            filterButtonAdapter.setIsEnableDisable(checkBox.isChecked());
            filterButtonAdapter.notifyDataSetChanged();
        }
        // A tap records the state in filterData, sets the adapter's mode, sends the flag under
        // getId1() as true or false, drops the id's option list from filterRequest and its
        // userSelections entry, and requests new filters. When ticked, the entry's option list is
        // set empty and the summary is hidden. Unlike option taps, this does not set
        // isWorkoutClickbyUser.
        checkBox.setOnClickListener(v -> {
            modelDetails.setDisable(checkBox.isChecked());
            modelDetails.setCategories(data.getTitle());
            modelDetails.setType(data.getType());
            modelDetails.setSubIdForDisable(data.getId1());
            if (checkBox.isChecked()) {
                modelDetails.setOptionsList(new ArrayList<>());
                textViewFilters.setVisibility(View.GONE);
            } else {
                textViewFilters.setVisibility(View.VISIBLE);
            }
            filterData.put(data.getId(), modelDetails);
            filterButtonAdapter.setIsEnableDisable(checkBox.isChecked());
            filterButtonAdapter.notifyDataSetChanged();
            filterRequest.put(data.getId1(), checkBox.isChecked());
            filterRequest.remove(data.getId());
            userSelections.remove(data.getId());

            callFilterAPI();
        });

        View horizontalLineView = new View(requireActivity());
        horizontalLineView.setId(View.generateViewId());
        horizontalLineView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorDialogBg));
        horizontalLineView.setLayoutParams(new ConstraintLayout.LayoutParams(-1, dpToPx(1)));

        ConstraintLayout.LayoutParams horizontalLineLayoutParams = new ConstraintLayout.LayoutParams(-1, dpToPx(1));
        horizontalLineLayoutParams.topToBottom = recyclerView.getId();
        horizontalLineLayoutParams.setMargins(0, dpToPx(10), 0, 0);
        horizontalLineView.setLayoutParams(horizontalLineLayoutParams);

        if (!data.getTitle().equals("Elevation training")) {
            linearLayoutParent.addView(horizontalLineView);
        }
        binding.fieldsLayout.addView(linearLayoutParent);

        // The caller ensures isWorkoutClickbyUser is false here, so every section except the one
        // titled WORKOUT FORMAT starts collapsed, whatever its id.
        if (!isWorkoutClickbyUser && !data.getTitle().equals("WORKOUT FORMAT")) {
            dropdownListLayout.setVisibility(View.GONE);
        }
        // Every section ends up with the down arrow, whatever was set above.
        imageViewArrow.setImageResource(R.drawable.ic_down_arrow);
        // Toggles the option list and the checkbox together. On expand, the summary is shown for
        // every section except WORKOUT FORMAT, where setSelection also keeps it hidden.
        View.OnClickListener dropdownClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.hideKeyboard(requireActivity(), linearLayoutParent);
                if (dropdownListLayout.getVisibility() == View.VISIBLE) {
                    dropdownListLayout.setVisibility(View.GONE);
                    checkBox.setVisibility(View.GONE);
                    imageViewArrow.setImageResource(R.drawable.ic_down_arrow);
                } else {
                    dropdownListLayout.setVisibility(View.VISIBLE);
                    checkBox.setVisibility(View.VISIBLE);
                    if (data.getTitle().equals("WORKOUT FORMAT")) {
                        textViewFilters.setVisibility(View.GONE);
                    } else {
                        textViewFilters.setVisibility(View.VISIBLE);
                    }
                    imageViewArrow.setImageResource(R.drawable.ic_up_arrow);
                }
            }
        };
        // Writes the summary now that the tagged label is in fieldsLayout. The updateUserSelection
        // calls made while marking options above ran before the section was added, so their
        // setSelection lookups found no label.
        setSelection(data.getTitle(), data.getId());
        imageViewArrow.setOnClickListener(dropdownClickListener);
        linearLayoutParent.setOnClickListener(dropdownClickListener);

    }

    /**
     * Marks each option whose id matches an entry of defaultSelected, ignoring case, and records
     * it through updateUserSelection. For example, "SELF-GUIDED" selects only that option. An
     * empty defaultSelected splits into one empty entry, which matches no non-empty id.
     */
    private void selectWrkoutType(ResultItem data) {
        String[] selOption = defaultSelected.split(",");
        Log.d("first time", "selOption:" + selOption);
        for (OptionsItem item : data.getOptions()) {
            for (int i = 0; i < selOption.length; i++) {
                if (selOption[i].equalsIgnoreCase(item.getId())) {
                    item.setSelected(true);
                    updateUserSelection(data.getId(), data.getTitle(), item, data.getType());
                    break;
                }
            }
        }
    }

    /**
     * Scales by the display density and cuts off the fraction. For example, 10 dp at density 2.75
     * gives 27 px, and -2 dp gives -5 px, since the cast rounds toward zero.
     */
    private int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }


    /**
     * Called by a FilterButtonAdapter after an option is tapped. updateUserSelection decides
     * between adding and removing from item.isSelected(), so the item must already carry its new
     * state.
     */
    @Override
    public void onItemSelected(OptionsItem item, String id, String title, String type, int position) {
        updateUserSelection(id, title, item, type);
        UiUtils.hideKeyboard(requireActivity(), getView());
        // Choosing any equipment option drops the "noEquipment" flag from the request.
        if (id.equalsIgnoreCase("equipments")) {
            filterRequest.remove("noEquipment");
        }
        isWorkoutClickbyUser = true;
        ArrayList<OptionsItem> list = getOptionArrayItemFromID(id);
        // For the workout-type id, defaultSelected is rebuilt from the current choices. For
        // example, keeping only TRAINER-LED leaves "TRAINER-LED", and emptying the selection
        // leaves an empty string.
        if ("workoutType".contains(id)) {
            defaultSelected = getCommaSeparatedString(list);
            Log.d("defaultSelected", "onItemSelected defaultSelected:" + defaultSelected);
        }
        // Posting null runs the filter observer at once if it is active. While a request is
        // loading the observer ignores the null; otherwise it clears isApiCalling, so the call
        // below is sent instead of queued.
        modularViewModel.getGetFilterData().setValue(null);
        callFilterAPI();
    }

    /**
     * Returns the list stored for the id, the same object that userSelections holds, or a new
     * empty list that is not stored. getOrDefault needs API 24, hence the separate branch for
     * older versions.
     */
    @NonNull
    private ArrayList<OptionsItem> getOptionArrayItemFromID(String id) {
        ArrayList<OptionsItem> optionsItemList = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? userSelections.getOrDefault(id, new ArrayList<>())
                : userSelections.containsKey(id) ? userSelections.get(id) : new ArrayList<>();
        return optionsItemList;
    }

    /**
     * Uses the same version split as setAutoCompleteAppearance, for plain text views.
     */
    private void setTextViewTextAppearance(TextView textView, int styleId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(styleId);
        } else {
            TextViewCompat.setTextAppearance(textView, styleId);
        }
    }

    /**
     * Uses the same version split again, for checkbox labels.
     */
    private void setCheckBoxTextAppearance(CheckBox checkBox, int styleId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkBox.setTextAppearance(styleId);
        } else {
            TextViewCompat.setTextAppearance(checkBox, styleId);
        }
    }

    /**
     * Upper-cases the first letter of each space-separated word and lower-cases the rest. For
     * example, "NO  free WEIGHTS" becomes "No Free Weights". Runs of spaces collapse to one, and
     * null or empty input is returned unchanged.
     */
    private String capitalizeWords(String str) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        String[] words = str.split(" ");
        StringBuilder capitalized = new StringBuilder();
        for (String word : words) {
            if (!word.isEmpty()) {
                capitalized.append(Character.toUpperCase(word.charAt(0)))
                        .append(word.substring(1).toLowerCase())
                        .append(" ");
            }
        }
        return capitalized.toString().trim();
    }

    /**
     * Keeps userSelections, filterData and filterRequest in step for one option change, then
     * refreshes the section summary. For an id that already has options, whether the option is
     * added or removed depends on option.isSelected(). For example, tapping A and then B under one
     * id sends [A, B], and deselecting both removes the id from all three maps.
     */
    public void updateUserSelection(String id, String title, OptionsItem option, String type) {
        FilterData filterData = new FilterData();
        if (userSelections.containsKey(id)) {
            // For ids other than workoutType this is the list stored in userSelections, so the
            // remove and add below change the stored list before it is put back.
            ArrayList<OptionsItem> options = getOptionArrayItemFromID(id);
            // Remove duplicates if id is "workoutType"
            if ("workoutType".equalsIgnoreCase(id)) {
                // Duplicates are judged by OptionsItem's equals and hashCode, and each first
                // occurrence keeps its place. The result is a new list, separate from the stored
                // one.
                LinkedHashSet<OptionsItem> uniqueOptions = new LinkedHashSet<>(options);
                options = new ArrayList<>(uniqueOptions);
            }
            // Removal matches the option with OptionsItem.equals.
            if (!option.isSelected()) {
                // Remove the option if it is unselected
                options.remove(option);
                System.out.println("Removed option: " + option.getTitle() + " from id: " + id);
                // Remove the entry if the list becomes empty
                if (options.isEmpty()) {
                    userSelections.remove(id);
                    this.filterData.remove(id);
                    filterRequest.remove(id);
                    System.out.println("Removed id: " + id + " as it became empty");
                } else {
                    userSelections.put(id, options);
                    filterData.setCategories(id);
                    filterData.setType(type);
                    filterData.setOptionsList(userSelections.get(id));
                    this.filterData.put(id, filterData);
                    filterRequest.put(id, getValueIdFromOption(options));
                }
            } else {
                // Add the option if it is selected
                options.add(option);
                userSelections.put(id, options);
                filterData.setCategories(id);
                filterData.setType(type);
                filterData.setOptionsList(userSelections.get(id));
                this.filterData.put(id, filterData);
                // The request always carries the whole id list for the filter, rebuilt from the
                // options, not just the single change.
                filterRequest.put(id, getValueIdFromOption(options));
            }
        } else {
            // Create a new list and add the option for a new id
            ArrayList<OptionsItem> options = new ArrayList<>();
            // For a new id the option is added without checking isSelected().
            options.add(option);
            userSelections.put(id, options);
            filterData.setCategories(id);
            filterData.setType(type);
            filterData.setOptionsList(userSelections.get(id));
            this.filterData.put(id, filterData);
            filterRequest.put(id, getValueIdFromOption(options));
        }
        // setSelection finds the summary label by its title tag. Before the section's views are
        // added it finds nothing and changes nothing.
        setSelection(title, id);
    }

    /**
     * Looks up the filter saved through UiUtils for a filter id, as written by showResult. Callers
     * treat null as meaning nothing is saved.
     */
    FilterData fetchFilterData(String reservationId) {
        return (FilterData) UiUtils.getFilterData().get(reservationId);
    }

    /**
     * Drops the in-memory selections when the screen stops. filterRequest is kept until onResume
     * clears it.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (!filterData.isEmpty()) {
            filterData.clear();
        }
        if (!userSelections.isEmpty()) {
            userSelections.clear();
        }
    }

    /**
     * Joins option ids with commas and no spaces, the format defaultSelected uses. For example,
     * ids TRAINER-LED and SELF-GUIDED give "TRAINER-LED,SELF-GUIDED". An empty list gives "", and
     * a null list throws inside the try, which also returns "".
     */
    private String getCommaSeparatedString(ArrayList<OptionsItem> options) {
        try {
            StringBuilder valueIdBuilder = new StringBuilder("");
            for (OptionsItem option : options) {
                valueIdBuilder.append(option.getId()).append(",");
            }
            String valueIdString = valueIdBuilder.toString();
            if (!valueIdString.isEmpty()) {
                valueIdString = valueIdString.substring(0, valueIdString.length() - 1);
                System.out.println("getCommaSeparatedString commaseparatedlist:" + valueIdString);
            }
            return valueIdString;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Builds the summary for a section heading: up to two titles, then a count of the rest. For
     * example, titles Mat, Bands, Bench and Rope give "Mat, Bands, +2". A single title gives just
     * that title, and null or empty input gives "".
     */
    private String getSelectFilterValues(ArrayList<OptionsItem> options) {
        try {
            if (options == null || options.isEmpty()) {
                return "";
            }

            StringBuilder valueIdBuilder = new StringBuilder();
            int optionSize = options.size();

            // Append up to two titles to the list
            for (int i = 0; i < Math.min(optionSize, 2); i++) {
                valueIdBuilder.append(options.get(i).getTitle()).append(", ");
            }

            // Remove the last ", "
            String valueIdString = valueIdBuilder.toString();
            if (!valueIdString.isEmpty()) {
                valueIdString = valueIdString.substring(0, valueIdString.length() - 2);

                // Add the count of additional options if necessary
                if (optionSize > 2) {
                    valueIdString += ", +" + (optionSize - 2);
                }

                System.out.println("getSelectFilterValues commaSeparatedList: " + valueIdString);
            }
            return valueIdString;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Writes the summary of chosen options into the section's "sel" label. WORKOUT FORMAT keeps
     * the label hidden, an id with no selection gets empty text, and a missing label means nothing
     * happens.
     */
    void setSelection(String title, String id) {
        View viewByTag = binding.fieldsLayout.findViewWithTag(title + "sel");
        if (viewByTag != null) {
            ArrayList<OptionsItem> optionsList;
            if (userSelections.containsKey(id)) {
                optionsList = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? userSelections.getOrDefault(id, new ArrayList<>()) : userSelections.containsKey(id)
                        ? userSelections.get(id) : new ArrayList<>();
                if (viewByTag instanceof TextView) {
                    TextView textViewFilters = (TextView) viewByTag;
                    if (title.equals("WORKOUT FORMAT")) {
                        textViewFilters.setVisibility(View.GONE);
                    }
                    if (textViewFilters != null && !title.equals("WORKOUT FORMAT"))
                        textViewFilters.setText(UiUtils.capitalizeFirstLetterOfEachWord(getSelectFilterValues(optionsList)));
                }

            } else {
                if (viewByTag instanceof TextView) {
                    TextView textViewFilters = (TextView) viewByTag;
                    if (textViewFilters != null)
                        textViewFilters.setText("");
                }
            }
        }
    }

    /**
     * Updates a button section in place after a user change. It marks the options still chosen in
     * userSelections on the new options, gives them to the existing adapter, and refreshes the
     * summary. Views are found by the title tags set in createButtonView, so a section whose title
     * differs from the built one is not found, and only the summary lookup runs.
     */
    void updateButtonListView(ResultItem data) {
        if (userSelections.containsKey(data.getId())) {
            Log.d("defaultSelected", "else defaultSelected:" + defaultSelected);
            ArrayList<OptionsItem> optionsItemList = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? userSelections.getOrDefault(data.getId(), new ArrayList<>())
                    : userSelections.containsKey(data.getId()) ? userSelections.get(data.getId()) : new ArrayList<>();
            for (OptionsItem option : data.getOptions()) {
                for (OptionsItem selectedOption : optionsItemList) {
                    if (selectedOption.getId().contains(option.getId())) {
                        // A chosen option that the new response marks as disabled is not marked
                        // again. It goes back through updateUserSelection, which removes it when
                        // its isSelected() is false, and a new request is sent, which makes
                        // createDynamicView skip the remaining items.
                        if (!option.isDisabled()) {
                            option.setSelected(true);
                        } else {
                            updateUserSelection(data.getId(), data.getTitle(), option, "buttons");
                            callFilterAPI();
                        }
                        Log.d("defaultSelected", "updateButtonListView item:" + option.isSelected() + " " + selectedOption.getTitle());
                        break;
                    }
                }
            }
        }
        LinearLayout linearLayoutParent = (LinearLayout) binding.fieldsLayout.findViewWithTag(data.getTitle() + "parent");
        if (linearLayoutParent != null) {
            LinearLayout dropdownListLayout = (LinearLayout) linearLayoutParent.findViewWithTag(data.getTitle() + "content");
            if (dropdownListLayout != null) {
                CheckBox checkBox = (CheckBox) dropdownListLayout.findViewWithTag(data.getTitle() + "check");
                RecyclerView recyclerView = (RecyclerView) dropdownListLayout.findViewWithTag(data.getTitle() + "rec_view");
                recyclerView.setVisibility(View.VISIBLE);

                if (recyclerView != null) {
                    // The adapter was created in createButtonView. updateData swaps in the new
                    // option objects, which carry the selections marked above and each option's
                    // disabled state.
                    FilterButtonAdapter adapter = (FilterButtonAdapter) recyclerView.getAdapter();
                    adapter.updateData(data.getOptions());
                    adapter.notifyDataSetChanged();
                }
                // Outside no-equipment filters the checkbox is hidden again on each update.
                if (checkBox != null && !data.isNoEquipmentCheckbox()) {
                    checkBox.setVisibility(View.GONE);
                }
            }
        }
        setSelection(data.getTitle(), data.getId());
    }

    /**
     * Only runs when a slider value exists for this id in the in-memory filterData, which holds
     * the restored or the latest dragged range.
     */
    private void updateSliderDurationView(ResultItem data) {
        // Reads the in-memory filterData, not the UiUtils map, so a restored range applies here
        // only after createSliderDurationView has copied it in.
        FilterData filterValue = filterData.get(data.getId());
        if (filterValue != null && filterValue.getSliderValues() != null) {
            List<Float> selectedValue = filterValue.getSliderValues();
            LinearLayout linearLayoutParent = (LinearLayout) binding.fieldsLayout.findViewWithTag(data.getTitle() + "parent");
            if (linearLayoutParent != null) {
                // Update the TextView that shows the selected range
                View viewByTag = linearLayoutParent.findViewWithTag(data.getTitle() + "sel");
                if (viewByTag instanceof TextView) {
                    TextView textViewFilters = (TextView) viewByTag;
                    updateTextViewFilters(textViewFilters, selectedValue);
                }

                // Update the RangeSlider
                RangeSlider durationSlider = linearLayoutParent.findViewWithTag(data.getTitle() + "slider");
                if (durationSlider != null) {
                    durationSlider.setValues(selectedValue);
                }

                // Update the min and max text views
                TextView minDurationTextView = linearLayoutParent.findViewWithTag(data.getTitle() + "min");
                TextView maxDurationTextView = linearLayoutParent.findViewWithTag(data.getTitle() + "max");
                if (minDurationTextView != null) {
                    // The captions show the new response's bounds. The slider's own lower and
                    // upper bounds are not changed here.
                    minDurationTextView.setText(data.getMin() + " Min");
                }
                if (maxDurationTextView != null) {
                    maxDurationTextView.setText(data.getMax() + "+ Min");
                }
                // This lookup finds the RangeSlider again by its "slider" tag. The slider and the
                // range label are made visible whenever a range is stored.
                View viewHorizontalLine = linearLayoutParent.findViewWithTag(data.getTitle() + "slider");
                if (viewHorizontalLine != null && selectedValue != null) {
                    viewHorizontalLine.setVisibility(View.VISIBLE);
                    viewByTag.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    /**
     * Uses the same label rule as createSliderDurationView: a zero at either end reads as 1. For
     * example, [0, 0] gives "1 - 1 Min" and [20, 0] gives "20 - 1 Min".
     */
    private void updateTextViewFilters(TextView textViewFilters, List<Float> values) {
        if (values.get(0).intValue() == 0 && values.get(values.size() - 1).intValue() == 0) {
            textViewFilters.setText("1 - 1" + " Min");
        } else if (values.get(0).intValue() == 0) {
            textViewFilters.setText("1 - " + values.get(values.size() - 1).intValue() + " Min");
        } else if (values.get(values.size() - 1).intValue() == 0) {
            textViewFilters.setText(values.get(0).intValue() + " - 1" + " Min");
        } else {
            textViewFilters.setText(values.get(0).intValue() + " - " + values.get(values.size() - 1).intValue() + " Min");
        }
    }

    private void updateDynamicCheckBoxViews(ResultItem data) {

        LinearLayout linearLayoutParent = (LinearLayout) binding.fieldsLayout.findViewWithTag(data.getTitle() + "parent");
        if (linearLayoutParent != null) {
            CheckBox checkBox = linearLayoutParent.findViewWithTag(data.getTitle() + "check");
        }
    }

    /**
     * Resets the static workout-format flags and cancels a pending suggestion check so that it
     * cannot run after the screen is left.
     */
    @Override
    public void onPause() {
        super.onPause();
        isSelfGuidedSelected = true;
        isTrainerLedSelected = true;
        handler.removeCallbacks(inputFinishChecker);
    }


    /**
     * Uses InputMethodManager.isAcceptingText as the keyboard test, and reports false when no
     * input method manager is available.
     */
    private boolean isKeyboardOpen() {
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Check if keyboard is open
        if (imm != null && binding.edtSearch != null) {
            return imm.isAcceptingText();
        }
        return false;
    }

    /**
     * Maps options to their ids in list order, the form filterRequest uses for button filters. For
     * example, options TRAINER-LED and SELF-GUIDED give [TRAINER-LED, SELF-GUIDED].
     */
    ArrayList<String> getValueIdFromOption(ArrayList<OptionsItem> options) {
        ArrayList<String> optionList = new ArrayList<>();
        for (OptionsItem option : options) {
            optionList.add(option.getId());
        }
        return optionList;
    }

}
