/*
 * Prepares an image file for upload, keeping it at or under maxBytes where possible. compress
 * copies the source unchanged when it is already small enough or within 640x480. Otherwise it
 * decodes the image at a quarter of its width and height and re-encodes it as JPEG through
 * saveJpeg, lowering the quality until the file fits. compress returns true only when a JPEG was
 * written, so the copy paths return false. copyFile and saveJpeg report errors only by printing
 * stack traces.
 */
package com.lorvotra;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageCompressor
{
	int maxWidth;
	int maxHeight;

	/**
	 * 300 KB: below it compress may skip work entirely, and the quality loop aims at it.
	 */
	final long maxBytes=300*1024;

    public ImageCompressor()
	{
		this.maxWidth=640;
		this.maxHeight=480;
	}

	/**
	 * Deletes and recreates the file before writing, so the old content is gone even if encoding
	 * then fails; returns true only after the stream is flushed and closed.
	 */
	private boolean saveJpeg(File file, Bitmap bitmap, int quality)
	{
		boolean result=false;

		if (file.exists())
		{
			file.delete();
		}

		try
		{
			file.createNewFile();
		}
		catch (IOException e1)
		{
			e1.printStackTrace();
			return result;
		}

		FileOutputStream fileOutputStream = null;
		try
		{
			fileOutputStream = new FileOutputStream(file);
		}
		catch (FileNotFoundException e1)
		{
			e1.printStackTrace();
			return result;
		}

		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);

		try
		{
			fileOutputStream.flush();
			fileOutputStream.close();
			result=true;
        }
		catch (IOException e)
		{
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Copies the file in 1444-byte chunks, printing the running byte count. A missing source does
	 * nothing, and any exception is printed, not thrown, so callers can't tell whether the copy
	 * happened.
	 */
	public void copyFile(String oldPath, String newPath)
	{ 
		try { 
			int bytesum = 0; 
			int byteread = 0; 
			File oldfile = new File(oldPath); 
			if (oldfile.exists())
			{ //文件存在时 
				InputStream inStream = new FileInputStream(oldPath); //读入原文件 
				FileOutputStream fs = new FileOutputStream(newPath); 
				byte[] buffer = new byte[1444]; 
				while ( (byteread = inStream.read(buffer)) != -1) { 
					bytesum += byteread; //字节数 文件大小 
					System.out.println(bytesum); 
					fs.write(buffer, 0, byteread); 
				} 
				inStream.close(); 
				fs.close();
			} 
		} 
		catch (Exception e)
		{ 
			System.out.println("复制单个文件操作出错");
			e.printStackTrace(); 

		} 

	} 

	public boolean compress(String sourceImagePath,String saveImagePath,boolean forceResize)
	{
		boolean result=false;

		File f;

		f=new File(sourceImagePath);
		long size = f.length();
		  // Small files are copied as they are unless forceResize is set; a missing source has
		  // length 0 and also takes this branch.
		  if((!forceResize) && size<maxBytes)
		  {
			copyFile(sourceImagePath, saveImagePath);
		  }
		  else
		  {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			// The first decode reads only the dimensions into outWidth and outHeight, so bitmapAux
			// is normally null.
			opts.inJustDecodeBounds = true;
			opts.inSampleSize = 4;
            Log.d("kyu debug CompressPhoto: sourceImagePath=",sourceImagePath);
            Bitmap bitmapAux = BitmapFactory.decodeFile(sourceImagePath, opts);

            int originWidth = opts.outWidth;
            int originHeight = opts.outHeight;

            if ((bitmapAux != null) && (!bitmapAux.isRecycled()))
            {
            	bitmapAux.recycle();
            	System.gc();
            }

            // Images within 640x480 in both dimensions are copied unchanged unless forceResize is
            // set.
            if ((!forceResize) && (originWidth <= this.maxWidth) && (originHeight <= this.maxHeight))
            {
              copyFile(sourceImagePath, saveImagePath);
            }
            else
            {
              opts.inJustDecodeBounds = false;
              // The second decode keeps inSampleSize 4, so the bitmap is about a quarter of the
              // source's width and height, with no further scaling to 640x480.
              Bitmap bitmap = BitmapFactory.decodeFile(sourceImagePath, opts);

              f = new File(saveImagePath);
              // lower the JPEG quality in steps of 10 until the file fits or quality reaches 10
              boolean loop=true;
              int quality=50;
              // Quality goes 50, 40, 30, 20, 10 and stops at the first file no larger than
              // maxBytes; a failed save also ends the loop, leaving result false.
              while(loop)
              {
            	  result = saveJpeg(f, bitmap, quality);
            	  Log.v("kyu debug compress: f.length=",String.valueOf(f.length()));
            	  if(result && f.length()>maxBytes && quality>10)
            	  {
            		  loop=true;
            		  quality-=10;
            	  }
            	  else
            	  {
            		  loop=false;
            	  }
              }

              // Recycling frees the decoded pixels at once instead of waiting for garbage
              // collection.
              if (!bitmap.isRecycled())
              {
            	  bitmap.recycle();
            	  System.gc();
              }
            }
		  }

		  return result;
	}

}
