package tai.fantasysw.novel.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rgh.erfg.tyhj.R;

public class Tab3Frament_ViewBinding implements Unbinder
{
  @UiThread
  public Tab3Frament_ViewBinding(Tab3Frament target, View source)
  {
    target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
    target.list1 = c.c(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  /**
   * Clears nothing, so the bound fields stay set.
   */
  @Override
  public void unbind()
  {
  }
}
