/*
 * Handles clicks for CirclePictureFragment. The comment button sends the trimmed input as a
 * comment on the selected picture, and the account icon id opens AccountActivity.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorvotra.activity.AccountActivity;

class CommentClickListener2 implements View.OnClickListener
{
	final CirclePictureFragment owner;
	
	CommentClickListener2(CirclePictureFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View v)
	{
		switch(v.getId())
    	{
    	case R.id.massageLogo:
    		Intent intentAccount	= new Intent(owner.getActivity(),
    				                           AccountActivity.class);
    		intentAccount.putExtra("isJump", true);
    		owner.startActivity(intentAccount);
    	    break;
    	case R.id.circle_comment_button:
            // Trimming means input made only of spaces counts as empty and is rejected.
            owner.commentText 			= owner.commentInput.getText().toString().trim();
			if ("".equals(owner.commentText))
			{
				Toast.makeText(owner.getActivity(), "评论类容不能为空", Toast.LENGTH_SHORT).show();
			}
			else
			{
				// Code 18 routes the result to the handler's comment branch. The picture id is
				// read now, at click time.
				CommentSubmitTask task = new CommentSubmitTask(owner,
						owner.handler, 18,
						owner.commentText, CirclePictureFragment.selectedPictureId);
				task.execute();
			}
    	    break;
    	default:
    		break;
    	}
	}
}
