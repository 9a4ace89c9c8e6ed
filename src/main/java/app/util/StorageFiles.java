/*
 * Writes a string to a named file inside a given directory and creates the directory first when it
 * is missing. An IOException is printed, not thrown, so callers get no sign of failure, and the
 * writer is flushed and closed in finally. APP_DATA_PATH builds a path under the Android/data
 * folder of external storage.
 */
package app.util;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class StorageFiles {
    public static final String TOKEN_KEY = "UMentTOken";
    public static final String EXTERNAL_STORAGE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String APP_DATA_PATH = EXTERNAL_STORAGE_PATH +
            File.separatorChar + "Android" +
            File.separatorChar + "data" +
            File.separatorChar + "com.elvevio.melvatec";       //对应自己应用包名


    public static void writeFile(File file,String fileName,String str) {
        if (!file.exists()){
            file.mkdirs();
        }
        BufferedWriter bw = null;   //初始化
        File path = new File(file,fileName);
        try {
            // The one-argument FileWriter truncates an existing file, so each call replaces the
            // whole content.
            bw = new BufferedWriter(new FileWriter(path),1024);
            bw.write(str);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.flush();  //清空缓存，不能少
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
