/*
 * Binds Tab2Frament's four views by id from the inflated layout into its package-visible fields.
 * Each lookup is required, so a layout without one of these ids throws here instead of leaving a
 * null field. unbind is empty, so the fields keep their views after unbinding.
 */
package tai.fantasysw.novel.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.rgh.erfg.tyhj.R;

public class Tab2Frament_ViewBinding implements Unbinder
{
  @UiThread
  public Tab2Frament_ViewBinding(Tab2Frament target, View source)
  {
    target.zhidasc_btn = Utils.findRequiredViewAsType(source, R.id.zhidasc_btn, "field 'zhidasc_btn'", QMUIAlphaImageButton.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.next_btn1 = Utils.findRequiredViewAsType(source, R.id.next_btn1, "field 'next_btn1'", QMUIAlphaImageButton.class);
  }

  @Override
  public void unbind()
  {
  }
}
