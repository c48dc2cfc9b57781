/*
 * Stand-in for cn.jpush.android.api.JPushInterface of the JPush SDK (极光推送, not served by Maven
 * Central). There is no push server here: setAliasAndTags checks the alias and tags by the rules
 * the SDK documents, keeps the accepted ones in this app's shared preferences (file
 * "jpush_stand_in", keys "alias" and "tags", so a test can read what the app bound) and answers
 * the callback on the main thread. Only the member the app calls.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    private static final String PREFS = "jpush_stand_in";
    private static final int MAX_BYTES = 40;
    private static final int MAX_TAGS = 1000;
    private static final int MAX_TAGS_BYTES = 7000;

    private JPushInterface() {
    }

    /**
     * Replaces the alias and the tags of this device. A null alias or null tags leave that part as
     * it is; an empty alias or an empty set clears it.
     */
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        final int code = check(alias, tags);
        if (code == 0) {
            SharedPreferences.Editor editor =
                    context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
            if (alias != null) {
                if (alias.isEmpty()) {
                    editor.remove("alias");
                } else {
                    editor.putString("alias", alias);
                }
            }
            if (tags != null) {
                if (tags.isEmpty()) {
                    editor.remove("tags");
                } else {
                    editor.putStringSet("tags", new LinkedHashSet<>(tags));
                }
            }
            editor.apply();
        }
        if (callback != null) {
            final Set<String> answered = tags == null ? null : Collections.unmodifiableSet(new LinkedHashSet<>(tags));
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(code, alias, answered);
                }
            });
        }
    }

    /** 0, or the SDK's error code for the first rule the alias or the tags break. */
    private static int check(String alias, Set<String> tags) {
        if (alias == null && tags == null) {
            return 6001;
        }
        if (alias != null && !alias.isEmpty()) {
            if (!isValid(alias)) {
                return 6003;
            }
            if (bytes(alias) > MAX_BYTES) {
                return 6004;
            }
        }
        if (tags != null) {
            int total = 0;
            for (String tag : tags) {
                if (tag == null || tag.isEmpty() || !isValid(tag)) {
                    return 6005;
                }
                if (bytes(tag) > MAX_BYTES) {
                    return 6006;
                }
                total += bytes(tag);
            }
            if (tags.size() > MAX_TAGS) {
                return 6007;
            }
            if (total > MAX_TAGS_BYTES) {
                return 6008;
            }
        }
        return 0;
    }

    /** Letters, digits, underscore, Chinese characters and @!#$&*+=.| only. */
    private static boolean isValid(String text) {
        for (int i = 0; i < text.length(); ) {
            int c = text.codePointAt(i);
            i += Character.charCount(c);
            boolean ok = (c < 128 && (Character.isLetterOrDigit(c) || c == '_' || "@!#$&*+=.|".indexOf(c) >= 0))
                    || Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    private static int bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8).length;
    }
}
