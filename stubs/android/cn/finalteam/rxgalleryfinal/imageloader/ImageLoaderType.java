/*
 * Stand-in for RxGalleryFinal (not served by any registry): the image loader choice.
 */
package cn.finalteam.rxgalleryfinal.imageloader;

public enum ImageLoaderType {
    UNIVERSAL
}
