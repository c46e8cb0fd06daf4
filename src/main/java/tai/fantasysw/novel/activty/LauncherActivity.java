/*
 * Runs the cold-start sequence: it fetches ad settings from the server, stores them in the shared
 * static AdConfig, starts analytics and the ad SDK, may show a full-screen splash ad, and then
 * opens MainActivity and finishes. Control passes from initData to requestAdConfig,
 * scheduleAdInit, initAdSdk and loadSplashAd, and each step is started from the callback of the
 * step before it. Every failure path ends in openMainActivity, so no outcome leaves the user on
 * this screen. AdConfig must be filled before initAdSdk runs, because its flags decide whether the
 * SDK starts and whether a splash ad is loaded.
 */
package tai.fantasysw.novel.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rgh.erfg.tyhj.R;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;

import tai.fantasysw.novel.App;
import tai.fantasysw.novel.MainActivity;
import tai.fantasysw.novel.ad.AdActivity;
import tai.fantasysw.novel.ad.AdConfig;
import tai.fantasysw.novel.ad.PersonalizedRecommendSetting;
import tai.fantasysw.novel.ad.ScreenUtils;
import tai.fantasysw.novel.base.BaseActivity;
import tai.fantasysw.novel.entity.AdConfigModel;

public class LauncherActivity extends BaseActivity {

    /**
     * Holds the splash ad view; it is made visible only when an ad has rendered, and it is emptied
     * in openMainActivity.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Counts config request attempts for onError. It starts at 1, and a failed request is repeated
     * while the count is at most 2, so at most three requests run (counts 1, 2 and 3) before ad
     * init goes ahead anyway.
     */
    private int retryCount = 1;

    /**
     * Every path out of this screen ends here: it starts MainActivity, drops the splash ad views
     * and finishes. The null check covers a container that was never bound.
     */
    private void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }


    private void initUmengSdk() {
        // Uses AdConfig.umengId as filled by requestAdConfig, so this must run after the config
        // response; the channel comes from the build's string resource.
        UMConfigure.init(this, AdConfig.umengId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initAdSdk() {
        // When ads are off, neither Umeng nor the ad SDK is started, and the app goes straight to
        // MainActivity.
        if (!AdConfig.adDisabled) {
            initUmengSdk();
            Log.i("广告TAG", "开始初始化");
            PersonalizedRecommendSetting.init(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    if (AdConfig.showSplashAd) {
                        loadSplashAd();
                    } else {
                        // The SDK callback may arrive off the main thread, so the activity switch
                        // is posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                openMainActivity();
                            }
                        });
                    }

                }

                @Override
                public void fail(int i, String s) {
                    Log.i("广告TAG", "初始化失败");
                    // Setting the shared flag means that anything reading AdConfig afterwards sees
                    // ads as off; the app then continues to MainActivity.
                    AdConfig.adDisabled = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            openMainActivity();
                        }
                    });

                }
            });
        } else {
            openMainActivity();
        }
    }

    private void loadSplashAd() {
        // Screen pixels set the accepted image size, and the dp values from ScreenUtils set the
        // accepted express-view size.
        int width = ScreenUtils.getScreenWidth(this);
        int height = ScreenUtils.getScreenHeight(this);
        float expressViewWidth = ScreenUtils.getExpressWidthDp(this);
        float expressViewHeight = ScreenUtils.getExpressHeightDp(this, height);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(width, height)
                .build();
        TTAdNative ttAdNative = PersonalizedRecommendSetting.getAdManager().createAdNative(this);
        // Render success shows the ad and waits for it to close, while a render or load failure
        // goes straight to MainActivity. Load success takes no action here.
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (csjSplashAd == null)
                    return;
                // The container is shown before the ad view is attached to it.
                mSplashContainer.setVisibility(View.VISIBLE);
                csjSplashAd.showSplashView(mSplashContainer);
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        // Closing the ad, whatever the close type, is the normal way out after a
                        // splash has been shown.
                        openMainActivity();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                openMainActivity();
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                openMainActivity();
            }
        }, 3500);
    }

    private void requestAdConfig() {
        // RxLife ties the request to this activity, so a response that arrives after the activity
        // is destroyed is not delivered.
        RxHttp body = RxHttp.postForm("api/queryAdIdByPackage");
        body.add("packageName", "com.rgh.erfg.tyhj");
        body.asClass(AdConfigModel.class).to(RxLife.to(this)).subscribe(new DefaultObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel model) {
                System.out.println(model);
                // Settings are applied only when the code is 200 and the status is 1 together.
                // Otherwise the else branch reads only the close flag.
                if (model.getCode() == 200 && 1 == model.getStatus()) {
                    AdConfig.setAdAppId(model.getAdAppId());
                    AdConfig.setSplashCodeId(model.getSplashCodeId());
                    AdConfig.setVideoCodeId(model.getVideoCodeId());
                    AdConfig.setDialogCodeId(model.getDialogCodeId());
                    AdConfig.setBannerCodeId(model.getBannerCodeId());
                    AdConfig.setFeedCodeId(model.getFeedCodeId());
                    AdConfig.setBannerCodeId600x150(model.getBannerCodeId_600x150());
                    AdConfig.setSplashCodeIdOther(model.getSplashCodeId_other());
                    String channel = App.getContext().getString(R.string.channel);
                    String flag;
                    // a channel flagged "1.2" has ads turned off
                    switch (channel) {
                        case "baidu":
                            flag = model.getBaidu();
                            AdConfig.adDisabled = "1.2".equalsIgnoreCase(flag);
                            break;
                        case "tecent":
                            flag = model.getTencent();
                            AdConfig.adDisabled = "1.2".equalsIgnoreCase(flag);
                            break;
                        case "oppo":
                            flag = model.getOppo();
                            AdConfig.adDisabled = "1.2".equalsIgnoreCase(flag);
                            break;
                        case "vivo":
                            flag = model.getVivo();
                            AdConfig.adDisabled = "1.2".equalsIgnoreCase(flag);
                            break;
                        case "honor":
                            flag = model.getHonor();
                            AdConfig.adDisabled = "1.2".equalsIgnoreCase(flag);
                            break;
                        case "xiaomi":
                            flag = model.getXiaomi();
                            AdConfig.adDisabled = "1.2".equalsIgnoreCase(flag);
                            break;
                        case "huawei":
                            flag = model.getHuawei();
                            AdConfig.adDisabled = "1.2".equalsIgnoreCase(flag);
                            break;
                        case "three":
                            flag = model.getThree();
                            AdConfig.adDisabled = "1.2".equalsIgnoreCase(flag);
                            break;
                        default:
                            break;
                    }
                    // This is applied after the switch, so a closeAd of 1 turns ads off even when
                    // the channel flag turned them on.
                    if (model.getCloseAd() == 1) {
                        AdConfig.adDisabled = true;
                    }
                    AdConfig.adMode = model.getVacation();
                    AdConfig.adMode = model.getAdMode();
                    // An isShowSplashAd of 1 hides the splash ad; any other value, 0 for example,
                    // shows it.
                    AdConfig.showSplashAd = model.getIsShowSplashAd() != 1;
                    // A null umengId, or one of five characters or fewer, keeps the current
                    // AdConfig.umengId. For example, "abc" is ignored, while a six-character value
                    // replaces the current one.
                    if (model.getUmengId() != null && model.getUmengId().length() > 5) {
                        AdConfig.umengId = model.getUmengId();
                    }
                } else {
                    // In this branch none of the code ids change, and closeAd alone decides
                    // whether ads are off.
                    AdConfig.adDisabled = 1 == model.getCloseAd();

                }
                // Whichever branch ran, ad init is scheduled once for each response.
                scheduleAdInit();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // After the third failed request, init goes ahead with whatever AdConfig already
                // holds, and scheduleAdInit then turns ads off if no splash id is set.
                if (retryCount > 2) {
                    scheduleAdInit();
                } else {
                    retryCount++;
                    requestAdConfig();
                }
            }
        });
    }

    private void scheduleAdInit() {
        // Without a splash code id, ads are turned off completely, so initAdSdk goes straight to
        // MainActivity. This covers both a failed config fetch and a response that lacks the id.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adDisabled = true;
        }
        // initAdSdk runs 500 ms later on the looper of the thread that calls this method.
        new Handler().postDelayed(this::initAdSdk, 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData() {
        // When the system has only brought an existing task to the front, this extra launcher
        // instance closes at once instead of repeating the startup sequence.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Resets AdActivity's shared timing fields and sets launchAdPending before any ad work
        // starts.
        AdActivity.lastShowTime = 0L;
        AdActivity.lastCloseTime = 0L;
        AdActivity.launchAdPending = true;
        requestAdConfig();
    }

    @Override
    public void finish() {
        // Every finish, including those from openMainActivity and initData, runs with no exit
        // animation.
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before a content view is set, so these calls come
        // ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
