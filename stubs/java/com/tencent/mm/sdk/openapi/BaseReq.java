// Stand-in for the WeChat SDK's BaseReq (not served as a jar): only the members this app calls.
package com.tencent.mm.sdk.openapi;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
