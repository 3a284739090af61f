/*
 * Hosts a web game for one play id inside an XWalkView. onCreate reads playId from the intent and
 * looks up a RespViewPlayModel cached under "ViewPlay"+playId. Only when that model exists does it
 * set the orientation and controls, load the game URL and create the share helper. Notices from
 * the page enter through dispatchNotice; processNotice keeps the latest one and uploads positive
 * scores, while onNotice opens the share dialog through downloader. onResume and onDestroy record
 * reports tagged with playId, and onDestroy also releases the receiver and the web view.
 */
package com.lorvotra.activity.game;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvotra.ApiClient;
import com.lorvotra.AppStateManager;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.FileUtils;
import com.lorvotra.PKGameResult;
import com.lorvotra.R;
import com.lorvotra.ShareManager2;
import com.lorvotra.StringUtils;
import com.lorvotra.WebViewGameCloseListener;
import com.lorvotra.WebViewGameRetryListener;
import com.lorvotra.WebViewGameUploadTask;
import com.lorvotra.WebViewGameXWalkClient;
import com.lorvotra.model.RespViewPlayModel;

import org.xwalk.core.XWalkView;

public class WebViewGameActivity extends FullScreenBaseActivity {

    /**
     * Play id from the "playId" extra; it is 0 until onCreate runs and is reused by the score
     * upload, the share parameters and both lifecycle reports.
     */
    int playId = 0;
    /**
     * Last notice whose op was "update" or "score"; notices with any other op leave it unchanged.
     */
    public PKGameResult notice = null;

    /**
     * Share helper, created only when a cached model was found, so it can stay null for the whole
     * life of the activity.
     */
    ShareManager2 downloader;
    XWalkView webView;

    /**
     * The receiver registered here is unregistered in onDestroy, which checks for null because
     * this method may never have run.
     */
    private void initDownloader() {
        downloader = new ShareManager2(context);
        downloader.registerReceiver();
    }

    /**
     * Static entry point so other classes can forward page notices into the private processNotice.
     */
    public static void dispatchNotice(WebViewGameActivity activity, PKGameResult notice) {
        activity.processNotice(notice);
    }

    /**
     * Sets the client before load so events from the first page load already go through it. The
     * query is appended to the download URL, e.g.
     * "<downloadUrl>?platform=android&clientname=android_lorvotra_ipay&clientcode=147".
     */
    private void loadPlayPage(RespViewPlayModel model) {
        webView = (XWalkView) findViewById(R.id.webView);
        WebViewGameXWalkClient client = new WebViewGameXWalkClient(this, webView);
        webView.setXWalkClient(client);
        final StringBuffer buffer = new StringBuffer();
        buffer.append(model.getDownloadUrl()).append("?");
        buffer.append("platform=").append("android");
        buffer.append("&clientname=").append("android_lorvotra_ipay");
        int clientCode = 147;
        buffer.append("&clientcode=").append(clientCode);
        final String urlString = buffer.toString();
        webView.load(urlString, null);
    }

    /**
     * Ops are matched with StringUtils.isEqual. "update" only stores the notice. "score" stores it
     * and parses the score, which stays -1 if parsing fails, so a non-numeric, zero or negative
     * score never uploads. For a score of "120", the app state flags are set and an upload runs
     * with playId, ApiClient.buildNo(), 120 and the record.
     */
    private void processNotice(PKGameResult recvNotice) {
        if(StringUtils.isEqual("update", recvNotice.getOp())) {
            notice = recvNotice;
        } else if(StringUtils.isEqual("score", recvNotice.getOp())) {
            notice = recvNotice;
            int score = -1;
            try { score = Integer.valueOf(recvNotice.getScore()); } catch(Exception e) { e.printStackTrace(); }
            if(score > 0) {
                AppStateManager.getInstance().setLoggedIn(true);
                AppStateManager.getInstance().setDebugMode(true);
                String record = recvNotice.getRecord();
                WebViewGameUploadTask uploadTask = new WebViewGameUploadTask(this, playId, ApiClient.buildNo(), score, record);
                uploadTask.execute();
            }
        }
    }

    /**
     * Orientation value 1 hides the control bar and forces landscape, so setupControls never runs
     * and no close or share listeners are attached; any other value keeps the current orientation
     * and wires the bar.
     */
    private void applyOrientation(RespViewPlayModel model) {
        if(1 == model.getOrientation()) {
            final View controlLayout = findViewById(R.id.control_layout);
            controlLayout.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setupControls(model);
        }
    }

    /**
     * The close button gets WebViewGameCloseListener. The R.id.next button shows the share icon
     * but is wired to WebViewGameRetryListener. The label shows the model title.
     */
    private void setupControls(RespViewPlayModel model) {
        ImageButton close = (ImageButton)findViewById(R.id.close);
        close.setImageResource(R.drawable.icon_back2x);
        close.setOnClickListener(new WebViewGameCloseListener(this));
        ImageButton share = (ImageButton)findViewById(R.id.next);
        share.setImageResource(R.drawable.head_btn_share);
        share.setOnClickListener(new WebViewGameRetryListener(this));

        TextView tv = (TextView)findViewById(R.id.label);
        tv.setText(model.getTitle());
    }

    /**
     * A null result does nothing. Otherwise the share image is taken from a local "phototemp/"
     * path built from the file name in the icon URL.
     */
    public void onNotice(PKGameResult result) {
        if(result!=null){
            final String photo = "phototemp/" + FileUtils.getFileNameOrNull(result.getIconUrl());
            shareGame(result.getTitle(), result.getShareDesc(), result.getUrl(), photo);
        }
    }

    /**
     * All share fields are set on downloader before showShareDialog, so the dialog opens with this
     * game's title, description, link and image, tagged with playId and "Play".
     */
    protected void shareGame(String name, String content, String url, String photo) {
        downloader.setShareParams(name, playId, "Play");
        downloader.setShareDesc(content);
        downloader.setUrl(url);
        downloader.setImageFile(photo);
        downloader.showShareDialog();
    }

    /**
     * Forwards every result to downloader so that share flows started from its dialog can
     * complete.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        this.downloader.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_frame);

        // The model must already be cached under "ViewPlay"+playId, for example "ViewPlay42" for
        // play id 42. If it is missing, the screen stays empty and webView and downloader remain
        // null.
        final Bundle bundle = getIntent().getExtras();
        playId = bundle.getInt("playId");
        final String cacheKey = "ViewPlay" + playId;
        RespViewPlayModel viewPlayModel = (RespViewPlayModel)AppStateManager.getInstance().getCachedResponse(cacheKey);
        if(viewPlayModel != null) {
            // Orientation is applied before the page loads, and the share helper is created last.
            applyOrientation(viewPlayModel);
            loadPlayPage(viewPlayModel);
            initDownloader();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Records a report with second argument 2 on destroy, paired with 1 in onResume, both
        // carrying playId.
        AppStateManager.getInstance().addReport(1, 2, 0, playId, null, null);
        if(downloader!=null) {
            downloader.unregisterReceiver();
        }
        if(webView!=null) {
            webView.onDestroy();
        }
    }

    /**
     * Back finishes the activity at once instead of going back through the game page's history,
     * and returns true to consume the key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppStateManager.getInstance().addReport(1, 1, 0, playId, null, null);
    }

}
