// Part of the stand-in for the app's own server: the small helpers every area reads its rows and
// values with (the areas import them statically).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class Rows {
    private Rows() {
    }

    /** True for an absent value and for the text "null" that the app (or org.json) makes of a missing one. */
    static boolean blank(String value) {
        return value == null || value.trim().isEmpty() || value.trim().equals("null");
    }

    /** A field as text; "" for an absent row or field and for JSON null. */
    static String text(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A whole-number field; 0 when empty or unreadable (spaces around the digits make it unreadable). */
    static long number(JsonObject row, String field) {
        try {
            return Long.parseLong(text(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** As number, but spaces around the digits are dropped first (CouponApi and CourseApi read so). */
    static long trimmedNumber(JsonObject row, String field) {
        try {
            return Long.parseLong(text(row, field).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A money field as a decimal; an empty or unreadable one is 0. */
    static BigDecimal money(JsonObject row, String field) {
        try {
            return new BigDecimal(text(row, field).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Great-circle distance in whole metres. */
    static int metres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /** Newest first by createTime. */
    static final Comparator<JsonObject> NEWEST = Comparator.comparingLong((JsonObject r) -> number(r, "createTime")).reversed();

    /** The mean score of comment rows as "4.5"; a comment without a score counts as 0. */
    static String score(List<JsonObject> comments) {
        double sum = 0;
        for (JsonObject c : comments) {
            try {
                sum += Double.parseDouble(text(c, "score"));
            } catch (NumberFormatException e) {
                // a comment without a score counts as 0
            }
        }
        return String.format(Locale.ROOT, "%.1f", comments.isEmpty() ? 0 : sum / comments.size());
    }

    /** Coupon state for now: the stored status, "-1" once its end time has passed. */
    static String couponStatus(JsonObject coupon) {
        String status = text(coupon, "status");
        long end = number(coupon, "couponEndTime");
        return status.equals("1") && end > 0 && end < System.currentTimeMillis() ? "-1" : status;
    }
}
