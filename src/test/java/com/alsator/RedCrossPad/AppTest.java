package com.alsator.RedCrossPad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alsator.RedCrossPad.activity.CurriculumActivity;
import com.alsator.RedCrossPad.activity.LoginActivity;
import com.alsator.RedCrossPad.activity.WelcomActivity;
import com.alsator.RedCrossPad.base.BaseActivity;
import com.alsator.RedCrossPad.tools.SPU;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import coursestub.CourseServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric against the stand-in course server started on a free port; the
 * app's server settings point at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected CourseServer server;
    protected File dataFile = new File(CourseServer.DATA_FILE);
    /** An exception that escaped on a thread of the app (Bugly would report it and end the process). */
    private static volatile Throwable uncaught;

    @Before
    public void startServer() throws Exception {
        uncaught = null;
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught = e);
        // the host plays the app's short sounds
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        server = new CourseServer(0, dataFile).start();
        String address = "127.0.0.1:" + server.port();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(BaseActivity.BASE_URL, "http://" + address)
                .putString(BaseActivity.IP_PORT, address)
                .commit();
    }

    /** Restarts the stand-in server on a copy of its data in which each text of a pair is replaced by the next. */
    protected void serveDataWith(String... pairs) throws Exception {
        server.stop();
        dataFile = File.createTempFile("data", ".json");
        String data = new String(Files.readAllBytes(new File(CourseServer.DATA_FILE).toPath()), StandardCharsets.UTF_8);
        for (int i = 0; i < pairs.length; i += 2) data = data.replace(pairs[i], pairs[i + 1]);
        Files.write(dataFile.toPath(), data.getBytes(StandardCharsets.UTF_8));
        startServer();
    }

    @After
    public void stopServer() {
        // lets ButterKnife take clicks and BaseActivity show new toasts again in the next test
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // the test's screens end, and with them their timers and connections
        for (int i = launched.size() - 1; i >= 0; i--) {
            try {
                launched.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished
            }
        }
        launched.clear();
        server.stop();
    }

    /** A tap: ButterKnife's listeners take the next tap only after the main looper has run. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds (requests answer on other threads); the
     * looper's clock follows the time waited.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (uncaught != null) throw new AssertionError(uncaught);
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static final List<ActivityController<?>> launched = new ArrayList<>();

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        launched.add(controller);
        return controller.setup().get();
    }

    /** Starts the activity that from started last, as the system would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + type.getSimpleName() + " but was " + next,
                next != null && next.getComponent().getClassName().equals(type.getName()));
        return launch(type, next);
    }

    /** Logs in on the login screen (unless logged in) and returns the course list once it shows. */
    protected static CurriculumActivity logIn(String account, String password) {
        WelcomActivity welcome = launch(WelcomActivity.class, new Intent());
        if (SPU.getLoginState(welcome)) {
            CurriculumActivity courses = follow(welcome, CurriculumActivity.class);
            waitFor(() -> ((RecyclerView) courses.findViewById(R.id.rv)).getAdapter().getItemCount() > 0);
            return courses;
        }
        LoginActivity login = follow(welcome, LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_number)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login.findViewById(R.id.bt_login));
        waitFor(login::isFinishing);
        CurriculumActivity courses = follow(login, CurriculumActivity.class);
        RecyclerView rv = courses.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return courses;
    }

    /** The shown child of a list whose text contains the given text. */
    protected static View row(ViewGroup list, String shows) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(shows)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + shows + " in " + text(list));
    }

    /** Signs on the signature board that the given view opens, and confirms. */
    protected static void sign(View opensBoard) {
        click(opensBoard);
        Dialog signing = dialog();
        View board = signing.findViewById(R.id.sign);
        long t = android.os.SystemClock.uptimeMillis();
        board.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 60, 40, 0));
        board.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 60, 40, 0));
        click(signing.findViewById(R.id.tv_right));
    }

    /** Picks a date, then a time, on the time picker stand-in (the platform's pickers). */
    protected static void pickDateTime(int year, int month, int day, int hour, int minute) {
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) dialog();
        date.getDatePicker().updateDate(year, month, day);
        click(date.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) dialog();
        time.updateTime(hour, minute);
        click(time.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    /** What the manikin's GPRS module (or a tester) posts to the GPRS server. */
    protected void postReadings(String path, FormBody form) throws Exception {
        new OkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:" + server.port() + "/JKMarket/rest/gprs/" + path).post(form).build()).execute().close();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** All the text an activity's window shows, for finding a row by its text. */
    protected static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
