/*
 * Receives the result text of a share, tagged with the platform name, as delivered by
 * SnsMessageHandler.
 */
package com.lorvotra;

public abstract interface SnsStatusCallback 
{
	public abstract void onShareSuccess(String platform,String info);
	public abstract void onShareFailure(String platform,String info);
}
