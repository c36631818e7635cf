// Stand-in for the Baidu location SDK (not served anywhere): ends a one-off barometer sample
// that SensorMonitor started, by taking its listener off the pressure sensor.
package com.baidu.location.sensor;

import android.hardware.Sensor;

class BarometerSampleTask implements Runnable {

    private final SensorMonitor monitor;

    BarometerSampleTask(SensorMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        if (monitor.sensorManager != null && !monitor.isPressureEnabled()) {
            monitor.sensorManager.unregisterListener(monitor,
                    monitor.sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE));
        }
    }
}
