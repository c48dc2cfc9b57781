package com.ralteto.videoapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ralteto.videoapp.activity.home.KeChengInformetionActivity;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.SharedPrefsHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** What the course and schedule tests read off the screens, and the session they log in with. */
final class CourseScreens {
    private CourseScreens() {
    }

    /** Stores the session as the login screens do. */
    static void logIn(ServerRule rule, String phone) {
        Context context = RuntimeEnvironment.getApplication();
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();
        JsonObject account = rule.server.store().accountByPhone(phone);
        prefs.putString(context, prefs.tokenKey, rule.server.tokenFor(phone));
        prefs.putString(context, prefs.useridKey, account.get("id").getAsString());
        prefs.putString(context, prefs.loginPhoneKey, phone);
    }

    private static void collect(View view, int id, List<View> out) {
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root != null) {
            collect(root, id, out);
        }
        return out;
    }

    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        for (View v : all(root, id)) {
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** A tap; ButterKnife takes one tap per frame, so the frame is let run after it. */
    static void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static ListView listIn(View root) {
        if (root instanceof ListView) {
            return (ListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row views of a list, every row and not only those on screen (headers left out). */
    static List<View> rows(View root, int rowId) {
        List<View> out = new ArrayList<>();
        ListView list = listIn(root);
        if (list != null && list.getAdapter() != null) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                if (row != null && row.findViewById(rowId) != null) {
                    out.add(row);
                }
            }
        }
        return out;
    }

    /** The course names a course list holds. */
    static List<String> courseNames(View root) {
        List<String> out = new ArrayList<>();
        for (View row : rows(root, R.id.search_kecheng_title)) {
            out.add(((TextView) row.findViewById(R.id.search_kecheng_title)).getText().toString());
        }
        return out;
    }

    static List<String> courseNames(Fragment page) {
        return page.getView() == null ? new ArrayList<>() : courseNames(page.getView());
    }

    static Fragment page(FragmentActivity activity, String key, String value) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && value.equals(f.getArguments().getString(key))) {
                return f;
            }
        }
        return null;
    }

    /** Opens a course as the lists do and waits for its detail and favourite state. */
    static KeChengInformetionActivity openCourse(ServerRule rule, String id) {
        Context context = RuntimeEnvironment.getApplication();
        KeChengInformetionActivity activity = Robolectric.buildActivity(KeChengInformetionActivity.class,
                new Intent(context, KeChengInformetionActivity.class).putExtra("id", id)).setup().get();
        rule.await(() -> text(activity, R.id.kecheng_informetion_title).length() > 0
                && activity.findViewById(R.id.informetion_foot_save).hasOnClickListeners());
        return activity;
    }

    /**
     * DialogUtils keeps the sheet it shows in a static; one a former test left open belongs to a
     * looper that is gone and throws when the next sheet closes it, so it is dropped first.
     */
    static void dropStaleSheet() {
        try {
            DialogUtils.dismissDialog();
        } catch (IllegalStateException e) {
            // the stale sheet's window is gone with its looper
        }
    }

    static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

}
