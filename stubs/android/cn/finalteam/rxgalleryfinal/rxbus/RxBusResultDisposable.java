/*
 * Stand-in for RxGalleryFinal (not served by any registry): the subscriber of the chosen image.
 */
package cn.finalteam.rxgalleryfinal.rxbus;

public abstract class RxBusResultDisposable<T> {
    protected abstract void onEvent(T t) throws Exception;

    public void onNext(T t) throws Exception {
        onEvent(t);
    }
}
