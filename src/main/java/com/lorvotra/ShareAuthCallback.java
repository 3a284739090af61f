/*
 * Receives the outcome of a share-platform authorisation: success with expiry and access token,
 * failure with a message, or cancellation.
 */
package com.lorvotra;

public abstract interface ShareAuthCallback
{
	public abstract void onAuthorized(String platform,long expires,String accessToken);

	public abstract void onAuthFailed(String platform,String msg);
	public abstract void onCancel(String platform);

}
