// Stand-in for the Baidu map SDK's map controller (closed SDK): keeps the centre and zoom, the
// markers (image views) and info windows (the app's views) of its MapView, and places them.
package com.baidu.mapapi.map;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private static final double TILE = 256;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    private final MapView mapView;
    private final List<ImageView> markerViews = new ArrayList<>();
    private final List<InfoWindow> infoWindows = new ArrayList<>();
    private LatLng center = new LatLng(0, 0);
    private float zoom = 12f;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private OnMapClickListener onMapClickListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public MapStatus getMapStatus() {
        return new MapStatus(center, zoom);
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.bounds != null) {
            fit(update.bounds, Math.abs(update.width), Math.abs(update.height));
        } else if (update.status != null) {
            if (update.status.target != null) {
                center = update.status.target;
            }
            if (!Float.isNaN(update.status.zoom)) {
                zoom = update.status.zoom;
            }
        }
        placeChildren();
    }

    /**
     * Applies the change at once with no animation, unlike the SDK, which animates the camera.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    private void fit(LatLngBounds bounds, int width, int height) {
        center = bounds.getCenter();
        int w = width > 0 ? width : mapView.getWidth();
        int h = height > 0 ? height : mapView.getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        float fitted = 21f;
        while (fitted > 3f) {
            double dx = Math.abs(x(bounds.northeast, fitted) - x(bounds.southwest, fitted));
            double dy = Math.abs(y(bounds.northeast, fitted) - y(bounds.southwest, fitted));
            if (dx <= w && dy <= h) {
                break;
            }
            fitted -= 1f;
        }
        zoom = fitted;
    }

    /**
     * Only records the flag; no location marker is drawn, unlike the SDK, whose location layer
     * shows it.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void clear() {
        for (ImageView view : markerViews) {
            mapView.removeView(view);
        }
        markerViews.clear();
        for (InfoWindow window : infoWindows) {
            mapView.removeView(window.view);
        }
        infoWindows.clear();
    }

    /**
     * Only marker options with a position become views; other overlay kinds are dropped and
     * nothing is returned, unlike the SDK, which draws them and returns the overlays.
     */
    public void addOverlays(List<OverlayOptions> options) {
        for (OverlayOptions option : options) {
            if (option instanceof MarkerOptions && ((MarkerOptions) option).position != null) {
                MarkerOptions marker = (MarkerOptions) option;
                ImageView view = new ImageView(mapView.getContext());
                if (marker.icon != null) {
                    view.setImageResource(marker.icon.resourceId);
                }
                view.setTag(marker.position);
                markerViews.add(view);
                mapView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        placeChildren();
    }

    public List<View> getMarkerViews() {
        return new ArrayList<View>(markerViews);
    }

    public void showInfoWindow(InfoWindow window) {
        if (!infoWindows.contains(window)) {
            infoWindows.add(window);
        }
        if (window.view.getParent() != mapView) {
            if (window.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) window.view.getParent()).removeView(window.view);
            }
            mapView.addView(window.view);
        }
        placeChildren();
    }

    public void showInfoWindows(List<InfoWindow> windows) {
        for (InfoWindow window : windows) {
            showInfoWindow(window);
        }
    }

    public void hideInfoWindow() {
        for (InfoWindow window : infoWindows) {
            mapView.removeView(window.view);
        }
        infoWindows.clear();
    }

    private static double x(LatLng point, float zoom) {
        return (point.longitude + 180) / 360 * TILE * Math.pow(2, zoom);
    }

    private static double y(LatLng point, float zoom) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, point.latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * TILE * Math.pow(2, zoom);
    }

    /** Screen position of a coordinate, relative to the view's top left. */
    public float[] toScreen(LatLng point) {
        return new float[]{(float) (x(point, zoom) - x(center, zoom) + mapView.getWidth() / 2.0),
                (float) (y(point, zoom) - y(center, zoom) + mapView.getHeight() / 2.0)};
    }

    /**
     * Every tap goes to onMapClick; onMapPoiClick is never called, unlike the SDK, which calls it
     * for taps on places shown on the map.
     */
    void tapped(float px, float py) {
        if (onMapClickListener == null) {
            return;
        }
        double scale = TILE * Math.pow(2, zoom);
        double worldX = x(center, zoom) + px - mapView.getWidth() / 2.0;
        double worldY = y(center, zoom) + py - mapView.getHeight() / 2.0;
        double lon = worldX / scale * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY / scale))));
        onMapClickListener.onMapClick(new LatLng(lat, lon));
    }

    void placeChildren() {
        for (ImageView view : markerViews) {
            place(view, (LatLng) view.getTag(), 0);
        }
        for (InfoWindow window : infoWindows) {
            place(window.view, window.position, window.yOffset);
        }
    }

    private void place(View view, LatLng position, int yOffset) {
        float[] at = toScreen(position);
        view.setTranslationX(at[0] - view.getWidth() / 2f - view.getLeft());
        view.setTranslationY(at[1] - view.getHeight() + yOffset - view.getTop());
    }
}
