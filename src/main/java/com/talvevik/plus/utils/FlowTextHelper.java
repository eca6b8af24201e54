package com.talvevik.plus.utils;

import android.os.Build;
import android.text.SpannableString;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Use SDK version >= 8
 *
 * @see MyLeadingMarginSpan2
 */
public class FlowTextHelper {
    private static boolean mNewClassAvailable = false;

    static {
        // Build.VERSION.SDK is the API level as a string. Below 8, tryFlowText does nothing.
        if (Integer.parseInt(Build.VERSION.SDK) >= 8) {
            mNewClassAvailable = true;
        }
    }

    /**
     * Makes text on textView wrap around view, to form something like this:
     * <p/>
     * <pre>
     * -----------------------
     * | This is some    [ ] |
     * | text that will  [ ] |
     * | flow around the [ ] |
     * | image           [ ] |
     * -----------------------
     * </pre>
     *
     * @param view     The view the text flows around
     * @param textView Text that will wrap around the view
     */
    public static void tryFlowText(String text, View view,
                                   TextView textView, Display display) {
        if (!mNewClassAvailable) {
            return;
        }
        // Raw pixel sizes have no mode bits, so they act as UNSPECIFIED specs and the view takes
        // its preferred size.
        view.measure(display.getWidth(), display.getHeight());
        int picHeight = view.getMeasuredHeight();
        int picWidth = view.getMeasuredWidth();
        int extraMarginBufferForFormatting = 10;
        textView.measure(picWidth + extraMarginBufferForFormatting, picHeight);

        // Gives the number of text lines beside the image. For example, (200 - 10) / 40f = 4.75,
        // which rounds to 5.
        int lines = Math.round((picHeight - textView.getTotalPaddingTop()) / textView.getPaint().getTextSize());

        SpannableString ss = new SpannableString(text);
        // Those first lines are indented by the image width plus a 10 px buffer.
        ss.setSpan(new MyLeadingMarginSpan2(lines, picWidth + extraMarginBufferForFormatting), 0, ss.length(), 0);
        textView.setText(ss);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView
                .getLayoutParams();
        int[] rules = params.getRules();
        // Clears RIGHT_OF so the text can start under the image instead of beside it.
        rules[RelativeLayout.RIGHT_OF] = 0;

    }
}
