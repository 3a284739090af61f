/*
 * Sets up two-way Messenger messaging between TabMainActivity and a bound service.
 */
package com.lorvotra;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;
import android.util.Log;

class MainServiceConnection implements ServiceConnection {
	final TabMainActivity activity;
	
	MainServiceConnection(TabMainActivity activity) {
		this.activity = activity;
	}
	
    /**
     * Both messengers are stored on the activity before sendMessageToService runs, which happens
     * on each connection.
     */
    public void onServiceConnected(ComponentName className, IBinder service) {
        Log.i("kyu debug:", "onServiceConnected()...");
        
        //in service
        activity.serviceMessenger = new Messenger(service);
        //in activity
        activity.messenger = new Messenger(activity.handler);
        
        activity.sendMessageToService();
        
    }

    /**
     * Only the service-side messenger is cleared; the activity's own messenger stays set.
     */
    public void onServiceDisconnected(ComponentName className) {
    	Log.i("kyu debug:", "onServiceDisconnected()...");
    	activity.serviceMessenger = null;
    }
}
