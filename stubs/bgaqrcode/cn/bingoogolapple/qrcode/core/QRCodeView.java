/*
 * Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), which no registry this project builds from
 * serves. Written from the app's calls (StationActivity, its layout and binding).
 * decodeQRCode(path) decodes the image file for real with ZXing (com.google.zxing:core) on a worker
 * thread and answers through the Delegate on the main thread (null when the image holds no code).
 * The camera is a device this host lacks: the live-scanning calls do nothing.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public abstract class QRCodeView extends RelativeLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Delegate delegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Camera preview and scanning: no camera here. */
    public void startSpotAndShowRect() {
    }

    public void stopSpot() {
    }

    public void stopSpotAndHiddenRect() {
    }

    public void stopCamera() {
    }

    /** After this no result is delivered any more. */
    public void onDestroy() {
        delegate = null;
    }

    public void decodeQRCode(final String picturePath) {
        new Thread(() -> {
            final String result = decode(picturePath);
            mainHandler.post(() -> {
                if (delegate != null) {
                    delegate.onScanQRCodeSuccess(result);
                }
            });
        }).start();
    }

    private static String decode(String picturePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (ReaderException e) {
            try {
                return reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints).getText();
            } catch (ReaderException again) {
                return null;
            }
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
