/*
 * Shows a fixed about screen with a title, a back button that closes the activity, and a version
 * label.
 */
package tai.fantasysw.novel.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rgh.erfg.tyhj.R;

import tai.fantasysw.novel.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("关于我们");

        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));

        // The version text is a fixed string, so it shows "V1.2" whatever the installed build is.
        version.setText("V" + "1.2");
    }


    private void onBackClick(View v) {
        finish();
    }


}
