package tai.fantasysw.novel.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Loads the full-screen ad and shows it on the attached activity. A preloaded ad is kept for the
 * next show; with none, show loads one. onClosed runs once the ad closes, or at once when ads are
 * off or none is served.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private Activity activity;
    private TTFullScreenVideoAd preloaded;
    private Runnable onClosed;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    /** Loads an ad; shows it when showWhenLoaded, else keeps it for the next show in place of an older one. */
    public void load(boolean showWhenLoaded) {
        if (!showWhenLoaded) preloaded = null;
        TTAdManager manager = PersonalizedRecommendSetting.getAdManager();
        if (manager == null || activity == null) {
            if (showWhenLoaded) closed();
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.getVideoCodeId()).build();
        manager.createAdNative(activity).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (showWhenLoaded) closed();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (showWhenLoaded) show(ad);
                else preloaded = ad;
            }
        });
    }

    /** Shows the full-screen ad on activity, then runs onClosed; at once with ads off. */
    public void show(Activity activity, Runnable onClosed) {
        if (AdConfig.adDisabled || activity == null) {
            onClosed.run();
            return;
        }
        attach(activity);
        this.onClosed = onClosed;
        if (preloaded != null) {
            TTFullScreenVideoAd ad = preloaded;
            preloaded = null;
            show(ad);
        } else {
            load(true);
        }
    }

    private void show(TTFullScreenVideoAd ad) {
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.InteractionListener() {
            @Override
            public void onAdShow() {
                AdActivity.lastShowTime = System.currentTimeMillis();
            }

            @Override
            public void onAdClose() {
                AdActivity.lastCloseTime = System.currentTimeMillis();
                closed();
            }
        });
        ad.showFullScreenVideoAd(activity);
    }

    private void closed() {
        Runnable action = onClosed;
        onClosed = null;
        if (action != null) action.run();
    }
}
