/*
 * Returns the parsed object only when the text parses and has an id key; malformed text and an
 * answer without id both give null.
 */
package com.lorvotra;

import org.json.JSONObject;

/**
 * Reads a Weibo user answer: the user object when it carries an id, else null.
 */
public class UserInfoParser {

    public static JSONObject parse(String json) {
        try {
            JSONObject user = new JSONObject(json);
            return user.has("id") ? user : null;
        } catch (Exception e) {
            return null;
        }
    }
}
