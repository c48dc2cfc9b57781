/*
 * Exercises the map screens with Robolectric, the local server from ServerRule, and a shadow
 * Geocoder that knows three fixed places. A test sets the user's position either as saved
 * preferences (placeInHangzhou) or as a simulated GPS fix. Markers are found by content
 * description, because each marker view carries its title there. Tests wait with rule.await for
 * changes that depend on the server, and tap idles the main looper after each click so that the
 * work the click posts has run before the asserts.
 */
package com.ralteto.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralteto.videoapp.activity.home.InformetionLocationActivity;
import com.ralteto.videoapp.activity.home.MapLocationActivity;
import com.ralteto.videoapp.activity.my.LocationActivity;
import com.ralteto.videoapp.tools.SharedPrefsHelper;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The maps: nearby institutions as markers, navigation to one, and picking a place. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapTest.PlaceGeocoder.class)
public class MapTest {
    /**
     * Gives the server that answers the institution and logo requests, and await for waiting on
     * it.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();

    /** The device's geocoder: a few places of 杭州 by position and by name. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Both geocoder lookups read these rows; changing a row changes what the screens find.
         */
        private static final Object[][] PLACES = {
                // name, address line, latitude, longitude, district, street, number
                {"启航大厦", "杭州市西湖区文三路100号", 30.2741, 120.1551, "西湖区", "文三路", "100号"},
                {"文三路地铁站", "杭州市西湖区文三路与学院路交叉口", 30.2760, 120.1390, "西湖区", "文三路", ""},
                {"武林广场", "杭州市拱墅区武林广场1号", 30.2720, 120.1640, "拱墅区", "武林广场", "1号"},
        };

        /**
         * Builds an Address with the country, province and city fixed for every place, and the
         * rest taken from the row's columns.
         */
        private static Address address(Object[] place) {
            Address address = new Address(Locale.CHINA);
            address.setFeatureName((String) place[0]);
            address.setPremises((String) place[0]);
            address.setAddressLine(0, (String) place[1]);
            address.setLatitude((double) place[2]);
            address.setLongitude((double) place[3]);
            address.setCountryName("中国");
            address.setAdminArea("浙江省");
            address.setLocality("杭州市");
            address.setSubLocality((String) place[4]);
            address.setThoroughfare((String) place[5]);
            address.setSubThoroughfare((String) place[6]);
            return address;
        }

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            // A place matches when both coordinates lie within 0.001 degrees. For example,
            // 30.27415,120.15515 matches the first row, which is 0.00005 away on each axis. Only
            // the first match is returned, and max is not used here.
            for (Object[] place : PLACES) {
                if (Math.abs(lat - (double) place[2]) < 0.001 && Math.abs(lng - (double) place[3]) < 0.001) {
                    return Collections.singletonList(address(place));
                }
            }
            // With no place near the position, the lookup returns an empty list rather than null.
            return Collections.emptyList();
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            List<Address> found = new ArrayList<>();
            for (Object[] place : PLACES) {
                // Matching is by substring of the name or the address line. For "文三路", the first
                // row matches by its address and the second by its name, while the third matches
                // by neither, which gives the two results the picker test expects.
                if (((String) place[0]).contains(name) || ((String) place[1]).contains(name)) {
                    found.add(address(place));
                }
            }
            // Returns at most max results, as a view of the list built above.
            return found.subList(0, Math.min(max, found.size()));
        }
    }

    /**
     * Only resets the guard before each test; each tap then idles the looper itself.
     */
    @Before
    public void clicksAreLive() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    private static void tap(View view) {
        // Clicks first and then idles, unlike LoginTest's click, so that dialogs and toasts posted
        // by the click exist when the test checks for them.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void placeInHangzhou() {
        // This saved position equals the coordinates of the first geocoder place, and the map and
        // navigation screens read it as the user's location.
        prefs.putString(context, prefs.provinceKey, "浙江省");
        prefs.putString(context, prefs.cityKey, "杭州市");
        prefs.putString(context, prefs.latitudeKey, "30.2741");
        prefs.putString(context, prefs.longitudeKey, "120.1551");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static View marker(View map, String title) {
        ArrayList<View> found = new ArrayList<>();
        // Returns null when no view has that content description, so the same helper also checks
        // that a marker is absent.
        map.findViewsWithText(found, title, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void nearbyInstitutionsAreMarkersAndATappedOneFillsTheCard() {
        placeInHangzhou();
        // opened from the nearby list with no district and no category picked
        Intent intent = new Intent(context, MapLocationActivity.class).putExtra("area", "").putExtra("typeid", "");
        MapLocationActivity screen = Robolectric.buildActivity(MapLocationActivity.class, intent).setup().get();
        View map = screen.findViewById(R.id.map_location_map2d);
        // The card fills in once the institutions arrive from the server.
        rule.await(() -> "启航艺术培训中心".equals(text(screen, R.id.map_location_name)));
        for (String name : new String[]{"启航艺术培训中心", "博学教育（文三路校区）", "启航艺术培训中心（拱墅校区）", "乐动体育俱乐部"}) {
            assertNotNull(name, marker(map, name));
        }
        assertEquals("教育范围：美术", text(screen, R.id.map_location_fanwei));
        // The first institution's distance unit shows as m. The tapped one, about 8 km away, shows
        // as km, as checked below.
        assertEquals("m", text(screen, R.id.map_location_juli_km));
        // The radius starts at 15km.
        assertEquals("15km", text(screen, R.id.map_location_search_km));

        tap(marker(map, "乐动体育俱乐部"));
        assertEquals("乐动体育俱乐部", text(screen, R.id.map_location_name));
        assertEquals("教育范围：体育", text(screen, R.id.map_location_fanwei));
        assertEquals("km", text(screen, R.id.map_location_juli_km));
        assertTrue(text(screen, R.id.map_location_juli).startsWith("8."));

        // at the picker's 1km only the near one stays on the map, the camera on it alone
        tap(screen.findViewById(R.id.map_location_search));
        // Confirming the picker with its preselected value gives 1km.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_location_sure));
        // Waits until the far marker is gone and the near one remains.
        rule.await(() -> marker(map, "乐动体育俱乐部") == null && marker(map, "启航艺术培训中心") != null);
        assertEquals("1km", text(screen, R.id.map_location_search_km));
        // Lets the camera move that follows the redraw run before measuring positions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View near = marker(map, "启航艺术培训中心");
        View layer = (View) near.getParent();
        // The marker's bottom-centre sits at the centre of its layer, within one pixel, so the
        // camera is centred on that one marker.
        assertEquals(layer.getWidth() / 2f, near.getLeft() + near.getWidth() / 2f, 1f);
        assertEquals(layer.getHeight() / 2f, near.getBottom(), 1f);
    }

    @Test
    public void navigationGoesToAnInstalledMapAppAndSaysWhenNoneIs() {
        placeInHangzhou();
        // The destination differs from the saved position by 0.00005 degrees, so the route URI's
        // start and destination can be told apart.
        Intent intent = new Intent(context, InformetionLocationActivity.class)
                .putExtra("name", "启航艺术培训中心").putExtra("lat", "30.27415").putExtra("lng", "120.15515")
                .putExtra("address", "文三路100号").putExtra("logo", rule.server.baseUrl() + "/media/logo/2001.png");
        InformetionLocationActivity screen = Robolectric.buildActivity(InformetionLocationActivity.class, intent).setup().get();
        assertEquals("启航艺术培训中心", text(screen, R.id.informetion_location_title));
        assertEquals("文三路100号", text(screen, R.id.informetion_location_address));
        // the marker is added once the logo has loaded from the server
        rule.await(() -> marker(screen.findViewById(R.id.informetion_location_map), "启航艺术培训中心") != null);

        tap(screen.findViewById(R.id.informetion_location_daohang));
        // Both buttons are found from the sheet's root view.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.location_daohang_gaode).getRootView();
        tap(sheet.findViewById(R.id.location_daohang_gaode));
        assertEquals("尚未安装高德地图", ShadowToast.getTextOfLatestToast());
        tap(sheet.findViewById(R.id.location_daohang_baidu));
        assertEquals("尚未安装百度地图", ShadowToast.getTextOfLatestToast());
        // While no map app is installed, the buttons only show a toast and start nothing.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Registers a package with this name; the button checks for the package by this name.
        shadowOf(context.getPackageManager()).installPackage(amap);
        tap(sheet.findViewById(R.id.location_daohang_gaode));
        // Now the button starts an ACTION_VIEW intent addressed to that package.
        Intent route = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        assertEquals("com.autonavi.minimap", route.getPackage());
        assertTrue(route.getDataString(), route.getDataString().startsWith("amapuri://route/plan/"));
        // The start comes from the saved preferences and the destination from the intent extras.
        assertTrue(route.getDataString().contains("slat=30.2741&slon=120.1551"));
        assertTrue(route.getDataString().contains("dlat=30.27415&dlon=120.15515"));
    }

    @Test
    public void aPlaceIsPickedFromTheSearchAndHandedBack() {
        // No @Before grants permissions in this class, so this test grants the ones the picker
        // needs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager locations = shadowOf(manager);
        // With GPS enabled, the fix simulated below reaches the activity's listener.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // opened by the merchant form for its address
        Intent intent = new Intent(context, LocationActivity.class).putExtra("flag", 33);
        LocationActivity screen = Robolectric.buildActivity(LocationActivity.class, intent).setup().get();
        RecyclerView places = screen.findViewById(R.id.location_listview);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2741);
        fix.setLongitude(120.1551);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        // The fix is at the first geocoder place.
        locations.simulateLocation(fix);
        // the fix names the building, which is looked up at once
        rule.await(() -> places.getAdapter() != null && places.getAdapter().getItemCount() == 1);
        assertTrue(marker(screen.findViewById(R.id.location_maps), "我的位置") != null);

        ((EditText) screen.findViewById(R.id.location_edittext)).setText("文三路");
        // Typing starts a name search, which the geocoder answers with two places.
        rule.await(() -> places.getAdapter().getItemCount() == 2);
        // The RecyclerView creates its child views only after measure and layout, which nothing
        // else runs in this test.
        places.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        places.layout(0, 0, 1080, places.getMeasuredHeight());
        View second = places.getChildAt(1);
        assertEquals("文三路地铁站", ((TextView) second.findViewById(R.id.maplocation_item_title)).getText().toString());
        // Selects the second place; the header button then confirms the choice.
        tap(second);

        tap(screen.findViewById(R.id.header_right_text));
        assertTrue(screen.isFinishing());
        // The result code equals the flag passed in.
        assertEquals(33, shadowOf(screen).getResultCode());
        assertEquals("杭州市西湖区文三路与学院路交叉口", shadowOf(screen).getResultIntent().getStringExtra("address"));
        // Picking the place also stores its city and district from the geocoded address.
        assertEquals("杭州市", prefs.getString(context, prefs.cityKey));
        assertEquals("西湖区", prefs.getString(context, prefs.districtKey));
        assertEquals("30.2741", prefs.getString(context, prefs.latitudeKey));
    }
}
