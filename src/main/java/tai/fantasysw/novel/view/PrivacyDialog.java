package tai.fantasysw.novel.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.rgh.erfg.tyhj.R;

/**
 * The consent dialog of the first start. Once agreed, it is not shown again.
 */
public class PrivacyDialog {
    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    public interface OnPrivacyListener {
        void onAgree();

        void onDisagree();
    }

    /** Shows the dialog unless the user has agreed before; true when it is shown. */
    public static boolean showIfNeeded(Activity activity, OnPrivacyListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_AGREED, false)) return false;
        String appName = activity.getString(R.string.app_name);
        QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage("欢迎使用" + appName + "！请您仔细阅读《用户协议》和《隐私政策》，"
                        + "同意后即可开始使用我们的服务。")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addAction("不同意", (d, index) -> {
                    d.dismiss();
                    listener.onDisagree();
                })
                .addAction("同意", (d, index) -> {
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    d.dismiss();
                    listener.onAgree();
                })
                .create();
        dialog.show();
        return true;
    }
}
