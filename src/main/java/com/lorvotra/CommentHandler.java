/*
 * Main-thread dispatcher for the two-step picture post from SelfCommentActivity. what 3 comes from
 * AddPictureTask with the registered picture and launches AddPictureCustomTask to upload the file
 * behind activity.imageUri. what 4 means registration failed. 5 and 6 are the upload's success and
 * failure.
 */
package com.lorvotra;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lorvotra.activity.circle.SelfCommentActivity;
import com.lorvotra.model.ReqAddPictureCustomModel;
import com.lorvotra.model.RespAddPictureModel;

public class CommentHandler extends Handler {
	final SelfCommentActivity activity;

	public CommentHandler(SelfCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
		case 3:
			// picture registered: upload the file itself
			RespAddPictureModel respPicture = (RespAddPictureModel) msg.obj;

			// In case 3 msg.obj is the response AddPictureTask parsed. Its raw URL and id are
			// copied into the upload request, and the extension is taken from the resolved file
			// path with its dot included.
			ReqAddPictureCustomModel uploadPictureModel = new ReqAddPictureCustomModel();
			uploadPictureModel.setUrl(respPicture.getRawUrl());
			uploadPictureModel.setId(respPicture.getId());
			uploadPictureModel.setUri(activity.imageUri);
			String imagePath = FileUtils.getPathFromUri(activity.context,
					activity.imageUri);
			uploadPictureModel.setFilePath(imagePath);
			uploadPictureModel.setExt(FileUtils
					.getExtensionWithDot(imagePath));
			// The upload reports to the handler returned by getLocationHandler, so cases 5 and 6
			// arrive wherever that handler is.
			new AddPictureCustomTask(activity,
					SelfCommentActivity.getLocationHandler(activity),
					uploadPictureModel).execute();
			break;
		case 4:
			activity.cacheManager.hideLoadingView();
			Toast.makeText(activity.context, "发送失败，请重新尝试。",
					Toast.LENGTH_LONG).show();
			break;
		case 5:
			// RESULT_OK is set before finish so the calling screen receives it.
			activity.setResult(activity.RESULT_OK);
			activity.finish();
			Toast.makeText(activity.context, "发送成功。", Toast.LENGTH_SHORT)
					.show();
			break;
		// AddPictureCustomTask has already hidden the loading view before it posts 6, so this case
		// only shows the toast.
		case 6:
			Toast.makeText(activity.context, "发送失败，请重新尝试。",
					Toast.LENGTH_LONG).show();
			break;
		}

	}

}
