// Stand-in for the WeChat SDK's WXWebpageObject (not served as a jar): only the members this app calls.
package com.tencent.mm.sdk.openapi;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
