package com.tornevo.core.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.acharya.classes.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import app.callback2.MessageView2;
import app.listeners.CheckoutActivity;

/**
 * Unlocks content with a QR code, opened from the home tile. Scan asks the camera app for a photo
 * (its thumbnail comes back in the "data" extra); the code read from it is sent to the server
 * (DashboardViewModel.validateQrCode), whose answer is shown.
 */
public class QRScannerActivity extends CheckoutActivity implements MessageView2 {
    public static final int SCAN_REQUEST = 7;

    public TextView resultText;
    public Button scanButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.scan_qr_code);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        scanButton = new Button(this);
        scanButton.setText(R.string.scan_qr_code);
        scanButton.setOnClickListener(v -> scan());
        root.addView(scanButton);
        resultText = new TextView(this);
        root.addView(resultText);
        setContentView(root);
    }

    private void scan() {
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), SCAN_REQUEST);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No camera app found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != SCAN_REQUEST || resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        String code = readCode((Bitmap) data.getExtras().get("data"));
        if (code == null) {
            resultText.setText(R.string.no_qr_code_found);
            return;
        }
        scanButton.setEnabled(false);
        dashboardViewModel.validateQrCode(code, this);
    }

    /** The text of the QR code in the photo, or null when none can be read. */
    static String readCode(Bitmap photo) {
        if (photo == null) {
            return null;
        }
        int[] pixels = new int[photo.getWidth() * photo.getHeight()];
        photo.getPixels(pixels, 0, photo.getWidth(), 0, 0, photo.getWidth(), photo.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(photo.getWidth(), photo.getHeight(), pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    @Override
    public void showSuccess(String message) {
        scanButton.setEnabled(true);
        resultText.setText(message);
    }

    @Override
    public void showFailure(String message) {
        scanButton.setEnabled(true);
        resultText.setText(message);
    }
}
