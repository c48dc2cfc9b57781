/*
 * Tests the nearby-institutions list and an institution's detail screen with 杭州 stored as the
 * current place and, for the detail, user 1001 logged in. The list test narrows the nearby results
 * by district and category through the two selection grids and opens a row; the detail test walks
 * following, coupon claiming, calling, sharing and the map and teacher links while checking the
 * server's tables. Its static tapItem and rowTexts helpers are also used by HomeCityTest. The
 * @Before step turns Butter Knife's debounced clicks back on so that several taps within one test
 * all register.
 */
package com.ralteto.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralteto.videoapp.activity.home.FuJinJiGouActivity;
import com.ralteto.videoapp.activity.home.InformetionLocationActivity;
import com.ralteto.videoapp.activity.home.JiGouInformetionActivity;
import com.ralteto.videoapp.activity.home.teacher.TeacherAllActivity;
import com.ralteto.videoapp.activity.home.teacher.TeacherInformetionActivity;
import com.ralteto.videoapp.tools.SharedPrefsHelper;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Nearby institutions and an institution's detail, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InstitutionTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();

    @Before
    public void clicksAreLive() throws Exception {
        // Butter Knife's DebouncingOnClickListener keeps a static enabled flag that a click turns
        // off until a posted task turns it on again; setting it true before each test lets the
        // first tap through even if that task never ran.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the item of an AdapterView as the user would. */
    static void tapItem(AdapterView<?> list, int position) {
        // The row view is made for the position and passed with the adapter's item id, so an item
        // listener that reads the view or the id gets real values.
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the view with this id in each row of the adapter (header and footer rows left out). */
    static List<String> rowTexts(ListAdapter adapter, AdapterView<?> parent, int id) {
        // A list with headers or footers wraps its adapter, and unwrapping leaves only the data
        // rows; a null adapter gives an empty list.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        List<String> texts = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            texts.add(((TextView) adapter.getView(i, null, parent).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private void placeInHangzhou() {
        prefs.putString(context, prefs.provinceKey, "浙江省");
        prefs.putString(context, prefs.cityKey, "杭州市");
        // District is left empty while province, city and coordinates place the user at the same
        // 杭州 point HomeCityTest uses.
        prefs.putString(context, prefs.districtKey, "");
        prefs.putString(context, prefs.latitudeKey, "30.2741");
        prefs.putString(context, prefs.longitudeKey, "120.1551");
    }

    private void logIn() {
        prefs.putString(context, prefs.tokenKey, rule.server.tokenFor("13800000001"));
        prefs.putString(context, prefs.useridKey, "1001");
        // The login phone is stored as well as the token and user id.
        prefs.putString(context, prefs.loginPhoneKey, "13800000001");
    }

    private static Adapter gridAdapter(AdapterView<?> grid) {
        return grid.getAdapter();
    }

    private static int positionOf(AdapterView<?> grid, String field, String value) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Items are org.json objects, and optString turns a missing field into no match
            // instead of an exception; a value never offered ends in an AssertionError naming it.
            if (value.equals(((org.json.JSONObject) grid.getAdapter().getItem(i)).optString(field))) {
                return i;
            }
        }
        throw new AssertionError(value + " not offered");
    }

    @Test
    public void nearbyListIsFilteredByDistrictAndCategoryAndOpensAnInstitution() {
        placeInHangzhou();
        FuJinJiGouActivity screen = Robolectric.buildActivity(FuJinJiGouActivity.class).setup().get();
        // The pull-to-refresh widget wraps a ListView, which is the view that holds the adapter.
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.fujin_jigou_list)).getRefreshableView();
        AdapterView<?> areas = screen.findViewById(R.id.fujin_jigou_select_gridview);
        AdapterView<?> types = screen.findViewById(R.id.fujin_jigou_select_type_gridview);
        rule.await(() -> list.getAdapter() != null && areas.getAdapter() != null && types.getAdapter() != null);
        // approved institutions of 杭州 within 15 km, nearest first; the refused application is not listed
        assertEquals(List.of("启航艺术培训中心", "博学教育（文三路校区）", "启航艺术培训中心（拱墅校区）", "乐动体育俱乐部"),
                rowTexts(list.getAdapter(), list, R.id.search_jigou_title));

        // Opening the district panel, picking 西湖区 and confirming reloads the list with the
        // institutions of that district only.
        tap(screen.findViewById(R.id.fujin_jigou_quyu));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fujin_jigou_select_quyu).getVisibility());
        tapItem(areas, positionOf(areas, "areaName", "西湖区"));
        tap(screen.findViewById(R.id.fujin_jigou_select_sure));
        // The list view stays the same across reloads, so the wait is on the row count.
        rule.await(() -> rowTexts(list.getAdapter(), list, R.id.search_jigou_title).size() == 2);
        assertEquals("西湖区", ((TextView) screen.findViewById(R.id.fujin_jigou_quyu_title)).getText().toString());
        assertEquals(List.of("博学教育（文三路校区）", "启航艺术培训中心"), rowTexts(list.getAdapter(), list, R.id.search_jigou_title));

        tap(screen.findViewById(R.id.fujin_jigou_leixing));
        tapItem(types, positionOf(types, "name", "体育"));
        tap(screen.findViewById(R.id.fujin_jigou_select_type_sure));
        View empty = screen.findViewById(R.id.fujin_jigou_kong);
        // No 体育 institution is left in 西湖区, so the empty view shows; the district and category
        // filters apply together.
        rule.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("体育", ((TextView) screen.findViewById(R.id.fujin_jigou_leixing_title)).getText().toString());

        tap(screen.findViewById(R.id.fujin_jigou_leixing));
        tapItem(types, positionOf(types, "name", "美术"));
        tap(screen.findViewById(R.id.fujin_jigou_select_type_sure));
        // With 美术 chosen the empty view hides again and one row remains.
        rule.await(() -> empty.getVisibility() == View.GONE);
        assertEquals(List.of("启航艺术培训中心"), rowTexts(list.getAdapter(), list, R.id.search_jigou_title));

        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // The row's item_search_jigou_back view carries the click that opens the detail, with the
        // institution id 2001.
        tap(rows.getView(0, null, list).findViewById(R.id.item_search_jigou_back));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(JiGouInformetionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2001", opened.getStringExtra("id"));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private List<JsonObject> rowsOf(String table, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        // A row without the field or with a JSON null there is skipped; values are compared as
        // strings, so a numeric 2001 matches "2001".
        for (JsonElement row : rule.server.store().table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                found.add(row.getAsJsonObject());
            }
        }
        return found;
    }

    @Test
    public void detailFollowsClaimsACouponCallsSharesAndOpensItsPlacesAndTeachers() {
        placeInHangzhou();
        logIn();
        // CALL_PHONE is granted so the call flow can get as far as the dialer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent intent = new Intent(context, JiGouInformetionActivity.class).putExtra("id", "2001");
        JiGouInformetionActivity screen = Robolectric.buildActivity(JiGouInformetionActivity.class, intent).setup().get();
        ListView teachers = screen.findViewById(R.id.jigou_informetion_teacherlist);
        ListView courses = screen.findViewById(R.id.jigou_informetion_kcmylist);
        TextView coupon = screen.findViewById(R.id.jjigou_informetion_one_text);
        // The wait needs the teacher and course lists and the coupon text, since each arrives from
        // its own request.
        rule.await(() -> teachers.getAdapter() != null && courses.getAdapter() != null && coupon.getText().length() > 0);
        assertEquals("启航艺术培训中心", text(screen.getWindow().getDecorView(), R.id.jigou_informetion_title));
        assertEquals("浙江省杭州市西湖区文三路100号", text(screen.getWindow().getDecorView(), R.id.jigou_informetion_address));
        assertEquals("教育范围：美术", text(screen.getWindow().getDecorView(), R.id.jigou_informetion_jiaoyu));
        assertEquals("美术课立减50元", coupon.getText().toString());
        assertEquals(List.of("李晓雨", "张启航"), rowTexts(teachers.getAdapter(), teachers, R.id.kecheng_informetion_teacher_name));
        assertEquals(List.of("书法启蒙班"), rowTexts(courses.getAdapter(), courses, R.id.search_kecheng_title));
        // the interest tab lists its group-buy activities
        tap(screen.findViewById(R.id.jigou_informetion_tiyan2));
        // Switching to the interest tab swaps the course rows for the two group-buy activities.
        rule.await(() -> rowTexts(courses.getAdapter(), courses, R.id.search_kecheng_title).size() == 2);
        assertEquals(List.of("暑期美术三人拼团", "书法夏令营拼团"), rowTexts(courses.getAdapter(), courses, R.id.search_kecheng_title));
        // Opening the detail records exactly one view row for institution 2001.
        assertEquals(1, rowsOf("businessViews", "businessId", "2001").size());

        // follow, then unfollow
        tap(screen.findViewById(R.id.informetion_foot_save));
        rule.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rowsOf("workFollows", "businessId", "2001").size());
        ImageView saved = screen.findViewById(R.id.informetion_foot_save_image);
        // The save icon's drawable resource shows the followed state.
        rule.await(() -> shadowOf(saved.getDrawable()).getCreatedFromResId() == R.mipmap.icon_footer_fav_on);
        tap(screen.findViewById(R.id.informetion_foot_save));
        rule.await(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(rowsOf("workFollows", "businessId", "2001").isEmpty());

        // claim the first coupon; a second claim is refused by the server
        tap(screen.findViewById(R.id.jigou_informetion_getjuan));
        // Waits for the coupon dialog to be showing with at least one coupon listed.
        rule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_informetion_youhuijuan_mylist)).getAdapter().getCount() > 0);
        ListView juan = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_informetion_youhuijuan_mylist);
        View first = juan.getAdapter().getView(0, null, juan);
        assertEquals("领取", text(first, R.id.kecheng_informetion_juan_sure));
        tap(first.findViewById(R.id.kecheng_informetion_juan_sure));
        rule.await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rowsOf("userCoupons", "couponId", "5101").size());
        // After the claim the server's coupon 5101 has a couponNumber of 19.
        assertEquals(19, rule.server.store().byId("coupons", "5101").get("couponNumber").getAsInt());
        // The same button tapped again gets the server's refusal as a toast.
        tap(first.findViewById(R.id.kecheng_informetion_juan_sure));
        rule.await(() -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));

        // call: the dialer gets the institution's number
        tap(screen.findViewById(R.id.informetion_foot_phone));
        rule.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.open_call_phone_hujiao) != null);
        TextView call = ShadowDialog.getLatestDialog().findViewById(R.id.open_call_phone_hujiao);
        // The call dialog shows the institution's number, and its button hands that number to the
        // dialer with ACTION_DIAL.
        assertEquals("呼叫 0571-88880001", call.getText().toString());
        tap(call);
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88880001", dial.getDataString());

        // share to WeChat: the Umeng stand-in reports no WeChat here
        tap(screen.findViewById(R.id.informetion_foot_share));
        AdapterView<?> targets = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_share_grid);
        tapItem(targets, 0);
        // The share attempt for target 0 fails, so the toast begins with 分享失败.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));

        // its place on the map, and all its teachers
        tap(screen.findViewById(R.id.jigou_informetion_location));
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(InformetionLocationActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("启航艺术培训中心", map.getStringExtra("name"));
        assertEquals("文三路100号", map.getStringExtra("address"));
        // The map screen gets the name, the street address without province and city, and the
        // latitude, all as strings.
        assertEquals("30.27415", map.getStringExtra("lat"));
        tap(screen.findViewById(R.id.jigou_informetion_teacher_more));
        Intent all = shadowOf(screen).getNextStartedActivity();
        assertEquals(TeacherAllActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("2001", all.getStringExtra("id"));
        // Row 1 is 张启航, which opens the teacher screen with teacher id 1003 and the institution id
        // as bid.
        teachers.performItemClick(null, 1, 1);
        Intent teacher = shadowOf(screen).getNextStartedActivity();
        assertEquals(TeacherInformetionActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals("1003", teacher.getStringExtra("id"));
        assertEquals("2001", teacher.getStringExtra("bid"));
    }
}
