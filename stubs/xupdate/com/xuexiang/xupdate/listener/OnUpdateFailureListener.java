/*
 * Stand-in for XUpdate (com.xuexiang.xupdate), which no registry this project builds from serves.
 * Written from the app's calls: the global setup in BaseApplication, and the APK download of the
 * settings screen, which goes through the app's own IUpdateHttpService (OKHttpUpdateHttpService).
 */
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
