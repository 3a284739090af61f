/*
 * Callbacks of FileDownloadTask, called on the UI thread in this order: begin, start with the
 * total size, progress after each chunk, then complete or failed.
 */
package com.lorvotra;

/**
 * Hears how a FileDownloadTask goes. name is the one the task was made with.
 */
public interface DownloadListener2 {
	public void onDownloadBegin(String name);

	public void onDownloadStart(String name, long fileSize);

	public void onProgress(String name, long total, long received);

	public void onDownloadComplete(String name);

	public void onDownloadFailed(String name);
}
