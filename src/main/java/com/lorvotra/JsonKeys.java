/*
 * String fields that each hold the exact text of one JSON key. The fields are public, static and
 * not final, so any code can reassign a key, and that change is seen by every later reader of the
 * field.
 */
package com.lorvotra;

public class JsonKeys {
    public static String userIdKey = "UserID";
    public static String noKey = "No";
    public static String authCodeKey = "AuthCode";
    public static String userNameKey = "UserName";
    public static String userTitleKey = "UserTitle";
    public static String passwordKey = "Password";
    public static String mobileNoKey = "MobileNo";
    public static String aboutKey = "About";
    public static String clientCodeKey = "ClientCode";
    public static String versionKey = "Version";
    public static String downUrlKey = "DownUrl";
    public static String introKey = "Intro";
    public static String commentUrlKey = "CommentUrl";
    public static String sizeKey = "Size";
    public static String releaseTimeKey = "ReleaseTime";
    public static String ipKey = "IP";
    public static String mustUpgradeKey = "MustUpgrade";
    public static String faceUrlKey = "FaceUrl";
    public static String coverUrlKey = "CoverUrl";
    public static String signatureKey = "Signature";
}
