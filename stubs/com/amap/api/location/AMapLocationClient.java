// Stand-in for the AMap location client (a device service): it reads the host's Android
// LocationManager (its last known fix when the cache is allowed, else the next fix of any
// provider), names the place with the host's Geocoder when an address is asked for, and hands the
// result to the listener on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private LocationListener updates;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public void startLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location best = null;
            if (option.isLocationCacheEnable()) {
                for (String provider : manager.getAllProviders()) {
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null && (best == null || last.getTime() > best.getTime())) best = last;
                }
            }
            if (best != null) {
                deliver(best);
                if (option.isOnceLocation()) return;
            }
            stopLocation();
            updates = location -> {
                if (option.isOnceLocation()) stopLocation();
                deliver(location);
            };
            List<String> providers = manager.getProviders(true);
            if (option.isGpsFirst() && providers.remove(LocationManager.GPS_PROVIDER)) {
                providers.add(0, LocationManager.GPS_PROVIDER);
            }
            if (providers.isEmpty()) {
                updates = null;
                if (best == null) deliverError(AMapLocation.ERROR_CODE_NO_PROVIDER, "no location provider is enabled");
                return;
            }
            for (String provider : providers) {
                manager.requestLocationUpdates(provider, 2000, 0, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            deliverError(AMapLocation.ERROR_CODE_NO_PERMISSION, "no location permission: " + e.getMessage());
        }
    }

    /**
     * Private in this stub, while AMap's client has a public stopLocation; here repeating updates
     * stop only on a once-only fix, a new startLocation, or onDestroy.
     */
    private void stopLocation() {
        if (updates != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(updates);
            updates = null;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(Location fix) {
        // The host's fix passes through unchanged (WGS-84), while AMap's SDK gives GCJ-02
        // coordinates in mainland China, so the same spot can get different numbers from the two.
        final AMapLocation result = new AMapLocation(fix.getLatitude(), fix.getLongitude());
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    result.address = text(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null);
                    result.city = text(a.getLocality());
                    result.street = text(a.getThoroughfare());
                    result.streetNum = text(a.getSubThoroughfare());
                    result.poiName = text(a.getFeatureName());
                    result.aoiName = text(a.getPremises());
                }
            } catch (Exception e) {
                // No address for this fix: the coordinates alone are still a result.
            }
        }
        post(result);
    }

    private void deliverError(int code, String info) {
        post(new AMapLocation(code, info));
    }

    private void post(final AMapLocation result) {
        handler.post(() -> {
            if (listener != null) listener.onLocationChanged(result);
        });
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
