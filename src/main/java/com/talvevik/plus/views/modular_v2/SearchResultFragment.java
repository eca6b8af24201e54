/*
 * Shows search results for the typed query combined with the filters saved through UiUtils, and
 * lets the user refine both. Each time it resumes, getFilterResult turns the saved filters into a
 * request map and removable tag labels, and stores the map in the data LiveData. The observer on
 * data then asks the view model for results with the current query. Keystrokes update the static
 * ModularFilterFragment.searchKey and are debounced by DELAY before suggestions and a new search
 * are requested. Result categories are placed into five frames as child fragments. Removing a tag
 * edits filterData, saves it, and rebuilds the request, which searches again.
 */
package com.talvevik.plus.views.modular_v2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import co.lujun.androidtagview.TagView;

import com.talvevik.plus.R;
import com.talvevik.plus.adapters.modular_v2.SearchSuggestionAdapter;
import com.talvevik.plus.databinding.SearchResultsFragmentBinding;
import com.talvevik.plus.models.modular_v2.DataItem;
import com.talvevik.plus.models.modular_v2.Duration;
import com.talvevik.plus.models.modular_v2.FilterData;
import com.talvevik.plus.models.modular_v2.OptionsItem;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.viewmodels.ViewModelFactory;
import com.talvevik.plus.viewmodels.modular_v2.ModularFilterViewModel;
import com.talvevik.plus.views.FirstTabActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchResultFragment extends Fragment {

    private ModularFilterViewModel modularViewModel;
    private SearchResultsFragmentBinding binding;
    /**
     * Reset on every non-null search result, then set to true as soon as any of the five
     * categories has items; while it stays false, the no-record view is shown.
     */
    private boolean hasRecord;
    private SearchSuggestionAdapter adapters;
    /**
     * Posted DELAY ms after each edit and removed at the start of the next one, so it runs only
     * once typing has paused for 800 ms.
     */
    private Runnable inputFinishChecker;
    private static final long DELAY = 800; // Delay in milliseconds
    /**
     * Set when the debounce check has run a search for 3 or more characters; a later short or
     * empty input then clears suggestions and reruns the unfiltered-query search one time.
     */
    private boolean isTyping;
    /**
     * Set when a suggestion is picked, so the next suggestion result does not open the dropdown;
     * it is reset after each suggestion result.
     */
    private boolean isItemClick;
    /**
     * Set when the field is prefilled from searchKey on resume, so the first suggestion result
     * does not pop up the dropdown; it is reset the same way as isItemClick.
     */
    private boolean isFill;
    /**
     * Set once a slider tag is removed; while true, getFilterResult still sends slider durations
     * but adds no duration tag label.
     */
    private boolean isTagsRemove = false;
    private TextWatcher searchWatcher;

    /**
     * Replaced on every resume by the map from UiUtils.getFilterData(), with filter names as keys;
     * UpdateFilterResult edits it in place, and onPause clears it.
     */
    private Map<String, FilterData> filterData = new HashMap<>();


    /**
     * Holds the request map built by getFilterResult; each non-null value triggers a search
     * through its observer, and onPause sets it to null so the observer skips it.
     */
    private MutableLiveData<Map<String, Object>> data = new MutableLiveData<>();
    /**
     * Capitalized labels shown in the tag container; rebuilt from scratch by every getFilterResult
     * call.
     */
    List<String> tags = new ArrayList<>();
    /**
     * Handler with no explicit Looper, so it posts inputFinishChecker to the looper of the thread
     * that constructed the fragment.
     */
    private Handler handler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchResultsFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment. The observers are registered here, before
        // onResume first sets data, so the first filter map already reaches the data observer and
        // starts a search.
        modularViewModel = new ViewModelProvider(this, new ViewModelFactory()).get(ModularFilterViewModel.class);
        observer();
        filterData.clear();
        setFilterTags();
        // The search button only pops this screen off the back stack; it does not run a search.
        binding.btnSearch.setOnClickListener(v -> {
            requireActivity().getSupportFragmentManager().popBackStack();
        });
    }

    /**
     * Any failure loading the font is printed and ignored, so the tag container keeps its default
     * typeface; addAllTags in onResume sets a different font afterwards.
     */
    private void setFilterTags() {
        try {
            Typeface typeface = ResourcesCompat.getFont(requireActivity(), R.font.font_medium);
            binding.tagContainer.setTagTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order matters here: filterData must be loaded before getFilterResult reads it. The tag
     * listener is set before tags can be removed. The text watcher is added only after the field
     * has been prefilled, so prefilling does not start the debounce.
     */
    @Override
    public void onResume() {
        super.onResume();
        title_toolbar();
        filterData = UiUtils.getFilterData();
        addAllTags();
        getFilterResult();
        searchEventListener();
        // A null suggestion value makes the suggestion observer dismiss any open dropdown.
        modularViewModel.getSuggestion_result().setValue(null);
    }


    /**
     * Casts the host to FirstTabActivity, so this fragment assumes that activity. It rebuilds the
     * shared toolbar container with a title, a hidden share icon, a visible close icon and a back
     * icon.
     */
    private void title_toolbar() {
        if (getActivity() == null) return;

        FirstTabActivity activity = (FirstTabActivity) getActivity();
        activity.showHideTitleBar(true);
        activity.lockUnlockNavigationDrawerHideBottomNav(true, false);
        activity.showHideCheckoutView(false);
        activity.hideAndCollapseSheet();
        FrameLayout toolbarContainer = activity.findViewById(R.id.toolbar_container);
        toolbarContainer.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_share_normal_font, toolbarContainer);
        TextView title = toolbarContainer.findViewById(R.id.toolbar_title);
        title.setText(getResources().getString(R.string.search_result));
        View shareImage = toolbarContainer.findViewById(R.id.share_img);
        shareImage.setVisibility(View.GONE);
        ImageView close_img = toolbarContainer.findViewById(R.id.close_img);
        close_img.setVisibility(View.VISIBLE);
        // Close pops two back-stack entries, leaving both this screen and the one beneath it; back
        // pops only this one.
        close_img.setOnClickListener(view -> {
            requireActivity().getSupportFragmentManager().popBackStack();
            requireActivity().getSupportFragmentManager().popBackStack();
        });
        toolbarContainer.findViewById(R.id.back_icon).setOnClickListener(view -> {
            if (getActivity() == null) return;
            requireActivity().getSupportFragmentManager().popBackStack();
        });
    }

    private void searchEventListener() {
        binding.edtSearch.setDropDownVerticalOffset(15);
        binding.edtSearchLayout.setHint(null);
        binding.edtSearch.setHint(getResources().getString(R.string.search_workout));
        binding.edtSearchLayout.setHint(null);
        binding.edtSearch.setHint(getResources().getString(R.string.search_workout));
        // The query stays empty unless searchKey has at least 3 characters. For example, a key of
        // "ab" shows the error toast, fills the field with "ab", and searches with "".
        String query = "";
        if (!ModularFilterFragment.searchKey.isEmpty()) {
            if (ModularFilterFragment.searchKey.length() >= 3) {
                query = ModularFilterFragment.searchKey;
            } else {
                showMessage(getString(R.string.error_morethat3char));
            }
            binding.edtSearch.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // Passing false to this AutoCompleteTextView setText skips filtering. The text watcher
            // is also not attached yet, so no debounce is scheduled.
            binding.edtSearch.setText(ModularFilterFragment.searchKey, false);
            // Without filters the data observer does not search, so run it once here
            if (filterData == null || filterData.isEmpty()) {
                if (data.getValue() != null) {
                    modularViewModel.getSearchResult(query, data.getValue());
                } else {
                    modularViewModel.getSearchResult(query, new HashMap<>());
                }
            }
            isFill = true;
        }
        // The keyboard's search action hides the keyboard and searches only for 3 or more
        // characters, but it returns true, consuming the action, even when the key is shorter.
        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UiUtils.hideKeyboard(requireActivity(), binding.edtSearch);
                    if (ModularFilterFragment.searchKey.length() >= 3) {
                        callAPI();
                    }
                    return true;
                }
                return false;
            }
        });

        // Example: typing "run" and pausing 800 ms with the keyboard up requests suggestions and a
        // "run" search, and sets isTyping. Deleting back to "ru" then shows the toast, clears
        // suggestions and searches "" with the current filter map. When the keyboard is closed,
        // neither a request nor a toast happens, apart from that reset.
        inputFinishChecker = new Runnable() {
            public void run() {
                if (ModularFilterFragment.searchKey.length() >= 3 && isKeyboardOpen()) {
                    modularViewModel.getSearchSuggestionsApi(ModularFilterFragment.searchKey);
                    isTyping = true;
                    callAPI();
                } else {
                    if (isKeyboardOpen()) {
                        showMessage(getString(R.string.error_morethat3char));
                    }
                    if (isTyping || ModularFilterFragment.searchKey.isEmpty()) {
                        isTyping = false;
                        modularViewModel.getSuggestion_result().setValue(null);
                        if (data.getValue() != null) {
                            modularViewModel.getSearchResult("", data.getValue());
                        }
                    }
                }
            }
        };

        // Index 2 of getCompoundDrawables is the right-hand drawable (left, top, right, bottom). A
        // release whose raw x is within that drawable's width of the field's right edge counts as
        // a tap on the search icon.
        binding.edtSearch.setOnTouchListener((v, event) -> {
            final int DRAWABLE_RIGHT = 2;

            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getRawX() >= (binding.edtSearch.getRight() - binding.edtSearch.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                    if (ModularFilterFragment.searchKey.length() >= 3) {
                        UiUtils.hideKeyboard(requireActivity(), binding.edtSearch);
                        callAPI();
                    }
                    // The touch is consumed for any tap on the icon area, even when the key is too
                    // short to search, so the field does not get that tap.
                    return true;
                }
            }
            return false;
        });

        // onTextChanged cancels the pending check and copies the text into the shared searchKey.
        // afterTextChanged reposts the check, so the check reads the latest text once edits stop.
        searchWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handler.removeCallbacks(inputFinishChecker);
                ModularFilterFragment.searchKey = s.toString();
                // Empty text also clears suggestions immediately and puts back the hint, without
                // waiting for the debounce.
                if (ModularFilterFragment.searchKey.length() == 0) {
                    modularViewModel.getSuggestion_result().setValue(null);
                    binding.edtSearch.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
                    binding.edtSearch.setHint(getResources().getString(R.string.search_workout));
                } else {
                    binding.edtSearch.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.edtSearch.setHint("");
                }
            }

            public void afterTextChanged(Editable s) {
                binding.edtSearch.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                handler.postDelayed(inputFinishChecker, DELAY);
            }
        };
        binding.edtSearch.addTextChangedListener(searchWatcher);
    }

    /**
     * Searches with the current searchKey and the latest filter map; an empty map stands in while
     * data is null.
     */
    private void callAPI() {
        if (data.getValue() != null) {
            modularViewModel.getSearchResult(ModularFilterFragment.searchKey, data.getValue());
        } else {
            modularViewModel.getSearchResult(ModularFilterFragment.searchKey, new HashMap<>());
        }
    }

    /**
     * The watcher must be removed because onResume adds a new one on every resume; without this,
     * edits would fire duplicate watchers. Clearing data to null stops the data observer from
     * searching while the screen is paused.
     */
    @Override
    public void onPause() {
        handler.removeCallbacks(inputFinishChecker);
        binding.edtSearch.removeTextChangedListener(searchWatcher);
        filterData.clear();
        data.setValue(null);
        clearAllFragmentsAndLayouts();
        super.onPause();
    }

    private void observer() {
        // Showing the progress view also hides the no-record view, so both are never visible
        // together.
        modularViewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                binding.layoutProgress.setVisibility(View.VISIBLE);
                binding.viewNoRecord.setVisibility(View.GONE);
            } else {
                binding.layoutProgress.setVisibility(View.GONE);
            }
        });

        // A null result is ignored. Otherwise all frames are emptied, and the five categories are
        // checked in turn; each category with a non-empty data list gets a child fragment in its
        // own frame, labelled with its type tag and total.
        modularViewModel.getSearch_result().observe(getViewLifecycleOwner(), searchResult -> {
            if (searchResult != null) {
                clearAllFragmentsAndLayouts();
                hasRecord = false;
                binding.viewNoRecord.setVisibility(View.GONE);
                if (searchResult.getPrograms() != null && searchResult.getPrograms().getData() != null && !searchResult.getPrograms().getData().isEmpty()) {
                    hasRecord = true;
                    if (!searchResult.getPrograms().getData().isEmpty()) {
                        initializeProgram(searchResult.getPrograms().getData(), "programs", searchResult.getPrograms().getTotal(), R.id.program_frame_layout);
                    }
                }

                if (searchResult.getObstacles() != null && searchResult.getObstacles().getData() != null && !searchResult.getObstacles().getData().isEmpty()) {
                    hasRecord = true;
                    initializeCategories(searchResult.getObstacles().getData(), "obstacles", searchResult.getObstacles().getTotal(), R.id.obstacle_frame_layout);
                }

                if (searchResult.getRacePrep() != null && searchResult.getRacePrep().getData() != null && !searchResult.getRacePrep().getData().isEmpty()) {
                    hasRecord = true;
                    initializeCategories(searchResult.getRacePrep().getData(), "race-prep", searchResult.getRacePrep().getTotal(), R.id.raceprep_frame_layout);
                }

                if (searchResult.getWorkouts() != null && searchResult.getWorkouts().getData() != null && !searchResult.getWorkouts().getData().isEmpty()) {
                    hasRecord = true;
                    initializeCategories(searchResult.getWorkouts().getData(), "workouts", searchResult.getWorkouts().getTotal(), R.id.workout_frame_layout);
                }

                if (searchResult.getMobility() != null && searchResult.getMobility().getData() != null && !searchResult.getMobility().getData().isEmpty()) {
                    hasRecord = true;
                    initializeCategories(searchResult.getMobility().getData(), "mobility", searchResult.getMobility().getTotal(), R.id.mobility_frame_layout);
                }
                if (!hasRecord) {
                    hasRecord = false;
                    binding.viewNoRecord.setVisibility(View.VISIBLE);
                }
            }
        });

        // The lambda parameter data shadows the field, so the item click uses this.data to reach
        // the filter map. A single suggestion equal to the current key is skipped, because it
        // would only repeat what was typed.
        modularViewModel.getSuggestion_result().observe(getViewLifecycleOwner(), data -> {
            if (data != null && !data.isEmpty()) {
                if (data.size() == 1 && data.get(0).equals(ModularFilterFragment.searchKey)) {
                    return;
                }
                binding.edtSearch.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners));
                // A new adapter is built for every suggestion list, and the current key is passed
                // to it along with the list.
                SearchSuggestionAdapter adapters = new SearchSuggestionAdapter(requireContext(), data, ModularFilterFragment.searchKey);
                binding.edtSearch.setAdapter(adapters);
                if (!isItemClick && !isFill) {
                    binding.edtSearch.showDropDown();
                }
                isItemClick = false;
                isFill = false;
                // Picking an item stores it as searchKey, sets the text without filtering, moves
                // the cursor to the end, and searches at once. isItemClick then keeps a suggestion
                // result that arrives after the pick from reopening the list.
                binding.edtSearch.setOnItemClickListener((adapterView, view, position, id) -> {
                    ModularFilterFragment.searchKey = (String) adapterView.getItemAtPosition(position);
                    String selectedText = ModularFilterFragment.searchKey;
                    binding.edtSearch.setText(selectedText, false);
                    binding.edtSearch.setSelection(binding.edtSearch.getText().length());
                    isItemClick = true;
                    if (this.data.getValue() != null) {
                        modularViewModel.getSearchResult(ModularFilterFragment.searchKey, this.data.getValue());
                    } else {
                        modularViewModel.getSearchResult(ModularFilterFragment.searchKey, new HashMap<>());
                    }
                    UiUtils.hideKeyboard(requireActivity(), binding.edtSearch);
                    binding.edtSearch.dismissDropDown();
                });
            } else {
                binding.edtSearch.dismissDropDown();
            }
        });

        // Fires for each new filter map from getFilterResult. The query is sent only when
        // searchKey has 3 or more characters, otherwise "", so filter changes still search with a
        // short key.
        data.observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> map) {
                if (map == null) return;
                String query = "";
                if (!ModularFilterFragment.searchKey.isEmpty() && ModularFilterFragment.searchKey.length() >= 3) {
                    query = ModularFilterFragment.searchKey;
                }
                modularViewModel.getSearchResult(query, map);
            }
        });

    }

    /**
     * Uses the program-specific fragment for the programs category. The replace tagged with the
     * type swaps out whatever child fragment already sits in that container.
     */
    private void initializeProgram(ArrayList<DataItem> items, String type, int total, int container) {
        FrameLayout frameLayout = binding.getRoot().findViewById(container);
        frameLayout.removeAllViews();

        SearchResultProgramFragment resultCategoryFragment = new SearchResultProgramFragment(items, type, total);
        getChildFragmentManager().beginTransaction().replace(container, resultCategoryFragment, type).commit();
    }

    /**
     * Same flow as initializeProgram, but with the generic category fragment, for obstacles,
     * race-prep, workouts and mobility.
     */
    private void initializeCategories(ArrayList<DataItem> items, String type, int total, int container) {
        FrameLayout frameLayout = binding.getRoot().findViewById(container);

        frameLayout.removeAllViews();
        SearchResultCategoryFragment resultCategoryFragment = new SearchResultCategoryFragment(items, type, total);
        getChildFragmentManager().beginTransaction().replace(container, resultCategoryFragment, type).commit();
    }

    /**
     * Removes only the views from the five result frames; the child fragments stay registered
     * until a later replace into the same container.
     */
    private void clearAllFragmentsAndLayouts() {
        clearFrameLayout(binding.programFrameLayout);
        clearFrameLayout(binding.workoutFrameLayout);
        clearFrameLayout(binding.mobilityFrameLayout);
        clearFrameLayout(binding.obstacleFrameLayout);
        clearFrameLayout(binding.raceprepFrameLayout);
    }

    private void clearFrameLayout(FrameLayout frameLayout) {
        if (frameLayout != null) {
            frameLayout.removeAllViews();
        }
    }

    /**
     * Rebuilds both the request map and the tag labels from filterData, and always sets data to a
     * new map, so every call triggers a search through the data observer.
     */
    void getFilterResult() {
        Map<String, Object> dataMap = new HashMap<>();
        Map<String, Object> mapList = new HashMap<>();
        Map<String, Object> tagList = new HashMap<>();
        binding.tagContainer.removeAllTags();
        tags.clear();
        for (String key : filterData.keySet()) {
            FilterData filterValue = filterData.get(key);

            if (filterValue == null) continue; // Skip null values
            Log.d("FilterData", "Key: " + key + " -> Value: " + filterValue.toString());
            // workoutType is handled first and only while not disabled; it sends the option ids
            // and tags the option titles.
            if ("workoutType".equalsIgnoreCase(key) && !filterValue.isDisable()) {
                if (filterValue.getOptionsList() != null && !filterValue.getOptionsList().isEmpty()) {
                    ArrayList<String> valueId = getValueIdFromOption(filterValue.getOptionsList());
                    mapList.put(key, valueId);
                    tagList.put(key, getLableTagsFromOption(filterValue.getOptionsList()));
                }
            } else if (filterValue.isDisable() && filterValue.getType().equalsIgnoreCase("checkbox")) {
                mapList.put(key, filterValue.isDisable());
                tagList.put(key, filterValue.getCategories());
            } else if (filterValue.getSliderValues() != null && !filterValue.getSliderValues().isEmpty()) {
                List<Float> sliderValues = filterValue.getSliderValues();
                Duration duration = new Duration();
                int minValue = sliderValues.get(0).intValue();
                if (minValue == 0) minValue = 1;

                int maxValue = sliderValues.get(sliderValues.size() - 1).intValue(); // Last value in the list
                if (maxValue == 0) maxValue = 1;
                duration.setMin(minValue);
                duration.setMax(maxValue);
                mapList.put(key.toLowerCase(), duration);
                if (!isTagsRemove) {
                    if (minValue == maxValue) {
                        tagList.put(key, duration.getMax() + " Mins");
                    } else {
                        tagList.put(key, duration.getMin() + " - " + duration.getMax() + " Mins");
                    }
                }
            } else {
                // Other filters send option ids and titles when enabled. A disabled "buttons"
                // filter with no options instead sends true under its subIdForDisable and tags "No
                // " plus the key.
                if (filterValue.getOptionsList() != null && !filterValue.getOptionsList().isEmpty() && !filterValue.isDisable()) {
                    ArrayList<String> valueId = getValueIdFromOption(filterValue.getOptionsList());
                    mapList.put(key, valueId);
                    tagList.put(key, getLableTagsFromOption(filterValue.getOptionsList()));
                } else if (filterValue.getType().equalsIgnoreCase("buttons") && filterValue.isDisable()) {
                    mapList.put(filterValue.getSubIdForDisable(), true);
                    tagList.put(key, "No " + key);
                }
            }
        }

        // List values add one tag per string element; any other value is cast to String as a
        // single label.
        for (Map.Entry<String, Object> entry : tagList.entrySet()) {
            // Check if the value is a List (option labels)
            if (entry.getValue() instanceof List) {
                List<?> categoryList = (List<?>) entry.getValue();
                for (Object value : categoryList) {
                    if (value instanceof String) {
                        tags.add(UiUtils.capitalizeFirstLetterOfEachWord((String) value));
                    }
                }
            } else {
                tags.add(UiUtils.capitalizeFirstLetterOfEachWord((String) entry.getValue())); // Single label as String
            }
        }

        // The container was already emptied above, so when no tag applies it simply stays empty.
        if (!tags.isEmpty()) {
            binding.tagContainer.setTags(tags);
        }

        // The "filter" entry is added only when at least one filter applies; otherwise an empty
        // map is still sent, so results are fetched without filters.
        if (!mapList.isEmpty()) {
            dataMap.put("filter", mapList);
        }
        data.setValue(dataMap);
    }


    /**
     * Uses isAcceptingText, which reports whether some editor is connected to the input method, as
     * the test for an open keyboard.
     */
    private boolean isKeyboardOpen() {
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && binding.edtSearch != null) {
            return imm.isAcceptingText();
        }
        return false;
    }

    /**
     * Sets the tag typeface again and handles only cross clicks. A cross click removes the tag
     * from both tags and the container, then passes its text to UpdateFilterResult.
     */
    void addAllTags() {
        try {
            Typeface typeface = ResourcesCompat.getFont(requireActivity(), R.font.montserrat_medium);
            binding.tagContainer.setTagTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tagContainer.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String tagText) {
            }

            @Override
            public void onSelectedTagDrag(int position, String tagText) {
            }

            @Override
            public void onTagCrossClick(int position) {
                try {
                    Typeface typeface = ResourcesCompat.getFont(requireActivity(), R.font.montserrat_regular);
                    binding.tagContainer.setTagTypeface(typeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Tag text went through capitalizeFirstLetterOfEachWord. UpdateFilterResult
                    // compares with equalsIgnoreCase, so the changed casing still matches option
                    // titles and categories.
                    String tagRemove = binding.tagContainer.getTagText(position);
                    tags.remove(tagRemove);
                    binding.tagContainer.removeTag(position);
                    // Slider tags read like "1 - 30 Mins", so tag text in that form is
                    // mapped back to "duration", which UpdateFilterResult matches against the
                    // slider's key.
                    if (tagRemove.matches("\\d+( - \\d+)? Mins")) {
                        tagRemove = "duration";
                    }
                    Log.d("removeal", "Tags Removed:" + tagRemove);
                    UpdateFilterResult(tagRemove);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTagLongClick(int position, String tagText) {
            }
        });
    }

    /**
     * Returns the ids in option order, one per option, so they line up with the titles from
     * getLableTagsFromOption.
     */
    ArrayList<String> getValueIdFromOption(ArrayList<OptionsItem> optionsItems) {
        ArrayList<String> ids = new ArrayList<>();
        for (OptionsItem item : optionsItems) {
            // Add the id of each OptionsItem to the ArrayList
            ids.add(item.getId());
        }
        return ids;
    }

    ArrayList<String> getLableTagsFromOption(ArrayList<OptionsItem> optionsItems) {
        ArrayList<String> ids = new ArrayList<>();
        for (OptionsItem item : optionsItems) {
            // Add the title of each OptionsItem to the ArrayList
            ids.add(item.getTitle());
        }
        return ids;
    }

    /**
     * Finds which filter the removed tag text belongs to and undoes it, then saves filterData and
     * rebuilds the request, which searches again. Removing through iterator.remove avoids a
     * ConcurrentModificationException. The put calls only replace values of existing keys, which
     * is not a structural change to a HashMap.
     */
    void UpdateFilterResult(String key) {
        Iterator<Map.Entry<String, FilterData>> iterator = filterData.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, FilterData> entry = iterator.next();
            String filterKey = entry.getKey();
            FilterData value = entry.getValue();
            if (value == null) continue; // Skip null values
            Log.d("FilterData", "Key: " + filterKey + " -> Value: " + value.toString());
            if ("workoutType".equalsIgnoreCase(filterKey) && !value.isDisable()) {
                if (value.getOptionsList() != null && !value.getOptionsList().isEmpty()) {
                    updateOptionsList(value, key, filterKey);
                }
            } else if (key.equalsIgnoreCase(value.getCategories()) && value.isDisable() && value.getType().equalsIgnoreCase("checkbox")) {
                value.setDisable(false);
                filterData.put(filterKey, value);
            } else if (filterKey.equalsIgnoreCase(key) && value.getSliderValues() != null && !value.getSliderValues().isEmpty()) {
                iterator.remove();
                isTagsRemove = true;
            } else if (value.getType().equalsIgnoreCase("buttons") && value.getOptionsList() != null && !value.getOptionsList().isEmpty() && !value.isDisable()) {
                updateOptionsList(value, key, filterKey);
            } else if (("No " + filterKey).equalsIgnoreCase(key)) {
                iterator.remove();
            }
        }

        UiUtils.saveFilterData(filterData);
        getFilterResult();
    }


    /**
     * Works on a copy of the options and removes every option whose title equals the tag text,
     * ignoring case; when nothing matches, the options stay the same. The copy is then stored back
     * into value and filterData.
     */
    private void updateOptionsList(FilterData value, String key, String filterKey) {
        ArrayList<OptionsItem> optionsList = new ArrayList<>(value.getOptionsList());
        Iterator<OptionsItem> optionsIterator = optionsList.iterator();
        while (optionsIterator.hasNext()) {
            OptionsItem option = optionsIterator.next();
            String optionTitle = option.getTitle();
            if (optionTitle.equalsIgnoreCase(key)) {
                optionsIterator.remove();
            }
        }
        value.setOptionsList(optionsList);
        filterData.put(filterKey, value);

        Log.d("UpdatedFilter", "Key: " + filterKey + " -> Updated Value: " + value.toString());
    }


    /**
     * Short toast on the hosting context; requireContext throws if the fragment is no longer
     * attached.
     */
    void showMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
