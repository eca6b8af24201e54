// Stand-in for androidtagview: one tag, its text and an optional remove cross.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The library's TagView is a single View that draws its own text and cross. This stub is a
 * LinearLayout holding two TextViews, so clicks come from the label or cross child, and
 * onSelectedTagDrag is never called here.
 */
public class TagView extends LinearLayout {

    private final TextView label;
    private final TextView cross;
    private final GradientDrawable background = new GradientDrawable();
    private OnTagClickListener listener;
    private int position;

    public TagView(Context context, String text) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(8);
        setPadding(padding, dp(4), padding, dp(4));
        background.setCornerRadius(dp(15));
        setBackground(background);
        label = new TextView(context);
        label.setText(text);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        label.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTagClick(position, getText());
            }
        });
        label.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onTagLongClick(position, getText());
            }
            return true;
        });
        addView(label);
        cross = new TextView(context);
        cross.setText("\u2715");
        cross.setContentDescription("Remove " + text);
        cross.setPadding(dp(6), 0, 0, 0);
        cross.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTagCrossClick(position);
            }
        });
        addView(cross);
        setColors(0xFFEEEEEE, 0xFFCCCCCC, 0xFF333333, 0xFF333333);
        setEnableCross(false);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public String getText() {
        return label.getText().toString();
    }

    public void setEnableCross(boolean enableCross) {
        cross.setVisibility(enableCross ? VISIBLE : GONE);
    }

    public boolean isEnableCross() {
        return cross.getVisibility() == VISIBLE;
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        if (label != null) {
            label.setClickable(clickable);
        }
    }

    void setTypeface(Typeface typeface) {
        label.setTypeface(typeface);
    }

    /** colors: background, border, text, cross. */
    void setColors(int backgroundColor, int borderColor, int textColor, int crossColor) {
        background.setColor(backgroundColor);
        background.setStroke(dp(1), borderColor);
        label.setTextColor(textColor);
        cross.setTextColor(crossColor);
    }

    void bind(int position, OnTagClickListener listener) {
        this.position = position;
        this.listener = listener;
    }

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }
}
