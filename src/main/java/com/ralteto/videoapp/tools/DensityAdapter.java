/*
 * Rescales the display metrics of both the Application and the given Activity so the screen width
 * always equals 360 density-independent units, keeping the user's font-scale ratio. The first call
 * saves the device's original density and scaledDensity in static fields and registers a callback
 * that refreshes the saved scaledDensity when the font scale changes. Every call, including later
 * ones, derives its values from those saved bases.
 */
package com.ralteto.videoapp.tools;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class DensityAdapter {

    private static float baseDensity;
    private static float baseScaledDensity;

    public static void adaptDisplay(Activity activity, final Application application) {
        final DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();

        // A zero baseDensity means nothing has been captured yet. After the first call the metrics
        // hold adapted values, so reading them again would capture the wrong base.
        if (baseDensity == 0) {
            baseDensity = displayMetrics.density;
            baseScaledDensity = displayMetrics.scaledDensity; //获取当前的scaledDensity作为基准保存

            application.registerComponentCallbacks(new ComponentCallbacks() {  //监听字体更改
                @Override
                public void onConfigurationChanged(Configuration configuration) { //配置更改时会回调这个方法
                    if (configuration != null && configuration.fontScale > 0) {
                        baseScaledDensity = application.getResources().getDisplayMetrics().scaledDensity; //如果已经更改了字体大小，则重新计算scaledDensity
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }

        // Example: 1080 px wide gives density 3.0 and densityDpi 160 × 3.0 = 480; with saved bases
        // 3.3/3.0 = 1.1, scaledDensity becomes 3.3.
        float targetDensity = displayMetrics.widthPixels / 360f;
        float targetScaledDensity = baseScaledDensity / baseDensity * targetDensity;
        int targetDensityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * targetDensity);

        displayMetrics.density = targetDensity;
        displayMetrics.scaledDensity = targetScaledDensity;
        displayMetrics.densityDpi = targetDensityDpi;

        // The Activity's resources carry their own DisplayMetrics, so those are set as well.
        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }

}
