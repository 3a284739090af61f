/*
 * An immutable snapshot that FileDownloader.getProgress returns.
 */
package com.obdabex.sdk.download;

/**
 * How far a FileDownloader is: the bytes that arrived and the size of the file.
 */
public class DownloadProgress {

	private final long downLength;
	/**
	 * An int, taken from FileDownloader's long totalSize by a narrowing cast.
	 */
	private final int fileSize;

	DownloadProgress(long downLength, int fileSize) {
		this.downLength = downLength;
		this.fileSize = fileSize;
	}

	public long getDownLength() {
		return downLength;
	}

	public int getFileSize() {
		return fileSize;
	}
}
