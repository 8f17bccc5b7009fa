/*
 * Shows the live state of one paired device slot: it observes DeviceBean notices, keeps only those
 * whose item matches its slot, and posts the UI work to the handler's thread. Update type 1 shows
 * the serial number, type 2 switches the connection badge, and type 3 hands a byte frame to
 * changeUI, which sets six point images and the press and blow bars and may beep. initView must
 * run before frames arrive so that the bar ratios and the player exist, and onDestroyView releases
 * the player. The delete click clears the display and asks the DeviceOpertation to remove the
 * slot.
 */
package com.alsator.RedCrossPad.fragment;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsator.RedCrossPad.Interface.DeviceOpertation;
import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.base.BaseFragment;
import com.alsator.RedCrossPad.dto.DeviceBean;
import com.alsator.RedCrossPad.tools.C;
import com.alsator.RedCrossPad.tools.Utils;

import java.io.IOException;
import java.io.Serializable;
import java.util.Observable;
import java.util.Observer;

public class DeviceFragment extends BaseFragment implements Observer, Serializable {


    public static final String DEVICE_FRAGMENT = "device_fragment";
    public static final String DEVICE_FRAGMENT_ITEM = "device_fragment_item";

    @BindView(R.id.tv_disconnect) TextView tvDisconnect;
    @BindView(R.id.view_press) View viewPress;
    @BindView(R.id.iv_point_1) ImageView ivPoint1;
    @BindView(R.id.iv_point_2) ImageView ivPoint2;
    @BindView(R.id.iv_point_3) ImageView ivPoint3;
    @BindView(R.id.iv_point_4) ImageView ivPoint4;
    @BindView(R.id.iv_point_5) ImageView ivPoint5;
    @BindView(R.id.iv_point_6) ImageView ivPoint6;
    @BindView(R.id.view_blow) View viewBlow;
    @BindView(R.id.tv_device_serial) TextView tvDeviceSerial;
    @BindView(R.id.ll_press) LinearLayout llPress;
    @BindView(R.id.ll_blow) LinearLayout llBlow;

    private int item;
    private float pressViewRatio;
    private float pressViewRatioAbroad;
    private float blowViewRatio;
    private Handler handler = new Handler();
    private DeviceOpertation deviceOpertation;
    private MediaPlayer mediaPlayer;
    private boolean shouldPlayBeep;
    private String serial;

    /**
     * The operation object travels in the arguments as a Serializable, so a recreated fragment
     * gets it back in onCreate.
     */
    public static DeviceFragment newInstance(DeviceOpertation deviceOpertation, int item) {
        DeviceFragment deviceFragment = new DeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DEVICE_FRAGMENT, deviceOpertation);
        bundle.putInt(DEVICE_FRAGMENT_ITEM, item);
        deviceFragment.setArguments(bundle);
        // The slot's first notices can arrive before onCreate reads the arguments.
        deviceFragment.item = item;
        return deviceFragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_device;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceOpertation = (DeviceOpertation) getArguments().getSerializable(DEVICE_FRAGMENT);
        // The field value is the default, so a bundle without the key keeps the slot set in
        // newInstance.
        item = getArguments().getInt(DEVICE_FRAGMENT_ITEM, item);
    }

    @Override
    protected void initView() {
        super.initView();
        initMediaPlay();
        // The last arguments are the same maxima that the bars clamp to (50 for press in
        // setPressHeight, 1200 for blow in setBlowHeight).
        pressViewRatio = Utils.getPressViewRatio(mActivity, llPress, 50);
        pressViewRatioAbroad = Utils.getPressViewRatio(mActivity, llPress, 70);
        blowViewRatio = Utils.getPressViewRatio(mActivity, llBlow, 1200);
    }

    @Override
    public void update(Observable o, Object arg) {
        DeviceBean deviceObserverBean = (DeviceBean) arg;
        if (deviceObserverBean.getItem() == item) {
            handler.post(() -> {
                // Update types other than 1, 2 and 3 change nothing.
                switch (deviceObserverBean.getUpdateType()) {
                    case 1:
                        serial = deviceObserverBean.getSerial();
                        tvDeviceSerial.setText("序列号:" + serial);
                        break;
                    case 2:
                        if (deviceObserverBean.isConnectType()) {
                            tvDisconnect.setText("已连接");
                            tvDisconnect.setBackgroundResource(R.drawable.ring_green);
                        } else {
                            tvDisconnect.setText("未连接");
                            tvDisconnect.setBackgroundResource(R.drawable.ring_gray);
                        }
                        break;
                    case 3:
                        changeUI(deviceObserverBean.getData());
                        break;
                }
            });
        }
    }

    /**
     * The ringer mode is read once here, so shouldPlayBeep stays as it was when the view was
     * built, and it is true only in normal ringer mode.
     */
    private void initMediaPlay() {
        mActivity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        AudioManager audioService = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
        if (audioService.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            shouldPlayBeep = true;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Rewinding on completion makes the next start() play the beep from the beginning.
        mediaPlayer.setOnCompletionListener(mp1 -> mp1.seekTo(0));

        AssetFileDescriptor file = getResources().openRawResourceFd(
                R.raw.beep2);
        try {
            mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            file.close();
            mediaPlayer.setVolume(1.0f, 1.0f);
            mediaPlayer.prepare();
        } catch (IOException e) {
            Log.w("音频播放", e);
            // If loading fails, the player is released, mediaPlayer is null and playBeep skips
            // every beep without an error.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // initView makes a new player for each view
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    //播放提示音
    private void playBeep() {
        if (shouldPlayBeep && mediaPlayer != null) {
            Log.d("音频播放", "播放音频成功了！");
            mediaPlayer.start();
        } else {
            Log.d("音频播放", "播放音频失败了！");
        }
    }


    /**
     * Frames shorter than 19 bytes are ignored. Points 1 and 4 to 6 follow bytes 5 to 8 and beep
     * when a byte is 1, while point 2 follows byte 11 and never beeps. In all six cases, values
     * other than 0 or 1 leave the image unchanged. Byte 3 selects one of three scaling modes for
     * the press (byte 12) and blow (byte 13) values, and any other mode leaves both bars as they
     * were.
     */
    private void changeUI(byte[] data) {
        if (data.length < 19) return;

        if (data[11] == 0) {
            ivPoint2.setImageResource(R.mipmap.xuewei);
        } else if (data[11] == 1) {
            ivPoint2.setImageResource(R.mipmap.lvse);
        }

        if (data[5] == 0) {
            ivPoint1.setImageResource(R.mipmap.xuewei);
        } else if (data[5] == 1) {
            ivPoint1.setImageResource(R.mipmap.xueweixz);
            playBeep();
        }
        if (data[6] == 0) {
            ivPoint5.setImageResource(R.mipmap.xuewei);
        } else if (data[6] == 1) {
            ivPoint5.setImageResource(R.mipmap.xueweixz);
            playBeep();
        }
        if (data[7] == 0) {
            ivPoint6.setImageResource(R.mipmap.xuewei);
        } else if (data[7] == 1) {
            ivPoint6.setImageResource(R.mipmap.xueweixz);
            playBeep();
        }
        if (data[8] == 0) {
            ivPoint4.setImageResource(R.mipmap.xuewei);
        } else if (data[8] == 1) {
            ivPoint4.setImageResource(R.mipmap.xueweixz);
            playBeep();
        }
        // Point 3 shows the lvse image only when byte 9 is 1 and bytes 5 to 8 are all 0. For
        // example, byte 9 = 1 with byte 6 = 1 falls to the else branch and beeps, as does any byte
        // 9 value other than 0 or 1.
        if (data[9] == 0) {
            ivPoint3.setImageResource(R.mipmap.xuewei);
        } else if (data[9] == 1 && data[8] == 0 && data[7] == 0
                && data[6] == 0 && data[5] == 0) {
            ivPoint3.setImageResource(R.mipmap.lvse);
        } else {
            ivPoint3.setImageResource(R.mipmap.xueweixz);
            playBeep();
        }
        if (data[3] == 1) {
            int pressHeight = (int) (data[12] * C.pressRatio);
            setPressHeight(pressHeight, pressViewRatio, 0);
        } else if (data[3] == 2) {
            if (data[12] > 20) {
                int pressHeight = (int) ((data[12] - 20) * C.pressRatioAbroad);
                setPressHeight(pressHeight, pressViewRatio, 0);
            } else {//低于20直接为0
                // Passing a ratio of 0 gives a zero-height bar, and the value below 30 paints it
                // yellow.
                setPressHeight(0, 0, 0);
            }
        } else if (data[3] == 3) {
            int pressHeight = (int) (data[12] * C.pressRatioDoctor);
            if (pressHeight > 20) {
                setPressHeight(pressHeight - 20, pressViewRatio, 0);
            } else {
                setPressHeight(0, 0, 0);
            }
        }
        Log.d("按压值", data[12] + "");

        // The blow value uses a factor chosen by the same mode byte, and setBlowHeight handles the
        // range and colour.
        if (data[3] == 1) {
            int blowHeight = (int) (data[13] * C.kBlowRatio);
            setBlowHeight(blowHeight);
        } else if (data[3] == 2) {
            int blowHeight = (int) (data[13] * C.nBlowRatio);
            setBlowHeight(blowHeight);
        } else if (data[3] == 3) {
            int blowHeight = (int) (data[13] * C.blowRatioDoctor);
            setBlowHeight(blowHeight);
        }
        Log.d("吹气值", data[13] + "");
    }

    /**
     * The thresholds shift by delay, and every caller here passes 0. With delay 0, heights 0 to 29
     * are yellow, 30 to 40 green, and 41 to 50 red with a beep. Anything above 50 is drawn at the
     * height for 50 and also beeps, so 60 looks the same as 50.
     */
    private void setPressHeight(int pressHeight, float pressViewRatio, int delay) {
        if (pressHeight < delay + 30) {
            Utils.setViewHeight(mActivity, viewPress, pressHeight * pressViewRatio);
            viewPress.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.yellow));
        } else if (pressHeight >= delay + 30 && pressHeight <= delay + 40) {
            Utils.setViewHeight(mActivity, viewPress, pressHeight * pressViewRatio);
            viewPress.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.green));
        } else if (pressHeight > delay + 40 && pressHeight <= delay + 50) {
            Utils.setViewHeight(mActivity, viewPress, pressHeight * pressViewRatio);
            viewPress.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.red));
            playBeep();
        } else {
            Utils.setViewHeight(mActivity, viewPress, 50 * pressViewRatio);
            viewPress.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.red));
            playBeep();
        }
    }


    /**
     * Worked bands: 300 is yellow, 600 is green, and 1100 is red with a beep. A value of 1500 is
     * capped at 1200 and beeps. A value of 0 or less only sets the height to 0 and keeps the
     * previous colour.
     */
    private void setBlowHeight(int blowHeight) {
        if (blowHeight > 0 && blowHeight <= 1200) {
            Utils.setViewHeight(mActivity, viewBlow, blowHeight * blowViewRatio);
            if (blowHeight > 0 && blowHeight <= 500) {
                viewBlow.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.yellow));
            } else if (blowHeight > 500 && blowHeight <= 1000) {
                viewBlow.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.green));
            } else if (blowHeight > 1000 && blowHeight <= 1200) {
                viewBlow.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.red));
                playBeep();
            }
        } else if (blowHeight > 1200) {
            Utils.setViewHeight(mActivity, viewBlow, 1200 * blowViewRatio);
            viewBlow.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.red));
            playBeep();
        } else {
            Utils.setViewHeight(mActivity, viewBlow, 0);
        }

    }

    /**
     * Resets the displayed state to its disconnected defaults before telling the operation to
     * delete this slot. The serial field keeps its last value.
     */
    @OnClick(R.id.tv_delete)
    void click() {
        Utils.setViewHeight(mActivity, viewPress, 0);//设置按压高度
        Utils.setViewHeight(mActivity, viewBlow, 0);//设置吹气高度

        ivPoint1.setImageResource(R.mipmap.xuewei);
        ivPoint2.setImageResource(R.mipmap.xuewei);
        ivPoint3.setImageResource(R.mipmap.xuewei);
        ivPoint4.setImageResource(R.mipmap.xuewei);
        ivPoint5.setImageResource(R.mipmap.xuewei);
        ivPoint6.setImageResource(R.mipmap.xuewei);

        tvDisconnect.setText("未连接");
        tvDisconnect.setBackgroundResource(R.drawable.ring_gray);

        tvDeviceSerial.setText("");
        deviceOpertation.deleteDevice(item);
    }
}
