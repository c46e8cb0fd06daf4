/*
 * Collects a new book record: a cover image, a book file and a name. Tapping the cover or the book
 * label stores a pending action (0 for cover, 1 for file) and calls showAd. When onReady runs, a
 * posted task asks for storage permission, launches the matching picker, then clears the action.
 * Picker results fill bookModel. Save checks the fields, sets both counters to zero, calls save on
 * the model and closes the screen.
 */
package tai.fantasysw.novel.activty;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.entity.MediaPickerParameter;
import com.quexin.pickmedialib.permission.PermissionHelper;
import com.quexin.pickmedialib.result.MediaPickerResult;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;
import com.rgh.erfg.tyhj.R;

import java.util.HashMap;

import tai.fantasysw.novel.ad.AdActivity;
import tai.fantasysw.novel.base.BaseActivity;
import tai.fantasysw.novel.entity.SjModel;

public final class AddsjActivity extends AdActivity {

    /**
     * Registered in initData and launched from onReady once permission is granted.
     */
    private ActivityResultLauncher<MediaPickerParameter> coverLauncher;
    private ActivityResultLauncher<Intent> fileLauncher;
    /**
     * Holds the picked cover and file paths until save. One instance is used for the whole life of
     * the screen.
     */
    private SjModel bookModel = new SjModel();
    /**
     * -1 means nothing pending, 0 means the cover picker, 1 means the book file chooser.
     */
    private int pendingAction = -1;
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addsj;
    }

    @Override
    protected void initData() {

        ((QMUITopBarLayout) findView(R.id.topBar)).setTitle("书籍添加");

        ((QMUITopBarLayout) findView(R.id.topBar)).addLeftImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }

        });

        ((ImageView) findView(R.id.ivCover)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Only records the request here. The picker opens later, from onReady, after
                // showAd.
                setPendingAction(0);
                showAd();
            }
        });


        // Both launchers are registered here, inside initData. Android requires registration
        // before the activity is started and throws otherwise.
        coverLauncher = registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<MediaPickerResult>() {
            @Override
            public final void onActivityResult(MediaPickerResult it) {
                if (it.isPicked()) {

                    // Only the first picked item is used. Its path is loaded into the cover view
                    // and kept as the model's image path, so the preview and the saved value
                    // match.
                    Glide.with(AddsjActivity.this.activity).load(it.getResultData().get(0).getPath()).into((ImageView) AddsjActivity.this.findView(R.id.ivCover));
                    AddsjActivity.this.getBookModel().imagepath = it.getResultData().get(0).getPath();
                }
            }
        });


        RecyclerView rv = (RecyclerView) findView(R.id.rv);


        // A four-column grid layout for the list view.
        rv.setLayoutManager(new GridLayoutManager(this.activity, 4));


        fileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult it) {
                // A cancelled chooser leaves the previous title and path untouched.
                if (it.getResultCode() == RESULT_OK) {
                    TextView bookView = (TextView) AddsjActivity.this.findView(R.id.tvBook);
                    Intent data = it.getData();
                    // The chooser is expected to return "title" and "path" extras. If the result
                    // has no data, the label is cleared and path becomes null, so the next save
                    // stops with the empty-book message.
                    bookView.setText(data != null ? data.getStringExtra("title") : null);

                    AddsjActivity.this.getBookModel().path = data != null ? data.getStringExtra("path") : null;
                }
            }
        });

        ((TextView) findView(R.id.tvBook)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                setPendingAction(1);
                showAd();
            }
        });


        ((QMUIAlphaImageButton) findView(R.id.btnSave)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EditText input = (EditText) AddsjActivity.this.findView(R.id.inputst);
                CharSequence name = input.getText();
                // Checks run in the order name, book file, cover. The first one that fails shows
                // its message and stops the save.
                if (name == null || name.length() == 0) {
                    Toast.makeText(AddsjActivity.this, "书籍名称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                CharSequence path = AddsjActivity.this.getBookModel().path;
                if (path == null || path.length() == 0) {
                    Toast.makeText(AddsjActivity.this, "书籍不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                CharSequence imagepath = AddsjActivity.this.getBookModel().imagepath;
                if (imagepath == null || imagepath.length() == 0) {
                    Toast.makeText(AddsjActivity.this, "书籍封面不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The name is read again from the field and copied to a String. num and tatol
                // start at 0 for a new record.
                AddsjActivity.this.getBookModel().name = ((EditText) AddsjActivity.this.findView(R.id.inputst)).getText().toString();
                AddsjActivity.this.getBookModel().num = 0;
                AddsjActivity.this.getBookModel().tatol = 0;
                AddsjActivity.this.getBookModel().save();
                AddsjActivity.this.finish();
            }
        });
    }

    @Override
    protected void onReady() {
        super.onReady();
        ((QMUITopBarLayout) findView(R.id.topBar)).post(new Runnable() {
            @Override
            public final void run() {
                switch (AddsjActivity.this.getPendingAction()) {
                    case 0:
                        BaseActivity host = AddsjActivity.this.activity;
                        // Passes the MANAGE_EXTERNAL_STORAGE permission name. onGranted() is where
                        // the cover picker is launched.
                        PermissionHelper.request(host, "添加书籍封面", new PermissionHelper.Callback() {
                            @Override
                            public void onDenied() {
                                // Denial is passed to the default handling from
                                // Callback.DefaultImpls, so nothing is launched.
                                PermissionHelper.Callback.DefaultImpls.onDenied(this);
                            }

                            @Override
                            public void onGranted() {

                                ActivityResultLauncher<MediaPickerParameter> launcher = AddsjActivity.this.coverLauncher;
                                // The launcher is null only if initData has not run, and in that
                                // case the grant does nothing.
                                if (launcher != null) {
                                    MediaPickerParameter options = new MediaPickerParameter();
                                    // Limits the picker to pictures, with request code 1.
                                    options.picture();
                                    options.requestCode(1);
                                    launcher.launch(options);
                                }
                            }
                        }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                        break;
                    case 1:
                        host = AddsjActivity.this.activity;
                        PermissionHelper.request(host, "添加本地书籍", new PermissionHelper.Callback() {
                            @Override
                            public void onDenied() {
                                PermissionHelper.Callback.DefaultImpls.onDenied(this);
                            }

                            @Override
                            public void onGranted() {
                                ActivityResultLauncher<Intent> launcher = AddsjActivity.this.getFileLauncher();
                                if (launcher != null) {
                                    // Opens CheckFileActivity, whose result is handled by the
                                    // fileLauncher callback in initData.
                                    launcher.launch(new Intent(AddsjActivity.this.activity, CheckFileActivity.class));
                                }

                            }
                        }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                        break;
                }

                // Runs after either branch, and also when no action was pending, so a later
                // onReady does not open the same picker again.
                AddsjActivity.this.setPendingAction(-1);
            }

        });
    }


    // Caches views looked up by id
    public View findView(int i) {
        // The map is created on first use. A miss falls through to findViewById and stores the
        // result, so the same view is handed back for that id from then on.
        if (viewCache == null) viewCache = new HashMap<>();
        View view = viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    public final SjModel getBookModel() {
        return bookModel;
    }

    public final ActivityResultLauncher<Intent> getFileLauncher() {
        return fileLauncher;
    }

    /**
     * Read by the task posted in onReady to choose which permission request and picker to start.
     */
    public final int getPendingAction() {
        return pendingAction;
    }

    public final void setPendingAction(int pendingAction) {
        this.pendingAction = pendingAction;
    }
}
