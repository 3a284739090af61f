/*
 * Passes share outcomes, sent as Handler messages, to the platform's SnsStatusCallback on the
 * handler's thread. what 100 reports success, and 101 or 106 reports failure, with message.obj as
 * the text. Other codes are dropped, and so is every message while no callback is set.
 */
package com.lorvotra;

import android.os.Handler;
import android.os.Message;

class SnsMessageHandler extends Handler
{
	final SnsPlatform platform;

	/**
	 * Uses the no-argument Handler constructor, so it binds to the looper of the thread that
	 * creates the SnsPlatform.
	 */
	SnsMessageHandler(SnsPlatform platform)
	{
		this.platform=platform;
	}

	public void handleMessage(Message message)
	{
		if(platform.callback==null)
		{
			return;
		}

		switch (message.what)
		{
			case 100:
				this.platform.callback.onShareSuccess(this.platform.platformName, (String)message.obj);
				break;
			case 101:
			case 106:
				this.platform.callback.onShareFailure(this.platform.platformName, (String)message.obj);
				break;
			default:
				break;
		}
	}
}
