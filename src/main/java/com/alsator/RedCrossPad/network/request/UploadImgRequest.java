/*
 * Builds a multipart form upload of one image file for the course server. The file is only wrapped
 * here and gets read when the body is written.
 */
package com.alsator.RedCrossPad.network.request;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.network.Requests;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

import rx.Observable;

/**
 * 以 multipart 表单上传一个图片文件，服务器返回其 resourceId 与 fileUrl
 */
public class UploadImgRequest extends SubHttpConfiguration {
    File file;

    public UploadImgRequest(RxAppCompatActivity activity, HttpCallback callback, File file) {
        super(activity, callback);
        this.file = file;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        // Returns the Retrofit call unsubscribed; HttpManager subscribes and adds retry and
        // threading.
        return retrofit.create(Requests.class).uploadImg(body);
    }
}
