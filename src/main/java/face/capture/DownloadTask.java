/*
 * Prepares and checks a file download described by a request: prepareFiles derives the remote URL,
 * the target file and a cache file named by the MD5 hex of the URL, and isCacheValid checks that
 * cache file against the expected size and MD5. prepareFiles must run before isCacheValid, which
 * reads cacheFile.
 */
package face.capture;

import android.text.TextUtils;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

public final class DownloadTask {
    public RequestConfig downloader;
    public URL url;
    public DownloadRequest config;
    public File targetFile;
    public File cacheFile;

    public DownloadTask(DownloadRequest b) {
        this.config = b;
        this.downloader = new RequestConfig(b);
    }

    public final boolean isCacheValid() {
        boolean flag = false;
        ResourceItem downloadItem = config.resource;
        long fileSize = downloadItem.size;
        String targetFileMd5 = downloadItem.md5;
        // With neither a size nor an MD5 there is nothing to verify, so the cache is not trusted.
        if (0L == fileSize && TextUtils.isEmpty(targetFileMd5)) {
            return false;
        }

        if (cacheFile.exists()) {
            long cacheFileSize = config.resource.size;
            String cacheFileMd5 = config.resource.md5;
            // A size of zero skips the length check, leaving the MD5 to decide; a size of 2048
            // needs a 2048-byte file and a matching MD5.
            if ((0L == cacheFileSize || (cacheFileSize == cacheFile.length()))
                    && Md5Utils.checkFileMd5(cacheFileMd5, cacheFile.getAbsolutePath())) {
                flag = true;
            }
        }
        return flag;
    }


    public final void prepareFiles() throws MalformedURLException {
        // The work runs only once per task, since url is set on the first call that parses it.
        if (url != null) {
            return;
        } else {
            String name;
            String inageUrl = config.resource.url;
            url = new URL(inageUrl);
            if (TextUtils.isEmpty(config.resource.name)) {
                // Without a configured name the last path segment is used, so a file part of
                // "/res/model.bin" gives "model.bin".
                String file = url.getFile();
                File downFile = new File(file);
                name = downFile.getName();
            } else {
                name = config.resource.name;
            }
            File file = new File(config.saveDir, name);
            targetFile = file;
            String cachePath = config.saveDir;
            String url = config.resource.url;
            String md5 = "";
            try {
                MessageDigest m = MessageDigest.getInstance("MD5");
                byte[] ds = m.digest(url.getBytes());
                md5 = Md5Utils.toHex(ds);
            } catch (Throwable th) {
            }
            // Keying the cache by the URL's hash maps every task for the same URL to the same
            // cache file.
            cacheFile = new File(cachePath, md5);
            File fl = cacheFile.getParentFile();
            boolean exists = fl.exists();
            if (!exists) {
                fl = cacheFile.getParentFile();
                fl.mkdirs();
            }
            File flll = cacheFile.getParentFile();
            boolean canWrite = flll.canWrite();
            if (!canWrite) {
                flll = cacheFile.getParentFile();
                flll.setWritable(true);
            }
            // Fails fast when the request carries no options
            config.options.getClass();
        }
    }
}
