/*
 * Holds one request and its reply as it passes through HttpTransport.execute2. Callers set cmd,
 * requestBody and optionally url; the transport fills in the request text, response fields, code
 * and message.
 */
package com.lorvotra;

import android.content.Context;

import com.lorvotra.model.Constant;

import org.json.JSONObject;

public class ApiPacket {

    Context context ;
    int userFee = 0;
    String format = "json";
    String clienttoken = "" ;

    String cmd="";
    String requestText="";
    String requestBody="";
    String headText ="";
    JSONObject requestJson = null ; // 包装了head和body的请求对象

    String requestInfo = "";

    String responseText="";
    String responseBody="";
    public String url = "";
    String responseInfo = "";
    /**
     * postRequest clears this to empty before sending, so "99" remains only on a packet that was
     * never executed.
     */
    String code = "99";
    String message = "";

    String resolvedUrl = "";

    long userId = 0;
    long agentId = 0 ;
    String authCode = "";

    String responseEncrypt = "1";
    String bodyEncrypt = "1";

    boolean pending = false ;

    public ApiPacket( Context context ) {
        this.context = context;
        Logger.getClientToken( context );
        this.agentId = AppConfig.agentId;
        // 初始化用户相关
        if( Constant.user != null )
            this.userId = Constant.user.userId;
    }

    public String getResponseBody(){
        return this.responseBody;
    }

    public String getCode(){return this.code;}

    public String getMessage(){return this.message;}

    /**
     * True only when the response head carried Code=00, compared without regard to case.
     */
    public boolean isSuccess(){return this.code.equalsIgnoreCase("00");}

    public String resolveUrl(){
        // Used only when url is empty.
        this.resolvedUrl = AppConfig2.getUrlFor( cmd );
        return this.resolvedUrl ;
    }

}
