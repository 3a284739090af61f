/*
 * Runs the password step of registration, together with voice and SMS verification for the phone
 * number passed in the intent. onCreate wires the inputs and listeners, creates a countdown timer
 * and a MediaPlayer, and then starts a voice-verify task and an SMS-code task. The static getters
 * expose the private phone, player, send-code button and timer. handleVoiceVerify stores the voice
 * reply's number and URL in public fields. The player is owned here and released when the screen
 * is destroyed.
 */
package com.lorvotra.activity.dialog;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.PlayerCompletionListener;
import com.lorvotra.R;
import com.lorvotra.RegCloseClickListener;
import com.lorvotra.RegNextClickListener;
import com.lorvotra.SendSmsCodeTask;
import com.lorvotra.VoiceCountdownTimer;
import com.lorvotra.VoicePlayClickListener;
import com.lorvotra.VoiceVerifyClickListener;
import com.lorvotra.VoiceVerifyTask2;
import com.lorvotra.AppStateManager;
import com.lorvotra.StringUtils;
import com.lorvotra.model.Constant;
import com.lorvotra.model.RespBaseModel;
import com.lorvotra.model.RespVoiceVerifyModel;
import com.lorvotra.model.User;

/**
 * 语音验证的窗口
 */

public class RegPassDialog extends FullScreenBaseActivity
{

	ImageView backButton;
	public EditText passwordInput;
	public EditText confirmInput;

	private ImageView voiceButton;
	private Button sendCodeButton;

	private VoiceCountdownTimer countDownTimer;

	private MediaPlayer player;

	User currentUser = null;
	public String voiceNo = null;
	public String voiceUrl = null;

	public boolean codeEnabled = true;

	private String phone = null;

	public static String getPhone(RegPassDialog target)
	{
		return target.phone;
	}

	private void initViews()
	{
		TextView titleText = (TextView) findViewById(R.id.action_bar_title);
		titleText.setText(R.string.reg_mobile_title);

		ImageButton cancelButton = (ImageButton) findViewById(R.id.action_bar_left_btn);
		cancelButton.setOnClickListener(new RegCloseClickListener(this));

		TextView macText = (TextView) findViewById(R.id.mac_address);
		macText.setText(AppStateManager.getInstance().getImei());
	}

	public static void handleVoiceVerify(RegPassDialog target, RespBaseModel model)
	{
		target.applyVoiceVerify(model);
	}

	/**
	 * The model must be a RespVoiceVerifyModel, because any other subtype makes the cast throw
	 * ClassCastException. voiceNo and voiceUrl stay null until this runs.
	 */
	private void applyVoiceVerify(RespBaseModel model)
	{
		RespVoiceVerifyModel cast = (RespVoiceVerifyModel) model;
		voiceNo = cast.getNo();
		voiceUrl = cast.getVoiceUrl();
	}

	public static MediaPlayer getPlayer(RegPassDialog target)
	{
		return target.player;
	}

	public static Button getSendCodeButton(RegPassDialog target)
	{
		return target.sendCodeButton;
	}

	public static VoiceCountdownTimer getCountDownTimer(RegPassDialog target)
	{
		return target.countDownTimer;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.dlg_reg_createpass);
		
		currentUser = Constant.user;

		confirmInput = (EditText) findViewById(R.id.reg_pass_confirm);
		passwordInput = (EditText) findViewById(R.id.reg_pass_pass1);

		phone = getIntent().getStringExtra("phone");

		// finish() only requests closing and does not return, so the rest of onCreate still runs
		// with the empty phone.
		if (StringUtils.isEmpty(phone))
		{
			Toast.makeText(context, context.getResources().getString(R.string.mob_invalid), Toast.LENGTH_SHORT).show();
			finish();
		}

		backButton = (ImageView) findViewById(R.id.back_button);
		backButton.setOnClickListener(new RegNextClickListener(this));

		// 记时器
		countDownTimer = new VoiceCountdownTimer(this, 60000L, 1000L);

		// 发送验证码按钮
		sendCodeButton = (Button) findViewById(R.id.reg_pass_resend);
		sendCodeButton.setOnClickListener(new VoiceVerifyClickListener(this));
		// The button starts unclickable. The timer created just above runs 60000 ms in 1000 ms
		// ticks, which is about 60 ticks.
		sendCodeButton.setClickable(false);

		// 播放语音器
		player = new MediaPlayer();
		player.setOnCompletionListener(new PlayerCompletionListener(this));

		voiceButton = (ImageView) findViewById(R.id.audio_play_button);
		voiceButton.setOnClickListener(new VoicePlayClickListener(this));

		// initViews runs before either task starts, so the title, cancel listener and the getImei
		// value are in place first.
		initViews();

		// 语音验证任务
		new VoiceVerifyTask2(this).execute(new Integer[0]);
		// 发送验证码
		new SendSmsCodeTask(this).execute(new Integer[0]);

	}

	@Override
	public void onDestroy() {
		// The player is created unconditionally in onCreate, so it is non-null here, and it is
		// released before the superclass teardown.
		player.release();
		super.onDestroy();
	}

}
