/*
 * Drives course search end to end under Robolectric against the app's test server. Robolectric
 * only records the activities a screen starts, so each next screen is built by hand from the
 * recorded intent. The home screen's search button leads to SearchInputActivity, and each
 * submitted query leads to a SearchActivity that receives the query as the "keyWord" extra. The
 * first test follows a result to the course detail, then checks the empty-result message,
 * submission by the Enter key, and a failed page that is retried. The second checks the input
 * screen's history chips. submit and search are the shared steps: search builds the results screen
 * from the intent that submit returns.
 */
package com.vector.maguatifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.vector.maguatifen.ui.activity.CourseDetailActivity;
import com.vector.maguatifen.ui.activity.HomeActivity;
import com.vector.maguatifen.ui.activity.SearchActivity;
import com.vector.maguatifen.ui.activity.SearchInputActivity;
import com.vector.maguatifen.ui.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SearchTest extends AppTestCase {

    @Test
    public void searchByNameListsMatchesAndOpensTheCourse() {
        HomeActivity home = CatalogueTest.startHome();
        click(CatalogueTest.fragment(home, HomeFragment.class).getView().findViewById(R.id.search_button));
        // Pops the intent the click recorded; nothing runs until that intent is built into an
        // activity two lines below.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchInputActivity.class.getName(), next.getComponent().getClassName());
        SearchInputActivity input = Robolectric.buildActivity(SearchInputActivity.class, next).setup().get();

        SearchActivity results = search(input, "函数");
        click(CalendarTest.row(CatalogueTest.waitForList(results, "初中数学函数精讲"), "初中数学函数精讲"));
        Intent detail = shadowOf(results).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the course id under "key_id"; the default 0 makes a missing extra
        // fail, since the expected id is 2.
        assertEquals(2L, detail.getLongExtra("key_id", 0));

        // The same input screen is reused: submit pops each query's intent, so one query's intent
        // never answers for another's.
        SearchActivity none = search(input, "不存在的课程");
        // Results arrive asynchronously, so the empty-state text is polled for rather than read at
        // once.
        waitFor("no match", () -> texts(none.getWindow().getDecorView()).contains("暂无搜索内容！"));

        // Enter from a keyboard (key down, then key up) opens one results screen.
        EditText edit = input.findViewById(R.id.edit_text);
        edit.setText("数学思维训练");
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Intent many = shadowOf(input).getNextStartedActivity();
        assertEquals("数学思维训练", many.getStringExtra("keyWord"));
        // Only one intent may be recorded for the down and up pair, so a listener that acted on
        // both events would fail here.
        assertNull(shadowOf(input).getNextStartedActivity());

        // With the network down the next page fails, and a tap on the footer asks for it again.
        SearchActivity paged = Robolectric.buildActivity(SearchActivity.class, many).setup().get();
        RecyclerView list = CatalogueTest.waitForList(paged, "数学思维训练 第1讲");
        // Position 20 is the footer past the first page's rows; scrolling there inside offline
        // makes the next-page request fail and the footer show its retry text.
        offline(() -> {
            list.scrollToPosition(20);
            waitFor("failed page", () -> texts(list).contains("加载失败，点击重试"));
        });
        // The retry tap comes after offline has returned, so it can succeed, and rows of the next
        // page, up to 第24讲, become reachable.
        click(list.findViewHolderForAdapterPosition(20).itemView);
        CatalogueTest.scrollTo(list, "数学思维训练 第24讲");
    }

    @Test
    public void historyIsPerUserNewestFirstAtMostFifteenAndClearable() {
        SearchInputActivity input = Robolectric.buildActivity(SearchInputActivity.class).setup().get();
        EditText edit = input.findViewById(R.id.edit_text);
        // A query of spaces alone counts as empty and starts no results screen.
        edit.setText("   ");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull("an empty query does nothing", shadowOf(input).getNextStartedActivity());

        // After 16 distinct queries the newest-first history is 课16 … 课2, with 课1 dropped.
        // Submitting 课5 again moves it to the front instead of adding a copy, which leaves 15
        // chips ending in 课2. Had 课5 been kept twice, the last chip would be 课3.
        for (int i = 1; i <= 16; i++) submit(input, "课" + i);
        submit(input, "课5");
        // A new screen is built, so the chips come from what was saved rather than from the state
        // of input.
        SearchInputActivity again = Robolectric.buildActivity(SearchInputActivity.class).setup().get();
        List<String> chips = history(again);
        assertEquals(15, chips.size());
        assertEquals(Arrays.asList("课5", "课16", "课15"), chips.subList(0, 3));
        assertEquals("课2", chips.get(14));

        // Once signed in, a fresh input screen starts with no chips, so the signed-out history is
        // not shown to the user.
        signIn();
        SearchInputActivity mine = Robolectric.buildActivity(SearchInputActivity.class).setup().get();
        assertEquals(Collections.emptyList(), history(mine));

        // again was built before sign-in; its clear button empties the chips it shows.
        click(again.findViewById(R.id.clear_history));
        assertEquals(Collections.emptyList(), history(again));
    }

    /**
     * Labels of the history container's chips, in display order.
     */
    private static List<String> history(SearchInputActivity input) {
        return texts(input.findViewById(R.id.history_search));
    }

    private static SearchActivity search(SearchInputActivity input, String query) {
        return Robolectric.buildActivity(SearchActivity.class, submit(input, query)).setup().get();
    }

    /** Types the query and presses the keyboard's search key; returns the results screen's intent. */
    private static Intent submit(SearchInputActivity input, String query) {
        EditText edit = input.findViewById(R.id.edit_text);
        edit.setText(query);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(input).getNextStartedActivity();
        assertEquals(query, next.getStringExtra("keyWord"));
        return next;
    }
}
