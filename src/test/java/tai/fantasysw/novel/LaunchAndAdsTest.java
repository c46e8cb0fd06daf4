/*
 * Checks how the start-up request to the local server sets AdConfig and whether ads appear.
 * serveRecord serves the default data with the app's own record under packages edited.
 * startAgainstAFailingServer replaces AppServer with a JDK HttpServer that counts every request
 * under /m/ and answers each with status 500. AdConfig's fields are static, so setUp puts them
 * back before each test, and tearDown switches TTAdSdk's blank ads off.
 */
package tai.fantasysw.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rgh.erfg.tyhj.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import appserver.AppServer;
import tai.fantasysw.novel.activty.ArticleDetailActivity;
import tai.fantasysw.novel.activty.LauncherActivity;
import tai.fantasysw.novel.ad.AdActivity;
import tai.fantasysw.novel.ad.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndAdsTest {

    @Before
    public void setUp() {
        AdConfig.adDisabled = false;
        AdConfig.setSplashCodeId(null);
    }

    @After
    public void tearDown() {
        TTAdSdk.setServeBlankAds(false);
    }

    /** Serves the default data with the app's record changed by edit. */
    private static void serveRecord(Consumer<JsonObject> edit) throws Exception {
        JsonObject data = new Gson().fromJson(Files.readString(Paths.get(AppServer.DEFAULT_DATA)), JsonObject.class);
        // Each call starts from the unedited default file, so edits never add up across calls.
        edit.accept(data.getAsJsonObject("packages").getAsJsonObject("com.rgh.erfg.tyhj"));
        Path file = Files.createTempFile("server", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        AppTestSupport.serve(file);
    }

    @Test
    public void heldPackageFillsTheConfigWithAdsOn() throws Exception {
        AppTestSupport.serveDefault();
        AppTestSupport.startApp();
        assertFalse(AdConfig.adDisabled);
        assertEquals("887000001", AdConfig.getSplashCodeId());
        assertEquals("5400001", AdConfig.getAdAppId());
        assertEquals(2, AdConfig.adMode);
        assertEquals("64a0b1c2d3e4f5a6b7c8d9e0", AdConfig.umengId);
        assertTrue(AdConfig.showSplashAd);
        // Umeng's start finds its asms library and goes through.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UMConfigure")) assertFalse(item.msg, item.msg.contains("初始化失败"));
    }

    @Test
    public void channelFlagOrCloseAdTurnAdsOff() throws Exception {
        // Either an added vivo property or closeAd set to 1 is enough on its own to turn ads off.
        serveRecord(record -> record.addProperty("vivo", "1.2"));
        AppTestSupport.startApp();
        assertTrue(AdConfig.adDisabled);

        serveRecord(record -> record.addProperty("closeAd", 1));
        AppTestSupport.startApp();
        assertTrue(AdConfig.adDisabled);
    }

    @Test
    public void noSplashWhenTheServerSaysSo() throws Exception {
        TTAdSdk.setServeBlankAds(true);
        // Setting isShowSplashAd to 1 clears showSplashAd, while ads as a whole stay on.
        serveRecord(record -> record.addProperty("isShowSplashAd", 1));
        MainActivity main = AppTestSupport.startApp();
        assertFalse(AdConfig.showSplashAd);
        assertFalse(AdConfig.adDisabled);
        // The banner is served all the same.
        ViewGroup banner = main.findViewById(R.id.bannerView);
        // With blank ads served, the banner container gains exactly one child once the ad arrives.
        AppTestSupport.waitUntil(() -> banner.getChildCount() == 1);
    }

    /** Starts the app against a server that fails every request; returns the requests made. */
    private static int startAgainstAFailingServer() throws Exception {
        AppTestSupport.serve(null);
        AtomicInteger calls = new AtomicInteger();
        // Binding the port that AppServer just left makes the app's requests reach this server
        // instead.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", AppTestSupport.PORT), 0);
        failing.createContext("/m/", exchange -> {
            calls.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            AppTestSupport.startApp();
        } finally {
            // The server is stopped with no delay, in finally, so the port is free for the next
            // serve even when startApp throws.
            failing.stop(0);
        }
        return calls.get();
    }

    @Test
    public void failedRequestsAreRetriedTwiceThenTheAppGoesOnWithAdsOff() throws Exception {
        File cache = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "RxHttpCache");
        // Deleting the RxHttpCache files leaves no earlier reply to fall back on. Every failure
        // therefore goes back to the network: one request plus two retries makes 3.
        if (cache.isDirectory()) for (File file : cache.listFiles()) file.delete();
        assertEquals(3, startAgainstAFailingServer());
        assertTrue(AdConfig.adDisabled);
    }

    @Test
    public void theLastGoodReplyAnswersWhenTheServerFails() throws Exception {
        AppTestSupport.serveDefault();
        AppTestSupport.startApp();
        // Both values are cleared so the checks below show that they are filled in again.
        AdConfig.setSplashCodeId(null);
        AdConfig.adMode = 0;
        // Only 1 request reaches the failing server. The reply from the good start answers in
        // place of the retries and restores the splash id and adMode 2.
        assertEquals(1, startAgainstAFailingServer());
        assertEquals("887000001", AdConfig.getSplashCodeId());
        assertEquals(2, AdConfig.adMode);
        assertFalse(AdConfig.adDisabled);
    }

    @Test
    public void withoutARecordTheAppGoesOnWithAdsOff() throws Exception {
        Path empty = Files.createTempFile("server", ".json");
        // The packages object has no entry at all, so no record exists for the app.
        Files.write(empty, "{\"packages\":{}}".getBytes(StandardCharsets.UTF_8));
        AppTestSupport.serve(empty);
        MainActivity main = AppTestSupport.startApp();
        assertTrue(AdConfig.adDisabled);
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.bannerView)).getChildCount());
    }

    @Test
    public void servedAdsCloseBeforeTheGatedActionRuns() throws Exception {
        AppTestSupport.serveDefault();
        TTAdSdk.setServeBlankAds(true);
        // The app is built step by step instead of through startApp so the splash can be checked
        // before MainActivity is reached.
        android.app.Activity start = org.robolectric.Robolectric.buildActivity(tai.fantasysw.novel.activty.StartActivity.class).setup().get();
        AppTestSupport.findByText(AppTestSupport.latestDialog().getWindow().getDecorView(), "同意").performClick();
        LauncherActivity launcher = AppTestSupport.launch(LauncherActivity.class, AppTestSupport.nextStarted(start));
        ViewGroup splash = launcher.findViewById(R.id.splash_container);
        AppTestSupport.waitUntil(() -> splash.getChildCount() == 1);
        // While the splash ad shows, LauncherActivity starts nothing; only after the ad is tapped
        // is MainActivity started.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        splash.getChildAt(0).performClick();
        MainActivity main = AppTestSupport.launch(MainActivity.class, AppTestSupport.nextStarted(launcher));

        // lastCloseTime is read first so the last check can show that closing the full-screen ad
        // moved it on.
        long before = AdActivity.lastCloseTime;
        View home = HomeAndArticlesTest.page(main, 0);
        HomeAndArticlesTest.tapItem(home, R.id.list2, 0);
        // The full-screen ad covers the screen's content until it is tapped.
        ViewGroup content = main.findViewById(android.R.id.content);
        // The ad view is added as a second child of the content frame, and the article starts only
        // after that view is tapped.
        AppTestSupport.waitUntil(() -> content.getChildCount() == 2);
        assertNull(shadowOf(main).getNextStartedActivity());
        content.getChildAt(1).performClick();
        Intent article = AppTestSupport.nextStarted(main);
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertTrue(AdActivity.lastShowTime > 0 && AdActivity.lastCloseTime > before);
    }
}
