/*
 * Drives the media picker from four buttons and shows what comes back on the top bar, finding
 * views through a per-fragment cache. onAttach registers the launcher before any view exists, and
 * initEvents wires the buttons. Each click builds a fresh MediaPickerParameter. getCachedView
 * fills the cache lazily from the current root view, and onDestroyView empties it so a later view
 * hierarchy is looked up anew.
 */
package tai.fantasysw.novel.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.entity.MediaPickerParameter;
import com.quexin.pickmedialib.result.MediaPickerResult;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;
import com.rgh.erfg.tyhj.R;

import java.util.HashMap;

import tai.fantasysw.novel.base.BaseFragment;

/**
 * Four picker buttons share one launcher. Each button sends a different request code, 1 to 4.
 * The result callback has one case for each value and shows a summary on the top bar through
 * showTip.
 */
public final class TestFragment
        extends BaseFragment {
    /**
     * Assigned in onAttach; the click handlers check it for null before launching.
     */
    private ActivityResultLauncher<MediaPickerParameter> pickerLauncher;
    /**
     * Created on the first lookup. It maps view ids to views of the current root view only.
     */
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initEvents() {
        ((QMUITopBarLayout) this.getCachedView(R.id.topbar)).setTitle(R.string.app_name);
        ((Button) this.getCachedView(R.id.pick_image_btn)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                ActivityResultLauncher<MediaPickerParameter> activityResultLauncher = TestFragment.this.pickerLauncher;
                // A null launcher makes the tap do nothing.
                if (activityResultLauncher != null) {
                    // Request code 1 makes the callback show the first picked path instead of a
                    // count.
                    MediaPickerParameter config = new MediaPickerParameter();
                    config.picture();
                    config.requestCode(1);
                    activityResultLauncher.launch(config);
                }
            }
        });
        ((Button) this.getCachedView(R.id.pick_images_btn)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                ActivityResultLauncher<MediaPickerParameter> activityResultLauncher = TestFragment.this.pickerLauncher;
                if (activityResultLauncher != null) {
                    MediaPickerParameter config = new MediaPickerParameter();
                    config.picture();
                    // The video and audio buttons also pass 9 to max. The single-image button
                    // passes no max value.
                    config.max(9);
                    config.requestCode(2);
                    activityResultLauncher.launch(config);
                }
            }
        });
        ((Button) this.getCachedView(R.id.pick_video_btn)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                ActivityResultLauncher<MediaPickerParameter> activityResultLauncher = TestFragment.this.pickerLauncher;
                if (activityResultLauncher != null) {
                    MediaPickerParameter config = new MediaPickerParameter();
                    // Video with request code 3; the callback reports the count as videos.
                    config.video();
                    config.max(9);
                    config.requestCode(3);
                    activityResultLauncher.launch(config);
                }
            }
        });
        ((Button) this.getCachedView(R.id.pick_audio_btn)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                ActivityResultLauncher<MediaPickerParameter> activityResultLauncher = TestFragment.this.pickerLauncher;
                if (activityResultLauncher != null) {
                    MediaPickerParameter config = new MediaPickerParameter();
                    // Audio with request code 4; the callback reports the count as audio files.
                    config.audio();
                    config.max(9);
                    config.requestCode(4);
                    activityResultLauncher.launch(config);
                }
            }
        });
    }

    /**
     * Called from onDestroyView. A null cache means no lookup has happened yet and is left as is.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    // Looks a view up once and caches it by id
    public View getCachedView(int n) {
        // The cache map is created on the first call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(n);
        if (view == null) {
            View rootView = this.getView();
            // Without a root view, as before onCreateView or after onDestroyView, this returns
            // null and caches nothing.
            if (rootView == null) {
                return null;
            }
            // findViewById can return null for an id not in the layout. A null entry looks the
            // same as a miss, so that id is searched again on every call.
            view = rootView.findViewById(n);
            this.viewCache.put(n, view);
        }
        return view;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering in onAttach meets AndroidX's rule that registration happens before the
        // fragment is started. The callback runs when the picker returns.
        this.pickerLauncher = this.registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<MediaPickerResult>() {

            @Override
            public final void onActivityResult(MediaPickerResult result) {
                // Nothing is shown when isPicked() is false.
                if (result.isPicked()) {
                    TestFragment testFragment = TestFragment.this;
                    QMUITopBarLayout topBar;
                    String text;
                    switch (result.getRequestCode()) {
                        case 1:
                            topBar = (QMUITopBarLayout) testFragment.getCachedView(R.id.topbar);
                            // Shows the path of the first picked item, which needs a non-empty
                            // result list.
                            text = result.getResultData().get(0).getPath();
                            break;
                        case 2:
                            topBar = (QMUITopBarLayout) testFragment.getCachedView(R.id.topbar);
                            // Example: picking 3 images under code 2 gives the text "选择了3张图片".
                            text = "选择了" + result.getResultData().size() + "张图片";
                            break;
                        case 3:
                            topBar = (QMUITopBarLayout) testFragment.getCachedView(R.id.topbar);
                            text = "选择了" + result.getResultData().size() + "个视频";
                            break;
                        case 4:
                            topBar = (QMUITopBarLayout) testFragment.getCachedView(R.id.topbar);
                            text = "选择了" + result.getResultData().size() + "个音频";
                            break;
                        // A request code outside 1 to 4 shows nothing.
                        default:
                            return;
                    }
                    // Reached only from cases 1 to 4, with both topBar and text set.
                    testFragment.showTip(topBar, text);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the views of the destroyed hierarchy so getCachedView cannot hand them out after
        // the view is recreated.
        this.clearViewCache();
    }


}
