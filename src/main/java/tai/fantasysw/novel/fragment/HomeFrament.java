/*
 * Home screen fragment, an AdFragment, that shows a randomly chosen header card and two novel
 * lists: a horizontal one seeded with items 0–9 and a vertical one with items 10–19 of
 * DataStore.queryNovels(). Every click on the header or on a list item first stores the chosen
 * model and a source code in fields, then calls showAd(). openArticleDetail later reads those
 * fields to open ArticleDetailActivity, so the fields must be set before showAd runs. The two
 * replace buttons refill a list with ten random picks from a further slice, and the refresh button
 * picks a new header.
 */
package tai.fantasysw.novel.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.rgh.erfg.tyhj.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import tai.fantasysw.novel.ad.AdFragment;
import tai.fantasysw.novel.activty.ArticleDetailActivity;
import tai.fantasysw.novel.adapter.HomeAdapter1;
import tai.fantasysw.novel.adapter.HomeAdapter2;
import tai.fantasysw.novel.data.DataStore;
import tai.fantasysw.novel.entity.DataModel;

public class HomeFrament extends AdFragment {

    @BindView(R.id.home_tab_bg1)
    ImageView home_tab_bg1;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title2)
    TextView title2;

    @BindView(R.id.biaoti1)
    TextView biaoti1;
    @BindView(R.id.biaoti1_1)
    TextView biaoti1_1;
    @BindView(R.id.biaoti2)
    TextView biaoti2;
    @BindView(R.id.biaoti2_1)
    TextView biaoti2_1;
    @BindView(R.id.biaoti3)
    TextView biaoti3;
    @BindView(R.id.biaoti3_1)
    TextView biaoti3_1;

    @BindView(R.id.list1)
    RecyclerView list1;

    @BindView(R.id.list2)
    RecyclerView list2;

    @BindView(R.id.shuaxin_btn)
    QMUIAlphaImageButton shuaxin_btn;
    private DataModel currentModel;
    /**
     * Loaded once when the fragment is constructed. showRandomModel draws from it, and
     * Random.nextInt throws IllegalArgumentException if the list is empty.
     */
    List<DataModel> dataList = DataModel.getData();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }
    private HomeAdapter1 adapter1;
    private HomeAdapter2 adapter2;
    List<DataModel> shuffledList;
    List<DataModel> sourceList;
    /**
     * clickedModel and clickSource carry the last click to openArticleDetail, which takes no
     * arguments. A second click before it runs overwrites both fields.
     */
    private DataModel clickedModel;
    // 1: header card, 2: list item
    private int clickSource;


    @Override
    protected void openArticleDetail() {
        // Posting to list1 defers the activity start to the view's message queue, so it runs on
        // the main thread after the current work finishes.
        list1.post(new Runnable() {
            @Override
            public void run() {
                ArticleDetailActivity.start(context, clickedModel, clickSource);

            }
        });
    }

    @Override
    protected void initViews() {
        showRandomModel();
        shuaxin_btn.setOnClickListener(this::onRefreshClick);
        list1.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // subList(0, 10) needs at least 10 novels, and subList(10, 20) below needs 20; with fewer,
        // subList throws IndexOutOfBoundsException. Each call queries the store again.
        adapter1 = new HomeAdapter1(DataStore.queryNovels().subList(0, 10));
        list1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                clickSource = 2;
                clickedModel = adapter1.getItem(position);
                showAd();
            }
        });
        list2.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter2 = new HomeAdapter2(DataStore.queryNovels().subList(10, 20));
        list2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                clickSource = 2;
                clickedModel = adapter2.getItem(position);
                showAd();
            }
        });
    }

    @OnClick({R.id.tihuan_btn, R.id.tihuan_btn1,R.id.home_tab_bg1})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tihuan_btn:
                // Draws ten times with replacement from novels 20 to 69. Each nextInt(50) gives an
                // index from 0 to 49, so the same novel can appear more than once, and the store
                // needs at least 70 entries.
                shuffledList = new ArrayList<>();
                sourceList = DataStore.queryNovels().subList(20, 70);
                for (int i = 0; i < 10; i++) {
                    int index = new Random().nextInt(sourceList.size());
                    DataModel selectedItem = sourceList.get(index);
                    shuffledList.add(selectedItem);
                }
                adapter1.setList(shuffledList);
                break;
            case R.id.tihuan_btn1:
                shuffledList = new ArrayList<>();
                // Same sampling from novels 70 to 119, which requires at least 120 entries;
                // setList then replaces everything list2 shows.
                sourceList = DataStore.queryNovels().subList(70, 120);
                for (int i = 0; i < 10; i++) {
                    int index = new Random().nextInt(sourceList.size());
                    DataModel selectedItem = sourceList.get(index);
                    shuffledList.add(selectedItem);
                }
                adapter2.setList(shuffledList);
                break;
            case R.id.home_tab_bg1:
                // The header card opens whatever showRandomModel last bound, so a refresh changes
                // what this click opens.
                clickSource = 1;
                clickedModel = currentModel;
                showAd();
                break;
            default:
        }

    }
    private void showRandomModel() {
        // The index is uniform from 0 to size-1. With 5 models it is one of 0–4, and the same
        // model may be drawn twice in a row.
        int randomIndex = new Random().nextInt(dataList.size());
        currentModel = dataList.get(randomIndex);
        bindModel(currentModel);
    }

    private void bindModel(DataModel model) {
        // Glide loads model.image into the header background asynchronously, while the eight texts
        // are set directly.
        Glide.with(getContext()).load(model.image).into(home_tab_bg1);
        title.setText(model.title);
        title2.setText(model.title2);
        biaoti1.setText(model.biaoti1);
        biaoti1_1.setText(model.biaoti1_1);
        biaoti2.setText(model.biaoti2);
        biaoti2_1.setText(model.biaoti2_1);
        biaoti3.setText(model.biaoti3);
        biaoti3_1.setText(model.biaoti3_1);
    }

    private void onRefreshClick(View view) {

        showRandomModel();
    }

}
