/*
 * Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), which no registry this project builds from
 * serves. Written from the app's calls (StationActivity, its layout and binding).
 * The scanner view the layout names; everything it does is in QRCodeView.
 */
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {
    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
