/*
 * Checks how LauncherActivity turns the backend's answer into AdConfig statics and the record
 * number it shows. Each test points HttpInitializer.serverAddress at one of three targets: the
 * local stub server, a port nobody listens on, or a stub with an empty data file. It then launches
 * the activity and polls until MainActivity is started. Finally it compares AdConfig either with
 * the stub's values or with the defaults written before every test. The address and the server are
 * shared statics, so both are restored or stopped after each test.
 */
package com.telrorex.write.two;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.telrorex.write.two.activity.LauncherActivity;
import com.telrorex.write.two.ad.AdConfig;
import com.telrorex.write.two.util.HttpInitializer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * Captured when JUnit builds the instance, before any test changes the static, so restore()
     * can put the configured address back.
     */
    private final String address = HttpInitializer.serverAddress;
    private HttpServer server;

    /**
     * AdConfig's statics outlive each test, so they are reset here to the placeholders that
     * assertDefaults expects. cachedAnswerServesWhenBackendStops also calls this between launches.
     */
    @Before
    public void defaults() {
        AdConfig.setAppId("YOUR_APP_ID");
        AdConfig.setDefaultCodeId("YOUR_DEFAULT_CODE_ID");
        AdConfig.setCustomCodeId("");
        AdConfig.appKey = "YOUR_APP_KEY";
        AdConfig.recordNumber = "";
        AdConfig.adsBlocked = false;
        AdConfig.splashAdEnabled = true;
        AdConfig.videoAdEnabled = false;
        AdConfig.adStrategy = 1;
    }

    @After
    public void restore() {
        HttpInitializer.serverAddress = address;
        if (server != null) server.stop(0);
    }

    private void serve(Path data) throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server to build the
        // address.
        server = backend.BackendServer.start(0, data, Paths.get("stubs/server/m"));
        HttpInitializer.serverAddress = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    // Runs LauncherActivity until it opens MainActivity; returns its record number text.
    private String launch() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent main = null;
        // Runs at most 100 rounds of 100 ms looper time plus 50 ms of real sleep, so requests get
        // about five seconds of wall time. If nothing was started, main stays null and the next
        // line throws.
        for (int i = 0; i < 100 && main == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            main = shadowOf(launcher).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The launcher must finish itself once it has started the main screen.
        assertTrue(launcher.isFinishing());
        return ((TextView) launcher.findViewById(R.id.tv_record_number)).getText().toString();
    }

    private void assertBackendAnswer(String shown) {
        assertEquals("5000001", AdConfig.getAppId());
        assertEquals("887000001", AdConfig.getChannelCodeId());
        assertEquals("947000002", AdConfig.getFullScreenCodeId());
        assertEquals("947000003", AdConfig.getInterstitialCodeId());
        assertEquals("947000004", AdConfig.getBannerCodeId());
        assertEquals("947000005", AdConfig.getNativeCodeId());
        assertFalse(AdConfig.adsBlocked); // also: the ad SDK started (a failed start blocks ads)
        assertEquals(1, AdConfig.adStrategy);
        assertTrue(AdConfig.splashAdEnabled);
        assertTrue(AdConfig.videoAdEnabled);
        assertEquals("6500195c33eb4ff5b9e1c0fa", AdConfig.appKey);
        assertEquals("京ICP备00000000号-1A", AdConfig.recordNumber);
        // The text view must show exactly the record number the backend set.
        assertEquals(AdConfig.recordNumber, shown);
    }

    private void assertDefaults(String shown) {
        assertEquals("YOUR_APP_ID", AdConfig.getAppId());
        assertEquals("YOUR_APP_KEY", AdConfig.appKey);
        assertFalse(AdConfig.videoAdEnabled);
        assertEquals("", AdConfig.recordNumber);
        assertEquals("", shown);
    }

    @Test
    public void backendAnswerReachesAdConfigAndMainOpens() throws Exception {
        serve(Paths.get("stubs/server/backend-data.properties"));
        assertBackendAnswer(launch());
    }

    @Test
    public void cachedAnswerServesWhenBackendStops() throws Exception {
        serve(Paths.get("stubs/server/backend-data.properties"));
        launch();
        // Setting the field to null keeps restore() from stopping the server a second time. The
        // second launch has nothing to reach, so values that match the stub's can only come from
        // what the first launch stored.
        server.stop(0);
        server = null;
        defaults();
        assertBackendAnswer(launch());
    }

    @Test
    public void backendDownKeepsDefaultsAndMainOpens() throws Exception {
        // Binding port 0 and closing the socket at once yields a port with no listener, so the
        // launcher's request is refused instead of answered.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            HttpInitializer.serverAddress = "http://127.0.0.1:" + s.getLocalPort() + "/";
        }
        assertDefaults(launch());
    }

    @Test
    public void unknownPackageKeepsDefaultsAndMainOpens() throws Exception {
        // With an empty data file the stub has no entry to return, and the launcher must fall back
        // to the defaults.
        Path data = Files.createTempFile("backend", ".properties");
        serve(data);
        assertDefaults(launch());
    }
}
