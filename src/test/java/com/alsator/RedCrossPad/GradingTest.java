/*
 * Robolectric tests that drive grading for the first course: the grading list of one exam item,
 * the scoring screen each item opens, and the JSON that reaches the server. Each test calls
 * grading to log in, set the shared course and item ids, and open the list with both groups
 * expanded. grade then taps a student and follows to the screen that the tap started. Scores are
 * set by taps, by pick on a screen's number-picker pop-up (read through reflection), and by
 * signAndSubmit, after which result reads back what the screen sent, keyed by course 1, student id
 * and sheet kind.
 */
package com.alsator.RedCrossPad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alsator.RedCrossPad.activity.CPRGradeActivity;
import com.alsator.RedCrossPad.activity.GradeActivity;
import com.alsator.RedCrossPad.activity.HeartBackActivity;
import com.alsator.RedCrossPad.activity.TraumaActivity;
import com.alsator.RedCrossPad.activity.courses.HeartBackActivity1;
import com.alsator.RedCrossPad.activity.courses.HeartBackActivity2;
import com.alsator.RedCrossPad.activity.courses.OpeCommonExamActivity1;
import com.alsator.RedCrossPad.activity.courses.TeachAbilityActivity;
import com.alsator.RedCrossPad.activity.courses.TeachCheckActivity;
import com.alsator.RedCrossPad.dto.StudentExamDTO;
import com.alsator.RedCrossPad.tools.CacheUtil;
import com.alsator.RedCrossPad.tools.SPU;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The results the server records tie each student to an id: 张三 is 101, 李四 is 102 and 王五 is 103.
 */
public class GradingTest extends AppTest {

    /** The grading list of exam item `item` of the first course, its groups open. */
    private static GradeActivity grading(int item) {
        // Every call logs in again and fixes the course id at 1, which is why every result key
        // starts with "1/".
        logIn("teacher", "123456");
        SPU.setCourseId(RuntimeEnvironment.getApplication(), 1);
        // The item number is stored twice, in preferences and in the static SPU.unitId, and both
        // are set to the same value before the list starts.
        SPU.setSecondCourseId(RuntimeEnvironment.getApplication(), item);
        SPU.unitId = item;
        GradeActivity grading = launch(GradeActivity.class, new Intent());
        ExpandableListView groups = grading.findViewById(R.id.rv);
        // Expanding has to wait until both groups are loaded, or there would be no group at
        // positions 0 and 1 to open.
        waitFor(() -> groups.getExpandableListAdapter().getGroupCount() == 2);
        groups.expandGroup(0);
        groups.expandGroup(1);
        // Running the main looper's pending work lets the expanded children be laid out, so
        // student() can find their rows.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return grading;
    }

    private static View student(GradeActivity grading, String name) {
        return row(grading.findViewById(R.id.rv), name);
    }

    /** Taps a student and starts the screen that the list opens for it. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T grade(GradeActivity grading, String name, Class<T> screen) {
        // The tap goes to the row's ll_item view rather than the row itself; follow then starts
        // the activity the list asked for and returns it as the requested screen type.
        click(student(grading, name).findViewById(R.id.ll_item));
        return follow(grading, screen);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Picks row `row` on a number picker window that a screen keeps in `field`. */
    private static void pick(Object screen, String field, int row) {
        // The pop-up is a private field of each screen, so it is read by name; callers pass
        // mSetNumWindow or, for one sheet, mSetNum4Window.
        View content = ((PopupWindow) ReflectionHelpers.getField(screen, field)).getContentView();
        View picker = content.findViewById(R.id.id_num);
        // Giving the picker a fixed 400×240 size and layout makes the touch coordinates below fall
        // on known rows; an unmeasured view has no height to scroll in.
        picker.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 400, 240);
        // a row is the text size (40px) plus 4 high, with the 10px split between rows
        long t = android.os.SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 200, 0));
        // The drag starts at the picker's centre and moves up 54 pixels per row, so for row 10 the
        // finger ends at y = 200 − 540 = −340, while row 0 is a tap with no movement.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 200 - 54 * row, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, 200 - 54 * row, 0));
        picker.draw(new Canvas(Bitmap.createBitmap(400, 240, Bitmap.Config.ARGB_8888)));
        click(content.findViewById(R.id.iv_complete));
    }

    /** Signs a sheet and submits it; its button then says it was submitted. */
    private static void signAndSubmit(View sheet) {
        // The signature has to come first because the sheets answer an unsigned commit with a
        // toast and send nothing; waiting on the button text covers the asynchronous reply.
        sign(sheet.findViewById(R.id.iv_sign));
        click(sheet.findViewById(R.id.bt_commit));
        waitFor(() -> "已提交".equals(text(sheet, R.id.bt_commit)));
    }

    private JsonObject result(int student, String kind) {
        // Reads what the server recorded under "1/<student id>/<sheet kind>", for example
        // "1/102/cpr" for 李四's CPR sheet.
        return server.results.get("1/" + student + "/" + kind);
    }

    @Test
    public void theListOpensEachItemsScreenAndGradesPassOrFailInADialog() {
        // Pairs each exam item number with the screen a tapped row must start; item 4 is left out
        // because it grades in a dialog, which is tested below.
        Object[][] screens = {{3, TraumaActivity.class}, {6, HeartBackActivity.class}, {7, HeartBackActivity1.class},
                {8, HeartBackActivity2.class}, {9, TeachCheckActivity.class}, {10, TeachAbilityActivity.class},
                {11, OpeCommonExamActivity1.class}, {2, CPRGradeActivity.class}};
        for (Object[] screen : screens) {
            GradeActivity grading = grading((Integer) screen[0]);
            click(student(grading, "张三").findViewById(R.id.ll_item));
            // Only the started intent is checked, not a running screen: its target class must
            // match, and so must the StudentExamDTO passed under GRADE_DTO, which names the tapped
            // student.
            Intent opened = shadowOf(grading).getNextStartedActivity();
            assertEquals(((Class<?>) screen[1]).getName(), opened.getComponent().getClassName());
            assertEquals("张三", ((StudentExamDTO) opened.getSerializableExtra(GradeActivity.GRADE_DTO)).getName());
        }
        // For item 2 the list's own title is the CPR one.
        assertEquals("心肺复苏", text(grading(2), R.id.tv_title));

        GradeActivity grading = grading(4);
        assertEquals("急症处理", text(grading, R.id.tv_title));
        click(student(grading, "李四").findViewById(R.id.ll_item));
        Dialog result = dialog();
        assertEquals("李四", ((TextView) result.findViewById(R.id.tv_name)).getText().toString());
        // In the dialog, rb_1_2 marks a pass and rb_1_1 a fail; once the update succeeds, the row
        // shows 已通过 or 未通过.
        click(result.findViewById(R.id.rb_1_2));
        click(result.findViewById(R.id.bt_confirm));
        waitFor(() -> "修改成功".equals(toast()));
        waitFor(() -> text(student(grading, "李四")).contains("已通过"));

        click(student(grading, "王五").findViewById(R.id.ll_item));
        click(dialog().findViewById(R.id.rb_1_1));
        click(dialog().findViewById(R.id.bt_confirm));
        waitFor(() -> text(student(grading, "王五")).contains("未通过"));
    }

    @Test
    public void cprIsScoredByHandAndTheSignedSheetIsSubmitted() {
        GradeActivity grading = grading(2);
        CPRGradeActivity cpr = grade(grading, "李四", CPRGradeActivity.class);
        assertEquals("姓名：李四", text(cpr, R.id.tv_name));

        // Traced from a fresh sheet: tapping ll_5_1 gives 22.0, rb_1_2 takes off 1 point for 21.0,
        // and two taps on ll_6_1 set tv_2_1 to 0.5 and the total to 20.5, which still passes.
        click(cpr.findViewById(R.id.ll_5_1));
        assertEquals("22.0", text(cpr, R.id.tv_grade));
        click(cpr.findViewById(R.id.rb_1_2));
        assertEquals("21.0", text(cpr, R.id.tv_grade));
        click(cpr.findViewById(R.id.ll_6_1));
        click(cpr.findViewById(R.id.ll_6_1));
        assertEquals("0.5", text(cpr, R.id.tv_2_1));
        assertEquals("20.5", text(cpr, R.id.tv_grade));
        assertEquals("已通过", text(cpr, R.id.tv_result));

        // a row with fewer than three good items fails the sheet whatever the score
        click(cpr.findViewById(R.id.ll_3_1));
        click(cpr.findViewById(R.id.ll_3_2));
        click(cpr.findViewById(R.id.ll_3_3));
        assertEquals("未通过", text(cpr, R.id.tv_result));
        // Failing that row also checks rb_9_2, and tapping ll_3_3 again brings the pass back.
        assertTrue(((RadioButton) cpr.findViewById(R.id.rb_9_2)).isChecked());
        click(cpr.findViewById(R.id.ll_3_3));
        assertEquals("已通过", text(cpr, R.id.tv_result));
        // and so does a score under 16 with every row good
        for (int i = 2; i <= 6; i++) click(cpr.findViewById(cpr.getResources().getIdentifier("rb_" + i + "_2", "id", cpr.getPackageName())));
        // With rb_2_2 to rb_6_2 found by name and tapped, these two taps bring the total to 13.5;
        // that is below 16, so the sheet fails and rb_9_1 becomes the checked button.
        click(cpr.findViewById(R.id.tv_8_6));
        click(cpr.findViewById(R.id.tv_9_6));
        assertEquals("13.5", text(cpr, R.id.tv_grade));
        assertTrue(((RadioButton) cpr.findViewById(R.id.rb_9_1)).isChecked());
        assertEquals("未通过", text(cpr, R.id.tv_result));

        // A commit without a signature only toasts. After signing, the screen sends and finishes,
        // so the wait is on isFinishing.
        click(cpr.findViewById(R.id.bt_commit));
        assertEquals("请提交签名", toast());
        sign(cpr.findViewById(R.id.iv_sign));
        click(cpr.findViewById(R.id.bt_commit));
        waitFor(cpr::isFinishing);
        assertEquals("提交成功", toast());
        // These asserts pin the field values that the taps above produce on 李四's sheet; state
        // false matches the 未通过 result.
        JsonObject sent = result(102, "cpr");
        assertEquals("0", sent.get("p01").getAsString());
        assertEquals("0", sent.get("p212").getAsString());
        assertEquals("1,1,1,1,1,1", sent.get("p31").getAsString());
        assertEquals("0.5,1.0,1.0,1.0,1.0,4.5", sent.get("p36").getAsString());
        assertEquals("0,0,1,1,1,1", sent.get("p33").getAsString());
        assertEquals("0", sent.get("p42").getAsString());
        assertFalse(sent.get("state").getAsBoolean());

        // The return to the list is simulated by delivering a cancelled result for the CPR intent;
        // the row is still refreshed to 未通过.
        shadowOf(grading).receiveResult(cpr.getIntent(), Activity.RESULT_CANCELED, null);
        waitFor(() -> text(student(grading, "李四")).contains("未通过"));

        // a sheet left at full marks sends its full rows
        CPRGradeActivity full = grade(grading, "张三", CPRGradeActivity.class);
        sign(full.findViewById(R.id.iv_sign));
        click(full.findViewById(R.id.bt_commit));
        waitFor(full::isFinishing);
        // 张三's untouched sheet sends p36 as five 1.0 entries and a last entry of 5.0, where 李四's
        // sheet had 4.5, and state is true.
        assertEquals("1,1,1,1,1,1", result(101, "cpr").get("p31").getAsString());
        assertEquals("1.0,1.0,1.0,1.0,1.0,5.0", result(101, "cpr").get("p36").getAsString());
        assertTrue(result(101, "cpr").get("state").getAsBoolean());
    }

    @Test
    public void traumaTabsFollowTheStateAndEachSheetIsSubmitted() {
        GradeActivity grading = grading(3);
        TraumaActivity trauma = grade(grading, "张三", TraumaActivity.class);
        // The pager holds two fragments: the first is sent as outsideblood and the second as
        // fracture.
        waitFor(() -> trauma.getSupportFragmentManager().getFragments().size() == 2);
        assertTrue(text(trauma.findViewById(R.id.tl)).contains("外出血救护"));
        View blood = trauma.getSupportFragmentManager().getFragments().get(0).getView();
        View fracture = trauma.getSupportFragmentManager().getFragments().get(1).getView();

        // Two taps on ll_8 take that item to 0.5 and the sheet to 8.5, still a pass. One tap on
        // ll_6 fails the sheet, and a second tap undoes it.
        click(blood.findViewById(R.id.ll_8));
        click(blood.findViewById(R.id.ll_8));
        assertEquals("0.5", text(blood, R.id.tv_8));
        assertEquals("8.5", text(blood, R.id.tv_grade));
        assertEquals("通过", text(blood, R.id.tv_result));
        click(blood.findViewById(R.id.ll_6));
        assertEquals("未通过", text(blood, R.id.tv_result));
        click(blood.findViewById(R.id.ll_6));
        // Committing before signing is refused with a toast.
        click(blood.findViewById(R.id.bt_commit));
        assertEquals("请先签名", toast());
        signAndSubmit(blood);
        // While the fracture sheet is still open, the screen's bt button reads 未考试.
        assertTrue(result(101, "outsideblood").get("state").getAsBoolean());
        waitFor(() -> "未考试".equals(text(trauma, R.id.bt)));

        // ll_1 to ll_5 are found by name; tapping all five leaves 5 points, a fail, and tapping
        // ll_1 and ll_2 again brings the sheet back to a pass.
        for (int i : new int[]{1, 2, 3, 4, 5}) {
            click(fracture.findViewById(fracture.getResources().getIdentifier("ll_" + i, "id", trauma.getPackageName())));
        }
        assertEquals("5", text(fracture, R.id.tv_grade));
        assertEquals("未通过", text(fracture, R.id.tv_result));
        click(fracture.findViewById(R.id.ll_1));
        click(fracture.findViewById(R.id.ll_2));
        assertEquals("通过", text(fracture, R.id.tv_result));
        sign(fracture.findViewById(R.id.iv_sign));
        click(fracture.findViewById(R.id.bt_commit));
        // Once the second sheet is in, bt reads 已通过, and the fracture result carries p11 as 1.
        waitFor(() -> "已通过".equals(text(trauma, R.id.bt)));
        assertEquals("1", result(101, "fracture").get("p11").getAsString());

        // an untouched sheet sends the full 10 points
        TraumaActivity other = grade(grading, "李四", TraumaActivity.class);
        waitFor(() -> other.getSupportFragmentManager().getFragments().size() == 2);
        View untouched = other.getSupportFragmentManager().getFragments().get(1).getView();
        signAndSubmit(untouched);
        // point arrives as the integer 10.
        assertEquals(10, result(102, "fracture").get("point").getAsInt());

        // Relaunching with 张三's intent after both of his sheets were sent gives a pager with no
        // pages; the wait first needs the pager and its adapter to exist.
        TraumaActivity done = launch(TraumaActivity.class, trauma.getIntent());
        waitFor(() -> done.findViewById(R.id.vp) != null && ((android.support.v4.view.ViewPager) done.findViewById(R.id.vp)).getAdapter() != null);
        assertEquals(0, ((android.support.v4.view.ViewPager) done.findViewById(R.id.vp)).getAdapter().getCount());
    }

    @Test
    public void aTrialLessonIsScoredPartByPartUpToEachMaximum() {
        // Item 6 is graded here for 王五 (103).
        HeartBackActivity trial = grade(grading(6), "王五", HeartBackActivity.class);
        click(trial.findViewById(R.id.ll_1));
        // Each ll_n opens the same mSetNumWindow, and the picked row becomes that part's score;
        // picking 10 for part 1 leaves the total in tv_7 at 100.
        pick(trial, "mSetNumWindow", 10);
        assertEquals("10", text(trial, R.id.tv_1));
        assertEquals("100", text(trial, R.id.tv_7));
        click(trial.findViewById(R.id.ll_2));
        // Picking 0 for part 2 lowers the total by 20 to 80, still a pass; picking 9 for part 3
        // lowers it by 11 more to 69, a fail.
        pick(trial, "mSetNumWindow", 0);
        assertEquals("80", text(trial, R.id.tv_7));
        assertEquals("通过", text(trial, R.id.tv_result));
        click(trial.findViewById(R.id.ll_3));
        pick(trial, "mSetNumWindow", 9);
        assertEquals("69", text(trial, R.id.tv_7));
        assertEquals("未通过", text(trial, R.id.tv_result));

        click(trial.findViewById(R.id.bt_commit));
        assertEquals("请先签名", toast());
        signAndSubmit(trial.getWindow().getDecorView());
        assertEquals("未通过", text(trial, R.id.bt));
        // shadowOf reports which resource the background came from; after this submit it must be
        // no_hard_background_gray.
        assertEquals(R.drawable.no_hard_background_gray, shadowOf(trial.findViewById(R.id.bt).getBackground()).getCreatedFromResId());
        // The sheet sends p2 as 0 and point as 69.
        assertEquals("0", result(103, "trial").get("p2").getAsString());
        assertEquals(69, result(103, "trial").get("point").getAsInt());
    }

    @Test
    public void theCprTeachingSheetsScoreInHalfStepsAndKeyItemsDecide() {
        // CacheUtil.TYPE is static and is set before each screen opens: 0 for the first sheet, 1
        // for the second.
        CacheUtil.TYPE = 0;
        HeartBackActivity1 first = grade(grading(7), "李四", HeartBackActivity1.class);
        click(first.findViewById(R.id.tv_4));
        // On this picker, row 44 shows as 22, so each row is half a point; that gives a total of
        // 86.0 and a pass.
        pick(first, "mSetNumWindow", 44);
        assertEquals("22", text(first, R.id.tv_4));
        assertEquals("86.0", text(first, R.id.tv_grade));
        assertEquals("通过", text(first, R.id.tv_result));
        click(first.findViewById(R.id.tv_2));
        // tv_2 uses mSetNum4Window instead. Row 5 shows 2.0, and that item alone turns the sheet
        // to 未通过.
        pick(first, "mSetNum4Window", 5);
        assertEquals("2.0", text(first, R.id.tv_2));
        assertEquals("未通过", text(first, R.id.tv_result));
        signAndSubmit(first.getWindow().getDecorView());
        // p15 carries the 22.0 picked for tv_4.
        assertEquals("22.0", result(102, "heart1").get("p15").getAsString());

        CacheUtil.TYPE = 1;
        HeartBackActivity2 second = grade(grading(8), "李四", HeartBackActivity2.class);
        click(second.findViewById(R.id.tv_4));
        // On the second sheet, row 54 on tv_4 gives 91.0 and a pass, while row 53, one row lower,
        // fails.
        pick(second, "mSetNumWindow", 54);
        assertEquals("91.0", text(second, R.id.tv_grade));
        assertEquals("通过", text(second, R.id.tv_result));
        click(second.findViewById(R.id.tv_4));
        pick(second, "mSetNumWindow", 53);
        assertEquals("未通过", text(second, R.id.tv_result));
        click(second.findViewById(R.id.bt_commit));
        assertEquals("请先签名", toast());
        signAndSubmit(second.getWindow().getDecorView());
        // state false follows the 未通过 result, and p25 is 5.0.
        assertFalse(result(102, "heart2").get("state").getAsBoolean());
        assertEquals("5.0", result(102, "heart2").get("p25").getAsString());
    }

    @Test
    public void teachingIsCheckedAgainstEightyPointsAndAbilityNeedsItsTexts() {
        TeachCheckActivity check = grade(grading(9), "张三", TeachCheckActivity.class);
        click(check.findViewById(R.id.tv_4));
        // In turn: tv_4 row 20 gives 95.0, tv_0 row 10 gives 90.0, and tv_2 row 1 gives 80.5,
        // which passes against 80. tv_1 row 8 then fails the sheet.
        pick(check, "mSetNumWindow", 20);
        assertEquals("95.0", text(check, R.id.tv_grade));
        click(check.findViewById(R.id.tv_0));
        pick(check, "mSetNumWindow", 10);
        assertEquals("90.0", text(check, R.id.tv_grade));
        click(check.findViewById(R.id.tv_2));
        pick(check, "mSetNumWindow", 1);
        assertEquals("80.5", text(check, R.id.tv_grade));
        assertEquals("通过", text(check, R.id.tv_result));
        click(check.findViewById(R.id.tv_1));
        pick(check, "mSetNumWindow", 8);
        assertEquals("未通过", text(check, R.id.tv_result));
        signAndSubmit(check.getWindow().getDecorView());
        // p51 is sent as 10.0.
        assertEquals("10.0", result(101, "teachcheck").get("p51").getAsString());

        TeachAbilityActivity ability = grade(grading(10), "张三", TeachAbilityActivity.class);
        click(ability.findViewById(R.id.tv_6));
        // On the ability sheet, tv_6 row 8 brings tv_total to 94.0.
        pick(ability, "mSetNumWindow", 8);
        assertEquals("94.0", text(ability, R.id.tv_total));
        assertEquals("通过", text(ability, R.id.tv_result));
        click(ability.findViewById(R.id.bt_commit));
        assertEquals("请先签名", toast());
        // Commit checks run in order: the signature, then et_content, then et_issue, each with its
        // own toast. The button turns to 已提交 only once all three are filled.
        sign(ability.findViewById(R.id.iv_sign));
        click(ability.findViewById(R.id.bt_commit));
        assertEquals("请输入授课内容", toast());
        ((EditText) ability.findViewById(R.id.et_content)).setText("心肺复苏");
        click(ability.findViewById(R.id.bt_commit));
        assertEquals("请输入您的意见与建议", toast());
        ((EditText) ability.findViewById(R.id.et_issue)).setText("讲解清楚");
        click(ability.findViewById(R.id.bt_commit));
        waitFor(() -> "已提交".equals(text(ability, R.id.bt_commit)));
        // et_content is sent as sknr and et_issue as content; p31 is 4.0.
        JsonObject sent = result(101, "ability");
        assertEquals("心肺复苏", sent.get("sknr").getAsString());
        assertEquals("讲解清楚", sent.get("content").getAsString());
        assertEquals("4.0", sent.get("p31").getAsString());
    }

    @Test
    public void theOperationExamSendsItsChoiceCourseAndSignatureImage() {
        OpeCommonExamActivity1 exam = grade(grading(11), "王五", OpeCommonExamActivity1.class);
        // iv_3 fails the sheet and iv_1 makes it pass again.
        click(exam.findViewById(R.id.iv_3));
        assertEquals("未通过", text(exam, R.id.tv_result));
        click(exam.findViewById(R.id.iv_1));
        assertEquals("通过", text(exam, R.id.tv_result));
        click(exam.findViewById(R.id.bt_commit));
        assertEquals("请先签名", toast());
        sign(exam.findViewById(R.id.iv_sign));
        click(exam.findViewById(R.id.bt_commit));
        // On this screen et_issue holds the course name, which is asked for after the signature.
        assertEquals("请输入课程名", toast());
        ((EditText) exam.findViewById(R.id.et_issue)).setText("心肺复苏");
        click(exam.findViewById(R.id.bt_commit));
        waitFor(() -> "已提交".equals(text(exam, R.id.bt_commit)));
        assertEquals("已通过", text(exam, R.id.bt));
        // point is sent as 2, and signName holds the signature as Base64 that must decode to a
        // bitmap.
        JsonObject sent = result(103, "common");
        assertEquals(2, sent.get("point").getAsInt());
        assertEquals("心肺复苏", sent.get("sknr").getAsString());
        byte[] image = Base64.decode(sent.get("signName").getAsString(), Base64.DEFAULT);
        assertNotNull(BitmapFactory.decodeByteArray(image, 0, image.length));
    }
}
