/*
 * Gathers app-wide constants and one piece of shared state: integer codes, names for an app update
 * thread and its action strings, and a static list of activities. finishAllActivities walks that
 * list and calls finish on each activity in it, so a screen closes with the rest only if it is in
 * the list at the time of the call. The list and the counter are static, so they last for the
 * whole process and every caller shares them.
 */
package com.ralteto.videoapp.tools;

import android.app.Activity;

import java.util.ArrayList;

public class AppConstants {

    /**
     * These codes carry nothing but their value, and several names share one value: CODE_57 and
     * CODE_57_B are both 57, as are the pairs for 58, 59, 67, 68 and 76. Code that compares values
     * cannot tell the two names in such a pair apart.
     */
    public static final int CODE_20 = 20;
    public static final int CODE_201 = 201;
    public static final int CODE_21 = 21;
    public static final int CODE_22 = 22;
    public static final int CODE_76 = 76;
    public static final int CODE_23 = 23;
    public static final int CODE_25 = 25;
    public static final int CODE_26 = 26;
    public static final int CODE_27 = 27;
    public static final int CODE_28 = 28;
    public static final int CODE_29 = 29;
    public static final int CODE_30 = 30;
    public static final int CODE_31 = 31;
    public static final int CODE_32 = 32;
    public static final int CODE_33 = 33;
    public static final int CODE_34 = 34;
    public static final int CODE_35 = 35;
    public static final int CODE_36 = 36;
    public static final int CODE_37 = 37;
    public static final int CODE_38 = 38;
    public static final int CODE_39 = 39;
    public static final int CODE_40 = 40;
    public static final int CODE_51 = 51;
    public static final int CODE_52 = 52;
    public static final int CODE_53 = 53;
    public static final int CODE_55 = 55;
    public static final int CODE_56 = 56;
    public static final int CODE_59 = 59;
    public static final int CODE_11 = 11;
    public static final int CODE_57 = 57;
    public static final int CODE_12 = 12;
    public static final int CODE_58 = 58;
    public static final int CODE_13 = 13;
    public static final int CODE_57_B = 57;
    public static final int CODE_15 = 15;
    public static final int CODE_58_B = 58;

    /*
     * 微信appID
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static final int CODE_59_B = 59;
    //AppUpdate
    public static final String APP_UPDATE_THREAD_NAME = "app update thread";
    public static final int CODE_60 = 60;
    public static final String APP_UPDATE_PROGRESS_ACTION = "app_update_progress";
    public static final int CODE_61 = 61;
    public static final String APP_UPDATE_ACTION = "app_update";
    public static final int CODE_62 = 62;
    public static final int CODE_5000 = 5000;
    public static final int CODE_63 = 63;
    public static final int CODE_100 = 100;
    public static final int CODE_67 = 67;
    public static final int CODE_200 = 200;
    public static final int CODE_68 = 68;
    public static final int CODE_300 = 300;
    public static final int CODE_65 = 65;
    public static final int CODE_123 = 123;
    public static final int CODE_66 = 66;
    public static final int CODE_400 = 400;
    public static final int CODE_67_B = 67;
    public static final int CODE_500 = 500;
    public static final int CODE_68_B = 68;
    public static final int CODE_600 = 600;
    public static final int CODE_69 = 69;
    public static final int CODE_560 = 560;
    public static final int CODE_72 = 72;
    public static final int CODE_3 = 3;
    public static final int CODE_70 = 70;
    public static final int CODE_4 = 4;
    public static final int CODE_71 = 71;
    public static final int CODE_5 = 5;
    public static final int CODE_73 = 73;
    public static final int CODE_16 = 16;
    public static final int CODE_75 = 75;
    public static final int CODE_17 = 17;
    public static final int CODE_76_B = 76;
    public static final int CODE_18 = 18;
    public static final int CODE_77 = 77;
    public static final int CODE_19 = 19;
    public static final int CODE_78 = 78;

    /**
     * activity栈
     */
    public static ArrayList<Activity> activityStack = new ArrayList<Activity>();
    /**
     * Counter kept beside the list; nothing in this class reads or changes it.
     */
    public static int activeCount = 0;

    /**
     * 关闭所有Activity
     */
    public static void finishAllActivities() {
        // An empty list leaves nothing to finish, and the method returns with no effect.
        if (activityStack.size() > 0) {
            for (int i = 0; i < activityStack.size(); i++) {
                // Each entry gets finish() in list order, but no entry is removed, so the list
                // still holds the finished activities afterwards. A second call calls finish() on
                // them again.
                activityStack.get(i).finish();
            }
        }
    }
}
