/*
 * Stand-in for the media picker library (not served): hands the pick on to Android's own content
 * picker, for one item or several, and turns its reply into the picked items' paths.
 */
package com.quexin.pickmedialib.result.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quexin.pickmedialib.entity.MediaModel;
import com.quexin.pickmedialib.entity.MediaPickerParameter;
import com.quexin.pickmedialib.result.MediaPickerResult;

import java.util.ArrayList;
import java.util.List;

public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {
    private int requestCode;
    private int maxCount = 1;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, MediaPickerParameter options) {
        requestCode = options.getRequestCode();
        maxCount = options.getMaxCount();
        return new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(options.getMimeType())
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, @Nullable Intent intent) {
        List<MediaModel> items = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && items.size() < maxCount; i++) items.add(item(clip.getItemAt(i).getUri()));
            } else if (intent.getData() != null) {
                items.add(item(intent.getData()));
            }
        }
        return new MediaPickerResult(requestCode, items);
    }

    private static MediaModel item(Uri uri) {
        return new MediaModel("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
    }
}
