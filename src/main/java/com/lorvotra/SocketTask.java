/*
 * Performs one short connection attempt on a worker thread: it claims the connecting flag, sends a
 * 0x0B request packet, polls the socket for up to 10 s and posts any received packet to the
 * handler. The flag, guarded by the same lock HeartbeatTask uses, keeps two attempts from
 * overlapping and is cleared at the end, also after any Exception.
 */
package com.lorvotra;

import android.os.Message;

import com.lorvotra.model.User;
import com.lorvotra.service.MessageService;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class SocketTask implements Runnable {

	final MessageService service;
	public SocketTask(MessageService service){
		this.service = service;
	}
	/**
	 * 实现thread
	 */
	@Override
	public void run() {
		synchronized (MessageService.getLock(service)) {
			if (service.connecting) {
				return;
			}
			service.connecting = true;
		}
		
		User user = new User();
		user.load(service.context);
		long userId = user.userId;
		long threaStartTs = System.currentTimeMillis();
		try {
			
			//发送请求包
			service.sendPacket.setType((byte)0x0B);
			// The id from getLoginUserId is replaced two lines later, so the stored user's id is
			// what goes out.
			service.sendPacket.setUserId(service.getLoginUserId());
			service.sendPacket.updateTimestamp();
			service.sendPacket.setUserId(userId);
			
			String messageHost = Logger.getSetting(service.context, "MessageHost");
			int messagePort = Logger.parseInt(Logger.getSetting(service.context, "MessagePort"), AppConfig2.messagePort);
			if (messageHost.length()==0)
			{
				messageHost = AppConfig2.messageHost;
			}
			Logger.log("message run userId="+userId+",host="+messageHost+",port="+messagePort);
			service.socket = new Socket(messageHost, messagePort);
			OutputStream out = service.socket.getOutputStream();
			byte[] req = service.sendPacket.toBytes();
			out.write(req, 0, req.length);
			
			while (true) {
				// The 10 s budget counts from thread start, so time spent connecting and writing
				// shortens the wait for a reply.
				if ((System.currentTimeMillis()-threaStartTs)> 10000L)
				{
					Logger.log("thread socket timeout");
					service.socket.close();
					break;
				}
				if (service.socket.isClosed()) {
					break;
				}
				
				InputStream is = service.socket.getInputStream();
				if (is.available()> 0) {
					//消息到了，消息直接发到前台主线程
					service.receivePacket.readFrom(is);
					is.close();
					service.socket.close();
					Message msg = new Message();
					msg.obj = service.receivePacket;
					service.handler.sendMessage(msg);
					break;
				}else{
					Thread.sleep(200);
				}
			}
		} catch (Exception e) {
			Logger.log("thread exception="+e.getMessage());
			Logger.logException(e);
		}
		
		synchronized (MessageService.getLock(service)) {
			service.connecting = false;
		}
	}

}
