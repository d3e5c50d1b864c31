/*
 * Robolectric test that tapping a chapter of the demo course starts the live-learn screen, which
 * plays that chapter's video URL from the server object's port. It also checks that the fullscreen
 * button hides and restores the list and footer. watch opens the chapter group row when the
 * chapter is not yet listed, clicks the chapter and builds the started screen. playing finds the
 * VideoView among the player's children and returns the path Robolectric's shadow recorded for it.
 */
package com.vector.maguatifen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.vector.maguatifen.ui.activity.CourseDetailActivity;
import com.vector.maguatifen.ui.activity.LiveLearnActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h1000dp")
public class PlaybackTest extends AppTestCase {

    /** Taps a chapter of the demo user's course 7 and opens the screen it starts. */
    static LiveLearnActivity watch(CourseDetailActivity detail, String chapter) {
        RecyclerView chapters = CourseDetailTest.chapterList(detail);
        // When the chapter is not among the shown texts, the group row is clicked first to show
        // it.
        if (!texts(chapters).contains(chapter)) click(CourseDetailTest.row(chapters, "公开课"));
        click(CourseDetailTest.row(chapters, chapter));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(LiveLearnActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LiveLearnActivity.class, next).setup().get();
    }

    static String playing(LiveLearnActivity live) {
        ViewGroup player = live.findViewById(R.id.player_view);
        for (int i = 0; i < player.getChildCount(); i++) {
            // The first VideoView child wins; null comes back when the player has none, and
            // url.equals(null) below is then false.
            if (player.getChildAt(i) instanceof VideoView) return shadowOf((VideoView) player.getChildAt(i)).getVideoPath();
        }
        return null;
    }

    @Test
    public void chapterPlaysServerUrlAndFullscreenHidesList() {
        signIn();
        CourseDetailActivity detail = CourseDetailTest.open(7, "新学期学习方法公开课");
        LiveLearnActivity live = watch(detail, "错题本怎么用");
        // The expected URL is built from the server's port and chapter 702's file, and the played
        // path must match it exactly.
        String url = "http://127.0.0.1:" + sServer.port() + "/course/v1/file/chapter_702.mp4";
        waitFor("the chapter's video playing", () -> url.equals(playing(live)));

        // The first click hides both the list and the footer; the second click shows both again.
        click(live.findViewById(R.id.iv_fullscreen));
        assertEquals(View.GONE, live.findViewById(R.id.refresh_layout).getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.footer).getVisibility());
        click(live.findViewById(R.id.iv_fullscreen));
        assertEquals(View.VISIBLE, live.findViewById(R.id.refresh_layout).getVisibility());
        assertEquals(View.VISIBLE, live.findViewById(R.id.footer).getVisibility());
    }
}
