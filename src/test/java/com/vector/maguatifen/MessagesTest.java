/*
 * Robolectric test that the message list opens from both the home tab and the profile tab, and
 * that its two entries open course and platform message lists filled with the server's messages.
 * The follow helper takes the next intent started from an activity, checks its target class and
 * builds that activity from the intent. Calls to follow must therefore come in the order the
 * screens were started.
 */
package com.vector.maguatifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.vector.maguatifen.ui.activity.HomeActivity;
import com.vector.maguatifen.ui.activity.MessageCourseActivity;
import com.vector.maguatifen.ui.activity.MessageListActivity;
import com.vector.maguatifen.ui.activity.MessagePlatformActivity;
import com.vector.maguatifen.ui.fragment.HomeFragment;
import com.vector.maguatifen.ui.fragment.MeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MessagesTest extends AppTestCase {

    @Test
    public void homeAndMeOpenCourseAndPlatformMessages() {
        signIn();
        HomeActivity home = CatalogueTest.startHome();
        click(CatalogueTest.fragment(home, HomeFragment.class).getView().findViewById(R.id.message_button));
        Activity menu = follow(home, MessageListActivity.class);

        click(menu.findViewById(R.id.message_course));
        // waitForList waits for one known message, and a second message is then looked for in the
        // already filled list.
        RecyclerView course = CatalogueTest.waitForList(follow(menu, MessageCourseActivity.class), "新学期学习方法公开课今天开讲，欢迎报名。");
        assertTrue(texts(course).contains("您报名的《新学期学习方法公开课》今天 15:00 开始直播。"));

        click(menu.findViewById(R.id.message_platform));
        RecyclerView platform = CatalogueTest.waitForList(follow(menu, MessagePlatformActivity.class), "平台将于本周日凌晨 2:00 进行系统维护。");
        assertTrue(texts(platform).contains("欢迎使用在线课堂，新用户可在“我的-优惠券”兑换优惠码。"));

        // The profile tab is selected before its fragment's view is looked up.
        click(home.findViewById(R.id.mMeButton));
        click(CatalogueTest.fragment(home, MeFragment.class).getView().findViewById(R.id.message));
        // Here only the started screen's class is checked, since the list itself was covered
        // above.
        follow(home, MessageListActivity.class);
    }

    private static Activity follow(Activity from, Class<? extends Activity> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The activity is built from the started intent so the extras it carries reach the new
        // screen.
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
