/*
 * Detects shakes with the accelerometer. register attaches ShakeSensorListener; when canShake is
 * true and a strong reading arrives, the listener vibrates, clears canShake and posts message 10
 * to handler, and ShakeHandler then calls the callback. canShake starts false, so
 * setCanShake(true) is needed before the first shake and again after each one. unregister stops
 * the readings.
 */
package com.lorvotra;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Vibrator;

public class ShakeManager {

  private SensorManager sensorManager;
  private SensorEventListener sensorListener = new ShakeSensorListener(this);
  boolean canShake = false;
  Handler handler = new ShakeHandler(this);
  Context context;
  ShakeCallback callback;
  Vibrator vibrator;

  public ShakeManager(Context ctx, ShakeCallback callback){
    this.context = ctx;
    sensorManager = (SensorManager) context
        .getSystemService(Context.SENSOR_SERVICE);
    vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    this.callback = callback;
  }

  /**
   * Monitor the sensor listener holds while it checks and clears canShake, so one burst of
   * readings fires once.
   */
  byte[] lock = new byte[0];
  /**
   * 把摇一摇的监听器注册到 SensorManager
   */
  public void register(){
    Logger.debug("shake-register");
    if (sensorManager != null) {
      sensorManager.registerListener(sensorListener, sensorManager
          .getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
          SensorManager.SENSOR_DELAY_NORMAL);
    }
  }

  /**
   * 注销摇一摇的监听器
   */
  public void unregister(){
    Logger.debug("shake-unRegister");
    if (sensorManager != null) {
      sensorManager.unregisterListener(sensorListener);
    }
  }

  /**
   *是否允许摇一摇功能
   */
  public void setCanShake(boolean canShake){
    this.canShake = canShake;
      Logger.debug("canShake1 ="+canShake);
  }
}
