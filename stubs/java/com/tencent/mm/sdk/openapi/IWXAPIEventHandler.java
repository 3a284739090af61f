// Stand-in for the WeChat SDK's IWXAPIEventHandler (not served as a jar): only the members this app calls.
package com.tencent.mm.sdk.openapi;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
