// Stand-in for the WeChat SDK's com.tencent.mm.algorithm.Base64 (not served as a jar): only the members this app calls, handed on to java.util.Base64.
package com.tencent.mm.algorithm;

public class Base64 {

    /** Decodes standard Base64 text; line breaks in it are skipped. */
    public static byte[] decode(byte[] encoded) {
        return java.util.Base64.getMimeDecoder().decode(encoded);
    }
}
