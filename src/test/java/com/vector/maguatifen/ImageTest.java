/*
 * Exercises the image picker and its previews under Robolectric, using pictures made as a device
 * has them: a MediaStore row plus an 8 by 8 PNG at the path the store assigns. The picker takes an
 * optional key_max_size, its grid shows the camera in cell 0 and pictures after it, and its folder
 * list filters the grid. Results travel as key_selected_image lists of Image, read back as paths.
 * The camera is played by writing the photo where EXTRA_OUTPUT points and delivering the result by
 * hand, also across recreation. The last test saves a large picture through a long press.
 */
package com.vector.maguatifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.vector.maguatifen.app.SystemInfo;
import com.vector.maguatifen.ui.image.Image;
import com.vector.maguatifen.ui.image.ImageSelectorActivity;
import com.vector.maguatifen.ui.image.ImageSelectorPreviewImageActivity;
import com.vector.maguatifen.ui.image.ImageSelectorShowLargeImageActivity;
import com.vector.maguatifen.ui.image.ShowImageViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

public class ImageTest extends AppTestCase {

    /** A picture as the device has it: a MediaStore row and its file on disk. Returns the file's path. */
    private static String picture(String folder, String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.RELATIVE_PATH, folder);
        Uri row = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        String path;
        // The path is read back from the row's DATA column, as the store chose it from the name
        // and folder. The folders are created before the PNG is written there.
        try (Cursor cursor = app.getContentResolver().query(row, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            cursor.moveToFirst();
            path = cursor.getString(0);
        }
        new File(path).getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return path;
    }

    private static List<String> paths(Intent result) {
        List<String> paths = new ArrayList<>();
        // Each list entry is cast to Image. The list keeps pick order, which the tests compare.
        for (Object image : (List<?>) result.getSerializableExtra("key_selected_image")) paths.add(((Image) image).getPath());
        return paths;
    }

    private static ImageSelectorActivity selector(int max) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageSelectorActivity.class).putExtra("key_max_size", max);
        // setup brings the picker to the resumed state, so its grid starts loading before the
        // caller waits on it.
        return Robolectric.buildActivity(ImageSelectorActivity.class, intent).setup().get();
    }

    static File takePhoto(ImageSelectorActivity selector) throws Exception {
        return takePhoto(selector, null);
    }

    /**
     * Taps the picker's camera cell and plays the camera: it writes a photo where EXTRA_OUTPUT points and returns.
     * With a controller, the picker is recreated (as on rotation) while the camera is open, and the photo returns to the new one.
     */
    static File takePhoto(ImageSelectorActivity selector, ActivityController<ImageSelectorActivity> recreated) throws Exception {
        // Granting CAMERA first makes the camera cell open the camera instead of asking, which the
        // camera-prompt test checks on its own.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GridView grid = selector.findViewById(R.id.grid_view);
        waitFor("camera cell", () -> grid.getChildCount() > 0);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // Takes the camera intent off the started-for-result queue, after the tap on cell 0, the
        // camera cell.
        ShadowActivity.IntentForResult camera = shadowOf(selector).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // EXTRA_OUTPUT is a FileProvider uri under external storage.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Maps the uri to a file by taking the part after /external/ as relative to external
        // storage. For example, /external/x/y.jpg lands at external storage x/y.jpg.
        File photo = new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external/".length()));
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        if (recreated != null) {
            // Recreating replaces the picker while the camera is open. The result reaches the new
            // instance with null data, so the photo can be found only through the location the
            // picker kept.
            recreated.recreate();
            selector = recreated.get();
        }
        shadowOf(selector).receiveResult(camera.intent, Activity.RESULT_OK, null);
        return photo;
    }

    /** Taps the tick of the grid cell that shows the picture at path. */
    private static void tick(GridView grid, String path) {
        // Starts at position 1 to skip the camera cell and uses each position as the child index,
        // which holds only while every cell is laid out. Every cell showing that path is ticked.
        for (int position = 1; position < grid.getCount(); position++) {
            if (((Image) grid.getItemAtPosition(position)).getPath().equals(path)) {
                click(grid.getChildAt(position).findViewById(R.id.select_btn));
            }
        }
    }

    @Test
    public void picturesArePickedFromFoldersUpToTheMaximum() throws Exception {
        String a = picture("Pictures/Camera/", "a.png");
        String b = picture("Pictures/Camera/", "b.png");
        String c = picture("DCIM/Screenshots/", "c.png");
        ImageSelectorActivity selector = selector(2);
        GridView grid = selector.findViewById(R.id.grid_view);
        // Four cells: the camera cell and the three pictures.
        waitFor("pictures", () -> grid.getChildCount() == 4);

        click(selector.findViewById(R.id.back_btn));
        ListView folders = selector.findViewById(R.id.show_folder_fragment);
        // The folder list alternates names and counts: all three pictures, then Camera with a and
        // b, then Screenshots with c.
        assertEquals(Arrays.asList("全部", "(3)", "Camera", "(2)", "Screenshots", "(1)"), texts(folders));
        // Item 2 is Screenshots, so the grid drops to the camera cell and c.
        folders.performItemClick(folders.getChildAt(2), 2, 2);
        waitFor("the Screenshots folder", () -> grid.getChildCount() == 2);
        tick(grid, c);
        Supplier<String> submit = () -> texts(selector.findViewById(R.id.submit_btn)).get(0);
        // The submit label shows the number picked over the maximum.
        assertEquals("完成(1/2)", submit.get());

        click(selector.findViewById(R.id.back_btn));
        folders.performItemClick(folders.getChildAt(0), 0, 0);
        waitFor("all pictures", () -> grid.getChildCount() == 4);
        tick(grid, a);
        assertEquals("完成(2/2)", submit.get());
        tick(grid, b);
        // With two of two picked, a third tick is refused with the maximum toast. The reset makes
        // sure the camera cell's tap raises the same toast itself.
        assertEquals("最多只能选择2张图片", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals("最多只能选择2张图片", ShadowToast.getTextOfLatestToast());

        click(selector.findViewById(R.id.submit_btn));
        assertTrue(selector.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        // The result lists paths in pick order, c first because it was ticked first.
        assertEquals(Arrays.asList(c, a), paths(shadowOf(selector).getResultIntent()));
    }

    @Test
    public void theLargePreviewAndTheCameraAddToThePick() throws Exception {
        String a = picture("Pictures/Camera/", "a.png");
        picture("Pictures/Camera/", "b.png");
        ImageSelectorActivity selector = selector(2);
        GridView grid = selector.findViewById(R.id.grid_view);
        waitFor("pictures", () -> grid.getChildCount() == 3);
        // The test does not fix the grid order of a and b, so a's position is found first. With
        // the camera in cell 0, that position is also the 1-based number the preview title shows.
        int position = a.equals(((Image) grid.getItemAtPosition(1)).getPath()) ? 1 : 2;
        click(grid.getChildAt(position).findViewById(R.id.image));

        ShadowActivity.IntentForResult large = shadowOf(selector).getNextStartedActivityForResult();
        // The large preview is started for result with request code 3.
        assertEquals(3, large.requestCode);
        ActivityController<ImageSelectorShowLargeImageActivity> shown = Robolectric.buildActivity(ImageSelectorShowLargeImageActivity.class, large.intent).setup();
        ImageSelectorShowLargeImageActivity preview = shown.get();
        assertEquals(position + "/2", texts(preview.findViewById(R.id.title)).get(0));
        click(preview.findViewById(R.id.checkbox));
        assertEquals("完成(1/2)", texts(preview.findViewById(R.id.submit_btn)).get(0));
        // Recreated (as on rotation), the preview keeps its pictures and the pick.
        shown.recreate();
        preview = shown.get();
        assertFalse(preview.isFinishing());
        assertEquals(position + "/2", texts(preview.findViewById(R.id.title)).get(0));
        assertEquals("完成(1/2)", texts(preview.findViewById(R.id.submit_btn)).get(0));
        click(preview.findViewById(R.id.back_btn));
        // The preview's result is handed back to the picker by hand, and the picker adopts the
        // preview's pick.
        shadowOf(selector).receiveResult(large.intent, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        assertEquals("完成(1/2)", texts(selector.findViewById(R.id.submit_btn)).get(0));

        // Taking a photo finishes the picker, returning the earlier pick with the photo appended.
        File photo = takePhoto(selector);
        assertTrue(selector.isFinishing());
        assertEquals(Arrays.asList(a, photo.getPath()), paths(shadowOf(selector).getResultIntent()));
    }

    @Test
    public void theCameraPromptAndThePhotoReachARecreatedPicker() throws Exception {
        ActivityController<ImageSelectorActivity> picker = Robolectric.buildActivity(ImageSelectorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImageSelectorActivity.class)).setup();
        GridView grid = picker.get().findViewById(R.id.grid_view);
        waitFor("camera cell", () -> grid.getChildCount() > 0);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // Without the grant, tapping the camera cell requests CAMERA instead of opening the
        // camera.
        assertEquals(Manifest.permission.CAMERA, shadowOf(picker.get()).getLastRequestedPermission().requestedPermissions[0]);
        picker.recreate();
        // The grant goes to the recreated picker with request code 0, as the system would deliver
        // it after the prompt.
        picker.get().onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});

        // The photo also crosses a recreation, and the result holds the photo alone.
        File photo = takePhoto(picker.get(), picker);
        assertTrue(picker.get().isFinishing());
        assertEquals(Arrays.asList(photo.getPath()), paths(shadowOf(picker.get()).getResultIntent()));
    }

    @Test
    public void pickedPicturesAreReviewedAndRemoved() throws Exception {
        List<Image> picked = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png", "c.png"}) picked.add(new Image(picture("Pictures/", name), name, 0, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageSelectorPreviewImageActivity.class)
                .putExtra("key_position", 2).putExtra("key_selected_image", new ArrayList<>(picked));
        ImageSelectorPreviewImageActivity preview = Robolectric.buildActivity(ImageSelectorPreviewImageActivity.class, intent).setup().get();
        assertEquals("3/3", texts(preview.findViewById(R.id.title)).get(0));
        // Deleting removes the shown picture, c, which leaves 2/2 and a and b in the result.
        click(preview.findViewById(R.id.delete_button));
        assertEquals("2/2", texts(preview.findViewById(R.id.title)).get(0));
        click(preview.findViewById(R.id.back_btn));
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertEquals(Arrays.asList(picked.get(0).getPath(), picked.get(1).getPath()), paths(shadowOf(preview).getResultIntent()));

        Intent none = new Intent(RuntimeEnvironment.getApplication(), ImageSelectorPreviewImageActivity.class);
        // With no picked list, the preview finishes at once with the empty-pictures toast.
        assertTrue(Robolectric.buildActivity(ImageSelectorPreviewImageActivity.class, none).setup().get().isFinishing());
        assertEquals("图片为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLargePictureIsSavedWithALongPress() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImageViewActivity.class)
                .putExtra("key_small_uris", new String[]{"course_1.png", "course_2.png"})
                .putExtra("key_large_uris", new String[]{"course_1.png", "course_2.png"})
                .putExtra("key_init_position", 1);
        // key_init_position 1 opens the second of two pictures, shown as 2/2, and fragment 1 holds
        // that page.
        ShowImageViewActivity viewer = Robolectric.buildActivity(ShowImageViewActivity.class, intent).setup().get();
        assertEquals("2/2", texts(viewer.findViewById(R.id.count_num)).get(0));
        View page = viewer.getSupportFragmentManager().getFragments().get(1).getView();
        View photo = page.findViewById(R.id.photo_view);
        waitFor("the large picture", () -> page.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        long now = SystemClock.uptimeMillis();
        // A down event with no up, followed by a second of main-looper time, passes the platform's
        // long-press timeout and shows the save popup.
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PopupWindow save = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(save.getContentView().findViewById(R.id.save_image));
        waitFor("saved", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已经保存到："));
        // The toast text after the prefix is the saved file's path. That file must sit directly in
        // SystemInfo.SAVE_IMAGE_PATH and must not be empty.
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("已经保存到：".length()));
        assertEquals(SystemInfo.SAVE_IMAGE_PATH, saved.getParent());
        assertTrue(saved.getPath(), saved.length() > 0);
    }
}
