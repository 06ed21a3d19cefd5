/*
 * Checks which page PrivacyActivity loads for the type extras 0 and 1. When the stub backend
 * answers, it must load the remote pages under the server's m/ path. When the stub has no data or
 * cannot be reached, it must load the bundled asset pages. A custom WebView shadow records every
 * evaluated script, and open() polls until a URL is loaded. The static server address is restored
 * after each test.
 */
package com.telrorex.write.two;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;
import com.telrorex.write.two.activity.PrivacyActivity;
import com.telrorex.write.two.util.HttpInitializer;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PolicyPageTest {
    /** Keeps every script the page is handed, not just the last. */
    @Implements(WebView.class)
    public static class AllScripts extends ShadowWebView {
        /**
         * The list is static and shared by every instance and test, so it is cleared before the
         * calls under test.
         */
        static final List<String> scripts = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            // Calling super keeps whatever the stock shadow records for the script.
            super.evaluateJavascript(script, callback);
        }
    }

    /**
     * Taken when the instance is built, before a test rewrites the static.
     */
    private final String address = HttpInitializer.serverAddress;

    @After
    public void restoreAddress() {
        HttpInitializer.serverAddress = address;
    }

    // Opens the policy page of that type and waits for its request to end; checks the tip closed.
    private static WebView open(int type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
        WebView web = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get().findViewById(R.id.webView);
        // Polls for at most 100 rounds of a 50 ms sleep plus an idle, about five seconds, because
        // the page URL is loaded only after the backend request ends.
        for (int i = 0; i < 100 && shadowOf(web).getLastLoadedUrl() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A dialog must have been shown while the request ran; it has to be closed by the time the
        // page is loaded.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return web;
    }

    private static String url(int type) throws Exception {
        return shadowOf(open(type)).getLastLoadedUrl();
    }

    private static void assertBundledPages() throws Exception {
        assertEquals("file:///android_asset/privacy_policy.html", url(0));
        assertEquals("file:///android_asset/user_agreement.html", url(1));
    }

    @Test
    @Config(shadows = AllScripts.class)
    public void backendAnswerLoadsItsPagesAndHandsNamesToJs() throws Exception {
        HttpServer server = backend.BackendServer.start(0, Paths.get("stubs/server/backend-data.properties"), Paths.get("stubs/server/m"));
        try {
            HttpInitializer.serverAddress = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            // Type 1 maps to agreement.html and type 0 to privacy.html, each under m/ of the
            // server address.
            assertEquals(HttpInitializer.serverAddress + "m/agreement.html", url(1));
            WebView web = open(0);
            assertEquals(HttpInitializer.serverAddress + "m/privacy.html", shadowOf(web).getLastLoadedUrl());
            // Clearing after the load drops the scripts run so far, so the list ends up holding
            // only what onPageFinished runs.
            AllScripts.scripts.clear();
            // The activity's own client is driven by hand, so its finish callback runs against the
            // loaded URL.
            shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
            // Exactly these two scripts must run, in this order.
            assertEquals(List.of("setCompany('示例科技有限公司')", "textModify('打字练习大师')"), AllScripts.scripts);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void otherCodeLoadsBundledPages() throws Exception {
        // With an empty data file the stub has no answer to give, and the activity must fall back
        // to the bundled assets; the file is deleted in finally.
        Path data = Files.createTempFile("backend", ".properties");
        HttpServer server = backend.BackendServer.start(0, data, Paths.get("stubs/server/m"));
        try {
            HttpInitializer.serverAddress = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            assertBundledPages();
        } finally {
            server.stop(0);
            Files.delete(data);
        }
    }

    @Test
    public void noBackendLoadsBundledPages() throws Exception {
        int port;
        // The port is released before use, so connecting to it is refused.
        try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            port = s.getLocalPort();
        }
        HttpInitializer.serverAddress = "http://127.0.0.1:" + port + "/";
        assertBundledPages();
    }
}
