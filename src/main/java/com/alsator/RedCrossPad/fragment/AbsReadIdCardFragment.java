/*
 * Runs a repeating ID-card read cycle inside a non-cancelable dialog and turns each successful
 * read into a server request chosen by the source type in its arguments. Subclasses supply
 * connect, read and unpack: connect is started from onCreateView and its outcome is handled by
 * connectCallback, and read results are handled by readCallback. A read result, of either of two
 * card info types, is logged, its photo data is unpacked and uploaded, and the upload's resource
 * id leads to a sign-in, registration or summary sign-in request. Each request outcome goes to
 * forNext, which shows the result with a two-second countdown and then calls read again. The loop
 * continues until the shared subscription is cancelled by dismissal, the cancel button or
 * onDestroy.
 */
package com.alsator.RedCrossPad.fragment;

import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.huashi.bluetooth.IDCardInfo;
import com.huashi.bluetooth.Utility;
import com.huashi.otg.sdk.HSIDCardInfo;
import com.socks.library.KLog;
import com.brirevel.retrofit.network.HttpManager;
import com.brirevel.retrofit.network.sub.CommonMap;
import com.brirevel.retrofit.network.sub.HttpCallback;
import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.dto.CourseDTO;
import com.alsator.RedCrossPad.dto.EmptyDTO;
import com.alsator.RedCrossPad.dto.FileDTO;
import com.alsator.RedCrossPad.network.map.WebDtoMap;
import com.alsator.RedCrossPad.network.request.CommonSignRequest;
import com.alsator.RedCrossPad.network.request.IdcardSignRequest;
import com.alsator.RedCrossPad.network.request.ReportRequest;
import com.alsator.RedCrossPad.network.request.UploadImgRequest;
import com.alsator.RedCrossPad.tools.SPU;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 这个类是读卡的抽象类
 */

public abstract class AbsReadIdCardFragment extends DialogFragment
{
    /**
     * Bundle keys written by getBundle and read back in onCreate.
     */
    public static final String SOURCE_TYPE_TAG = "com.alsator.RedCrossPad.fragment.ReadIdCardFragment.SOURCE_TYPE_TAG";
    public static final String COURSE_TAG = "com.alsator.RedCrossPad.fragment.ReadIdCardFragment.COURSE_TAG";
    public static final String TYPE_TAG = "com.alsator.RedCrossPad.fragment.ReadIdCardFragment.TYPE_TAG";

    /**
     * Directory under the app's external cache. It is set in onCreateView before connect runs, and
     * the upload step takes zp.bmp from it after unpack returns 0.
     */
    protected String filepath = "";//图片保存到本地的地址

    /**
     * Read from the arguments in onCreate. It chooses which request the upload's onNext sends, and
     * whether a photo failure restarts the countdown.
     */
    private int mSourceType = 0;//0签到，1报名，2汇总签到
    /********
     * 签到类型 type，课程信息 courseDTO（汇总签到时不读取）
     *******/
    private CourseDTO mCourseDTO;
    /**
     * Sign-in type passed to the ID-card sign request. It stays 0 when getBundle got a null
     * signType, because getInt defaults to 0 for a missing key.
     */
    private int mType;

    /**
     * Holds the one pending countdown. forNext cancels any previous one before storing a new one,
     * and dismissal, the cancel button and onDestroy clear it so read is not called again.
     */
    private Subscription mSubscription;

    private TextView mTvTitle;

    /**
     * Builds the arguments for this dialog. The course and sign type are put only when non-null,
     * so an absent key reads back as a null course and a type of 0 in onCreate.
     */
    public static Bundle getBundle(int type, CourseDTO courseDTO, Integer signType)
    {
        Bundle bundle = new Bundle();
        bundle.putInt(SOURCE_TYPE_TAG, type);
        if (courseDTO != null)
        {
            bundle.putSerializable(COURSE_TAG, courseDTO);
        }
        if (signType != null)
        {
            bundle.putInt(TYPE_TAG, signType);
        }
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mSourceType = getArguments().getInt(SOURCE_TYPE_TAG);
        mType = getArguments().getInt(TYPE_TAG);
        if (mSourceType != 2)
        {
            // The course is read only for source types other than 2. For type 2 it stays null, and
            // commonSign does not use it.
            mCourseDTO = (CourseDTO) getArguments().getSerializable(COURSE_TAG);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The transparent window background lets the layout draw its own frame. The dialog cannot
        // be cancelled by the back key or outside taps, so it closes only through dismiss. Its
        // height is fixed at 300 pixels.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCancelable(false);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, 300);
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // The host activity is told about the close only if it implements Listner. The countdown
        // is then cancelled so that no further read starts after the dialog is gone.
        if (getActivity() instanceof Listner)
        {
            ((Listner) getActivity()).ok();
        }
        if (mSubscription != null)
        {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        View contentView = inflater.inflate(R.layout.fra_read_idcard, container, false);
        mTvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        // Cancel closes the dialog and stops any countdown, which also keeps forNext's completion
        // from calling read again.
        contentView.findViewById(R.id.bt_cancel).setOnClickListener(v -> {
            dismiss();
            if (mSubscription != null)
            {
                mSubscription.unsubscribe();
                mSubscription = null;
            }
        });
        // The path must be set before connect, because a successful connect calls read, and the
        // upload that follows unpack reads from this directory.
        filepath = getActivity().getApplication().getExternalCacheDir().getAbsolutePath() + "/wltlib";
        connect();
        return contentView;
    }

    /**
     * Opens the reader in the subclass. The outcome is handled by connectCallback, which starts
     * read on success or otherwise shows the message.
     */
    public abstract void connect();

    /**
     * Sends the course sign-in with the card number, the course id, the sign-in type and the
     * uploaded photo's resource id. Success and failure both go to forNext, so reading resumes
     * either way. It needs mCourseDTO, which onCreate sets only for source types other than 2.
     */
    private void sign(String certNo, String faceImageId)
    {
        IdcardSignRequest idcardSignRequest = new IdcardSignRequest((RxAppCompatActivity) getActivity(), new HttpCallback<EmptyDTO>()
        {
            @Override
            public void onNext(EmptyDTO data)
            {
                forNext("签到成功");
            }

            @Override
            public void onError(Throwable e)
            {
                super.onError(e);
                forNext("签到失败");
            }
        }, certNo, mCourseDTO.getCourse_id(), mType, faceImageId);
        idcardSignRequest.setShowDialog(false);
        HttpManager.getManager().doHttpRequest(idcardSignRequest, new WebDtoMap(), SPU.getSessionId(getActivity()), SPU
                .getUserId(getActivity()));
    }

    /**
     * Used for source type 2. It sends only the card number and name, with no course or photo id,
     * and maps the reply with CommonMap instead of WebDtoMap. As with the other requests, the
     * result text goes to forNext.
     */
    private void commonSign(String certNo, String name)
    {
        CommonSignRequest commonSignRequest = new CommonSignRequest((RxAppCompatActivity) getActivity(), new HttpCallback()
        {
            @Override
            public void onNext(Object data)
            {
                forNext("签到成功");
            }

            @Override
            public void onError(Throwable e)
            {
                super.onError(e);
                forNext("签到失败");
            }
        }, certNo, name);
        commonSignRequest.setShowDialog(false);
        HttpManager.getManager().doHttpRequest(commonSignRequest, new CommonMap(), SPU.getSessionId(getActivity()), SPU
                .getUserId(getActivity()));
    }

    /**
     * Registers the card holder for the course. The upload's onNext passes the card's nation code
     * as nation and its certType as the last argument. Success and failure both restart the
     * countdown through forNext.
     */
    private void report(String name, String sex, String nation, String address, String certNo, String faceImageId, String certType)
    {
        ReportRequest reportRequest = new ReportRequest((RxAppCompatActivity) getActivity(), new HttpCallback<EmptyDTO>()
        {
            @Override
            public void onNext(EmptyDTO data)
            {
                forNext("报名成功");
            }

            @Override
            public void onError(Throwable e)
            {
                super.onError(e);
                forNext("报名失败");
            }
        }, mCourseDTO.getCourse_id(), name, sex, nation, address, certNo, faceImageId, certType);
        reportRequest.setShowDialog(false);
        HttpManager.getManager().doHttpRequest(reportRequest, new WebDtoMap(), SPU.getSessionId(getActivity()), SPU
                .getUserId(getActivity()));
    }

    /**
     * Shows the result, then calls read after two ticks. interval emits 0 at one second and 1 at
     * two seconds, and limit(2) then completes, so the text shows 2 - 0 = 2s and then 2 - 1 = 1s.
     * The in-progress message is shown without the countdown suffix. The map runs on the main
     * thread because it touches the view, and completion moves to an io thread, so read is called
     * off the main thread.
     */
    protected void forNext(String resultStr)
    {
        // Cancelling first keeps only one countdown alive, so two quick results cannot trigger
        // read twice.
        if (mSubscription != null)
        {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        mSubscription = Observable.interval(1, TimeUnit.SECONDS).limit(2).observeOn(AndroidSchedulers.mainThread()).map(aLong -> {
            if (resultStr.equals("正在读取身份证，请稍候......"))
            {
                mTvTitle.setText(resultStr);
            }
            else
            {
                mTvTitle.setText(resultStr + "，下次读取倒计时：" + (2 - aLong) + "s");
            }
            return aLong;
        }).observeOn(Schedulers.io()).subscribe(aLong -> {

        }, throwable -> {

        }, () -> read());
    }

    /**
     * Called after each countdown and after a successful connect. Its result is handled by
     * readCallback.
     */
    public abstract void read();

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Stops a pending countdown and frees the beep player. Only otg creates the player,
        // through play, so it may still be null here.
        if (mSubscription != null)
        {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        if (mediaPlayer != null)
        {
            mediaPlayer.release();
        }
    }

    public void connectCallback(boolean isSuccess, String result)
    {
        // On success the first read starts at once, with no countdown. On failure the message is
        // only shown and no retry is scheduled here.
        if (isSuccess)
        {
            read();
        }
        else
        {
            setText(result);
        }
    }

    public void readCallback(Object msg)
    {
        // Shows the success text, then dispatches on the runtime type of msg: IDCardInfo goes to
        // ble and HSIDCardInfo to otg. Any other object stops after the text, and no countdown is
        // started.
        setText("读取身份证成功");
        if (msg instanceof IDCardInfo)
        {
            IDCardInfo idCardInfo = (IDCardInfo) msg;
            ble(idCardInfo);
        }
        else if (msg instanceof HSIDCardInfo)
        {
            HSIDCardInfo idCardInfo = (HSIDCardInfo) msg;
            otg(idCardInfo);
        }
    }

    /**
     * Logs the card's fields, then unpacks the photo and uploads it. The upload's resource id
     * leads to the request for the current source type.
     */
    private void ble(IDCardInfo idCardInfo)
    {
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy年MM月dd日");
        byte[] fingerprintData = idCardInfo.getFpDate();
        String firstFingerprint = "";
        String secondFingerprint = "";
        // fingerprintData must hold at least 519 bytes, because indexes up to 518 are read outside
        // the try. When byte 4 equals 0x01, the first text is built from bytes 5 and 6; otherwise
        // it is the no-fingerprint text. Bytes 516 to 518 do the same for the second text.
        if (fingerprintData[4] == 0x01)
        {
            firstFingerprint = String.format("指纹  信息：第一枚指纹注册成功。指位：%s。指纹质量：%d " + "", Utility.GetFPcode(fingerprintData[5]), fingerprintData[6]);
        }
        else
        {
            firstFingerprint = "身份证无指纹 \n";
        }
        if (fingerprintData[516] == 0x01)
        {
            secondFingerprint = String.format("指纹  信息：第二枚指纹注册成功。指位：%s。指纹质量：%d " + "", Utility.GetFPcode(fingerprintData[517]), fingerprintData[518]);
        }
        else
        {
            secondFingerprint = "身份证无指纹 \n";
        }
        // certType picks the log layout: a single space, J or I. Any other value logs nothing, and
        // this choice affects only the log, not the request that follows.
        if (" ".equals(idCardInfo.getcertType()))
        {
            //如果是居民身份证,获取信息
            KLog.d("证件类型：身份证" + "\n姓名：" + idCardInfo.getPeopleName() + "\n性别：" + idCardInfo.getSex() +
                    "\n民族：" + idCardInfo.getPeople() + "\n出生日期：" + myFmt.format(idCardInfo.getBirthDay()) +
                    "\n地址：" + idCardInfo.getAddr() + "\n身份号码：" + idCardInfo.getIDCard() +
                    "\n签发机关：" + idCardInfo.getDepartment() + "\n有效期限：" + idCardInfo.getStrartDate() + "-" + idCardInfo.getEndDate() + "\n" + firstFingerprint + "\n" + secondFingerprint);
        }
        else if ("J".equals(idCardInfo.getcertType()))
        {
            //港澳台居住证（J）
            KLog.d("证件类型：港澳台居住证（J）" + "\n姓名：" + idCardInfo.getPeopleName() + "\n性别：" + idCardInfo.getSex() +
                    "\n签发次数：" + idCardInfo.getissuesNum() + "\n通行证号码：" + idCardInfo.getPassCheckID() +
                    "\n出生日期：" + myFmt.format(idCardInfo.getBirthDay()) + "\n地址：" + idCardInfo.getAddr() +
                    "\n身份号码：" + idCardInfo.getIDCard() +
                    "\n签发机关：" + idCardInfo.getDepartment() + "\n有效期限：" + idCardInfo.getStrartDate() + "-" + idCardInfo.getEndDate() + "\n" + firstFingerprint + "\n" + secondFingerprint);
        }
        else if ("I".equals(idCardInfo.getcertType()))
        {
            //外国人永久居留证（I）
            KLog.d("证件类型：外国人永久居留证（I）" + "\n英文名称：" + idCardInfo.getPeopleName() + "\n中文名称：" + idCardInfo.getstrChineseName() + "\n性别：" + idCardInfo.getSex() +
                    "\n永久居留证号：" + idCardInfo.getIDCard() + "\n国籍：" + idCardInfo.getstrNationCode() +
                    "\n出生日期：" + myFmt.format(idCardInfo.getBirthDay()) + "\n证件版本号：" + idCardInfo.getstrCertVer() +
                    "\n申请受理机关：" + idCardInfo.getDepartment() + "\n有效期限：" + idCardInfo.getStrartDate() + "-" + idCardInfo.getEndDate() + "\n" + firstFingerprint + "\n" + secondFingerprint);
        }
        //头像解码
        try
        {
            // Only a zero result leads to the upload. A nonzero result is only logged and sends no
            // request.
            int unpackResult = unpack(idCardInfo.getwltdata());
            if (unpackResult != 0)
            {
                KLog.e("头像解码失败");
            }
            else
            {
                UploadImgRequest uploadImgRequest = new UploadImgRequest((RxAppCompatActivity) getActivity(), new HttpCallback<FileDTO>()
                {
                    @Override
                    public void onNext(FileDTO data)
                    {
                        // Cases 0 and 1 use the photo's resource id. Case 2 ignores it and sends
                        // only the card number and name. Any other source type sends nothing.
                        switch (mSourceType)
                        {
                            case 0:
                                sign(idCardInfo.getIDCard(), data.resourceId);
                                break;
                            case 1:
                                report(idCardInfo.getPeopleName(), idCardInfo.getSex(), idCardInfo.getstrNationCode
                                        (), idCardInfo.getAddr(), idCardInfo.getIDCard(), data.resourceId, idCardInfo
                                        .getcertType());
                                break;
                            case 2:
                                commonSign(idCardInfo.getIDCard(), idCardInfo.getPeopleName());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        super.onError(e);
                        // A failed upload is shown, and reading resumes after the countdown.
                        forNext("头像上传失败");
                    }
                }, new File(filepath + "/zp.bmp"));
                HttpManager.getManager().doHttpRequest(uploadImgRequest, new WebDtoMap(), SPU.getSessionId(getActivity()),
                        SPU.getUserId(getActivity()));
            }
        }
        catch (Exception e)
        {
            // Only source type 1 restarts the countdown here. For the other types nothing is
            // shown.
            if (mSourceType == 1)
            {
                forNext("头像处理异常");
            }
        }
    }

    /**
     * Follows the same flow as ble for the other card info type, but plays the beep first. Its
     * catch also prints the stack trace and logs before the source type 1 restart.
     */
    private void otg(HSIDCardInfo idCardInfo)
    {
        play();
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy年MM月dd日");
        byte[] fingerprintData = idCardInfo.getFpDate();
        String firstFingerprint = "";
        String secondFingerprint = "";
        if (fingerprintData[4] == 0x01)
        {
            firstFingerprint = String.format("指纹  信息：第一枚指纹注册成功。指位：%s。指纹质量：%d " + "", Utility.GetFPcode(fingerprintData[5]), fingerprintData[6]);
        }
        else
        {
            firstFingerprint = "身份证无指纹 \n";
        }
        if (fingerprintData[516] == 0x01)
        {
            secondFingerprint = String.format("指纹  信息：第二枚指纹注册成功。指位：%s。指纹质量：%d " + "", Utility.GetFPcode(fingerprintData[517]), fingerprintData[518]);
        }
        else
        {
            secondFingerprint = "身份证无指纹 \n";
        }
        if (" ".equals(idCardInfo.getcertType()))
        {
            //如果是居民身份证,获取信息
            KLog.d("证件类型：身份证" + "\n姓名：" + idCardInfo.getPeopleName() + "\n性别：" + idCardInfo.getSex() +
                    "\n民族：" + idCardInfo.getPeople() + "\n出生日期：" + myFmt.format(idCardInfo.getBirthDay()) +
                    "\n地址：" + idCardInfo.getAddr() + "\n身份号码：" + idCardInfo.getIDCard() +
                    "\n签发机关：" + idCardInfo.getDepartment() + "\n有效期限：" + idCardInfo.getStrartDate() + "-" + idCardInfo.getEndDate() + "\n" + firstFingerprint + "\n" + secondFingerprint);
        }
        else if ("J".equals(idCardInfo.getcertType()))
        {
            //港澳台居住证（J）
            KLog.d("证件类型：港澳台居住证（J）" + "\n姓名：" + idCardInfo.getPeopleName() + "\n性别：" + idCardInfo.getSex() +
                    "\n签发次数：" + idCardInfo.getissuesNum() + "\n通行证号码：" + idCardInfo.getPassCheckID() +
                    "\n出生日期：" + myFmt.format(idCardInfo.getBirthDay()) + "\n地址：" + idCardInfo.getAddr() +
                    "\n身份号码：" + idCardInfo.getIDCard() +
                    "\n签发机关：" + idCardInfo.getDepartment() + "\n有效期限：" + idCardInfo.getStrartDate() + "-" + idCardInfo.getEndDate() + "\n" + firstFingerprint + "\n" + secondFingerprint);
        }
        else if ("I".equals(idCardInfo.getcertType()))
        {
            //外国人永久居留证（I）
            KLog.d("证件类型：外国人永久居留证（I）" + "\n英文名称：" + idCardInfo.getPeopleName() + "\n中文名称：" + idCardInfo.getstrChineseName() + "\n性别：" + idCardInfo.getSex() +
                    "\n永久居留证号：" + idCardInfo.getIDCard() + "\n国籍：" + idCardInfo.getstrNationCode() +
                    "\n出生日期：" + myFmt.format(idCardInfo.getBirthDay()) + "\n证件版本号：" + idCardInfo.getstrCertVer() +
                    "\n申请受理机关：" + idCardInfo.getDepartment() + "\n有效期限：" + idCardInfo.getStrartDate() + "-" + idCardInfo.getEndDate() + "\n" + firstFingerprint + "\n" + secondFingerprint);
        }
        //头像解码
        try
        {
            int unpackResult = unpack(idCardInfo.getwltdata());
            if (unpackResult != 0)
            {
                KLog.e("头像解码失败");
            }
            else
            {
                UploadImgRequest uploadImgRequest = new UploadImgRequest((RxAppCompatActivity) getActivity(), new HttpCallback<FileDTO>()
                {
                    @Override
                    public void onNext(FileDTO data)
                    {
                        switch (mSourceType)
                        {
                            case 0:
                                sign(idCardInfo.getIDCard(), data.resourceId);
                                break;
                            case 1:
                                report(idCardInfo.getPeopleName(), idCardInfo.getSex(), idCardInfo.getstrNationCode
                                        (), idCardInfo.getAddr(), idCardInfo.getIDCard(), data.resourceId, idCardInfo
                                        .getcertType());
                                break;
                            case 2:
                                commonSign(idCardInfo.getIDCard(), idCardInfo.getPeopleName());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        super.onError(e);
                        forNext("头像上传失败");
                    }
                }, new File(filepath + "/zp.bmp"));
                HttpManager.getManager().doHttpRequest(uploadImgRequest, new WebDtoMap(), SPU.getSessionId(getActivity()),
                        SPU.getUserId(getActivity()));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            KLog.e("头像处理异常");
            if (mSourceType == 1)
            {
                forNext("头像处理异常");
            }
        }
    }

    /**
     * Decodes the card's photo data. The callers treat 0 as success and then upload
     * filepath/zp.bmp; any other value counts as failure.
     */
    public abstract int unpack(byte[] wltdata);

    //音频播放
    MediaPlayer mediaPlayer = null;

    /**
     * On the first call, builds the player from the raw di resource, prepares it synchronously and
     * starts it. The completion listener rewinds to 0 so that a later start replays from the
     * beginning. Later calls reuse that player.
     */
    private void play()
    {
        if (mediaPlayer == null)
        {
            // The hardware volume keys then adjust the music stream, which is the same stream the
            // player uses.
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
            AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            mediaPlayer = new MediaPlayer();
            //使用音乐音频流播放
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            //设置播放完成监听
            mediaPlayer.setOnCompletionListener(mp -> mp.seekTo(0));
            AssetFileDescriptor fd = getResources().openRawResourceFd(R.raw.di);
            try
            {
                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                // The descriptor is closed once setDataSource has taken its offset and length.
                // prepare then runs on the calling thread before start.
                fd.close();
                mediaPlayer.setVolume(1, 1);
                mediaPlayer.prepare();
                mediaPlayer.start();
            }
            catch (IOException e)
            {
                Log.w("音频播放", e);
            }
        }
        else
        {
            // the sound is kept, so it plays again from its start
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
        }
    }

    public void setText(String strMsg)
    {
        // Posts the text change to the main thread through just(0) and observeOn, so it can be
        // called from any thread.
        Observable.just(0).observeOn(AndroidSchedulers
                .mainThread()).subscribe(v -> mTvTitle.setText(strMsg));
    }

    /**
     * Implemented by the host activity to learn that the dialog has closed; ok is called from
     * onDismiss.
     */
    public interface Listner
    {
        void ok();
    }
}
