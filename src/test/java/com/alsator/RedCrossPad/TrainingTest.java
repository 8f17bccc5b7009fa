/*
 * Runs the training and exam screens under Robolectric against the server and a manikin whose
 * answers the test writes to a file: choosing course items, changing an exam item's times, filling
 * and freeing Bluetooth manikin slots, GPRS training of a chosen student, and entering scores
 * without hardware. Screens share state through the static SPU values and the BleManager
 * singleton, so each test sets the login and course ids before launching a screen that reads them,
 * and calls manikin() before launching a Bluetooth screen. Robolectric only records the activities
 * a screen starts, so the tests launch them from the recorded intent and hand results back with
 * receiveResult.
 */
package com.alsator.RedCrossPad;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsator.RedCrossPad.activity.BleStudyActivity;
import com.alsator.RedCrossPad.activity.ChildCourseActivity;
import com.alsator.RedCrossPad.activity.ExamActivity;
import com.alsator.RedCrossPad.activity.GPRSStudyActivity;
import com.alsator.RedCrossPad.activity.GradeActivity;
import com.alsator.RedCrossPad.activity.NoHardActivity;
import com.alsator.RedCrossPad.activity.StudentListActivity;
import com.alsator.RedCrossPad.tools.SPU;
import com.alsator.RedCrossPad.view.TwiceTimeChooseWindow;
import com.clj.fastble.BleManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.FormBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TrainingTest extends AppTest {
    /** a manikin the server knows, and its MAC */
    static final String SERIAL = "a1b2c3d4e5f6";
    /**
     * Written as the first token of each manikin line in manikin(), and checked through
     * BleManager.isConnected after a slot is deleted.
     */
    static final String MAC = "A1:B2:C3:D4:E5:F6";

    /**
     * Logs in, sets course id 1, then launches the list with the given CHILD_COURSE_TYPE (the
     * tests use 1 to 4). It returns only once the RecyclerView holds more than two child views, so
     * rows looked up by course name are already bound.
     */
    private static ChildCourseActivity items(int type) {
        logIn("teacher", "123456");
        SPU.setCourseId(RuntimeEnvironment.getApplication(), 1);
        ChildCourseActivity items = launch(ChildCourseActivity.class, new Intent().putExtra(ChildCourseActivity.CHILD_COURSE_TYPE, type));
        waitFor(() -> list(items).getChildCount() > 2);
        return items;
    }

    /**
     * Only for screens whose R.id.rv is a RecyclerView. NoHardActivity's rv is an
     * ExpandableListView, so that test finds it directly instead of casting it here.
     */
    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks only what was
     * started since the last call, and it gives null, failing here, when nothing was started. A
     * NO_HARD extra is appended, e.g. NoHardActivity started with NO_HARD 1 gives its class name
     * plus ":1".
     */
    private static String next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next.getComponent().getClassName() + (next.hasExtra(NoHardActivity.NO_HARD) ? ":" + next.getIntExtra(NoHardActivity.NO_HARD, 0) : "");
    }

    @Test
    public void theItemListsOpenTheScreenThatTheChosenItemAndWayAskFor() {
        ChildCourseActivity training = items(1);
        assertTrue(text(row(list(training), "课程：心肺复苏")).contains("学时：4"));
        click(row(list(training), "课程：心肺复苏"));
        // The row click stores the chosen ids in SPU before starting the training screen, so both
        // values are checked on the list activity right after the click.
        assertEquals(2, SPU.getSecondCourseId(training));
        assertEquals(2, SPU.unitId);
        assertEquals(BleStudyActivity.class.getName(), next(training));
        // rb_1_2 inside the row switches the way; the same row click then starts
        // GPRSStudyActivity.
        click(row(list(training), "课程：创伤救护").findViewById(R.id.rb_1_2));
        click(row(list(training), "课程：创伤救护"));
        assertEquals(GPRSStudyActivity.class.getName(), next(training));

        // Each items() call logs in and launches a fresh list, and next() reads that activity's
        // own shadow, so starts recorded on earlier lists do not mix in.
        ChildCourseActivity again = items(2);
        click(row(list(again), "课程：理论考核"));
        assertEquals(NoHardActivity.class.getName() + ":1", next(again));

        ChildCourseActivity exams = items(3);
        click(row(list(exams), "课程：心肺复苏"));
        assertEquals(GradeActivity.class.getName(), next(exams));
        // As with the training list, choosing rb_1_2 turns the same row's click from GradeActivity
        // into ExamActivity.
        click(row(list(exams), "课程：心肺复苏").findViewById(R.id.rb_1_2));
        click(row(list(exams), "课程：心肺复苏"));
        assertEquals(ExamActivity.class.getName(), next(exams));

        ChildCourseActivity examsAgain = items(4);
        click(row(list(examsAgain), "课程：理论考核"));
        assertEquals(NoHardActivity.class.getName() + ":2", next(examsAgain));
        click(row(list(examsAgain), "课程：创伤救护"));
        assertEquals(GradeActivity.class.getName(), next(examsAgain));
    }

    @Test
    public void anExamItemsTwoTimesAreChangedOnTheServerAndShown() {
        ChildCourseActivity exams = items(3);
        assertTrue(text(row(list(exams), "课程：理论考核")).contains("开始时间：2026-12-20 09:00:00"));
        // a long press by touch opens the time window alone, without the row's click
        View item = row(list(exams), "课程：理论考核");
        // Down and up share the down time t. The main looper is idled for one second between them
        // so the long-press timeout fires before the finger lifts.
        long t = android.os.SystemClock.uptimeMillis();
        item.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        item.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent picked = shadowOf(exams).getNextStartedActivity();
        // Exactly one start was recorded: the time window. A null peek shows that the row's plain
        // click started nothing after the long press.
        assertNull(shadowOf(exams).peekNextStartedActivity());
        TwiceTimeChooseWindow window = launch(TwiceTimeChooseWindow.class, picked);
        // The window opens showing the item's current end time, and only the start time is changed
        // below.
        assertEquals("2026-12-20 11:00:00", ((TextView) window.findViewById(R.id.tv_end_time)).getText().toString());
        click(window.findViewById(R.id.tv_start_time));
        // Months count from zero, as in Calendar: (2026, 11, 19, 8, 0) becomes the "2026-12-19
        // 08:00:00" the list shows afterwards.
        pickDateTime(2026, 11, 19, 8, 0);
        click(window.findViewById(R.id.tv_submit));
        waitFor(window::isFinishing);
        // The window's result reaches the list only by hand, because its launch above was not
        // started by the list.
        shadowOf(exams).receiveResult(picked, Activity.RESULT_OK, shadowOf(window).getResultIntent());
        waitFor(() -> text(row(list(exams), "课程：理论考核")).contains("开始时间：2026-12-19 08:00:00"));

        // A fresh list loads the items again, so the new start time showing here proves the change
        // was stored on the server, not only in the old list's rows.
        ChildCourseActivity reopened = launch(ChildCourseActivity.class, new Intent().putExtra(ChildCourseActivity.CHILD_COURSE_TYPE, 3));
        waitFor(() -> text(list(reopened)).contains("开始时间：2026-12-19 08:00:00"));
    }

    /** The device has Bluetooth LE, switched on, and the manikin answers as set up. */
    static void manikin(String answers) throws Exception {
        // The feature and adapter are set before any launch. BleStudyActivity checks the feature
        // when launched, as the last part of the refusal test shows.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Files.write truncates by default, so each call replaces earlier answers. As the tests
        // write it, each line holds the MAC, a number and hex frames separated by spaces, and
        // lines are split by "\n".
        Files.write(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), BleManager.MANIKINS_FILE).toPath(),
                answers.getBytes(StandardCharsets.UTF_8));
    }

    /** a 19-byte frame: header, the given bytes from index 3, zeros, CR LF */
    static String frame(String from3) {
        // Example: frame("0001") is "F5F5100001" (10 hex digits), padded with zeros to 34 and
        // ended with "0D0A", so 38 digits, i.e. 19 bytes. Input of more than 28 digits gets no
        // padding and gives a longer frame.
        StringBuilder hex = new StringBuilder("F5F510").append(from3);
        while (hex.length() < 34) hex.append('0');
        return hex.append("0D0A").toString();
    }

    /** Scans a code on the stand-in scan screen. */
    static void scan(String code) {
        // Fits the dialog QrManager.startScan shows: an AlertDialog whose only view is one
        // EditText and whose positive button passes the trimmed text as the scan result.
        android.app.AlertDialog scan = (android.app.AlertDialog) dialog();
        findEdit(scan.getWindow().getDecorView()).setText(code);
        click(scan.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Depth-first and in child order, returning the first EditText found or null. A null result
     * makes scan() fail on setText.
     */
    private static EditText findEdit(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Adds the manikin SERIAL to a slot of the training screen and waits until it shows connected. */
    private static View connectSlot(BleStudyActivity study, int add, int slotId) {
        click(study.findViewById(add));
        scan(SERIAL);
        // The slot is looked up once, before the wait, so the condition re-reads the same view
        // until its text shows it connected.
        View slot = study.findViewById(slotId);
        waitFor(() -> text(slot).contains("已连接"));
        return slot;
    }

    @Test
    public void aScannedManikinFillsASlotWithItsDataAndDeletingFreesIt() throws Exception {
        // One answer line with two frames: the first as in every manikin set-up, the second
        // carrying the readings that raise the press bar below.
        manikin(MAC + " 1 " + frame("0001") + " " + frame("0100" + "01000000000000" + "2350"));
        BleStudyActivity study = launch(BleStudyActivity.class, new Intent());
        View slot = connectSlot(study, R.id.fl_add_1, R.id.ll_device_1);
        assertEquals(View.GONE, study.findViewById(R.id.fl_add_1).getVisibility());
        assertTrue(text(slot).contains("序列号:" + SERIAL));
        // The bar's height starts at zero, so a positive height means the second frame was read
        // and applied.
        waitFor(() -> slot.findViewById(R.id.view_press).getLayoutParams().height > 0);
        assertEquals(study.getResources().getColor(R.color.green),
                ((ColorDrawable) slot.findViewById(R.id.view_press).getBackground()).getColor());
        assertEquals(R.mipmap.xueweixz, shadowOf(((ImageView) slot.findViewById(R.id.iv_point_1)).getDrawable()).getCreatedFromResId());

        // Deleting disconnects the MAC and shows the slot's add button again, so the slot can take
        // a manikin once more.
        click(slot.findViewById(R.id.tv_delete));
        waitFor(() -> !BleManager.getInstance().isConnected(MAC));
        assertEquals(View.VISIBLE, study.findViewById(R.id.fl_add_1).getVisibility());
    }

    @Test
    public void shortAndUnknownFramesAreIgnored() throws Exception {
        // Between the two full frames sits an 8-byte frame that is too short, and the last frame
        // is full length but has another value in byte 3.
        manikin(MAC + " 1 " + frame("0001") + " F5F5100100010D0A " + frame("0900" + "00000000000000" + "2350"));
        BleStudyActivity study = launch(BleStudyActivity.class, new Intent());
        View slot = connectSlot(study, R.id.fl_add_2, R.id.ll_device_2);
        // Idling the main looper for a second lets any queued frame be applied; both bars staying
        // at zero height shows that neither frame was used.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(0, slot.findViewById(R.id.view_press).getLayoutParams().height);
        assertEquals(0, slot.findViewById(R.id.view_blow).getLayoutParams().height);
    }

    @Test
    public void aRefusedSerialIsNotConnectedAndNoBleSupportClosesTheScreen() throws Exception {
        manikin(MAC + " 1 " + frame("0001"));
        logIn("teacher", "123456");
        BleStudyActivity study = launch(BleStudyActivity.class, new Intent());
        click(study.findViewById(R.id.fl_add_1));
        // The serial is refused, so a failure toast appears and the add button stays visible with
        // no slot filled.
        scan("ffffffffffff");
        waitFor(() -> "连接失败，请联系管理员".equals(toast()));
        assertEquals(View.VISIBLE, study.findViewById(R.id.fl_add_1).getVisibility());

        // Turning off the feature affects only screens launched afterwards; the new one finishes
        // during launch and shows a toast.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, false);
        BleStudyActivity without = launch(BleStudyActivity.class, new Intent());
        assertTrue(without.isFinishing());
        assertEquals("当前设备不支持BLE功能", toast());
    }

    static Fragment page(FragmentActivity activity) {
        // Index 0 is the first fragment the manager holds; with no fragment this throws
        // IndexOutOfBoundsException.
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void gprsTrainingBindsPollsFinishesAndPassesAStudentAndAnUnfinishedOneIsRestored() throws Exception {
        manikin(MAC + " 2 " + frame("0002") + "\n" + MAC + " 4 " + frame("0004"));
        // These form values are where the readings come from: tv_1 later shows 620 and tv_6 shows
        // "80%".
        postReadings("mp.json", new FormBody.Builder().add("no", SERIAL).add("mpdata", "1,600,8,80,1,1,0,620,400,10").build());
        logIn("teacher", "123456");
        SPU.setCourseId(RuntimeEnvironment.getApplication(), 1);
        SPU.setSecondCourseId(RuntimeEnvironment.getApplication(), 2);

        GPRSStudyActivity study = launch(GPRSStudyActivity.class, new Intent());
        View page = page(study).getView();
        click(page.findViewById(R.id.part_1));
        // part_1 starts the student list. Its intent is kept so it can be relaunched later and its
        // result handed back.
        Intent pick = shadowOf(study).getNextStartedActivity();
        StudentListActivity students = launch(StudentListActivity.class, pick);
        // Three child views means the students are loaded, so the row for the chosen student can
        // be found.
        waitFor(() -> list(students).getChildCount() == 3);
        click(row(list(students), "李四").findViewById(R.id.ll_item));
        shadowOf(study).receiveResult(pick, shadowOf(students).getResultCode(), shadowOf(students).getResultIntent());
        assertEquals("姓名：李四", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());

        click(page.findViewById(R.id.ll_connect_device));
        scan(SERIAL);
        waitFor(() -> "操作成功".equals(toast()));
        assertEquals("设备序列号：" + SERIAL, ((TextView) page.findViewById(R.id.tv_serial)).getText().toString());
        View info = page.findViewById(R.id.ll_info);
        // The panel fills only once polling brings the readings, so the test waits for tv_1 before
        // checking tv_6.
        waitFor(() -> ((TextView) info.findViewById(R.id.tv_1)).getText().toString().equals("620"));
        assertEquals("80%", ((TextView) info.findViewById(R.id.tv_6)).getText().toString());

        // A new screen launched before finishing restores the chosen student and serial, so
        // unfinished training carries over.
        GPRSStudyActivity reopened = launch(GPRSStudyActivity.class, new Intent());
        View restored = page(reopened).getView();
        assertEquals("姓名：李四", ((TextView) restored.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("设备序列号：" + SERIAL, ((TextView) restored.findViewById(R.id.tv_serial)).getText().toString());

        click(restored.findViewById(R.id.bt_finish));
        // a second tap, while the finish button still shows, finds the polling already stopped
        click(restored.findViewById(R.id.bt_finish));
        // Either toast is accepted, because which one shows last depends on how the two taps are
        // handled.
        waitFor(() -> "培训通过".equals(toast()) || "结束成功".equals(toast()));
        waitFor(() -> restored.findViewById(R.id.ll_buttons).getVisibility() == View.VISIBLE);
        assertEquals("未连接", ((TextView) restored.findViewById(R.id.tv_connect_type)).getText().toString());

        StudentListActivity passed = launch(StudentListActivity.class, pick);
        waitFor(() -> list(passed).getChildCount() == 3);
        assertTrue(text(row(list(passed), "李四")).contains("已通过"));
        GPRSStudyActivity fresh = launch(GPRSStudyActivity.class, new Intent());
        // After finishing, a new screen restores nothing and shows the part_1 picker again.
        assertEquals(View.VISIBLE, page(fresh).getView().findViewById(R.id.part_1).getVisibility());

        // Deleting on the finished page brings back the connect button and empties the readings
        // panel.
        click(restored.findViewById(R.id.bt_delete));
        assertEquals(View.VISIBLE, restored.findViewById(R.id.ll_connect_device).getVisibility());
        assertEquals("", ((TextView) restored.findViewById(R.id.ll_info).findViewById(R.id.tv_1)).getText().toString());
    }

    @Test
    public void withoutHardwareAScoreIsEnteredAndListed() {
        logIn("teacher", "123456");
        SPU.setCourseId(RuntimeEnvironment.getApplication(), 1);
        SPU.setSecondCourseId(RuntimeEnvironment.getApplication(), 1);
        // unitId is a static field rather than a stored preference, so it is set directly before
        // the launch that reads it.
        SPU.unitId = 1;
        NoHardActivity scores = launch(NoHardActivity.class, new Intent()
                .putExtra(NoHardActivity.NO_HARD, 2).putExtra(NoHardActivity.COURSE_NAME, "理论考核"));
        // The title is the COURSE_NAME extra followed by "考试".
        assertEquals("理论考核考试", ((TextView) scores.findViewById(R.id.tv_title)).getText().toString());
        ExpandableListView groups = scores.findViewById(R.id.rv);
        waitFor(() -> groups.getExpandableListAdapter().getGroupCount() == 2);
        // Both groups are expanded so their child rows exist as views and can be searched by name.
        groups.expandGroup(0);
        groups.expandGroup(1);
        waitFor(() -> text(groups).contains("王五"));

        click(row(groups, "李四").findViewById(R.id.ll_item));
        android.app.Dialog score = dialog();
        // text that is no number is dropped like blank input
        ((EditText) score.findViewById(R.id.et)).setText(".");
        click(score.findViewById(R.id.bt_confirm));
        assertFalse(score.isShowing());
        // The blank-like input closed the dialog without scoring, so it is opened again for a real
        // score.
        click(row(groups, "李四").findViewById(R.id.ll_item));
        score = dialog();
        ((EditText) score.findViewById(R.id.et)).setText("85");
        click(score.findViewById(R.id.bt_confirm));
        waitFor(() -> "打分成功".equals(toast()));
        // The score is listed as a decimal, so 85 shows as "85.0", and only on the scored
        // student's row.
        waitFor(() -> text(row(groups, "李四")).contains("85.0"));
        assertFalse(text(row(groups, "张三")).contains("85.0"));
    }
}
