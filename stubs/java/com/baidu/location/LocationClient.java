// Stand-in for the Baidu location SDK (not served anywhere): the location client. There is no
// positioning here: the device's position is a setting, the system property baidu.location
// ("latitude,longitude,address"); without it every fix fails (TypeServerError). The address comes
// only when the client's option asks for it. Once started, it reports one fix to its listeners on
// the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private boolean started;
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        handler.post(() -> {
            if (!started) {
                return;
            }
            BDLocation location = fix(option.isNeedAddress());
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        started = false;
    }

    private static BDLocation fix(boolean needAddress) {
        String setting = System.getProperty("baidu.location");
        if (setting != null) {
            String[] parts = setting.split(",", 3);
            try {
                return new BDLocation(BDLocation.TypeNetWorkLocation, Double.parseDouble(parts[0].trim()),
                        Double.parseDouble(parts[1].trim()), needAddress && parts.length > 2 ? parts[2].trim() : null);
            } catch (RuntimeException e) {
                // a malformed setting gives no fix
            }
        }
        return new BDLocation(BDLocation.TypeServerError, 0, 0, null);
    }
}
