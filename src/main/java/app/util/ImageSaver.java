/*
 * Saves an image to the device gallery and reports the outcome to a web page through an AgentWeb
 * JavaScript call. startImageSave starts a new thread that, under the ImageSaver class lock, sets
 * the static url, context, AgentWeb and bitmap fields and runs saveRunnable. saveRunnable
 * downloads the bitmap when url is non-empty, writes it through MediaStore on Android Q and later
 * or to a file on external storage before that, and posts the result to resultHandler on the main
 * thread. The handler calls the page's writeImgToPhotosFromClient with the ImageSave bean
 * serialised by Gson.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.zx.a2_melvatec.core.bean.h5bean.ImageSave;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 保存图片工具
 */

public class ImageSaver {

        /**
         * Address of the image to download; when empty, the bitmap already held in bitmap is saved
         * instead.
         */
        public static String url;
        public static  Bitmap bitmap;
        public static Context appContext;
        /**
         * Either "success" or "failed"; rewritten by each save and read back when the result
         * message is built.
         */
        public static String saveResult = "failed";
        public static AgentWeb agentWeb;
        public static String imageName;
        /*开启图片保存*/
        public static void startImageSave(Context context,String url, AgentWeb mAgentWeb){

            // Read on the calling thread, so the save uses the bitmap present when startImageSave
            // was called rather than one written later by another save.
            final Bitmap pendingBitmap = bitmap;
            // The fields are assigned inside the thread under the class lock, because the runnable
            // reads them instead of taking parameters; saves therefore run one after another.
            new Thread(() -> {
                synchronized (ImageSaver.class) {
                    agentWeb = mAgentWeb;
                    appContext = context;
                    ImageSaver.url = url;
                    bitmap = pendingBitmap;
                    saveRunnable.run();
                }
            }).start();
        }
        public static Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    //此处获取ur内容,将其转化成bitmap
                    if (!TextUtils.isEmpty(getUrl())) {
                        // The download runs on the background thread; decodeStream yields null for
                        // data it cannot decode, and a null bitmap makes compress throw, which the
                        // generic catch reports as failed.
                        InputStream input = new URL(url).openStream();
                        bitmap = BitmapFactory.decodeStream(input);
                        input.close();
                    }
                    // RELATIVE_PATH in MediaStore exists from Android Q (API 29); older versions
                    // write a file directly.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                        saveToMediaStore(appContext,bitmap);
                    }else {
                        saveToFile(bitmap);
                    }
                    // Reached only when neither save threw; saveToMediaStore returns normally when
                    // insert gives no Uri, so that case also counts as success.
                    setSaveResult("success");
                } catch (IOException e) {
                    //此处设置返回结果为失败
                    setSaveResult("failed");
                    e.printStackTrace();
                } catch (Exception e) {
                    setSaveResult("failed");
                    e.printStackTrace();
                }
                Handler resultHandler = getResultHandler();
                Message message = resultHandler.obtainMessage();
                // The AgentWeb and outcome travel in the message, so the handler uses this save's
                // values even if the static fields change before it runs; arg1 is 1 for success, 0
                // otherwise.
                message.obj = agentWeb;
                message.arg1 = "success".equals(getSaveResult()) ? 1 : 0;
                resultHandler.sendMessage(message);
            }
        };

        /*Android Q存储图片*/
        public static void saveToMediaStore(Context context,Bitmap bitmap) throws IOException {
            ContentValues values = new ContentValues();
            // Every entry gets display name Image.png, while the title is the current milliseconds
            // followed by .png.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "Image.png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.TITLE, System.currentTimeMillis() + ".png");
            // Places the entry under DCIM/Camera in shared storage.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver resolver = context.getContentResolver();
            Uri insertUri = resolver.insert(uri, values);
            if (insertUri != null) {
                OutputStream os = null;
                try {
                    os = resolver.openOutputStream(insertUri);
                    // PNG is lossless, so Android ignores the quality value 90 for this format.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, os);
                } finally {
                    // A failure on close is only printed, so it does not hide an exception thrown
                    // by compress.
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        /*Android Q以前存储图片*/
        public static void saveToFile(Bitmap bitmap) throws IOException {

            FileOutputStream fos = null;
            File file = null;
            try {
                // The file name is the current milliseconds plus .jpg.
                String targetFile = System.currentTimeMillis() + ".jpg";
                File storePath = new File(Environment.getExternalStorageDirectory(), appContext.getPackageName());
                File appDir = new File(storePath, "images");
                // mkdirs returns false when the folder already exists, so the isDirectory check
                // keeps an existing folder usable; file stays null only when the folder can be
                // neither made nor found, and FileOutputStream then throws.
                if (!appDir.mkdirs() && !appDir.isDirectory()) {
                    file = null;
                }else {
                    file = new File(appDir, targetFile);
                }
                fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                try {
                    // Copies the file into the system gallery with targetFile as its title; a
                    // FileNotFoundException is printed and the scan below still runs.
                    MediaStore.Images.Media.insertImage(appContext.getContentResolver(), file.getAbsolutePath(), targetFile, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                // When the scan completes, the callback also broadcasts
                // ACTION_MEDIA_SCANNER_SCAN_FILE for the scanned Uri.
                MediaScannerConnection.scanFile(appContext, new String[]{file.getAbsolutePath()}, null, (path, uri) -> {
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(uri);
                    appContext.sendBroadcast(intent);
                });
            } finally {
                if (fos != null) {
                    fos.close();
                }
                if (file != null) {
                    file.delete();
                }
            }

        }

        /*结果处理*/
        public static final Handler resultHandler = new Handler(Looper.getMainLooper(),new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message message) {
                // Only the success flag of the BeanFactory ImageSave is set before it is
                // serialised.
                ImageSave imageSave= BeanFactory.get(ImageSave.class);
                // Messages from saveRunnable carry the AgentWeb in obj and the result in arg1; any
                // other message falls back to the static agentWeb and saveResult.
                boolean fromSave = message.obj instanceof AgentWeb;
                AgentWeb target = fromSave ? (AgentWeb) message.obj : agentWeb;
                boolean success = fromSave ? message.arg1 == 1 : "success".equals(getSaveResult());
                //此处设置返回结果为成功
                if (success){
                    imageSave.setSuccess(true);
                    //注意，此处是调用H5那边的函数
                    target.getJsAccessEntrace().quickCallJs("writeImgToPhotosFromClient",BeanFactory.get(Gson.class).toJson(imageSave));
                } else{
                    imageSave.setSuccess(false);
                    //注意，此处是调用H5那边的函数
                    target.getJsAccessEntrace().quickCallJs("writeImgToPhotosFromClient",BeanFactory.get(Gson.class).toJson(imageSave));
                }
                // Returning false lets the Handler also call its own handleMessage, which does
                // nothing for a plain Handler.
                return false;
            }
        });
        /************************get/set方法************************/
        public static String getUrl() {
            return url;
        }

        public static Bitmap getBitmap() {
            return bitmap;
        }

        /**
         * Returns the value it stored, so the setter can be used inline.
         */
        public static Bitmap setBitmap(Bitmap bitmap) {
            ImageSaver.bitmap = bitmap;
            return bitmap;
        }

        public static Context getAppContext() {
            return appContext;
        }

        public static String getSaveResult() {
            return saveResult;
        }

        public static String setSaveResult(String saveResult) {
            ImageSaver.saveResult = saveResult;
            return saveResult;
        }

        public static Handler getResultHandler() {
            return resultHandler;
        }

        public static AgentWeb getAgentWeb() {
            return agentWeb;
        }


}
