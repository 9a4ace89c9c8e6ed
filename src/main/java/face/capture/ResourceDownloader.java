/*
 * Starts a background download of one model file. It ensures the save directory exists, builds a
 * parameter holder with a single resource item, and fills in the application context if none is
 * set. After validating the parameters, it either fails the returned DownloadTask at once, or
 * registers an item callback in the shared TaskRegistry under a fresh id and hands the items to a
 * CallbackDispatchTask on a new thread. The returned task holds the caller's listener, or a no-op
 * one, and tracks its state in an atomic integer.
 */
package face.capture;

import android.app.Application;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ResourceDownloader {
    /**
     * Listener that ignores every event. DownloadTask uses it when the caller passes null, so
     * calls to the listener never need a null check.
     */
    public static final DateDiffUtils NO_OP_LISTENER = new DateDiffUtils() {
        @Override
        public final void onStart() {
        }

        @Override
        public final void onComplete(AppUtils appUtils) {
        }

        @Override
        public final void onError(AppUtils appUtils, int code, String message) {
        }
    };

    /**
     * Returns null only when the save directory neither exists nor can be created. Otherwise it
     * returns a DownloadTask, which may already have failed, or may not have started if the
     * context lookup threw.
     */
    public final AppUtils download(ModelFileInfo argInfo, DateDiffUtils argListener) {

        File dir = new File(argInfo.getSavePath());
        // isDirectory is checked first because mkdirs returns false when the directory already
        // exists.
        boolean dirHasCreated = dir.isDirectory();
        if (!dirHasCreated) {
            dirHasCreated = dir.mkdirs();
        }

        if (!dirHasCreated) {
            return null;
        }

        ParamHolder holder = new ParamHolder();

        ParamConfig param = holder.param;
        param.ruleName = "BioResDownloader";
        param.network = 7;
        param.fileStorePath = argInfo.getSavePath();
        ResourceItem item = new ResourceItem();
        item.md5 = argInfo.getMd5();
        item.url = argInfo.getUrl();
        item.name = argInfo.getFileName();
        holder.list.add(item);

        DownloadTask task = new DownloadTask(argInfo, argListener);

        // Lazy creation of the shared DownloaderInitializer with a double check. The inner check
        // stops two threads that both saw null from creating two instances.
        if (DownloaderInitializer.instance == null) {
            synchronized(DownloaderInitializer.class) {
                if (DownloaderInitializer.instance == null) {
                    DownloaderInitializer.instance = new DownloaderInitializer();
                }
            }
        }

        // Obtain the application context through ActivityThread when none is set yet
        if (AppGlobals.appContext == null) {
            // Reflection on ActivityThread.currentApplication reaches the running Application
            // without a context being passed in. Any failure returns the task unstarted, and its
            // listener is never called.
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                Method currentApplication = activityThread.getMethod("currentApplication");
                Application application = (Application)currentApplication.invoke((Object)null);
                AppGlobals.appContext = application.getApplicationContext();
            } catch (Exception e) {
                return task;
            }
        }

        boolean validParam = true;

        // Falls back to a resolved store path only when the path is empty and settings are
        // present.
        if (TextUtils.isEmpty(holder.param.fileStorePath) && AppGlobals.settings != null) {
            holder.param.fileStorePath = StorePathResolver.resolve(AppGlobals.appContext);
        }

        // Validation stops at the first rule that fails, checked in this order: missing holder
        // data, an empty store path, then any item without a URL. Each failure logs its reason.
        if (holder.param == null || holder.list == null || holder.list.isEmpty()) {
            StringHelper.log(new Object[]{"param is null"});
            validParam = false;
        } else if (TextUtils.isEmpty(holder.param.fileStorePath)) {
            StringHelper.log(new Object[]{"param fileStorePath is null"});
            validParam = false;
        } else {
            Iterator iterator = holder.list.iterator();
            while (iterator.hasNext()) {
                ResourceItem tempItem = (ResourceItem)iterator.next();
                if (TextUtils.isEmpty(tempItem.url)) {
                    StringHelper.log(new Object[]{"param url is null"});
                    validParam = false;
                    break;
                }
            }
        }

        if (validParam) {
            // Removes duplicate items while keeping them in first-seen order. contains compares
            // with ResourceItem.equals.
            ArrayList list = new ArrayList();

            Iterator iterator2 = holder.list.iterator();

            while(iterator2.hasNext()) {
                ResourceItem resourceItem = (ResourceItem)iterator2.next();
                if (!list.contains(resourceItem)) {
                    list.add(resourceItem);
                }
            }

            holder.list = list;
        }

        if (!validParam) {
            // Invalid parameters are reported through complete(false), which calls onError with
            // code 10000 unless the status is already -1.
            task.complete(false);
        } else {
            DownloadTaskInfo taskInfo = new DownloadTaskInfo();
            // Synchronizing on FrameCounter.class makes the check, the reset and the increment a
            // single step, so concurrent calls get distinct ids.
            synchronized(FrameCounter.class) {
                // Wraps the counter before it overflows. When count is 2147483647, this task gets
                // id 0 and count becomes 1, instead of the id going negative.
                if (FrameCounter.count >= 2147483647) {
                    FrameCounter.count = 0;
                }

                taskInfo.id = FrameCounter.count++;
            }

            taskInfo.config = holder.param;
            taskInfo.callback = new DownloadCallback(holder, task);
            List list = new ArrayList();
            Iterator iterator3 = holder.list.iterator();

            while(iterator3.hasNext()) {
                ResourceItem resourceItem = (ResourceItem)iterator3.next();
                DownloadItem downloadItem = new DownloadItem();
                downloadItem.item = resourceItem;
                downloadItem.config = holder.param;
                // Every item takes the store path of the one shared config, so all items of the
                // task use the same directory.
                downloadItem.storePath = downloadItem.config.fileStorePath;
                list.add(downloadItem);
            }

            TaskRegistry registry = AppGlobals.cache;
            ItemCallbackImpl callback = new ItemCallbackImpl();
            // The callback is registered before the thread starts. CallbackDispatchTask removes
            // this entry by the same id once all items are processed.
            registry.tasks.put(taskInfo.id, callback);
            CallbackDispatchTask dispatchTask = new CallbackDispatchTask(registry, list, callback, taskInfo);

            // Dispatch runs on a new thread, so download returns the task at once, before any item
            // is processed.
            new Thread(new PriorityRunnable(dispatchTask)).start();
        }

        return task;
    }

    public static final class DownloadTask implements AppUtils, ResultCallback {
        public ModelFileInfo request;
        public DateDiffUtils listener;
        /**
         * Status values used here are 0 at creation, 2 on success and -1 on failure. The value 3
         * is only compared against, and a failure keeps a status of 3 unchanged.
         */
        public AtomicInteger status = new AtomicInteger(0);

        /**
         * Success always calls onComplete. A failure calls onError only when the status was not
         * already -1, so a second failure on the same task reports nothing.
         */
        public void complete(boolean success) {
            if (success) {
                this.status.set(2);
                listener.onComplete(this);
            } else {
                int current = this.status.get();
                if (current != 3) {
                    this.status.set(-1);
                }
                if (current != -1) {
                    listener.onError(this, 10000, "unknown error");
                }
            }
        }

        public DownloadTask(ModelFileInfo request, DateDiffUtils listener) {
            this.request = request;
            this.listener = listener == null ? NO_OP_LISTENER : listener;
        }
    }
}
