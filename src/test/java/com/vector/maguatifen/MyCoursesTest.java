/*
 * Robolectric tests of the course tab and the favourites list. They cover what the course tab
 * shows when signed out, for the demo account and for a new SMS user. They also check that a
 * course saved from its detail screen shows among favourites and opens again. assertOpensCourse
 * takes the next started intent and checks both the target screen and the course id in its key_id
 * extra.
 */
package com.vector.maguatifen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.vector.maguatifen.ui.activity.CourseDetailActivity;
import com.vector.maguatifen.ui.activity.HomeActivity;
import com.vector.maguatifen.ui.activity.LoginActivity;
import com.vector.maguatifen.ui.activity.UserSaveCourseActivity;
import com.vector.maguatifen.ui.fragment.CourseFragment;
import com.vector.maguatifen.ui.fragment.MeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class MyCoursesTest extends AppTestCase {

    @Test
    public void courseTabShowsSignedOutThenTheBoughtCourses() {
        HomeActivity home = CatalogueTest.startHome();
        click(home.findViewById(R.id.mCourseButton));
        View tab = CatalogueTest.fragment(home, CourseFragment.class).getView();
        // Signed out, the tab shows its sign-in prompt; the same tab view is kept and must change
        // after signIn, without being rebuilt.
        waitFor("未登录", () -> texts(tab).contains("未登录"));

        signIn();
        RecyclerView list = CatalogueTest.waitForList(tab, "新学期学习方法公开课");
        click(CalendarTest.row(list, "新学期学习方法公开课"));
        // The demo course row must open course 7; a missing key_id extra reads as the default 0
        // and fails the check.
        assertOpensCourse(home, 7L);
    }

    @Test
    public void newSmsUserHasNoCourses() {
        HomeActivity home = CatalogueTest.startHome();
        click(home.findViewById(R.id.mCourseButton));
        View tab = CatalogueTest.fragment(home, CourseFragment.class).getView();

        ReflectionHelpers.setStaticField(LoginActivity.class, "sSentTime", 0L); // a countdown left by an earlier test
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.agree)).setChecked(true);
        ((EditText) login.findViewById(R.id.phone_txt)).setText("13900000001");
        // The agreement box is checked and the phone filled before the send click; this number
        // differs from the demo account's.
        click(login.findViewById(R.id.get_button));
        // The code the server object recorded for this phone is read back and typed in, so no code
        // is fixed in the test.
        waitFor("sms code", () -> sServer.lastSmsCode("13900000001") != null);
        ((EditText) login.findViewById(R.id.password_txt)).setText(sServer.lastSmsCode("13900000001"));
        click(login.findViewById(R.id.login_button));
        // Sign-in counts as done once the login screen finishes; the course tab built earlier must
        // then show its empty-course text.
        waitFor("sign-in", login::isFinishing);

        waitFor("no courses", () -> texts(tab).contains("暂无课程，快去挑选吧！"));
    }

    @Test
    public void favouritesListOpensTheCourse() {
        signIn();
        // The intent names the detail activity explicitly and carries course id 2 under key_id,
        // the same extra assertOpensCourse reads.
        Intent intent = new Intent().putExtra("key_id", 2L);
        intent.setClassName(org.robolectric.RuntimeEnvironment.getApplication(), CourseDetailActivity.class.getName());
        Activity detail = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        waitFor("course detail", () -> texts(detail.getWindow().getDecorView()).contains("初中数学函数精讲"));
        // The click on fva0 must produce the saved-favourite toast.
        click(detail.findViewById(R.id.fva0));
        waitForToast("收藏课程成功");

        // A new home screen is built after the save, so the profile tab leads to the favourites
        // list as it is now.
        HomeActivity home = CatalogueTest.startHome();
        click(home.findViewById(R.id.mMeButton));
        click(CatalogueTest.fragment(home, MeFragment.class).getView().findViewById(R.id.fav));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(UserSaveCourseActivity.class.getName(), next.getComponent().getClassName());
        Activity favourites = Robolectric.buildActivity(UserSaveCourseActivity.class, next).setup().get();
        click(CalendarTest.row(CatalogueTest.waitForList(favourites, "初中数学函数精讲"), "初中数学函数精讲"));
        // The favourites row must open course 2, the id saved above.
        assertOpensCourse(favourites, 2L);
    }

    private static void assertOpensCourse(Activity from, long courseId) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(courseId, next.getLongExtra("key_id", 0));
    }
}
