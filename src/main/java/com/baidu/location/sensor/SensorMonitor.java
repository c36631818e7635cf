/*
 * Gathers rotation-vector and barometer readings from the Android SensorManager into one shared
 * instance, keeping a compass heading in whole degrees, the latest pressure with its timestamp,
 * and an altitude derived from that pressure. register() attaches this listener for whichever
 * sensor types are switched on, and unregister() detaches it and clears the pressure.
 * onSensorChanged fills the fields that the getters read. refreshIfStale may start a barometer
 * sampling at most once per 60 seconds, and getRecentPressure reports only a reading younger than
 * five seconds.
 */
package com.baidu.location.sensor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class SensorMonitor implements SensorEventListener {
	
	/**
	 * Created lazily by getInstance under the class lock; sampleBarometer registers this object as
	 * the listener.
	 */
	static SensorMonitor instance;
	private float[] rotationVector;
	private float[] pressureValues;
	private float heading;
	/**
	 * Holds Double.MIN_VALUE, the smallest positive double, until the first pressure event
	 * arrives.
	 */
	private double altitude;
	private boolean rotationEnabled;
	private boolean pressureEnabled;
	private boolean pressureAvailable;
	private float pressure;
	private long pressureTime;
	SensorManager sensorManager;
	private boolean registered;
	private long lastSampleTime;
	
	private SensorMonitor() {
		altitude = Double.MIN_VALUE;
		rotationEnabled = false;
		pressureEnabled = false;
		pressureAvailable = false;
		pressure = 0;
		pressureTime = 0;
		registered = false;
		lastSampleTime = 0;
		
		// pressureAvailable records whether a pressure sensor exists; any exception while fetching
		// the service or sensor leaves it false.
		try {
			if (sensorManager == null) 
				sensorManager = (SensorManager) com.baidu.location.LocationServiceHost.getServiceContext().getSystemService(Context.SENSOR_SERVICE);
			Sensor pressureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
			if (pressureSensor != null) {
				pressureAvailable = true;
			}
			} catch (Exception e) {
				pressureAvailable = false;
			}	
	}
	
	/** 
	 * 单例获取类对象
	 * 
	 * @return 返回单例
	 */
	public static SensorMonitor getInstance() {
		// Locking on the class keeps two threads from each building an instance.
		synchronized(SensorMonitor.class) {
			if (instance == null) {
				instance = new SensorMonitor();
			}
			return instance;
		}
	}
	
	/**
	 * 采样气压传感器数据
	 */
	private void sampleBarometer() {
	
		if (sensorManager == null)
			sensorManager = (SensorManager) com.baidu.location.LocationServiceHost.getServiceContext().getSystemService(Context.SENSOR_SERVICE);
		if (sensorManager == null) {
			return;
		}
		
		Sensor barometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
		if (barometerSensor != null) {
			sensorManager.registerListener(instance, barometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
		}
		// BarometerSampleTask is posted to run 2000 ms after sampling starts, whether or not a
		// barometer was found.
		com.baidu.location.common.HandlerHolder.getHandler().postDelayed(new BarometerSampleTask(this), 2000);
	}
	
	/**
	 * 设置是否开启rv传感器
	 * 
	 * @param rotation 开关状态
	 */
	public void setRotationEnabled(boolean rotation) {
		rotationEnabled = rotation;
	}
	
	/**
	 * 注册传感器
	 */
	public void register() {
		synchronized(this) {
			// Returns early when already registered or when neither switch is on, so a second call
			// does nothing until unregister clears the flag.
			if (registered || (!rotationEnabled && !pressureEnabled)) {
				return;
			}
			if (sensorManager == null)
				sensorManager = (SensorManager) com.baidu.location.LocationServiceHost.getServiceContext().getSystemService(Context.SENSOR_SERVICE);
			if (sensorManager != null) {
				Sensor rvSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
				if (rvSensor != null && rotationEnabled) {
					sensorManager.registerListener(this, rvSensor,
						SensorManager.SENSOR_DELAY_NORMAL);
				}
				Sensor barometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
				if (barometerSensor != null && pressureEnabled) {
					sensorManager.registerListener(this, barometerSensor,
						SensorManager.SENSOR_DELAY_NORMAL);
				}
			}		
			// Set even when the manager or the sensors were missing, so register will not retry
			// before unregister.
			registered = true;
		}
	}
	
	public void setPressureEnabled(boolean enable) {
		
	}
	
	/**
	 * 销毁传感器
	 */
	public void unregister() {
		
		synchronized(this) {
			if (!registered) {
				return;
			}
			
			if (sensorManager != null) {
				// Removes this listener from every sensor, and nulling the manager makes the next
				// call fetch it again.
				sensorManager.unregisterListener(this);
				sensorManager = null;
			}
			
			registered = false;
			// With pressure at 0, getRecentPressure returns 0 until a new reading arrives.
			pressure = 0;
		}
	}
	
	public void refreshIfStale() {
		
		if (pressureEnabled || !pressureAvailable) {
			return;
		}
		
		long now = System.currentTimeMillis();
		long delta = now - lastSampleTime;
		
		// lastSampleTime starts at 0, so the first call samples; later calls within 60000 ms of it
		// do nothing.
		if (delta > 60 * 1000) {
			lastSampleTime = System.currentTimeMillis();
			//触发压力数据采样
			sampleBarometer();
		}
	}
	
	public float getRecentPressure() {
		
		if (!pressureAvailable || pressureTime <= 0) {
			return 0;
		}
		
		// Math.abs handles a clock set backwards; a reading 3000 ms old is returned, one 5000 ms
		// old gives 0.
		long delta = Math.abs(System.currentTimeMillis() - pressureTime);
		
		if (delta >= 5000 || pressure <= 0) {
			return 0;
		}
		
		return pressure;
	}
	
	/**
	 * 获取rv传感器开关状态
	 * 
	 * @return 开关状态
	 */
	public boolean isRotationEnabled() {
		return rotationEnabled;
	}
	
	/**
	 * 获取气压传感器开关状态
	 * 
	 * @return 开关状态
	 */
	public boolean isPressureEnabled() {
		return pressureEnabled;
	}
	
	/**
	 * 取出heading用
	 * 
	 * @return heading
	 */
	public float getHeading() {
		return heading;
	}
	
	public double getAltitude() {
		return altitude;
	}

	/**
	 * 传感器改变
	 */
	@SuppressLint("NewApi")
	public void onSensorChanged(SensorEvent event) {
		
		switch (event.sensor.getType()) {
			case Sensor.TYPE_ROTATION_VECTOR:
				rotationVector = event.values.clone();
				if (rotationVector != null) {
					float[] mDeviceRotMat = new float[9];
						
					try {
						SensorManager.getRotationMatrixFromVector(mDeviceRotMat, rotationVector);
							
						float azimuth[] = new float[3];
						SensorManager.getOrientation(mDeviceRotMat, azimuth);
							
						// getOrientation gives azimuth in radians from -π to π; e.g. -0.5 rad is
						// -28.65°, shifted to 331.35, then floored to 331.
						heading = (float) Math.toDegrees(azimuth[0]);
						heading = heading >= 0 ? heading : heading + 360;
						heading = (float) Math.floor(heading);
							
						} catch (Exception e) {
							// Any failure in the matrix math resets heading to 0.
							heading = 0;
						}						
					}
					
				break;

			case Sensor.TYPE_PRESSURE:
				try {
					pressureValues = event.values.clone();
					pressure = pressureValues[0];
						
					pressureTime = System.currentTimeMillis();
					// Altitude in metres relative to the standard sea-level pressure of 1013.25
					// hPa.
					altitude = SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, pressureValues[0]);
				} catch (Exception e) {
					
				}
					
				break;
				
			default:
				break;
			
		}
	}
	
	/**
	 * Accuracy changes are ignored.
	 */
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}
	
}
