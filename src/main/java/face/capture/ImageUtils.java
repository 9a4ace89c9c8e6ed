/*
 * Converts a raw frame buffer into an Android Bitmap, choosing the decoding path by format code: 0
 * for NV21, 3 for ARGB, 4 for packed 3-byte RGB, and null for any other code. decodeBcd turns each
 * RGB byte into its channel value.
 */
package face.capture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public final class ImageUtils {

	public static Bitmap toBitmap(byte[] data, int width, int height, int format) {
		
		Bitmap bitmap = null;
		switch (format) {
		case 0:  //nv21
			YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21,
					width, height, null);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// NV21 cannot be decoded into a Bitmap directly, so the frame is first compressed to
			// JPEG at quality 100 and those JPEG bytes are decoded back.
			yuvImage.compressToJpeg(new Rect(0, 0, width, height), 100, baos);
			try{
				byte[] rawImage = baos.toByteArray();
				bitmap = BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length);
			}catch(Error e){
				;
			}
			
			return bitmap;
		case 3:  //argb
		    Bitmap localBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		    // The bytes are copied as is, so data must hold at least width*height*4 bytes in the
		    // bitmap's pixel layout; copyPixelsFromBuffer throws if the buffer is shorter.
		    localBitmap.copyPixelsFromBuffer(ByteBuffer.wrap(data));
		    return localBitmap;
		case 4:  //rgb
			int length = data.length;
			
			int pixels[] = null;  
	        if (length != 0) {  
	            // One pixel per 3 bytes, rounded up: 7 bytes give 3 pixels, the loop fills pixels
	            // 0 and 1, and since 3*3 != 7 the last pixel is set to opaque black.
	            int colorNum = length % 3 != 0 ? (length / 3 + 1) : length / 3;  
	            pixels = new int[colorNum];  
	            int r, g, b;  
	            int k = 0;  
	            for (int index = 0; index < colorNum - 1; index++) {  
	                k = index * 3;  
	                r = decodeBcd(data[k + 0]);  
	                g = decodeBcd(data[k + 1]);  
	                b = decodeBcd(data[k + 2]);  
	                pixels[index] = 0xff000000 | (r << 16) | (g << 8) | b;  //rgb 2 argb  
	            }  
	            if (colorNum * 3 != length) {  
	                pixels[colorNum - 1] = 0xff000000;  
	            } else {  
	                k = (colorNum - 1) * 3;  
	                r = decodeBcd(data[k + 0]);  
	                g = decodeBcd(data[k + 1]);  
	                b = decodeBcd(data[k + 2]);  
	                pixels[colorNum - 1] = 0xff000000 | (r << 16) | (g << 8) | b;  
	            }  
	              
	        }
	        
	        if(pixels != null){
	        	// createBitmap reads width*height entries, so data should hold width*height*3
	        	// bytes or the call throws.
	        	bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888); //rgb 2 argb		        	
	        }
	        
	        return bitmap;
		default:
			return null;
		}
	}
	
	/**
	 * Recombines the two nibbles, which yields the unsigned byte value: (byte)0xA7 gives 10*16+7 =
	 * 167. A pixel built from 0x12, 0x34, 0x56 becomes 0xFF123456.
	 */
	public static int decodeBcd(byte b) {  
        int bcd = (b & 0x0f) + ((b >> 4) & 0x0f) * 16;  
        return bcd;  
    } 
	
}
