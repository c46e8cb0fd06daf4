package tai.fantasysw.novel.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Inflates the layout, binds its views, then runs initView, initViews and initEvents each time the
 * view is created. afterInit is the hook that the ad step runs once it ends.
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;
    protected Context mContext;

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initEvents() {
    }

    protected void afterInit() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView();
        initViews();
        initEvents();
    }

    public void showTip(View view, String message) {
        BaseActivity.showTip(mContext, view, QMUITipDialog.Builder.ICON_TYPE_INFO, message);
    }
}
