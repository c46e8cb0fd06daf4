/*
 * Lists novels from DataStore in a three-column grid and opens the article detail screen for a
 * tapped novel. Two intent extras are read in turn: "type" picks the whole catalogue or a slice of
 * it, and then "clicks" picks a genre. A matching second extra overrides whatever the first one
 * set, and each chosen case sets both the bar title and the adapter's list.
 */
package tai.fantasysw.novel.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rgh.erfg.tyhj.R;

import tai.fantasysw.novel.ad.AdActivity;
import tai.fantasysw.novel.adapter.ShuChengAdapter;
import tai.fantasysw.novel.data.DataStore;
import tai.fantasysw.novel.decoration.GridSpaceItemDecoration;
import tai.fantasysw.novel.entity.DataModel;

public class ShuChengActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    private ShuChengAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shucheng;
    }

    @Override
    protected void initData() {
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClicked);
        list.setLayoutManager(new GridLayoutManager(context, 3));
        // Three columns, with spacing of 18 dp and 10 dp converted to pixels for the device's
        // density.
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 18), QMUIDisplayHelper.dp2px(context, 10));
        list.addItemDecoration(decoration);
        // The adapter starts empty. If neither extra matches a case, the grid stays empty and the
        // bar has no title.
        adapter = new ShuChengAdapter(null);
        list.setAdapter(adapter);
        int type = getIntent().getIntExtra("type", -1);
        switch (type) {
            case 3:
                topbar.setTitle("书城");
                adapter.setList(DataStore.queryNovels());
                break;
            case 4:
                topbar.setTitle("更多");
                // subList's end index is exclusive, so this shows items 70 through 149 (80 novels)
                // and needs at least 150 novels in DataStore.
                adapter.setList(DataStore.queryNovels().subList(70, 150));
                break;
        }
        // Read after "type", so a matching clicks value replaces the title and the list set above.
        // For example, type 3 with clicks 2 ends up showing the 历史 genre.
        int clicks = getIntent().getIntExtra("clicks", -1);
        switch (clicks) {
            case 0:
                topbar.setTitle("玄幻");
                adapter.setList(DataStore.queryByType("玄幻"));
                break;
            case 1:
                topbar.setTitle("修仙");
                adapter.setList(DataStore.queryByType("修仙"));
                break;
            case 2:
                topbar.setTitle("历史");
                adapter.setList(DataStore.queryByType("历史"));
                break;
            case 3:
                topbar.setTitle("武侠");
                adapter.setList(DataStore.queryByType("武侠"));
                break;
            case 4:
                topbar.setTitle("洪荒");
                adapter.setList(DataStore.queryByType("洪荒"));
                break;
            case 5:
                topbar.setTitle("游戏");
                adapter.setList(DataStore.queryByType("游戏"));
                break;
            case 6:
                topbar.setTitle("盗墓");
                adapter.setList(DataStore.queryByType("盗墓"));
                break;
            case 7:
                topbar.setTitle("科幻");
                adapter.setList(DataStore.queryByType("科幻"));
                break;
            case 8:
                topbar.setTitle("耽美");
                adapter.setList(DataStore.queryByType("耽美"));
                break;
            case 9:
                topbar.setTitle("青春");
                adapter.setList(DataStore.queryByType("青春"));
                break;
        }
        adapter.setOnItemClickListener(this::onItemClicked);
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // The listener is set on the field adapter, so the position indexes the list shown there.
        DataModel dataModel = this.adapter.getItem(position);
        ArticleDetailActivity.start(context, dataModel, 2);
    }

    private void onBackClicked(View view) {
        finish();
    }
}
