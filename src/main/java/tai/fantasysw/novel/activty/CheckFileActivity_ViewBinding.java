/*
 * ButterKnife binding for CheckFileActivity. The constructor looks up each bound id in source,
 * checks the view's type and stores it in the activity's package-visible field.
 * findRequiredViewAsType throws an exception if a view is missing. unbind does nothing, so the
 * fields keep their views.
 */
package tai.fantasysw.novel.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rgh.erfg.tyhj.R;

public class CheckFileActivity_ViewBinding implements Unbinder {
  @UiThread
  public CheckFileActivity_ViewBinding(CheckFileActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.checkAll = Utils.findRequiredViewAsType(source, R.id.checkall, "field 'checkAll'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    target.bannerView2 = Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'bannerView2'", ViewGroup.class);
  }

  @Override
  public void unbind() {
  }
}
