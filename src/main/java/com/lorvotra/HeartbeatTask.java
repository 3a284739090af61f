/*
 * Loops forever on its own thread, deciding under the shared service lock whether to launch
 * SocketTask, then sleeping sleepInterval outside the lock.
 */
package com.lorvotra;

import com.lorvotra.service.MessageService;

public class HeartbeatTask implements Runnable{

	final MessageService service;
	public HeartbeatTask(MessageService service){
		this.service = service;
	}

	@Override
	public void run() {
		while (true) {
			try {
				synchronized (MessageService.getLock(service)) {
					service.currentTime = System.currentTimeMillis();
					long appActiveTs = service.preferences.getLong("AppActiveTS",0);
					Logger.log("mainthread loop AppActiveTS="+appActiveTs);
					// After a minute or more without app activity the check runs every 10 s;
					// otherwise checkInterval is the elapsed time minus 1, so the test below
					// passes on every loop.
					if ((service.currentTime - appActiveTs)>= 60000L)
					{
						service.checkInterval = 10000L;
					}else{
						service.checkInterval = service.currentTime - service.lastStartTime - 1;
					}
					
					if ((service.currentTime - service.lastStartTime) > service.checkInterval) {
						Logger.log("start thread="+service.currentTime+",instance="+service.instance.toString());
						if (Logger.canConnect()) {
							service.lastStartTime = service.currentTime + 10;
							new Thread(service.socketTask).start();
						}
					}
				}
				Thread.sleep(service.sleepInterval);
			} catch (Exception e) {
				Logger.log("mainthread exception="+e.getMessage());
				Logger.logException(e);
				break;
			}
		}
	}
}
