package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the host's part for the app under Robolectric: starts the manifest's launcher activity,
 * starts each activity the app asks for as Android would, performs steps on the screen in front,
 * idles the main looper while the app waits on the network, and shows what is on screen.
 */
public class AppDriver {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** For each activity on the stack: the intent and request code it was started with for a result, or null. */
    private final List<ShadowActivity.IntentForResult> requests = new ArrayList<>();
    private final File shots;
    private int shot = Integer.getInteger("start.shot", 0);
    private int toastsSeen;

    public AppDriver(File shots) {
        this.shots = shots;
        shots.mkdirs();
        // A crash on one of the app's threads is printed, as the device's log would show it.
        Thread.UncaughtExceptionHandler app = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.out.println("crash on " + thread.getName() + ":");
            e.printStackTrace(System.out);
            if (app != null) app.uncaughtException(thread, e);
        });
    }

    /** Starts the launcher activity named in the manifest, on a device whose id is start.device. */
    public void launch() throws ClassNotFoundException {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, System.getProperty("start.device", "a1b2c3d4e5f60708"));
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(org.robolectric.RuntimeEnvironment.getApplication().getPackageName());
        android.content.pm.ResolveInfo info = org.robolectric.RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(main, 0);
        start(new Intent(main).setClassName(info.activityInfo.packageName, info.activityInfo.name), null);
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, ShadowActivity.IntentForResult request) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) top().pause().stop();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        requests.add(request != null && request.requestCode >= 0 ? request : null);
        controller.setup();
        settle(300);
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    public Activity current() {
        return top().get();
    }

    /** Runs the main looper for about ms milliseconds of real time, following started and finished activities. */
    public void settle(long ms) throws ClassNotFoundException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            follow();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    private void follow() throws ClassNotFoundException {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            Intent next = shadowOf(activity).getNextStartedActivity();
            ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
            if (next != null && next.getComponent() != null) {
                start(next, request);
                return;
            }
        }
        while (!stack.isEmpty() && current().isFinishing()) {
            ActivityController<? extends Activity> gone = stack.remove(stack.size() - 1);
            ShadowActivity.IntentForResult request = requests.remove(requests.size() - 1);
            gone.pause();
            if (!stack.isEmpty()) {
                // A result goes back to the activity that asked for it before it resumes, as Android does.
                if (request != null) shadowOf(current()).receiveResult(request.intent,
                        shadowOf(gone.get()).getResultCode(), shadowOf(gone.get()).getResultIntent());
                top().restart().resume();
            }
            gone.stop().destroy();
        }
    }

    private View find(String idName) {
        Activity activity = current();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        Dialog dialog = dialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(id) != null) return dialog.findViewById(id);
        View view = activity.findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + idName + " on " + activity.getClass().getSimpleName());
        return view;
    }

    /**
     * The dialog in front: the newest one showing whose activity is the one in front. A dialog of
     * an activity that is gone went with its window, as on a device.
     */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            android.content.Context context = dialog.getContext();
            while (!(context instanceof Activity) && context instanceof android.content.ContextWrapper) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && (!(context instanceof Activity) || context == current())) return dialog;
        }
        return null;
    }

    /** Taps what shows this text (the dialog in front first), or the nearest clickable view around it. */
    public void tapText(String text) throws ClassNotFoundException {
        Dialog dialog = dialog();
        View view = dialog != null && dialog.getWindow() != null ? withText(dialog.getWindow().getDecorView(), text) : null;
        if (view == null) view = withText(current().getWindow().getDecorView(), text);
        if (view == null) throw new IllegalArgumentException("no text " + text + " on " + current().getClass().getSimpleName());
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        settle(500);
    }

    private static View withText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public void tap(String idName) throws ClassNotFoundException {
        find(idName).performClick();
        settle(500);
    }

    /** Taps the n-th row (from 0) of the list with this id, as a person's finger does. */
    public void row(String idName, int n) throws ClassNotFoundException {
        View list = find(idName);
        if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            recycler.scrollToPosition(n);
            recycler.measure(View.MeasureSpec.makeMeasureSpec(Math.max(recycler.getWidth(), 480), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(recycler.getHeight(), 800), View.MeasureSpec.EXACTLY));
            recycler.layout(recycler.getLeft(), recycler.getTop(), recycler.getLeft() + recycler.getMeasuredWidth(),
                    recycler.getTop() + recycler.getMeasuredHeight());
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(n);
            if (holder == null) throw new IllegalArgumentException("no row " + n + " in " + idName);
            holder.itemView.performClick();
        } else {
            AdapterView<?> adapter = (AdapterView<?>) list;
            adapter.performItemClick(adapter.getChildAt(n - adapter.getFirstVisiblePosition()), n, adapter.getItemIdAtPosition(n));
        }
        settle(500);
    }

    /** The toasts shown since the last call, as a person sees them pass. */
    public List<String> toasts() {
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        List<String> out = new ArrayList<>();
        for (Toast toast : shown.subList(Math.min(toastsSeen, shown.size()), shown.size())) {
            CharSequence text = org.robolectric.util.ReflectionHelpers.getField(Shadow.extract(toast), "text");
            out.add(String.valueOf(text));
        }
        toastsSeen = shown.size();
        return out;
    }

    /**
     * The person leaves the app and opens it again later: the process ends (its memory is gone) and
     * a new one starts the launcher activity on the app's stored data. The new process is another JVM
     * running StartApp with the given steps against the same stand-in server; what it prints is
     * returned. Its "code:" steps ask this process for the code, which reads it from the server.
     */
    public List<String> relaunch(String steps, java.util.function.Function<String, String> codes) throws Exception {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> gone = stack.remove(stack.size() - 1);
            gone.pause().stop();
        }
        requests.clear();
        android.app.QueuedWork.waitToFinish();
        File saved = java.nio.file.Files.createTempDirectory("start-data").toFile();
        copy(RuntimeEnvironment.getApplication().getDataDir(), new File(saved, "data"));
        copy(android.os.Environment.getExternalStorageDirectory(), new File(saved, "external"));
        List<String> command = FreshInstall.java(List.of("start.data=" + saved.getAbsolutePath(),
                "start.server=outside", "start.shot=" + shot, "start.shots=" + shots.getPath(), "steps=" + steps));
        command.add("org.junit.runner.JUnitCore");
        command.add(StartApp.class.getName());
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        List<String> lines = new ArrayList<>();
        try (java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(process.getInputStream()));
             java.io.Writer answer = new java.io.OutputStreamWriter(process.getOutputStream())) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.startsWith(StartApp.CODE_REQUEST)) {
                    answer.write(codes.apply(line.substring(StartApp.CODE_REQUEST.length())) + "\n");
                    answer.flush();
                    continue;
                }
                System.out.println(line);
                lines.add(line);
            }
        }
        if (process.waitFor() != 0) throw new AssertionError("the relaunched app failed (its output is above)");
        return lines;
    }

    /**
     * Puts what relaunch saved in place before the Application starts: the app's own data and the
     * device's shared storage, which both outlive the process.
     */
    public static void restoreData(File saved) throws IOException {
        String packageName = "com.zx.a2_melvatec";
        copy(new File(saved, "data"), RuntimeEnvironment.getTempDirectory().createIfNotExists(packageName + "-dataDir").toFile());
        copy(new File(saved, "external"), android.os.Environment.getExternalStorageDirectory());
    }

    private static void copy(File from, File to) throws IOException {
        to.mkdirs();
        File[] files = from.listFiles();
        if (files == null) return;
        for (File file : files) {
            File target = new File(to, file.getName());
            if (file.isDirectory()) copy(file, target);
            else try {
                java.nio.file.Files.copy(file.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            } catch (java.nio.file.NoSuchFileException gone) {
                // A file that the app replaced meanwhile (a preference file's backup): its new
                // version is what stays.
            }
        }
    }

    /** The phone's push services, notification shade and links (PushSystem). */
    public final PushSystem system = new PushSystem();

    /** A push service hands the app a message ("k=v&k=v"); see PushSystem.push. */
    public void push(String vendor, String fields) throws Exception {
        system.push(vendor, PushSystem.fields(fields));
        settle(1000);
    }

    /** A push service hands the app the device's new token. */
    public void token(String vendor, String token) throws Exception {
        system.token(vendor, token);
        settle(500);
    }

    /** The person taps the newest notification. */
    public void tapNotification() throws Exception {
        system.tapNotification();
        settle(1000);
    }

    /** The person opens a link; Android starts the app's activity that takes it. */
    public void openLink(String uri) throws Exception {
        system.openLink(uri);
        settle(500);
    }

    /** The notifications shown since the last call, as "title: text". */
    public List<String> notifications() {
        return system.newNotifications();
    }

    public void type(String idName, String text) throws ClassNotFoundException {
        ((EditText) find(idName)).setText(text);
        settle(200);
    }

    public void back() throws ClassNotFoundException {
        Dialog dialog = dialog();
        if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
        else current().onBackPressed();
        settle(500);
    }

    /** The texts shown on the screen in front and on a dialog over it. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(current().getWindow().getDecorView(), out);
        Dialog dialog = dialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            out.add("[dialog " + dialog.getClass().getSimpleName() + "]");
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Prints what is on screen and saves it as a PNG; returns the file. */
    public File show(String step) throws IOException {
        Activity activity = current();
        System.out.println("== " + step + " -> " + activity.getClass().getSimpleName());
        for (String text : texts()) System.out.println("   " + text);
        File file = new File(shots, String.format("%02d.png", ++shot));
        View decor = activity.getWindow().getDecorView();
        Dialog dialog = dialog();
        View top = dialog != null && dialog.isShowing() && dialog.getWindow() != null ? dialog.getWindow().getDecorView() : null;
        int width = Math.max(decor.getWidth(), 1), height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (top != null && top.getWidth() > 0) {
            canvas.drawARGB(0x88, 0, 0, 0);
            canvas.save();
            canvas.translate((width - top.getWidth()) / 2f, (height - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   (" + file.getPath() + ")");
        return file;
    }
}
