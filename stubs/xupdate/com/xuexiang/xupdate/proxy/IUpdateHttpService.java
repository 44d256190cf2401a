/*
 * Stand-in for XUpdate (com.xuexiang.xupdate), which no registry this project builds from serves.
 * Written from the app's calls: the global setup in BaseApplication, and the APK download of the
 * settings screen, which goes through the app's own IUpdateHttpService (OKHttpUpdateHttpService).
 * The network access the app supplies: its callbacks are what OKHttpUpdateHttpService calls.
 */
package com.xuexiang.xupdate.proxy;

import java.io.File;

public interface IUpdateHttpService {
    void download(String url, String path, String fileName, DownloadCallback callback);

    interface DownloadCallback {
        void onStart();

        /** progress from 0 to 1, total in bytes. */
        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
