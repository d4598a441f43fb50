/*
 * Downloads an update package to the app's cache and opens the system installer on it.
 * onlyDownload builds the request, shows a non-cancelable percentage dialog and enqueues the call.
 * The response is streamed to the file on OkHttp's worker thread, and each dialog update, toast
 * and the install step from the callback are posted to the UI thread through runOnUiThread. A
 * network failure, an error status and an I/O error each end in onFail, which dismisses the
 * dialog.
 */
package com.brimevio.student.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载新版本 apk 并安装. The file goes to cache/apk/ and is handed to the installer through the
 * FileProvider "<package>.fileprovider" (res/xml/own_a_file_paths.xml).
 */
public class UpLoadApkUtil {

    private static final String APK_NAME = "student.apk";

    /**
     * Downloads with a progress dialog; when done the system installer opens.
     */
    public static void onlyDownload(final Activity activity, String apkUrl) {
        Request request;
        try {
            request = new Request.Builder().url(apkUrl).build();
        } catch (RuntimeException e) {
            // A null or malformed url.
            ToastUtil.showToast("下载地址无效");
            return;
        }
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMessage("正在下载新版本");
        dialog.setCancelable(false);
        dialog.setMax(100);
        // The dialog can't be cancelled, so it stays until the callback dismisses it on success or
        // through onFail.
        dialog.show();

        final File dir = new File(activity.getCacheDir(), "apk");
        final File apkFile = new File(dir, APK_NAME);
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onFail(activity, dialog);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // Without this check, an error status such as 404 would be saved as the package;
                // closing the response releases the connection.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    onFail(activity, dialog);
                    return;
                }
                try {
                    dir.mkdirs();
                    // contentLength is -1 when the server sends no length; then no progress is
                    // posted and the bar stays at 0, while the download still completes.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    InputStream in = body.byteStream();
                    // FileOutputStream truncates any file left by an earlier download.
                    OutputStream out = new FileOutputStream(apkFile);
                    try {
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // sum is multiplied before dividing, in long arithmetic, so 50000
                                // of 200000 bytes gives 25 rather than 0.
                                final int progress = (int) (sum * 100 / total);
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.setProgress(progress);
                                    }
                                });
                            }
                        }
                    } finally {
                        out.close();
                        response.close();
                    }
                } catch (IOException e) {
                    onFail(activity, dialog);
                    return;
                }
                // This is reached only after the file is fully written and closed, so the
                // installer gets the complete file.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        installApk(activity, apkFile);
                    }
                });
            }
        });
    }

    private static void onFail(Activity activity, final ProgressDialog dialog) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                ToastUtil.showToast("下载失败");
            }
        });
    }

    private static void installApk(Activity activity, File apkFile) {
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for that authority.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("无法打开安装程序");
        }
    }
}
