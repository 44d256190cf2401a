/*
 * Shows the account being verified and collects a password in a two-button dialog. The right
 * button passes a non-empty entry, along with this dialog, to a listener set through
 * setOnDialogClickListener. The dialog stays open, so the listener decides whether to dismiss it.
 * The left button only dismisses.
 */
package com.almevel.delay.main.ui.about;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.almevel.baselib.view.dialog.OnEditDialogClickListener;
import com.almevel.delay.main.R;

public class VerifyPasswordDialog extends AppCompatDialog {
    TextView btnRight;
    TextView btnLeft;
    TextView tv2;
    EditText etPassword;
    OnEditDialogClickListener onDialogClickListener;
    String account;
    public VerifyPasswordDialog(Context context,String account) {
        super(context);
        this.account=account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_check_password);
        tv2 = findViewById(R.id.tv2);
        tv2.setText("您的登录账号为："+account);
        tv2.setText("您的登录账号为："+account);
        btnRight = findViewById(R.id.btnRight);
        btnLeft = findViewById(R.id.btnLeft);
        etPassword = findViewById(R.id.etPass);
        // Does nothing unless a listener is set and the field holds at least one character. For
        // example, tapping with an empty field has no effect.
        btnRight.setOnClickListener(v -> {
            if(onDialogClickListener!=null&&etPassword.getText()!=null&&!etPassword.getText().toString().isEmpty()){
                onDialogClickListener.onConfirm(this,etPassword.getText().toString());
            }
        });
        btnLeft.setOnClickListener(v -> dismiss());
    }
    /**
     * Can be called before or after show, because the click handler reads the field at tap time.
     */
    public void setOnDialogClickListener(OnEditDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }
}
