package dorsafen.yinyue1;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServer;

/**
 * The start command's host: opens the launcher STabVVBTY under Robolectric with the stubs/ server
 * answering, and prints what the screen loaded. Not named like a test, so `mvn test` skips it;
 * the README's start command names it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer.start();
        STabVVBTY activity = Robolectric.buildActivity(STabVVBTY.class).setup().get();
        WebView webView = (WebView) activity.findViewById(R.id.video_webview);
        TestSupport.idleUntil(() -> shadowOf(webView).getLastLoadedUrl() != null);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        System.out.println("STabVVBTY loaded " + shadowOf(webView).getLastLoadedUrl());
        System.out.println("status1 = " + activity.getSharedPreferences("yemian", 0).getString("status1", null));
        System.out.println("tab layout " + (activity.tabLayout.getVisibility() == View.VISIBLE ? "shown" : "gone"));
    }
}
