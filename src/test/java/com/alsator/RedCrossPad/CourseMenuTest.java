/*
 * Tests the course list and course menu screens against the course server, each test starting from
 * logIn as teacher. The tests cover long-press start-time editing, the version check after login,
 * and the reader-choice dialog's countdown and buttons. They also cover how the menu's radio
 * buttons set the extras of the screens it starts, and how the boot broadcast starts the welcome
 * screen. Activities built separately do not hand results to each other, so each result is
 * delivered by hand with receiveResult, matched to the intent the caller started.
 */
package com.alsator.RedCrossPad;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alsator.RedCrossPad.activity.ChildCourseActivity;
import com.alsator.RedCrossPad.activity.ChooseActivity;
import com.alsator.RedCrossPad.activity.CurriculumActivity;
import com.alsator.RedCrossPad.activity.SignActivity;
import com.alsator.RedCrossPad.activity.WelcomActivity;
import com.alsator.RedCrossPad.dto.CourseDTO;
import com.alsator.RedCrossPad.fragment.ReadIdCardBleFragment;
import com.alsator.RedCrossPad.fragment.ReadIdCardOtgFragment;
import com.alsator.RedCrossPad.tools.SPU;
import com.alsator.RedCrossPad.view.SingleTimeChooseWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CourseMenuTest extends AppTest {

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv);
    }

    @Test
    public void aFinishedCourseRefusesAStartTimeChangeAndAnOpenOneStoresTheNewTime() {
        CurriculumActivity courses = logIn("teacher", "123456");
        // A long press on a finished course must only toast; peekNextStartedActivity leaves the
        // queue untouched, so null proves nothing was started.
        row(list(courses), "师资培训班").performLongClick();
        assertEquals("该课程已结束，不支持修改", toast());
        assertNull(shadowOf(courses).peekNextStartedActivity());

        row(list(courses), "救护员培训班").performLongClick();
        // The started intent is kept, because the result must later be delivered against this same
        // request.
        Intent picked = shadowOf(courses).getNextStartedActivity();
        SingleTimeChooseWindow window = launch(SingleTimeChooseWindow.class, picked);
        click(window.findViewById(R.id.tv_time));
        // The platform date picker counts months from 0, so month 0 shows as 01 in the field, and
        // seconds come out as 00.
        pickDateTime(2099, 0, 2, 9, 30);
        assertEquals("2099-01-02 09:30:00", ((TextView) window.findViewById(R.id.tv_time)).getText().toString());

        click(window.findViewById(R.id.tv_submit));
        // Submitting sends the time and finishes the window, so waiting for isFinishing also waits
        // for that request.
        waitFor(window::isFinishing);
        // The window's result intent is returned to the list as RESULT_OK for the picked request,
        // which makes the list redraw with the new time.
        shadowOf(courses).receiveResult(picked, Activity.RESULT_OK, shadowOf(window).getResultIntent());
        waitFor(() -> text(list(courses)).contains("开始时间：2099-01-02 09:30:00（长按修改）"));

        // A second list screen built from scratch still shows the time, which checks that it was
        // stored and not only drawn in the first screen's rows.
        CurriculumActivity again = launch(CurriculumActivity.class, new Intent());
        waitFor(() -> text(list(again)).contains("开始时间：2099-01-02 09:30:00（长按修改）"));
    }

    @Test
    public void theSameVersionAsTheServerAsksNoUpdateAndTheStoredVersionFollowsTheApp() {
        logIn("teacher", "123456");
        assertEquals("1.0", SPU.getVersion(RuntimeEnvironment.getApplication()));
        // String.valueOf turns a missing toast (null) into "null", so the check also passes when
        // no toast was shown.
        assertFalse(String.valueOf(toast()), String.valueOf(toast()).contains("发现新版本"));
    }

    @Test
    public void aNewerVersionOnTheServerAsksForTheUpdate() throws Exception {
        // The replaced text must match the data file's spacing exactly, or the data is served
        // unchanged and no update is offered.
        serveDataWith("\"versionNo\": \"1.0\"", "\"versionNo\": \"1.1\"");

        logIn("teacher", "123456");
        waitFor(() -> String.valueOf(toast()).startsWith("发现新版本，请更新："));
        // The download link ends with the test server's port and the apk path, so it is built from
        // the configured server address.
        assertTrue(toast(), toast().endsWith(":" + server.port() + "/AppConfig/apk/RedCrossPad.apk"));
    }

    /**
     * Opens the dialog by tapping tv_sign and takes the latest dialog, which must still be
     * showing.
     */
    private static AlertDialog openReaderChoice(CurriculumActivity courses) {
        click(courses.findViewById(R.id.tv_sign));
        AlertDialog choice = (AlertDialog) dialog();
        assertTrue(choice.isShowing());
        return choice;
    }

    @Test
    public void theReaderChoiceConfirmsItselfAfterFiveSeconds() {
        CurriculumActivity courses = logIn("teacher", "123456");
        AlertDialog choice = openReaderChoice(courses);
        assertTrue(text(choice.getWindow().getDecorView()).contains("本次将使用蓝牙阅读器进行签到"));
        assertEquals("确定(5)", choice.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // The label counts down once per second, from (5) to (3) after 2.1 s; three more seconds
        // pass the five-second mark, so the dialog confirms itself and adds the Bluetooth reader
        // fragment under the tag "read".
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("确定(3)", choice.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(choice.isShowing());
        assertTrue(courses.getFragmentManager().findFragmentByTag("read") instanceof ReadIdCardBleFragment);
    }

    @Test
    public void theOtherReaderIsStoredAndOpenedAndCancelOnlyCloses() {
        CurriculumActivity courses = logIn("teacher", "123456");
        AlertDialog choice = openReaderChoice(courses);
        // The neutral button only closes the dialog: six seconds is longer than the countdown, so
        // a pending auto-confirm would have added a fragment.
        click(choice.getButton(DialogInterface.BUTTON_NEUTRAL));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(choice.isShowing());
        assertNull(courses.getFragmentManager().findFragmentByTag("read"));

        choice = openReaderChoice(courses);
        assertEquals("使用OTG阅读器", choice.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        click(choice.getButton(DialogInterface.BUTTON_NEGATIVE));
        // The OTG fragment appears only after the looper runs, hence the wait. The choice is
        // stored as sign mode 2.
        waitFor(() -> courses.getFragmentManager().findFragmentByTag("read") != null);
        assertTrue(courses.getFragmentManager().findFragmentByTag("read") instanceof ReadIdCardOtgFragment);
        assertEquals(2, SPU.getSignMode(courses));
    }

    @Test
    public void openingACourseShowsItsMenuWhoseChoicesPickTheNextScreen() {
        CurriculumActivity courses = logIn("teacher", "123456");
        click(row(list(courses), "救护员培训班"));
        // Tapping a course row stores its id (1 here) before the menu opens.
        assertEquals(1, SPU.getCourseId(courses));
        ChooseActivity menu = follow(courses, ChooseActivity.class);
        assertEquals("v1.0", ((TextView) menu.findViewById(R.id.tv_version)).getText().toString());
        // The menu requests the camera permission when it opens.
        assertTrue(shadowOf(menu).getLastRequestedPermission().requestedPermissions[0].equals(android.Manifest.permission.CAMERA));

        click(menu.findViewById(R.id.iv_sign));
        Intent sign = shadowOf(menu).getNextStartedActivity();
        assertEquals(SignActivity.class.getName(), sign.getComponent().getClassName());
        // With the first radio button checked the sign screen gets type 1, and with the second
        // checked it gets type 2. The course passed along is the one tapped.
        assertEquals(1, sign.getIntExtra(ChooseActivity.SIGN_TYPE, 0));
        assertEquals("救护员培训班", ((CourseDTO) sign.getSerializableExtra(ChooseActivity.COURSE_DTO)).getTitle());

        RadioButton student = menu.findViewById(R.id.rb_0_1);
        RadioButton teacher = menu.findViewById(R.id.rb_0_2);
        // The checked radio button's text is white, and the unchecked one takes the choose_button
        // colour.
        assertEquals(Color.WHITE, student.getCurrentTextColor());
        click(teacher);
        assertEquals(Color.WHITE, teacher.getCurrentTextColor());
        assertEquals(menu.getResources().getColor(R.color.choose_button), student.getCurrentTextColor());
        click(menu.findViewById(R.id.iv_sign));
        assertEquals(2, shadowOf(menu).getNextStartedActivity().getIntExtra(ChooseActivity.SIGN_TYPE, 0));

        // Each row's second radio button raises the extra by one: training gives 1 or 2 and tests
        // give 3 or 4. Each getNextStartedActivity call consumes the intent it checks.
        click(menu.findViewById(R.id.iv_groom));
        assertEquals(1, shadowOf(menu).getNextStartedActivity().getIntExtra(ChildCourseActivity.CHILD_COURSE_TYPE, 0));
        click(menu.findViewById(R.id.rb_1_2));
        click(menu.findViewById(R.id.iv_groom));
        assertEquals(2, shadowOf(menu).getNextStartedActivity().getIntExtra(ChildCourseActivity.CHILD_COURSE_TYPE, 0));
        click(menu.findViewById(R.id.iv_test));
        assertEquals(3, shadowOf(menu).getNextStartedActivity().getIntExtra(ChildCourseActivity.CHILD_COURSE_TYPE, 0));
        click(menu.findViewById(R.id.rb_2_2));
        click(menu.findViewById(R.id.iv_test));
        assertEquals(4, shadowOf(menu).getNextStartedActivity().getIntExtra(ChildCourseActivity.CHILD_COURSE_TYPE, 0));

        click(menu.findViewById(R.id.ll_back));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void bootOpensTheLauncherScreen() {
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        List<ResolveInfo> receivers = RuntimeEnvironment.getApplication().getPackageManager().queryBroadcastReceivers(boot, 0);
        // The first receiver that answers BOOT_COMPLETED must be AutoStartReceiver.
        assertEquals(AutoStartReceiver.class.getName(), receivers.get(0).activityInfo.name);
        RuntimeEnvironment.getApplication().sendBroadcast(boot);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WelcomActivity.class.getName(), started.getComponent().getClassName());
        // FLAG_ACTIVITY_NEW_TASK is needed because the receiver starts an activity from a context
        // that is not an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
