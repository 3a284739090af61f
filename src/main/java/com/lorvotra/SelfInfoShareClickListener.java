/*
 * Gathers share data from the cached Login and CheckIMEI responses and hands it to the activity's
 * saveUserInfo. The download link comes from the CheckIMEI response when present and non-empty, or
 * from a fixed fallback otherwise. The share icon is written to phototemp once from a drawable,
 * and the description comes from the Login response or is empty.
 */
package com.lorvotra;

import android.graphics.BitmapFactory;
import android.view.View;

import com.lorvotra.activity.SelfInfoActivity;
import com.lorvotra.model.LoginRespModel;
import com.lorvotra.model.RespCheckIMEIModel;

public class SelfInfoShareClickListener implements View.OnClickListener {

    /**
     * Path passed to saveUserInfo. shareIconGetter is the file name checked and written under
     * phototemp/, so the two must name the same file.
     */
    static String shareIconUrl = "phototemp/logo.png";
    static String shareIconGetter = "logo.png";

    final SelfInfoActivity activity;

    public SelfInfoShareClickListener(SelfInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        LoginRespModel loginModel = (LoginRespModel) AppStateManager.getInstance().getCachedResponse("Login");
        RespCheckIMEIModel respModel = (RespCheckIMEIModel) AppStateManager.getInstance().getCachedResponse("CheckIMEI");
        String appDownloadUrl = null;
        if(respModel != null){
            appDownloadUrl = respModel.getShareMainUrl();
        }
        // Covers both a missing CheckIMEI response and an empty share URL in that response.
        if (!StringUtils.isNotEmpty(appDownloadUrl)) {
            appDownloadUrl = "http://play.portal.example/wap.html";
        }
        if (!Logger.fileExists(shareIconGetter, "phototemp/")) {
            Logger.saveBitmap(shareIconGetter, "phototemp/", BitmapFactory.decodeResource(activity.getResources(), 2130837977));
        }

        if (loginModel != null) {
            Logger.log("jdoe debug:myShare->loginModel.getShareUrl()=" + loginModel.getShareUrl()
                    + ";loginModel.getShareDesc()=" + loginModel.getShareDesc());
        }

        activity.saveUserInfo("乐玩馆", loginModel != null ? loginModel.getShareDesc() : "", appDownloadUrl, shareIconUrl);
    }
}
