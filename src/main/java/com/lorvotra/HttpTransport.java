/*
 * Sends an ApiPacket as an encrypted JSON envelope and fills it from the reply. execute2 runs
 * packRequest, postRequest, parseResponse and logPacket in that order. Packing puts a head with an
 * encrypted pipe-separated Info string and the encrypted body under Request; posting stores the
 * reply text; parsing decrypts Head.Info into code, message, fee and body flag before reading
 * Body. Each stage catches its own exceptions, so a failed send or parse leaves earlier values in
 * the packet, such as the empty code and default message set by postRequest.
 */
package com.lorvotra;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpTransport {
	
	private static HttpTransport instance;

    private String imei;
    private String macAddress;

    Context context;
	
	private HttpTransport(){
	}
	
	/**
	 * Unlike ApiClient, every call replaces the stored context, IMEI and MAC address, so later
	 * requests use the newest caller's context.
	 */
	public static HttpTransport getInstance(Context c){
		if (instance == null){
			instance = new HttpTransport();
		}
        instance.context = c ;
        instance.imei = com.lorvotra.DeviceInfo.getImei( c ) ;

        instance.macAddress = com.lorvotra.DeviceInfo.getMacAddress( c );

		return instance ;
	}
	
	/**
	 * Decrypts the head Info and reads its pipe-separated key=value pairs; for example,
	 * Code=00|Message=ok|UserFee=5|IsBodyEncrypt=1 gives code "00", userFee 5 and bodyEncrypt "1".
	 * The last arguments to parseInt and toStringOrDefault are the fallbacks when a key yields no
	 * value.
	 */
	private ApiPacket parseResultInfo( String info, ApiPacket packet) {

		try {
			String infoText = CipherUtil.decrypt( info, getKey() );

			packet.responseInfo = infoText;

			String fIndex = Logger.extractValue(infoText, "UserFee", "|", "=");
			packet.userFee = Logger.parseInt(fIndex, 0);
			
			String cIndex = Logger.extractValue(infoText, "Code", "|", "=");
			packet.code = Logger.toStringOrDefault(cIndex, "");
			
			String mIndex = Logger.extractValue(infoText, "Message", "|", "=");
			packet.message = Logger.toStringOrDefault(mIndex, "");

			String bIndex = Logger.extractValue(infoText, "IsBodyEncrypt", "|", "=");
			// Decides how parseResponse reads Body: any value other than "1", including empty,
			// makes it expect a JSON object.
			packet.bodyEncrypt = Logger.toStringOrDefault(bIndex, "");

		} catch (Exception e) {
			e.printStackTrace();
		}
		return packet;
	}

	/**
	 * A head without Info is only logged, and the packet keeps its earlier code and message.
	 */
	private ApiPacket parseHead( JSONObject headJson, ApiPacket packet){
		try {
			packet = parseResultInfo(headJson.getString("Info"), packet);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return packet;
	}
	
	private String buildInfo(ApiPacket m, String headVerify){
		String info = "";
		try {
			String infoText = "Cmd="+ m.cmd +"|UserID="+ m.userId +"|IMEI="+imei+
					"|AuthCode="+ m.authCode +"|MAC="+macAddress+"|AgentID="+m.agentId +
					"|SessionID="+ System.currentTimeMillis() +"|IsResponseEncrypt="+m.responseEncrypt +
					"|IsBodyEncrypt="+m.bodyEncrypt +"|HeadVerify="+ headVerify;
			// The plain text is kept in requestInfo. If encryption throws, an empty string is
			// returned and the head's Info is empty.
			m.requestInfo = infoText;
			info = CipherUtil.encrypt( infoText, getKey() );

		} catch (Exception e) {
			e.printStackTrace();
		}
		return info;
	}
	
    /**
     * Concatenates platform, client name, client code, body and a fixed string, then digests the
     * result. The name comes before the code, unlike the parameter order.
     */
    private String signHead(String platform, int clientCode, String clientName, String body) {
        String src = platform + clientName + String.valueOf(clientCode) + body;
        src += "YOUR_SIGN_SALT";
        return Logger.digest(src);
    }

    /**
     * Builds a new array on every call. The same key encrypts the request head and body and
     * decrypts the reply.
     */
    public static byte[] getKey() {
        // 8-byte cipher key
        byte[] key = new byte[]{
                0, 0, 0, 0, 0, 0, 0, 0
        };
        return key;
    }
	
	private ApiPacket packRequest(ApiPacket m) {
		
		try {
			
			// sendCommand relies on this when no log records exist, since it leaves the body
			// empty.
			if(m.requestBody==null||m.requestBody.length()==0)
				m.requestBody = "{}";
			
			JSONObject json = new JSONObject();
			JSONObject request = new JSONObject();
			JSONObject head = new JSONObject();
			
			// The body must be JSON object text. Otherwise this throws, the catch below logs it,
			// and requestJson stays null for a new packet.
			JSONObject body = new JSONObject( m.requestBody );

			head.put("PlatForm", "android");
			head.put("ClientCode", 147);
			head.put("ClientName", "android_lorvotra_ipay");

			// Empty, so the signature passed as HeadVerify covers only platform, client name,
			// client code and the fixed string.
			String headSignData = "" ;
			head.put("Info", buildInfo(m, signHead("android", 147, "android_lorvotra_ipay", headSignData)));

            // The body is always encrypted here, matching the default bodyEncrypt of "1" that Info
            // announces.
            String bodyEncode = CipherUtil.encrypt(body.toString(), getKey());

			request.put("Head", head);
			request.put("Body", bodyEncode);
			
			json.put("Request", request);

            m.requestJson = json ;
			m.headText = head.toString();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return m ;
	}
	
	/**
	 * Creates a new client for each request, with 20-second connect and read timeouts.
	 */
	private HttpClient createHttpClient(){
		BasicHttpParams httpParameters = new BasicHttpParams();
		/* 设置联网超时 */
		HttpConnectionParams.setConnectionTimeout(httpParameters, 20000);
		/* 设置传输超时 */
		HttpConnectionParams.setSoTimeout(httpParameters, 20000);
		HttpClient client = new DefaultHttpClient(httpParameters);
		
		return client;
	}
	
	/**
	 * Expects {"Response":{"Head":{"Info":...},"Body":...}}. An empty responseText after a failed
	 * post throws at parsing; that is caught, and the packet stays as postRequest left it.
	 */
	private ApiPacket parseResponse( ApiPacket m ){

        ApiPacket packet = m ;
		try {

			JSONObject resp = new JSONObject(  m.responseText  );
			resp = resp.getJSONObject("Response");
			packet = parseHead(resp.getJSONObject("Head") ,packet);

            // 解析body
            if (packet.bodyEncrypt.equalsIgnoreCase("1")) {
                String bodyStr = resp.getString("Body");
                bodyStr = CipherUtil.decrypt(bodyStr, getKey());
                m.responseBody = bodyStr ;
            } else {
                JSONObject bodyObj = resp.getJSONObject("Body");
                m.responseBody = bodyObj.toString();
            }

		} catch (Exception e) {
			e.printStackTrace();
		}
		return packet ;
	}

    private void logPacket(ApiPacket m) {
        Logger.log("httprequest===>request=" + m.requestText);
        Logger.log("httprequest===>response=" + m.responseText);
        Logger.log("httprequest===>response info=" + m.responseInfo);
        Logger.log("httprequest===>response body=" + m.responseBody);
    }

	private ApiPacket postRequest( ApiPacket m ) {

		try {
            // Set before anything can fail, so every error path below returns a packet with an
            // empty code and this message.
            m.code = "";
            m.message = "\u6570\u636e\u901a\u8baf\u9519\u8bef\uff0c\u8bf7\u786e\u8ba4\u7f51\u7edc\u7545\u901a\u540e\u91cd\u8bd5\u3002";

            String url = "";
            // An explicit url, as set by uploadFace, takes precedence over the one resolved from
            // cmd.
            if (m.url.length() == 0) {
                url = m.resolveUrl();
            } else {
                url = m.url;
            }
            Logger.log("url="+url);
			HttpPost httpRequest = new HttpPost(url);
			StringEntity entity = new StringEntity(m.requestText);
			httpRequest.setEntity(entity);
			HttpClient client = createHttpClient();
			HttpResponse response = client.execute(httpRequest);
			Logger.log("http dopost2 statuscode="+response.getStatusLine().getStatusCode());
			// A non-200 status returns the packet with responseText unchanged, and that text later
			// fails JSON parsing.
			if( response.getStatusLine().getStatusCode() == HttpStatus.SC_OK ){ /*请求成功*/

				HttpEntity e = response.getEntity();
				long len = e.getContentLength() ;
				InputStream is =  e.getContent();
				byte[] buffer = new byte[1024];
				ByteArrayOutputStream bos = new ByteArrayOutputStream();

				while(true)
				{
					int nRead = is.read(buffer);
					if(nRead==-1)
						break;
					bos.write(buffer, 0, nRead);
				}
				Logger.log("get bytes="+bos.size());
				buffer =  bos.toByteArray();
				m.responseText = new String( buffer ) ;
				return m ;

			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.log("http dopost2 error="+e.getMessage());
		}
		return m;
	}

    ApiPacket execute2( ApiPacket packet ) {
        packet.pending = false;

        ApiPacket m = packRequest(packet);

        // requestJson must have been set by packRequest; if packing failed before that, this line
        // throws.
        m.requestText = m.requestJson.toString();

        m = postRequest(m);

        try{
            m = parseResponse(m) ;
            logPacket(m);
        }catch (Exception e){
            e.printStackTrace();
        }

        return m ;
    }
}
