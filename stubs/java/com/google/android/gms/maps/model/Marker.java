// Stand-in for Google Maps: a marker on the map.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private final String title;
    private final String snippet;
    private final float anchorU;
    private final float anchorV;
    private final Runnable onChanged;
    private BitmapDescriptor icon;

    public Marker(MarkerOptions options, Runnable onChanged) {
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.icon = options.icon;
        this.onChanged = onChanged;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    /**
     * Only the icon can change here. The library marker also has setters for position, title and
     * snippet.
     */
    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        onChanged.run();
    }
}
