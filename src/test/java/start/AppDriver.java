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
    private final SignIn signIn = new SignIn(this);
    private final SystemScreens system = new SystemScreens(this);
    /** The app's services that Android runs for it, by class name. */
    private final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new java.util.LinkedHashMap<>();
    private int startId;
    private final AlipayApp alipay = new AlipayApp(this);
    private final File shots;
    private int shot = Integer.getInteger("start.shot", 0);
    private int toastsSeen;
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    /** The system's permission dialog in front, and the activity that asked, until answered. */
    private Intent permissionRequest;
    private Activity permissionAsker;
    private final WebEngine web = new WebEngine();
    /** What the app asked of the system since the last show (a share sheet, a page for a browser). */
    private final List<String> systemAsks = new ArrayList<>();
    /** Screens started since the last show: one that also closes before it shows is reported. */
    private final java.util.Set<Activity> fresh = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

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

    /** Starts the launcher activity named in the manifest, on a device whose id is start.device (its model name too, when given). */
    public void launch() throws ClassNotFoundException {
        if (System.getProperty("start.device") != null) org.robolectric.shadows.ShadowBuild.setModel(System.getProperty("start.device"));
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
        String name = intent.getComponent().getClassName();
        try {
            // An activity-alias in the manifest starts its target activity.
            String target = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).targetActivity;
            if (target != null) name = target;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // not in the manifest: started by its class, as before
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        if (!stack.isEmpty()) top().pause().stop();
        if (!stack.isEmpty() && top().get().isFinishing()) {
            // The one that opened this and finished ends now: on a device it ends as soon as the new
            // one shows, while here the new one's set-up runs its first animations whole.
            requests.remove(requests.size() - 1);
            stack.remove(stack.size() - 1).destroy();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        requests.add(request != null && request.requestCode >= 0 ? request : null);
        controller.setup();
        fresh.add(controller.get());
        settle(300);
    }

    /** Activities the app started that have not been started yet, in the order it started them. */
    private final java.util.ArrayDeque<Object[]> starting = new java.util.ArrayDeque<>();

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /** The activity in front, or null once the app has left (its last screen finished). */
    public Activity current() {
        return stack.isEmpty() ? null : top().get();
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
        if (!stack.isEmpty()) {
            web.sync(current());
            shadowOf(Looper.getMainLooper()).idle();
            follow();
        }
    }

    private void follow() throws ClassNotFoundException {
        // Robolectric hands the started activities back newest first; Android starts them in the
        // order they were asked for (of two started at once, the second opens over the first).
        List<Object[]> asked = new ArrayList<>();
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; )
                asked.add(0, new Object[]{next, shadowOf(activity).getNextStartedActivityForResult(), activity});
        }
        starting.addAll(asked);
        Object[] first = starting.poll();
        if (first != null) {
            Intent next = (Intent) first[0];
            ShadowActivity.IntentForResult request = (ShadowActivity.IntentForResult) first[1];
            if (system.opens(next, request)) return;
            if (next.getComponent() == null) alipay.opens(next);
            if (next.getComponent() != null) {
                if (!signIn.opens(next, request)) start(next, request);
                return;
            }
            if (REQUEST_PERMISSIONS.equals(next.getAction())) {
                // The system's permission dialog: it waits for the person's answer (permission:yes|no).
                permissionRequest = next;
                permissionAsker = (Activity) first[2];
            } else {
                systemAsks.add(describe(next));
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
            if (fresh.remove(gone.get())) systemAsks.add("opened and closed " + gone.get().getClass().getSimpleName());
        }
        // A finishing activity under others ends too (it was stopped when the next one opened).
        for (int i = stack.size() - 2; i >= 0; i--) {
            if (!stack.get(i).get().isFinishing()) continue;
            requests.remove(i);
            stack.remove(i).destroy();
        }
        if (!stack.isEmpty()) signIn.settled();
        runServices();
        if (!stack.isEmpty()) alipay.settled();
    }

    /**
     * Starts the services the app asked for (a running one gets the new start command), and drops
     * those that ended: stopped, or gone with their own process (android:process) when the app
     * killed it.
     */
    @SuppressWarnings("unchecked")
    private void runServices() throws ClassNotFoundException {
        android.app.Application application = RuntimeEnvironment.getApplication();
        if (org.robolectric.shadows.ShadowProcess.wasKilled(android.os.Process.myPid())) {
            org.robolectric.shadows.ShadowProcess.clearKilledProcesses();
            services.values().removeIf(service -> !application.getPackageName().equals(processOf(service.get())));
        }
        for (Intent stopped; (stopped = shadowOf(application).getNextStoppedService()) != null; ) {
            if (stopped.getComponent() == null) continue;
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> service = services.remove(stopped.getComponent().getClassName());
            if (service != null) service.destroy();
        }
        for (java.util.Iterator<org.robolectric.android.controller.ServiceController<? extends android.app.Service>> it = services.values().iterator(); it.hasNext(); ) {
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> service = it.next();
            if (shadowOf(service.get()).isStoppedBySelf()) {
                it.remove();
                service.destroy();
            }
        }
        for (Intent intent; (intent = shadowOf(application).getNextStartedService()) != null; ) {
            if (intent.getComponent() == null) continue;
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> running = services.get(intent.getComponent().getClassName());
            if (running != null) {
                running.withIntent(intent).startCommand(0, ++startId);
            } else {
                Class<? extends android.app.Service> type = (Class<? extends android.app.Service>) Class.forName(intent.getComponent().getClassName());
                services.put(type.getName(), Robolectric.buildService(type, intent).create().startCommand(0, ++startId));
            }
        }
    }

    private static String processOf(android.app.Service service) {
        try {
            return service.getPackageManager().getServiceInfo(new android.content.ComponentName(service, service.getClass()), 0).processName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return service.getPackageName();
        }
    }

    /** The app's service of this class while Android runs it, or null. */
    public <T extends android.app.Service> T service(Class<T> type) {
        org.robolectric.android.controller.ServiceController<? extends android.app.Service> service = services.get(type.getName());
        return service == null ? null : type.cast(service.get());
    }

    /** A provider's sign-in screen, or a system screen, opened over the activity in front, which pauses. */
    void pauseTop() {
        top().pause();
    }

    /** The provider's or the system's screen closes with a result for the activity in front, which resumes. */
    void resumeWithResult(ShadowActivity.IntentForResult request, int resultCode, Intent data) throws ClassNotFoundException {
        if (request != null) shadowOf(current()).receiveResult(request.intent, resultCode, data);
        top().resume();
        settle(300);
    }

    /** install:PACKAGE=LABEL: the person installs an app on the phone (a plain user app). */
    public void install(String packageName, String label) throws ClassNotFoundException {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = 0;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        settle(200);
    }

    /** vpn:yes / vpn:no, battery:yes / battery:no: the person answers the system's screen that the app opened. */
    public void answer(String screen, boolean yes) throws ClassNotFoundException {
        system.answer(screen, yes);
        settle(500);
    }

    /** alipay:complete / alipay:cancel: what the person does in Alipay when the app's identity check opens it. */
    public void alipay(String what) throws Exception {
        alipay.step(what);
        settle(500);
    }

    /** signin:PROVIDER=ID (the person signs in there as ID when the app asks), cancel:PROVIDER (backs out). */
    public void signIn(String provider, String account) throws Exception {
        signIn.step(provider, account);
        settle(500);
    }

    /** A system intent as the system's sheet or app shows it: "share: TEXT" or "ACTION DATA". */
    private static String describe(Intent intent) {
        Intent inner = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : null;
        if (inner != null && Intent.ACTION_SEND.equals(inner.getAction())) {
            android.net.Uri stream = inner.getParcelableExtra(Intent.EXTRA_STREAM);
            String text = inner.getStringExtra(Intent.EXTRA_TEXT);
            if (text == null) text = inner.getStringExtra(Intent.EXTRA_SUBJECT);
            return "share: " + (text != null ? text.replace('\n', ' ') : "") + (stream != null ? " [picture " + stream + "]" : "");
        }
        return intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "");
    }

    /** Taps the link that shows this text: in a text on the screen or its dialog, or on the web page shown. */
    public void link(String text) throws ClassNotFoundException {
        Dialog dialog = dialog();
        List<View> roots = new ArrayList<>();
        if (dialog != null && dialog.getWindow() != null) roots.add(dialog.getWindow().getDecorView());
        roots.add(current().getWindow().getDecorView());
        if (!web.tap(current(), roots, text)) throw new IllegalArgumentException("no link " + text + " on " + current().getClass().getSimpleName());
        settle(500);
    }

    /** What the app asked of the system (share sheets, pages for a browser) since the last call. */
    public List<String> system() {
        List<String> out = new ArrayList<>(systemAsks);
        systemAsks.clear();
        return out;
    }

    private View find(String idName) {
        Activity activity = current();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        Dialog dialog = dialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(id) != null) return dialog.findViewById(id);
        View view = activity.findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + idName + " on " + activity.getClass().getSimpleName());
        // Where rows repeat an id, the person taps the first one that shows.
        View shown = view.isShown() ? view : shownWithId(activity.getWindow().getDecorView(), id);
        return shown != null ? shown : view;
    }

    private static View shownWithId(View view, int id) {
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownWithId(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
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
        return relaunch(steps, codes, true, null);
    }

    /**
     * As relaunch, where the person instead reinstalls the app (keepData false: the new process
     * starts without the app's own data, on the device's shared storage) or picks up another device
     * (device: its id; the app is newly installed there, with nothing stored); the steps run there,
     * against the same server.
     */
    public List<String> relaunch(String steps, java.util.function.Function<String, String> codes, boolean keepData, String device) throws Exception {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> gone = stack.remove(stack.size() - 1);
            gone.pause().stop();
        }
        requests.clear();
        android.app.QueuedWork.waitToFinish();
        File saved = java.nio.file.Files.createTempDirectory("start-data").toFile();
        if (keepData && device == null) copy(RuntimeEnvironment.getApplication().getDataDir(), new File(saved, "data"));
        if (device == null) copy(android.os.Environment.getExternalStorageDirectory(), new File(saved, "external"));
        List<String> settings = new ArrayList<>(List.of("start.server=outside", "start.shot=" + shot,
                "start.shots=" + shots.getPath(), "steps=" + steps, "start.vpnConsented=" + (device == null && system.consented()),
                "start.data=" + (device == null ? saved.getAbsolutePath() : "")));
        if (device != null) settings.add("start.device=" + device);
        List<String> command = FreshInstall.java(settings);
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

    /** The fields typed into on each web page (by its address), as the page holds them. */
    private final java.util.Map<String, java.util.Map<String, String>> webFields = new java.util.HashMap<>();
    private String webToldSeen;

    /** The WebView on the screen in front, or null. */
    public android.webkit.WebView webView() {
        return webViewIn(current().getWindow().getDecorView());
    }

    private static android.webkit.WebView webViewIn(View view) {
        if (view instanceof android.webkit.WebView && view.isShown()) return (android.webkit.WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The page the WebView in front shows, as the server sends it. */
    public String webPage() throws IOException {
        android.webkit.WebView web = webView();
        String url = web == null ? null : shadowOf(web).getLastLoadedUrl();
        if (url == null) return null;
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** The texts of the page in front, one per element, or an empty list. */
    public List<String> webTexts() throws IOException {
        List<String> out = new ArrayList<>();
        String page = webPage();
        if (page == null) return out;
        page = page.replaceAll("(?s)<script.*?</script>", "").replaceAll("(?s)<head>.*?</head>", "");
        for (String part : page.split("<[^>]+>")) {
            String text = android.text.Html.fromHtml(part, 0).toString().trim();
            if (!text.isEmpty()) out.add(text);
        }
        return out;
    }

    /** What the app last told the page in front through its JavaScript (the call it ran there), or null. */
    public String webTold() {
        android.webkit.WebView web = webView();
        return web == null ? null : shadowOf(web).getLastEvaluatedJavascript();
    }

    /**
     * The person on the web page in front, the WebView playing the page: web:ID=TEXT types into the
     * page's field ID; web:ID taps the element ID: a link loads its address (the app's WebViewClient
     * may take it first, as in a WebView); a button runs the page's call on the app's JavaScript
     * interface "android" (data-call names the method, data-args its argument with {field} as typed),
     * on the WebView's bridge thread.
     */
    public void web(String id, String text) throws Exception {
        android.webkit.WebView web = webView();
        if (web == null) throw new IllegalArgumentException("no web page on " + current().getClass().getSimpleName());
        String url = shadowOf(web).getLastLoadedUrl();
        java.util.Map<String, String> fields = webFields.computeIfAbsent(url, k -> new java.util.HashMap<>());
        String page = webPage();
        java.util.regex.Matcher tag = java.util.regex.Pattern.compile("<(\\w+)([^>]*\\sid=\"" + java.util.regex.Pattern.quote(id) + "\"[^>]*)>").matcher(page == null ? "" : page);
        if (!tag.find()) throw new IllegalArgumentException("no element " + id + " on the page " + url);
        if (text != null) {
            fields.put(id, text);
            settle(200);
            return;
        }
        String attributes = tag.group(2);
        String href = attribute(attributes, "href");
        if (href != null) {
            String target = new java.net.URL(new java.net.URL(url), href).toString();
            android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
            if (client == null || !client.shouldOverrideUrlLoading(web, target)) web.loadUrl(target);
            settle(500);
            return;
        }
        String call = attribute(attributes, "data-call");
        if (call == null) throw new IllegalArgumentException("element " + id + " on " + url + " does nothing");
        String args = attribute(attributes, "data-args");
        if (args != null) {
            java.util.regex.Matcher field = java.util.regex.Pattern.compile("\\{(\\w+)\\}").matcher(args);
            StringBuffer filled = new StringBuffer();
            while (field.find()) field.appendReplacement(filled, java.util.regex.Matcher.quoteReplacement(fields.getOrDefault(field.group(1), "")));
            field.appendTail(filled);
            args = filled.toString();
        }
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        java.lang.reflect.Method method = null;
        for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(call) && m.getParameterCount() == (args == null ? 0 : 1)) method = m;
        }
        if (method == null) throw new IllegalArgumentException("the app's interface has no " + call);
        java.lang.reflect.Method run = method;
        String arg = args;
        Throwable[] failed = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                if (arg == null) run.invoke(bridge); else run.invoke(bridge, arg);
            } catch (java.lang.reflect.InvocationTargetException e) {
                failed[0] = e.getCause();
            } catch (Exception e) {
                failed[0] = e;
            }
        }, "JavaBridge");
        thread.start();
        thread.join(10_000);
        if (failed[0] != null) throw new IllegalStateException("the page's call " + call + " failed", failed[0]);
        settle(500);
    }

    private static String attribute(String attributes, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\s" + name + "=(\"([^\"]*)\"|'([^']*)')").matcher(attributes);
        if (!m.find()) return null;
        String value = m.group(2) != null ? m.group(2) : m.group(3);
        return android.text.Html.fromHtml(value, 0).toString();
    }

    /**
     * WeChat hands the outcome of the app's pay request back, as WeChat does (through the WeChat
     * SDK's message channel, to the pay entry activity the app declares): the person cancelled the
     * payment in WeChat ("cancel") or it failed there ("fail"). A completed payment is not an
     * outcome here: no payment completes.
     */
    public void wechatPay(String outcome) throws ClassNotFoundException {
        com.tencent.mm.opensdk.modelpay.PayResp resp = new com.tencent.mm.opensdk.modelpay.PayResp();
        if ("cancel".equals(outcome)) resp.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL;
        else if ("fail".equals(outcome)) resp.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_COMM;
        else throw new IllegalArgumentException("WeChat answers a payment with cancel or fail, not " + outcome);
        android.app.Application app = RuntimeEnvironment.getApplication();
        String entry = null;
        try {
            for (android.content.pm.ActivityInfo a : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_ACTIVITIES).activities) {
                if (a.name.endsWith(".wxapi.WXPayEntryActivity")) entry = a.name;
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        SignIn.weChatAnswers(resp, "", entry);
        settle(500);
    }

    /**
     * The person answers the system's permission dialog: yes grants every permission it asks for,
     * no denies them; the answer goes back to the activity that asked, as the system hands it.
     */
    public void answerPermissions(boolean grant) throws ClassNotFoundException {
        if (permissionRequest == null) throw new IllegalStateException("no permission dialog is showing");
        String[] names = permissionRequest.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        java.util.Arrays.fill(results, grant ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        Intent answer = new Intent(REQUEST_PERMISSIONS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        Intent request = permissionRequest;
        permissionRequest = null;
        shadowOf(permissionAsker).receiveResult(request, Activity.RESULT_OK, answer);
        settle(500);
    }

    /**
     * The person holds a picture up to the device's camera: the camera sees that file
     * (the system property camera.picture, which the scanner's stand-in reads) until another.
     */
    public void camera(String picture) throws ClassNotFoundException {
        System.setProperty("camera.picture", new File(picture).getAbsolutePath());
        settle(1000);
    }

    /** The phone's push services, notification shade and links (PushSystem). */
    public final PushSystem pushSystem = new PushSystem();

    /** A push service hands the app a message ("k=v&k=v"); see PushSystem.push. */
    public void push(String vendor, String fields) throws Exception {
        pushSystem.push(vendor, PushSystem.fields(fields));
        settle(1000);
    }

    /** A push service hands the app the device's new token. */
    public void token(String vendor, String token) throws Exception {
        pushSystem.token(vendor, token);
        settle(500);
    }

    /** The person taps the newest notification. */
    public void tapNotification() throws Exception {
        pushSystem.tapNotification();
        settle(1000);
    }

    /** The person opens a link; Android starts the app's activity that takes it. */
    public void openLink(String uri) throws Exception {
        pushSystem.openLink(uri);
        settle(500);
    }

    /** The notifications shown since the last call, as "title: text". */
    public List<String> notifications() {
        return pushSystem.newNotifications();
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
        if (signIn.pending() != null) out.add("[sign-in screen of " + signIn.pending() + "]");
        if (system.showing() != null) out.add(system.showing());
        if (alipay.pending() != null) out.add("[Alipay: identity check at " + alipay.pending() + "]");
        if (stack.isEmpty()) return out;
        collect(current().getWindow().getDecorView(), out);
        out.addAll(web.texts(current()));
        Dialog dialog = dialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            out.add("[dialog " + dialog.getClass().getSimpleName() + "]");
            collect(dialog.getWindow().getDecorView(), out);
        }
        android.app.NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        for (android.app.Notification n : shadowOf(notifications).getAllNotifications()) {
            out.add("[notification] " + n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        }
        for (String shown : pushSystem.vendorNotifications()) out.add("[notification] " + shown);
        if (permissionRequest != null) {
            out.add("[permission dialog] " + String.join(", ", permissionRequest.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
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
        if (stack.isEmpty()) {
            System.out.println("== " + step + " -> (no screen: the app has left)");
            return null;
        }
        Activity activity = current();
        fresh.clear();
        System.out.println("== " + step + " -> " + activity.getClass().getSimpleName());
        for (String text : texts()) System.out.println("   " + text);
        android.webkit.WebView web = webView();
        if (web != null) {
            System.out.println("   [web " + shadowOf(web).getLastLoadedUrl() + "]");
            for (String text : webTexts()) System.out.println("   " + text);
            String told = webTold();
            if (told != null && !told.equals(webToldSeen)) System.out.println("   [page told] " + told);
            webToldSeen = told;
        }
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
