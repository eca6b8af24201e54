// Stand-in for Google Maps: a plain view with no tiles; markers, each showing its title (or else its snippet) under its
// icon, are laid out by Web Mercator around the camera and can be tapped.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A flat colour is all this stub draws under the markers, where the real view shows map
        // tiles.
        setBackgroundColor(0xFFE5E3DF);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    /**
     * Markers are plain child TextViews in this stub, so they are laid out, tapped and read by
     * accessibility as ordinary views, unlike the real map, which draws them itself.
     */
    void markersChanged() {
        removeAllViews();
        for (Marker marker : map.getMarkers()) {
            TextView view = new TextView(getContext());
            Bitmap bitmap = marker.getIcon() == null ? null : marker.getIcon().toBitmap(getContext());
            Drawable icon = bitmap != null ? new BitmapDrawable(getResources(), bitmap) : getContext().getDrawable(android.R.drawable.ic_menu_mylocation);
            view.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            view.setTextColor(0xFF202124);
            view.setTextSize(12);
            String label = marker.getTitle() != null ? marker.getTitle() : marker.getSnippet();
            view.setText(label);
            view.setContentDescription("Map marker " + (label == null ? "" : label));
            view.setTag(marker);
            view.setOnClickListener(v -> map.onMarkerTapped((Marker) v.getTag()));
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        double worldSize = 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.getCameraZoom());
        LatLng center = map.getCameraTarget();
        double centerX = (center.longitude + 180) / 360 * worldSize;
        double centerY = mercatorY(center.latitude) * worldSize;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Marker marker = (Marker) child.getTag();
            double x = (marker.getPosition().longitude + 180) / 360 * worldSize - centerX + (right - left) / 2.0;
            double y = mercatorY(marker.getPosition().latitude) * worldSize - centerY + (bottom - top) / 2.0;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int l = (int) Math.round(x - marker.getAnchorU() * w);
            int t = (int) Math.round(y - marker.getAnchorV() * ((TextView) child).getCompoundDrawables()[1].getBounds().height());
            child.layout(l, t, l + w, t + h);
        }
    }
}
