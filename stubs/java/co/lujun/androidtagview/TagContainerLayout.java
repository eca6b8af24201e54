// Stand-in for androidtagview: lays tags out in wrapping rows; tags can be added, set and removed.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TagContainerLayout extends ViewGroup {

    private final List<String> tags = new ArrayList<>();
    private final boolean enableCross;
    private final int horizontalInterval;
    private final int verticalInterval;
    private Typeface tagTypeface;
    private TagView.OnTagClickListener onTagClickListener;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean cross = false;
        if (attrs != null) {
            // Read by name: the library's attribute set is not declared here.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("tag_enable_cross".equals(attrs.getAttributeName(i))) {
                    cross = attrs.getAttributeBooleanValue(i, false);
                }
            }
        }
        // Only tag_enable_cross is read from the layout. The library also takes
        // horizontal_interval, vertical_interval and other attributes, which this stub ignores,
        // fixing both gaps at 5dp.
        enableCross = cross;
        float density = getResources().getDisplayMetrics().density;
        horizontalInterval = Math.round(5 * density);
        verticalInterval = Math.round(5 * density);
    }

    public void setTagTypeface(Typeface typeface) {
        tagTypeface = typeface;
        for (int i = 0; i < getChildCount(); i++) {
            ((TagView) getChildAt(i)).setTypeface(typeface);
        }
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        onTagClickListener = listener;
        rebind();
    }

    public List<String> getTags() {
        return new ArrayList<>(tags);
    }

    public String getTagText(int position) {
        return tags.get(position);
    }

    public TagView getTagView(int position) {
        return (TagView) getChildAt(position);
    }

    public void addTag(String text) {
        tags.add(text);
        addView(newTagView(text));
        rebind();
    }

    public void setTags(List<String> newTags) {
        setTags(newTags, null);
    }

    /** Each colour array is {background, border, text, cross}. */
    public void setTags(List<String> newTags, List<int[]> colorArrayList) {
        removeAllTags();
        for (int i = 0; i < newTags.size(); i++) {
            tags.add(newTags.get(i));
            TagView tagView = newTagView(newTags.get(i));
            if (colorArrayList != null && i < colorArrayList.size()) {
                int[] colors = colorArrayList.get(i);
                tagView.setColors(colors[0], colors[1], colors[2], colors[3]);
            }
            addView(tagView);
        }
        rebind();
    }

    public void removeTag(int position) {
        tags.remove(position);
        removeViewAt(position);
        rebind();
    }

    public void removeAllTags() {
        tags.clear();
        removeAllViews();
    }

    private TagView newTagView(String text) {
        TagView tagView = new TagView(getContext(), text);
        tagView.setEnableCross(enableCross);
        if (tagTypeface != null) {
            tagView.setTypeface(tagTypeface);
        }
        return tagView;
    }

    private void rebind() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TagView) getChildAt(i)).bind(i, onTagClickListener);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (x > 0 && x + child.getMeasuredWidth() > available) {
                height += rowHeight + verticalInterval;
                x = 0;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + horizontalInterval;
            widest = Math.max(widest, x - horizontalInterval);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        int width = widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > available) {
                y += rowHeight + verticalInterval;
                x = 0;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x;
            child.layout(left, y, left + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + horizontalInterval;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
