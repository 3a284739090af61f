/*
 * Runs once on its own thread. After sleeping, it refreshes AppStateManager's new-data model from
 * the server if a user is logged in. It then posts BulterService.checkNewDataFor to the service's
 * handler, so that check runs on the handler's thread.
 */
package com.lorvotra;

import com.lorvotra.bulter.BulterService;
import com.lorvotra.model.ReqNewDataModel;
import com.lorvotra.model.RespNewDataModel;
import com.lorvotra.model.User;

/**
 * Waits the given number of seconds, asks the server what is new for the logged-in user (NewData,
 * since the QueryTime of the last answer), then has the service check the new data on its
 * handler's thread.
 */
public class DelayedTaskThread extends Thread {

	final BulterService service;
	final int seconds;

	public DelayedTaskThread(BulterService service, int seconds) {
		this.service = service;
		this.seconds = seconds;
		// A daemon thread, so a pending wait does not keep the process alive.
		setDaemon(true);
	}

	@Override
	public void run() {
		try {
			// The long literal keeps the product from overflowing int for large waits.
			Thread.sleep(seconds * 1000L);
		} catch (InterruptedException e) {
			// An interrupt ends the thread without sending the request or posting the check.
			return;
		}
		User user = AppStateManager.getInstance().getUser();
		// When there is no user, or the userId is 0 or below, the request is skipped, but the
		// check below is still posted.
		if (user != null && user.userId > 0) {
			ReqNewDataModel model = new ReqNewDataModel();
			// The QueryTime sent is the value that getPushToken returns.
			model.setQueryTime(AppStateManager.getInstance().getPushToken());
			ApiPacket packet = ApiClient.getInstance(service).sendModel(model);
			// A failed request leaves the stored model as it was.
			if (packet.isSuccess()) {
				AppStateManager.getInstance().setNewDataModel(RespNewDataModel.paresResp(packet.getResponseBody()));
			}
		}
		BulterService.getHandler(service).post(new Runnable() {
			@Override
			public void run() {
				BulterService.checkNewDataFor(service);
			}
		});
	}
}
