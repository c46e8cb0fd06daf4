/*
 * Robolectric tests of the settings page: feedback, the about screen, the two policy pages and the
 * personalized recommendation switch. setUp serves the default data and starts the app. openPolicy
 * clicks a row, launches PrivacyActivity from the started intent and waits until its WebView has
 * been given a URL. It keeps that WebView in lastPage, because the WebViewClient callbacks must be
 * called with it by hand. The loaded URL shows where a page came from: the server's record or a
 * file in the assets.
 */
package tai.fantasysw.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rgh.erfg.tyhj.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import tai.fantasysw.novel.activty.AboutActivity;
import tai.fantasysw.novel.activty.FeedbackActivity;
import tai.fantasysw.novel.activty.PrivacyActivity;
import tai.fantasysw.novel.ad.PersonalizedRecommendSetting;
import tai.fantasysw.novel.entity.ApiConfig;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MainActivity main;
    private View settings;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.serveDefault();
        main = AppTestSupport.startApp();
        settings = HomeAndArticlesTest.page(main, 3);
    }

    @Test
    public void feedbackSubmitTipsClearsAndCloses() {
        settings.findViewById(R.id.feedback).performClick();
        FeedbackActivity feedback = AppTestSupport.launch(FeedbackActivity.class, AppTestSupport.nextStarted(main));
        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("希望多一些武侠小说");
        feedback.findViewById(R.id.btnSubmit).performClick();
        // A single click must show the tip, empty the text box and finish the activity.
        assertTrue(AppTestSupport.visibleTexts(AppTestSupport.latestDialog().getWindow().getDecorView()).contains("提交成功"));
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsTheVersion() {
        settings.findViewById(R.id.layoutAbout).performClick();
        AboutActivity about = AppTestSupport.launch(AboutActivity.class, AppTestSupport.nextStarted(main));
        assertEquals("V1.2", ((TextView) about.findViewById(R.id.version)).getText().toString());
    }

    private WebView lastPage;

    private ShadowWebView openPolicy(int row) {
        settings.findViewById(row).performClick();
        Intent intent = AppTestSupport.nextStarted(main);
        PrivacyActivity page = AppTestSupport.launch(PrivacyActivity.class, intent);
        lastPage = page.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(lastPage);
        // The URL can be set after the launch returns, so the test waits until the shadow has
        // recorded one.
        AppTestSupport.waitUntil(() -> shadow.getLastLoadedUrl() != null);
        return shadow;
    }

    @Test
    public void policyPagesComeFromTheServerOrFromTheAssets() throws Exception {
        ShadowWebView privacy = openPolicy(R.id.layoutPrivacy);
        // A page the server holds a record for is loaded from ApiConfig.baseUrl plus the record's
        // path.
        assertEquals(ApiConfig.baseUrl + "policy/privacy-9.html", privacy.getLastLoadedUrl());
        assertEquals(ApiConfig.baseUrl + "policy/agreement-9.html", openPolicy(R.id.policy).getLastLoadedUrl());

        // The page's own functions get the company and the app name once it has loaded.
        privacy = openPolicy(R.id.layoutPrivacy);
        // ShadowWebView runs no page and fires no WebViewClient callback, so onPageFinished is
        // called by hand with the kept WebView.
        privacy.getWebViewClient().onPageFinished(lastPage, privacy.getLastLoadedUrl());
        assertEquals("textModify('书香小说')", privacy.getLastEvaluatedJavascript());

        // A server that holds no record for the page: the page in the assets.
        Path empty = Files.createTempFile("server", ".json");
        // Both tables are empty, so no policy record exists and the row falls back to its bundled
        // asset page.
        Files.write(empty, "{\"packages\":{},\"policies\":{}}".getBytes(StandardCharsets.UTF_8));
        AppTestSupport.serve(empty);
        assertEquals("file:///android_asset/user_agreement.html", openPolicy(R.id.policy).getLastLoadedUrl());
    }

    @Test
    public void unreachableServerWithNothingCachedShowsTheAssetPage() throws Exception {
        // With serve(null) and nothing cached, each policy row falls back to its own page in the
        // assets.
        AppTestSupport.serve(null);
        assertEquals("file:///android_asset/privacy_policy.html", openPolicy(R.id.layoutPrivacy).getLastLoadedUrl());
        // The loading tip goes once the page is chosen.
        assertFalse(AppTestSupport.latestDialog().isShowing());
        assertEquals("file:///android_asset/user_agreement.html", openPolicy(R.id.policy).getLastLoadedUrl());
        assertFalse(AppTestSupport.latestDialog().isShowing());
    }

    @Test
    public void recommendationSwitchFlipsAndIsKept() {
        ImageView toggle = settings.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        // The switch starts on, so the first click turns it off.
        assertTrue(PersonalizedRecommendSetting.isEnabled());
        toggle.performClick();
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        assertFalse(PersonalizedRecommendSetting.isEnabled());

        // The next start of the ad SDK gets the switch's state.
        PersonalizedRecommendSetting.init(new TTAdSdk.Callback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String message) {
            }
        });
        // The config can arrive after init returns, so the test waits until one exists and is not
        // personalized.
        AppTestSupport.waitUntil(() -> TTAdSdk.getConfig() != null && !TTAdSdk.getConfig().isPersonalized());

        // The views made anew read the kept state.
        View again = HomeAndArticlesTest.page(AppTestSupport.startApp(), 3);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(((ImageView) again.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        again.findViewById(R.id.qib_user_notice).performClick();
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
        assertTrue(PersonalizedRecommendSetting.isEnabled());
    }
}
