/*
 * Splits a run of days consecutive dates, starting today, into pages of seven. Each page is a
 * horizontal RecyclerView backed by a DateAdapter. Each page works out its dates afresh from the
 * current date and its page index when it is instantiated, and then passes its RecyclerView to the
 * WeekRecyclerListener. A final partial week still gets a full page of seven dates.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.talvevik.plus.R;
import com.talvevik.plus.databinding.WeekItemBinding;

import java.util.ArrayList;
import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.threeten.bp.LocalDate;

public class WeekPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<Calendar> calendars;
    /**
     * Total number of days to show; it sets the page count only, not how many dates each page
     * holds.
     */
    private int days;
    /**
     * Index of the first day on the page being built; it is overwritten on every instantiateItem
     * call.
     */
    private int currentPosition = 0;
    /**
     * Only ever refers to the page instantiated most recently, as does the adapter field below.
     */
    private WeekItemBinding weekItemBinding;
    private DateAdapter.DateListener dateListener;
    private WeekRecyclerListener recyclerListener;
    DateAdapter adapter;

    public WeekPagerAdapter(Context context, DateAdapter.DateListener dateListener, WeekRecyclerListener weekRecyclerListener, int totalDays) {
        this.context = context;
        this.dateListener = dateListener;
        this.recyclerListener = weekRecyclerListener;
        inflater = LayoutInflater.from(context);
        calendars = new ArrayList<>();
        this.days = totalDays;
    }

    @Override
    public int getCount() {
        if (days == 0)
            return 0;
        // Rounds up to whole weeks, e.g. 10 days give 2 pages, 14 give 2, and 0 gives none.
        return days % 7 != 0 ? days / 7 + 1 : days / 7;
    }

    public interface WeekRecyclerListener {
        void setRecyclerView(RecyclerView recyclerView);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the root view itself as the page key, so the view must equal the
        // key.
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ArrayList<DateTime> dateList = new ArrayList<>();

        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
        // LocalDate.toString gives the ISO yyyy-MM-dd form, which Joda parses back into midnight
        // of today in the default time zone.
        DateTime dateTime = formatter.parseDateTime(LocalDate.now().toString());
        Log.d("StartDate", dateTime.toString());

        weekItemBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.week_item, container, false);
        // Page n covers day offsets 7n to 7n + 6, e.g. page 2 covers today plus 14 to 20 days.
        currentPosition = position * 7;
        for (int i = currentPosition; i < currentPosition + 7; i++) {
            dateList.add(dateTime.plusDays(i));
        }

        // Each item's width is forced to one eighth of the RecyclerView's width, so seven days
        // fill seven eighths of it, and every LayoutParams is accepted.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                // force the item width here, this will override layout_width from xml
                lp.width = getWidth() / 8;
                return true;
            }
        };
        adapter = new DateAdapter(context,dateListener,dateList,position);
        weekItemBinding.weekRecycler.setLayoutManager(layoutManager);
        weekItemBinding.weekRecycler.setAdapter(adapter);
        container.addView(weekItemBinding.getRoot());
        // The listener receives each page's RecyclerView as that page is created, which may be a
        // preloaded neighbour rather than the page on screen.
        recyclerListener.setRecyclerView(weekItemBinding.weekRecycler);
        return weekItemBinding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object view) {
        container.removeView((View) view);
    }

}
