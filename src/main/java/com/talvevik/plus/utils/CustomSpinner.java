/*
 * Spinner that reports open, close and item-selection events to a single OnSpinnerEventsListener.
 * performClick marks the spinner as opened and notifies the listener. When the window regains
 * focus while that mark is set, the popup counts as closed and both flags are reset. Item
 * selections arrive through a SpinnerInteractionListener that each constructor registers for both
 * touches and selection changes.
 */
package com.talvevik.plus.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;

public class CustomSpinner extends AppCompatSpinner {


    private OnSpinnerEventsListener mListener;
    private boolean mOpenInitiated = false;
    boolean userSelect = false;

    public CustomSpinner(@NonNull Context context) {
        super(context);
        // Registers the selection listener, as the attrs constructor also does.
        disableSelectionOnLoad();
    }

    /**
     * Field initializers run before either constructor body, so this listener already exists when
     * disableSelectionOnLoad registers it. The callback forwards the position and then hides the
     * view it was given.
     */
    SpinnerInteractionListener onSelectionListener = new SpinnerInteractionListener(new SpinnerInteractionListener.onSpinnerItemHasBeenSelected() {
        @Override
        public void onQuantityUpdatedFromSpinner(View v, int position, long id) {
            Log.e("CustomSpinner", "Selected Position : " + position + " mListener:" + mListener);
            if (mListener != null) {
                mListener.onSpinnerItemSelected(v, position);
            }
            v.setVisibility(View.INVISIBLE);
        }
    });

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableSelectionOnLoad();
    }

    /**
     * Integer.MIN_VALUE asks for a position no adapter index can match. Since one object is passed
     * as both touch and item-selected listener, SpinnerInteractionListener must implement both
     * interfaces.
     */
    private void disableSelectionOnLoad() {
        setSelected(false);
        setSelection(Integer.MIN_VALUE, true);
        setOnTouchListener(onSelectionListener);
        setOnItemSelectedListener(onSelectionListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.e("CustomSpinner", "onTouchEvent called");
        return super.onTouchEvent(event);
    }


    @Override
    public boolean performClick() {
        mOpenInitiated = true;
        if (mListener != null) {
            mListener.onSpinnerOpened(this);
        }
        // Visibility is restored before the popup opens.
        setVisibility(View.VISIBLE);
        return super.performClick();
    }

    @Override
    public void onWindowFocusChanged(boolean hasBeenOpened) {
        LogHelper.e("CustomSpinner", "onWindowFocusChanged called hasFocus:" + hasBeenOpened);
        // The parameter is the window-focus flag, so focus coming back after an open is taken as
        // the popup closing.
        if (hasBeenOpened() && hasBeenOpened) {
            performClosedEvent();
        }
    }

    /**
     * Propagate the closed Spinner event to the listener from outside if needed.
     */
    public void performClosedEvent() {
        mOpenInitiated = false;
        userSelect = false;
        if (mListener != null) {
            mListener.onSpinnerClosed(this);
        }
    }

    /**
     * A boolean flag indicating that the Spinner triggered an open event.
     *
     * @return true for opened Spinner
     */
    public boolean hasBeenOpened() {
        return mOpenInitiated;
    }


    /**
     * Listener interface for Spinner events.
     */
    public interface OnSpinnerEventsListener {

        /**
         * Callback triggered when the spinner was opened.
         */
        void onSpinnerOpened(Spinner spinner);

        /**
         * Callback triggered when the spinner was closed.
         */
        void onSpinnerClosed(Spinner spinner);

        void onSpinnerItemSelected(View view, int position);
    }

    public void setSpinnerEventsListener(OnSpinnerEventsListener onSpinnerEventsListener) {
        this.mListener = onSpinnerEventsListener;
    }
}
