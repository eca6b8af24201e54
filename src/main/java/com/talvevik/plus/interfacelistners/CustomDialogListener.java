/*
 * One no-argument callback for implementers to handle a dialog OK button press.
 */
package com.talvevik.plus.interfacelistners;

public interface CustomDialogListener {
    void onDialogOkButtonClick();
}
