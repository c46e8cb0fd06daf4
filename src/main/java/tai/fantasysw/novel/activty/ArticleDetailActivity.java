/*
 * Reads the model and type extras. Type 1 treats the model's content as an asset name and loads it
 * through AssetReader, type 2 treats it as inline HTML, and any other type leaves an empty string.
 * loadContent parses and edits the HTML with Jsoup on a new thread, then posts back to the main
 * thread to hide the loading indicator and load the result into the web view.
 */
package tai.fantasysw.novel.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rgh.erfg.tyhj.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import tai.fantasysw.novel.ad.AdActivity;
import tai.fantasysw.novel.data.AssetReader;
import tai.fantasysw.novel.entity.DataModel;
import tai.fantasysw.novel.view.ProgressWebView;

/**
 * Shows HTML in a web view after stripping inline image styles, link targets and reply-read
 * elements. Open it through start.
 */
public class ArticleDetailActivity extends AdActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initData() {
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));

        // Both extras are put by start. The model must be present, since it supplies the title
        // and the content.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");

        int type = getIntent().getIntExtra("type", 0);

        topBar.setTitle(model.title);


        String html = "";
        // For types other than 1 and 2, html stays empty and a blank page is loaded.
        switch (type) {
            case 1:
                html = AssetReader.readAsset(model.content);
                break;

            case 2:
                html = model.content;
                break;
        }

        loadContent(html);


    }


    private void loadContent(String content) {

        showLoading("加载中...");
        // Parsing runs off the main thread, so the view calls are posted back through topBar.
        new Thread() {
            @Override
            public void run() {
                super.run();
                Document document = Jsoup.parse(content);
                Elements imgs = document.getElementsByTag("img");
                for (Element img : imgs) {
                    // Inline styles are dropped, then width 100% and height auto make each image
                    // scale to the web view's width.
                    img.removeAttr("style");
                    img.attr("width", "100%").attr("height", "auto");
                }

                Elements aels = document.getElementsByTag("a");
                for (Element a : aels) {
                    // Links keep their text but lose their target.
                    a.removeAttr("href");
                }
                Elements links = document.getElementsByClass("reply-read");
                if (links != null) {
                    // Deletes every element with that class from the document.
                    links.remove();
                }
                final String html = document.html();

                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // With a null base URL, the content is loaded as UTF-8 HTML with no base
                        // for relative links.
                        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    }
                });


            }
        }.start();


    }

    /**
     * The caller picks type 1 when the model's content names an asset, and type 2 when it holds
     * the HTML itself.
     */
    public static void start(Context context, DataModel model, int type) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    private void onBackClick(View v) {
        finish();
    }


}
