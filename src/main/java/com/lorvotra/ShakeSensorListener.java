/*
 * Tests each accelerometer reading against a threshold. On the first reading over it, the listener
 * disarms ShakeManager, vibrates for 200 ms and posts message 10 to ShakeManager's handler.
 */
package com.lorvotra;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Message;

class ShakeSensorListener implements SensorEventListener {
  final ShakeManager shakeManager;
  ShakeSensorListener(ShakeManager shakeManager) {
      this.shakeManager = shakeManager;
  }

  @Override
  public void onAccuracyChanged(Sensor arg0, int arg1) {
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    synchronized(shakeManager.lock) {
      if (!shakeManager.canShake) {
          return;
      }
      // 传感器信息改变时执行该方法
      float[] values = event.values;
      float x = values[0]; // x轴方向的重力加速度，向右为正
      float y = values[1]; // y轴方向的重力加速度，向前为正
      float z = values[2]; // z轴方向的重力加速度，向上为正
      // 任一方向的加速度超过该值即视为摇晃手机
      int medumValue = 19;
      if (Math.abs(x) > medumValue || Math.abs(y) > medumValue || Math.abs(z) > medumValue) {
          Logger.debug("onSensorChanged canShake="+shakeManager.canShake+" "+System.currentTimeMillis());
          // Cleared before posting so further readings from the same shake are dropped until
          // setCanShake(true) is called again.
          shakeManager.canShake = false;
          shakeManager.vibrator.vibrate(200);
          Message msg = new Message();
          msg.what = 10;
          shakeManager.handler.sendMessage(msg);
          }
    }
   }
}
