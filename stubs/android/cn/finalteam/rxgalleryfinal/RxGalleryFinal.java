/*
 * Stand-in for RxGalleryFinal (not served by any registry): openGallery lists the image files in
 * the device's Pictures folder; the one picked is cropped to a centred square, saved in the cache
 * folder, and its path handed to the listener registered with RxGalleryListener and to the
 * subscriber. Leaving the list hands back nothing.
 */
package cn.finalteam.rxgalleryfinal;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.yalantis.ucrop.model.AspectRatio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;

public class RxGalleryFinal {
    private final Context context;
    private boolean crop;
    private RxBusResultDisposable<ImageRadioResultEvent> subscriber;

    private RxGalleryFinal(Context context) {
        this.context = context;
    }

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal(context);
    }

    /**
     * image, radio and imageLoader ignore their choice in this stub, whereas in the library they
     * set the media type, single selection and image loader of the gallery screen.
     */
    public RxGalleryFinal image() {
        return this;
    }

    public RxGalleryFinal radio() {
        return this;
    }

    /**
     * Only square crops are made.
     */
    public RxGalleryFinal cropAspectRatioOptions(int selected, AspectRatio... ratios) {
        return this;
    }

    public RxGalleryFinal crop() {
        crop = true;
        return this;
    }

    public RxGalleryFinal imageLoader(ImageLoaderType type) {
        return this;
    }

    @SuppressWarnings("unchecked")
    public RxGalleryFinal subscribe(RxBusResultDisposable subscriber) {
        this.subscriber = subscriber;
        return this;
    }

    /**
     * Unlike the library, which opens its own gallery screen, this stub lists the decodable files
     * of the Pictures folder by name in a dialog.
     */
    public void openGallery() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        List<File> images = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile() && BitmapFactory.decodeFile(file.getPath()) != null) {
                    images.add(file);
                }
            }
        }
        String[] names = new String[images.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = images.get(i).getName();
        }
        new AlertDialog.Builder(context)
                .setTitle("选择图片")
                .setItems(names, (dialog, which) -> chosen(images.get(which)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void chosen(File image) {
        String path = crop ? cropSquare(image) : image.getPath();
        if (path == null) {
            return;
        }
        try {
            if (subscriber != null) {
                subscriber.onNext(new ImageRadioResultEvent(path));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (RxGalleryListener.getInstance().getRadioImageCheckedListener() != null) {
            RxGalleryListener.getInstance().getRadioImageCheckedListener().cropAfter(path);
        }
    }

    private String cropSquare(File image) {
        Bitmap source = BitmapFactory.decodeFile(image.getPath());
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        File out = new File(context.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            return out.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
