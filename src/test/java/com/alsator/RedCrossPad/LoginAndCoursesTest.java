/*
 * Robolectric tests of start-up, login and the course list. The welcome screen leads to login, or
 * straight to the courses when a login is stored. Tests type into the login fields, tap the
 * button, and check toasts, the session kept in SPU and the rows of the course list. One test
 * swaps the base URL and RxJava's computation scheduler so that the retry path runs without real
 * waiting.
 */
package com.alsator.RedCrossPad;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;

import com.alsator.RedCrossPad.activity.CurriculumActivity;
import com.alsator.RedCrossPad.activity.LoginActivity;
import com.alsator.RedCrossPad.activity.WelcomActivity;
import com.alsator.RedCrossPad.base.BaseActivity;
import com.alsator.RedCrossPad.tools.SPU;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginAndCoursesTest extends AppTest {

    private LoginActivity openLogin() {
        // With no stored login, the welcome screen goes on to LoginActivity.
        WelcomActivity welcome = launch(WelcomActivity.class, new Intent());
        return follow(welcome, LoginActivity.class);
    }

    @Test
    public void startOpensLoginWithTheButtonDisabledUntilBothFieldsAreFilled() {
        LoginActivity login = openLogin();
        Button button = login.findViewById(R.id.bt_login);
        assertFalse(button.isEnabled());
        ((EditText) login.findViewById(R.id.et_number)).setText("teacher");
        assertFalse(button.isEnabled());
        ((EditText) login.findViewById(R.id.et_password)).setText("  ");
        // A password of only spaces still leaves the button disabled, so blank text counts as
        // empty.
        assertFalse(button.isEnabled());
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        assertTrue(button.isEnabled());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.et_number)).setText("teacher");
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong");
        click(login.findViewById(R.id.bt_login));
        // The toast carries the server's own message, the screen stays open, and no login state is
        // saved.
        waitFor(() -> "密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertFalse(SPU.getLoginState(login));
    }

    @Test
    public void anUnreachableServerEndsTheLoginWithItsErrorAfterTheRetries() {
        // Pointing the stored base URL at port 1 on the loopback address makes requests fail to
        // connect; commit writes the value at once, before the screen opens.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(BaseActivity.BASE_URL, "http://127.0.0.1:1").commit();
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.et_number)).setText("teacher");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        // the retries' waits pass on a test clock
        TestScheduler clock = new TestScheduler();
        // Delays scheduled on RxJava's computation scheduler go to the TestScheduler, and each
        // poll of the wait moves it on one second until a toast appears. The reset in finally
        // gives later tests the real schedulers back.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        try {
            click(login.findViewById(R.id.bt_login));
            waitFor(() -> {
                clock.advanceTimeBy(1, TimeUnit.SECONDS);
                return toast() != null;
            });
        } finally {
            RxJavaHooks.reset();
        }
        // The error toast names the unreachable address; the toast text is also the assert
        // message.
        assertTrue(toast(), toast().contains("127.0.0.1:1"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginStoresTheSessionAndListsTheTeachersCourses() {
        CurriculumActivity courses = logIn("teacher", "123456");
        assertTrue(SPU.getLoginState(courses));
        assertEquals("teacher", SPU.getAccount(courses));
        // Login must leave a non-empty session id.
        assertFalse(SPU.getSessionId(courses).isEmpty());

        RecyclerView rv = courses.findViewById(R.id.rv);
        // This teacher has two courses; the row text includes the head teacher and a start time
        // with a long-press hint, and 普及培训班 is not among them.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        String shown = text(rv);
        assertTrue(shown, shown.contains("救护员培训班") && shown.contains("师资培训班"));
        assertTrue(shown, shown.contains("班主任：王老师") && shown.contains("开始时间：2026-12-01 08:00:00（长按修改）"));
        assertFalse(shown, shown.contains("普及培训班"));

        // a pull to refresh whose reply brings no list leaves no stale rows
        SPU.setSessionId(courses, "expired");
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(courses.findViewById(R.id.srl), "mListener")).onRefresh();
        // With the session set to expired, the refresh listener is called directly through its
        // private field. The server answers 请先登录, and after 100 ms of looper time the list has no
        // rows left.
        waitFor(() -> "请先登录".equals(toast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, rv.getChildCount());
    }

    @Test
    public void aStoredLoginOpensTheCoursesAndLogoutReturnsToLogin() {
        // An earlier logIn stores the session, so the relaunched welcome screen skips login and
        // opens the course list.
        logIn("trainer", "654321");
        WelcomActivity welcome = launch(WelcomActivity.class, new Intent());
        CurriculumActivity courses = follow(welcome, CurriculumActivity.class);
        RecyclerView rv = courses.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);

        click(courses.findViewById(R.id.ll_logout));
        // Logout finishes the course list, opens login and clears the stored state, leaving an
        // empty session id.
        assertTrue(courses.isFinishing());
        follow(courses, LoginActivity.class);
        assertFalse(SPU.getLoginState(RuntimeEnvironment.getApplication()));
        assertEquals("", SPU.getSessionId(RuntimeEnvironment.getApplication()));
    }
}
