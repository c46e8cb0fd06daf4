package tai.fantasysw.novel.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Sets the layout, binds its views, then runs initView and initData. Loading and tip dialogs are
 * QMUI's tip dialogs.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static final long TIP_MILLIS = 1500;

    protected BaseActivity activity;
    protected Context context;
    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void showLoading(String message) {
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void showTip(View view, String message) {
        tipDialog = showTip(this, view, QMUITipDialog.Builder.ICON_TYPE_INFO, message);
    }

    public void showSuccessTip(View view, String message) {
        tipDialog = showTip(this, view, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, message);
    }

    /** Shows a tip dialog that closes itself after a moment. */
    public static QMUITipDialog showTip(Context context, View view, int iconType, String message) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(context)
                .setIconType(iconType)
                .setTipWord(message)
                .create();
        dialog.show();
        view.postDelayed(dialog::dismiss, TIP_MILLIS);
        return dialog;
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        if (tipDialog != null) tipDialog.dismiss();
        super.onDestroy();
    }
}
