/*
 * Drives the sensor monitor with fake barometer and rotation-vector events and checks what it
 * derives from them: an altitude from pressure and a compass heading from rotation. It also checks
 * that the barometer is listened to only for a limited sample, while the rotation listener stays
 * registered.
 */
package com.baidu.location.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SensorMonitorTest {

    @Test
    public void turnsPressureIntoAltitudeAndRotationIntoHeading() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager sensors = shadowOf(manager);
        // Both sensors are added to the shadow manager before register(), so the monitor has them
        // to find.
        Sensor barometer = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        sensors.addSensor(barometer);
        sensors.addSensor(rotation);

        SensorMonitor monitor = SensorMonitor.getInstance();
        monitor.setRotationEnabled(true);
        monitor.register();
        monitor.refreshIfStale();
        assertTrue(sensors.hasListener(monitor, barometer));

        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(barometer, new float[]{900f}).build());
        assertEquals(900f, monitor.getRecentPressure(), 0f);
        // The standard barometric formula with 1013.25 hPa at sea level: 900 hPa gives 44330 × (1
        // − 0.8882^(1/5.255)) ≈ 989 m, checked to half a metre.
        assertEquals(44330 * (1 - Math.pow(900 / 1013.25, 1 / 5.255)), monitor.getAltitude(), 0.5);

        // A turn of 90.5 degrees counter-clockwise about the vertical axis: azimuth -90.5, heading
        // 269.5 floored.
        double half = Math.toRadians(90.5) / 2;
        // Rotation-vector values are x, y, z, then the cosine term; with x and y zero, the turn is
        // about the vertical axis only.
        float[] quaternion = {0, 0, (float) Math.sin(half), (float) Math.cos(half)};
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(rotation, quaternion).build());
        assertEquals(269f, monitor.getHeading(), 0f);

        // The one-off barometer sample ends after 2 s; the rotation listener stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(sensors.hasListener(monitor, barometer));
        assertTrue(sensors.hasListener(monitor, rotation));
    }
}
