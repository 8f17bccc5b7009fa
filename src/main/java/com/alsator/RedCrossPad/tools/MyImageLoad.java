/*
 * Holds one shared Universal-Image-Loader instance and two reusable display option sets, one for
 * avatars with a fallback image and one for ordinary pictures. init must run before any display
 * call, and it only configures the loader once.
 */
package com.alsator.RedCrossPad.tools;

import android.content.Context;

import com.alsator.RedCrossPad.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 网络图片加载（Universal-Image-Loader）
 */
public class MyImageLoad {
    /**
     * Shared singleton; each caller uses this same loader.
     */
    public static ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * 头像：加载中、失败与无地址时显示默认头像
     */
    public static DisplayImageOptions headImg = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.shangchuangtoux)
            .showImageOnFail(R.mipmap.shangchuangtoux)
            .showImageForEmptyUri(R.mipmap.shangchuangtoux)
            .cacheInMemory(true)
            .build();

    /**
     * 一般图片
     */
    public static DisplayImageOptions displayImage = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .build();

    /**
     * The isInited guard makes repeated calls harmless. Using the application context keeps the
     * loader from holding on to an activity.
     */
    public static void init(Context context) {
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
    }
}
