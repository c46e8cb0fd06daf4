/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the "type" extra
 * that start() writes. Each loader asks the policy endpoint for a page path, keyed by a fixed
 * identifier and the channel id. It loads the server page on success and a bundled HTML asset
 * otherwise. Whenever a page finishes loading, the WebViewClient calls two page scripts that fill
 * in the company name and the app name, so both the remote and the bundled pages must define those
 * functions.
 */
package tai.fantasysw.novel.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rgh.erfg.tyhj.R;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;

import tai.fantasysw.novel.base.BaseActivity;
import tai.fantasysw.novel.entity.ApiConfig;
import tai.fantasysw.novel.entity.ChannelIdConfig;
import tai.fantasysw.novel.entity.PolicyInfoModel;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void loadPrivacyPolicy() {
        // The loading indicator is cleared in onError or in onComplete, so it is dismissed on
        // either outcome.
        showLoading("加载中...");
        RxHttp body = RxHttp.postForm("api/getPolicyInfo");
        body.add("umengid", "com.rgh.erfg.tyhj");
        body.add("channelId", ChannelIdConfig.getValue());
        // On success, onNext loads the page and onComplete then hides the indicator. A non-200
        // code still falls back to the bundled asset.
        body.asClass(PolicyInfoModel.class).to(RxLife.to(this)).subscribe(new DefaultObserver<PolicyInfoModel>() {
            @Override
            public void onError(Throwable e) {
                System.out.println("onError: " + e.getMessage());
                webView.loadUrl("file:///android_asset/privacy_policy.html");
                hideLoading();
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                hideLoading();
            }

            @Override
            public void onNext(PolicyInfoModel result) {
                System.out.println("onNext: " + result);
                if (result.getCode() == 200) {
                    // The page path from obj is appended to baseUrl with no separator added, so it
                    // must fit onto baseUrl as it stands.
                    webView.loadUrl(ApiConfig.baseUrl + result.getObj().getPageUrl());
                } else {
                    webView.loadUrl("file:///android_asset/privacy_policy.html");
                }
            }
        });
    }

    private void loadUserAgreement() {
        showLoading("加载中...");
        RxHttp body = RxHttp.postForm("api/getPolicyInfo");
        // This differs from loadPrivacyPolicy only in the identifier it sends, which selects the
        // agreement, and in its fallback asset.
        body.add("umengid", "com.rgh.erfg.tyhj.UserRule");
        body.add("channelId", ChannelIdConfig.getValue());
        body.asClass(PolicyInfoModel.class).to(RxLife.to(this)).subscribe(new DefaultObserver<PolicyInfoModel>() {
            @Override
            public void onError(Throwable e) {
                System.out.println("onError: " + e.getMessage());
                webView.loadUrl("file:///android_asset/user_agreement.html");
                hideLoading();
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                hideLoading();
            }

            @Override
            public void onNext(PolicyInfoModel result) {
                System.out.println("onNext: " + result);
                if (result.getCode() == 200) {
                    webView.loadUrl(ApiConfig.baseUrl + result.getObj().getPageUrl());
                } else {
                    webView.loadUrl("file:///android_asset/user_agreement.html");
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initData() {
        int type = getIntent().getIntExtra("type", 0);
        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The names are placed inside a single-quoted script string without escaping, so
                // they must not contain a single quote. Both script results are ignored.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });
            }
        });
        // A missing extra defaults to 0 and shows the privacy policy; any other value shows the
        // user agreement.
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Callers pass 0 for the privacy policy and any other value for the user agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
