/*
 * Handles the fragment's comment submit button and login button by view id.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorvotra.activity.AccountActivity;

class CommentClickListener implements View.OnClickListener
{
	final MyFocusPictureFragment fragment;
	
	CommentClickListener(MyFocusPictureFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.submit_comment:
			// The trimmed text is kept on the fragment. An empty result only shows a toast;
			// otherwise a CommentTask posts it for the picture in the static currentPictureId and
			// reports back with message code 18.
			fragment.commentText = fragment.commentEdit.getText().toString().trim();
			if ("".equals(fragment.commentText))
			{
				Toast.makeText(fragment.getActivity(), "评论类容不能为空",
						Toast.LENGTH_SHORT).show();
			}
			else
			{
				CommentTask task2 = new CommentTask(fragment, fragment.handler, 18, fragment.commentText,
						MyFocusPictureFragment.currentPictureId);
				task2.execute();
			}
			break;
		case R.id.btn_login:
			// Opens AccountActivity with isJump set to true.
			Intent i = new Intent();
			i = new Intent(fragment.getActivity(), AccountActivity.class);
			i.putExtra("isJump", true);
			fragment.startActivity(i);
			break;
		default:
			break;
		}
	}
}
