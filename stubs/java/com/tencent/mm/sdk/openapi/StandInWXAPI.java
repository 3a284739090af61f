// Stand-in for the WeChat app behind the WeChat SDK's IWXAPI (not served as a jar): the implementation WXAPIFactory hands out.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * No WeChat exists here: each request is accepted and answered with ERR_OK, calling the app back the way
 * WeChat does, through its package's wxapi.WXEntryActivity.
 */
class StandInWXAPI implements IWXAPI {
    /** Extra of the call-back intent: the transaction of the request it answers. */
    static final String EXTRA_TRANSACTION = "wx_resp_transaction";

    /** The request sent and not answered yet (one WeChat per process). */
    private static BaseReq pending;

    private final Context context;

    StandInWXAPI(Context context) {
        this.context = context;
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public void unregisterApp() {
    }

    @Override
    public boolean isWXAppInstalled() {
        // Always true here, even with no WeChat on the device, where the SDK checks for the
        // installed app.
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        synchronized (StandInWXAPI.class) {
            pending = req;
        }
        Intent back = new Intent();
        back.setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity");
        back.putExtra(EXTRA_TRANSACTION, String.valueOf(req.transaction));
        if (!(context instanceof Activity)) {
            back.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(back);
        } catch (RuntimeException e) {
            Log.w("IWXAPI", "no WXEntryActivity to answer " + req.transaction, e);
        }
        return true;
    }

    /** Answers the pending request when the intent is WeChat's call-back for it. */
    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        String transaction = intent == null ? null : intent.getStringExtra(EXTRA_TRANSACTION);
        synchronized (StandInWXAPI.class) {
            if (transaction == null || pending == null || !transaction.equals(String.valueOf(pending.transaction))) {
                return false;
            }
            pending = null;
        }
        BaseResp resp = new BaseResp();
        // Every answer here is ERR_OK; WeChat can also answer with a cancel or a denial.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        handler.onResp(resp);
        return true;
    }
}
