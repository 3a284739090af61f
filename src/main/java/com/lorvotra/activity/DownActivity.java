/*
 * Downloads an APK from the "url" intent extra to a local storage file, showing progress in
 * kilobytes, then plays the notification sound and opens the system installer on it. onCreate
 * finishes at once when the url or the app name is missing; otherwise initDialog and startDownload
 * run, and the FileDownloadTask reports back through the DownloadListener2 callbacks. A failure
 * dismisses the progress and shows a message dialog.
 */
package com.lorvotra.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import com.lorvotra.ActivityDownDialogCallback;
import com.lorvotra.DownloadListener2;
import com.lorvotra.FileDownloadTask;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.Logger;
import com.lorvotra.MessageDialog;
import com.lorvotra.ProgressDialog2;
import com.lorvotra.R;

import java.io.File;
import java.io.IOException;

public class DownActivity extends FullScreenBaseActivity implements DownloadListener2 {
	
	String downloadUrl;
	private String localPath;
	String fileName;
	String appName;
	
	int randomId = (int)(Math.random() * 1000);
	
	private ProgressDialog2 progressDialog2 = null;

	int downloadState = 0;
	
    private Intent createInstallIntent(){  
        Intent intent = new Intent();  
        intent.setAction(Intent.ACTION_VIEW);  
        // Points the installer at localPath, the same file the download writes to, using the APK
        // MIME type.
        intent.setDataAndType(Uri.fromFile(new File(localPath)),
        					  "application/vnd.android.package-archive");
        return intent;  
    } 
	
	void initDialog() {
		progressDialog2 = new ProgressDialog2(this);
		progressDialog2.setTitleRes(R.string.general_msg_downloading);
		// A max of 1 holds until onDownloadStart replaces it with the content length in KB.
		progressDialog2.setMax(1);
		progressDialog2.setMessageRes(R.string.progress_dialog_percentage_fmt);
	}
	
	@Override
	public void onDownloadStart(String path, long contentLength) {
		// The cast applies before the division; for example 5242880 bytes gives 5120 KB as the
		// max.
		progressDialog2.setMax((int)contentLength / 1024);
	}

	@Override
	public void onProgress(String path, long total, long received) {
		// Received bytes are also turned into KB so progress and max share one unit; 1048576 bytes
		// received gives 1024 against a max of 5120.
		int percent = (int)received / 1024;
		// The label shows received and total in KB, for example 1024 / 5120KB.
		String fmt = "已下载:" + received / 1024 + " / " + total / 1024 + "KB";
		progressDialog2.updateProgress(percent, fmt, "%1$s%%");		
	}

	public void startDownload() {
		progressDialog2.showProgress(true);
		FileDownloadTask task = new FileDownloadTask("", this, 
				downloadUrl, 
				localPath, 0L);
		task.execute(downloadUrl);
	}

	@Override
	public void onDownloadBegin(String path) {
		
	}

  @Override
  public void onDownloadComplete(String path) {
  	try {
	    // Sound errors are only printed, so a failed sound never stops the install step below.
	    MediaPlayer mediaPlayer = new MediaPlayer();
	    mediaPlayer.reset();
	    mediaPlayer.setDataSource(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
	    mediaPlayer.prepare();
	    mediaPlayer.start();
  	}catch (IllegalArgumentException e) {
	    	e.printStackTrace();
	    } catch (SecurityException e) {
	    	e.printStackTrace();
	    } catch (IllegalStateException e) {
	    	e.printStackTrace();
	    } catch (IOException e) {
	    	e.printStackTrace();
	  }
  	
  	// The install intent is started after finish(), so this screen leaves the back stack while the
  	// installer opens.
  	this.finish();
    startActivity(createInstallIntent());
  }

	@Override
	public void onDownloadFailed(String reason) {
		progressDialog2.dismiss();
		MessageDialog.create(context)
		.setMessageRes(R.string.download_fail)
		.setListener(new ActivityDownDialogCallback(this))
		.buildAndShow();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.down_art_view);
		fileName = "lorvotra.apk";
		// The download target is the storage file named by fileName, resolved through
		// Logger.getStorageFile.
		localPath = Logger.getStorageFile(fileName,false, true,false).toString();
		appName = getResources().
				 getText(R.string.app_name).toString();
		
		if(getIntent().getExtras() != null) {
			downloadUrl = getIntent().getExtras().getString("url");
		}

		// A missing or empty url or app name ends the activity before the dialog is built or any
		// download starts.
		if(downloadUrl == null 
		|| downloadUrl.length() <= 0 
		|| appName == null 
		|| appName.length() <= 0) {
			this.finish();
			return;
		}
		
		initDialog();
		startDownload();
	}

	@Override
	public void onPause() {
		super.onPause();
		// progressDialog2 stays null when onCreate returned early before initDialog ran.
		if(progressDialog2 != null) {
			progressDialog2.dismiss();
		}
		
	}
}
