/*
 * Reads ID cards from a USB OTG reader through the HsOtgApi library, providing the connect, read
 * and unpack steps of AbsReadIdCardFragment. connect() first copies the base.dat and license.lic
 * assets into filepath. It then creates the library with a Handler that receives status messages,
 * and treats init() returning 1 as connected. read() queries the SAM, authenticates and reads a
 * card on the main thread, passing a result to readCallback or a wait message to forNext. isConn
 * lets the teardown paths call unInit() only while the library is initialised.
 */
package com.alsator.RedCrossPad.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.huashi.otg.sdk.HSIDCardInfo;
import com.huashi.otg.sdk.HsOtgApi;
import com.alsator.RedCrossPad.dto.CourseDTO;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public class ReadIdCardOtgFragment extends AbsReadIdCardFragment {

    private HsOtgApi api;
    private HSIDCardInfo idCardInfo;

    /**
     * Handles messages posted to it, which may come from the library it is passed to. Codes 99 and
     * 100 carry a String shown with setText, 1 reports connected and -99 reports failure through
     * connectCallback, and any other code is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            if (what == 99 || what == 100) {
                setText((String) msg.obj);
            }
            if (what == 1) {
                // Sets the value read() checks for, so this message alone lets later reads
                // proceed; -99 likewise blocks them.
                connectRet = 1;
                connectCallback(true,"连接成功");
            }
            if (what == -99) {
                connectRet = -99;
                connectCallback(false,"连接失败");
            }
        }
    };
    /**
     * 1 means connected; read() refuses any other value.
     */
    private int connectRet = -1;
    private AtomicBoolean isConn = new AtomicBoolean(false);

    public static ReadIdCardOtgFragment getInstance(int sourceType, CourseDTO courseDTO, Integer type) {
        ReadIdCardOtgFragment fragment = new ReadIdCardOtgFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("com.alsator.RedCrossPad.fragment.ReadIdCardFragment.SOURCE_TYPE_TAG", sourceType);
        if (courseDTO != null) {
            bundle.putSerializable("com.alsator.RedCrossPad.fragment.ReadIdCardFragment.COURSE_TAG", courseDTO);
        }
        if (type != null) {
            bundle.putInt("com.alsator.RedCrossPad.fragment.ReadIdCardFragment.TYPE_TAG", type);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void connect() {
        // Both files have to be in filepath before init() runs. copy() skips a file already
        // present with nonzero length, so only the first connect actually copies.
        copy(getActivity(), "base.dat", "base.dat", filepath);
        copy(getActivity(), "license.lic", "license.lic", filepath);
        api = new HsOtgApi(handler, getActivity());
        connectRet = api.init();
        // Here only 1 counts as success, unlike the Bluetooth reader, which uses 0.
        if (connectRet == 1) {
            // An initialised reader is released by the teardown paths, read or not.
            isConn.compareAndSet(false,true);
            connectCallback(true, "连接成功");
        }else {
            connectCallback(false, "连接失败");
        }
    }

    @Override
    public void read() {
        if (connectRet == 1) {
            // Both stages are posted to the main thread, so the SAM query, authentication and card
            // read run there after read() has returned. The 2 returned by map() is not used.
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<Object, Object>() {
                        @Override
                        public Object apply(Object o) throws Exception {
                            api.GetSAMID();
                            return 2;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            isConn.compareAndSet(false,true);
                            // Only ReadCard returning 1 counts as a read; any other result goes to
                            // forNext with the wait message.
                            api.Authenticate(200L,200L);
                            idCardInfo = new HSIDCardInfo();
                            if (api.ReadCard(idCardInfo, 200L,1300L) == 1) {
                                readCallback(idCardInfo);
                            } else {
                                forNext("正在读取身份证，请稍候......");
                            }
                        }
                    });

        } else {
            setText("阅读器连接失败");
        }

    }

    @Override
    public int unpack(byte[] vByte) {
        // Relies on the api created in connect() and on the files it copied into filepath.
        return api.Unpack(filepath, vByte);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same release pattern as onDismiss and dismiss: the first to run calls unInit() and
        // clears isConn, so the others skip it.
        if (isConn.get()) {
            api.unInit();
            isConn.compareAndSet(true,false);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (isConn.get()) {
            api.unInit();
            isConn.compareAndSet(true,false);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (isConn.get()) {
            api.unInit();
            isConn.compareAndSet(true,false);
        }
    }

    // Copies an asset into the directory unless a non-empty copy already exists there.
    private void copy(Context context, String assetName, String fileName, String dirPath) {
        // mkdir creates only the last path segment, not missing parent directories.
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdir();
        }
        try {
            File targetFile = new File(dirPath + "/" + fileName);
            // A zero-length file, such as one left by an interrupted copy, is copied over again
            // rather than kept.
            if (targetFile.exists() && targetFile.length() > 0) {
                Log.i("LU", fileName + "存在了");
                return;
            }
            // Opening the stream truncates any existing file at this path.
            // Both streams are closed however the copy ends.
            try (FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
                 InputStream input = context.getResources().getAssets().open(assetName)) {
                // Copies in 1024-byte chunks, writing only the bytes read each time, so the last
                // partial chunk adds no stale buffer contents.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = input.read(buffer);
                    if (read != -1) {
                        fileOutputStream.write(buffer, 0, read);
                    } else {
                        // Returning from inside the try-with-resources still closes both streams.
                        return;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including a missing asset, is only logged, and connect() goes on to
            // init() without the file.
            Log.i("LU", "IO异常");
        }
    }
}
