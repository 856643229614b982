/*
 * Stand-in for AppUpdate (com.azhon.appupdate), an in-app updater that is not served. download() asks the
 * user in a dialog (new version name and description, 升级, and 取消 unless the upgrade is forced); 升级
 * downloads the APK from its URL into the app's external cache folder (over plain HTTP, so the proxy
 * settings apply) and then hands the file to the installer.
 */
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class DownloadManager {
    private final Context context;
    private String apkName;
    private String apkUrl;
    private int apkVersionCode;
    private String apkVersionName = "";
    private String apkDescription = "";
    private int smallIcon;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    private DownloadManager(Context context) {
        this.context = context;
    }

    /**
     * Returns a new manager on each call, unlike AppUpdate, which keeps one shared instance.
     */
    public static DownloadManager getInstance(Context context) {
        return new DownloadManager(context);
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public void download() {
        if (apkUrl == null || apkUrl.isEmpty() || apkName == null || apkName.isEmpty()) {
            Log.e("AppUpdate", "apkUrl and apkName are needed");
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setIcon(smallIcon)
                .setTitle("发现新版本 v" + apkVersionName)
                .setMessage(apkDescription)
                .setCancelable(!configuration.isForcedUpgrade())
                .setPositiveButton("升级", (d, which) -> new Thread(this::fetch).start());
        if (!configuration.isForcedUpgrade()) {
            dialog.setNegativeButton("取消", null);
        }
        dialog.show();
    }

    /**
     * Runs on a plain thread with no progress notification, unlike AppUpdate, which downloads in a
     * service.
     */
    private void fetch() {
        File apk = new File(context.getExternalCacheDir(), apkName);
        try (InputStream in = new URL(apkUrl).openStream(); OutputStream out = new FileOutputStream(apk)) {
            in.transferTo(out);
        } catch (Exception e) {
            Log.e("AppUpdate", "download of " + apkUrl + " failed", e);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent install = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(install);
        });
    }
}
