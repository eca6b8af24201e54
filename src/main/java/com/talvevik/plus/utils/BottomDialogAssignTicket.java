/*
 * Bottom sheet that lists ticket options in a RecyclerView through EventsAssignTicketsAdapter,
 * which gets the options, barcode and listener from the constructor. onViewCreated wires the close
 * icon, blocks back presses and outside touches from closing the dialog, and sets a strong dim and
 * a transparent window. When the sheet is shown, it clears the sheet container's background and
 * expands it. Item clicks go to the adapter and listener.
 */
package com.talvevik.plus.utils;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talvevik.plus.R;
import com.talvevik.plus.adapters.events.EventsAssignTicketsAdapter;
import com.talvevik.plus.databinding.BottomDialogEventOptionsBinding;
import com.talvevik.plus.models.events.EventButtonMoreIconOptions;

import java.util.ArrayList;

public class BottomDialogAssignTicket extends BottomSheetDialogFragment {

    BottomDialogEventOptionsBinding binding;
    EventsAssignTicketsAdapter.EventTicketAssignItemClickListener eventTicketOptionsListener;
    ArrayList<EventButtonMoreIconOptions> eventButtonMoreIconOptionsArrayList = new ArrayList<>();
    String barcode;

    public BottomDialogAssignTicket(ArrayList<EventButtonMoreIconOptions> eventButtonMoreIconOptionsArrayList,
                                    String barcode, EventsAssignTicketsAdapter.EventTicketAssignItemClickListener eventTicketOptionsListener) {

        this.eventButtonMoreIconOptionsArrayList = eventButtonMoreIconOptionsArrayList;
        this.barcode = barcode;
        this.eventTicketOptionsListener = eventTicketOptionsListener;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomDialogEventOptionsBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The dialog already exists when the view is created; the cast relies on
        // BottomSheetDialogFragment building a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setDimAmount(0.8f);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        EventsAssignTicketsAdapter eventsAssignTicketsAdapter = new EventsAssignTicketsAdapter(requireActivity(),
                eventButtonMoreIconOptionsArrayList, barcode, eventTicketOptionsListener);
        binding.rvTicketOptions.setAdapter(eventsAssignTicketsAdapter);
        // The listener is attached before the dialog is first shown, so it fires on that first
        // show.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                FrameLayout layout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                layout.setBackgroundColor(Color.TRANSPARENT);
                // Expanding on show keeps the whole option list in view instead of the collapsed
                // peek height.
                bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }
}
