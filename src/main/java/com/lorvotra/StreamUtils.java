/*
 * Converts an input stream into a string for JSON parsing, closing the stream after a successful
 * read.
 */
package com.lorvotra;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {
    // 读完整个流；以 [ 开头的 JSON 数组包装成 {"jarray":...} 对象
    public static String readStream(InputStream inStream){  
       if(inStream!=null){  
           StringBuffer strBuffer= new StringBuffer();  
           ByteArrayOutputStream byteOut = new ByteArrayOutputStream();  
           byte[] buffer = new byte[4096];  
           int readLen = 0;  
           try {  
               while((readLen = inStream.read(buffer)) != -1){  
                   byteOut.write(buffer, 0, readLen);  
               }  
               // Bytes are decoded with the platform default charset.
               strBuffer.append(byteOut.toString());  
                
               inStream.close();  
               
               // For example [1,2] becomes {"jarray":[1,2]}; only the first character is checked,
               // so leading whitespace prevents wrapping.
               if(strBuffer.length() > 0 && strBuffer.charAt(0) == '[')
            	   return "{" + "\"jarray\":" + strBuffer.toString() + "}";
               else
            	   return strBuffer.toString();
               
           } catch(IOException e) {  
               e.printStackTrace();  
           }  
       }  
       // Reached for a null stream or after an IOException.
       return "";  
   }  
}
