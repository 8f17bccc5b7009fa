/*
 * Stand-in for the Bluetooth ID card reader SDK's card record (a device): the same fields as the
 * OTG reader's.
 */
package com.huashi.bluetooth;

import com.huashi.otg.sdk.HSIDCardInfo;

public class IDCardInfo extends HSIDCardInfo {
}
