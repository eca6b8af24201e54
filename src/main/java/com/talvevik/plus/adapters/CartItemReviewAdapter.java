/*
 * Renders each cart entry of a checkout review list as one RecyclerView row, and picks which
 * sections show from the entry's type ("event", "pass" or "add on") and its flags.
 * onBindViewHolder fills the shared texts, then passes the row's binding and entry to helper
 * methods that build the time-slot, ticket-quantity, spartanTab and add-on sections. Spinner picks
 * write straight into the CartDataWrapper objects of the caller's list, then report the row
 * position through OnCartReviewUpdateListener. Removal goes to OnCartRemoveListener, and add-on
 * rows are handed to CartReviewAddOnSelectionAdapter with its own AddOnListUpdateListener. The
 * adapter keeps one binding field, replaced on each inflation, which onBindViewHolder and
 * fillMaxQuantityInSpartanTab read.
 */
package com.talvevik.plus.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.skydoves.powermenu.CustomPowerMenu;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.CartReviewAddOnSelectionAdapter.AddOnListUpdateListener;
import com.talvevik.plus.databinding.ItemCheckoutCartReviewBinding;
import com.talvevik.plus.interfacelistners.OnCartRemoveListener;
import com.talvevik.plus.models.EventTimeSlots;
import com.talvevik.plus.models.checkout.AddOn;
import com.talvevik.plus.models.checkout.AttendeeQuestion;
import com.talvevik.plus.models.checkout.CartReviewWrapperResponse.CartDataWrapper;
import com.talvevik.plus.models.checkout.WaveTime;
import com.talvevik.plus.utils.AdaptiveSpacingItemDecoration;
import com.talvevik.plus.utils.SpinnerInteractionListener;
import com.talvevik.plus.utils.UiUtils;

import java.util.ArrayList;

/**
 * Adapter whose rows read and mutate the caller's CartDataWrapper list in place and report changes
 * by the position captured when each row was bound.
 */
public class CartItemReviewAdapter extends RecyclerView.Adapter<CartItemReviewAdapter.FilterViewHolder> {
    /**
     * Static, so it is shared by every instance of this adapter; the shown code only ever sets it
     * to false, on dismiss or after a time slot is picked.
     */
    public static boolean isTimeSlotVisible = false;
    /**
     * Taken from the parent in onCreateViewHolder and read by showAddonList for the add-on spacing
     * dimension; it is null until the first row is inflated.
     */
    Context context;
    AppCompatActivity activity;
    /**
     * Assigned only inside the click listener that addSpinner attaches; dismissTimeSlotView checks
     * it for null before use.
     */
    CustomPowerMenu customPowerMenu;
    /**
     * The caller's list is stored as given, so spinner listeners change the caller's entries
     * directly and index them by bound position.
     */
    private ArrayList<CartDataWrapper> cartItemArrayList;
    private OnCartRemoveListener cartRemoveListener;
    OnCartReviewUpdateListener onCartReviewUpdateListener;
    AddOnListUpdateListener addOnListUpdateListener;
    /**
     * Holds the binding most recently inflated in onCreateViewHolder; onBindViewHolder and
     * fillMaxQuantityInSpartanTab work through this field rather than through the holder.
     */
    private ItemCheckoutCartReviewBinding binding;
    String myTag = "CartItemReviewAdapter";
    /**
     * Written only when showHideTimeSlots finds a selected wave time; if none is found it keeps
     * its previous value, which is -1 before any match.
     */
    int selectedWaveTimeIndex = -1;

    /**
     * Only stores references; the context field stays unset until a view holder is created.
     */
    public CartItemReviewAdapter(AppCompatActivity activity, ArrayList<CartDataWrapper> cartItemArrayList, OnCartRemoveListener onCartRemoveListener, OnCartReviewUpdateListener onCartReviewUpdateListener, AddOnListUpdateListener addOnListUpdateListener) {
        this.activity = activity;
        this.cartItemArrayList = cartItemArrayList;
        this.cartRemoveListener = onCartRemoveListener;
        this.onCartReviewUpdateListener = onCartReviewUpdateListener;
        this.addOnListUpdateListener = addOnListUpdateListener;
    }

    /**
     * Does nothing when no menu has been built; otherwise it clears the shared visibility flag and
     * then closes the menu.
     */
    public void dismissTimeSlotView() {
        if (customPowerMenu != null) {
            isTimeSlotVisible = false;
            customPowerMenu.dismiss();
        }
    }


    @Override
    public FilterViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // Kept in the field so that showAddonList can resolve the spacing dimension without a
        // binding argument.
        context = viewGroup.getContext();
        // Each inflation overwrites the binding field, so the field always points at the newest
        // row view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_checkout_cart_review, viewGroup, false);
        return new FilterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final FilterViewHolder holder, final int position) {
        // This local context shadows the field and comes from the current binding's root view.
        Context context = binding.getRoot().getContext();
        final CartDataWrapper item = cartItemArrayList.get(position);

        // A non-recyclable holder is not returned to the view pool, so the listeners and spinner
        // adapters set below stay with this row's view.
        holder.setIsRecyclable(false);
        binding.txtTitleEventType.setText(item.getType());
        binding.txtRaceEventName.setText(item.getTitle());
        binding.txtDate.setText(item.getDate());
        binding.txtRegistrationChoiceWithStartTime.setText(item.getRegistrationChoice());

        // The switch runs only when the title is non-null and matches the lowercased type, so
        // "Event" and "EVENT" both count as "event". Any other type leaves section visibility as
        // inflated.
        if (item.getTitle() != null) {
            switch (item.getType().toLowerCase()) {
                case "event":
                    binding.txtDate.setVisibility(View.VISIBLE);
                    // Event rows show the date, time slots and spartanTab section, and hide racer
                    // information.
                    showHideTimeSlots(holder, position, binding, item);
                    binding.layoutRacerInformation.setVisibility(View.GONE);
                    showSpartanTabView(holder, position, binding, item);
                    binding.rcAddOnList.setVisibility(View.VISIBLE);
                    break;
                case "pass":
                    binding.txtDate.setVisibility(View.GONE);
                    binding.layoutTimeSlotsAvailable.setVisibility(View.GONE);
                    // Pass rows hide date, time slots and spartanTab, and show racer information
                    // only when partyMemberFields is true.
                    showHideRacerInformation(holder, position, binding, item);
                    binding.layoutSpartanTab.setVisibility(View.GONE);
                    binding.rcAddOnList.setVisibility(View.VISIBLE);
                    break;
                case "add on":
                    binding.txtDate.setVisibility(View.GONE);
                    binding.layoutTimeSlotsAvailable.setVisibility(View.GONE);
                    binding.layoutRacerInformation.setVisibility(View.GONE);
                    binding.layoutSpartanTab.setVisibility(View.GONE);
                    binding.rcAddOnList.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // The ticket dropdown and the add-on list are built for every row, whatever its type.
        showDropDownTicketQuantityView(holder, position, binding, item);
        showAddonList(holder, position, binding, item);

        // In error mode the racer box has two looks: a gray border with the edit text once racer
        // information is selected, or a red border with the required text while it is not.
        if (item.isShowErrorRaceInformation()) {
            if (item.getIsRaceInfoSelected()) {
                binding.layoutRacerInformation.setBackgroundResource(R.drawable.bg_white_rounded_with_gray_border_spinner_item);
                binding.imgArrowRacerInfo.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorPrimary)));

                binding.txtRacerInformation.setTextColor(context.getResources().getColor(R.color.colorBlackLight));
                binding.txtRacerInformation.setText(context.getResources().getString(R.string.edit_racer_information));
            } else {
                binding.layoutRacerInformation.setBackgroundResource(R.drawable.bg_white_rounded_with_red_border);
                binding.imgArrowRacerInfo.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorError)));
                binding.txtRacerInformation.setTextColor(context.getResources().getColor(R.color.colorError));
                binding.txtRacerInformation.setText(context.getResources().getString(R.string.add_racer_information_with_required));
            }
        } else if (item.getIsRaceInfoSelected() != null && item.getIsRaceInfoSelected() && item.getRacerInformationReq() != null) {
            binding.layoutRacerInformation.setBackgroundResource(R.drawable.bg_white_rounded_with_gray_border_spinner_item);
            binding.imgArrowRacerInfo.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorPrimary)));

            binding.txtRacerInformation.setTextColor(context.getResources().getColor(R.color.colorBlackLight));
            binding.txtRacerInformation.setText(context.getResources().getString(R.string.edit_racer_information));

        }

        //add btn for add ons
        binding.layoutButtonAddOnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(myTag, "layoutButtonAddOnAdd Binding Position : " + holder.getBindingAdapterPosition() + " " + "position: " + position + " Layout Position: " + holder.getLayoutPosition());
                // A second click within the double-click window is dropped. The position reported
                // is the one captured at bind time, which is also logged next to the holder's live
                // positions.
                if (UiUtils.isDoubleClicked()) {
                    return;
                }
                onCartReviewUpdateListener.onAddOnAddButtonClicked(position);
            }
        });
    }

    /**
     * Shows the preferred-time spinner only when the entry has at least one wave time; a null or
     * empty list hides the whole time-slot layout.
     */
    private void showHideTimeSlots(final FilterViewHolder holder, final int position, ItemCheckoutCartReviewBinding binding, CartDataWrapper item) {
        if (item.getWaveTimes() != null && item.getWaveTimes().size() != 0) {
            binding.layoutTimeSlotsAvailable.setVisibility(View.VISIBLE);

            // The wave times are copied into an array for the spinner adapter; item.isShowError()
            // tells that adapter whether to draw its error state.
            WaveTime[] timeSlots = new WaveTime[cartItemArrayList.get(position).getWaveTimes().size()];
            for (int i = 0; i < cartItemArrayList.get(position).getWaveTimes().size(); i++) {
                timeSlots[i] = cartItemArrayList.get(position).getWaveTimes().get(i);
            }
            final SpinnerAdapterForCheckoutTimeSelect spinnerAdapter = new SpinnerAdapterForCheckoutTimeSelect(binding.getRoot().getContext(), timeSlots, item.isShowError());
            binding.spnSelectPreferredTime.setAdapter(spinnerAdapter);

            // Finds the first selected wave time. With flags false, true, false the loop sets
            // index -1 at i=0, then index 1 at i=1 and stops. With no flag set it ends at -1.
            int index = 0;
            for (int i = 0; i < cartItemArrayList.get(position).getWaveTimes().size(); i++) {
                if (cartItemArrayList.get(position).getWaveTimes().get(i).isSelected()) {
                    selectedWaveTimeIndex = i;
                    index = i;
                    break;
                }
                index = -1;
            }

            // A found index selects that slot; otherwise the spinner is given -1, the value the
            // loop uses for "no slot selected".
            if (index > -1) {
                binding.spnSelectPreferredTime.setSelection(index, true);
            } else {
                binding.spnSelectPreferredTime.setSelection(Integer.MIN_VALUE, true);
                binding.spnSelectPreferredTime.setSelection(-1, true);
            }

            Log.e(myTag, "showHideTimeSlots waveTimeIndex:" + index);

            final SpinnerInteractionListener spinnerInteractionListener = new SpinnerInteractionListener(new SpinnerInteractionListener.onSpinnerItemHasBeenSelected() {
                @Override
                public void onQuantityUpdatedFromSpinner(View spinner, int qty, long id) {
                    Log.e("CartItemReviewAdapter", "---------TIME  SLOT SELECTED----- spinnerIndex:" + qty + " Position: " + position + " Remaining QTY: " + item.getRemainingQuantity());
                    // qty here is the spinner index, not a count. When the entry has no remaining
                    // quantity the pick is ignored: flags, error state and the listener are all
                    // left unchanged.
                    if (item.getRemainingQuantity() <= 0) {
                        return;
                    }
                    // Every flag is cleared first so that exactly one wave time ends up selected;
                    // picking index 2 clears them all, then sets only index 2.
                    for (WaveTime waveTime : cartItemArrayList.get(position).getWaveTimes()) {
                        waveTime.setSelected(false);
                    }

                    cartItemArrayList.get(position).setIsTimeSlotSelected(true);
                    cartItemArrayList.get(position).setShowError(false);
                    cartItemArrayList.get(position).getWaveTimes().get(qty).setSelected(true);
                    // The row's error styling is cleared and the spinner redrawn before the
                    // listener is told the row position and chosen index.
                    spinnerAdapter.updateErrorView(false);
                    spinnerAdapter.notifyDataSetChanged();

                    onCartReviewUpdateListener.onTimeSlotHasUpdated(position, qty);
                    isTimeSlotVisible = false;
                }
            });

            // One listener object handles both touch and item-selected events of the spinner.
            binding.spnSelectPreferredTime.setOnTouchListener(spinnerInteractionListener);
            binding.spnSelectPreferredTime.setOnItemSelectedListener(spinnerInteractionListener);
        } else {
            binding.layoutTimeSlotsAvailable.setVisibility(View.GONE);
        }
    }

    /**
     * The racer-information box is visible only when partyMemberFields is true, and a click
     * reports the bound position for editing.
     */
    private void showHideRacerInformation(final FilterViewHolder holder, final int position, ItemCheckoutCartReviewBinding binding, CartDataWrapper item) {
        Log.e("ReviewAdapter", "showHideRacerInformation Type: " + item.getType() + " ID:" + item.getId() + " partyMemberFields:" + item.isPartyMemberFields());
        if (item.isPartyMemberFields()) {
            binding.layoutRacerInformation.setVisibility(View.VISIBLE);
            binding.layoutRacerInformation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("CartItemReviewAdapter", "layoutRacerInformation Binding Position : " + holder.getBindingAdapterPosition() + " " + "position: " + position);

                    if (UiUtils.isDoubleClicked()) {
                        return;
                    }
                    onCartReviewUpdateListener.onRacerInformationUpdate(position);
                }
            });
        } else {
            binding.layoutRacerInformation.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the quantity dropdown, the label icon, and the remove action for a row. Every row
     * shows the tickets layout.
     */
    private void showDropDownTicketQuantityView(final FilterViewHolder holder, final int position, ItemCheckoutCartReviewBinding binding, final CartDataWrapper item) {
        binding.layoutTickets.setVisibility(View.VISIBLE);
        binding.txtTicketsLabel.setText(item.getDropdownType());

        // Options run from 0 up to the maximum. For a max quantity of 4 the labels are "0" to "4",
        // five entries in all.
        int quantity = item.getMaxQuantity() + 1;

        String[] array = new String[quantity];
        for (int i = 0; i < quantity; i++) {
            array[i] = "" + i;
        }
        // When discount levels exist, UiUtils.getQuantity replaces the labels. It receives the
        // same option count and the levels.
        if (item.getDiscountLevels().size() > 0) {
            array = UiUtils.getQuantity(quantity, item.getDiscountLevels());
        }

        final SpinnerAdapterForQuantityForCheckoutReview spinnerAdapter = new SpinnerAdapterForQuantityForCheckoutReview(binding.getRoot().getContext(), array);
        binding.spnTickets.setAdapter(spinnerAdapter);
        // The stored quantity is used as the index when it fits; otherwise it is clamped to the
        // last option, so a quantity of 7 with 5 options selects index 4.
        if (item.getQuantity() < array.length) {
            binding.spnTickets.setSelection(Integer.MIN_VALUE, true);
            binding.spnTickets.setSelection(item.getQuantity(), true);
        } else if (item.getQuantity() >= array.length) {
            binding.spnTickets.setSelection(Integer.MIN_VALUE, true);
            binding.spnTickets.setSelection(array.length - 1, true);
        }

        // Checks run in order and the first match sets the icon. Labels containing "pass" and
        // add-on rows get the people icon; any other label keeps the inflated icon.
        if (item.getDropdownType().equalsIgnoreCase("Ticket")) {
            binding.imgTicketIcon.setImageResource(R.drawable.ic_ticket_with_border);
        } else if (item.getDropdownType().equalsIgnoreCase("Trifecta Pass")) {
            binding.imgTicketIcon.setImageResource(R.drawable.ic_addon_trifecta_pass);
        } else if (item.getDropdownType().equalsIgnoreCase("Season Pass")) {
            binding.imgTicketIcon.setImageResource(R.drawable.ic_addon_people);
        } else if (item.getDropdownType().toLowerCase().contains("pass")) {
            binding.imgTicketIcon.setImageResource(R.drawable.ic_addon_people);
        } else if (item.getType().toLowerCase().equalsIgnoreCase("add on")) {
            binding.imgTicketIcon.setImageResource(R.drawable.ic_addon_people);
        }

        SpinnerInteractionListener spinnerInteractionListener = new SpinnerInteractionListener(new SpinnerInteractionListener.onSpinnerItemHasBeenSelected() {
            @Override
            public void onQuantityUpdatedFromSpinner(View spinner, int qty, long id) {
                Log.e("CartItemReviewAdapter", "---------TICKET QUANTITY CHANGED----- spinnerIndex:" + qty + " Position: " + position);
                // The spinner index is stored as the quantity; with the default labels, index 3
                // means three tickets.
                cartItemArrayList.get(position).setQuantity(qty);
                // This rebuilds the spartan tab spinner of this row from the quantity just stored.
                ItemCheckoutCartReviewBinding previousBinding = CartItemReviewAdapter.this.binding;
                CartItemReviewAdapter.this.binding = binding;
                fillMaxQuantityInSpartanTab(item, true);
                CartItemReviewAdapter.this.binding = previousBinding;
                // The listener is told only after the spartanTab options are rebuilt and reset to
                // 1.
                onCartReviewUpdateListener.onTicketQuantityUpdated(position);
            }
        });
        binding.spnTickets.setOnTouchListener(spinnerInteractionListener);
        binding.spnTickets.setOnItemSelectedListener(spinnerInteractionListener);

        binding.ticketView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("CartItemReviewAdapter", "ticketView Binding Position : " + holder.getBindingAdapterPosition() + " " + "position: " + position + " Layout Position: " + holder.getLayoutPosition());

                // The double-click result is ignored, and the click does nothing else.
                UiUtils.isDoubleClicked();
            }
        });

        //Remove cart item
        binding.txtRemoveCartItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("CartItemReviewAdapter", "txtRemoveCartItem Binding Position : " + holder.getBindingAdapterPosition() + " " + "position: " + position + " Layout Position: " + holder.getLayoutPosition());

                if (UiUtils.isDoubleClicked()) {
                    return;
                }
                // Removal is skipped when no remove listener was given; otherwise it reports the
                // bound position and that entry's id.
                if (cartRemoveListener == null) {
                    return;
                }
                cartRemoveListener.onItemRemoved(position, cartItemArrayList.get(position).getId());
            }
        });

    }

    /**
     * Runs only when the spartanTab flag is true, and fills the spinner held by the binding field.
     * Its options run from 1 up to the ticket quantity.
     */
    private void fillMaxQuantityInSpartanTab(CartDataWrapper item, boolean onSpinnerChanged) {
        //spartan Tab fill Max Quantity
        if (item.getIsSpartanTabSelected() != null && item.getIsSpartanTabSelected()) {
            // A quantity of 0 or less leaves the single option "1"; a quantity of 3 gives "1",
            // "2", "3".
            String[] spartanQuantities = {"1"};
            if (item.getQuantity() > 0) {
                spartanQuantities = new String[item.getQuantity()];
                for (int i = 0; i < item.getQuantity(); i++) {
                    spartanQuantities[i] = "" + (i + 1);
                }
            }
            SpinnerAdapterForCheckoutCartQuantity spartanSpinnerAdapter = new SpinnerAdapterForCheckoutCartQuantity(binding.getRoot().getContext(), spartanQuantities);
            binding.spnQtySpartanTab.setAdapter(spartanSpinnerAdapter);
            binding.spnQtySpartanTab.setSelected(false);

            // Only the first "spartanTab" question counts. After a ticket change its quantity
            // resets to 1 at index 0; otherwise the stored quantity is restored, so 2 selects
            // index 1 and 0 or less selects index 0.
            for (AttendeeQuestion question : item.getAttendeeQuestions()) {
                if (question.getType().equalsIgnoreCase("spartanTab")) {
                    if (onSpinnerChanged) {
                        question.setSelectedQuantity(1);
                        binding.spnQtySpartanTab.setSelection(0, true);
                    } else {
                        if (question.getSelectedQuantity() > 0) {
                            binding.spnQtySpartanTab.setSelection(question.getSelectedQuantity() - 1, true);
                        } else {
                            binding.spnQtySpartanTab.setSelection(0, true);
                        }
                    }
                    break;
                }
            }
        }
    }

    private void showSpartanTabView(final FilterViewHolder holder, final int position, ItemCheckoutCartReviewBinding binding, final CartDataWrapper item) {
        // A null flag hides the section and attaches no listeners; a non-null flag attaches the
        // listeners even when the section is hidden.
        if (item.getIsSpartanTabSelected() != null) {
            if (item.getIsSpartanTabSelected()) {
                //spartan Tab fill Max Quantity
                fillMaxQuantityInSpartanTab(item, false);
                binding.layoutSpartanTab.setVisibility(View.VISIBLE);
            } else {
                binding.layoutSpartanTab.setVisibility(View.GONE);
            }

            //spartan Tab spinner quantity selection
            SpinnerInteractionListener spinnerInteractionListener = new SpinnerInteractionListener(new SpinnerInteractionListener.onSpinnerItemHasBeenSelected() {
                @Override
                public void onQuantityUpdatedFromSpinner(View spinner, int qty, long id) {
                    Log.e("CartItemReviewAdapter", "---------SPARTAN QUANTITY CHANGED----- spinnerIndex:" + qty + " Position: " + position);

                    // The index maps to a quantity by adding one, so index 0 stores 1. Only the
                    // first "spartanTab" question is updated, and only while the flag is true.
                    for (AttendeeQuestion question : item.getAttendeeQuestions()) {
                        if (question.getType().equalsIgnoreCase("spartanTab")) {
                            if (item.getIsSpartanTabSelected() != null && item.getIsSpartanTabSelected()) {
                                question.setSelectedQuantity(qty + 1);
                                onCartReviewUpdateListener.onSpartanTabQuantityUpdated(position);
                                break;
                            }
                        }

                    }
                }
            });
            binding.spnQtySpartanTab.setOnTouchListener(spinnerInteractionListener);
            binding.spnQtySpartanTab.setOnItemSelectedListener(spinnerInteractionListener);

            //Spartan Tab view click listener
            binding.SpartanTabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("CartItemReviewAdapter", "SpartanTabView Binding Position : " + holder.getBindingAdapterPosition() + " " + "position: " + position + " Layout Position: " + holder.getLayoutPosition());

                    // The double-click result is ignored, and the click does nothing else.
                    UiUtils.isDoubleClicked();
                }
            });

            //Remove spartan tab
            binding.txtRemoveSpartanTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("CartItemReviewAdapter", "txtRemoveSpartanTab Binding Position : " + holder.getBindingAdapterPosition() + " " + "position: " + position + " Layout Position: " + holder.getLayoutPosition());

                    if (UiUtils.isDoubleClicked()) {
                        return;
                    }
                    // Removal is reported only when an update listener exists.
                    if (onCartReviewUpdateListener == null) {
                        return;
                    }
                    onCartReviewUpdateListener.onSpartanTabRemoved(position);
                }
            });
        } else {
            binding.layoutSpartanTab.setVisibility(View.GONE);
        }
    }

    /**
     * Decides whether the add-on add button shows, and lists only the add-ons with a positive
     * quantity.
     */
    private void showAddonList(FilterViewHolder holder, int position, ItemCheckoutCartReviewBinding binding, CartDataWrapper item) {
        Boolean isSpartanTabAvailable = item.getIsSpartanTabSelected();
        if (item.getAddOns() != null) {
            if (item.getAddOns().size() > 0) {
                int size = item.getAddOns().size();
                int availableAddOn = 0;

                // With add-on quantities 2, 0 and 1, the list keeps two items; 2 is not equal to
                // 3, so the add button is shown.
                ArrayList<AddOn> addonList = new ArrayList<>();
                for (AddOn addOn : item.getAddOns()) {
                    if (addOn.getQuantity() > 0) {
                        addonList.add(addOn);
                        availableAddOn = availableAddOn + 1;
                    }
                }

                // When every add-on has a quantity, the button shows only if the spartanTab flag
                // is exactly false; a true or null flag hides it.
                if (availableAddOn == size) {
                    if (isSpartanTabAvailable != null) {
                        if (!isSpartanTabAvailable) {
                            binding.layoutButtonAddOnAdd.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutButtonAddOnAdd.setVisibility(View.GONE);
                        }
                    } else {
                        binding.layoutButtonAddOnAdd.setVisibility(View.GONE);
                    }
                } else {
                    binding.layoutButtonAddOnAdd.setVisibility(View.VISIBLE);
                }

                // The nested adapter receives the filtered list and the row position, so its
                // updates can be tied to this cart entry.
                binding.rcAddOnList.addItemDecoration(new AdaptiveSpacingItemDecoration((int) context.getResources().getDimension(R.dimen.spacing_between_addons), true, true, true));
                CartReviewAddOnSelectionAdapter cartReviewAddOnSelectionAdapter = new CartReviewAddOnSelectionAdapter(context, position, addonList, addOnListUpdateListener);
                binding.rcAddOnList.setAdapter(cartReviewAddOnSelectionAdapter);
            } else {
                // An empty add-on list follows the same rule: the button shows only for a false
                // flag.
                if (isSpartanTabAvailable != null) {
                    if (!isSpartanTabAvailable) {
                        binding.layoutButtonAddOnAdd.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutButtonAddOnAdd.setVisibility(View.GONE);
                    }
                } else {
                    binding.layoutButtonAddOnAdd.setVisibility(View.GONE);
                }
            }
        } else {
            // A null add-on list follows the same rule as well.
            if (isSpartanTabAvailable != null) {
                if (!isSpartanTabAvailable) {
                    binding.layoutButtonAddOnAdd.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutButtonAddOnAdd.setVisibility(View.GONE);
                }
            } else {
                binding.layoutButtonAddOnAdd.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView reuses holders
        // only within a view type, so a holder built for one position is never reused for another.
        return position;
    }

    @Override
    public int getItemCount() {
        // The count is read from the caller's list each time it is asked for.
        return this.cartItemArrayList.size();
    }

    /**
     * Attaches a click listener to the given view. The click builds a CustomPowerMenu over seven
     * fixed EventTimeSlots entries, and picking an entry marks it selected and dismisses the menu.
     */
    private void addSpinner(final ItemCheckoutCartReviewBinding binding, int position, View view) {

        ArrayList<EventTimeSlots> list = new ArrayList<>();
        list.add(new EventTimeSlots("12:00PM", "3 SpotS", false, false));
        list.add(new EventTimeSlots("12:30PM", "22 SpotS", false, true));
        list.add(new EventTimeSlots("1:00PM", "12 SpotS", false, false));
        list.add(new EventTimeSlots("1:30PM", "8 SpotS", false, false));
        list.add(new EventTimeSlots("2:00PM", "Sold Out", true, false));
        list.add(new EventTimeSlots("2:30PM", "25 SpotS", false, false));
        list.add(new EventTimeSlots("3:00PM", "45 SpotS", false, false));

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(CartItemReviewAdapter.this.binding.getRoot().getContext(), "Item: ", Toast.LENGTH_SHORT).show();
                customPowerMenu = new CustomPowerMenu.Builder<>(activity, new CheckoutTimePowerMenuSelector())
                        .setDivider(new ColorDrawable(ContextCompat.getColor(activity, R.color.colorAccent)))
                        .setDividerHeight(1)
                        .setMenuRadius(20f)
                        .setMenuShadow(2f)
                        .setOnMenuItemClickListener(new OnMenuItemClickListener<EventTimeSlots>() {
                            @Override
                            public void onItemClick(int position, EventTimeSlots item) {
                                customPowerMenu.setSelectedPosition(position); // selected item
                                customPowerMenu.dismiss();
                            }
                        })
                        .build();
                customPowerMenu.addItemList(list);
            }
        });
    }

    /**
     * Callbacks the row listeners fire after they change an entry. Every position passed in is the
     * one captured when the row was bound.
     */
    public interface OnCartReviewUpdateListener {
        void onTicketQuantityUpdated(int position);

        /**
         * selectedIndex is the index into the entry's wave-time list that was just marked
         * selected.
         */
        void onTimeSlotHasUpdated(int position, int selectedIndex);

        void onSpartanTabQuantityUpdated(int position);

        void onRacerInformationUpdate(int position);

        void onSpartanTabRemoved(int position);

        /**
         * Receives the position captured at bind time, not a live holder position.
         */
        void onAddOnAddButtonClicked(int adapterPosition);
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder keeps only the root view; the row binding is reached through the adapter's
         * field.
         */
        public FilterViewHolder(ItemCheckoutCartReviewBinding itemView) {
            super(itemView.getRoot());
        }
    }
}
