// Stand-in for the WeChat SDK's WXTextObject (not served as a jar): only the members this app calls.
package com.tencent.mm.sdk.openapi;

public class WXTextObject implements WXMediaMessage.IMediaObject {
    public String text;
}
