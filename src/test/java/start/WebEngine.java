/*
 * Stands in for a WebView's engine under test: sync finds each shown WebView whose last requested
 * address differs from the page held for it, fetches that address over HTTP and replays the
 * started, error, title and finished callbacks to the app's clients. Each page is cut by regular
 * expressions into a title, paragraphs and links and kept per WebView. texts lists them beside the
 * screen's texts, and tap tries a ClickableSpan in the given roots before a page link. A page
 * loaded through follow appears only after the next sync.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plays the system WebView's engine, which Robolectric's WebView leaves out: a page the app asks a
 * WebView to load is fetched, its clients hear that it started, got its title and finished (or
 * failed); its title, paragraphs and links show with the screen's texts; a person's tap on a link
 * follows it, and a link of the form javascript:NAME.method('arg', ...) calls the method that the
 * app showed to the page under NAME (addJavascriptInterface), on the bridge's own thread as Android
 * does. Also taps a link (a ClickableSpan) in a text of the app's own screens.
 */
final class WebEngine {

    private static final Pattern TITLE = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL);
    /**
     * The lookahead skips paragraphs that open with a link, so "<p><a href=\"x\">Go</a></p>" shows
     * only as the link "Go", never also as a line.
     */
    private static final Pattern PARAGRAPH = Pattern.compile("<p>(?!<a )(.*?)</p>", Pattern.DOTALL);
    private static final Pattern LINK = Pattern.compile("<a href=\"([^\"]*)\">(.*?)</a>", Pattern.DOTALL);
    /**
     * Group 1 is the object's name, group 2 the method and group 3 the raw argument list;
     * "javascript:window.app.pay('7');" gives app, pay and "'7'".
     */
    private static final Pattern CALL = Pattern.compile("javascript:\\s*(?:window\\.)?(\\w+)\\.(\\w+)\\((.*)\\)\\s*;?", Pattern.DOTALL);
    /**
     * One single- or double-quoted argument with backslash escapes, then a comma or the end; an
     * unquoted argument such as 5 does not match and is dropped.
     */
    private static final Pattern ARG = Pattern.compile("\\s*(?:'((?:[^'\\\\]|\\\\.)*)'|\"((?:[^\"\\\\]|\\\\.)*)\")\\s*(?:,|$)");

    /** A loaded page: its address, title, paragraphs and links (text to address). */
    private static final class Page {
        String url;
        String title = "";
        final List<String> lines = new ArrayList<>();
        final Map<String, String> links = new java.util.LinkedHashMap<>();
    }

    /**
     * Weak keys let a WebView that is no longer referenced take its page with it.
     */
    private final Map<WebView, Page> pages = new WeakHashMap<>();

    /** Loads what each WebView shown in the activity was last asked to load, if not yet loaded. */
    void sync(Activity activity) {
        for (WebView web : webViews(activity.getWindow().getDecorView(), new ArrayList<>())) {
            String url = shadowOf(web).getLastLoadedUrl();
            Page page = pages.get(web);
            // A WebView whose page already has the same address is not fetched again, so loading
            // the same address twice shows the old page.
            if (url == null || (page != null && url.equals(page.url))) continue;
            load(web, url);
        }
    }

    /**
     * The page is stored before the fetch, so a failed load still lists with its "(not loaded:
     * ...)" title.
     */
    private void load(WebView web, String url) {
        Page page = new Page();
        page.url = url;
        pages.put(web, page);
        WebViewClient client = shadowOf(web).getWebViewClient();
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        if (client != null) client.onPageStarted(web, url, null);
        int status;
        String html;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(5000);
            status = connection.getResponseCode();
            // From status 400 the body is read from the error stream, which may be absent; the
            // page is then empty.
            try (InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
                html = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            page.title = "(not loaded: " + e + ")";
            // Every IOException is reported as a host lookup error, and neither the title nor the
            // finished callback follows it.
            if (client != null) client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, String.valueOf(e), url);
            return;
        }
        Matcher m = TITLE.matcher(html);
        if (m.find()) page.title = text(m.group(1));
        for (m = PARAGRAPH.matcher(html); m.find(); ) page.lines.add(text(m.group(1)));
        // Keyed by the link's shown text in document order; a second link with the same text
        // replaces the first one's address but keeps its place.
        for (m = LINK.matcher(html); m.find(); ) page.links.put(text(m.group(2)), m.group(1).replace("&quot;", "\"").replace("&amp;", "&"));
        // An HTTP error is reported after parsing, and the page still gets its title and finishes,
        // as a loaded error page does.
        if (status >= 400 && client != null) {
            client.onReceivedHttpError(web, request(url), new WebResourceResponse("text/html", "utf-8", status, "Error",
                    new HashMap<>(), new ByteArrayInputStream(html.getBytes(StandardCharsets.UTF_8))));
        }
        if (chrome != null) chrome.onReceivedTitle(web, page.title);
        if (client != null) client.onPageFinished(web, url);
    }

    /** The texts of the pages shown in the activity: "[web TITLE]", its paragraphs and its links. */
    List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (WebView web : webViews(activity.getWindow().getDecorView(), new ArrayList<>())) {
            Page page = pages.get(web);
            if (page == null) continue;
            out.add("[web " + page.title + "] " + page.url);
            out.addAll(page.lines);
            for (String link : page.links.keySet()) out.add("[link] " + link);
        }
        return out;
    }

    /**
     * Taps the link that shows this text: in a text of the screen or dialog (roots, first first),
     * else on a page shown in the activity. False when there is none.
     */
    boolean tap(Activity activity, List<View> roots, String text) {
        // Roots are searched in the order given, and the first matching span wins over any page
        // link.
        for (View root : roots) {
            if (root != null && tapSpan(root, text)) return true;
        }
        for (WebView web : webViews(activity.getWindow().getDecorView(), new ArrayList<>())) {
            Page page = pages.get(web);
            // The text must equal the link's visible text exactly, after tags and entities are
            // removed.
            if (page == null || !page.links.containsKey(text)) continue;
            follow(web, page.links.get(text));
            return true;
        }
        return false;
    }

    private static boolean tapSpan(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned spanned = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                String covered = spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString();
                // Only the text under the span, trimmed, is compared, not the TextView's whole
                // text.
                if (covered.trim().equals(text)) {
                    span.onClick(view);
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapSpan(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private void follow(WebView web, String href) {
        Matcher call = CALL.matcher(href);
        // matches() needs the whole href to be a call; a javascript: link of any other shape is
        // resolved and loaded as an address.
        if (call.matches()) {
            bridge(web, call.group(1), call.group(2), arguments(call.group(3)));
            return;
        }
        String url = Uri.parse(shadowOf(web).getLastLoadedUrl()).buildUpon().build().toString();
        String target = java.net.URI.create(url).resolve(href).toString();
        WebViewClient client = shadowOf(web).getWebViewClient();
        // When the client takes the address, nothing loads; otherwise loadUrl only records it and
        // the next sync fetches it.
        if (client != null && client.shouldOverrideUrlLoading(web, request(target))) return;
        web.loadUrl(target);
    }

    /** Calls NAME.method(args) as the page's JavaScript does: only @JavascriptInterface methods, on the bridge thread. */
    private static void bridge(WebView web, String name, String method, List<String> args) {
        Object target = shadowOf(web).getJavascriptInterface(name);
        if (target == null) throw new IllegalArgumentException("the page has no object " + name);
        Method found = null;
        for (Method m : target.getClass().getMethods()) {
            // Every argument is a String; among several annotated methods of the same name and
            // count, the last one getMethods lists is called.
            if (m.getName().equals(method) && m.getParameterCount() == args.size() && m.isAnnotationPresent(JavascriptInterface.class)) found = m;
        }
        if (found == null) throw new IllegalArgumentException(name + " has no JavaScript method " + method + " of " + args.size() + " arguments");
        Method call = found;
        Throwable[] failure = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                call.invoke(target, args.toArray());
            } catch (ReflectiveOperationException e) {
                failure[0] = e.getCause() != null ? e.getCause() : e;
            }
        }, "JavaBridge");
        thread.start();
        try {
            // Returns after at most ten seconds even if the method still runs on its thread.
            thread.join(10_000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // A failure inside the method is printed, not thrown, so the caller's step goes on.
        if (failure[0] != null) {
            System.out.println("crash on JavaBridge:");
            failure[0].printStackTrace(System.out);
        }
    }

    private static List<String> arguments(String list) {
        List<String> out = new ArrayList<>();
        Matcher m = ARG.matcher(list);
        int at = 0;
        // Each search starts where the last match ended: "'a', \"b\\\"c\"" gives a and b"c once
        // the escapes are removed.
        while (at < list.trim().length() && m.find(at)) {
            String raw = m.group(1) != null ? m.group(1) : m.group(2);
            out.add(raw.replaceAll("\\\\(.)", "$1"));
            at = m.end();
        }
        return out;
    }

    /**
     * The request stands for a main-frame GET made by a gesture, with no headers.
     */
    private static WebResourceRequest request(String url) {
        Uri uri = Uri.parse(url);
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return uri; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }

    private static String text(String html) {
        // &amp; is replaced last, so "&amp;lt;" becomes "&lt;" rather than "<".
        return html.replaceAll("<[^>]*>", "").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&amp;", "&").trim();
    }

    private static List<WebView> webViews(View view, List<WebView> out) {
        // A hidden view is skipped with its whole subtree, so WebViews under it are not listed.
        if (!view.isShown()) return out;
        if (view instanceof WebView) out.add((WebView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) webViews(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
