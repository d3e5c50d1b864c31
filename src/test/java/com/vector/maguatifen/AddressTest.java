/*
 * Tests the user address screens end to end against the in-JVM server: paging the list, checking
 * and saving a new address, editing one and moving the default mark, and picking one in select
 * mode. Each test signs in first. Addresses are seeded with a direct HTTP POST that uses the
 * signed-in token. The picked address comes back as a sticky EventBus event. The default EventBus
 * outlives every test, so sticky events are cleared before each one.
 */
package com.vector.maguatifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vector.maguatifen.constant.NetworkConfig;
import com.vector.maguatifen.entity.vo.UserAddress;
import com.vector.maguatifen.ui.activity.UserAddressActivity;
import com.vector.maguatifen.ui.activity.UserAddressEditActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class AddressTest extends AppTestCase {

    @Before
    public void clearStickyEvents() {
        // The sticky UserAddress left by the select-mode test would otherwise still be there for
        // later tests.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** J29: the list shows 20 addresses and loads the next page when scrolled to its end. */
    @Test
    public void addressListLoadsTheNextPage() throws IOException {
        signIn();
        // 21 addresses is one more than a page of 20. The list shows the newest first, so 收件人21
        // heads the first page and 收件人1 is the only row of the second page.
        for (int i = 1; i <= 21; i++) addOnServer("收件人" + i, false);
        UserAddressActivity a = Robolectric.buildActivity(UserAddressActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor("first page", () -> texts(list).contains("收件人21"));
        assertEquals(21, list.getAdapter().getItemCount()); // 20 rows and the load-more row
        // With the network down the next page fails, and a tap on the footer asks for it again.
        offline(() -> {
            list.scrollToPosition(20);
            waitFor("failed page", () -> texts(list).contains("加载失败，点击重试"));
        });
        // The server is back with its state by now, so tapping the footer row asks for the second
        // page again and gets it.
        click(list.findViewHolderForAdapterPosition(20).itemView);
        // 21 items in the adapter's data means the single-row second page was appended.
        waitFor("second page", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 21);
        // texts only sees laid-out views, so the list is scrolled again to bring the new last row
        // on screen.
        list.scrollToPosition(20);
        waitFor("last address shown", () -> texts(list).contains("收件人1"));
    }

    /** J30: a new address is refused until name, phone, address and district are given, then saved as default and listed. */
    @Test
    public void addAddressChecksEachFieldThenSavesIt() {
        signIn();
        ActivityController<UserAddressActivity> list = Robolectric.buildActivity(UserAddressActivity.class).setup();
        click(ProfileTest.byText(list.get().findViewById(android.R.id.content), "新增收货地址"));
        // Robolectric only records the start, so the edit screen is built from the recorded
        // intent, and the list is paused as if the edit screen covered it.
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        list.pause();
        UserAddressEditActivity edit = Robolectric.buildActivity(UserAddressEditActivity.class, next).setup().get();
        String[] fields = {"王五", "13911112222", "文三路 1 号"};
        int[] ids = {R.id.name, R.id.phone, R.id.address};
        String[] refusals = {"请输入名称", "请输入电话号码", "请输入详细地址"};
        // Each save refuses with the message for the first field still empty; that field is then
        // filled. Trace: all empty gives 请输入名称; after the name is filled, 请输入电话号码; after the phone
        // is filled, 请输入详细地址.
        for (int i = 0; i < 3; i++) {
            click(edit.findViewById(R.id.affirmText));
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
            ((EditText) edit.findViewById(ids[i])).setText(fields[i]);
        }
        // All three text fields are filled now, so only the missing district is refused.
        click(edit.findViewById(R.id.affirmText));
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());

        pickDistrict(edit, "浙江省", "杭州市", "西湖区");
        // Each picked name is followed by a space, so the text ends with one.
        assertEquals("浙江省 杭州市 西湖区 ", ((TextView) edit.findViewById(R.id.dis)).getText().toString());
        ((CompoundButton) edit.findViewById(R.id.def)).setChecked(true);
        click(edit.findViewById(R.id.affirmText));
        waitForToast("保存成功");
        assertTrue(edit.isFinishing());

        // Once the list is resumed, its single row should read name, phone, the 默认 mark, then the
        // district and street joined.
        list.resume();
        RecyclerView rows = list.get().findViewById(R.id.recycler_view);
        waitFor("new address listed", () -> texts(rows).equals(Arrays.asList("王五", "13911112222", "默认", "浙江省 杭州市 西湖区 文三路 1 号")));
    }

    /** J30: editing an address keeps its fields, saves the changes and moves the default mark to it. */
    @Test
    public void editAddressSavesChangesAndTakesTheDefault() throws IOException {
        signIn();
        // 李四 starts as the default. After the edit, 张三丰 takes the default mark and is listed
        // first, and 李四 loses its mark.
        addOnServer("张三", false);
        addOnServer("李四", true);
        ActivityController<UserAddressActivity> list = Robolectric.buildActivity(UserAddressActivity.class).setup();
        RecyclerView rows = list.get().findViewById(R.id.recycler_view);
        ProfileTest.clickRow(rows, "张三");
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        list.pause();
        UserAddressEditActivity edit = Robolectric.buildActivity(UserAddressEditActivity.class, next).setup().get();
        // The edit screen opens filled from the seeded address, whose district reads 江苏省 南京市 玄武区.
        assertEquals("江苏省 南京市 玄武区 ", ((TextView) edit.findViewById(R.id.dis)).getText().toString());
        assertFalse(((CompoundButton) edit.findViewById(R.id.def)).isChecked());
        ((EditText) edit.findViewById(R.id.name)).setText("张三丰");
        // A null province keeps 江苏省, so only the city and district are tapped.
        pickDistrict(edit, null, "苏州市", "姑苏区");
        ((CompoundButton) edit.findViewById(R.id.def)).setChecked(true);
        click(edit.findViewById(R.id.affirmText));
        waitForToast("保存成功");

        list.resume();
        waitFor("edited address listed first", () -> texts(rows).equals(Arrays.asList(
                "张三丰", "13800000000", "默认", "江苏省 苏州市 姑苏区 中山路 8 号", "李四", "13800000000", "江苏省 南京市 玄武区 中山路 8 号")));
    }

    /** J31: in select mode a tapped address goes back to the order screen and the list closes. */
    @Test
    public void selectModeHandsTheTappedAddressBack() throws IOException {
        signIn();
        addOnServer("张三", false);
        addOnServer("李四", false);
        // The key_type extra "selectAddress" opens the list in select mode, where tapping a row
        // hands the address back instead of opening the editor.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserAddressActivity.class).putExtra("key_type", "selectAddress");
        UserAddressActivity a = Robolectric.buildActivity(UserAddressActivity.class, intent).setup().get();
        ProfileTest.clickRow(a.findViewById(R.id.recycler_view), "张三");
        assertTrue(a.isFinishing());
        // The address is posted as a sticky event, so it can still be read after the list has
        // closed.
        assertEquals("张三", EventBus.getDefault().getStickyEvent(UserAddress.class).getName());
    }

    /** Opens the district dialog from its row and taps province (null: the one already chosen), city and district. */
    private static void pickDistrict(UserAddressEditActivity edit, String province, String city, String district) {
        // The district TextView sits inside its row, and the tap goes to that parent row.
        click((View) edit.findViewById(R.id.dis).getParent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View rows = dialog.findViewById(R.id.recycler_view);
        if (province != null) ProfileTest.clickRow(rows, province);
        ProfileTest.clickRow(rows, city);
        ProfileTest.clickRow(rows, district);
        // Tapping a district closes the dialog by itself.
        assertFalse(dialog.isShowing());
    }

    /** Adds an address of the signed-in user straight on the server (玄武区, 中山路 8 号). */
    private static void addOnServer(String name, boolean isDefault) throws IOException {
        // The course-token header comes from NetworkConfig.sBaseHeader, which signIn fills, so
        // signIn must run before this.
        HttpURLConnection c = (HttpURLConnection) new URL(NetworkConfig.HOST + "course/v1/userAddress").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("course-token", NetworkConfig.sBaseHeader.get("course-token"));
        try (OutputStream out = c.getOutputStream()) {
            // isDefault is sent as "Y" or "N". The phone number, street and district ids are the
            // same for every seeded address.
            out.write(("{\"name\":\"" + name + "\",\"telephone\":\"13800000000\",\"address\":\"中山路 8 号\",\"isDefault\":\""
                    + (isDefault ? "Y" : "N") + "\",\"provinceId\":320000,\"cityId\":320100,\"districtId\":320102}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // The test fails here unless the server accepted the address with status 200.
        assertEquals(200, c.getResponseCode());
    }
}
