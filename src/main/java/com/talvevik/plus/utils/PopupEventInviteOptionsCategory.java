/*
 * Shows the given team options in a popup list and keeps exactly one of them marked as selected.
 * The constructor inflates the layout into a focusable PopupWindow and selects the first option.
 * showToolTip attaches a fresh adapter, sizes the window and drops it below the anchor.
 * notifyAdapter moves the selection to a tapped position, refreshes the list and closes the popup.
 */
package com.talvevik.plus.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.talvevik.plus.R;
import com.talvevik.plus.adapters.EventInviteCategoryAdapter;
import com.talvevik.plus.databinding.PopupEventInviteOptionsCategoryBinding;
import com.talvevik.plus.models.events.YourTeamOption;

import java.util.ArrayList;

public class PopupEventInviteOptionsCategory {
    final String myTag = "PopupEventInviteOptionsCategory";
    Activity context;
    ArrayList<YourTeamOption> teamsOptionsList;
    EventInviteCategoryAdapter adapter;
    EventInviteCategoryAdapter.onCategorySelectionListener listener;
    private PopupWindow tipWindow;
    PopupEventInviteOptionsCategoryBinding binding;

    /**
     * The list must hold at least one option, or get(0) throws; the caller's own list is kept, not
     * a copy, and its flags are changed in place.
     */
    public PopupEventInviteOptionsCategory(Activity context, ArrayList<YourTeamOption> optionsList, EventInviteCategoryAdapter.onCategorySelectionListener listener) {
        this.context = context;
        teamsOptionsList = optionsList;
        this.listener = listener;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_event_invite_options_category, null, false);
        tipWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        teamsOptionsList.get(0).setSelected(true);
    }

    public boolean isPopupShowing(){
        return tipWindow.isShowing();
    }

    public void showToolTip(View anchorView, MotionEvent motionEvent) {
        // A new adapter is built on every show, so notifyAdapter works on the one from the latest
        // call.
        adapter = new EventInviteCategoryAdapter(context, teamsOptionsList, listener);
        binding.rvEventCategory.setAdapter(adapter);

        // Screen width less one normal margin on each side: with a width of 1080 and a 16-pixel
        // margin, 1080 - 32 = 1048, truncated to int.
        int popUpWidth = (int) (UiUtils.getScreenWidth(context) - context.getResources().getDimension(R.dimen.normal_margin) * 2);

        // Replaces the MATCH_PARENT height set at construction.
        tipWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipWindow.setWidth(popUpWidth);
        tipWindow.setOutsideTouchable(true);
        tipWindow.setTouchable(true);
        tipWindow.setFocusable(true);
        tipWindow.setBackgroundDrawable(new BitmapDrawable());

        int[] anchorLocationOnScreen = new int[2];
        anchorView.getLocationOnScreen(anchorLocationOnScreen);

        Log.e(myTag, " Event X: " + motionEvent.getX() + " Y:" + motionEvent.getY());
        Log.e(myTag, " anchor X: " + anchorLocationOnScreen[0] + " Y: " + anchorLocationOnScreen[1] + " Width: " + anchorView.getWidth() + " Height: " + anchorView.getHeight());

        Rect anchorRect = new Rect(
                anchorLocationOnScreen[0], anchorLocationOnScreen[1],
                anchorLocationOnScreen[0] + anchorView.getWidth(), anchorLocationOnScreen[1] + anchorView.getHeight()
        );

        Log.e(myTag, " anchorRect :" + anchorRect);

        binding.getRoot().measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int contentViewHeight = binding.getRoot().getMeasuredHeight();
        int contentViewWidth = binding.getRoot().getMeasuredWidth();
        int positionX = anchorRect.centerX() - (contentViewWidth / 2);
        int positionY = (anchorRect.bottom) - (anchorRect.height() / 2);

        Log.e(myTag, " contentViewHeight :" + contentViewHeight + " contentViewWidth:" + contentViewWidth + " positionX:" + positionX + " positionY:" + positionY);

        // The window opens under the anchor view's lower edge.
        tipWindow.showAsDropDown(anchorView);
    }


    /**
     * Does nothing if the window is not showing.
     */
    void dismissTooltip() {
        if (tipWindow != null && tipWindow.isShowing())
            tipWindow.dismiss();
    }


    /**
     * Needs showToolTip to have run first, since adapter is set there, and a position inside the
     * list; clearing every flag before setting one leaves a single selection.
     */
    public void notifyAdapter(int position) {

        for (YourTeamOption option : teamsOptionsList)
            option.setSelected(false);

        teamsOptionsList.get(position).setSelected(true);

        adapter.notifyDataSetChanged();

        dismissTooltip();
    }
}
