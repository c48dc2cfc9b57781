package com.ralteto.videoapp.tools.statusbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Status bar of a screen: drawing the layout under a transparent bar, the bar's colour, dark or
 * light icons and text on it, and fitsSystemWindows on the layout's root.
 * <p>
 * The screens use the usual sequence: setRootViewFitsSystemWindows, setTranslucentStatus, then
 * setStatusBarDarkTheme, and setStatusBarColor with a half-transparent black only when dark icons
 * cannot be shown. The other names below are the same steps under the names some screens use.
 * </p>
 */
public class StatusBarUtils {

    /** Dark status bar icons need Android 6.0. */
    private static boolean canShowDarkIcons() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    // ---------------------------------------------------------------- fitsSystemWindows

    /**
     * Sets fitsSystemWindows on the root of the activity's own layout, so its content keeps clear
     * of the status bar (true) or is drawn under it (false).
     */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        View root = content.getChildCount() > 0 ? content.getChildAt(0) : content;
        root.setFitsSystemWindows(fitSystemWindows);
        root.requestApplyInsets();
    }

    public static void setRootViewFitSystemWindow(Activity activity, boolean fitSystemWindows) {
        setRootViewFitsSystemWindows(activity, fitSystemWindows);
    }

    public static void setFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        setRootViewFitsSystemWindows(activity, fitSystemWindows);
    }

    // ---------------------------------------------------------------- transparent bar

    /**
     * Lets the layout run under the status bar and makes the bar itself transparent.
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(flags);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void setTranslucent(Activity activity) {
        setTranslucentStatus(activity);
    }

    public static void setStatusBarTransparent(Activity activity) {
        setTranslucentStatus(activity);
    }

    public static void setTransparentStatusBar(Activity activity) {
        setTranslucentStatus(activity);
    }

    /** With true the bar becomes transparent over the layout; false changes nothing. */
    public static void setTranslucentStatusBar(Activity activity, boolean translucent) {
        if (translucent) {
            setTranslucentStatus(activity);
        }
    }

    // ---------------------------------------------------------------- colour

    /**
     * Paints the status bar. The value is a colour (0x55000000 is half-transparent black); a
     * colour resource id of the app (R.color.…) is also accepted and read from the resources.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(resolveColor(activity, color));
    }

    private static int resolveColor(Context context, int value) {
        // Resource ids of the app have the package byte 0x7f and a non-zero type byte.
        if ((value >>> 24) == 0x7f && ((value >> 16) & 0xff) != 0) {
            try {
                if ("color".equals(context.getResources().getResourceTypeName(value))) {
                    return ContextCompat.getColor(context, value);
                }
            } catch (Resources.NotFoundException e) {
                // not a resource: a colour with alpha 0x7f
            }
        }
        return value;
    }

    // ---------------------------------------------------------------- icon and text colour

    /**
     * Dark icons and text on the status bar (dark = true), for a light bar, or light ones
     * (dark = false). Returns false where the device cannot show dark icons; the caller then
     * gives the bar a colour on which the light icons stay readable.
     */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        if (!canShowDarkIcons()) {
            return !dark;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                controller.setSystemBarsAppearance(
                        dark ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
        }
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
        return true;
    }

    public static boolean setDarkStatusBarText(Activity activity, boolean dark) {
        return setStatusBarDarkTheme(activity, dark);
    }

    public static boolean setDarkStatusText(Activity activity, boolean dark) {
        return setStatusBarDarkTheme(activity, dark);
    }

    public static boolean setStatusBarDarkText(Activity activity, boolean dark) {
        return setStatusBarDarkTheme(activity, dark);
    }

    public static boolean setDarkMode(Activity activity, boolean dark) {
        return setStatusBarDarkTheme(activity, dark);
    }

    public static boolean setStatusBarMode(Activity activity, boolean dark) {
        return setStatusBarDarkTheme(activity, dark);
    }

    /**
     * "Light mode" in Android's sense: a light status bar, so with lightMode true the icons and
     * text turn dark.
     */
    public static boolean setLightMode(Activity activity, boolean lightMode) {
        return setStatusBarDarkTheme(activity, lightMode);
    }

    public static boolean setStatusBarLightMode(Activity activity, boolean lightMode) {
        return setStatusBarDarkTheme(activity, lightMode);
    }

    public static boolean setStatusBarLightMode(Activity activity) {
        return setStatusBarDarkTheme(activity, true);
    }

    /**
     * Whether the bar can show dark icons (dark = true) or light ones (dark = false) on this
     * device; nothing is changed.
     */
    public static boolean supportsDarkMode(Activity activity, boolean dark) {
        return !dark || canShowDarkIcons();
    }

    public static boolean isLightModeSupported(Activity activity, boolean dark) {
        return supportsDarkMode(activity, dark);
    }

    public static boolean isStatusBarLightModeSupported(Activity activity, boolean dark) {
        return supportsDarkMode(activity, dark);
    }

    public static boolean isStatusBarVisible(Activity activity, boolean dark) {
        return supportsDarkMode(activity, dark);
    }

    /**
     * Whether the window can colour its status bar (Android 5.0 on) and show the icons asked for
     * (dark ones from 6.0 on); where it can't, the screen paints the bar itself.
     */
    public static boolean isStatusBarColorSupported(Activity activity, boolean dark) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && supportsDarkMode(activity, dark);
    }

    // ---------------------------------------------------------------- height

    /** Height of the status bar in pixels, from the system's status_bar_height dimension. */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        }
        // 24dp is the platform's own value where the dimension is missing.
        return Math.round(24 * resources.getDisplayMetrics().density);
    }
}
