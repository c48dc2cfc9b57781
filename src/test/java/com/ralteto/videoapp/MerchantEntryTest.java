/*
 * Drives the merchant-entry screen against the local server. A seeded refused application shows
 * the failure panel, and a new application is built up field by field. Each tap of the submit
 * button is answered by a toast naming the first missing field, until every field is filled. logIn
 * must run before an activity is built, because it writes a server-issued token and ids to
 * preferences. Pictures are supplied by answering the image picker's request directly with files
 * written to the cache directory. The tests then read the server's tables to check what was
 * uploaded and submitted.
 */
package com.ralteto.videoapp;

import static com.ralteto.videoapp.InstitutionTest.tap;
import static com.ralteto.videoapp.InstitutionTest.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.ralteto.videoapp.activity.fragment.ruzhu.Fragment_JiGou_RuZhu_FanWei;
import com.ralteto.videoapp.activity.my.LocationActivity;
import com.ralteto.videoapp.activity.my.MyShangHuRuZhuActivity;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.picker.citypicker.WheelView;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

/** Merchant entry: the audit status, the form with its range, region, address and pictures, and the application. */
@RunWith(RobolectricTestRunner.class)
public class MerchantEntryTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();

    @Before
    public void clicksAreLive() throws Exception {
        // Sets the click guard so that every tap in the test is handled.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    private void logIn(String phone, String id) {
        // Uses a token issued by the server for this phone, so the screen's requests count as that
        // account's.
        prefs.putString(context, prefs.tokenKey, rule.server.tokenFor(phone));
        prefs.putString(context, prefs.useridKey, id);
        prefs.putString(context, prefs.loginPhoneKey, phone);
    }

    private static boolean shown(Activity screen, int id) {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both return false.
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Turns the wheel to the row as the user's fling would. */
    private static void turn(WheelView wheel, int row) {
        int old = wheel.getCurrentItem();
        // NumberPicker.setValue does not notify the value-change listener, so the listener is
        // called by hand. That lets the wheels that depend on this one update as they would after
        // a fling.
        wheel.setValue(row);
        NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
        listener.onValueChange(wheel, old, row);
    }

    /** Answers the picker the form opened with one picture file. */
    private File pickPicture(MyShangHuRuZhuActivity screen, int button, String name) throws Exception {
        tap(screen.findViewById(button));
        // The form asks for the picture with startActivityForResult. This pops that request so the
        // test can answer it.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), asked.intent.getComponent().getClassName());
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a real 8×8 PNG so the upload sends a valid image file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        // Hands back the chosen path list under "selectItems" in the form the screen reads.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", paths));
        return file;
    }

    /** Picks a picture and waits for the form to hear that its upload went through. */
    private void upload(MyShangHuRuZhuActivity screen, int button, String name) throws Exception {
        // Counts toasts first, so the wait needs a new success toast rather than one from an
        // earlier upload.
        int toasts = ShadowToast.shownToastCount();
        pickPicture(screen, button, name);
        rule.await(() -> ShadowToast.shownToastCount() > toasts && "上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    private int uploads() {
        // Counts the rows in the server's uploads table.
        return rule.server.store().table("uploads").size();
    }

    @Test
    public void aRefusedApplicationShowsTheFailurePanelAndRestartOpensTheForm() {
        // The server store holds a refused application for this account, so the failure panel
        // replaces the form.
        logIn("13800000007", "1007");
        MyShangHuRuZhuActivity screen = Robolectric.buildActivity(MyShangHuRuZhuActivity.class).setup().get();
        rule.await(() -> shown(screen, R.id.ruzhu_shenghe_faile));
        assertEquals(View.GONE, screen.findViewById(R.id.ruzhu_ziliao_scroll).getVisibility());
        tap(screen.findViewById(R.id.ruzhu_shenghe_faile_restart));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ruzhu_ziliao_scroll).getVisibility());
    }

    @Test
    public void theFormRefusesMissingFieldsThenSendsTheApplicationForReview() throws Exception {
        logIn("13800000001", "1001");
        MyShangHuRuZhuActivity screen = Robolectric.buildActivity(MyShangHuRuZhuActivity.class).setup().get();
        AdapterView<?> ranges = screen.findViewById(R.id.ruzhu_range_mylist);
        // Waits until the three categories have loaded from the server.
        rule.await(() -> ranges.getAdapter() != null && ranges.getAdapter().getCount() == 3);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ruzhu_ziliao_scroll).getVisibility());

        tap(screen.findViewById(R.id.ruzhu_authentication));
        // With nothing chosen, the education range is the first field checked.
        assertEquals("请选择教育范围", ShadowToast.getTextOfLatestToast());

        // 美术 → 绘画
        tapItem(ranges, 1);
        // The sub-range fragment for the tapped category is found by this tag, and its grid fills
        // once its adapter is set.
        Fragment_JiGou_RuZhu_FanWei art = (Fragment_JiGou_RuZhu_FanWei) screen.getSupportFragmentManager().findFragmentByTag("fanwei3002");
        rule.await(() -> art.adapter != null);
        tapItem(art.getView().findViewById(R.id.frament_ruzhu_range_mygrid), 0);
        tap(screen.findViewById(R.id.ruzhu_authentication));
        assertEquals("请输入机构名称", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.ruzhu_jigouname_edit)).setText("小画家美术工作室");
        tap(screen.findViewById(R.id.ruzhu_authentication));
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());

        // region wheel: 广东省 / 佛山市 / 顺德区, then back to 浙江省 / 杭州市 / 西湖区
        tap(screen.findViewById(R.id.ruzhu_region));
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ruzhu_diqu_sure).getRootView();
        // Row 1 of the province wheel, then row 1 of the city wheel; the district wheel stays on
        // its first row.
        turn(sheet.findViewById(R.id.dialog_ruzhu_diqu_sheng), 1);
        turn(sheet.findViewById(R.id.dialog_ruzhu_diqu_shi), 1);
        tap(sheet.findViewById(R.id.dialog_ruzhu_diqu_sure));
        assertEquals("广东省-佛山市-顺德区", ((TextView) screen.findViewById(R.id.ruzhu_region_text)).getText().toString());
        tap(screen.findViewById(R.id.ruzhu_region));
        // Confirming a freshly opened sheet without turning any wheel gives the first row of each
        // wheel.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ruzhu_diqu_sure));
        assertEquals("浙江省-杭州市-西湖区", ((TextView) screen.findViewById(R.id.ruzhu_region_text)).getText().toString());

        // the map address comes back from the place picker, which stores the place's coordinates
        tap(screen.findViewById(R.id.ruzhu_address));
        ShadowActivity.IntentForResult place = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LocationActivity.class.getName(), place.intent.getComponent().getClassName());
        // The picker is opened with flag 33, and its answer below uses 33 as the result code.
        assertEquals(33, place.intent.getIntExtra("flag", 0));
        // The picker itself never runs here, so the coordinates it would have stored are written
        // by hand.
        prefs.putString(context, prefs.latitudeKey, "30.2741");
        prefs.putString(context, prefs.longitudeKey, "120.1551");
        shadowOf(screen).receiveResult(place.intent, 33, new Intent().putExtra("address", "杭州市西湖区文三路"));
        assertEquals("杭州市西湖区文三路", ((TextView) screen.findViewById(R.id.ruzhu_address_text)).getText().toString());
        ((EditText) screen.findViewById(R.id.ruzhu_address_write_edit)).setText("18号2楼");
        ((EditText) screen.findViewById(R.id.ruzhu_phone_edit)).setText("13912345678");
        tap(screen.findViewById(R.id.ruzhu_authentication));
        // With the text fields filled, the logo is the next thing checked.
        assertEquals("请上传机构品牌标识Logo", ShadowToast.getTextOfLatestToast());

        // the three pictures go up through the upload policy
        upload(screen, R.id.ruzhu_logo, "logo.png");
        upload(screen, R.id.ruzhu_business, "licence.png");
        upload(screen, R.id.ruzhu_id, "idcard.png");
        // Each of the three pictures added one row to the uploads table.
        assertEquals(3, uploads());

        tap(screen.findViewById(R.id.ruzhu_authentication));
        rule.await(() -> shown(screen, R.id.ruzhu_shenghe_now));
        JsonObject sent = null;
        // Finds the submitted row by its name; if several rows share the name, the last one is
        // kept.
        for (JsonElement row : rule.server.store().table("businesses")) {
            if (row.getAsJsonObject().get("name").getAsString().equals("小画家美术工作室")) {
                sent = row.getAsJsonObject();
            }
        }
        assertNotNull(sent);
        assertEquals("1", sent.get("status").getAsString());
        assertEquals("1001", sent.get("ownerId").getAsString());
        assertEquals("绘画", sent.get("categoryNames").getAsString());
        assertEquals("13912345678", sent.get("phone").getAsString());
        assertEquals("浙江省/杭州市/西湖区", sent.get("province").getAsString() + "/" + sent.get("city").getAsString() + "/" + sent.get("region").getAsString());
        // The stored address is the picker's address followed by the typed detail.
        assertEquals("杭州市西湖区文三路18号2楼", sent.get("address").getAsString());
        // The coordinates come from the preferences written above.
        assertEquals("30.2741,120.1551", sent.get("lat").getAsString() + "," + sent.get("lng").getAsString());

        // the next visit shows the application in review
        MyShangHuRuZhuActivity again = Robolectric.buildActivity(MyShangHuRuZhuActivity.class).setup().get();
        rule.await(() -> shown(again, R.id.ruzhu_shenghe_now));
    }
}
