/*
 * Stand-in for RxGalleryFinal (not served by any registry): told the path of the cropped image.
 */
package cn.finalteam.rxgalleryfinal.ui.base;

public interface IRadioImageCheckedListener {
    void cropAfter(Object t);

    boolean isActivityFinish();
}
