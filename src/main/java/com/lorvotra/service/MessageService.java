/*
 * Background service started through start, which BootBroadcast also calls, and kept alive by
 * START_STICKY. onCreate wires the objects in order: preferences first, then MessageHandler and
 * SocketTask, then a new thread that runs HeartbeatTask. The helper classes share this service's
 * state through its public fields, and they reach the private lock through getLock.
 */
package com.lorvotra.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import com.lorvotra.HeartbeatTask;
import com.lorvotra.MessageHandler;
import com.lorvotra.Packet;
import com.lorvotra.PushMessage;
import com.lorvotra.SocketTask;
import com.lorvotra.SplashActivity;
import com.lorvotra.model.Constant;

import java.net.Socket;

/**
 * Polls the message server over TCP: HeartbeatTask starts a SocketTask when one is due, which
 * sends sendPacket and reads one reply into receivePacket; MessageHandler passes replies of type
 * 0x15 to handlePacket, which shows the push message as a notification that opens the app.
 */
public class MessageService extends Service {
	static final String CHANNEL_ID = "messages";

	public Context context;
	public Socket socket;
	public boolean connecting = false;
	public Packet sendPacket = new Packet();
	public Packet receivePacket = new Packet();
	public Handler handler;
	public long currentTime;
	public SharedPreferences preferences;
	public long checkInterval = 10000L;
	public long lastStartTime = 0;
	public long sleepInterval = 1000L;
	public Runnable socketTask;
	public MessageService instance;
	private final Object lock = new Object();

	public static void start(Context context) {
		context.startService(new Intent(context, MessageService.class));
	}

	/**
	 * Static accessor that lets the helper classes synchronize on the private lock.
	 */
	public static Object getLock(MessageService service) {
		return service.lock;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		context = this;
		preferences = getSharedPreferences("SETTING_Infos", 0);
		// Created before the heartbeat thread starts, so the handler and socket task already exist
		// when that thread first runs.
		handler = new MessageHandler(this);
		socketTask = new SocketTask(this);
		new Thread(new HeartbeatTask(this)).start();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Asks the system to recreate the service after killing it; the intent and start id are
		// not used.
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returns null, so clients cannot bind; the service can only be started.
		return null;
	}

	public long getLoginUserId() {
		// 0 stands for no signed-in user.
		return Constant.user == null ? 0 : Constant.user.userId;
	}

	/**
	 * The packet body is a PushMessage; the notification opens SplashActivity with its message,
	 * client type and game.
	 */
	public void handlePacket(Packet packet) {
		PushMessage message = PushMessage.fromJson(packet.getContent());
		Intent intent = new Intent(this, SplashActivity.class);
		intent.putExtra("notificationMsg", message.getMessage());
		intent.putExtra("notificationType", message.getClientType());
		intent.putExtra("notificationInfo", message.getPlayId());
		// The play id is the request code, so FLAG_UPDATE_CURRENT reuses one PendingIntent per
		// game and refreshes its extras; Android 12 and later require a mutability flag such as
		// FLAG_IMMUTABLE.
		PendingIntent pending = PendingIntent.getActivity(this, message.getPlayId(), intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		Notification.Builder builder;
		// Channels exist from API 26. Creating a channel that already exists only updates its
		// name, here the app name from the latest message.
		if (Build.VERSION.SDK_INT >= 26) {
			manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, message.getAppName(),
					NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(this, CHANNEL_ID);
		} else {
			builder = new Notification.Builder(this);
		}
		builder.setSmallIcon(android.R.drawable.stat_notify_chat).setContentTitle(message.getAppName())
				.setContentText(message.getMessage()).setContentIntent(pending).setAutoCancel(true);
		// The notification id is the play id, so a newer message for the same game replaces the
		// notification already shown.
		manager.notify(message.getPlayId(), builder.build());
	}
}
