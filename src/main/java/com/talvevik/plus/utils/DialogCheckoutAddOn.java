/*
 * Shows a full-screen dialog where the user edits the add-on quantities and an optional Spartan
 * tab quantity for one cart item, then reports the result through AddOnCartListener. onCreateView
 * reads the cart item from the arguments under the key "cart_data_for_add_on_list", makes a deep
 * copy of it through a Gson round trip, and gives the copy's add-on list and Spartan tab question
 * to a CartAddOnsAdapter. On Update cart, onClick copies those values onto the original by
 * matching list index, then passes the original to the listener, or null when nothing is above
 * zero. The close icon only dismisses.
 */
package com.talvevik.plus.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.CartAddOnsAdapter;
import com.talvevik.plus.databinding.CheckoutDialogaddOnBinding;
import com.talvevik.plus.models.checkout.AddOn;
import com.talvevik.plus.models.checkout.AttendeeQuestion;
import com.talvevik.plus.models.checkout.CartReviewWrapperResponse;

import java.util.ArrayList;

public class DialogCheckoutAddOn extends DialogFragment implements View.OnClickListener {

    private CheckoutDialogaddOnBinding dialogBinding;
    /**
     * Position of the cart item in the caller's list; it stays -1 with the no-argument constructor
     * and is only passed back to okCartUpdated.
     */
    int parentPositionItemReceived = -1;

    final String myTag = "DialogCheckoutAddOn";
    ArrayList<AddOn> addonList = new ArrayList<>();

    /**
     * Object taken from the arguments; it is the only one that is written back and reported to the
     * listener on Update cart.
     */
    CartReviewWrapperResponse.CartDataWrapper cartDataWrapperOriginal;
    /**
     * Gson deep copy of the original; its add-on list and Spartan tab question are what the
     * adapter receives, so the original gets their values only in onClick.
     */
    CartReviewWrapperResponse.CartDataWrapper cartDataWrapperCopy;
    /**
     * First attendee question in the copy whose type is spartanTab, and its index. The same index
     * is used on the original, which holds an identical question list because the copy was built
     * from it. Null and -1 mean there is no such question.
     */
    AttendeeQuestion spartanTabAttendeeQues = null;
    int selectedIndexOfSpartanTab = -1;

    /**
     * Receives the cart item position and either the updated original cart data or null when no
     * add-on and no Spartan tab quantity is above zero.
     */
    public interface AddOnCartListener {
        void okCartUpdated(int parentPositionItemReceived, CartReviewWrapperResponse.CartDataWrapper cartData);
    }

    private AddOnCartListener listener;

    public DialogCheckoutAddOn() {
    }

    public DialogCheckoutAddOn(int parentPositionItemReceived, AddOnCartListener listener) {
        this.parentPositionItemReceived = parentPositionItemReceived;
        this.listener = listener;
    }



    /**
     * A dialog that already exists is stretched to full screen; the returned dialog is a new one
     * that uses this fragment's theme.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // The back key never closes this dialog because the override does not call super, so only
        // the close icon or Update cart dismiss it.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                setCanceledOnTouchOutside(false);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.checkout_dialogadd_on, container, false);
        // The listener is set only by the two-argument constructor and cannot be restored, so a
        // dialog re-created through the no-argument constructor (after a rotation) closes itself;
        // the user can open it again from the review screen.
        if (listener == null) {
            dismiss();
            return dialogBinding.getRoot();
        }
        if (getArguments() != null) {
            cartDataWrapperOriginal = (CartReviewWrapperResponse.CartDataWrapper) getArguments().getSerializable("cart_data_for_add_on_list");
            String jsonCheckout = null;
            // Serialising the original and parsing it back gives a separate object graph that
            // keeps list order, which the index matching in onClick relies on.
            jsonCheckout = new Gson().toJson(cartDataWrapperOriginal);
            Log.e(myTag, "Checkout Addon Json:: " + jsonCheckout);
            //for update cart when click update cart new object copy is made from json string
            cartDataWrapperCopy = new Gson().fromJson(jsonCheckout, CartReviewWrapperResponse.CartDataWrapper.class);
            addonList = cartDataWrapperCopy.getAddOns();
            Log.i(myTag, "Size of addons: " + addonList.size() + " spartanTabSelected: " + cartDataWrapperCopy.getIsSpartanTabSelected());
            for (AddOn addOn : addonList) {
                Log.e(myTag, "received cartDataWrapperCopy addons quantity: " + addOn.getQuantity());
            }
            dialogBinding.txtRaceTitle.setText(cartDataWrapperCopy.getTitle());
            dialogBinding.rvAddOnList.addItemDecoration(new AdaptiveSpacingItemDecoration((int) getResources().getDimension(R.dimen.normal_margin), true, true));

            CartAddOnsAdapter adapterAddOn;
            // A non-null flag, true or false, starts the search for the Spartan question; a null
            // flag gives the adapter no question and a quantity of zero.
            if (cartDataWrapperCopy.getIsSpartanTabSelected() != null) {

                for (int i = 0; i < cartDataWrapperCopy.getAttendeeQuestions().size(); i++) {
                    AttendeeQuestion attendeeQuestion = cartDataWrapperCopy.getAttendeeQuestions().get(i);
                    // The break keeps the first match if several questions have this type.
                    if (attendeeQuestion.getType().equalsIgnoreCase("spartanTab")) {
                        selectedIndexOfSpartanTab = i;
                        spartanTabAttendeeQues = attendeeQuestion;
                        break;
                    }
                }


                if (spartanTabAttendeeQues != null) {

                    Log.e(myTag, "Check Spartan Tab Quantity: " + spartanTabAttendeeQues.getSelectedQuantity());
                    // A tab that already has a quantity is marked as selected here, so the
                    // write-back branch in onClick runs for it even if the user leaves it
                    // unchanged.
                    if (spartanTabAttendeeQues.getSelectedQuantity() > 0) {
                        spartanTabAttendeeQues.setSelectedFromAddOnDialog(true);
                    }
                    // When a Spartan question exists, the adapter also receives the cart item's
                    // own quantity.
                    adapterAddOn = new CartAddOnsAdapter(getActivity(), addonList, spartanTabAttendeeQues, cartDataWrapperCopy.getQuantity());
                } else {
                    adapterAddOn = new CartAddOnsAdapter(getActivity(), addonList, null, 0);
                }

            } else {
                adapterAddOn = new CartAddOnsAdapter(getActivity(), addonList, null, 0);
            }
            dialogBinding.rvAddOnList.setAdapter(adapterAddOn);
        }

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding.btnUpdateCart.setOnClickListener(this);
        dialogBinding.imgClose.setOnClickListener(this);

        return dialogBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnUpdateCart:

                boolean isAddOnHasBeenAdded = false;
                boolean isSpartanTabAdded = false;
                Log.e(myTag, "btnUpdateCart Size of addons: " + addonList.size() + " spartanTabSelected (Copied): " + cartDataWrapperCopy.getIsSpartanTabSelected() + " ORIGINAL SPARTAN SELECTED: " + cartDataWrapperOriginal.getIsSpartanTabSelected());

                //  Note: cartDataWrapperCopy is changed according to cart data change
                for (int k = 0; k < addonList.size(); k++) {
                    // Index k points at the same add-on in the original because both lists come
                    // from one JSON string. For example, edited quantities of 0 and 2 become the
                    // original's quantities and set isAddOnHasBeenAdded, since 2 > 0.
                    Log.d(myTag, "btnUpdateCart update addons: " + addonList.get(k).getQuantity() + " Copied Cart addon Quantity: " + cartDataWrapperCopy.getAddOns().get(k).getQuantity());
                    // update to ORIGINAL CART
                    cartDataWrapperOriginal.getAddOns().get(k).setQuantity(addonList.get(k).getQuantity());

                    if (!isAddOnHasBeenAdded && addonList.get(k).getQuantity() > 0) {
                        isAddOnHasBeenAdded = true;
                    }
                }

                // check for spartan tab attendee question
                if (spartanTabAttendeeQues != null) {

                    Log.d(myTag, "btnUpdateCart update SpartanTab isSelectedFromAddOnDialog: " + spartanTabAttendeeQues.isSelectedFromAddOnDialog() + " Selected Quantity: " + spartanTabAttendeeQues.getSelectedQuantity() + " SpartanTabSelected(Copied): " + cartDataWrapperCopy.getIsSpartanTabSelected());

                    // A Spartan tab quantity of zero is written to both carts and clears their
                    // Spartan tab selection.
                    if (spartanTabAttendeeQues.isSelectedFromAddOnDialog()) {

                        if(spartanTabAttendeeQues.getSelectedQuantity() > 0) {
                            isSpartanTabAdded = true;
                        }

                        // update for copied cart
                        cartDataWrapperCopy.getAttendeeQuestions().get(selectedIndexOfSpartanTab).setSelectedFromAddOnDialog(true);
                        // The copy's question at this index is spartanTabAttendeeQues itself, so
                        // these calls re-set values it already holds; the copy's only new state is
                        // the flag set next.
                        cartDataWrapperCopy.getAttendeeQuestions().get(selectedIndexOfSpartanTab).setSelectedQuantity(spartanTabAttendeeQues.getSelectedQuantity());
                        cartDataWrapperCopy.setIsSpartanTabSelected(isSpartanTabAdded);

                        // update for original cart
                        cartDataWrapperOriginal.getAttendeeQuestions().get(selectedIndexOfSpartanTab).setSelectedFromAddOnDialog(true);
                        // The original gets the same flag and quantity as the copy, found through
                        // the index taken from the copy.
                        cartDataWrapperOriginal.getAttendeeQuestions().get(selectedIndexOfSpartanTab).setSelectedQuantity(spartanTabAttendeeQues.getSelectedQuantity());
                        cartDataWrapperOriginal.setIsSpartanTabSelected(isSpartanTabAdded);
                    }

                    Log.d(myTag, "AFTER UPDATING TO ORIGINAL DATA btnUpdateCart update SpartanTab isSelectedFromAddOnDialog: " + spartanTabAttendeeQues.isSelectedFromAddOnDialog() + " Selected Quantity: " + spartanTabAttendeeQues.getSelectedQuantity() + " SpartanTabSelected (Copied): " + cartDataWrapperCopy.getIsSpartanTabSelected() + " SpartanTabSelected (Original): " + cartDataWrapperOriginal.getIsSpartanTabSelected() + " SpartanQty (Original): " + cartDataWrapperOriginal.getAttendeeQuestions().get(selectedIndexOfSpartanTab).getSelectedQuantity() + " isAddOnHasBeenAdded:" + isAddOnHasBeenAdded+ " isSpartanTabAdded:"+isSpartanTabAdded);
                }

                // For example, all add-ons at 0 and a Spartan quantity of 0 report null to the
                // listener instead of cart data; any quantity above 0 reports the updated
                // original.
                if (isAddOnHasBeenAdded || isSpartanTabAdded) {
                    listener.okCartUpdated(parentPositionItemReceived, cartDataWrapperOriginal);
                } else {
                    listener.okCartUpdated(parentPositionItemReceived, null);
                }
                // Dismiss comes after the callback, so the listener runs while the dialog is still
                // showing.
                dismiss();
                break;
            // Closing skips every write-back, so the original keeps its values and the listener is
            // not called.
            case R.id.imgClose:
                dismiss();
                break;
        }
    }
}
