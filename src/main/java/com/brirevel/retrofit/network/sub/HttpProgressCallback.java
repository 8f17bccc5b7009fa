/*
 * Receives upload progress as the bytes written so far and the total bytes.
 */
package com.brirevel.retrofit.network.sub;

/**
 * <p/>
 * 网络上传文件进度回调通知
 */
public interface HttpProgressCallback {
    void onProgress(long progress, long total);
}
