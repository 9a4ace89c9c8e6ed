package face.capture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 * Downloads one file of a task.
 */
public final class ItemCallbackImpl implements ItemCallback {

    /** Fetches the item's url into its folder, checks its MD5 when one is given, and reports. */
    public void process(DownloadItem downloadItem, DownloadCallback callback) {
        boolean ok = false;
        try {
            ResourceItem item = downloadItem.item;
            String name = item.name != null && !item.name.isEmpty() ? item.name : new File(new URL(item.url).getFile()).getName();
            File target = new File(downloadItem.storePath, name);
            HttpURLConnection connection = (HttpURLConnection) new URL(item.url).openConnection();
            connection.setConnectTimeout(10000);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            ok = item.md5 == null || item.md5.isEmpty() || Md5Utils.checkFileMd5(item.md5, target.getAbsolutePath());
        } catch (Exception e) {
            StringHelper.log(new Object[]{"download failed", e});
        }
        if (callback != null) callback.onItemDone(downloadItem, ok);
    }
}
