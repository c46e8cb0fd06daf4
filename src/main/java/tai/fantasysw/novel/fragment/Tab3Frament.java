/*
 * Shows two grids: categories from DataModel.getData1() in five columns and books from
 * DataModel.getData3() in two columns. A category tap, or a tap on a book's kaishi_btn, records
 * action and the tapped index, then calls showAd. afterInit later turns the recorded action into
 * ShuChengActivity (1) or DatiActivity (2) and passes the index as the "clicks" extra.
 */
package tai.fantasysw.novel.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rgh.erfg.tyhj.R;

import tai.fantasysw.novel.activty.DatiActivity;
import tai.fantasysw.novel.activty.ShuChengActivity;
import tai.fantasysw.novel.ad.AdFragment;
import tai.fantasysw.novel.adapter.Tab3Adapter1;
import tai.fantasysw.novel.adapter.Tab3Adapter2;
import tai.fantasysw.novel.decoration.GridSpaceItemDecoration;
import tai.fantasysw.novel.entity.DataModel;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.list1)
    RecyclerView list1;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private Tab3Adapter1 categoryAdapter;
    private Tab3Adapter2 bookAdapter;
    /**
     * 0 until the first tap, 1 for a category, 2 for a book's kaishi_btn. It is never reset, so
     * afterInit acts on the last value whenever it runs.
     */
    private int action;
    /**
     * One index shared by both grids; action tells which grid it belongs to.
     */
    private int clickedPosition;


    private void onCategoryClick(BaseQuickAdapter adapter, View view, int position) {
        action = 1;
        clickedPosition = position;
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        topbar.setTitle("书圈知识").setTextSize(QMUIDisplayHelper.dp2px(mContext, 20));
        list.setLayoutManager(new GridLayoutManager(mContext, 5));
        list.addItemDecoration(new GridSpaceItemDecoration(5, QMUIDisplayHelper.dp2px(mContext, 37), QMUIDisplayHelper.dp2px(mContext, 20)));
        categoryAdapter = new Tab3Adapter1(DataModel.getData1());
        list.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> onCategoryClick(adapter, view, position));
        list1.setLayoutManager(new GridLayoutManager(mContext, 2));
        list1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mContext, 26), QMUIDisplayHelper.dp2px(mContext, 18)));
        bookAdapter = new Tab3Adapter2(DataModel.getData3());
        list1.setAdapter(bookAdapter);
        // Only registered child ids reach the child click listener, so only taps on kaishi_btn
        // call the listener below.
        bookAdapter.addChildClickViewIds(R.id.kaishi_btn);
        bookAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                action = 2;
                clickedPosition = position;
                showAd();
            }
        });
    }

    @Override
    protected void afterInit() {
        // Queued on the main thread instead of run at once.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                Intent intent = null;
                // With action 0 no case matches, intent stays null and nothing starts.
                switch (action) {
                    case 1:
                        intent = new Intent(mContext, ShuChengActivity.class);
                        break;
                    case 2:
                        intent = new Intent(mContext, DatiActivity.class);
                        break;
                }
                if (intent != null) {
                    // Example: tapping the third category gives action 1 and clickedPosition 2, so
                    // ShuChengActivity starts with clicks 2.
                    intent.putExtra("clicks", clickedPosition);
                    startActivity(intent);
                }
            }
        });
    }


}
