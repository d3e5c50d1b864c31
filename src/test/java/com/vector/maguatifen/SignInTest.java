/*
 * Checks sign-in, sign-out and session handling against the local test server sServer. Results are
 * read from toasts, the Me tab header and the my-courses list. openLogin builds a signed-out
 * HomeActivity into mHome, opens the Me tab and follows the header to LoginActivity. fragment,
 * nickName and myCoursesShow all look inside mHome, so it must be set, by openLogin or directly,
 * before they are used. next turns each recorded intent into a running activity, and post calls
 * the server's HTTP API directly to act as the same user from elsewhere. Messages decided on the
 * device are checked at once through the latest toast, while answers from the server are awaited
 * with waitForToast or waitFor.
 */
package com.vector.maguatifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.course.online.wxapi.WXEntryActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.vector.maguatifen.ui.activity.HomeActivity;
import com.vector.maguatifen.ui.activity.LoginActivity;
import com.vector.maguatifen.ui.activity.SettingActivity;
import com.vector.maguatifen.ui.activity.WebViewActivity;
import com.vector.maguatifen.ui.fragment.CourseFragment;
import com.vector.maguatifen.ui.fragment.MeFragment;
import com.vector.maguatifen.ui.view.DialogBuilder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SignInTest extends AppTestCase {

    /**
     * One account number, shared by the SMS and password tests and by meHeader's direct API login.
     */
    private static final String PHONE = "13800000000";

    private HomeActivity mHome;

    /** A signed-out user opens the app on the Me tab and taps the header: the login screen opens. */
    private LoginActivity openLogin() {
        mHome = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(mHome.findViewById(R.id.mMeButton));
        assertEquals("未登录", nickName());
        click(fragment(MeFragment.class).findViewById(R.id.avatar_container));
        return next(mHome, LoginActivity.class);
    }

    /**
     * Returns the root view of the first fragment of the given type among mHome's fragment-manager
     * fragments; if there is none, the AssertionError names the type.
     */
    private View fragment(Class<? extends Fragment> type) {
        for (Fragment f : mHome.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type + " not shown");
    }

    private String nickName() {
        return ((TextView) fragment(MeFragment.class).findViewById(R.id.nickName)).getText().toString();
    }

    /**
     * texts gives a list, so this is true only when one shown text equals the argument exactly.
     */
    private boolean myCoursesShow(String text) {
        return texts(fragment(CourseFragment.class)).contains(text);
    }

    /**
     * Pops the intent that from recorded, checks its target class, and builds that activity with
     * it, so the extras reach the new screen.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The demo user is signed in: toast, Me header with the user, my courses reloaded. */
    private void assertSignedIn(LoginActivity login) {
        // The toast is awaited first, and by then login must already be finishing; the header and
        // the course list reload later and are polled.
        waitForToast("登录成功");
        assertTrue(login.isFinishing());
        waitFor("Me header", () -> "演示用户".equals(nickName()));
        waitFor("my courses", () -> myCoursesShow("新学期学习方法公开课"));
    }

    @Test
    public void signInWithSmsCode() {
        // sSentTime is static, so its value outlives the test that set it; it is zeroed before
        // openLogin builds the screen.
        ReflectionHelpers.setStaticField(LoginActivity.class, "sSentTime", 0L); // countdown left by an earlier test
        LoginActivity login = openLogin();
        // While signed out, the courses tab shows the 未登录 text.
        assertTrue(myCoursesShow("未登录"));

        // A phone of spaces only is refused on the device, so the toast is already there when
        // checked.
        type(login, R.id.phone_txt, "           ");
        click(login.findViewById(R.id.get_button));
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.phone_txt, PHONE);
        click(login.findViewById(R.id.get_button));
        waitForToast("发送成功");
        // The code the server issued is read from the server instead of from a text message.
        String code = sServer.lastSmsCode(PHONE);

        type(login, R.id.password_txt, code);
        click(login.findViewById(R.id.login_button));
        // A right code is still refused until the agreement box is checked.
        assertEquals("请同意用户协议与隐私条款", ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.agree)).setChecked(true);
        // Chooses a wrong code that is sure to differ from the real one: 111111 if the real one is
        // 000000, otherwise 000000.
        type(login, R.id.password_txt, code.equals("000000") ? "111111" : "000000");
        click(login.findViewById(R.id.login_button));
        // This refusal comes from the server, so it is awaited rather than read at once.
        waitForToast("验证码错误或已过期");

        type(login, R.id.password_txt, code);
        click(login.findViewById(R.id.login_button));
        assertSignedIn(login);
    }

    @Test
    public void signInWithPassword() {
        LoginActivity login = openLogin();
        ((CheckBox) login.findViewById(R.id.agree)).setChecked(true);
        // Switches the form to password login; the same phone and password fields are then filled.
        click(login.findViewById(R.id.email_login));
        type(login, R.id.phone_txt, PHONE);
        type(login, R.id.password_txt, "654321");
        click(login.findViewById(R.id.login_button));
        waitForToast("手机号或密码错误");

        // 123456 is the password the server accepts for PHONE, while 654321 above was refused.
        type(login, R.id.password_txt, "123456");
        click(login.findViewById(R.id.login_button));
        assertSignedIn(login);
    }

    @Test
    public void signInWithWeChat() {
        LoginActivity login = openLogin();
        ((CheckBox) login.findViewById(R.id.agree)).setChecked(true);
        click(login.findViewById(R.id.wx_login));
        // No WeChat app exists under Robolectric, so the button only shows this toast; the test
        // then plays WeChat's answer itself.
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // WeChat's part: it answers the auth request by starting WXEntryActivity, as its SDK expects.
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 with an auth code is the answer of a user who approved the request.
        resp.errCode = 0;
        resp.code = "wx-auth-code";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        // The content string also feeds the CHECK_SUM extra, together with SDK_INT and the WeChat
        // package, so those three values must match the extras sent beside them.
        Intent intent = new Intent(login, WXEntryActivity.class).putExtras(bundle)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME)
                .putExtra(ConstantsAPI.CHECK_SUM, a.a(content, Build.SDK_INT, ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME));
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        // WXEntryActivity finishes as soon as it has handled the answer; the sign-in that follows
        // then closes the login screen.
        assertTrue(wx.isFinishing());
        waitForToast("登录成功");
        assertTrue(login.isFinishing());
        // Only the prefix is fixed; the rest of a WeChat user's nickname is left to the server.
        waitFor("Me header", () -> nickName().startsWith("微信用户"));
    }

    @Test
    public void readUserAgreement() throws Exception {
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.user_proto));
        WebViewActivity web = next(login, WebViewActivity.class);
        assertEquals("用户协议与隐私条款", ((TextView) web.findViewById(R.id.title)).getText().toString());
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The agreement page lives on the test server under /course/v1/page/; fetching it proves
        // the page is really served with that title.
        assertEquals("http://127.0.0.1:" + sServer.port() + "/course/v1/page/agreement.html", url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>用户协议与隐私条款</title>"));
        }
    }

    @Test
    public void signOut() {
        // signIn runs before home is built, so home starts signed in but still has to load the
        // header and courses.
        signIn();
        mHome = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(mHome.findViewById(R.id.mMeButton));
        waitFor("Me header", () -> "演示用户".equals(nickName()));
        waitFor("my courses", () -> myCoursesShow("新学期学习方法公开课"));

        click(fragment(MeFragment.class).findViewById(R.id.setting));
        SettingActivity setting = next(mHome, SettingActivity.class);
        click(setting.findViewById(R.id.logout));
        // Logout asks for confirmation, and the positive button confirms it.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertTrue(setting.isFinishing());
        // The header resets at once, while the course list reloads and is polled.
        assertEquals("未登录", nickName());
        waitFor("my courses", () -> myCoursesShow("未登录"));
    }

    /** A confirm dialog with a cancel action runs only the action that ends it, and is as tall as its message. */
    @Test
    public void confirmDialogRunsOnlyTheActionThatEndsIt() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        List<String> ran = new ArrayList<>();
        // Each pass shows a new dialog and ends it one way: the positive button, the neutral
        // button, or 0, which means cancel().
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, 0}) {
            DialogBuilder.showConfirm(setting, "\n确定删除？\n", () -> ran.add("confirm"), () -> ran.add("cancel"));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // The message is padded with newlines, and the window height stays WRAP_CONTENT so the
            // dialog grows with it.
            assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, dialog.getWindow().getAttributes().height);
            if (button == 0) dialog.cancel(); // back, or a tap outside
            else click(dialog.getButton(button));
            // Runs whatever the click or cancel posted to the main thread before the test checks
            // that the dialog closed.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
        // Trace: positive ran confirm, neutral ran cancel, and cancel() ran cancel, each once. An
        // extra entry would mean that ending the dialog by a button also ran the other action.
        assertEquals(Arrays.asList("confirm", "cancel", "cancel"), ran);
    }

    /** The server no longer knows the token: a protected call's 401 asks the user to sign in again. */
    @Test
    public void sessionExpiry() {
        signIn();
        sServer.reset(); // the server no longer knows the token
        mHome = Robolectric.buildActivity(HomeActivity.class).setup().get(); // my courses: 401
        // The 401 comes back asynchronously, so the dialog is polled for.
        waitFor("dialog", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // trim ignores any line breaks around the message text.
        assertEquals("登录已失效，请重新登录", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString().trim());
        // A HomeActivity intent is already recorded when the dialog shows; only after the positive
        // button does home finish and a LoginActivity intent follow.
        assertEquals(HomeActivity.class.getName(), shadowOf(mHome).getNextStartedActivity().getComponent().getClassName());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(mHome.isFinishing());
        next(mHome, LoginActivity.class);
    }

    /** The Me header follows the server: nickname, avatar and order count, again on every resume. */
    @Test
    public void meHeader() throws Exception {
        signIn();
        // The controller is kept so the lifecycle can be driven again further down.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        mHome = home.get();
        click(mHome.findViewById(R.id.mMeButton));
        View me = fragment(MeFragment.class);
        ImageView avatar = me.findViewById(R.id.avatar);
        // The demo user starts with one order.
        waitFor("header", () -> "演示用户".equals(nickName()) && orders(me).equals("1"));
        waitFor("avatar", () -> avatar.getDrawable() instanceof GlideDrawable); // the server's image, not the default

        // Elsewhere (another device of the same user) the nickname changes and a free course is taken.
        String token = new Gson().fromJson(post("user/login", "{\"telephone\":\"" + PHONE
                + "\",\"password\":\"e14fcd72fc01736928c70c08a0328de5\"}", null), JsonObject.class)
                .getAsJsonObject("data").get("token").getAsString();
        // The token comes from a direct API login for PHONE, whose reply carries it at data.token;
        // with it the nickname is changed outside the app.
        post("userInfo/update", "{\"field\":\"nickName\",\"value\":\"新昵称\"}", token);
        // Taking free course 1 adds an order, so the count should become 2.
        post("pay/free", "{\"courseId\":1}", token);

        // The app itself changed nothing, so the new name and count can only appear if the header
        // fetches again on resume.
        home.pause().resume();
        waitFor("header refreshed", () -> "新昵称".equals(nickName()) && orders(me).equals("2"));
    }

    private static String orders(View me) {
        return ((TextView) me.findViewById(R.id.order_counter)).getText().toString();
    }

    /**
     * POSTs JSON to the test server's /course/v1/ API, adding course-token only when a token is
     * given. Anything but HTTP 200 fails the test; otherwise the body is returned as UTF-8 text.
     */
    private static String post(String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + sServer.port() + "/course/v1/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("course-token", token);
        // The body is written first; getResponseCode then completes the request.
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
