/*
 * Shows a top bar titled "语录" whose right text button opens the media picker for pictures with
 * request code 1. The launcher is registered in initView and stored in a field that the button
 * reads only when it is tapped, so the button and the registration below share that field.
 */
package tai.fantasysw.novel.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.entity.MediaPickerParameter;
import com.quexin.pickmedialib.result.MediaPickerResult;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;
import com.rgh.erfg.tyhj.R;

import tai.fantasysw.novel.ad.AdFragment;

public class Tab4Fragment extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private ActivityResultLauncher<MediaPickerParameter> pickerLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");
        topbar.addRightTextButton("选择",R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read at tap time, not when the listener is created, so it sees the
                // launcher assigned below.
                ActivityResultLauncher<MediaPickerParameter> pickerLauncher = Tab4Fragment.this.pickerLauncher;
                MediaPickerParameter pictureSelectionConfig = new MediaPickerParameter();
                pictureSelectionConfig.picture();
                pictureSelectionConfig.requestCode(1);
                pickerLauncher.launch(pictureSelectionConfig);
            }
        });
        // AndroidX accepts registerForActivityResult only before the fragment is started. The
        // callback runs when the picker returns.
        pickerLauncher = registerForActivityResult(
                new MediaPickerContract(), new ActivityResultCallback<MediaPickerResult>() {
                    @Override
                    public void onActivityResult(MediaPickerResult selectedResult) {
                        if (selectedResult.isPicked()) {
                            selectedResult.getRequestCode();
                        }
                    }
                });
    }

    @Override
    protected void afterInit() {

    }
}
