/*
 * An AsyncTask whose doInBackground streams the URL into a file in 8 KB chunks. It publishes the
 * total once, then the total and the bytes so far after each chunk. onProgressUpdate tells the two
 * apart by argument count, and onPreExecute and onPostExecute bracket the run with begin and then
 * complete or failed.
 */
package com.lorvotra;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads url into the file at path, telling listener as it goes. A start position above 0
 * resumes: the bytes from there are asked for and appended.
 */
public class FileDownloadTask extends AsyncTask<String, Long, Boolean> {
	final String name;
	final DownloadListener2 listener;
	final String url;
	final String path;
	final long start;

	public FileDownloadTask(String name, DownloadListener2 listener, String url, String path, long start) {
		this.name = name;
		this.listener = listener;
		this.url = url;
		this.path = path;
		this.start = start;
	}

	@Override
	protected void onPreExecute() {
		listener.onDownloadBegin(name);
	}

	@Override
	protected Boolean doInBackground(String... params) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			if (start > 0) {
				// Asks the server for the bytes from start onward.
				connection.setRequestProperty("Range", "bytes=" + start + "-");
			}
			int code = connection.getResponseCode();
			// Only 200 and 206 go on; any other status fails without touching the file.
			if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
				return false;
			}
			// Example: start 1000 with 4000 bytes sent gives a total of 5000; an unknown length is
			// -1, so the total is start - 1.
			long total = start + connection.getContentLength();
			publishProgress(total);
			File file = new File(path);
			// A path with no parent folder makes getParentFile return null, and the exception this
			// causes ends the task as failed.
			file.getParentFile().mkdirs();
			InputStream in = connection.getInputStream();
			// Appends when resuming and overwrites otherwise.
			FileOutputStream out = new FileOutputStream(file, start > 0);
			byte[] buffer = new byte[8192];
			// Counts from start, so progress is measured against the whole file: with start 1000,
			// received is 9192 after a first 8192-byte chunk.
			long received = start;
			for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
				out.write(buffer, 0, n);
				received += n;
				publishProgress(total, received);
			}
			out.close();
			in.close();
			return true;
		} catch (Exception e) {
			Logger.logException(e);
			return false;
		} finally {
			// Disconnects on every path, whether the download succeeded or failed.
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * The size alone starts the download; size and bytes so far report progress.
	 */
	@Override
	protected void onProgressUpdate(Long... values) {
		if (values.length == 1) {
			listener.onDownloadStart(name, values[0]);
		} else {
			listener.onProgress(name, values[0], values[1]);
		}
	}

	@Override
	protected void onPostExecute(Boolean done) {
		if (done) {
			listener.onDownloadComplete(name);
		} else {
			listener.onDownloadFailed(name);
		}
	}
}
