/*
 * Stand-in for the USB OTG ID card reader SDK (a device, not served by any registry): the reader
 * counts as connected while a USB device is attached, and reads the card that a tester lays on
 * it (HSIDCardInfo.CARD_FILE in <external cache>/wltlib).
 */
package com.huashi.otg.sdk;

import android.content.Context;
import android.hardware.usb.UsbManager;
import android.os.Handler;

import java.io.File;

public class HsOtgApi {
    private final Handler handler;
    private final Context context;
    private final File dir;

    public HsOtgApi(Handler handler, Context context) {
        this.handler = handler;
        this.context = context;
        this.dir = new File(context.getExternalCacheDir(), "wltlib");
    }

    /**
     * 1 when a reader is attached, 0 otherwise.
     */
    public int init() {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        return usbManager != null && !usbManager.getDeviceList().isEmpty() ? 1 : 0;
    }

    public void GetSAMID() {
        handler.obtainMessage(99, "正在读取身份证，请稍候......").sendToTarget();
    }

    public int Authenticate(long wait, long timeout) {
        return 1;
    }

    /**
     * 1 when a card was read into info, 0 while there is none.
     */
    public int ReadCard(HSIDCardInfo info, long wait, long timeout) {
        return info.load(dir) ? 1 : 0;
    }

    public int Unpack(String path, byte[] wltdata) {
        return HSIDCardInfo.unpack(path, wltdata);
    }

    public void unInit() {
    }
}
