/*
 * Handles only messages whose what is 1001; any other message goes to Handler's default handling.
 * A 1001 first stores replyTo, then replies with a 1001 carrying arg1 1, then schedules the
 * service's next check with 0.
 */
package com.lorvotra;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import com.lorvotra.bulter.BulterService;

/**
 * The service side of the bound messenger. Message 1001 from a client carries its messenger as
 * replyTo: the service keeps it for its new-data notices (1002), answers 1001 and starts checking
 * for new data.
 */
public class ServiceMessageHandler extends Handler {

	final BulterService service;

	public ServiceMessageHandler(BulterService service) {
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != 1001) {
			super.handleMessage(msg);
			return;
		}
		BulterService.setClientMessenger(service, msg.replyTo);
		try {
			msg.replyTo.send(Message.obtain(null, 1001, 1, 0));
		} catch (RemoteException e) {
			// If the client has gone away, send throws RemoteException; it is printed, and
			// scheduling still happens.
			e.printStackTrace();
		}
		BulterService.scheduleNextFor(service, 0);
	}
}
