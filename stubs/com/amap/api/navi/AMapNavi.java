// Stand-in for the AMap navigation engine (a device service that can't be had here): it reports
// itself ready to each listener, takes a walking route between two points as one straight leg,
// and while guidance runs it follows the host's location (Android LocationManager) and reports
// arrival once a fix is within ARRIVAL_METERS of the end. Results come on the main thread.
package com.amap.api.navi;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    private static final float ARRIVAL_METERS = 20;
    private static AMapNavi instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private int routeId;
    private NaviLatLng routeEnd;
    private LocationListener guidance;

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AMapNavi(context.getApplicationContext());
        }
        return instance;
    }

    private AMapNavi(Context context) {
        this.context = context;
    }

    public void addAMapNaviListener(final AMapNaviListener listener) {
        listeners.add(listener);
        handler.post(() -> {
            if (listeners.contains(listener)) listener.onInitNaviSuccess();
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        if (from == null || to == null) {
            handler.post(() -> {
                for (AMapNaviListener l : new ArrayList<>(listeners)) l.onCalculateRouteFailure(-1);
            });
            return false;
        }
        routeEnd = to;
        final int[] ids = {++routeId};
        handler.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) l.onCalculateRouteSuccess(ids);
        });
        return true;
    }

    /** Starts guidance along the last calculated route; false when there is none. */
    public boolean startNavi(int naviType) {
        if (routeEnd == null) return false;
        stopNavi();
        final NaviLatLng end = routeEnd;
        guidance = fix -> {
            float[] meters = new float[1];
            Location.distanceBetween(fix.getLatitude(), fix.getLongitude(), end.getLatitude(), end.getLongitude(), meters);
            if (meters[0] <= ARRIVAL_METERS) {
                stopNavi();
                for (AMapNaviListener l : new ArrayList<>(listeners)) l.onArriveDestination();
            }
        };
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : manager.getProviders(true)) {
                manager.requestLocationUpdates(provider, 1000, 0, guidance, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            guidance = null;
            return false;
        }
        return true;
    }

    public void stopNavi() {
        if (guidance != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(guidance);
            guidance = null;
        }
    }
}
