/*
 * Keeps one static ProgressDialog: getInstance builds it non-cancelable with the first context it
 * gets and ignores later contexts, show sets the title and displays it, dismiss hides it only if
 * it is showing, and destroy drops the reference so the next call builds a new dialog with a fresh
 * context.
 */
package com.alsator.RedCrossPad.ble;

import android.app.ProgressDialog;
import android.content.Context;

public class OpenBleProgreessDialog {
    public static ProgressDialog dialog;

    public static ProgressDialog getInstance(Context context) {
        if (dialog == null) {
            synchronized (OpenBleProgreessDialog.class) {
                if (dialog == null) {
                    dialog = new ProgressDialog(context);
                    dialog.setCancelable(false);
                }
            }
        }
        return dialog;
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing())
                dialog.dismiss();
        }
    }

    public static void show(Context context, String val) {
        ProgressDialog progressDialog = getInstance(context);
        progressDialog.setTitle(val);
        dialog.show();
    }

    public static void destroy() {
        if (dialog != null) {
            dialog = null;
        }
    }
}
