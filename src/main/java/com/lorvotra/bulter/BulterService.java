/*
 * Bound service that gives clients a Messenger and polls for new data on a timer. Messages from
 * clients go to a ServiceMessageHandler, and a ScreenStateReceiver gets screen on and off events
 * for as long as the service exists. Each poll, checkNewData reads the cached new-data model from
 * AppStateManager, sends the picture count to the client Messenger and as a broadcast, and sends a
 * second broadcast when new ads are flagged. It then starts a DelayedTaskThread for the next poll.
 * Static helpers give the handler, receiver and thread classes access to private members.
 * setClientMessenger must run before a positive picture count arrives.
 */
package com.lorvotra.bulter;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

import com.lorvotra.AppStateManager;
import com.lorvotra.DelayedTaskThread;
import com.lorvotra.ScreenStateReceiver;
import com.lorvotra.ServiceMessageHandler;
import com.lorvotra.model.RespNewDataModel;

public class BulterService extends Service
{
	public Context context;
	public final String TAG = "BulterService";
	private Handler handler;
	private Messenger messenger;
	private Messenger clientMessenger;
	Intent broadcastIntent;
	
	public BulterService()
	{
		// The handler and messenger are built in the constructor so that onBind can hand out the
		// binder at once; the handler keeps a reference to this service.
		handler = new ServiceMessageHandler(this);
		messenger = new Messenger(handler);
	}
	
	/**
	 * It is registered in onCreate and unregistered in onDestroy, and the two calls must stay
	 * paired, because unregisterReceiver throws IllegalArgumentException for a receiver that is
	 * not registered.
	 */
	private final BroadcastReceiver screenReceiver = new ScreenStateReceiver(this);
	
	@Override
	public IBinder onBind(Intent intent)
	{
		Log.i(this.TAG, "BulterService.onBind()...");
		return messenger.getBinder();
	}
	
	@Override
	public void onCreate()
	{
		this.context = this;
		registerScreenReceiver();
	}

	@Override
	public void onDestroy()
	{
		unregisterReceiver(screenReceiver);
		super.onDestroy();
	}
	
	private void registerScreenReceiver()
	{
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.intent.action.SCREEN_OFF");
		filter.addAction("android.intent.action.SCREEN_ON");
		registerReceiver(screenReceiver, filter);
	}
	
	/**
	 * Each call starts a new thread; no earlier pending thread is cancelled.
	 */
	private void scheduleNext(int seconds)
	{
		new DelayedTaskThread(this, seconds).start();
	}
	
	private void checkNewData()
	{
		int mode = AppStateManager.getInstance().getMode();
		
		// 默认间隔：60 秒乘以 mode
		int newDataInterval = 60 * mode;
		
		final RespNewDataModel newDataModel = AppStateManager.getInstance()
		    .getNewDataModel();
		
		// Polling keeps going at the default interval even before any model has been cached.
		if (newDataModel == null)
		{
			scheduleNext(newDataInterval);
			return;
		}
		
		if (newDataModel.getNewDataIntervalSecond() > 0)
		{
			newDataInterval = newDataModel.getNewDataIntervalSecond() * mode;
		}
		
		if (newDataModel.getPictureInfoCount() > 0)
		{
			try
			{
				// The count travels in arg1 and arg2 is 0. If send throws, the broadcast after it
				// in the same try is skipped.
				Message msg = Message.obtain(null,
				    1002,
				    newDataModel.getPictureInfoCount(), 0);
				clientMessenger.send(msg);
				
				broadcastIntent = new Intent("com.lorvotra.circlenewdata.broadcast");
				broadcastIntent.putExtra("newDataNum",
				    newDataModel.getPictureInfoCount());
				broadcastIntent.putExtra("newDataImage",
				    newDataModel.getPictureInfoFaceUrl());
				this.sendBroadcast(broadcastIntent);
			}
			catch (Exception e1)
			{
				e1.printStackTrace();
			}
			
		}
		// Checked on its own, whatever the picture count is.
		if (newDataModel.isHasNewAdv())
		{
			broadcastIntent = new Intent("com.lorvotra.advitem.broadcast");
			this.sendBroadcast(broadcastIntent);
		}
		
		scheduleNext(newDataInterval);
	}
	
	public static Messenger setClientMessenger(BulterService service,
	    Messenger clientMessenger)
	{
		service.clientMessenger = clientMessenger;
		return service.clientMessenger;
	}
	
	public static void scheduleNextFor(BulterService service,
	    int seconds)
	{
		service.scheduleNext(seconds);
	}
	
	public static void checkNewDataFor(BulterService service)
	{
		service.checkNewData();
	}
	
	public static Handler getHandler(BulterService service)
	{
		return service.handler;
	}
}
