/*
 * Binds Tab3Frament's two RecyclerViews and its top bar by id into its fields. Each lookup is
 * required, so a missing id throws instead of leaving a null field. unbind does nothing.
 */
package tai.fantasysw.novel.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rgh.erfg.tyhj.R;

public class Tab3Frament_ViewBinding implements Unbinder
{
  @UiThread
  public Tab3Frament_ViewBinding(Tab3Frament target, View source)
  {
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind()
  {
  }
}
