/*
 * Asks for privacy consent when PrivacyDialog requires it, and otherwise goes straight to
 * LauncherActivity.
 */
package tai.fantasysw.novel.activty;

import android.content.Intent;

import com.rgh.erfg.tyhj.R;

import tai.fantasysw.novel.base.BaseActivity;
import tai.fantasysw.novel.view.PrivacyDialog;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initData() {
        // A false return means no dialog was shown, so the launcher opens directly. Otherwise the
        // listener decides: agreeing opens the launcher, and disagreeing only closes this screen.
        if (!PrivacyDialog.showIfNeeded(this, new PrivacyDialog.OnPrivacyListener() {
            @Override
            public void onAgree() {
                startActivity(new Intent(activity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onDisagree() {
                finish();
            }
        })) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
