// Stand-in for the Sina Weibo SDK's WeiboException (not served as a jar): only the members this app calls.
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {

    public WeiboException(String message) {
        super(message);
    }
}
