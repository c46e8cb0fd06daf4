/*
 * Finds the top bar by R.id.topBar and the RecyclerView by R.id.list in the given root and assigns
 * them to the activity. A missing id or a wrong view type fails the lookup at once.
 */
package tai.fantasysw.novel.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rgh.erfg.tyhj.R;

public class ShuChengActivity_ViewBinding implements Unbinder {
    @UiThread
    public ShuChengActivity_ViewBinding(ShuChengActivity activity, View view) {
        activity.topbar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topbar'", QMUITopBarLayout.class);
        activity.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
