/*
 * Builds the rows of a suggestion list. Each suggestion string is shown with every
 * case-insensitive occurrence of the search key in bold white. getView and getDropDownView both
 * hand off to createViewFromResource, which inflates a new row or reuses a recycled one. It keeps
 * the looked-up views in a ViewHolder stored as the row's tag and sets the styled text that
 * getStyledSuggestion builds. The search key is fixed at construction and applies to every row.
 */
package com.talvevik.plus.adapters.modular_v2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talvevik.plus.R;

import java.util.ArrayList;

public class SearchSuggestionAdapter extends ArrayAdapter<String> {

    private final Context context;
    /**
     * The constructor replaces this with the caller's list, and rows are read from this field by
     * position.
     */
    private ArrayList<String> suggestions = new ArrayList<>();
    /**
     * Read on every bind and must not be null, because getStyledSuggestion calls isEmpty on it.
     */
    String search_key;

    public SearchSuggestionAdapter(Context context, ArrayList<String> suggestions, String search_key) {
        super(context,R.layout.suggestion_item, suggestions);
        this.context = context;
        this.suggestions = suggestions;
        this.search_key =  search_key;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createViewFromResource(position, convertView, parent, R.layout.suggestion_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createViewFromResource(position, convertView, parent, R.layout.suggestion_item);
    }

    private View createViewFromResource(int position, View convertView, ViewGroup parent, int resource) {
        View view;
        ViewHolder holder;


        // A position outside the list throws IndexOutOfBoundsException from ArrayList.get.
        String suggestion = suggestions.get(position);

        // A row recycled from this adapter already has its ViewHolder as its tag, so the else
        // branch can cast it without looking the views up again.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(resource, parent, false);
            holder = new ViewHolder();
            holder.textView = view.findViewById(R.id.suggestionTextView);
            holder.root = view.findViewById(R.id.root);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // Set on every bind, for new and recycled rows alike, so a reused row never keeps the
        // previous suggestion's text.
        holder.textView.setText(getStyledSuggestion(suggestion, search_key));

        return view;
    }

    private SpannableStringBuilder getStyledSuggestion(String suggestion, String query) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(suggestion);

        // An empty query would match at every index with end equal to start, so the loop below
        // would never advance; skipping it leaves the text plain.
        if (!query.isEmpty()) {
            String lowerCaseSuggestion = suggestion.toLowerCase();
            String lowerCaseQuery = query.toLowerCase();

            // Example: for suggestion "Banana" and query "an", matches are found at 1 and 3,
            // giving spans [1,3) and [3,5); the next search from 5 returns -1.
            int start = lowerCaseSuggestion.indexOf(lowerCaseQuery);
            while (start >= 0) {
                int end = start + query.length();
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new android.text.style.ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.white)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Resuming at end keeps matches from overlapping: in "aaa" the query "aa"
                // highlights only [0,2).
                start = lowerCaseSuggestion.indexOf(lowerCaseQuery, end);
            }
        }

        return spannableString;
    }

    private static class ViewHolder {
        LinearLayout root;
        TextView textView;
    }
}
