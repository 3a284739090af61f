/*
 * Lets a new user pick an avatar and set a nickname. onCreate binds the views, the save and close
 * listeners and the photo picker, and shows a rounded default avatar while the user's face image
 * loads. Picker results with request code 13 go to the PhotoPicker. The static submitTitle wrapper
 * runs the check-and-save path, which ends either by finishing the screen or by starting an
 * UpdateUserInfoTask for the "Title" field.
 */
package com.lorvotra.activity.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.R;
import com.lorvotra.RegTitleCloseListener;
import com.lorvotra.RegTitleConfirmListener;
import com.lorvotra.RegTitleSaveListener;
import com.lorvotra.AvatarImageCallback;
import com.lorvotra.PhotoPickCallback;
import com.lorvotra.UpdateUserInfoTask;
import com.lorvotra.model.Constant;
import com.lorvotra.model.User;
import com.lorvotra.StringUtils;
import com.lorvotra.InputValidator;
import com.lorvotra.ImageLoader2;
import com.lorvotra.PhotoPicker;
import com.lorvotra.PhotoPickerCallback;

/**
 * 设置昵称和头像窗口
 */

public class RegTitleAndIconDialog extends FullScreenBaseActivity
{
	ImageView backButton;
	public EditText titleInput;

	TextView errorText;

	User currentUser = null;

	boolean submitting = false;

	public PhotoPicker photoPicker;
	public ImageView iconView;

	public static void submitTitle(RegTitleAndIconDialog target, String title)
	{
		target.validateAndSubmit(title);
	}

	private void setupBackButton()
	{
		ImageButton cancelButton = (ImageButton) findViewById(R.id.action_bar_left_btn);
		cancelButton.setOnClickListener(new RegTitleCloseListener(this));
	}

	/**
	 * Only the first call checks that the face was changed ("1") and that the title is non-empty.
	 * That call sets submitting first, so every later call goes straight to saveTitle. For
	 * example, a first tap with no avatar shows the icon warning, and a second tap with an empty
	 * title simply finishes.
	 */
	private void validateAndSubmit(String title)
	{
		if (submitting)
		{
			saveTitle(title);
		}
		else
		{
			submitting = true;

			if (StringUtils.isEqual(Constant.user.getIsModifiedFace(), "1")==false)
			{
				errorText.setVisibility(View.VISIBLE);
				errorText.setText(R.string.warn_need_pick_icon);
			}
			else
				if (StringUtils.isEmpty(title))
				{
					errorText.setVisibility(View.VISIBLE);
					errorText.setText(R.string.warn_need_title);
				}
				else
				{
					saveTitle(title);
				}

		}

	}

	/**
	 * An unchanged or empty title closes the screen without any request. A changed title is sent
	 * only if the validator accepts it; otherwise nothing happens here and the screen stays open.
	 */
	private void saveTitle(String title)
	{
		if (StringUtils.isEqual(currentUser.title, title) || StringUtils.isEmpty(title))
		{
			finish();
		}
		else
		{
			if (isTitleValid(title))
			{
				new UpdateUserInfoTask(this, "Title", title).execute(new Integer[0]);
			}
		}
	}

	private boolean isTitleValid(String title)
	{
		boolean hasProblem = false;

		InputValidator validator = new InputValidator();
		hasProblem = validator.checkTitle(title);

		return hasProblem;
	}

	private void initIcon()
	{
		// pickCallback comes from a field initializer, so it is already set when onCreate runs
		// even though it is declared further down.
		photoPicker = new PhotoPicker(context, pickCallback);
		iconView = (ImageView) findViewById(R.id.head_face);
		iconView.setClickable(true);

		iconView.setOnClickListener(new RegTitleConfirmListener(this));

		loadIcon();

	}

	public void loadIcon()
	{
		// The rounded default avatar shows at once. The loader then fetches FaceUrl, caches it
		// under "img4/" and hands the result to the callback.
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_dialog_def_avatar);

		iconView.setImageBitmap(ImageLoader2.toRoundBitmap(bitmap));

		ImageLoader2 imageLoader = new ImageLoader2(false, 0, 0, 0);

		imageLoader.setBaseDir("img4/");
		imageLoader.startLoading(context, Constant.user.FaceUrl, "", new AvatarImageCallback(this));

	}

	PhotoPickerCallback pickCallback = new PhotoPickCallback(this);

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 13 is forwarded; other results reach only the superclass.
		if (requestCode == 13)
		{
			photoPicker.onActivityResult(requestCode, resultCode, data);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dlg_reg_iconntitle);

		currentUser = Constant.user;

		titleInput = (EditText) findViewById(R.id.reg_pass_title);

		errorText = (TextView) findViewById(R.id.error_message);
		backButton = (ImageView) findViewById(R.id.back_button);
		backButton.setOnClickListener(new RegTitleSaveListener(this));

		setupBackButton();

		initIcon();

	}

	@Override
	public void onResume()
	{
		super.onResume();

	}

}
