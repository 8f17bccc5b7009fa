/*
 * Callback for removing the device at a given slot position.
 */
package com.alsator.RedCrossPad.Interface;

import java.io.Serializable;

public interface DeviceOpertation extends Serializable {
    void deleteDevice(int pos);
}
