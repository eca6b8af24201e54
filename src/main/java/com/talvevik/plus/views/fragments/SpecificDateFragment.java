/*
 * Lets the user pick a from date and a to date for a race date filter, shows each in its own field
 * and reports every change to a SpecificDateSelectionListener. Values passed to the constructor
 * are copied into specificDateDataReceived. They are restored into the working selection
 * filterWhenRaceDate when the view is created, or when resetFromToDateData gets a non-null
 * argument; a null argument clears the range back to placeholders. Dates are picked through a
 * DatePickerDialog opened by showCalenderForDate. The from date can't be earlier than now, and the
 * to field stays locked until a from date exists, with its earliest allowed day set from that from
 * date. getSelectedSpecificDate exposes the working selection, and onResume publishes a height
 * measured from the layout to FilterActivity.
 */
package com.talvevik.plus.views.fragments;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.FragmentSpecificDateBinding;
import com.talvevik.plus.models.FilterWhenRaceDate;
import com.talvevik.plus.utils.UiUtils;
import com.talvevik.plus.views.FilterActivity;

import java.util.Calendar;
import java.util.Date;

public class SpecificDateFragment extends Fragment {

    FragmentSpecificDateBinding fragmentSpecificDateBinding;

    DatePickerDialog datePickerDialog;
    Calendar calendar;
    /**
     * Parts of the from date picked in this instance, with a 1-based month. All stay 0 until a
     * from date is picked, and the to-date minimum uses that to tell a restored from date from a
     * picked one.
     */
    int fromYear, fromMonth, fromDay;
    /**
     * Copy of the values handed to the constructor. Its selected flag is set only when such values
     * arrived, and onCreateView uses that flag to decide whether to restore.
     */
    FilterWhenRaceDate specificDateDataReceived = new FilterWhenRaceDate();
    /**
     * The working selection that the pickers edit and getSelectedSpecificDate returns.
     */
    FilterWhenRaceDate filterWhenRaceDate = new FilterWhenRaceDate();
    SpecificDateSelectionListener specificDateSelectionListener;

    public SpecificDateFragment() {
    }

    /**
     * Fields are copied one by one rather than keeping the passed object. A null filter leaves the
     * copy unselected, so the view starts empty. The listener is stored in both cases.
     */
    public SpecificDateFragment(FilterWhenRaceDate filterWhenRaceDate, SpecificDateSelectionListener specificDateSelectionListener) {
        this.specificDateSelectionListener = specificDateSelectionListener;
        if (filterWhenRaceDate == null) return;
        specificDateDataReceived.setMonth(filterWhenRaceDate.getMonth());
        specificDateDataReceived.setFromDate(filterWhenRaceDate.getFromDate());
        specificDateDataReceived.setToDate(filterWhenRaceDate.getToDate());
        specificDateDataReceived.setSelected(true);
    }


    @SuppressLint("ResourceType")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentSpecificDateBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_specific_date, container, false);

        // Without received values, the selection is labelled with the specific-date string and
        // marked selected, with both dates still null.
        if (specificDateDataReceived.getSelected()) {
            setDataFromViewModel();
        } else {
            filterWhenRaceDate.setMonth(getResources().getString(R.string.specific_date));
            filterWhenRaceDate.setSelected(true);
        }

        fragmentSpecificDateBinding.fromDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalenderForDate("from");
            }
        });

        fragmentSpecificDateBinding.toDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The placeholder text serves as the marker for "no from date yet", so the to
                // picker stays closed until one is set.
                if (fragmentSpecificDateBinding.fromDate.getText().toString().trim().equals("MM/DD/YYYY")) {
                    Toast.makeText(getActivity(), "Please select from date first", Toast.LENGTH_SHORT).show();
                    return;
                }
                showCalenderForDate("to");
            }
        });


        return fragmentSpecificDateBinding.getRoot();
    }

    public void resetFromToDateData(FilterWhenRaceDate specificDateSelected) {
        // A null argument starts a fresh selection and puts the placeholders back without
        // notifying the listener. Any other value re-applies the constructor data, which does
        // notify it.
        if (specificDateSelected == null) {
            Log.e("SpecificDateFragment", "resetFromToDateData Selected specificDateSelected: " + new Gson().toJson(specificDateSelected));
            filterWhenRaceDate = new FilterWhenRaceDate(getResources().getString(R.string.specific_date));
            filterWhenRaceDate.setSelected(true);
            fragmentSpecificDateBinding.fromDate.setText("MM/DD/YYYY");
            fragmentSpecificDateBinding.toDate.setText("MM/DD/YYYY");
        } else {
            setDataFromViewModel();
        }
    }

    private void setDataFromViewModel() {
        // A null date leaves the field's current text, such as the layout's placeholder, in place.
        if (specificDateDataReceived.getFromDate() != null) {
            fragmentSpecificDateBinding.fromDate.setText(specificDateDataReceived.getFromDate());
        }
        if (specificDateDataReceived.getToDate() != null) {
            fragmentSpecificDateBinding.toDate.setText(specificDateDataReceived.getToDate());
        }

        filterWhenRaceDate.setMonth(specificDateDataReceived.getMonth());
        filterWhenRaceDate.setFromDate(specificDateDataReceived.getFromDate());
        filterWhenRaceDate.setToDate(specificDateDataReceived.getToDate());
        filterWhenRaceDate.setSelected(specificDateDataReceived.getSelected());

        Log.e("SpecificDateFragment", "setDataFromViewModel Selected specificDateSelected: " + new Gson().toJson(filterWhenRaceDate) + " specificDateDataReceived: " + new Gson().toJson(specificDateDataReceived) + " specificDateSelectionListener:" + specificDateSelectionListener);
        // The listener hears the restored range right away, so the host matches what the fields
        // show.
        if (specificDateSelectionListener != null)
            specificDateSelectionListener.onSpecificDateSelected(filterWhenRaceDate.getFromDate(), filterWhenRaceDate.getToDate());
    }

    public FilterWhenRaceDate getSelectedSpecificDate() {
        return filterWhenRaceDate;
    }


    // METHOD FOR SHOWING CALENDER FOR SELECTING THE FROM OR TO DATE
    private void showCalenderForDate(String fromORTo) {
        // The picker opens on the date already chosen for that field, or on today when there is
        // none or it cannot be parsed.
        calendar = Calendar.getInstance();

        if (fromORTo.equals("from")) {
            if (filterWhenRaceDate.getFromDate() != null) {
                Date date = UiUtils.getDateFromString(filterWhenRaceDate.getFromDate());
                if (date != null) calendar.setTime(date);
            }
        } else {
            if (filterWhenRaceDate.getToDate() != null) {
                Date date = UiUtils.getDateFromString(filterWhenRaceDate.getToDate());
                if (date != null) calendar.setTime(date);
            }
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // date picker dialog
        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                if (fromORTo.equals("from")) {
                    fromDay = dayOfMonth;
                    // The picker's month is 0-based, so picking the first month stores fromMonth
                    // 1.
                    fromMonth = month + 1;
                    fromYear = year;
                    // The calendar now holds the picked day. It is formatted and stored, and the
                    // field shows that same stored string.
                    filterWhenRaceDate.setFromDate(UiUtils.getDate_MMDDYYYY_fromCalender(calendar));
                    fragmentSpecificDateBinding.fromDate.setText(filterWhenRaceDate.getFromDate());
                } else {
                    filterWhenRaceDate.setToDate(UiUtils.getDate_MMDDYYYY_fromCalender(calendar));
                    fragmentSpecificDateBinding.toDate.setText(filterWhenRaceDate.getToDate());
                }
                // Reported after every pick, so the first report carries a from date and a null to
                // date until the to field is set.
                if (specificDateSelectionListener != null)
                    specificDateSelectionListener.onSpecificDateSelected(filterWhenRaceDate.getFromDate(), filterWhenRaceDate.getToDate());

            }
        }, year, month, day);

        // The to date may not be earlier than the chosen from date
        if (fromORTo.equals("from")) {
            // Uses the current instant, so the earliest pickable from date is today.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        } else {
            Calendar localCalendar = Calendar.getInstance();
            // fromYear 0 means no from date was picked here, so a from date restored from the
            // constructor is parsed instead. After a pick the stored parts are used; for example,
            // fromMonth 1 goes back to Calendar month 0.
            Date restoredFrom = fromYear == 0 && filterWhenRaceDate.getFromDate() != null ? UiUtils.getDateFromString(filterWhenRaceDate.getFromDate()) : null;
            if (restoredFrom != null) {
                localCalendar.setTime(restoredFrom);
            } else {
                localCalendar.set(Calendar.DAY_OF_MONTH, fromDay);
                localCalendar.set(Calendar.MONTH, fromMonth - 1);
                localCalendar.set(Calendar.YEAR, fromYear);
            }
            datePickerDialog.getDatePicker().setMinDate(localCalendar.getTimeInMillis());
        }
        datePickerDialog.show();
    }


    @Override
    public void onResume() {
        super.onResume();

        // The height is only known after layout, so a one-shot global layout listener reads it.
        ViewTreeObserver vto = fragmentSpecificDateBinding.fromDateLayout.getViewTreeObserver();

        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed on its first call, so the value is written once per registration;
                    // each onResume registers a new listener.
                    fragmentSpecificDateBinding.fromDateLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // Stores three times the from row's height in a static field of
                    // FilterActivity; for example, a 120 px row gives 360.
                    FilterActivity.TOTAL_HEIGHT_OF_SECOND_VIEW = 3 * fragmentSpecificDateBinding.fromDateLayout.getHeight();
                }
            });
        }

    }

    /**
     * Receives the from and to strings held by the working selection after a restore or a pick;
     * either may be null.
     */
    public interface SpecificDateSelectionListener {
        void onSpecificDateSelected(String fromDate, String toDate);
    }
}
