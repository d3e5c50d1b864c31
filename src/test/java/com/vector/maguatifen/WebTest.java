/*
 * Checks WebViewActivity by playing the engine by hand, since Robolectric's WebView loads and
 * renders nothing. The login screen's agreement link records the intent the screen is built from.
 * After each load, engineShowsPage fetches the URL the app last asked for and reports it back
 * through the app's WebChromeClient. The test then follows a rule link inside the screen and
 * checks that back first walks the WebView history and then closes the screen.
 */
package com.vector.maguatifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;

import com.vector.maguatifen.constant.NetworkConfig;
import com.vector.maguatifen.ui.activity.LoginActivity;
import com.vector.maguatifen.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebTest extends AppTestCase {

    /**
     * Robolectric's WebView renders nothing: this plays the engine for the page the app asked for,
     * fetching it from the server, adding it to the history and reporting its title and full progress.
     */
    private static void engineShowsPage(WebView view) throws Exception {
        ShadowWebView engine = shadowOf(view);
        String url = engine.getLastLoadedUrl();
        // The \A delimiter makes the whole response a single token.
        String html = new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next();
        // A missing title, or one spread over several lines, fails the assertion below, with the
        // URL as the message.
        Matcher title = Pattern.compile("<title>(.*)</title>").matcher(html);
        assertTrue(url, title.find());
        // Pushing the URL gives the shadow a history entry for back to walk.
        engine.pushEntryToHistory(url);
        // Html.fromHtml decodes entities, so an &amp; in the title arrives as &.
        engine.getWebChromeClient().onReceivedTitle(view, Html.fromHtml(title.group(1)).toString());
        engine.getWebChromeClient().onProgressChanged(view, 100);
    }

    @Test
    public void aWebPageOpensWithItsTitleAndWalksBackThroughItsHistory() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.user_proto));
        Intent next = shadowOf(login).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        WebView view = web.findViewById(R.id.web_view);
        assertEquals("用户协议与隐私条款", texts(web.findViewById(R.id.title)).get(0));
        assertEquals(NetworkConfig.getProtoUrl(), shadowOf(view).getLastLoadedUrl());

        engineShowsPage(view);
        // Full progress hides the empty view.
        assertEquals(View.GONE, web.findViewById(R.id.empty_view_container).getVisibility());
        // a link on the page is followed inside the screen
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, NetworkConfig.RULE));
        engineShowsPage(view);
        assertEquals("分销规则&帮助", texts(web.findViewById(R.id.title)).get(0));

        // Two pages are in the history, so the first back goes back in the WebView and the screen
        // stays open.
        web.onBackPressed();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(web.isFinishing());
        // Nothing is left to go back to, so this back closes the screen.
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
