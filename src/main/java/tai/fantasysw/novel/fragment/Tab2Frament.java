/*
 * Shows the saved books from LitePal's SjModel table in a three-column grid with an add tile as
 * footer, and lets the user open, add or delete books. Each click handler only records the request
 * in action (and in clickedId or position for some) and then calls showAd. afterInit later reads
 * those fields and starts the matching screen. Deleting goes through a confirm dialog and reloads
 * the grid, and onResume reloads it too, so the grid follows the table whenever the fragment comes
 * back to the front.
 */
package tai.fantasysw.novel.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.rgh.erfg.tyhj.R;

import java.util.List;

import org.litepal.LitePal;

import tai.fantasysw.novel.activty.AddsjActivity;
import tai.fantasysw.novel.activty.ArticleDetailActivity;
import tai.fantasysw.novel.activty.ShuChengActivity;
import tai.fantasysw.novel.activty.TurnBookActivity;
import tai.fantasysw.novel.ad.AdFragment;
import tai.fantasysw.novel.adapter.Tab2Adapter;
import tai.fantasysw.novel.decoration.GridSpaceItemDecoration;
import tai.fantasysw.novel.entity.DataModel;
import tai.fantasysw.novel.entity.SjModel;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.zhidasc_btn)
    QMUIAlphaImageButton zhidasc_btn;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.next_btn1)
    QMUIAlphaImageButton next_btn1;

    private Tab2Adapter adapter;

    /**
     * Request read by afterInit: 1 add a book, 2 open the book at position, 3 the zhidasc_btn
     * button, 4 the ll row. The shown code never resets it, so it keeps the last value.
     */
    private int action;
    /**
     * View id of the last tapped zhidasc_btn or ll row. Any value other than -1 makes afterInit
     * start ShuChengActivity, and afterInit sets it back to -1 afterwards.
     */
    private int clickedId = -1;
    /**
     * Adapter index of the last tapped book, used by afterInit in case 2.
     */
    private int position;


    /**
     * Sets action 3 and clickedId, so afterInit's switch matches nothing and ShuChengActivity
     * opens with type 3.
     */
    private void onSortClick(View view) {
        action = 3;
        clickedId = view.getId();
        showAd();
    }


    /**
     * Leaves clickedId untouched, so once it has been reset to -1 only the AddsjActivity case
     * runs.
     */
    private void onAddClick(View view) {
        action = 1;
        showAd();
    }


    /**
     * Stores the index, not the item; afterInit looks the item up again from the adapter.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        action = 2;
        this.position = position;
        showAd();
    }

    /**
     * Inside the dialog callback, position is this parameter, not the field set by onItemClick.
     * Returns true, so the long press is consumed and no item click follows it.
     */
    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("提示")
                .setMessage("确定要删除吗？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Finds the row by this callback's position and deletes it by id. It then
                        // reloads the whole grid from the table instead of removing one adapter
                        // entry.
                        LitePal.delete(SjModel.class, Tab2Frament.this.adapter.getItem(position).id);
                        reloadBooks();
                        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                })
                .show();
        return true;
    }



    private void reloadBooks() {
        // Highest id first. setList replaces the adapter's whole list, and the footer stays after
        // the last book.
        List<SjModel> books = LitePal.order("id desc").find(SjModel.class);
        adapter.setList(books);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }


    @Override
    protected void initView() {
        zhidasc_btn.setOnClickListener(v -> onSortClick(v));

        // Three columns, matching the first argument of the spacing decoration. The two dp values
        // are converted to pixels for the screen density.
        list.setLayoutManager(new GridLayoutManager(mContext, 3));
        list.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 32), QMUIDisplayHelper.dp2px(mContext, 20)));
        // Starts with no data; reloadBooks below fills it.
        adapter = new Tab2Adapter(null);
        // Inflated with no parent, then added as the adapter's footer, so the add tile is the last
        // cell after all books.
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.item_add, null);
        footerView.findViewById(R.id.qiv_add).setOnClickListener(v -> onAddClick(v));
        adapter.addFooterView(footerView);
        list.setAdapter(adapter);
        reloadBooks();
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        adapter.setOnItemLongClickListener((adapter1, view, position) -> onItemLongClick(adapter1, view, position));

        // Same pattern as the zhidasc_btn handler but with action 4, so ShuChengActivity gets type
        // 4.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action = 4;
                clickedId = view.getId();
                showAd();
            }
        });

        next_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the first entry of getData2 with 1. The list must not be empty, or get(0)
                // throws IndexOutOfBoundsException.
                List<DataModel> data = DataModel.getData2();
                ArticleDetailActivity.start(mContext, data.get(0), 1);
            }
        });
    }


    @Override
    protected void afterInit() {
        // post queues the Runnable on the main thread, so it runs after the current work instead
        // of inside afterInit.
        list.post(new Runnable() {
            @Override
            public void run() {
                // The initial action 0 and actions 3 and 4 match no case here.
                switch (action) {
                    case 1:
                        Intent intent = new Intent(mContext, AddsjActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        // Reads the name, path and id at the stored index from the adapter's
                        // current list, so that list must still hold that index.
                        TurnBookActivity.start(mContext, adapter.getItem(position).name, adapter.getItem(position).path, adapter.getItem(position).id);
                        break;
                }
                // Example: after the ll row is tapped, action is 4 and clickedId is that view's
                // id. The switch does nothing and ShuChengActivity starts with type 4.
                if (clickedId != -1) {
                    Intent intent = new Intent(mContext, ShuChengActivity.class);
                    intent.putExtra("type", action);
                    startActivity(intent);
                }
                // The reset stops a later add or open from also starting ShuChengActivity.
                clickedId = -1;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the grid each time the fragment resumes.
        reloadBooks();
    }
}
