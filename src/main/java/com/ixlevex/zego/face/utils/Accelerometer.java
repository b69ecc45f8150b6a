/*
 * Keeps one process-wide orientation code up to date from accelerometer readings. start registers
 * a listener that rewrites the static direction on every accelerometer event, stop unregisters it,
 * and getDirection reads the latest value without needing an instance.
 */
package com.ixlevex.zego.face.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Follows the accelerometer to tell how the phone is held, so faces are looked for the right way
 * up. Directions: 0 竖直向上, 1 向左横放, 2 倒置, 3 向右横放.
 */
public class Accelerometer {

    /**
     * Static and volatile, so every instance writes the same value and readers on other threads
     * see the latest write; the value stays at its last reading after stop.
     */
    private static volatile int direction = 0;

    private final SensorManager sensorManager;
    /**
     * Set true only after a sensor was found, so stop can unregister without checking
     * sensorManager for null.
     */
    private boolean hasStarted = false;

    private final SensorEventListener accListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
                return;
            }
            float x = event.values[0];
            float y = event.values[1];
            // Whichever axis gravity pulls along most decides the direction.
            if (Math.abs(x) > Math.abs(y)) {
                direction = x > 0 ? 1 : 3;
            } else {
                direction = y > 0 ? 0 : 2;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public Accelerometer(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void start() {
        if (hasStarted || sensorManager == null) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            return;
        }
        hasStarted = true;
        // Reset to upright so a reading left from an earlier run is not reported before the first
        // new event arrives.
        direction = 0;
        sensorManager.registerListener(accListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stop() {
        if (!hasStarted) {
            return;
        }
        hasStarted = false;
        sensorManager.unregisterListener(accListener);
    }

    public static int getDirection() {
        return direction;
    }
}
