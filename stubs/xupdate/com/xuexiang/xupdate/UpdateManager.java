/*
 * Stand-in for XUpdate (com.xuexiang.xupdate), which no registry this project builds from serves.
 * Written from the app's calls: the global setup in BaseApplication, and the APK download of the
 * settings screen, which goes through the app's own IUpdateHttpService (OKHttpUpdateHttpService).
 */
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.Uri;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;

public final class UpdateManager {
    private final Context context;
    private final String apkCacheDir;

    private UpdateManager(Builder builder) {
        context = builder.context;
        apkCacheDir = builder.apkCacheDir;
    }

    /**
     * Downloads the file at url into the APK cache folder through the registered
     * IUpdateHttpService. When onCompleted returns true the APK goes on to the installer.
     */
    public void download(String url, final OnFileDownloadListener listener) {
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = "update.apk";
        }
        XUpdate.get().httpService.download(url, apkCacheDir, name, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onProgress(float progress, long total) {
                listener.onProgress(progress, total);
            }

            @Override
            public void onSuccess(File file) {
                if (listener.onCompleted(file)) {
                    _XUpdate.startInstallApk(context, file);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                listener.onError(throwable);
            }
        });
    }

    public static final class Builder {
        private final Context context;
        private String apkCacheDir;

        Builder(Context context) {
            this.context = context;
            apkCacheDir = context.getCacheDir().getAbsolutePath();
        }

        public Builder apkCacheDir(String apkCacheDir) {
            this.apkCacheDir = apkCacheDir;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }
    }
}
