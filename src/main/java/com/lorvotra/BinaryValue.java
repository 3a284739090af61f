/*
 * Packs and unpacks big-endian integers of 2, 4 and 8 bytes through static helpers, each working
 * digit by digit in base 256, and records a field's byte width for the subclasses that each hold
 * one header value. Packet reads getSize() to size buffers and step its offset, and calls the
 * static encode and decode methods to turn each header field into bytes and back.
 */
package com.lorvotra;

public class BinaryValue {
	public BinaryValue(int size)
	{
		this.size = size;
	}
	/**
	 * Byte width of the field, set once by each subclass constructor; Packet uses it both to size
	 * buffers and to advance its read and write position.
	 */
	int size = 0;
	
	/**
	 * 将字节数组转化为int数值
	 * @return int
	 */
	 static public int decodeInt(byte[] b){
	     int s = 0;
	     for (int i = 0; i < 4; i++) {
		     int value = (b[i]);
		     // Java bytes are signed, so adding 256 turns -1 into 255 before weighting; for
		     // {0,0,1,2} the sum is 1*256 + 2 = 258.
		     if (value<0) {
		    	 value +=256;
			}
	         s += value * (Math.pow(256, 4-1 - i));
         }
	     return s;
	   }
	 /**
	  * 将int值转换为字节数组
	  * @param s int值
	  * @return 字节数组
	  */
	 static public byte[] encodeInt(int s){
	    	byte[] b = new byte[4];
	    	for(int i=0;i<b.length;i++){
	    		// Weight of byte i, most significant first: for 258 the loop yields 0, 0, 1, 2,
	    		// each step subtracting what it has already emitted.
	    		int mod = (int) Math.pow(256, b.length-1-i);
	    		int _s = s/mod;
	    		b[i] = (byte) _s;
	    		s -= mod*_s;
	        }
	    	return b;
	    }
	 /**
		 * 将字节数组转化为long数值
		 * @param b 字节数组
		 * @return long
		 */
		 static public long decodeLong(byte[] b){
		     long s = 0;
		     for (int i = 0; i < 8; i++) {
			     long value = (b[i]);
			     if (value<0) {
			    	 value +=256;
				}
		         s += value * (Math.pow(256, 8-1 - i));
	         }
		     return s;
		   }
		 /**
		  * 将long值转换为字节数组
		  * @param s long值
		  * @return 字节数组
		  */
		 static public byte[] encodeLong(long s){
		    	byte[] b = new byte[8];
		    	for(int i=0;i<b.length;i++){
		    		long mod = (long) Math.pow(256, b.length-1-i);
		    		long _s = s/mod;
		    		b[i] = (byte) _s;
		    		s -= mod*_s;
		        }
		    	return b;
		    }  
		 /**
		  * 获取当前的时间戳
		  * @return 时间戳
		  */
		 static public long currentTime(){
			 long ts = System.currentTimeMillis();
			 return ts;
		 }
	/**
	 * 将字节数组转化为short数值
	 * @param b 字节数组
	 * @return short
	 */
	static public short decodeShort(byte[] b){
	     short s = 0;
	     for (int i = 0; i < 2; i++) {
		     short value = (short)(b[i]);
		     if (value<0) {
		    	 value +=256;
		    	 value = (short)(value);
			}
	         s += value * (Math.pow(256, 2-1 - i));
         }
	     return s;
	   }
	/**
	 * 将short值转换为字节数组
	 * @param s short值
	 * @return 字节数组
	 */
    static public byte[] encodeShort(short s){
    	byte[] b = new byte[2];
    	for(int i=0;i<b.length;i++){
    		int mod = (int) Math.pow(256, b.length-1-i);
    		int _s = s/mod;
    		b[i] = (byte) _s;
    		s -= mod*_s;
        }
    	return b;
    }
	public int getSize()
	{
		return this.size;
	}
}
