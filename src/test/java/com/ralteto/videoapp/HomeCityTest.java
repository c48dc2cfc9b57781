/*
 * Checks, under Robolectric, that the host activity turns a simulated GPS fix into province, city
 * and district through a shadowed Geocoder, stores them with the coordinates in the app's
 * preferences and shows the city on the Home tab. It also checks that the city picker writes a
 * chosen city back the same way. CityGeocoder replaces Geocoder for the whole class through
 * @Config and answers from a small table of places. startLocatedInHangzhou is the first step of
 * both tests: it grants permissions, enables GPS, starts the host, simulates the fix and waits
 * until the label reads 杭州市. row finds list rows by their visible name, so the picker test can
 * scroll until a city has been laid out.
 */
package com.ralteto.videoapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralteto.videoapp.activity.home.SelectCityActivity;
import com.ralteto.videoapp.tools.SharedPrefsHelper;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The host's location at start and the city picker of the Home tab. The device's geocoder is a
 * shadow here: Robolectric's keeps its answers per Geocoder, and the location and search
 * stand-ins make a new one for each lookup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeCityTest.CityGeocoder.class)
public class HomeCityTest {
    /**
     * Supplies rule.server, which answers the app's requests, and rule.await, which polls a
     * condition until it holds; every test here leans on both.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private SharedPrefsHelper prefs;

    /** The device's geocoder: the address of the nearest of a few known places. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * Each row is latitude, longitude, province, city, district. The first two are cast to
         * double and the rest to String, so a new row must keep that order and those types.
         */
        private static final Object[][] PLACES = {
                {30.2741, 120.1551, "浙江省", "杭州市", "西湖区"},
                {23.0215, 113.1214, "广东省", "佛山市", "禅城区"},
        };

        /**
         * Makes Geocoder.isPresent report true in every test of this class.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            for (Object[] place : PLACES) {
                // Both differences must be under 0.2: a query at 30.40 differs from 30.2741 by
                // 0.1259 and still matches the 杭州 row, while 30.50 differs by 0.2259 and does not.
                if (Math.abs(lat - (double) place[0]) < 0.2 && Math.abs(lng - (double) place[1]) < 0.2) {
                    Address address = new Address(Locale.CHINA);
                    address.setCountryName("中国");
                    address.setAdminArea((String) place[2]);
                    address.setLocality((String) place[3]);
                    address.setSubLocality((String) place[4]);
                    return Collections.singletonList(address);
                }
            }
            // A point outside every box gets an empty list, not null, so a caller sees "no
            // address" rather than a failure.
            return Collections.emptyList();
        }
    }

    @Before
    public void freshPrefs() {
        // the rule starts the app's preferences afresh
        prefs = SharedPrefsHelper.getInstance();
    }

    /** Starts the host with the location permissions granted and a satellite fix at 杭州. */
    private MainActivity startLocatedInHangzhou() {
        // The permissions are granted to the application before the host starts, so the host can
        // go straight to locating instead of asking first.
        HomeTest.grantLocation();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager locations = shadowOf(manager);
        // The GPS provider is turned on before the host starts and before the fix below is
        // simulated on it.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity main = HomeTest.startMain(context, 0);

        // These coordinates are exactly the 杭州 row of CityGeocoder, which maps them to 浙江省, 杭州市
        // and 西湖区; the fix also carries a current time and a 10 m accuracy.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2741);
        fix.setLongitude(120.1551);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        locations.simulateLocation(fix);
        TextView city = main.findViewById(R.id.home_location_city);
        // The label is polled instead of read once, since the reverse lookup and its update of the
        // label may take more than one looper turn.
        rule.await(() -> "杭州市".equals(city.getText().toString()));
        return main;
    }

    @Test
    public void locationOnStartIsStoredAndShownOnTheHomeTab() {
        startLocatedInHangzhou();
        assertEquals("浙江省", prefs.getString(context, prefs.provinceKey));
        assertEquals("杭州市", prefs.getString(context, prefs.cityKey));
        assertEquals("西湖区", prefs.getString(context, prefs.districtKey));
        // The coordinates are kept as strings with the same digits as the fix, so 30.2741 reads
        // back as "30.2741".
        assertEquals("30.2741", prefs.getString(context, prefs.latitudeKey));
        assertEquals("120.1551", prefs.getString(context, prefs.longitudeKey));
    }

    /** The row of the city list that shows this city, or null while it is not laid out. */
    private static View row(View list, String city) {
        // Scans every TextView under the list for a tv_name with exactly this text and returns its
        // parent, so the result is the row only when tv_name sits directly in it; a city not yet
        // laid out gives null.
        for (TextView name : HomeTest.find(list, TextView.class, new ArrayList<>())) {
            if (name.getId() == R.id.tv_name && name.getText().toString().equals(city)) {
                return (View) name.getParent();
            }
        }
        return null;
    }

    @Test
    public void aChosenCityIsStoredAndShownOnTheHomeTab() {
        MainActivity main = startLocatedInHangzhou();
        TextView label = main.findViewById(R.id.home_location_city);
        HomeTest.tap(main.findViewById(R.id.home_location));
        // Tapping the location area starts the picker for a result with request code 75; the test
        // builds that picker itself and later feeds its answer back to the host by hand.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SelectCityActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(75, request.requestCode);

        // Robolectric records the start but does not launch the picker, so it is built from the
        // captured intent and set up to the resumed state.
        SelectCityActivity picker = Robolectric.buildActivity(SelectCityActivity.class, request.intent).setup().get();
        assertEquals("杭州市", ((TextView) picker.findViewById(R.id.select_city_location)).getText().toString());
        View list = picker.findViewById(R.id.indexableLayout);
        RecyclerView rows = HomeTest.find(list, RecyclerView.class, new ArrayList<>()).get(0);
        // the list scrolls down to 佛山市 below the hot cities, 北京市 and 成都市
        rule.await(() -> {
            // Each poll scrolls 120 more pixels and checks again, so the wait ends once the 佛山市
            // row has been laid out.
            rows.scrollBy(0, 120);
            return row(list, "佛山市") != null;
        });
        HomeTest.tap(row(list, "佛山市"));
        rule.await(picker::isFinishing);

        // The picker answers with result code 20, the code this test expects the host to act on.
        assertEquals(20, shadowOf(picker).getResultCode());
        // receiveResult hands the request intent, the picker's result code and its result intent
        // to the host, after which the label and the stored province, city, district, city code
        // and coordinates all follow 佛山市.
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("佛山市", label.getText().toString());
        assertEquals("广东省", prefs.getString(context, prefs.provinceKey));
        assertEquals("佛山市", prefs.getString(context, prefs.cityKey));
        assertEquals("禅城区", prefs.getString(context, prefs.districtKey));
        assertEquals("440600", prefs.getString(context, prefs.cityCodeKey));
        assertEquals("23.0215", prefs.getString(context, prefs.latitudeKey));
        assertEquals("113.1214", prefs.getString(context, prefs.longitudeKey));

        // a hot city the geocoder knows nothing of keeps the name tapped
        HomeTest.tap(main.findViewById(R.id.home_location));
        request = shadowOf(main).getNextStartedActivityForResult();
        SelectCityActivity again = Robolectric.buildActivity(SelectCityActivity.class, request.intent).setup().get();
        View cities = again.findViewById(R.id.indexableLayout);
        // The hot-city header grid is laid out apart from the rows, so the wait needs both a 北京市
        // row and the grid before its item 0 is tapped.
        rule.await(() -> row(cities, "北京市") != null && again.findViewById(R.id.item_header_city_gridview) != null);
        InstitutionTest.tapItem(again.findViewById(R.id.item_header_city_gridview), 0);
        rule.await(again::isFinishing);
        shadowOf(main).receiveResult(request.intent, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        assertEquals("北京市", label.getText().toString());
        // Only the label and the city key are checked for this pick.
        assertEquals("北京市", prefs.getString(context, prefs.cityKey));
    }
}
