/*
 * Stand-in for the ZBar QR scanner (a camera device): startScan opens a plain scan screen on
 * which the code in front of the camera is typed. Confirming hands back a ScanResult with that
 * content; leaving the screen hands back nothing.
 */
package cn.bertsir.zbar;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import cn.bertsir.zbar.Qr.ScanResult;

public class QrManager {
    private static final QrManager INSTANCE = new QrManager();
    private QrConfig config = new QrConfig();

    public static QrManager getInstance() {
        return INSTANCE;
    }

    public void init(QrConfig config) {
        this.config = config;
    }

    public void startScan(Activity activity, OnScanResultCallback callback) {
        EditText input = new EditText(activity);
        new AlertDialog.Builder(activity)
                .setTitle(config.titleText)
                .setMessage(config.desText)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        callback.onScanSuccess(new ScanResult(input.getText().toString().trim(), ScanResult.CODE_QR)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public interface OnScanResultCallback {
        void onScanSuccess(ScanResult result);
    }
}
