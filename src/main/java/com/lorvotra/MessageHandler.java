/*
 * Receives packets posted by SocketTask and passes only those whose subtype is 0x15 to the
 * service; other subtypes are dropped.
 */
package com.lorvotra;

import android.os.Handler;
import android.os.Message;

import com.lorvotra.service.MessageService;

public class MessageHandler  extends Handler{
	final MessageService service;
	public MessageHandler(MessageService service){
		this.service = service;
	}
	
	/**
	 * 实现handler
	 */
	@Override
	public void handleMessage(Message msg) {
		Packet p = (Packet)msg.obj;
		if (p.getType()==(byte)0x15) {
			service.handlePacket(p);
		}
	}

}
