/*
 * Binds Tab4Fragment's list and top bar by id into its fields. Both lookups are required and throw
 * if the layout lacks the id. unbind is empty.
 */
package tai.fantasysw.novel.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rgh.erfg.tyhj.R;

public class Tab4Fragment_ViewBinding implements Unbinder
{
  @UiThread
  public Tab4Fragment_ViewBinding(Tab4Fragment target, View source)
  {
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind()
  {
  }
}
