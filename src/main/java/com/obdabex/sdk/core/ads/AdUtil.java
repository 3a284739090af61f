/*
 * Static helpers for the ad code: a Base64 encoder with its own alphabet, HTTP GET and POST
 * helpers that return JSON text with "{}" as the failure value, carrier-aware connection opening,
 * package and network queries, and dispatch of ad click actions. handleActionUrl reads an "act"
 * code. It then either posts AppLaunchTask or BrowserDownloadTask to the AdView's handler or
 * starts an Intent directly, and both tasks fall back to openBrowser. hasAppActivity stores its
 * result in the shared static appActivityFound. Most methods catch exceptions, log them and return
 * a default value instead of throwing.
 */
package com.obdabex.sdk.core.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.obdabex.sdk.AdView;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public final class AdUtil {

    /**
     * Written only by hasAppActivity and never cleared here, so once a matching activity has been
     * found, later calls return true even if their own lookup fails.
     */
    public static boolean appActivityFound = false;
    public static String rcmdFileName = "rcmdlist.txt";

    // public constant part //////////////////////////////////////////////////
    public static char[] base64Alphabet = "0Ge5Q6wnuBML3Wg-8s7kAjOr2xohRHif1CczEXDKq_VaUPJdYpy9TSNvIFmbZ4tl".toCharArray();

    /**
     * base64 编码，将二进制数据编码成ascii，和标准base64字典有所区别
     *
     */
    public static String encodeBase64(byte[] data) {
        // Each full 3-byte group becomes four 6-bit indices into base64Alphabet. A trailing 1 or 2
        // bytes give 2 or 3 characters plus "==" or "=". For example, 4 input bytes give 4
        // characters for the group and then 2 characters plus "==", 8 in total. Empty input
        // returns an empty string.
        StringBuilder encodeString = new StringBuilder();
        int originLen = data.length;
        int fullCount = originLen / 3;
        //每3byte 生成4个ascii
        for (int i = 0; i < fullCount; i++) {
            // The top six bits of the first byte; masking with 0x3F keeps every index in 0..63,
            // inside the 64-character alphabet.
            int v = (0x3F & (data[i * 3] >> 2));
            encodeString.append(base64Alphabet[v]);
            // The low two bits of the first byte, shifted up, become the high bits and the top
            // four bits of the second byte the low bits; the final mask bounds the index.
            v = ((0x3F & (data[i * 3] << 4)) + (data[i * 3 + 1] >> 4)) & 0x3F;
            encodeString.append(base64Alphabet[v]);
            v = ((0x3C & (data[i * 3 + 1] << 2)) + (data[i * 3 + 2] >> 6)) & 0x3F;
            encodeString.append(base64Alphabet[v]);
            // The third byte's low six bits form the fourth character.
            v = (0x3F & (data[i * 3 + 2]));
            encodeString.append(base64Alphabet[v]);
        }

        int remainCount = originLen % 3;
        int v = 0;
        if (remainCount == 1) {
            // 如果除以3的余数是1，则只生成2个ascii和两个'='填充符
            v = (0x3F & (data[fullCount * 3] >> 2));
            encodeString.append(base64Alphabet[v]);
            // With one leftover byte, only its low two bits move into the second index, whose low
            // four bits are therefore always zero.
            v = (0x30 & (data[fullCount * 3] << 4)) & 0x3F;
            encodeString.append(base64Alphabet[v]);
            encodeString.append("==");
        } else if (remainCount == 2) {
            // 如果除以3的余数是2，则只生成3个ascii和一个填充符'='
            v = (0x3F & (data[fullCount * 3] >> 2));
            encodeString.append(base64Alphabet[v]);
            v = ((0x30 & (data[fullCount * 3] << 4)) + (data[fullCount * 3 + 1] >> 4)) & 0x3F;
            encodeString.append(base64Alphabet[v]);
            // With two leftover bytes, the third index holds the second byte's low four bits
            // shifted up, and its two lowest bits are zero.
            v = (0x3C & (data[fullCount * 3 + 1] << 2)) & 0x3F;
            encodeString.append(base64Alphabet[v]);
            encodeString.append("=");
        }
        return encodeString.toString();
    }

    /**
     * Opens a direct connection (no proxy selection) with a 6-second connect timeout and caching
     * off, then decodes the body. Returns null when any step throws or the data is not a decodable
     * image.
     */
    public static Bitmap downloadBitmap(String url) {
        Bitmap bmp = null;
        try {
            HttpURLConnection con = (HttpURLConnection) (new URL(url))
                    .openConnection();
            con.setConnectTimeout(6000);
            con.setDoInput(true);
            con.setUseCaches(false);
            InputStream is = con.getInputStream();
            bmp = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            AdLog.log(e);
        }
        return bmp;
    }

    public static boolean hasAppActivity(Context context) {
        // Compares each activity declared by the host package with getAppActivityName(). Any
        // exception is logged and leaves appActivityFound as it was.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_ACTIVITIES);
            ActivityInfo[] activity = packageInfo.activities;
            String name = getAppActivityName();
            for (int i = 0; i < activity.length; i++) {
                if (activity[i].name.equals(name)) {
                    appActivityFound = true;
                    break;
                }
            }
        } catch (Exception e) {
            AdLog.log(e);
        }
        AdLog.log("hasAppActivity:" + appActivityFound);
        return appActivityFound;
    }

    public static boolean deleteExternalFile(String fileName) {
        // Acts only when external storage is mounted. fileName is resolved under the storage root,
        // and false means storage unavailable, file absent or delete failed.
        boolean ret = false;
        AdLog.log("AdUtil.deleteExt", fileName);
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File sd = Environment.getExternalStorageDirectory();
            File theFile = new File(sd + File.separator + fileName);
            if (theFile.exists()) {
                ret = theFile.delete();
            }
        }
        return ret;
    }

    /**
     * Picks a route without connecting. Available Wi-Fi means a direct connection. Otherwise, a
     * mobile APN whose extra info starts with cmwap, uniwap or 3gwap uses wapProxy, ctwap uses
     * ctWapProxy, and anything else goes direct. For example, extra info "CMWAP" is lowercased to
     * "cmwap" and uses wapProxy. Timeouts are applied to whichever connection was chosen.
     */
    public static HttpURLConnection openConnection2(Context context, String url,
                                                    int connectTimeout, int readTimeout) throws IOException {
        URL u = new URL(url);
        HttpURLConnection connection;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Wi-Fi is checked first, so it wins even when mobile data is also available.
        if (wifi != null && wifi.isAvailable()) {
            AdLog.log("", "WIFI is available");
            connection = (HttpURLConnection) u.openConnection();
        } else if (mobile != null && mobile.isAvailable()) {
            String extranetInfo = mobile.getExtraInfo();
            String extranetInfo2 = "";
            // Null extra info is never lowercased; it matches no prefix below, so the connection
            // goes direct.
            if (extranetInfo != null) {
                extranetInfo2 = extranetInfo.toLowerCase();
            }

            AdLog.log("current APN", extranetInfo2);
            if (extranetInfo2.startsWith("cmwap") || extranetInfo2.startsWith("uniwap")
                    || extranetInfo2.startsWith("3gwap")) {
                connection = (HttpURLConnection) u.openConnection(wapProxy);
            } else if (extranetInfo2.startsWith("ctwap")) {
                connection = (HttpURLConnection) u.openConnection(ctWapProxy);
            } else {
                connection = (HttpURLConnection) u.openConnection();
            }
        } else {
            connection = (HttpURLConnection) u.openConnection();
        }

        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);

        return connection;
    }

    /**
     * Connects to the url and reports whether the request went through.
     */
    public static boolean httpPing(Context context, String url) {
        // True means the connection opened and a status line was read, whatever the status, so a
        // 404 still counts; both timeouts are 10 seconds.
        boolean rt = false;
        try {
            HttpURLConnection hc = openConnection2(context, url, 10000, 10000);
            hc.connect();
            AdLog.log("httpPing:" + hc.getResponseCode());
            hc.disconnect();
            rt = true;
        } catch (Exception e) {
            AdLog.log(e);
        }
        return rt;
    }

    public static String httpGet(Context context, String reqUrl) {
        // Joins response lines with no separators, using a 40 s connect and 60 s read timeout. Any
        // exception returns "{}".
        String rt = "{}";
        try {
            AdLog.log("AdUtil.httpGet  reqUrl=" + reqUrl);
            StringBuilder builder = new StringBuilder();
            final HttpURLConnection hc = openConnection2(context, reqUrl, 40000, 60000);
            hc.connect();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(hc.getInputStream()));
            String lineText = "";

            while ((lineText = reader.readLine()) != null) {
                builder.append(lineText);
            }
            AdLog.log("AdUtil.get", String.format("Header: %d/%d %d %s \t%s",
                    builder.length(), hc.getContentLength(),
                    hc.getResponseCode(), hc.getResponseMessage(), builder));
            if (reader != null) {
                reader.close();
            }
            // A response without a known length (getContentLength() < 0) is replaced by "{error}"
            // even though its body was read, so callers get "{}" for a failure and "{error}" here.
            if (hc.getContentLength() < 0) {
                builder = new StringBuilder("{error}");
            }
            hc.disconnect();
            rt = builder.toString();
        } catch (Exception e) {
            rt = "{}";
            AdLog.log(e);
        }
        return rt;
    }

    public static String httpPost(Context context, String url, String reqStr) {
        // Posts reqStr through DefaultHttpClient rather than openConnection2, so no APN proxy is
        // chosen. The body is returned only for status 200; any other status or an exception
        // leaves "{}".
        String rt = "{}";
        HttpPost httpPost = new HttpPost(url);
        try {
            httpPost.setEntity(new StringEntity(reqStr));
            HttpResponse httpResp = new DefaultHttpClient().execute(httpPost);
            if (httpResp.getStatusLine().getStatusCode() == 200) {
                rt = EntityUtils.toString(httpResp.getEntity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rt;
    }

    public static String httpPostJson(Context context, String url, JSONObject json) {
        // Same flow as httpPost, with a JSON content type header and json.toString() as the body.
        String rt = "{}";
        HttpPost httpPost = new HttpPost(url);
        httpPost.addHeader("Content-Type", "application/json");
        try {
            httpPost.setEntity(new StringEntity(json.toString()));
            HttpResponse httpResp = new DefaultHttpClient().execute(httpPost);
            if (httpResp.getStatusLine().getStatusCode() == 200) {
                rt = EntityUtils.toString(httpResp.getEntity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rt;
    }

    public static boolean hasPermission(Context context, String permission) {
        // -1 is PackageManager.PERMISSION_DENIED; any other result is treated as granted.
        boolean rt = (context.checkCallingOrSelfPermission(permission) != -1);
        AdLog.log("hasPermission ", rt + " | " + permission);
        return rt;
    }


    public static JSONArray toJsonArray(List<String[]> list) {
        // Each String[] becomes an inner array in list order; for example, rows {"a","b"} and
        // {"c"} give [["a","b"],["c"]]. An exception ends the loop and returns the rows built so
        // far.
        JSONArray ja = new JSONArray();
        try {
            for (int i = 0; i < list.size(); i++) {
                JSONArray ja0 = new JSONArray();
                for (int k = 0; k < list.get(i).length; k++) {
                    ja0.put(list.get(i)[k]);
                }
                ja.put(ja0);
            }
        } catch (Exception e) {
            AdLog.log(e);
        }
        return ja;
    }

    /**
     * 判断程序是否安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // NameNotFoundException means not installed; the package name must also match the returned
        // info.
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(packageName, 0);
            return info != null && packageName.equals(info.packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getAppActivityName() {
        // Both hasAppActivity and AppLaunchTask depend on this exact class name under the package
        // reported by AdView.getProxyPackName().
        return AdView.getProxyPackName() + ".AppActivity";
    }

    public static void openBrowser(Context context, String url) {
        // Prefers the launch intent of a known browser package. Otherwise a plain Intent is left
        // for the system to resolve.
        Intent intent = new Intent();
        if (isPackageInstalled(context, "com.google.android.browser")) {
            intent = context.getPackageManager().getLaunchIntentForPackage(
                    "com.google.android.browser");
        } else if (isPackageInstalled(context, "com.android.browser")) {
            intent = context.getPackageManager().getLaunchIntentForPackage(
                    "com.android.browser");
        }
        // Data and action overwrite whatever the launch intent carried. NEW_TASK lets this start
        // from a non-Activity context.
        intent.setData(Uri.parse(url));
        intent.setAction("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static JSONObject handleActionUrl(final Context context, final AdView adView, final JSONObject jsonActionUrl) {

        // Reads the required "url" and an "extra" JSON string (default "{}") whose "act" chooses
        // the action: 1 launch, 2 download, 3 view, 4 SMS with sms_body, 5 email with subject and
        // text. An empty result means dispatched. With the default extra, getInt("act") throws and
        // the result is {"reason":"action failed:<url>"}.
        JSONObject result = new JSONObject();

        try {

            final String actionUrl = jsonActionUrl.getString("url");
            final String extra = jsonActionUrl.optString("extra", "{}");

            final JSONObject obj = new JSONObject(extra);
            AdLog.log("handleActionUrl extra:" + obj + " url:" + actionUrl);
            switch (obj.getInt("act")) {
                case 1: // app launch
                    // Cases 1 and 2 are posted to adView.handler and run later, so their failures
                    // never reach the returned result.
                    adView.handler.post(new AppLaunchTask(context, actionUrl, obj, adView));
                    break;
                case 2: // app download
                    adView.handler.post(new BrowserDownloadTask(context, obj, actionUrl));
                    break;
                case 3: // brower open url
                    // Cases 3 to 5 start activities at once on the calling thread. A missing key
                    // such as sms_body throws before the intent starts and lands in the catch
                    // below.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl)));
                    break;
                case 4: // send SMS
                    Uri uri = Uri.parse(actionUrl);
                    Intent sms = new Intent(Intent.ACTION_SENDTO, uri);
                    sms.putExtra("sms_body", obj.getString("sms_body"));
                    context.startActivity(sms);
                    break;
                case 5: // send Email
                    Intent emailIntent = new Intent("android.intent.action.SENDTO");
                    emailIntent.setData(Uri.parse(actionUrl));
                    emailIntent.putExtra("android.intent.extra.SUBJECT", obj.getString("subject"));
                    emailIntent.putExtra("android.intent.extra.TEXT", obj.getString("text"));
                    context.startActivity(emailIntent);
                    break;
                default:
                    AdLog.warn("no action found");
                    result.put("reason", "no action found");
                    break;
            }

        } catch (Exception e) { // something went wrong, report the failed url
            AdLog.log("handleActionUrl exception:" + e);
            try {
                result.put("reason", "action failed:" + jsonActionUrl.optString("url"));
            } catch (Exception ignore) {
                AdLog.log(ignore);
            }
        }
        return result;
    }

    private static boolean isSystemApp(PackageInfo pInfo) {

        // System apps carry FLAG_SYSTEM in their application flags.
        return ((pInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);

    }

    public static JSONArray getInstalledApps(Context ctx) {
        // For each non-system package, records name "p", first install time "t1", last update time
        // "t2", APK file modification time "t3" and versionName "v". t1 and t2 are 0 when
        // unavailable. One exception ends the loop and returns the apps gathered so far.
        JSONArray apps = new JSONArray();
        try {
            PackageManager pm = ctx.getPackageManager();

            for (PackageInfo installPak : pm.getInstalledPackages(0)) {
                if (!isSystemApp(installPak)) {
                    JSONObject app = new JSONObject();
                    app.put("p", installPak.packageName);
                    app.put("t1", getFirstInstallTime(ctx, installPak.packageName));
                    app.put("t2", getLastUpdateTime(ctx, installPak.packageName));
                    app.put("t3", new File(installPak.applicationInfo.sourceDir).lastModified());
                    app.put("v", installPak.versionName);
                    apps.put(app);
                }
            }
        } catch (Exception e) {
            AdLog.log(e);
        }
        return apps;

    }

    public static long getFirstInstallTime(Context ctx, String pkgName) {
        // Reads firstInstallTime reflectively, and only on API level 9 or higher, where the field
        // exists. Lower levels and any failure return 0.
        long ts = 0;
        try {
            int sdk = Integer.parseInt(Build.VERSION.SDK);
            if (sdk >= 9) {
                PackageInfo info = ctx.getPackageManager().getPackageInfo(
                        pkgName, 0);
                Field field = PackageInfo.class.getField("firstInstallTime");
                field.setAccessible(true);
                return (Long) field.get(info);
            }
        } catch (Exception e) {
            String msg = "获取 " + pkgName + "的最早安装时间失败";
            AdLog.log(msg);
        }
        return ts;
    }

    public static long getLastUpdateTime(Context ctx, String pkgName) {
        // Same scheme as getFirstInstallTime, reading lastUpdateTime; lower API levels and
        // failures give 0.
        long ts = 0;
        try {
            int sdk = Integer.parseInt(Build.VERSION.SDK);
            if (sdk >= 9) {
                PackageInfo info = ctx.getPackageManager().getPackageInfo(
                        pkgName, 0);
                Field field = PackageInfo.class.getField("lastUpdateTime");
                field.setAccessible(true);
                return (Long) field.get(info);
            }
        } catch (Exception e) {
            String msg = "获取 " + pkgName + "的最后更新时间失败";
            AdLog.log(msg);
        }
        return ts;
    }

    public static Bitmap readBitmapFromJar(String fName) {
        // Loads "/res/" + fName from AdUtil's class path. Timeouts of 0 mean no limit, and an
        // IOException gives null after the stream is closed.
        Bitmap bitmap = null;
        URL url = AdUtil.class.getResource("/res/" + fName);
        InputStream is = null;
        try {
            URLConnection jarUrl = url.openConnection();
            jarUrl.setConnectTimeout(0);
            jarUrl.setReadTimeout(0);
            jarUrl.setUseCaches(false);
            jarUrl.connect();
            is = jarUrl.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException ioe) {
            AdLog.log("AdUtil.readFromJar", ioe);
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                AdLog.log("AdUtil.readFromJar", e);
            }
        }
        return bitmap;
    }

    public static String getNetworkType(Context ctx) {
        // Returns "wifi" for an active Wi-Fi link, the lowercased subtype name otherwise (for
        // example "LTE" becomes "lte"), "unkown" as spelled here when there is no subtype name,
        // and "none" with no active connection.
        String type = null;
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nt = cm.getActiveNetworkInfo();
            if (nt != null && nt.isConnectedOrConnecting()) {
                if (nt.getType() == ConnectivityManager.TYPE_WIFI) {
                    return "wifi";
                }
                type = "unkown";
                if (nt.getSubtypeName() != null) {
                    type = nt.getSubtypeName().toLowerCase();
                }
            } else {
                type = "none";
            }
        } catch (Exception e) {
            // a failure while reading the subtype keeps the value found so far
            if (type == null) {
                type = "none";
            }
            AdLog.log(e);
        }
        return type;
    }

    /**
     * 电信代理配置
     */
    private static final Proxy ctWapProxy =
            new Proxy(Proxy.Type.HTTP, new InetSocketAddress("10.0.0.200", 80));

    /**
     * 移动、联通代理配置
     */
    private static final Proxy wapProxy =
            new Proxy(Proxy.Type.HTTP, new InetSocketAddress("10.0.0.172", 80));

}
