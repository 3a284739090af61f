/*
 * Drives one share. share stores the title and id, ShareLoadTask fetches the share details while
 * the loading view shows, prepareIcon downloads the icon if there is one, and showShareDialog
 * hands the data to ShareManager2. Hosts forward onActivityResult so the Weibo client can finish
 * authorisation.
 */
package com.lorvotra;

import android.content.Context;
import android.content.Intent;

import com.lorvotra.model.ShareObjectModel;

public class ShareController {
    Context context;
    String shareTitle;
    long shareId;
    LoadingManager loadingManager;
    ShareManager2 shareManager;
    ShareObjectModel shareObject;

    public ShareController(Context ctx) {
        this.context = ctx;
        loadingManager = LoadingManager.getInstance(ctx);
        shareManager = new ShareManager2(ctx);
        // This receiver stays registered until unregisterReceiver() is called.
        shareManager.registerReceiver();
    }

    /**
     * The host calls this when it is destroyed.
     */
    public void unregisterReceiver() {
        shareManager.unregisterReceiver();
    }

    void loadShareInfo() {
        new ShareLoadTask(this).execute(new String[0]);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        shareManager.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Each call overwrites the title and id and starts a new load. The title is the lookup key for
     * the request and later becomes the stat tag.
     */
    public void share(String shareTitle, long shareId) {
        this.shareTitle = shareTitle;
        this.shareId = shareId;
        loadShareInfo();
    }

    /**
     * When the icon URL is empty, the dialog opens at once. Otherwise ShareImageCallback opens it
     * after the download, and the joined relative path is recorded as the image file. Either way
     * the loading view is hidden as soon as this method returns from starting the work.
     */
    void prepareIcon() {
        if (shareObject.getIconUrl().length() > 0) {
            ImageLoader2 request = new ImageLoader2(false, 0, 0, 0);
            String path = FileUtils.hashedSavePath("img_play/", shareObject.getIconUrl(), "");
            request.localFilePath = path;
            String rpath = FileUtils.joinPath("img_play/", shareObject.getIconUrl(), "");
            shareObject.setIconFileName(rpath);
            request.startLoading(context, shareObject.getIconUrl(), "", new ShareImageCallback(this));
        } else {
            showShareDialog();
        }
        loadingManager.hideLoadingView();
    }

    void showShareDialog() {
        shareManager.setShareParams(shareObject.getShareTitle(), this.shareId, this.shareTitle);
        shareManager.setShareDesc(shareObject.getShareDesc());
        shareManager.setUrl(shareObject.getUrl());
        shareManager.setImageFile(shareObject.getIconFileName());
        shareManager.showShareDialog();
    }
}
