package com.ralteto.videoapp.tools;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Shared helpers of the app: text checks and toasts, the login check, dates and timestamps,
 * sizes for AutoSize, bitmaps, the soft keyboard and the pull-to-refresh labels.
 * <p>
 * Timestamps from the server come as text. The callers cut millisecond values down to seconds
 * before formatting, so every formatter here takes seconds and gives "yyyy-MM-dd HH:mm:ss".
 * </p>
 */
public class CommonUtils {

    private static CommonUtils instance;

    /**
     * Screens that are finished together on logout. MainActivity adds itself under the name
     * activities, the others under activityList: both names hold the same list.
     */
    public static ArrayList<Activity> activityList = new ArrayList<>();
    public static ArrayList<Activity> activities = activityList;

    /** Share targets, title and icon at the same index (ShareGridAdapter). */
    public static String[] shareTitles = {"微信好友", "朋友圈"};
    public static int[] shareIcons = {R.mipmap.share_weixin, R.mipmap.share_circle};

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** Largest side, in pixels, of a picture decoded from a file for display. */
    private static final int MAX_DECODE_SIDE = 1280;

    public static CommonUtils getInstance() {
        if (instance == null) {
            instance = new CommonUtils();
        }
        return instance;
    }

    // The accessors below are other names the screens use for this one helper.

    public static CommonUtils getTimeFormatter() {
        return getInstance();
    }

    public static CommonUtils getTimeHelper() {
        return getInstance();
    }

    public static CommonUtils getTimeTool() {
        return getInstance();
    }

    public static CommonUtils getDateFormatter() {
        return getInstance();
    }

    public static CommonUtils getDateUtils() {
        return getInstance();
    }

    public static CommonUtils getFormatter() {
        return getInstance();
    }

    public static CommonUtils getAgeCalculator() {
        return getInstance();
    }

    public static CommonUtils getScreenAdapter() {
        return getInstance();
    }

    public static CommonUtils getViewHelper() {
        return getInstance();
    }

    /**
     * null, "" and the text "null" (what optString gives for a JSON null) all count as empty.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0 || "null".equals(s);
    }

    /**
     * Short toast. Safe from any thread; nothing is shown without a context or a message.
     */
    public static void showToast(Context context, final String message) {
        if (isEmpty(message)) {
            return;
        }
        if (context == null) {
            context = MyApplication.getInstance();
        }
        if (context == null) {
            return;
        }
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /** Server messages are shown the same way as any other toast. */
    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    /**
     * Asks the server whether the stored token is still valid. The reply is
     * {"code":"200","data":true|false,"message":...}; the callback gets it as it comes.
     */
    public static void checkLogin(Context context, StringCallback callback) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        String token = context == null ? "" : SharedPrefsHelper.getInstance().getString(context, SharedPrefsHelper.getInstance().tokenKey);
        OkHttpUtils.get()
                .url(ApiUrls.getInstance().checkLoginUrl)
                .addHeader("x-access-token", token == null ? "" : token)
                .build()
                .execute(callback);
    }

    public static void checkLoginState(Context context, StringCallback callback) {
        checkLogin(context, callback);
    }

    // ---------------------------------------------------------------- sizes

    /**
     * The screen height in dp, at the device's own density. Every screen that implements
     * AutoSize's CustomAdapt scales by height (isBaseOnWidth() is false) and gives this value as
     * its design size, so its layouts keep the device's density.
     */
    public float getScreenSizeInDp(Context context) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int heightPixels = system.heightPixels;
        if (context != null) {
            heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        }
        float density = system.density > 0 ? system.density : 1f;
        return heightPixels / density;
    }

    public float getSizeInDp(Context context) {
        return getScreenSizeInDp(context);
    }

    public float getDesignWidthDp(Context context) {
        return getScreenSizeInDp(context);
    }

    public float getDensity(Context context) {
        return getScreenSizeInDp(context);
    }

    public float getDensityScale(Context context) {
        return getScreenSizeInDp(context);
    }

    public float computeSizeInDp(Context context) {
        return getScreenSizeInDp(context);
    }

    public int dp2px(Context context, float dp) {
        DisplayMetrics metrics = context != null ? context.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    // ---------------------------------------------------------------- passwords and keys

    /**
     * Passwords leave the app as the lowercase hex MD5 of their UTF-8 bytes; the server keeps
     * and compares that form.
     */
    public String encrypt(String password) {
        if (password == null) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                sb.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new object name for an upload to the storage host: a random UUID with ".jpg". */
    public String createObjectKey() {
        return UUID.randomUUID().toString().replace("-", "") + ".jpg";
    }

    public String generateFileKey() {
        return createObjectKey();
    }

    public String getRandomFileName() {
        return createObjectKey();
    }

    public String getToken() {
        return createObjectKey();
    }

    /**
     * The app key from the manifest's application meta-data "app_key", or "" when there is none.
     */
    public String getAppKey() {
        Context context = MyApplication.getInstance();
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get("app_key");
                if (value != null) {
                    return String.valueOf(value);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    // ---------------------------------------------------------------- dates and times

    /**
     * Seconds since the epoch (as text) to "yyyy-MM-dd HH:mm:ss" in the device's time zone, or ""
     * when the text is not a number.
     */
    public String formatTimestamp(String seconds) {
        if (isEmpty(seconds)) {
            return "";
        }
        try {
            long millis = Long.parseLong(seconds.trim()) * 1000L;
            return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.CHINA).format(new Date(millis));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public String formatTimeStamp(String seconds) {
        return formatTimestamp(seconds);
    }

    public String formatTime(String seconds) {
        return formatTimestamp(seconds);
    }

    public String formatDate(String seconds) {
        return formatTimestamp(seconds);
    }

    public String formatDateTime(String seconds) {
        return formatTimestamp(seconds);
    }

    public String timestampToDate(String seconds) {
        return formatTimestamp(seconds);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" (also "yyyy-MM-dd HH:mm" or "yyyy-MM-dd") to seconds since the epoch
     * as text, or "" when the date cannot be read. Text after the date is ignored.
     */
    public String dateToTimestamp(String date) {
        Date parsed = parseDate(date);
        return parsed == null ? "" : String.valueOf(parsed.getTime() / 1000L);
    }

    private Date parseDate(String date) {
        if (isEmpty(date)) {
            return null;
        }
        String[] patterns = {DATE_TIME_PATTERN, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                format.setLenient(false);
                return format.parse(date.trim());
            } catch (ParseException e) {
                // try the next, shorter pattern
            }
        }
        return null;
    }

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    public String getCurrentTime() {
        return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.CHINA).format(new Date());
    }

    public String getCurrentDateTime() {
        return getCurrentTime();
    }

    /** Now, in milliseconds since the epoch, as text. */
    public String getCurrentTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public String getNowTime() {
        return getCurrentTimestamp();
    }

    /** "yyyy-MM-dd" (a time after it is ignored) to its day of the week, "周一" … "周日". */
    public String getWeekDay(String date) {
        Date parsed = parseDate(date);
        if (parsed == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public String dateToWeek(String date) {
        return getWeekDay(date);
    }

    /** Number of days of a month, month counted from 1. */
    public static int getDaysOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public int getDaysInMonth(int year, int month) {
        return getDaysOfMonth(year, month);
    }

    /**
     * Age from a birthday in seconds since the epoch: "N岁" from one year on, "N个月" before, and
     * "未知" for a value that is not a number or lies in the future.
     */
    public String getAge(String birthdaySeconds) {
        if (isEmpty(birthdaySeconds)) {
            return "未知";
        }
        long millis;
        try {
            millis = Long.parseLong(birthdaySeconds.trim()) * 1000L;
        } catch (NumberFormatException e) {
            return "未知";
        }
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        if (birth.after(now)) {
            return "未知";
        }
        int months = (now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)) * 12
                + now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        if (now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        if (months < 0) {
            months = 0;
        }
        if (months >= 12) {
            return (months / 12) + "岁";
        }
        return months + "个月";
    }

    public String calculateAge(String birthdaySeconds) {
        return getAge(birthdaySeconds);
    }

    /** Lesson number shown for a zero-based list position. */
    public String formatIndex(int position) {
        return String.valueOf(position + 1);
    }

    /** Counts from 10000 on are shown in units of ten thousand: 12345 gives "1.2w". */
    public String formatCount(String count) {
        if (isEmpty(count)) {
            return "0";
        }
        long value;
        try {
            value = Long.parseLong(count.trim());
        } catch (NumberFormatException e) {
            return count;
        }
        if (value < 10000) {
            return String.valueOf(value);
        }
        long tenths = value / 1000;
        if (tenths % 10 == 0) {
            return (tenths / 10) + "w";
        }
        return (tenths / 10) + "." + (tenths % 10) + "w";
    }

    /** Distance in metres between two points given in degrees (haversine). */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double earthRadius = 6378137.0;
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double dLat = radLat1 - radLat2;
        double dLng = Math.toRadians(lng1) - Math.toRadians(lng2);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * earthRadius * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }

    public static double calcDistance(double lat1, double lng1, double lat2, double lng2) {
        return getDistance(lat1, lng1, lat2, lng2);
    }

    public static double calculateDistance(double lat1, double lng1, double lat2, double lng2) {
        return getDistance(lat1, lng1, lat2, lng2);
    }

    // ---------------------------------------------------------------- files and bitmaps

    /** Text of a file in assets, or "" when it cannot be read. */
    public String getJson(String fileName, Context context) {
        StringBuilder sb = new StringBuilder();
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        return sb.toString();
    }

    /**
     * A picture file decoded for display, scaled down by a power of two until its longer side is
     * at most 1280 pixels; null when the file cannot be decoded.
     */
    public Bitmap getBitmap(String path) {
        if (isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        while (longer / sample > MAX_DECODE_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    public Bitmap getBitmapFromPath(String path) {
        return getBitmap(path);
    }

    public Bitmap getCompressedBitmap(String path) {
        return getBitmap(path);
    }

    public Bitmap decodeBitmap(String path) {
        return getBitmap(path);
    }

    /** The whole window of an activity, status bar area included. */
    public Bitmap captureScreen(Activity activity) {
        return drawToBitmap(activity.getWindow().getDecorView());
    }

    /**
     * A view drawn into a bitmap on white. For a ScrollView the whole content is drawn, not only
     * the part on screen.
     */
    public Bitmap captureView(View view) {
        if (view instanceof ScrollView && ((ScrollView) view).getChildCount() > 0) {
            return drawToBitmap(((ScrollView) view).getChildAt(0));
        }
        return drawToBitmap(view);
    }

    public Bitmap captureScrollView(ScrollView scrollView) {
        return captureView(scrollView);
    }

    public Bitmap getScrollViewBitmap(ScrollView scrollView) {
        return captureView(scrollView);
    }

    private Bitmap drawToBitmap(View view) {
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    // ---------------------------------------------------------------- views

    public void copyText(Context context, TextView textView) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || textView == null) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", textView.getText()));
        showToast(context, "已复制到剪贴板");
    }

    /** Adds a screen to the ones finished together on logout. */
    public void addActivity(Activity activity) {
        if (activity != null && !activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * Gives a ListView inside a ScrollView the full height of its rows, so the outer view does
     * the scrolling.
     */
    public void setListViewHeight(ListView listView) {
        ListAdapter adapter = listView == null ? null : listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth() > 0 ? listView.getWidth()
                : Resources.getSystem().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST);
        int total = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            total += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = total + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1)
                + listView.getPaddingTop() + listView.getPaddingBottom();
        listView.setLayoutParams(params);
    }

    /** Same as setListViewHeight for a GridView: the tallest cell of each row counts. */
    public void setGridViewHeight(GridView gridView) {
        ListAdapter adapter = gridView == null ? null : gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        int columns = Math.max(1, gridView.getNumColumns());
        int count = adapter.getCount();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(gridView.getWidth() > 0 ? gridView.getWidth() / columns
                : Resources.getSystem().getDisplayMetrics().widthPixels / columns, View.MeasureSpec.AT_MOST);
        int total = 0;
        int rows = 0;
        for (int row = 0; row * columns < count; row++) {
            int rowHeight = 0;
            for (int i = row * columns; i < Math.min(count, (row + 1) * columns); i++) {
                View item = adapter.getView(i, null, gridView);
                item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                rowHeight = Math.max(rowHeight, item.getMeasuredHeight());
            }
            total += rowHeight;
            rows++;
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        if (params == null) {
            return;
        }
        int spacing = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? gridView.getVerticalSpacing() : 0;
        params.height = total + spacing * Math.max(0, rows - 1)
                + gridView.getPaddingTop() + gridView.getPaddingBottom();
        gridView.setLayoutParams(params);
    }

    // ---------------------------------------------------------------- soft keyboard

    /** Focuses the field and opens the keyboard on it. */
    public void showSoftInput(Context context, final View view) {
        if (context == null || view == null) {
            return;
        }
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        // A field in a dialog that is just being shown gets its window a moment later.
        view.post(new Runnable() {
            @Override
            public void run() {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public void showKeyboard(Context context, View view) {
        showSoftInput(context, view);
    }

    public void showSoftKeyboard(Context context, View view) {
        showSoftInput(context, view);
    }

    /** Closes the keyboard of the activity's window. */
    public void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        View target = focus != null ? focus : activity.getWindow().getDecorView();
        imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    public void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    public void hideSoftKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    /** Opens the keyboard on the field when it is closed, closes it when it is open. */
    public void toggleSoftInput(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && view.getRootWindowInsets() != null) {
            if (view.getRootWindowInsets().isVisible(WindowInsets.Type.ime())) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } else {
                showSoftInput(context, view);
            }
            return;
        }
        view.requestFocus();
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    // ---------------------------------------------------------------- pull to refresh

    /**
     * Called when a pull starts: the header and footer get their texts and the time of this
     * refresh as the "last updated" line. The callers close the refresh themselves
     * (onRefreshComplete) once their delay has passed.
     */
    public void setupRefreshView(PullToRefreshBase<?> refreshView) {
        if (refreshView == null) {
            return;
        }
        String updated = "最后更新：" + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());

        ILoadingLayout header = refreshView.getLoadingLayoutProxy(true, false);
        header.setPullLabel("下拉刷新");
        header.setReleaseLabel("松开立即刷新");
        header.setRefreshingLabel("正在刷新…");
        header.setLastUpdatedLabel(updated);

        ILoadingLayout footer = refreshView.getLoadingLayoutProxy(false, true);
        footer.setPullLabel("上拉加载更多");
        footer.setReleaseLabel("松开加载更多");
        footer.setRefreshingLabel("正在加载…");
        footer.setLastUpdatedLabel(updated);
    }

    public void prepareRefresh(PullToRefreshBase<?> refreshView) {
        setupRefreshView(refreshView);
    }

    public void prepareRefreshView(PullToRefreshBase<?> refreshView) {
        setupRefreshView(refreshView);
    }

    public void initRefreshLabels(PullToRefreshBase<?> refreshView) {
        setupRefreshView(refreshView);
    }

    public void initRefreshListView(PullToRefreshBase<?> refreshView) {
        setupRefreshView(refreshView);
    }

    public void initRefreshView(PullToRefreshBase<?> refreshView) {
        setupRefreshView(refreshView);
    }

    public void resetRefreshView(PullToRefreshBase<?> refreshView) {
        setupRefreshView(refreshView);
    }

    public void resetListState(PullToRefreshBase<?> refreshView) {
        setupRefreshView(refreshView);
    }

    public void updateRefreshHeader(PullToRefreshBase<?> refreshView) {
        setupRefreshView(refreshView);
    }

    public void updateRefreshView(PullToRefreshBase<?> refreshView) {
        setupRefreshView(refreshView);
    }

    public void finishListRefresh(PullToRefreshBase<?> refreshView) {
        setupRefreshView(refreshView);
    }

    public void finishScrollRefresh(PullToRefreshBase<?> refreshView) {
        setupRefreshView(refreshView);
    }

    public void finishRefresh(PullToRefreshBase<?> refreshView) {
        setupRefreshView(refreshView);
    }
}
