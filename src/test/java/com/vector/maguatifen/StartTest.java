/*
 * Checks app start. InitActivity records a start of HomeActivity and finishes. The home screen
 * built from that intent then fills five category tabs from the server, 推荐 first and 物理 fifth, and
 * lists the first category's courses. Tabs and courses arrive asynchronously, so both are polled
 * with waitFor.
 */
package com.vector.maguatifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.vector.maguatifen.ui.activity.HomeActivity;
import com.vector.maguatifen.ui.activity.InitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestCase {

    @Test
    public void startOpensHomeWithCategoriesAndCourses() {
        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        Intent next = shadowOf(init).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(init.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        TabLayout tabs = home.findViewById(R.id.mTabLayout);
        // The count is polled before any title is read, so that getTabAt(4) exists when it is
        // called.
        waitFor("category tabs", () -> tabs.getTabCount() == 5);
        assertEquals("推荐", tabs.getTabAt(0).getText().toString());
        assertEquals("物理", tabs.getTabAt(4).getText().toString());

        RecyclerView list = home.findViewById(R.id.recycler_view);
        waitFor("first category's courses", () -> texts(list).contains("小学语文阅读直播课"));
    }

}
