package com.almevel.baselib.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.almevel.baselibrary.R;

/**
 * Asks to confirm the given message. "确定" calls onConfirm (the listener dismisses); "取消" closes
 * the dialog and calls onClose. Java so that the listener is reachable both as the property
 * {@code onDialogClickListener} and through {@code setOnDialogClickListener(..)}.
 */
public class CancelServiceDialog extends AppCompatDialog {
    private final String message;
    private OnDialogClickListener onDialogClickListener;

    public CancelServiceDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_service);
        TextView tvMessage = findViewById(R.id.cancel_service_message_tv);
        TextView btnConfirm = findViewById(R.id.cancel_service_confirm_btn);
        TextView btnCancel = findViewById(R.id.cancel_service_cancel_btn);
        tvMessage.setText(message);
        btnConfirm.setOnClickListener(v -> {
            if (onDialogClickListener != null) {
                onDialogClickListener.onConfirm(this);
            }
        });
        btnCancel.setOnClickListener(v -> {
            dismiss();
            if (onDialogClickListener != null) {
                onDialogClickListener.onClose();
            }
        });
    }

    public OnDialogClickListener getOnDialogClickListener() {
        return onDialogClickListener;
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }
}
