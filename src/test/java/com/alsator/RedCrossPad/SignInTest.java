/*
 * Robolectric tests of signing people in: the course sign-in list, its four-digit search,
 * head-photo upload, ID-card reading over Bluetooth or USB OTG, and the student picker that
 * returns a choice. Helpers open the first course's sign-in list for students or teachers and
 * refresh it through the swipe layout's private listener. They fake a card reader: layCard writes
 * a card file and a photo into the reader folder, while pairBluetoothReader and attachOtgReader
 * register a device with Robolectric's shadows. Reader tests follow the DialogFragment tagged
 * "read" and use its title for progress and outcome.
 */
package com.alsator.RedCrossPad;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alsator.RedCrossPad.activity.ChooseActivity;
import com.alsator.RedCrossPad.activity.CurriculumActivity;
import com.alsator.RedCrossPad.activity.SignActivity;
import com.alsator.RedCrossPad.activity.StudentListActivity;
import com.alsator.RedCrossPad.dto.SignTrainDTO;
import com.alsator.RedCrossPad.dto.StudentExamDTO;
import com.alsator.RedCrossPad.tools.MyImageLoad;
import com.alsator.RedCrossPad.tools.SPU;
import com.huashi.otg.sdk.HSIDCardInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends AppTest {

    /** The sign-in list of the first course, for students (1) or teachers (2). */
    private SignActivity openSignIn(int signType) {
        // The course is picked by name; on the menu, rb_0_2 switches to teachers before iv_sign
        // opens the list, and the method returns only once at least one row is loaded.
        CurriculumActivity courses = logIn("teacher", "123456");
        click(row(courses.findViewById(R.id.rv), "救护员培训班"));
        ChooseActivity menu = follow(courses, ChooseActivity.class);
        if (signType == 2) click(menu.findViewById(R.id.rb_0_2));
        click(menu.findViewById(R.id.iv_sign));
        SignActivity sign = follow(menu, SignActivity.class);
        waitFor(() -> list(sign).getAdapter().getItemCount() > 0);
        return sign;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv);
    }

    private static void pullToRefresh(Activity activity) throws Exception {
        // The refresh listener sits in SwipeRefreshLayout's private mListener field, so it is read
        // by reflection and called the way a pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.srl))).onRefresh();
    }

    private static void search(Activity activity, String digits) {
        ((EditText) activity.findViewById(R.id.et_idcard)).setText(digits);
        // Setting the text does nothing by itself; the search runs on the tv_search tap.
        click(activity.findViewById(R.id.tv_search));
    }

    @Test
    public void theSignInListShowsTheCourseAndItsStudentsOrTeachers() throws Exception {
        SignActivity sign = openSignIn(1);
        assertEquals("课程标题：救护员培训班", ((TextView) sign.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("类型：救护员", ((TextView) sign.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("结束时间：2099-12-31 18:00:00", ((TextView) sign.findViewById(R.id.tv_end_time)).getText().toString());
        // Three students are listed, and 张三 starts unsigned.
        assertEquals(3, list(sign).getAdapter().getItemCount());
        assertTrue(text(row(list(sign), "张三")).contains("未签到"));

        // signed elsewhere: the pulled list shows it
        click(row(list(sign), "李四").findViewById(R.id.tv_finish_test));
        waitFor(() -> "签到成功".equals(toast()));
        pullToRefresh(sign);
        waitFor(() -> text(row(list(sign), "李四")).contains("已签到"));

        // The teachers' list of the same course has two rows.
        SignActivity teachers = openSignIn(2);
        assertEquals(2, list(teachers).getAdapter().getItemCount());
        assertTrue(text(list(teachers)).contains("王老师") && text(list(teachers)).contains("赵老师"));
    }

    @Test
    public void searchTakesTheLastFourDigitsOnly() {
        SignActivity sign = openSignIn(1);
        // Fewer than four digits is refused. Four digits that match no one toast 查无此人 and leave
        // all three rows.
        search(sign, "123");
        assertEquals("只支持后四位检索", toast());
        search(sign, "9999");
        assertEquals("查无此人", toast());
        assertEquals(3, list(sign).getAdapter().getItemCount());

        search(sign, "1234");
        // 1234 matches 张三 and 王五, and tv_search turns into a cancel button; tapping it brings back
        // the full list and the 查询 label.
        waitFor(() -> list(sign).getChildCount() == 2);
        assertEquals("取消", ((TextView) sign.findViewById(R.id.tv_search)).getText().toString());
        assertTrue(text(list(sign)).contains("张三") && text(list(sign)).contains("王五"));

        click(sign.findViewById(R.id.tv_search));
        waitFor(() -> list(sign).getChildCount() == 3);
        assertEquals("查询", ((TextView) sign.findViewById(R.id.tv_search)).getText().toString());
    }

    @Test
    public void aRowSignsItsPersonInOnceAndThenShowsSigned() {
        SignActivity sign = openSignIn(1);
        click(row(list(sign), "张三").findViewById(R.id.tv_finish_test));
        waitFor(() -> text(row(list(sign), "张三")).contains("已签到"));
        assertEquals("签到成功", toast());

        // A second tap on a signed row does not sign again; it toasts that the student is already
        // signed.
        click(row(list(sign), "张三").findViewById(R.id.tv_finish_test));
        assertEquals("该学员已签到", toast());
    }

    @Test
    public void aPickedHeadPhotoIsCroppedUploadedAndShownFromTheServer() throws Exception {
        // A 40×30 PNG is written to the public Pictures folder and is offered as item 0 in the
        // picker dialog.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, "head.png"));

        SignActivity sign = openSignIn(1);
        click(row(list(sign), "李四").findViewById(R.id.iv_head));
        android.app.AlertDialog pick = (android.app.AlertDialog) dialog();
        ListView images = pick.getListView();
        assertEquals("head.png", images.getAdapter().getItem(0));
        // Picking the image sends the upload, which is done when the success toast shows.
        shadowOf(images).performItemClick(0);
        waitFor(() -> "上传成功".equals(toast()));
        // the refreshed row loads the photo from the server
        String photo = "http://127.0.0.1:" + server.port() + "/upload/";
        // The check goes through the image loader's memory cache: any key that starts with the
        // server's /upload/ URL counts, whatever the file name.
        waitFor(() -> MyImageLoad.imageLoader.getMemoryCache().keys().stream().anyMatch(key -> key.startsWith(photo)));
    }

    private static File readerFolder() {
        // The reader folder is wltlib under the app's external cache directory.
        return new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "wltlib");
    }

    /** Lays a card on the reader: its fields, and the photo the card holds. */
    private static void layCard(String name, String idNumber) throws Exception {
        File folder = readerFolder();
        folder.mkdirs();
        // A 20×25 BMP is written as the card photo, and the card file names it in its photo field.
        ImageIO.write(new BufferedImage(20, 25, BufferedImage.TYPE_INT_RGB), "bmp", new File(folder, "card.bmp"));
        try (OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(new File(folder, HSIDCardInfo.CARD_FILE)), StandardCharsets.UTF_8)) {
            // Fields are written as key=value lines in UTF-8; only name and idNumber vary between
            // tests.
            out.write("name=" + name + "\nsex=男\nnation=汉\nbirthday=19920202\naddress=北京\nidNumber=" + idNumber + "\nphoto=card.bmp\n");
        }
    }

    private static void pairBluetoothReader(int bondState) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // The device gets a fixed address, the CVR-100B name and the given bond state, and is set
        // as the only bonded device on an enabled adapter.
        BluetoothDevice reader = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(reader).setName("CVR-100B");
        shadowOf(reader).setBondState(bondState);
        shadowOf(adapter).setBondedDevices(Collections.singleton(reader));
    }

    private static void attachOtgReader() {
        UsbDevice reader = Shadow.newInstanceOf(UsbDevice.class);
        // The device path goes into the private mName field, and addOrUpdateUsbDevice registers
        // the device with permission granted.
        ReflectionHelpers.setField(reader, "mName", "/dev/bus/usb/001/002");
        shadowOf((UsbManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.USB_SERVICE))
                .addOrUpdateUsbDevice(reader, true);
    }

    private static TextView readerTitle(Activity activity) {
        // The reader dialog is in the framework FragmentManager, not the support one, under the
        // tag read.
        DialogFragment reader = (DialogFragment) activity.getFragmentManager().findFragmentByTag("read");
        return reader.getDialog().findViewById(R.id.tv_title);
    }

    @Test
    public void anIdCardOnTheBluetoothReaderSignsItsStudentIn() throws Exception {
        pairBluetoothReader(BluetoothDevice.BOND_BONDED);
        layCard("李四", "110101199202025678");
        SignActivity sign = openSignIn(1);
        click(sign.findViewById(R.id.tv_idcard_sign));
        // The confirm dialog's positive button starts reading for this course; on success the
        // title starts with 签到成功.
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> sign.getFragmentManager().findFragmentByTag("read") != null);
        waitFor(() -> readerTitle(sign).getText().toString().startsWith("签到成功"));

        // Closing the reader dialog with bt_cancel lets the list show 李四 as signed.
        click(readerTitle(sign).getRootView().findViewById(R.id.bt_cancel));
        waitFor(() -> text(row(list(sign), "李四")).contains("已签到"));
    }

    @Test
    public void aReaderWithNoCardWaitsAndOneThatFailsToConnectSaysSo() throws Exception {
        pairBluetoothReader(BluetoothDevice.BOND_BONDED);
        SignActivity sign = openSignIn(1);
        click(sign.findViewById(R.id.tv_idcard_sign));
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> sign.getFragmentManager().findFragmentByTag("read") != null);
        // With no card file laid, the title stays on the reading message.
        waitFor(() -> readerTitle(sign).getText().toString().equals("正在读取身份证，请稍候......"));
        click(readerTitle(sign).getRootView().findViewById(R.id.bt_cancel));

        // After pairing again with BOND_NONE, the next attempt ends with 阅读器连接失败.
        pairBluetoothReader(BluetoothDevice.BOND_NONE);
        click(sign.findViewById(R.id.tv_idcard_sign));
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> sign.getFragmentManager().findFragmentByTag("read") != null
                && readerTitle(sign).getText().toString().equals("阅读器连接失败"));
    }

    @Test
    public void anIdCardOnTheOtgReaderSignsInOutsideAnyCourse() throws Exception {
        attachOtgReader();
        layCard("孙六", "110101199505051111");
        CurriculumActivity courses = logIn("teacher", "123456");
        click(courses.findViewById(R.id.tv_sign));
        // From the course list's own tv_sign, the negative button reads a card outside any course;
        // the server records the sign-in under the ID number, and sign mode 2 is stored.
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        waitFor(() -> courses.getFragmentManager().findFragmentByTag("read") != null);
        waitFor(() -> readerTitle(courses).getText().toString().startsWith("签到成功"));
        assertEquals("孙六", server.commonSigns.get("110101199505051111"));
        assertEquals(2, SPU.getSignMode(courses));
    }

    @Test
    public void aCardReadOnACourseRowRegistersItsPersonInTheCourse() throws Exception {
        attachOtgReader();
        // Sign mode 2 is set beforehand. The positive button on a course row's tv_sign registers
        // the card's person in that course, shown as 报名成功.
        SPU.setSignMode(RuntimeEnvironment.getApplication(), 2);
        layCard("孙六", "110101199505051111");
        CurriculumActivity courses = logIn("teacher", "123456");
        click(row(courses.findViewById(R.id.rv), "救护员培训班").findViewById(R.id.tv_sign));
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> courses.getFragmentManager().findFragmentByTag("read") != null
                && readerTitle(courses).getText().toString().startsWith("报名成功"));
        click(readerTitle(courses).getRootView().findViewById(R.id.bt_cancel));

        click(row(courses.findViewById(R.id.rv), "救护员培训班"));
        ChooseActivity menu = follow(courses, ChooseActivity.class);
        click(menu.findViewById(R.id.iv_sign));
        SignActivity sign = follow(menu, SignActivity.class);
        // The new person then appears on that course's sign-in list.
        waitFor(() -> text(list(sign)).contains("孙六"));
    }

    @Test
    public void aPickedStudentGoesBackToTheTrainingOrExamScreen() {
        logIn("teacher", "123456");
        SPU.setCourseId(RuntimeEnvironment.getApplication(), 1);
        SPU.setSecondCourseId(RuntimeEnvironment.getApplication(), 2);
        SPU.unitId = 2;

        // SIGN_TYPE 1 opens the training list, whose rows show an exam state such as 未考试.
        StudentListActivity training = launch(StudentListActivity.class, new Intent().putExtra(StudentListActivity.SIGN_TYPE, 1));
        waitFor(() -> list(training).getChildCount() == 3);
        assertTrue(text(row(list(training), "李四")).contains("未考试"));
        search(training, "5678");
        waitFor(() -> list(training).getChildCount() == 1);
        click(row(list(training), "李四").findViewById(R.id.ll_item));
        // Tapping a row ends the screen with STUDENT_LIST_RESULT and puts the picked SignTrainDTO
        // under SIGN_DTO.
        assertEquals(StudentListActivity.STUDENT_LIST_RESULT, shadowOf(training).getResultCode());
        assertEquals("李四", ((SignTrainDTO) shadowOf(training).getResultIntent().getSerializableExtra(StudentListActivity.SIGN_DTO)).getName());

        // SIGN_TYPE 2 returns a StudentExamDTO instead, and 王五's id is 103.
        StudentListActivity exam = launch(StudentListActivity.class, new Intent().putExtra(StudentListActivity.SIGN_TYPE, 2));
        waitFor(() -> list(exam).getChildCount() == 3);
        click(row(list(exam), "王五").findViewById(R.id.ll_item));
        assertEquals(103, ((StudentExamDTO) shadowOf(exam).getResultIntent().getSerializableExtra(StudentListActivity.SIGN_DTO)).getStudent_userid());
    }
}
