/*
 * Bottom sheet that lets the user pick a date no later than a fixed offset before now, and returns
 * it as a day-month-year string. onViewCreated seeds the picker from selectedDate, or from now
 * minus that offset when selectedDate is empty. The picker's change callback keeps curDate
 * current. Save hands curDate to the listener and dismisses, while Cancel only dismisses.
 * onCreateDialog makes the sheet non-cancelable, dims behind it and holds it expanded.
 */
package com.talvevik.plus.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talvevik.plus.R;
import com.talvevik.plus.databinding.DialogBirthdayBinding;

import java.util.Calendar;
import java.util.Date;

public final class BottomDatePicker extends BottomSheetDialogFragment {


    /**
     * Offset in milliseconds, subtracted from now both for the default date and for the latest
     * selectable date.
     */
    long MIL_14_YEAR = 441806400000L;
    public DialogBirthdayBinding binding;
    /**
     * Must not be null, since onViewCreated calls isEmpty on it; a non-empty value is parsed by
     * UiUtils.getCalenderDateFromDob.
     */
    String selectedDate;
    /**
     * Latest date shown by the picker as a day-month-year string; this is what Save reports.
     */
    private String curDate;
    private final onDateSelectionListener onDateSelectionListener;


    public BottomDatePicker(String selectedDate, onDateSelectionListener onDateSelectionListener) {
        this.selectedDate = selectedDate;
        this.onDateSelectionListener = onDateSelectionListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_birthday, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Calendar selectedCalenderDate = Calendar.getInstance();
        // Starting from now minus the offset makes an empty selectedDate default to the latest
        // selectable date.
        selectedCalenderDate.setTimeInMillis(selectedCalenderDate.getTime().getTime() - MIL_14_YEAR);
        if (!selectedDate.isEmpty()) {
            Date date = UiUtils.getCalenderDateFromDob(selectedDate);
            selectedCalenderDate.setTime(date);
            // The passed string is kept as is, so saving without touching the picker returns it
            // unchanged.
            curDate = selectedDate;
        } else {
            int selectedYear = selectedCalenderDate.get(Calendar.YEAR);
            int selectedMonth = selectedCalenderDate.get(Calendar.MONTH);
            int selectedDay = selectedCalenderDate.get(Calendar.DAY_OF_MONTH);
            // Calendar months are zero based; getDobDateString adds one.
            curDate = getDobDateString(selectedDay, selectedMonth, selectedYear);
        }

        Calendar currentCalenderDate = Calendar.getInstance();
        // Caps the picker at the same offset before the current time.
        binding.datePicker.setMaxDate(currentCalenderDate.getTime().getTime() - MIL_14_YEAR);

        Log.e("EditPersonalDetails", "binding.datePicker.maxDate: " + binding.datePicker.getMaxDate() +
                " selectedCalenderDate Time:" + selectedCalenderDate.getTime());

        // On API 26 and above the date is set and the listener attached separately; older versions
        // do both through init.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            binding.datePicker.updateDate(selectedCalenderDate.get(Calendar.YEAR),
                    selectedCalenderDate.get(Calendar.MONTH),
                    selectedCalenderDate.get(Calendar.DAY_OF_MONTH));

            binding.datePicker.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker v, int selectedYear, int monthOfYear, int selectedDay) {

                    Log.i("BottomDatePicker", "GONE IN IF, " + "the date is: " + "year " + selectedYear +
                            ",  monthOfYear: " + monthOfYear + " dayOfMonth:" + selectedDay);

                    curDate = getDobDateString(selectedDay, monthOfYear, selectedYear);
                    Log.i("BottomDatePicker", "curDate:" + curDate);
                }
            });
        } else {

            binding.datePicker.init(selectedCalenderDate.get(Calendar.YEAR),
                    selectedCalenderDate.get(Calendar.MONTH),
                    selectedCalenderDate.get(Calendar.DAY_OF_MONTH),
                    new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker v, int selectedYear, int monthOfYear, int selectedDay) {

                            Log.i("BottomDatePicker", "GONE IN ELSE, " + "the date is: " + "year " + selectedYear +
                                    ",  monthOfYear: " + monthOfYear + " dayOfMonth:" + selectedDay);

                            curDate = getDobDateString(selectedDay, monthOfYear, selectedYear);
                            Log.i("BottomDatePicker", "curDate:" + curDate);
                        }
                    });

        }

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reports the stored curDate rather than reading the picker again, so it reflects
                // the last change callback or the initial value.
                onDateSelectionListener.datePicked(curDate);
                dismiss();
            }

        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }

        });
    }


    /**
     * Zero-pads day and month and turns the zero-based month into 1 to 12, so day 5 with month
     * index 0 starts with 05-01; the year is appended unpadded.
     */
    private final String getDobDateString(int selectedDay, int monthOfYear, int selectedYear) {
        String dateString;
        if (selectedDay < 10) {
            dateString = "0" + String.valueOf(selectedDay);
        } else {
            dateString = String.valueOf(selectedDay);
        }
        int month = (monthOfYear + 1);
        if (month < 10) {
            dateString = dateString + "-" + "0" + String.valueOf(month);
        } else {
            dateString = dateString + "-" + String.valueOf(month);
        }
        dateString = dateString + "-" + String.valueOf(selectedYear);
        return dateString;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Back presses and outside touches don't close the sheet, so it closes only through Save
        // or Cancel.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setDimAmount(0.5f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                // Clears the background of the container that BottomSheetDialog wraps the content
                // in, matching the transparent window.
                FrameLayout bottomSheet =
                        (FrameLayout) dialog.findViewById(com.talvevik.plus.R.id.design_bottom_sheet);
                bottomSheet.setBackgroundColor(Color.TRANSPARENT);

                final BottomSheetBehavior behaviour = dialog.getBehavior();
                behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                // Keep the sheet expanded whatever state it moves to
                behaviour.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    }
                });

            }
        });

        return dialog;
    }

    /**
     * Receives either the string built by getDobDateString or the selectedDate passed in.
     */
    public interface onDateSelectionListener {
        void datePicked(String date);
    }
}
