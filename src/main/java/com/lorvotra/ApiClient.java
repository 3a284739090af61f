/*
 * Builds the app's server requests. Most methods fill an ApiPacket with a command name and a JSON
 * body string and pass it to HttpTransport.execute2, which packs, encrypts, posts and parses it,
 * then returns the same packet with code, message and response body filled in. uploadPicture takes
 * a different path: it compresses an image to a temp file and posts the raw bytes over
 * HttpURLConnection, with the command data in headers. sendModel and sendCommand also drain cached
 * user log records from AppStateManager into the body, and load them back when dispatchResult does
 * not return 1.
 */
package com.lorvotra;

import android.app.Activity;
import android.content.Context;

import com.lorvotra.model.Constant;
import com.lorvotra.model.ProblemModel;
import com.lorvotra.model.ReqAddPictureCustomModel;
import com.lorvotra.model.ReqBaseModel;
import com.lorvotra.model.RespCheckIMEIModel;
import com.lorvotra.model.User;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {

    /**
     * Single shared instance, created on the first getInstance call and never replaced.
     */
    static ApiClient instance = null;

    /**
     * Given to every ApiPacket and HttpTransport call. It is set only when the instance is
     * created, so contexts passed to later getInstance calls are ignored.
     */
    Context context ;

    private ApiClient() {

    }

    public static ApiClient getInstance( Context c ){

        if( instance == null ){
            instance = new ApiClient();
            instance.context = c ;
        }
        return instance ;
    }

    /**
     * Joins the user id and the current time formatted to milliseconds; for example, user id 42
     * gives "42" followed by 17 digits. Needs Constant.user to be non-null, and two calls in the
     * same millisecond return the same value.
     */
    public static String buildNo(){
        Date d = new Date();
        return String.valueOf(Constant.user.userId ) + Logger.formatDate(d , "yyyyMMddHHmmssSSS");
    }

    /**
     * Static and independent of HttpTransport, so the upload has no JSON envelope or encryption.
     * Returns the response text only on HTTP 200; any other status or any exception gives null.
     */
    public static String uploadPicture( Activity context, ReqAddPictureCustomModel model){

        String rs = null;
        HttpURLConnection connection=null;
        String newName = "" ;
        try{
            boolean needRemove = false ;
            // The match ignores case, so .WEBP also takes this branch. Only this branch sets
            // needRemove to true before it is passed to compress.
            if( StringUtils.isEqualIgnoreCase( ".webp" ,  model.getExt() )){
                // webp上传先转换为jpg
                needRemove = true ;
                // The temp name keeps the source base name with a .jpg suffix; for example, a path
                // ending in photo.webp gives photo.jpg.
                String tempFileName = FileUtils.getFileNameFromPath( model.getFilePath() );
                tempFileName = FileUtils.removeExtension( tempFileName );
                tempFileName += ".jpg" ;
                newName = tempFileName ;
                // Changes the caller's model, so the Ext header below and any later use of the
                // model see .jpg.
                model.setExt(".jpg");
            }else{
                newName = FileUtils.getFileNameFromPath( model.getFilePath() ) ;
            }

            // The same source name always maps to the same temp path, so a later upload of that
            // file overwrites it.
            String tempFilePath = Logger.getDirPath("photopresstemp/") + File.separator + newName;
            ImageCompressor c = new ImageCompressor(  );
            c.compress(model.getFilePath(),  tempFilePath, needRemove);


            URL url=new URL(model.getUrl());
            connection=(HttpURLConnection)url.openConnection();
            // Only the connect timeout is set, at 145 seconds; no read timeout is set here.
            connection.setConnectTimeout(145000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);//不允许缓存
            // Command, number, id and extension travel as request headers; the body written below
            // holds only the compressed file's bytes.
            connection.setRequestProperty("Cmd",  "AddPicture");
            connection.setRequestProperty("No",  String.valueOf( model.getNo()));
            connection.setRequestProperty("ID",  String.valueOf( model.getId()));
            connection.setRequestProperty("Ext",  model.getExt());
            connection.setRequestProperty("Cache-Control", "no-cache");
            connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=LorvoTra");

            DataOutputStream dos =new DataOutputStream(connection.getOutputStream());
            InputStream is =new FileInputStream( new File( tempFilePath ) );
            final int BUFFER_SIZE = 1024;
            byte[] buffer = new byte[BUFFER_SIZE];
            int count = 0;
            // Copies the temp file in 1024-byte chunks, flushing after each write.
            while ((count = is.read(buffer)) != -1) {
                dos.write(buffer, 0, count);
                dos.flush();
            }
            dos.flush();
            dos.close();

            // Reading the response code completes the request once the output stream is closed.
            int code = connection.getResponseCode();
            if (code == 200) { //上传成功
                rs = StreamUtils.readStream( connection.getInputStream());
                // The temp file is deleted only after a 200; on other codes or on an exception it
                // stays in photopresstemp.
                FileUtils.deleteFile(tempFilePath);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        finally{
            if(connection != null) {
                // Runs on both success and failure, so the connection is always released.
                connection.disconnect();
            }
        }
        return rs;
    }

    /**
     * Requests one page of problems with a fixed page size of 10; pageNo 3 sends
     * {"PageSize":10,"PageNo":3}.
     */
    public ApiPacket queryProblem(int pageNo) {

        HttpTransport transport = HttpTransport.getInstance(this.context);

        ApiPacket packet = new ApiPacket(this.context);
        packet.cmd = "QueryProblem";
        JSONObject body = new JSONObject();
        try {
            body.put("PageSize", 10);
            body.put("PageNo", pageNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        packet.requestBody = body.toString();

        // The caller reads the outcome from the returned packet through isSuccess, getMessage and
        // getResponseBody.
        return transport.execute2(packet);
    }

    /**
     * isDone is sent as the given string, not converted to a boolean.
     */
    public ApiPacket queryUserToDo(int pageNo, long userToDoId, String isDone) {

        HttpTransport transport = HttpTransport.getInstance(this.context);

        ApiPacket packet = new ApiPacket(this.context);
        packet.cmd = "QueryUserToDo";
        JSONObject body = new JSONObject();
        try {
            body.put("PageNo", pageNo);
            body.put("UserToDoID", userToDoId);
            body.put("IsDone", isDone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        packet.requestBody = body.toString();

        return transport.execute2(packet);
    }

    public ApiPacket viewProblem(long problemId) {

        HttpTransport transport = HttpTransport.getInstance(this.context);

        ApiPacket packet = new ApiPacket(this.context);
        packet.cmd = "ViewProblem";
        JSONObject body = new JSONObject();
        try {
            body.put("ProblemID", problemId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        packet.requestBody = body.toString();

        return transport.execute2(packet);
    }

    /**
     * Copies three fields of the model. With the Android org.json put, a null object value removes
     * the key, so a null field is left out of the body.
     */
    public ApiPacket addProblem(ProblemModel pm) {

        HttpTransport transport = HttpTransport.getInstance(this.context);

        ApiPacket packet = new ApiPacket(this.context);
        packet.cmd = "AddProblem";
        JSONObject body = new JSONObject();
        try {
            body.put("Question", pm.Question);
            body.put("Type", pm.Type);
            body.put("UpProblemID", pm.UpProblemID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        packet.requestBody = body.toString();

        return transport.execute2(packet);
    }

    /**
     * Sends any ReqBaseModel, taking the command and body from the model. Any cached user log
     * records are moved into the body as UserLog. They are restored when dispatchResult does not
     * return 1, so they go out with a later request instead of being lost.
     */
    public ApiPacket sendModel(ReqBaseModel m) {

        HttpTransport transport = HttpTransport.getInstance(this.context);

        ApiPacket packet = new ApiPacket(this.context);
        String logStr = null;
        JSONArray userLog =null ;
        try{
            packet.cmd = m.getRequestCmd();
            if( AppStateManager.getInstance().getCache().size() > 0 ){
                userLog = AppStateManager.getInstance().drainRecords() ;
                // makeReqString must return JSON object text. If parsing throws, the catch below
                // logs it, and the unsent packet reaches dispatchResult while the drained records
                // are still held in userLog.
                JSONObject cachePart = new JSONObject( m.makeReqString() ) ;
                cachePart.put("UserLog" , userLog );
                logStr = cachePart.toString();
            }else {
                logStr = m.makeReqString();
            }
            packet.requestBody = logStr;
            // Replaces packet with the result of execute2, which carries the parsed code and body.
            packet = transport.execute2(packet);
        }catch (Exception e) {
            e.printStackTrace();
        }
        // 请求失败时放回用户日志
        if( 1 != AppStateManager.dispatchResult(packet, true) ){
            AppStateManager.getInstance().loadRecords(userLog);
        }
        return packet ;
    }


    /**
     * Logs in with name and password. PushToken is added only when AppStateManager holds a
     * non-empty app id.
     */
    public ApiPacket login(User user) {

        HttpTransport transport = HttpTransport.getInstance(this.context);

        ApiPacket packet = new ApiPacket(this.context);
        packet.cmd = "Login";
        JSONObject body = new JSONObject();
        try {
            body.put("sOperator", "Login");
            body.put("sMobileNo", user.name);
            body.put("sPassword", user.password);
            body.put("DeviceInfo", Logger.getDeviceInfo(this.context));
            if(StringUtils.isNotEmpty(AppStateManager.getInstance().getAppId())){
                body.put("PushToken", AppStateManager.getInstance().getAppId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        packet.requestBody = body.toString();

        return transport.execute2(packet);
    }

    /**
     * Also uses the Login command; sOperator Register tells it apart from login and autoLogin. sNo
     * is sent only when no is non-empty.
     */
    public ApiPacket register(User user, String no) {

        HttpTransport transport = HttpTransport.getInstance(this.context);

        ApiPacket packet = new ApiPacket(this.context);
        packet.cmd = "Login";
        JSONObject body = new JSONObject();
        try {
            body.put("sOperator", "Register");
            body.put("sUserName", user.name);
            body.put("sPassword", user.password);
            body.put("sTitle", user.title);
            body.put("sCode", user.postcode);
            body.put("sMobileNo", user.phone);
            body.put("DeviceInfo", Logger.getDeviceInfo(this.context));
            if (StringUtils.isNotEmpty(no)) {
                body.put("sNo", no);
            }
            if(StringUtils.isNotEmpty(AppStateManager.getInstance().getAppId())){
                body.put("PushToken", AppStateManager.getInstance().getAppId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        packet.requestBody = body.toString();

        return transport.execute2(packet);
    }

    public ApiPacket checkMobileNo( String mobileNo ) {

        HttpTransport transport = HttpTransport.getInstance(this.context);

        ApiPacket packet = new ApiPacket(this.context);
        packet.cmd = "CheckMobileNo";
        JSONObject body = new JSONObject();
        try {
            body.put("MobileNo", mobileNo );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        packet.requestBody = body.toString();

        return transport.execute2(packet);
    }

    /**
     * PageNo is sent only when type equals "Index" exactly, with case counted. Any other type
     * sends just Type, and pageNo is ignored.
     */
    public ApiPacket queryPlay(String type, int pageNo) {

        HttpTransport transport = HttpTransport.getInstance(this.context);

        ApiPacket packet = new ApiPacket(this.context);
        packet.cmd = "QueryPlay";
        JSONObject body = new JSONObject();
        try {
            body.put("Type", type);
            if("Index".equals(type))
                body.put("PageNo", pageNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        packet.requestBody = body.toString();

        return transport.execute2(packet);
    }

    public ApiPacket getShareDesc(String table, long tid) {

        HttpTransport transport = HttpTransport.getInstance(this.context);

        ApiPacket packet = new ApiPacket(this.context);
        packet.cmd = "GetShareDesc";
        JSONObject body = new JSONObject();
        try {
            body.put("Table", table);
            body.put("TID", tid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        packet.requestBody = body.toString();

        return transport.execute2(packet);
    }

    /**
     * key names both the field and the mode; for example, key "Title" with value "abc" sends
     * {"Title":"abc","Mode":"Title"}. With key "Mode", the second put overwrites the first and the
     * value is lost.
     */
    public ApiPacket modifyUser(String key, String value) {

        HttpTransport transport = HttpTransport.getInstance(this.context);

        ApiPacket packet = new ApiPacket(this.context);
        packet.cmd = "ModifyUser";
        JSONObject body = new JSONObject();
        try {
            body.put(key, value);
            body.put("Mode", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        packet.requestBody = body.toString();

        return transport.execute2(packet);
    }

    public ApiPacket resetPassword(String mobileNo, String code, String password) {

        HttpTransport transport = HttpTransport.getInstance(this.context);

        ApiPacket packet = new ApiPacket(this.context);
        packet.cmd = "ResetPassword";
        JSONObject body = new JSONObject();
        try {
            body.put("MobileNo", mobileNo);
            body.put("Code", code);
            body.put("Password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        packet.requestBody = body.toString();

        return transport.execute2(packet);
    }

    /**
     * The body is an empty object, the same one packRequest substitutes for an empty body.
     */
    public ApiPacket checkImei() {

        HttpTransport transport = HttpTransport.getInstance(this.context);

        ApiPacket packet = new ApiPacket(this.context);
        packet.cmd = "CheckIMEI";
        packet.requestBody = "{}";

        return transport.execute2(packet);
    }

    /**
     * No comes from buildNo, so Constant.user must be set before this is called.
     */
    public ApiPacket joinPlayActivity(long activityId) {

        HttpTransport transport = HttpTransport.getInstance(this.context);

        ApiPacket packet = new ApiPacket(this.context);
        packet.cmd = "JoinPlayActivity";
        JSONObject body = new JSONObject();
        try {
            body.put("PlayActivityID", activityId);
            body.put("No", buildNo() );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        packet.requestBody = body.toString();

        return transport.execute2(packet);
    }

    public ApiPacket checkUserTitle(String title) {

        HttpTransport transport = HttpTransport.getInstance(this.context);

        ApiPacket packet = new ApiPacket(this.context);
        packet.cmd = "CheckUserTitle";
        JSONObject body = new JSONObject();
        try {
            body.put("Title", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        packet.requestBody = body.toString();

        return transport.execute2(packet);
    }

    /**
     * Posts to the face upload URL held in the cached CheckIMEI response instead of the URL
     * resolved for the command.
     */
    public ApiPacket uploadFace(String base64String, String category, String fileName) {

        HttpTransport transport = HttpTransport.getInstance(this.context);

        ApiPacket packet = new ApiPacket(this.context);
        packet.cmd = "UploadFace";
        // If getCachedResponse returns null, the next line throws NullPointerException, which is
        // not caught here.
        RespCheckIMEIModel imeiResp = (RespCheckIMEIModel) AppStateManager.getInstance().getCachedResponse("CheckIMEI");
        // A non-empty url makes postRequest use it instead of resolveUrl.
        packet.url = imeiResp.getFaceUpUrl();

        JSONObject body = new JSONObject();
        try {
            body.put("Base64String", base64String);
            body.put("Category", category);
            body.put("FileName", fileName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        packet.requestBody = body.toString();

        return transport.execute2(packet);
    }

    /**
     * Sends no credentials under the Login command with sOperator AutoLogin: only the device info
     * and the optional push token.
     */
    public ApiPacket autoLogin() {

        HttpTransport transport = HttpTransport.getInstance(this.context);

        ApiPacket packet = new ApiPacket(this.context);
        packet.cmd = "Login";
        JSONObject body = new JSONObject();
        try {
            body.put("sOperator", "AutoLogin");
            body.put("DeviceInfo", Logger.getDeviceInfo(this.context));
            if(StringUtils.isNotEmpty(AppStateManager.getInstance().getAppId())){
                body.put("PushToken", AppStateManager.getInstance().getAppId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        packet.requestBody = body.toString();

        return transport.execute2(packet);
    }

    public ApiPacket dealUserToDo(long userToDoId) {

        HttpTransport transport = HttpTransport.getInstance(this.context);

        ApiPacket packet = new ApiPacket(this.context);
        packet.cmd = "DealUserToDo";
        JSONObject body = new JSONObject();
        try {
            body.put("UserToDoID", userToDoId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        packet.requestBody = body.toString();

        return transport.execute2(packet);
    }

    public ApiPacket sendMobileNoCode(String mobileNo) {

        HttpTransport transport = HttpTransport.getInstance(this.context);

        ApiPacket packet = new ApiPacket(this.context);
        packet.cmd = "SendMobileNoCode";
        JSONObject body = new JSONObject();
        try {
            body.put("MobileNo", mobileNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        packet.requestBody = body.toString();

        return transport.execute2(packet);
    }

    /**
     * Sends a command with no body of its own. The body is {"UserLog":[...]} when cached records
     * exist; otherwise it is an empty string, which packRequest turns into "{}". Failed sends
     * restore the records the same way as in sendModel.
     */
    public ApiPacket sendCommand(String cmd) {

        HttpTransport transport = HttpTransport.getInstance(this.context);

        ApiPacket packet = new ApiPacket(this.context);
        JSONArray userLog = null;
        String logStr = "";
        packet.cmd = cmd;
        if (AppStateManager.getInstance().getCache().size() > 0) {
            userLog = AppStateManager.getInstance().drainRecords() ;
            JSONObject cachePart = new JSONObject();
            try {
                cachePart.put("UserLog", userLog);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            logStr = cachePart.toString();
        }
        packet.requestBody = logStr;
        try {
            packet = transport.execute2(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 请求失败时放回用户日志
        if( 1 != AppStateManager.dispatchResult(packet, true) ){
            AppStateManager.getInstance().loadRecords(userLog);
        }
        return packet;
    }
}
