/*
 * Must be registered as both the spinner's touch listener and its item-selected listener. A touch
 * arms a flag, and the next selection callback consumes the flag and forwards the choice.
 * Selections that come without a touch before them, such as the spinner's first callback after
 * layout, are dropped.
 */
package com.talvevik.plus.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Passes on only the selections the user makes by touching the spinner, not the ones made in code
 * (setSelection while binding).
 */
public class SpinnerInteractionListener implements AdapterView.OnItemSelectedListener, View.OnTouchListener {

    private boolean userSelect = false;
    private final onSpinnerItemHasBeenSelected listener;

    public SpinnerInteractionListener(onSpinnerItemHasBeenSelected listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        userSelect = true;
        // Returning false lets the spinner still handle the touch and open its dropdown.
        return false;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (userSelect) {
            // The flag is cleared before forwarding, so one touch passes on at most one selection.
            userSelect = false;
            if (listener != null) {
                listener.onQuantityUpdatedFromSpinner(parent, position, id);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public interface onSpinnerItemHasBeenSelected {
        void onQuantityUpdatedFromSpinner(View spinner, int position, long id);
    }
}
