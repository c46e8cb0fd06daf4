/*
 * Wires HomeFrament's views. The constructor looks up each required view inside source, stores it
 * in the target's package-private fields and attaches debounced click listeners that all route to
 * target.OnClick. HomeFrament's methods dereference these fields, so this constructor has to run
 * before them.
 */
package tai.fantasysw.novel.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.rgh.erfg.tyhj.R;

public class HomeFrament_ViewBinding implements Unbinder {
    @UiThread
    public HomeFrament_ViewBinding(final HomeFrament target, View source) {
        View view;
        // findRequiredView throws if the id is absent from source; the quoted text names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.home_tab_bg1, "field 'home_tab_bg1' and method 'OnClick'");
        target.home_tab_bg1 = Utils.castView(view, R.id.home_tab_bg1, "field 'home_tab_bg1'", ImageView.class);
        // The header image is both a bound field and a click target; in OnClick its id selects the
        // header branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
        target.biaoti1 = Utils.findRequiredViewAsType(source, R.id.biaoti1, "field 'biaoti1'", TextView.class);
        target.biaoti1_1 = Utils.findRequiredViewAsType(source, R.id.biaoti1_1, "field 'biaoti1_1'", TextView.class);
        target.biaoti2 = Utils.findRequiredViewAsType(source, R.id.biaoti2, "field 'biaoti2'", TextView.class);
        target.biaoti2_1 = Utils.findRequiredViewAsType(source, R.id.biaoti2_1, "field 'biaoti2_1'", TextView.class);
        target.biaoti3 = Utils.findRequiredViewAsType(source, R.id.biaoti3, "field 'biaoti3'", TextView.class);
        target.biaoti3_1 = Utils.findRequiredViewAsType(source, R.id.biaoti3_1, "field 'biaoti3_1'", TextView.class);
        // shuaxin_btn gets no listener here; HomeFrament sets one itself in initViews.
        target.shuaxin_btn = Utils.findRequiredViewAsType(source, R.id.shuaxin_btn, "field 'shuaxin_btn'", QMUIAlphaImageButton.class);
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
        // The two replace buttons are not stored as fields; they are only given listeners.
        view = Utils.findRequiredView(source, R.id.tihuan_btn, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tihuan_btn1, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    /**
     * Does nothing, so the fields and listeners set in the constructor stay in place after unbind
     * is called.
     */
    @Override
    public void unbind() {
    }
}
