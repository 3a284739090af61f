/*
 * Shows a ready-and-countdown screen for a two-player match and reacts to broadcasts. A receiver
 * for the preready, otherready and stepnum actions is registered in onCreate and given this
 * activity. The static refreshStatus and markStarted wrappers let outside classes run the private
 * updateStatus and setStarted. Each refresh reads stepCount, otherReady, firstPlayer and
 * startOffset, which nothing in this class assigns, and shows either the waiting text or the
 * countdown. The screen closes itself after broadcasting an interrupt action at step 20, or, for
 * the first player, a begin action once the countdown reaches zero.
 */
package com.lorvotra.activity.dialog;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.PKReadyReceiver;
import com.lorvotra.R;
import com.lorvotra.ReadyClickListener;

import java.util.Random;

/**
 * PK 准备等待窗口
 */

public class PKReadyDialog extends FullScreenBaseActivity
{

	BroadcastReceiver receiver = new PKReadyReceiver(this);

	public TextView readyButton;
	TextView countText;
	TextView messageText;

	Intent broadcastIntent;

	boolean started = false;

	public int stepCount = 0;

	public boolean otherReady = false;

	public boolean firstPlayer = false;

	public int startOffset = 0;

	public int randomDelay = 3;

	/**
	 * 刷新状态信息
	 */
	private void updateStatus()
	{
		// Nothing changes while stepCount is zero or below, so the layout's initial text stays
		// until a positive step arrives.
		if (stepCount > 0)
		{
			if (otherReady)
			{
				updateCountdown();
			}
			else
			{
				updateWaitingText();
			}
		}

	}

	public static void refreshStatus(PKReadyDialog target)
	{
		target.updateStatus();
	}

	public static void markStarted(PKReadyDialog target)
	{
		target.setStarted();
	}

	private void updateWaitingText()
	{
		// Steps 1 to 3 show the placeholder. Steps 4 to 19 show the tip on even steps and blank it
		// on odd ones, so step 6 shows it and step 7 clears it. Step 20 or more gives up.
		if (stepCount < 4)
		{
			//等待中
			countText.setText(R.string.countdown);
			messageText.setText(R.string.wait_tip_others);
		}
		else if (stepCount < 20)
		{
			if (firstPlayer)
			{
				if (stepCount % 2 == 0)
				{
					messageText.setText(R.string.wait_tip_ready);
				}
				else
				{
					messageText.setText("");
				}

			}
			else
			{
				if (stepCount % 2 == 0)
				{
					messageText.setText(R.string.wait_tip_waiting);
				}
				else
				{
					messageText.setText("");
				}
			}

		}
		else
		{
			broadcastAction("com.lorvotra.pkgame.interrupt");
			finish();
		}

	}

	private void broadcastAction(String action)
	{
		broadcastIntent = new Intent(action);
		sendBroadcast(broadcastIntent);
	}

	private void updateCountdown()
	{
		messageText.setText("");
		if (firstPlayer)
		{
			// The shown number falls by one per step and is shifted by startOffset. With
			// startOffset 2, step 2 gives 4 (placeholder), step 3 gives 3, and step 6 gives 0,
			// which starts the game.
			int count = 4 - stepCount + startOffset;
			if (count > 0)
			{
				if (count > 3)
				{
					countText.setText(R.string.countdown);
					messageText.setText(R.string.wait_tip_others);
				}
				else
					countText.setText(String.valueOf(count));
			}
			else
			{
				broadcastAction("com.lorvotra.pkgame.begin");
				finish();
			}

		}
		else
		{
			// The second player only blinks the ready tip here and never ends the screen from this
			// method.
			if (stepCount % 2 == 0)
			{
				messageText.setText(R.string.wait_tip_ready);
			}
			else
				messageText.setText("");
		}
	}

	private void setStarted()
	{
		if (!started)
		{
			started = true;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dlg_pk_ready);
		Random random = new Random();
		// nextInt(5) yields 0 to 4, replacing the default of 3.
		randomDelay = random.nextInt(5);
		readyButton = (TextView) findViewById(R.id.ready_button);
		readyButton.setClickable(true);
		readyButton.setOnClickListener(new ReadyClickListener(this));

		messageText = (TextView) findViewById(R.id.wait_message);
		countText = (TextView) findViewById(R.id.wait_counter);

		IntentFilter filter = new IntentFilter();
		filter.addAction("com.lorvotra.pkgame.preready");
		filter.addAction("com.lorvotra.pkgame.otherready");
		filter.addAction("com.lorvotra.pkgame.stepnum");
		// This registration is paired with the unregister in onDestroy, so the two must be kept
		// together.
		registerReceiver(receiver, filter);

		setStarted();

	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		unregisterReceiver(receiver);
	}

}
