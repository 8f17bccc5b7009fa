/*
 * Tests the CPR exam screen end to end. openExamFor logs in, sets the course ids and unit, opens
 * ExamActivity and picks a student from StudentListForExamActivity, returning that result by hand.
 * connect taps the connect row and scans the manikin's serial. Readings come from a scripted
 * Bluetooth manikin or from form posts to the server's GPRS endpoints. Assertions read the info
 * cells, the grade and the results the server stored under keys such as "1/101/cpr". Further tests
 * cover restoring the screen on reopening, holding back an unsigned exam, retests, a device
 * without BLE and the order of students without a group id.
 */
package com.alsator.RedCrossPad;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alsator.RedCrossPad.activity.ExamActivity;
import com.alsator.RedCrossPad.activity.NoHardActivity;
import com.alsator.RedCrossPad.activity.StudentListForExamActivity;
import com.alsator.RedCrossPad.tools.SPU;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExamTest extends AppTest {
    /**
     * Fixed frame strings, passed whole to TrainingTest.manikin in the order a test lists them.
     */
    static final String BLOW = "F5F510" + "1111" + "010A08500101000258" + "01900A3200";
    static final String PRESS = "F5F510" + "1112" + "6E001E0019530203010002010000";
    static final String CYCLES_OK = "F5F510" + "1113" + "0000000000000000000000000000";
    static final String CYCLES_END = "F5F510" + "1114" + "0000000000000000000000000000";

    /**
     * exam and page are set only by openExamFor, so connect, info and grade must run after it.
     */
    private ExamActivity exam;
    private View page;

    /** The exam screen with a student picked from its list. */
    private void openExamFor(String name) {
        logIn("teacher", "123456");
        // The course ids and SPU.unitId are set before launch, so the exam screen starts with
        // course 1, second course 2 and unit 2.
        SPU.setCourseId(RuntimeEnvironment.getApplication(), 1);
        SPU.setSecondCourseId(RuntimeEnvironment.getApplication(), 2);
        SPU.unitId = 2;
        exam = launch(ExamActivity.class, new Intent());
        assertEquals("心肺复苏考试", ((TextView) exam.findViewById(R.id.tv_title)).getText().toString());
        page = TrainingTest.page(exam).getView();
        click(page.findViewById(R.id.part_1));
        Intent pick = shadowOf(exam).getNextStartedActivity();
        StudentListForExamActivity students = launch(StudentListForExamActivity.class, pick);
        ExpandableListView groups = students.findViewById(R.id.rv);
        // Both groups are expanded once they load, so every student row exists as a child before
        // row searches it by name.
        waitFor(() -> groups.getExpandableListAdapter().getGroupCount() == 2);
        groups.expandGroup(0);
        groups.expandGroup(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(row(groups, name).findViewById(R.id.ll_item));
        // The pick's result code and intent are handed back to the exam screen, which then shows
        // the picked name.
        shadowOf(exam).receiveResult(pick, shadowOf(students).getResultCode(), shadowOf(students).getResultIntent());
        assertEquals(name, ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
    }

    private void connect() {
        click(page.findViewById(R.id.ll_connect_device));
        TrainingTest.scan(TrainingTest.SERIAL);
        // The operate control appears once the device is connected; the serial is shown and the
        // connect row is hidden.
        waitFor(() -> page.findViewById(R.id.tv_ope).getVisibility() == View.VISIBLE);
        assertEquals(TrainingTest.SERIAL, ((TextView) page.findViewById(R.id.tv_serial)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.ll_connect_device).getVisibility());
    }

    private String info(int index) {
        View info = page.findViewById(R.id.ll_info);
        // Resolves the id by name at runtime; for example, info(12) reads the view with id tv_12
        // inside ll_info.
        return ((TextView) info.findViewById(info.getResources().getIdentifier("tv_" + index, "id", info.getContext().getPackageName()))).getText().toString();
    }

    private String grade() {
        return ((TextView) page.findViewById(R.id.tv_grade)).getText().toString();
    }

    private JsonObject gprs() throws Exception {
        // Reads the figures the server holds for this serial, with userId 0, as a JSON object; the
        // response is closed by try-with-resources.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + server.port()
                + "/JKMarket/rest/gprs/getGprsInfo.json?userId=0&deviceNo=" + TrainingTest.SERIAL).build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void aManikinsFramesAreCountedAndTheSignedExamIsSubmitted() throws Exception {
        // Two scripted lines for the manikin's address: one sends a single frame, and the other
        // sends the frames that a connected run produces.
        TrainingTest.manikin(TrainingTest.MAC + " 3 " + TrainingTest.frame("0003") + "\n"
                + TrainingTest.MAC + " 0 " + BLOW + " " + PRESS + " F5F51011 " + CYCLES_OK + " " + CYCLES_END);
        // Ten values are posted to mp.json before the exam opens.
        postReadings("mp.json", new FormBody.Builder().add("no", TrainingTest.SERIAL).add("mpdata", "1,2,3,4,5,6,7,8,9,10").build());
        openExamFor("李四");
        connect();
        click(page.findViewById(R.id.tv_ope));
        waitFor(() -> page.findViewById(R.id.ll_buttons).getVisibility() == View.VISIBLE);
        assertEquals("600", info(1));
        assertEquals("110", info(12));
        assertEquals("23", grade());
        assertTrue(((RadioButton) page.findViewById(R.id.rb_9_1)).isChecked());
        assertFalse(TrainingTest.page(exam).getChildFragmentManager().getFragments().isEmpty());

        // a cell of the table marked by hand
        View table = page.findViewById(R.id.ll_table);
        // Marking this table cell by hand lowers the grade from 23 to 22.
        click(table.findViewById(R.id.ll_2_1));
        assertEquals("22", grade());

        // the end zeroes the device's GPRS figures (the code never shows this button)
        assertEquals(1, gprs().get("blowAirway").getAsInt());
        click(page.findViewById(R.id.bt_finish));
        waitFor(() -> {
            try {
                return gprs().get("blowAirway").getAsInt() == 0 && gprs().get("cycleData").getAsJsonArray().size() == 1;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        // the unsigned exam is not sent
        click(page.findViewById(R.id.bt_update));
        // A fixed 500 ms wait and one idle replace waitFor here, because the check is that nothing
        // arrives.
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(server.results.isEmpty());

        // A fresh exam screen restores the student's name and the device serial from the unsent
        // exam.
        ExamActivity reopened = launch(ExamActivity.class, new Intent());
        View restored = TrainingTest.page(reopened).getView();
        assertEquals("李四", ((TextView) restored.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(TrainingTest.SERIAL, ((TextView) restored.findViewById(R.id.tv_serial)).getText().toString());

        sign(page.findViewById(R.id.iv_sign));
        click(page.findViewById(R.id.bt_update));
        // Once signed, the exam is stored under "1/102/cpr". p12 carries the 600 shown in info(1),
        // and point carries the hand-adjusted 22.
        waitFor(() -> server.results.containsKey("1/102/cpr"));
        JsonObject sent = server.results.get("1/102/cpr");
        assertEquals("600", sent.get("p12").getAsString());
        assertEquals(22, sent.get("point").getAsInt());
        assertTrue(sent.get("signName").getAsString().startsWith("/upload/"));
        // After upload the page resets to its connect state with an empty grade, and a new screen
        // shows the student pick (part_1) again.
        waitFor(() -> page.findViewById(R.id.ll_connect_device).getVisibility() == View.VISIBLE);
        assertEquals("", grade());

        ExamActivity afterSubmit = launch(ExamActivity.class, new Intent());
        assertEquals(View.VISIBLE, TrainingTest.page(afterSubmit).getView().findViewById(R.id.part_1).getVisibility());

    }

    /** What the manikin's GPRS module posts at the end of a test: its press figures, then its cycles. */
    private void gprsTest(int pressDepth, String cyclePresses) throws Exception {
        // The press figures are posted first, with pressDepth as the first value, and the cycles
        // after them. Series b to e are all zeros and cf is 1.
        postReadings("mp_t.json", new FormBody.Builder().add("no", TrainingTest.SERIAL)
                .add("mpdata", pressDepth + ",110,30,25,83,2,3,1,0,2,1,30:2").build());
        postReadings("cycle.json", new FormBody.Builder().add("no", TrainingTest.SERIAL)
                .add("a", cyclePresses).add("b", "0,0,0,0,0").add("c", "0,0,0,0,0").add("d", "0,0,0,0,0")
                .add("e", "0,0,0,0,0").add("cf", "1").build());
    }

    /** 张三's exam on the GPRS manikin, its first test counted. */
    private void firstGprsTestCounted() throws Exception {
        // Only the single-frame line is scripted, so the counted figures come from the GPRS posts.
        TrainingTest.manikin(TrainingTest.MAC + " 3 " + TrainingTest.frame("0003"));
        openExamFor("张三");
        connect();
        gprsTest(45, "1,1,1,0,0");
        waitFor(() -> page.findViewById(R.id.ll_buttons).getVisibility() == View.VISIBLE);
    }

    @Test
    public void eachGprsExamOnOneManikinCountsOnlyItsOwnReadings() throws Exception {
        firstGprsTestCounted();
        // A pressDepth of 45 shows in info(11) and yields grade 23, with rb_9_2 checked.
        assertEquals("45", info(11));
        assertEquals("23", grade());
        assertTrue(((RadioButton) page.findViewById(R.id.rb_9_2)).isChecked());

        // Retest clears the grade and info(11) and hides the buttons until a new test is counted.
        click(page.findViewById(R.id.bt_again));
        assertEquals("", grade());
        assertEquals("", info(11));
        waitFor(() -> page.findViewById(R.id.ll_buttons).getVisibility() == View.GONE);
        // the first polls after the manikin is bound again find no finished test
        long polled = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > polled);
        assertEquals(View.GONE, page.findViewById(R.id.ll_buttons).getVisibility());
        assertEquals("", grade());

        // Only the second test's readings (52) are counted; they show in info(11) and are uploaded
        // as p21 under "1/101/cpr".
        gprsTest(52, "30,30,30,30,30");
        waitFor(() -> page.findViewById(R.id.ll_buttons).getVisibility() == View.VISIBLE);
        assertEquals("52", info(11));
        sign(page.findViewById(R.id.iv_sign));
        click(page.findViewById(R.id.bt_update));
        waitFor(() -> server.results.containsKey("1/101/cpr"));
        assertEquals("52", server.results.get("1/101/cpr").get("p21").getAsString());
    }

    @Test
    public void aRetestWithBluetoothOffLeavesNothingToUpload() throws Exception {
        firstGprsTestCounted();
        // With Bluetooth switched off, a retest leaves the buttons hidden.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        click(page.findViewById(R.id.bt_again));
        assertEquals(View.GONE, page.findViewById(R.id.ll_buttons).getVisibility());
    }

    @Test
    public void withoutBleTheExamScreenClosesAndEnds() {
        logIn("teacher", "123456");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, false);
        // Built directly rather than through launch, so this controller is paused, stopped and
        // destroyed here rather than in stopServer's cleanup.
        ActivityController<ExamActivity> closed = Robolectric.buildActivity(ExamActivity.class).setup();
        assertTrue(closed.get().isFinishing());
        closed.pause().stop().destroy();
    }

    @Test
    public void studentsWithoutAGroupIdAreListedInGroupIdOrder() throws Exception {
        // The pairs are applied in order, and String.replace changes every occurrence of each
        // text; after the change the students load as a single group.
        serveDataWith("\"groupid\": \"A1\"", "\"groupid\": \"A\"", "\"groupid\": \"A2\"", "\"groupid\": null",
                "\"groupid\": \"B1\"", "\"groupid\": null");
        logIn("teacher", "123456");
        SPU.setCourseId(RuntimeEnvironment.getApplication(), 1);
        SPU.setSecondCourseId(RuntimeEnvironment.getApplication(), 2);
        SPU.unitId = 2;
        // Both list screens get the same extras (NO_HARD 2 and a course name) and must show the
        // same order.
        for (Class<? extends Activity> screen : Arrays.asList(StudentListForExamActivity.class, NoHardActivity.class)) {
            Activity students = launch(screen, new Intent().putExtra(NoHardActivity.NO_HARD, 2)
                    .putExtra(NoHardActivity.COURSE_NAME, "心肺复苏"));
            ExpandableListView groups = students.findViewById(R.id.rv);
            waitFor(() -> groups.getExpandableListAdapter().getGroupCount() == 1);
            groups.expandGroup(0);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            String shown = text(groups);
            assertTrue(shown, shown.indexOf("李四") < shown.indexOf("王五") && shown.indexOf("王五") < shown.indexOf("张三"));
        }
    }
}
