// Stand-in for the Baidu location SDK's LocationClient (not served as a jar): only the members this app calls.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * No positioning service exists here: the position comes from the system properties lorvotra.location.lat,
 * lorvotra.location.lng and lorvotra.location.alt, the address from lorvotra.location.city and lorvotra.location.district.
 */
public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    /**
     * The context is ignored here; the real client needs it to reach its positioning service.
     */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /** Delivers a fix to the registered listeners on the main thread. */
    public void start() {
        started = true;
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    private BDLocation currentLocation() {
        // With no properties set, every fix is the same point, 39.9 and 116.4 at altitude 0. The
        // real client reports the device's position instead.
        double lat = Double.parseDouble(System.getProperty("lorvotra.location.lat", "39.9"));
        double lng = Double.parseDouble(System.getProperty("lorvotra.location.lng", "116.4"));
        double alt = Double.parseDouble(System.getProperty("lorvotra.location.alt", "0.0"));
        String city = null;
        String district = null;
        if (option.needAddress) {
            city = System.getProperty("lorvotra.location.city", "北京市");
            district = System.getProperty("lorvotra.location.district", "东城区");
        }
        return new BDLocation(lat, lng, alt, city, district);
    }
}
