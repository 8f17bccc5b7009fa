package com.alsator.RedCrossPad.tools;

/**
 * 进程内缓存
 */
public class CacheUtil {
    /**
     * 当前课程类型：0 救护员课程，1 其他课程（评分合格线不同）
     */
    public static int TYPE = 0;
}
