/*
 * Stand-in for the media picker library's permission helper (not served): asks Android for the
 * permissions through the activity's result registry, then calls back onGranted() when all are
 * granted and onDenied() when one is refused. All-files access (MANAGE_EXTERNAL_STORAGE) is granted
 * in the system settings page on Android 11 and later, and stands for the storage permissions
 * before that.
 */
package com.quexin.pickmedialib.permission;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class PermissionHelper {
    private static final String MANAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private static final AtomicInteger nextKey = new AtomicInteger();

    private PermissionHelper() {
    }

    /** The answer to a request. */
    public interface Callback {
        /** A permission was refused. */
        void onDenied();

        /** Every permission is granted. */
        void onGranted();

        /** The default handling of a refusal: nothing more happens. */
        final class DefaultImpls {
            private DefaultImpls() {
            }

            public static void onDenied(Callback callback) {
            }
        }
    }

    public static void request(ComponentActivity activity, String title, Callback callback, String... permissions) {
        boolean manage = false;
        List<String> runtime = new ArrayList<>();
        for (String permission : permissions) {
            if (MANAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                manage = true;
            } else if (MANAGE.equals(permission)) {
                runtime.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                runtime.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                runtime.add(permission);
            }
        }
        List<String> missing = new ArrayList<>();
        for (String permission : runtime) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
        }
        boolean askManage = manage && !hasAllFilesAccess(activity);
        if (missing.isEmpty() && !askManage) {
            callback.onGranted();
        } else if (!missing.isEmpty()) {
            launchOnce(activity, new ActivityResultContracts.RequestMultiplePermissions(), missing.toArray(new String[0]), result -> {
                if (result.containsValue(false) || result.size() < missing.size()) callback.onDenied();
                else if (askManage) askManage(activity, callback);
                else callback.onGranted();
            });
        } else {
            askManage(activity, callback);
        }
    }

    /** All-files access: allowed in the app ops, or by default when the permission is granted. */
    private static boolean hasAllFilesAccess(ComponentActivity activity) {
        int mode = activity.getSystemService(AppOpsManager.class).unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), activity.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED || (mode == AppOpsManager.MODE_DEFAULT
                && ContextCompat.checkSelfPermission(activity, MANAGE) == PackageManager.PERMISSION_GRANTED);
    }

    private static void askManage(ComponentActivity activity, Callback callback) {
        Intent settings = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        launchOnce(activity, new ActivityResultContracts.StartActivityForResult(), settings, result -> {
            if (hasAllFilesAccess(activity)) callback.onGranted();
            else callback.onDenied();
        });
    }

    /** Launches contract once through the activity's registry; the launcher is dropped on its result. */
    private static <I, O> void launchOnce(ComponentActivity activity, ActivityResultContract<I, O> contract, I input, ActivityResultCallback<O> callback) {
        AtomicReference<ActivityResultLauncher<I>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register("permission#" + nextKey.incrementAndGet(), contract, result -> {
            launcher.get().unregister();
            callback.onActivityResult(result);
        }));
        launcher.get().launch(input);
    }
}
