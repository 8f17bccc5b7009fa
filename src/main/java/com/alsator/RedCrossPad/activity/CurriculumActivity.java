/*
 * Shows a list of courses and starts card sign-in through either a Bluetooth or an OTG reader
 * fragment. init wires a RecyclerView adapter over adapterData, and getCurriculumList fills that
 * list; a swipe refresh empties the list and fetches it again. Both sign-in paths first set the
 * shared argument bundle and then call openReader. openReader shows a choice dialog whose positive
 * button fires on its own after a five-second countdown. onClick wraps the chosen reader in a
 * Runnable that runs at once, or waits in delayTasks while mIsOut is set until onResume replays
 * it. onCreate also runs versionCheck, which can force an app update.
 */
package com.alsator.RedCrossPad.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirevel.retrofit.network.sub.HttpCallback;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.alsator.RedCrossPad.R;
import com.alsator.RedCrossPad.adapter.BaseAdapter;
import com.alsator.RedCrossPad.base.BaseActivity;
import com.alsator.RedCrossPad.dto.CourseDTO;
import com.alsator.RedCrossPad.dto.CourseListDTO;
import com.alsator.RedCrossPad.dto.GetVersionNoDTO;
import com.alsator.RedCrossPad.fragment.AbsReadIdCardFragment;
import com.alsator.RedCrossPad.fragment.ReadIdCardBleFragment;
import com.alsator.RedCrossPad.fragment.ReadIdCardOtgFragment;
import com.alsator.RedCrossPad.network.map.WebDtoMap;
import com.alsator.RedCrossPad.network.request.GetCourseListRequest;
import com.alsator.RedCrossPad.network.request3.GetVersionNoRequest;
import com.alsator.RedCrossPad.tools.CacheUtil;
import com.alsator.RedCrossPad.tools.SPU;
import com.alsator.RedCrossPad.tools.StringSpanHelper;
import com.alsator.RedCrossPad.view.SingleTimeChooseWindow;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import model.UpdateConfig;

import update.UpdateAppUtils;

/**
 * The activity is the click listener for both the positive and the negative buttons of the reader
 * dialog.
 */
public class CurriculumActivity extends BaseActivity implements DialogInterface.OnClickListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

	private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Parses course end times as yyyy-MM-dd HH:mm:ss in the device's default time zone, so the
	 * long-press can refuse edits to finished courses.
	 */
	SimpleDateFormat mEndFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * Holds the bundle for the next reader fragment. Each sign-in path overwrites it before
	 * openReader, and a queued Runnable reads it only when it runs, so the most recent value is
	 * the one used.
	 */
	Bundle argument;
	/**
	 * The most recent reader-choice dialog; the countdown timer relabels it on each tick and
	 * dismisses it when time runs out.
	 */
	AlertDialog dialog;

	/**
	 * Keeps reader-opening tasks that were deferred while mIsOut was set; the synchronized wrapper
	 * makes each add and remove call synchronized on its own.
	 */
	List<Runnable> delayTasks = Collections.synchronizedList(new ArrayList<Runnable>());

	@OnClick(R.id.tv_sign)
	void sign() {
		// Passes mode 2 with no course, unlike the per-course sign button, which passes 1 together
		// with that course.
		argument = AbsReadIdCardFragment.getBundle(2, null, null);

		openReader();
	}

	/**
	 * Mode 1 means the Bluetooth reader and any other value means OTG. The negative button offers
	 * the other reader, and the neutral Cancel has no listener, so it only closes the dialog.
	 */
	void openReader() {
		int signMode = SPU.getSignMode(this);
		// The OTG label is coloured red first; the next line then colours the Bluetooth label on
		// top of that result, so whichever label the message contains gets its own colour.
		SpannableStringBuilder redSpannable = StringSpanHelper.foregroundColorAll(Color.RED, "OTG阅读器", String.format("本次将使用%s阅读器进行签到", signMode == 1 ? "蓝牙" : "OTG"));
		SpannableStringBuilder blueSpannable = StringSpanHelper.foregroundColorAll(getResources().getColor(R.color.title_background_1), "蓝牙阅读器", redSpannable);

		// Every dismissal, including Cancel and the timer's own dismiss, cancels the countdown, so
		// a closed dialog cannot confirm itself later.
		dialog = new AlertDialog.Builder(this)
				.setMessage(blueSpannable)
				.setPositiveButton("确定(5)", this)
				.setNegativeButton(signMode == 1 ? "使用OTG阅读器" : "使用蓝牙阅读器", this)
				.setNeutralButton("取消", null)
				.setOnDismissListener(dialog -> myCountDownTimer.cancel())
				.create();
		dialog.show();

		// The timer starts after show, so the first tick finds the dialog's positive button ready
		// to relabel.
		myCountDownTimer.start();
	}

	/**
	 * Runs queued tasks in FIFO order until the queue is empty or mIsOut is set again. Each
	 * Runnable still checks the activity's state for itself when it runs.
	 */
	private void execDelayTasks() {
		while (delayTasks.size() > 0 && !mIsOut) {
			runOnUiThread(delayTasks.remove(0));
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == AlertDialog.BUTTON_POSITIVE) {//蓝牙、OTG

			// Cancelling here stops onFinish from confirming a second time after a manual tap.
			myCountDownTimer.cancel();

			Runnable runnable = () -> {
				// Checked again when the task runs, because a queued task can run long after the
				// tap, by which time the activity may be finishing or destroyed.
				if (mIsOut || mActivity.isFinishing() || mActivity.isDestroyed()) {
					return;
				}

				if (SPU.getSignMode(mActivity) == 1) {//蓝牙
					AbsReadIdCardFragment fragment = new ReadIdCardBleFragment();
					fragment.setArguments(argument);
					fragment.show(getFragmentManager(), "read");
				} else {//OTG
					AbsReadIdCardFragment fragment = new ReadIdCardOtgFragment();
					fragment.setArguments(argument);
					fragment.show(getFragmentManager(), "read");
				}
			};

			// While mIsOut is set, the fragment is not shown now; the task is kept for
			// execDelayTasks in onResume.
			if (mIsOut) {
				delayTasks.add(runnable);
			} else {
				runOnUiThread(runnable);
			}
		} else if (which == AlertDialog.BUTTON_NEGATIVE) {

			myCountDownTimer.cancel();

			Runnable runnable = () -> {
				if (mIsOut || mActivity.isFinishing() || mActivity.isDestroyed()) {
					return;
				}

				// Flips the saved mode so the next dialog defaults to the reader picked now. For
				// example, mode 1 is saved as 2 and the OTG fragment opens.
				if (SPU.getSignMode(mActivity) == 1) {//蓝牙
					SPU.setSignMode(mActivity, 2);//OTG

					AbsReadIdCardFragment fragment = new ReadIdCardOtgFragment();
					fragment.setArguments(argument);
					fragment.show(getFragmentManager(), "read");
				} else {//OTG
					SPU.setSignMode(mActivity, 1);//蓝牙

					AbsReadIdCardFragment fragment = new ReadIdCardBleFragment();
					fragment.setArguments(argument);
					fragment.show(getFragmentManager(), "read");
				}
			};
			if (mIsOut) {
				delayTasks.add(runnable);
			} else {
				runOnUiThread(runnable);
			}
		}
	}


	@OnClick(R.id.ll_logout)
	void logout() {
		// SPU.clearSP runs before LoginActivity starts; finish takes this screen off the back
		// stack.
		SPU.clearSP(mActivity);
		startActivity(new Intent(mActivity, LoginActivity.class));
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_curriculum);
		ButterKnife.bind(this);

		init();
		versionCheck();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Replays any reader task that was deferred while mIsOut was set.
		execDelayTasks();
	}

	private void init() {

		// onNext appends to adapterData, so the list must be emptied before the new fetch, or
		// every course would appear twice.
		srl.setOnRefreshListener(() -> {
			adapterData.clear();
			baseAdapter.notifyDataSetChanged();
			getCurriculumList();
		});

		baseAdapter = new BaseAdapter(mActivity, adapterData, R.layout.item_curriculum) {
			@Override
			protected void setWidget(final BaseViewHolder holder, int position) {// 绘制Item界面
				CourseDTO dto = adapterData.get(position);

				holder.loadNetworkImg(R.id.iv_img, SubHttpConfiguration.mBaseUrl + dto.getPicurl())
						.setText(R.id.tv_title, dto.getTitle())
						.setText(R.id.tv_teacher_name, "班主任：" + dto.getHeadmaster())
						.setText(R.id.tv_type, "类型：" + dto.getTraining_type())
						.setText(R.id.tv_start_time, "开始时间：" + dto.getStart_time() + "（长按修改）")
						.setLongClickListner(R.id.ll_item, v -> {
                            try {
                                // A course whose end time has already passed cannot be edited. A
                                // ParseException is only printed, and the long-press is still
                                // consumed.
                                if (mEndFormat.parse(dto.getEnd_time()).getTime() < Calendar.getInstance().getTimeInMillis()) {
                                    showToast("该课程已结束，不支持修改");
                                    return true;
                                }

                                Intent intent = new Intent(mActivity, SingleTimeChooseWindow.class);
                                intent.putExtra(EXTRA_POSITION, position);
                                intent.putExtra("EXTRA_COURSE", dto);
                                // Request code 1 and the position extra let onActivityResult
                                // replace exactly this row.
                                startActivityForResult(intent, 1);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return true;
                        })
						.setText(R.id.tv_end_time, "结束时间：" + dto.getEnd_time())
						.setClickListner(R.id.tv_sign, v -> {
							// 去签到
							argument = AbsReadIdCardFragment.getBundle(1, dto, null);//1 课程内签到 2 课程外签到

							openReader();
						})
						.setClickListner(R.id.ll_item, v -> {
							// 打开课程，显示当前课程的详细信息
							CacheUtil.TYPE = dto.getTraining_type().contains("救护员") ? 0 : 1;

							SPU.setCourseId(mActivity, dto.getCourse_id());

							// The course id and CacheUtil.TYPE are stored before ChooseActivity
							// opens with the course as an extra. TYPE is 0 when the training type
							// contains 救护员 and 1 otherwise.
							Intent intent = new Intent(mActivity, ChooseActivity.class);
							intent.putExtra("course_dto", dto);
							startActivity(intent);
						});
			}
		};
		rv.setAdapter(baseAdapter);
		rv.setLayoutManager(new LinearLayoutManager(mActivity));

		// Loads the list once on creation; after that, only a swipe refresh loads it again.
		getCurriculumList();
	}

	/**
	 * The key is shared by the long-press launch and onActivityResult, so both must use this same
	 * constant.
	 */
	public static final String EXTRA_POSITION = "EXTRA_POSITION";

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 1 && resultCode == RESULT_OK) {
			// A value of -1 marks a missing position. Only when both the position and the course
			// are present is that one row replaced and redrawn.
			int position = data.getIntExtra(EXTRA_POSITION, -1);
			CourseDTO dto = (CourseDTO) data.getSerializableExtra("EXTRA_COURSE");

			if (position != -1 && dto != null) {
				adapterData.set(position, dto);
				baseAdapter.notifyItemChanged(position);
			}
		}
	}

	/**
	 * The backing list that baseAdapter renders; every change to it is followed by a notify call
	 * so the view matches the data.
	 */
	List<CourseDTO> adapterData = new ArrayList<>();
	BaseAdapter baseAdapter;

	private void getCurriculumList() {// 获取课程
		GetCourseListRequest request = new GetCourseListRequest(
				mActivity, new HttpCallback<CourseListDTO>() {
			@Override
			public void onNext(CourseListDTO courseList) {
				// The spinner stops on every reply. A null list leaves the list as it is.
				srl.setRefreshing(false);

				if (courseList != null) {
					adapterData.addAll(courseList.getData());
					baseAdapter.notifyDataSetChanged();
				}
			}});
		// Sends the request with the session id read from SPU.
		mManager.doHttpRequest(request, new WebDtoMap(), SPU.getSessionId(this), 0);
	}

	/**
	 * Counts down five seconds with a tick each second; when it finishes, it confirms the dialog's
	 * default choice.
	 */
	private class MyCountDownTimer extends CountDownTimer {
		public MyCountDownTimer() {
			super(5000, 1000);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// The timer field exists from construction, before openReader has ever created a
			// dialog.
			if (dialog == null) {
				return;
			}

			// Ticks come a little before each whole second, so adding 500 rounds to the nearest
			// second. For example, 4990 gives 5490/1000 = 5. The value logMillis is only logged.
			int logMillis = (int) (millisUntilFinished + 100);
			int labelMillis = (int) (millisUntilFinished + 500);

			Log.w("852369", String.format("确定(%d)", logMillis/1000));
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).setText(String.format("确定(%d)", labelMillis/1000));
		}

		@Override
		public void onFinish() {
			// Dismissing fires the dismiss listener, which cancels an already finished timer. The
			// call then behaves exactly like a tap on the positive button.
			dialog.dismiss();

			CurriculumActivity.this.onClick(dialog, AlertDialog.BUTTON_POSITIVE);
		}
	}

	/**
	 * A single instance is reused, and each start() restarts the count from five seconds.
	 */
	MyCountDownTimer myCountDownTimer = new MyCountDownTimer();

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Cancelling keeps onFinish from touching a dialog after the activity is gone.
		if (myCountDownTimer != null) {
			myCountDownTimer.cancel();
		}

		// Dismissing a dialog that is still showing avoids leaking its window once the activity is
		// destroyed.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	protected void versionCheck() {
		String version = SPU.getVersion(this);
		String curVersion = "";
		try {
			curVersion = getVersionName(this);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// When the stored version differs from the installed one, the downloaded APK is deleted
		// and the installed version is stored. If the version lookup failed, the comparison is
		// made against an empty string.
		if (!version.equals(curVersion)) {
			UpdateAppUtils.getInstance().deleteInstalledApk();
			SPU.setVersion(this, curVersion);
		}

		// An effectively final copy is needed because the anonymous callback captures it.
		String finalCurVersion = curVersion;
		GetVersionNoRequest request = new GetVersionNoRequest(
				mActivity, new HttpCallback<GetVersionNoDTO>() {
					@Override
					public void onNext(GetVersionNoDTO dto) {
						// Any difference from the server's version number, not only a newer one,
						// starts a forced update that always shows the download dialog.
						if (!dto.getData().getVersionNo().equals(finalCurVersion)) {
							UpdateConfig config = new UpdateConfig();
							config.setForce(true);
							config.setAlwaysShowDownLoadDialog(true);

							UpdateAppUtils.getInstance()
									.apkUrl(SubHttpConfiguration.mBaseUrl_3 + dto.getData().getApkPath())
									.updateConfig(config)
									.update();
						}
					}
				});
		request.setShowDialog(false);
		mManager.doHttpRequest3(request);
	}

	/**
	 * 获取版本号
	 * @param context 上下文
	 */
	public static String getVersionName(Context context) throws PackageManager.NameNotFoundException {
		PackageManager packageManager = context.getPackageManager();
		//getPackageName()从当前包名获取包的信息
		PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
		return packageInfo.versionName;
	}
}
