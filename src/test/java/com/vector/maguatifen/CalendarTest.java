/*
 * Drives the course calendar screen under Robolectric. The test starts on the home screen's course
 * tab and follows the intent that the calendar button starts. It then builds the calendar activity
 * from that intent and checks four things in turn: the day's class list, which cells of the month
 * are marked, what an empty day shows, and the row tap that opens a course detail. monthCells
 * walks the view tree to the calendar's ViewPager and maps each numbered cell of the month now on
 * screen by its day. row picks a laid-out list row by a text it shows. Home start-up, list lookup
 * and scrolling come from CatalogueTest.
 */
package com.vector.maguatifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.CalendarView;
import com.vector.maguatifen.ui.activity.CourseCalendarActivity;
import com.vector.maguatifen.ui.activity.CourseDetailActivity;
import com.vector.maguatifen.ui.activity.HomeActivity;
import com.vector.maguatifen.ui.fragment.CourseFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class CalendarTest extends AppTestCase {

    @Test
    public void calendarMarksLiveDaysListsTheDayAndOpensTheCourse() {
        HomeActivity home = CatalogueTest.startHome();
        click(home.findViewById(R.id.mCourseButton));
        click(CatalogueTest.fragment(home, CourseFragment.class).getView().findViewById(R.id.calendar_button));
        // The button only records an activity start, so the intent is taken from the shadow and
        // built by hand; its extras then reach the calendar.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CourseCalendarActivity.class.getName(), next.getComponent().getClassName());
        Activity calendar = Robolectric.buildActivity(CourseCalendarActivity.class, next).setup().get();

        // Today's live classes, earliest first (seed: course 7 at 15:00, course 1 at 19:00).
        RecyclerView list = CatalogueTest.waitForList(calendar, "新学期学习方法公开课");
        assertTrue(texts(list).contains("15:00-16:00"));
        // The later class can sit below the first rows, so the list is scrolled until it shows.
        CatalogueTest.scrollTo(list, "小学语文阅读直播课");
        assertTrue(texts(list).contains("19:00-20:00"));
        // The month cells are read from inside this list (monthCells gets the list as root), so
        // the list goes back to its first row first.
        list.scrollToPosition(0);

        // The seed's live days that fall in this month are marked, and no others.
        LocalDate today = LocalDate.now();
        // Days 5, 10, 20 and 25 are expected in any month. The seed's relative days (today,
        // tomorrow, a week on, two days back) count only if they fall in this month: on the last
        // day of a month, tomorrow belongs to the next month and is left out.
        Set<Integer> expected = new TreeSet<>(Arrays.asList(5, 10, 20, 25)), marked = new TreeSet<>();
        for (LocalDate d : Arrays.asList(today, today.plusDays(1), today.plusDays(7), today.minusDays(2))) {
            if (d.getMonth() == today.getMonth()) expected.add(d.getDayOfMonth());
        }
        Map<Integer, TextView> cells = monthCells(list);
        // The marks can arrive after the data, so the set is rebuilt on each poll and must match
        // exactly; an extra mark fails as much as a missing one.
        waitFor("marked days", () -> {
            marked.clear();
            // Index 3 of getCompoundDrawables is the bottom drawable, and a cell counts as marked
            // when it has one.
            cells.forEach((day, cell) -> { if (cell.getCompoundDrawables()[3] != null) marked.add(day); });
            return marked.equals(expected);
        });

        // Takes the smallest day that is not expected to be marked; if 1 is marked and 2 is not,
        // it picks 2. At most eight days are expected, so a free day always exists.
        int empty = 1;
        while (expected.contains(empty)) empty++;
        click(cells.get(empty));
        waitFor("empty day", () -> texts(list).contains("当天暂无课程安排"));
        assertFalse(texts(list).contains("小学语文阅读直播课"));

        // After affirmText, the list must again show the 15:00 course before its row is tapped.
        click(calendar.findViewById(R.id.affirmText));
        View row = row(CatalogueTest.waitForList(calendar, "新学期学习方法公开课"), "新学期学习方法公开课");
        click(row);
        Intent detail = shadowOf(calendar).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets the course as the long extra key_id, so a missing extra would read as
        // the default 0.
        assertEquals(7L, detail.getLongExtra("key_id", 0));
    }

    /** The day cells of the month on screen, by day. */
    private static Map<Integer, TextView> monthCells(View root) {
        ViewPager pager = null;
        // Keeps the last ViewPager whose parent is the CalendarView; if there is none, pager stays
        // null and the loop below throws.
        for (View v : CatalogueTest.views(root)) if (v instanceof ViewPager && v.getParent() instanceof CalendarView) pager = (ViewPager) v;
        Map<Integer, TextView> cells = new TreeMap<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View month = pager.getChildAt(i);
            // The pager keeps neighbouring months as children; only the child whose left edge
            // equals the scroll offset is on screen.
            if (month.getLeft() != pager.getScrollX()) continue;
            for (View cell : CatalogueTest.views(month)) {
                // Empty TextViews are skipped; any other text in the month page is parsed as a day
                // number, so a non-numeric label there would throw.
                if (cell instanceof TextView && ((TextView) cell).length() > 0) {
                    cells.put(Integer.parseInt(((TextView) cell).getText().toString()), (TextView) cell);
                }
            }
        }
        return cells;
    }

    /**
     * Sees only the rows laid out now, not adapter items off screen, and fails the test when none
     * shows the text.
     */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }
}
