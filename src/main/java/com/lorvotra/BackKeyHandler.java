/*
 * Implements double-press-to-exit for an activity's back key. The first press sets exitPending,
 * shows a hint toast and posts resetRunnable (a StopRunnable holding this handler) to run 2000 ms
 * later. A second press that comes before that cancels the pending post and the toast, then
 * terminates the application. handleKeyDown returns true only for the back key, so callers can
 * pass other keys on to default handling.
 */
package com.lorvotra;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Toast;

public class BackKeyHandler 
{
	
      private Handler handler;
	  private Runnable resetRunnable=new StopRunnable(this);
	  boolean exitPending;
	  Toast toast;

	  private final Activity activity;

      public BackKeyHandler(Activity activity)
      {
		 this.activity=activity;
         // Bound to the main looper so the delayed reset runs on the UI thread whichever thread
         // built this object.
         this.handler = new Handler(Looper.getMainLooper());
      }
      
      // first back press shows a hint, a second one within two seconds quits the app
      public boolean handleKeyDown(int keyCode, KeyEvent event)
      {
    	               boolean r=true;
       	               switch (keyCode)
                     {
                       case KeyEvent.KEYCODE_BACK:
					   if (exitPending)
					   {
							// Removing the pending reset keeps it from running after termination
							// has begun.
							this.handler.removeCallbacks (resetRunnable);
							if (toast != null)
							{
								toast.cancel();
							}
							LorvoTraAgentApplication.getInstance().onTerminate();
					   }
					   else
					   {
							exitPending=true;
							// The toast is built once and reused, so repeated first presses show
							// the same toast instead of new ones.
							if (toast == null)
							{
								toast = Toast.makeText(this.activity, 2131232082, 2000);
							}
							this.toast.show();
							this.handler.postDelayed(this.resetRunnable, 2000);
					   }
					   break;
					   default:
						   r=false;
                     }
                     return r;
      }
}
