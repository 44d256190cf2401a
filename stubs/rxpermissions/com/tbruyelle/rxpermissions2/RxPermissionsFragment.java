/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry this project builds
 * from serves. The headless fragment that asks the system and receives its answer.
 */
package com.tbruyelle.rxpermissions2;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class RxPermissionsFragment extends Fragment {
    private final SparseArray<Runnable> pending = new SparseArray<>();
    private int nextRequestCode = 1;

    void ask(String[] permissions, Runnable onAnswer) {
        int requestCode = nextRequestCode++ & 0xff;
        pending.put(requestCode, onAnswer);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Runnable onAnswer = pending.get(requestCode);
        if (onAnswer != null) {
            pending.remove(requestCode);
            onAnswer.run();
        }
    }
}
