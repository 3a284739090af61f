// Stand-in for the WeChat SDK's SendMessageToWX (not served as a jar): only the members this app calls.
package com.tencent.mm.sdk.openapi;

public class SendMessageToWX {

    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;

        public WXMediaMessage message;
        public int scene;

        /** The type number of a send-message request. */
        @Override
        public int getType() {
            return 2;
        }
    }
}
