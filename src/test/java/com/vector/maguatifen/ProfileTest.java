/*
 * Robolectric tests of the profile screen and the settings page. They edit each profile field
 * through its row, dialog or edit screen and change the avatar from the gallery or the picker's
 * camera through the system crop and upload. They also check that blank and unchanged edits are
 * refused, bind a new phone, and check the version and agreement link. Sticky EventBus events are
 * cleared before each test, so the sticky-event check sees only what that test posts. Helpers
 * write real media-store and JPEG files with ImageIO, read Glide's request model by reflection,
 * and find or click views by text; clickRow and byText are used by other test classes too.
 */
package com.vector.maguatifen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.vector.maguatifen.constant.NetworkConfig;
import com.vector.maguatifen.manager.UserManager;
import com.vector.maguatifen.ui.activity.SettingActivity;
import com.vector.maguatifen.ui.activity.UserInfoActivity;
import com.vector.maguatifen.ui.activity.UserInfoBindPhoneActivity;
import com.vector.maguatifen.ui.activity.UserInfoEditActivity;
import com.vector.maguatifen.ui.activity.WebViewActivity;
import com.vector.maguatifen.ui.image.Image;
import com.vector.maguatifen.ui.image.ImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

public class ProfileTest extends AppTestCase {

    @Before
    public void clearStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** J27: every profile field is changed through its own row, saved on the server and shown after signing in again. */
    @Test
    public void editProfileSavesEachFieldAndShowsItAgain() {
        signIn();
        // The controller is kept so the profile can be paused while an edit screen is open and
        // resumed afterwards, as editText does.
        ActivityController<UserInfoActivity> profile = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity a = profile.get();
        assertEquals("演示用户", text(a, R.id.nick_name));

        editText(profile, R.id.nick_name_container, "小马");
        editText(profile, R.id.school_container, "北京大学");
        editText(profile, R.id.subject_container, "物理学");

        click(a.findViewById(R.id.sex_container));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.woman));
        waitFor("sex saved", () -> "女".equals(text(a, R.id.sex)));

        click(a.findViewById(R.id.birthday_container));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May and the shown date must be
        // 2001-05-06.
        date.updateDate(2001, 4, 6);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("birthday saved", () -> "2001-05-06".equals(text(a, R.id.birthday)));

        click(a.findViewById(R.id.city_container));
        Dialog city = ShadowDialog.getLatestDialog();
        // Both clicks look up the same RecyclerView in the city dialog, so the second clickRow
        // waits there for the city row after the province is picked.
        clickRow(city.findViewById(R.id.recycler_view), "广东省");
        clickRow(city.findViewById(R.id.recycler_view), "深圳市");
        waitFor("city saved", () -> "广东省 深圳市".equals(text(a, R.id.city)));

        click(a.findViewById(R.id.grade_container));
        // The grade choices sit in an AlertDialog list, so clickRow takes its ListView path.
        clickRow(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), "大二");
        waitFor("grade saved", () -> "大二".equals(text(a, R.id.grade)));
        // The dialog saves end with this toast, which differs from the one editText expects from
        // the edit screen.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        List<String> shown = texts(a.findViewById(android.R.id.content));

        // After signing in again, a freshly built profile must show exactly the same texts in the
        // same order.
        signIn();
        UserInfoActivity again = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals(shown, texts(again.findViewById(android.R.id.content)));
        assertTrue(shown.containsAll(Arrays.asList("小马", "女", "2001-05-06", "大二", "北京大学", "物理学")));
    }

    /** J27a: the picked picture, from the gallery or the picker's camera, goes through the system crop, is shrunk, uploaded and shown as the avatar. */
    @Test
    public void avatarIsCroppedShrunkUploadedAndShown() throws Exception {
        signIn();
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(a.findViewById(R.id.avatar_container));
        // The picker is answered directly with one picked image instead of being run, using the
        // intent the profile started for a result.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        ArrayList<Image> picked = new ArrayList<>();
        // A 1600-pixel square JPEG is written at the path the media store gave the new row.
        File gallery = jpeg(galleryFile(a, "photo.jpg"), 1600);
        picked.add(new Image(gallery.getPath(), "photo.jpg", 0, 0));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("key_selected_image", picked));
        cropUploadAndShow(a, gallery);

        // A photo taken with the picker's camera cell is in no media store row yet.
        click(a.findViewById(R.id.avatar_container));
        pick = shadowOf(a).getNextStartedActivityForResult();
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, pick.intent).setup().get();
        // takePhoto returns the file the camera cell wrote, and the picker's own result intent is
        // handed back to the profile.
        File photo = ImageTest.takePhoto(selector);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
        cropUploadAndShow(a, photo);
    }

    /** The system crop reads the picture from the uri it is given and writes the square where the app asked. */
    private static void cropUploadAndShow(UserInfoActivity a, File picture) throws Exception {
        // Old toasts are cleared so the wait below needs the toast from this upload.
        ShadowToast.reset();
        // peek leaves the intent queued; it is taken only once the next one is the crop action.
        waitFor("crop", () -> shadowOf(a).peekNextStartedActivityForResult() != null
                && "com.android.camera.action.CROP".equals(shadowOf(a).peekNextStartedActivityForResult().intent.getAction()));
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        try (InputStream in = a.getContentResolver().openInputStream(crop.intent.getData())) {
            // The crop must read the picked file byte for byte.
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 400-pixel square is written at the crop's output path, and the uploaded image must be
        // 400 wide, so the cropped file is what gets sent.
        jpeg(new File(out.getPath()), 400);
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        waitForToast("修改成功");

        // The image URL comes from the signed-in user's headImg, so it is read after the success
        // toast.
        String url = NetworkConfig.getImageUrl(UserManager.sInstance.getUser().getHeadImg());
        assertEquals(400, ImageIO.read(new URL(url)).getWidth());
        ImageView avatar = a.findViewById(R.id.avatar);
        // Both a drawable and a Glide model equal to this URL are required, so an image left from
        // an earlier load does not pass.
        waitFor("avatar shown", () -> avatar.getDrawable() != null && url.equals(glideModel(avatar)));
    }

    private static Object glideModel(ImageView view) {
        try {
            Field model = view.getTag().getClass().getDeclaredField("model"); // Glide's request for the shown image
            model.setAccessible(true);
            return model.get(view.getTag());
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an AssertionError, so the helper needs no checked
            // exceptions in its signature.
            throw new AssertionError(e);
        }
    }

    /** J27b: a blank value shows the field's hint; an unchanged one closes the screen without a request. */
    @Test
    public void editRefusesBlankAndSkipsUnchangedValue() {
        signIn();
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(a.findViewById(R.id.school_container));
        UserInfoEditActivity edit = Robolectric.buildActivity(UserInfoEditActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        EditText field = edit.findViewById(R.id.edit);
        assertEquals("第一中学", field.getText().toString());
        field.setText("  ");
        click(edit.findViewById(R.id.affirmText));
        // The refusal toast is read at once, and the edit screen must stay open.
        assertEquals("请输入报考院校", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        // Typing back the loaded value must close the screen with the profile's toast and leave no
        // sticky String event.
        field.setText("第一中学");
        click(edit.findViewById(R.id.affirmText));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast()); // a request would answer "更新成功"
        assertTrue(edit.isFinishing());
        assertNull(EventBus.getDefault().getStickyEvent(String.class));
    }

    /** J27c: a code is sent to the new phone, binding it shows the new phone; a blank phone or code is refused. */
    @Test
    public void bindPhoneShowsTheNewPhone() {
        signIn();
        ActivityController<UserInfoActivity> profile = Robolectric.buildActivity(UserInfoActivity.class).setup();
        click(profile.get().findViewById(R.id.phone_container));
        Intent next = shadowOf(profile.get()).getNextStartedActivity();
        // The profile is paused while the bind screen runs and resumed only after binding, before
        // the new phone is read.
        profile.pause();
        UserInfoBindPhoneActivity bind = Robolectric.buildActivity(UserInfoBindPhoneActivity.class, next).setup().get();
        EditText phone = bind.findViewById(R.id.phone_txt);
        EditText code = bind.findViewById(R.id.password_txt);
        phone.setText("           "); // eleven blanks enable the button
        click(bind.findViewById(R.id.get_button));
        // Blanks alone are refused with the phone prompt, without waiting.
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());

        phone.setText("13900001111");
        click(bind.findViewById(R.id.get_button));
        waitForToast("发送成功");
        // A one-space code is refused the same way before the real code is used.
        code.setText(" ");
        click(bind.findViewById(R.id.confirm_button));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // The server object's last code for this number is typed in.
        code.setText(sServer.lastSmsCode("13900001111"));
        click(bind.findViewById(R.id.confirm_button));
        waitForToast("绑定成功");
        assertTrue(bind.isFinishing());
        profile.resume();
        assertEquals("13900001111", text(profile.get(), R.id.phone));
    }

    /** J28: the settings show the version and open the agreement page, which the server serves. */
    @Test
    public void settingsShowVersionAndOpenTheAgreement() throws Exception {
        // This test runs without signing in.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("v1.0.5", text(settings, R.id.version_name));
        click(settings.findViewById(R.id.user_proto));
        Intent web = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra("key_title"));
        // The agreement URL is fetched for real and must answer 200.
        HttpURLConnection page = (HttpURLConnection) new URL(web.getStringExtra("key_url")).openConnection();
        assertEquals(200, page.getResponseCode());
    }

    /** A new picture in the media store, as a camera app leaves it; the picker lists only such pictures. */
    private static File galleryFile(Activity a, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        // Only a display name is inserted; the DATA column then gives the file path, which jpeg
        // fills later.
        Uri uri = a.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (Cursor c = a.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            return new File(c.getString(0));
        }
    }

    private static File jpeg(File file, int size) throws IOException {
        // Parent directories are made first, because ImageIO.write needs them to exist.
        file.getParentFile().mkdirs();
        // The result is an all-black RGB square of size by size pixels, and only its dimensions
        // matter to the checks.
        ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens UserInfoEditActivity from the row, saves the value there and comes back to the profile. */
    private static void editText(ActivityController<UserInfoActivity> profile, int row, String value) {
        click(profile.get().findViewById(row));
        Intent next = shadowOf(profile.get()).getNextStartedActivity();
        profile.pause();
        UserInfoEditActivity edit = Robolectric.buildActivity(UserInfoEditActivity.class, next).setup().get();
        ((EditText) edit.findViewById(R.id.edit)).setText(value);
        click(edit.findViewById(R.id.affirmText));
        // The wait ends when the edit screen finishes; the toast is checked only afterwards.
        waitFor("更新成功", edit::isFinishing);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        profile.resume();
    }

    /** Clicks the shown row of a list whose text is the given one. */
    static void clickRow(View list, String label) {
        // Rows can appear after the dialog opens, so the label is awaited before the children are
        // scanned.
        waitFor("row " + label, () -> texts(list).contains(label));
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            View row = group.getChildAt(i);
            if (texts(row).contains(label)) {
                if (list instanceof ListView) {
                    ListView lv = (ListView) list;
                    // A ListView child index counts from the first visible row, so child 2 with
                    // row 5 first visible is adapter position 7.
                    int position = lv.getFirstVisiblePosition() + i;
                    lv.performItemClick(row, position, lv.getItemIdAtPosition(position));
                    // performItemClick calls the item listener directly, and idling the looper
                    // afterwards runs any work it posted.
                    shadowOf(Looper.getMainLooper()).idle();
                } else {
                    // Other lists, such as a RecyclerView, are clicked on the row view itself.
                    click(row);
                }
                // Only the first matching row is clicked.
                return;
            }
        }
    }

    /** The TextView below root with exactly this text. */
    static View byText(View root, String text) {
        // contentEquals compares the characters whatever the CharSequence type, and the search
        // returns the first match in depth-first order.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Null when neither the root nor any descendant has this text.
        return null;
    }
}
