/*
 * Lists every file ending in ".txt" under the external storage root and hands the one the user
 * picks back to the calling screen. initView sets up the list, shows a loading indicator and
 * starts a worker thread. That thread walks the storage tree with searchFiles to fill documents,
 * then, on the UI thread, passes the list to the adapter and hides the indicator. A tap stores its
 * position in selectedIndex and shows an ad. Only when onAdClosed runs are the chosen item's title
 * and path returned with RESULT_OK and the screen finished.
 */
package tai.fantasysw.novel.activty;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rgh.erfg.tyhj.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tai.fantasysw.novel.ad.AdActivity;
import tai.fantasysw.novel.adapter.CheckFileAdapter;
import tai.fantasysw.novel.entity.DocumentModel;

public class CheckFileActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.checkall)
    TextView checkAll;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.bannerView2)
    ViewGroup bannerView2;


    private CheckFileAdapter adapter;
    //存储TXT文件的名字和文件路径
    private List<DocumentModel> documents;
    private File rootDir;

    /**
     * Tag passed unchanged into each DocumentModel that searchFiles builds.
     */
    private int fileType = 3;

    /**
     * Position of the tapped item, waiting for the ad to close; -1 means no selection is pending.
     */
    private int selectedIndex = -1;

    /**
     * Depth-first walk: a subdirectory is searched fully before the siblings after it, and matches
     * are appended to documents in that order. listFiles gives null for a directory it cannot
     * list, and that directory is skipped. The suffix test is case-sensitive, so with type "txt"
     * the file "a.txt" is added but "a.TXT" is not.
     */
    private void searchFiles(File dir, String type, int fileType) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    searchFiles(file, type, fileType);
                } else {
                    if (file.getName().endsWith("." + type)) {
                        DocumentModel item = new DocumentModel(file.getName(), file.getPath(), fileType);
                        documents.add(item);
                    }
                }
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkfile_ui;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        topBar.setTitle("书籍");
        checkAll.setText("书籍");

        showBanners(bannerView, bannerView2);
        documents = new ArrayList<>();
        adapter = new CheckFileAdapter();
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?,?> adapter, @NonNull View view, int position) {
                selectedIndex = position;
                showAd();
            }
        });
        // The walk starts at the external storage root, so every readable folder below it is
        // searched.
        rootDir = Environment.getExternalStorageDirectory();
        showLoading("");

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                searchFiles(rootDir, "txt", fileType);
                // The walk has already finished when this is posted, so the adapter receives the
                // complete list in one call.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setList(documents);
                        hideLoading();
                    }
                });
            }
        });
        thread.start();
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();

        // Posting runs the result step on the UI thread after onAdClosed has returned.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                // An ad that closes without a recorded tap returns nothing and leaves the screen
                // open.
                if (selectedIndex != -1) {
                    DocumentModel pathModel = adapter.getItem(selectedIndex);
                    Intent intent = new Intent();
                    intent.putExtra("title", pathModel.getTitle());
                    intent.putExtra("path", pathModel.getPath());
                    setResult(RESULT_OK, intent);

                    finish();
                }
                // Cleared even when nothing was chosen, so a later ad close without a new tap does
                // not reuse an old position.
                selectedIndex = -1;
            }
        });
    }
}
