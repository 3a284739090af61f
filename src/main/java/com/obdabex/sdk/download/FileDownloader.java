/*
 * A parallel ranged downloader. The file is split into done.length blocks, each fetched by its own
 * PartThread, all writing at their own offsets into one preallocated file. Shared counters are
 * guarded by this object's lock. progressed counts bytes and saves them per range, and partEnded
 * counts threads down. The last thread to end either reports a stop or calls finish. Saved ranges
 * are resumed only when the stored total and the file on disk both match the length.
 */
package com.obdabex.sdk.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.obdabex.sdk.core.ads.AdLog;
import com.obdabex.sdk.core.ads.AdUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;

/**
 * Downloads a file of known length into savePath in threadCount byte ranges at once. The bytes
 * of each range that arrived are kept in the preferences "obdabex_dl_parts", so that a stopped
 * download goes on where it stopped. Tells its handler 1 (progress, obj url), 2 (done, obj
 * savePath) and 3 (stopped by an error, obj url).
 */
public class FileDownloader {

	/**
	 * The time of the last received chunk, or of the last start.
	 */
	public long lastUpdateTime = System.currentTimeMillis();
	public long downLength;
	public long totalSize;

	final String url;
	final String savePath;
	final Context context;
	final Handler handler;
	/**
	 * The bytes done in each range, counted from that range's start.
	 */
	final long[] done;
	/**
	 * Rounded up: 10 bytes over 3 threads gives blocks of 4, so the ranges are 0-3, 4-7 and 8-9.
	 */
	final long blockSize;
	/**
	 * The number of PartThreads still running; zero means the downloader is idle.
	 */
	int running;
	/**
	 * Set if any range in the current run ended badly.
	 */
	boolean failed;
	/**
	 * Used to throttle progress messages to at most one every 500 ms.
	 */
	long lastMessageTime;

	public FileDownloader(String url, long length, String savePath, int threadCount,
			Context context, Handler handler) {
		this.url = url;
		this.totalSize = length;
		this.savePath = savePath;
		this.context = context;
		this.handler = handler;
		done = new long[threadCount];
		blockSize = (length + threadCount - 1) / threadCount;
		// ranges of an earlier run count only for the same file at the same length
		SharedPreferences parts = parts();
		// A length of 0 or less never resumes. Otherwise all three checks must agree, or every
		// range starts from zero.
		if (length > 0 && parts.getLong(url, -1) == length && new File(savePath).length() == length) {
			for (int i = 0; i < threadCount; i++) {
				done[i] = parts.getLong(url + "#" + i, 0);
				downLength += done[i];
			}
		}
	}

	private SharedPreferences parts() {
		return context.getSharedPreferences("obdabex_dl_parts", Context.MODE_PRIVATE);
	}

	private long rangeStart(int part) {
		return part * blockSize;
	}

	private long rangeEnd(int part) {
		// The end is inclusive. For 10 bytes in blocks of 4, part 2 ends at min(10, 12) - 1 = 9.
		return Math.min(totalSize, (part + 1) * blockSize) - 1;
	}

	public synchronized DownloadProgress getProgress() {
		return new DownloadProgress(downLength, (int) totalSize);
	}

	public synchronized boolean isDownloading() {
		return running > 0;
	}

	/** Starts a thread for each range that is not complete yet, and returns. */
	public synchronized void download() throws IOException {
		// A second call while threads are running does nothing.
		if (running > 0)
			return;
		// Preallocates the full size so every thread can seek to its offset. If the file already
		// has this size its bytes are kept, so resumed data survives.
		RandomAccessFile file = new RandomAccessFile(savePath, "rw");
		file.setLength(totalSize);
		file.close();
		// Stores the total alongside the saved ranges, which the constructor checks on the next
		// run.
		parts().edit().putLong(url, totalSize).commit();
		failed = false;
		lastUpdateTime = System.currentTimeMillis();
		// the first progress message comes after the caller has set up the notification
		lastMessageTime = lastUpdateTime;
		for (int i = 0; i < done.length; i++) {
			// Starts only ranges that still have bytes left. With blocks of 4, part 1 with 4 bytes
			// done gives 4 + 4 = 8, which is more than 7, so it is skipped.
			if (rangeStart(i) + done[i] <= rangeEnd(i)) {
				running++;
				new PartThread(i).start();
			}
		}
		// If every range is already complete, the download finishes at once without starting a
		// thread.
		if (running == 0)
			finish();
	}

	synchronized void progressed(int part, int count) {
		done[part] += count;
		downLength += count;
		lastUpdateTime = System.currentTimeMillis();
		// apply writes in the background, so saving after each chunk doesn't block the download
		// thread.
		parts().edit().putLong(url + "#" + part, done[part]).apply();
		// Bytes that arrive between messages are counted but not reported until the next message.
		if (lastUpdateTime - lastMessageTime >= 500) {
			lastMessageTime = lastUpdateTime;
			handler.obtainMessage(1, url).sendToTarget();
		}
	}

	synchronized void partEnded(boolean ok) {
		failed |= !ok;
		// Only the last thread to end reports, once for the whole run.
		if (--running > 0)
			return;
		if (failed)
			handler.obtainMessage(3, url).sendToTarget();
		else
			finish();
	}

	private void finish() {
		// Drops the saved ranges so a later download of the same URL starts afresh. Message 2
		// carries the path, not the URL.
		SharedPreferences.Editor editor = parts().edit().remove(url);
		for (int i = 0; i < done.length; i++) {
			editor.remove(url + "#" + i);
		}
		editor.commit();
		handler.obtainMessage(2, savePath).sendToTarget();
	}

	/** Fetches what is missing of one range with an HTTP Range request. */
	class PartThread extends Thread {

		final int part;

		PartThread(int part) {
			this.part = part;
		}

		@Override
		public void run() {
			// Resumes after the bytes this range already has.
			long from = rangeStart(part) + done[part];
			long to = rangeEnd(part);
			boolean ok = false;
			try {
				HttpURLConnection con = AdUtil.openConnection2(context, url, 10000, 10000);
				con.setRequestProperty("Range", "bytes=" + from + "-" + to);
				int code = con.getResponseCode();
				// a server that ignores the range can still send the whole file in one part
				if (code != 206 && !(code == 200 && from == 0 && to == totalSize - 1))
					throw new IOException("HTTP " + code + " for range " + from + "-" + to);
				InputStream in = con.getInputStream();
				RandomAccessFile file = new RandomAccessFile(savePath, "rw");
				try {
					file.seek(from);
					byte[] buffer = new byte[8192];
					int n;
					while (from <= to && (n = in.read(buffer)) != -1) {
						// Caps the write at the range end, so a server that sends more than was
						// asked can't write into the next range.
						n = (int) Math.min(n, to - from + 1);
						file.write(buffer, 0, n);
						from += n;
						progressed(part, n);
					}
				} finally {
					file.close();
					in.close();
					con.disconnect();
				}
				// The stream ended before the range was full. This counts as a failure, so the run
				// is reported as stopped and can resume later.
				if (from <= to)
					throw new IOException("connection closed at " + from + " of " + url);
				ok = true;
			} catch (Exception e) {
				AdLog.log(e);
			}
			// Reached after success or after any Exception, so the running count goes down for
			// every thread that ends this way.
			partEnded(ok);
		}
	}
}
