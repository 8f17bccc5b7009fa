/*
 * Stand-in for RxGalleryFinal (not served by any registry): the event of one chosen image.
 */
package cn.finalteam.rxgalleryfinal.rxbus.event;

public class ImageRadioResultEvent {
    final String path;

    public ImageRadioResultEvent(String path) {
        this.path = path;
    }
}
