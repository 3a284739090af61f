// Stand-in for the WeChat SDK's WXMediaMessage (not served as a jar): only the members this app calls.
package com.tencent.mm.sdk.openapi;

public class WXMediaMessage {

    /** What a message carries: text, a web page. */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
