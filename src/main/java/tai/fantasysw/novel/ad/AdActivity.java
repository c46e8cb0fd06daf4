package tai.fantasysw.novel.ad;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import tai.fantasysw.novel.base.BaseActivity;

/**
 * An activity whose actions can wait for an ad. showAd shows the full-screen ad and runs
 * onAdClosed when it closes, or at once with ads off or none served; onAdClosed then runs onReady.
 */
public abstract class AdActivity extends BaseActivity {
    public static long lastShowTime;
    public static long lastCloseTime;
    /** Set when a launch begins. */
    public static boolean launchAdPending;

    protected void showAd() {
        AdManager.getInstance().show(this, this::onAdClosed);
    }

    protected void onAdClosed() {
        onReady();
    }

    protected void onReady() {
    }

    /** Fills container with a served banner; leaves it empty otherwise. */
    protected void showBanner(ViewGroup container) {
        TTAdManager manager = PersonalizedRecommendSetting.getAdManager();
        if (AdConfig.adDisabled || manager == null) return;
        AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.getBannerCodeId()).build();
        manager.createAdNative(this).loadBannerExpressAd(slot, new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onBannerAdLoad(View bannerView) {
                if (isFinishing()) return;
                container.removeAllViews();
                container.addView(bannerView);
            }
        });
    }

    protected void showBanners(ViewGroup container, ViewGroup container2) {
        showBanner(container);
        showBanner(container2);
    }
}
