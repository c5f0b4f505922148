/*
 * Checks the STabVVBTY launcher. On start it fetches a text config, takes the part between a start
 * marker and an end marker, and uses it to pick the page its WebView loads. It falls back to a
 * default page when the config cannot be reached, names an unknown site or has too few fields.
 * Tests launch the activity, take the WebView from the first fragment and wait until it has loaded
 * a URL, then call the WebViewClient and WebChromeClient it installed. The config host is reached
 * through the http.proxyPort system property, pointed either at a dead port or at a local server.
 */
package dorsafen.yinyue1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class STabVVBTYTest {

    /**
     * Set by launch so that each test and the helpers share the most recently launched activity
     * and its WebView.
     */
    private ActivityController<STabVVBTY> controller;
    private WebView webView;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /** Starts the launcher and waits until its page has loaded a URL. */
    private STabVVBTY launch() throws Exception {
        controller = Robolectric.buildActivity(STabVVBTY.class).setup();
        // The WebView lives in the first fragment's view, so it can only be reached after setup()
        // has attached the fragments.
        View page = controller.get().getSupportFragmentManager().getFragments().get(0).getView();
        webView = (WebView) page.findViewById(R.id.video_webview);
        // Loading has to wait for the config fetch, so the test idles until the WebView reports
        // any loaded URL.
        TestSupport.idleUntil(() -> shadowOf(webView).getLastLoadedUrl() != null);
        return controller.get();
    }

    /** Launches with the config host reached through the proxy port given. */
    private void launchThrough(int proxyPort) throws Exception {
        // The old value is saved and restored in finally, so a failed launch cannot leave later
        // tests pointed at the wrong port.
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", String.valueOf(proxyPort));
        try {
            launch();
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }

    /** Launches with a server of this test's answering every request with config. */
    private void launchWithConfig(String config) throws Exception {
        // Port 0 lets the system pick a free port; the handler answers every path with the same
        // body and sends its exact byte length as the content length.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = config.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            launchThrough(server.getAddress().getPort());
        } finally {
            // stop(0) shuts down without delay; launch returns only once a URL has loaded, so the
            // server is no longer needed.
            server.stop(0);
        }
    }

    @Test
    public void launchShowsTabsAndTheWebPage() throws Exception {
        STabVVBTY activity = launch();
        assertEquals(View.VISIBLE, activity.tabLayout.getVisibility());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof TabSubFragment);
        assertTrue(webView.isShown());
    }

    @Test
    public void servedConfigPicksThePageAndTheTopBar() throws Exception {
        STabVVBTY activity = launch();
        // The stub server's config is expected to select this page and to store "1" under status1
        // in the yemian preferences.
        assertEquals("https://m.kuwo.cn/newh5app/", shadowOf(webView).getLastLoadedUrl());
        assertEquals("1", activity.getSharedPreferences("yemian", 0).getString("status1", null));
        // Hiding the tabs and then replaying onPageFinished shows that a finished page load makes
        // the tab bar visible again.
        activity.tabLayout.setVisibility(View.GONE);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://m.kuwo.cn/newh5app/");
        assertEquals(View.VISIBLE, activity.tabLayout.getVisibility());
    }

    @Test
    public void unreachableConfigFallsBackToKugou() throws Exception {
        // Port 1 refuses the connection, so no config arrives and the default page loads.
        launchThrough(1);
        assertEquals("https://m.kugou.com/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void configWithAnUnknownSiteOrTooFewFieldsFallsBackToKugou() throws Exception {
        // The first config names a host that is not a known site and the second has the markers
        // but only one field; both must lead to the default page.
        launchWithConfig("音乐1软件开始1,0,0,0,0,0,0,evil.example/m.kugou.com/音乐1软件结束");
        assertEquals("https://m.kugou.com/", shadowOf(webView).getLastLoadedUrl());
        launchWithConfig("音乐1软件开始1音乐1软件结束");
        assertEquals("https://m.kugou.com/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void configWithoutMarkersReadsAsNull() throws Exception {
        // A response whose body lacks the markers is expected to read as null.
        assertNull(NetPageReader.getBlogNetData("http://www.config-host.example/books.json", "音乐1软件开始(.*?)音乐1软件结束"));
    }

    @Test
    public void adsAreReplacedOrBlocked() throws Exception {
        launch();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // An image request that looks like an ad gets a substitute PNG with a non-empty body, and
        // a request to an ad-serving host gets a response whose data is null.
        WebResourceResponse replaced = client.shouldInterceptRequest(webView, "https://x.example/AD/Banner/1.png");
        assertEquals("image/png", replaced.getMimeType());
        assertTrue(replaced.getData().read() != -1);
        WebResourceResponse blocked = client.shouldInterceptRequest(webView, "https://doubleclick.net/x");
        assertNull(blocked.getData());
        // For the chosen page itself the client returns null, which lets the WebView fetch it
        // normally.
        assertNull(client.shouldInterceptRequest(webView, "https://m.kuwo.cn/newh5app/"));
    }

    @Test
    public void listedPagesAndOtherSchemesAreBlocked() throws Exception {
        launch();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Returning true stops the WebView from navigating: listed pages, a payment page and a
        // non-HTTP scheme are all stopped, while http and https pages of the chosen site return
        // false and load.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://blocked-site-one.example/wwxx/1207ywsb.html"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://www.blocked-site-two.example/hmwwxx/a"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "cashier.iqiyi.com/cashier/cashier/cashier.html"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "kwapp://open"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://m.kuwo.cn/a"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://m.kuwo.cn/b"));
    }

    @Test
    public void backClosesVideoThenGoesBackThenExitsOnSecondPress() throws Exception {
        STabVVBTY activity = launch();
        // The same ACTION_DOWN back event is reused for every press.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        FrameLayout videoView = (FrameLayout) activity.findViewById(R.id.video_view);

        boolean[] hidden = {false};
        View video = new View(activity);
        // Showing a custom view is expected to switch to landscape and put the video into the
        // video container; the first back press must run the hide callback, empty the container
        // and restore portrait.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(View.VISIBLE, videoView.getVisibility());
        assertEquals(video, videoView.getChildAt(0));
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(hidden[0]);
        assertEquals(0, videoView.getChildCount());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        boolean[] confirmed = {false};
        // An alert is expected to show its message as a toast and to confirm the result at once,
        // so the onJsAlert call returns true.
        assertTrue(chrome.onJsAlert(webView, "", "hello", new JsResult(result -> confirmed[0] = true)));
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertTrue(confirmed[0]);

        // Two history entries give the WebView a page to return to, so this back press calls
        // goBack exactly once.
        shadowOf(webView).pushEntryToHistory("https://m.kuwo.cn/newh5app/");
        shadowOf(webView).pushEntryToHistory("https://m.kuwo.cn/newh5app/rank");
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());

        // The next press only shows a toast asking for a second press and keeps the activity open,
        // and the press after it finishes the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(activity.isFinishing());
    }
}
