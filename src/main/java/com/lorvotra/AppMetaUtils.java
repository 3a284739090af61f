/*
 * Static helpers that read an application meta-data string from the manifest and store a bind flag
 * in the default shared preferences.
 */
package com.lorvotra;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;

public class AppMetaUtils
{
    public static String readMetaData(Context context, String key) {
        String value = null;
        // Returns null for a null context or key, an unknown package name, a missing meta-data
        // bundle or a missing key; Bundle.getString also yields null when the value under the key
        // is not a String.
        if (context == null || key == null)
            return value;
        
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            if (appInfo != null) {
                Bundle metaData = appInfo.metaData;
                if (metaData != null) {
                    value = metaData.getString(key);
                }
            }         
        } catch (PackageManager.NameNotFoundException e) {
        }
        return value;
    }
    
    public static String cachedValue = "";
    
    public static void saveBindFlag(Context context, boolean doBind) {
        // Stored as the string ok or not under bind_flag; commit writes synchronously and its
        // boolean result is ignored.
        String flag = doBind ? "ok" : "not";
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("bind_flag", flag);
        edit.commit();
    }
}
