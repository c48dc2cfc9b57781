// Part of the stand-in for the app's own server: courses. Grades, categories, the course list as
// every caller filters it, a course's detail with its packages, favourites, views, shares,
// comments and coupons, an institution's group-buy activities, and the schedule tab: the packages
// a child takes, the timetable, rating a class and asking for leave.
// Tables: grades (stage groups as served), categories, courseNatures, courses, setMeals, coupons,
// userCoupons, courseComments, courseCollections (the My tab's favourites read it too),
// activityGroups, scheduleDetails, scheduleLeaves, read beside businesses, accounts and children
// (MyApi serves childListUrl). A media path stored as "/..." is answered under this server's address.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralteto.videoapp.tools.ApiUrls;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubserver.AppServer.ok;
import static stubserver.Rows.blank;
import static stubserver.Rows.couponStatus;
import static stubserver.Rows.metres;
import static stubserver.Rows.score;
import static stubserver.Rows.text;
import static stubserver.Rows.trimmedNumber;

final class CourseApi {
    /** Published courses carry this status; courseListUrl callers ask for it. */
    static final String PUBLISHED = "3";
    /** scheduleDetails.status: 1 to come (leave possible), 2 attended (rating possible), 3 missed, 4 on leave, 5 rated. */
    static final String TO_COME = "1";
    static final String ATTENDED = "2";
    static final String ON_LEAVE = "4";
    static final String RATED = "5";

    private final AppServer server;
    private final Store store;

    private CourseApi(AppServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void register(AppServer server, ApiUrls urls) {
        CourseApi api = new CourseApi(server);
        server.on(urls.gradeListUrl, api::grades);
        // KeChengInformetionActivity and TeacherView ask for the same table under this path
        server.on(urls.serverBase + "/jbl-user-center/api/common/v1/getGrade", api::grades);
        server.on(urls.categoryByParentUrl, api::categories);
        server.on(urls.courseListUrl, api::courseList);
        server.on(urls.courseDetailUrl, api::courseDetail);
        server.on(urls.courseViewUrl, api::courseView);
        server.on(urls.shareCountUrl, api::courseShare);
        server.on(urls.followStateUrl, api::followState);
        server.on(urls.followCourseUrl, api::follow);
        server.on(urls.cancelFollowUrl, api::cancelFollow);
        server.on(urls.commentListUrl, api::comments);
        server.on(urls.couponListUrl, api::coupons);
        server.on(urls.getCouponUrl, api::receiveCoupon);
        server.on(urls.activityGroupUrl, api::activityGroups);
        server.on(urls.setMealByChildUrl, api::setMealsOfChild);
        server.on(urls.scheduleListUrl, api::schedule);
        server.on(urls.scheduleCommentUrl, api::rateClass);
        server.on(urls.leaveAddUrl, api::leave);
    }

    // ---- helpers ----

    private static Long longParam(Req req, String name) {
        try {
            return blank(req.param(name)) ? null : Long.valueOf(req.param(name).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Set<String> list(String value) {
        Set<String> items = new HashSet<>();
        if (!blank(value)) {
            for (String item : value.split(",")) {
                if (!blank(item)) {
                    items.add(item.trim());
                }
            }
        }
        return items;
    }

    private JsonObject course(String id) {
        return store.required("courses", id, "课程不存在");
    }

    private void bump(JsonObject row, String field, int by) {
        row.addProperty(field, Math.max(0, trimmedNumber(row, field) + by));
    }

    /** The user of the token, else the account of the id the caller names (the app sends both ways). */
    private JsonObject userOf(Req req, String idParam) {
        JsonObject user = req.user();
        if (user == null && !blank(req.param(idParam))) {
            user = store.byId("accounts", req.param(idParam).trim());
        }
        return user;
    }

    // ---- grades and categories ----

    /** -> data [{stage, gradeList: [{id, value, text}]}]. */
    private AppServer.Answer grades(Req req) {
        return ok(store.table("grades").deepCopy());
    }

    /** The grade whose value (what XueKeFuDaoActivity sends) or id is given, or null. */
    private JsonObject grade(String value) {
        for (JsonElement stage : store.table("grades")) {
            JsonElement list = stage.getAsJsonObject().get("gradeList");
            if (list == null || !list.isJsonArray()) {
                continue;
            }
            for (JsonElement grade : list.getAsJsonArray()) {
                JsonObject g = grade.getAsJsonObject();
                if (text(g, "value").equals(value) || text(g, "text").equals(value)) {
                    return g;
                }
            }
        }
        return null;
    }

    /** {parentId, flagEnable} -> data [{id, name, parentId, ...}] in their order; flagEnable 1 leaves out disabled ones. */
    private AppServer.Answer categories(Req req) {
        String parentId = req.param("parentId");
        String flag = req.param("flagEnable");
        List<JsonObject> found = store.rows("categories", c -> blank(parentId) ? blank(text(c, "parentId"))
                : text(c, "parentId").equals(parentId.trim()));
        if (!blank(flag)) {
            found.removeIf(c -> !text(c, "flagEnable").equals(flag.trim()));
        }
        found.sort(Comparator.comparingLong(c -> trimmedNumber(c, "sort")));
        JsonArray data = new JsonArray();
        for (JsonObject c : found) {
            data.add(c.deepCopy());
        }
        return ok(data);
    }

    // ---- courses as the app reads them ----

    private List<JsonObject> commentsOf(String courseId) {
        return store.rows("courseComments", c -> text(c, "courseId").equals(courseId));
    }

    /** The coupons of the institution that hold for the course: those of the course and those of the whole institution. */
    private List<JsonObject> couponsFor(String businessId, String courseId) {
        return store.rows("coupons", c -> text(c, "businessId").equals(businessId)
                && (blank(text(c, "courseId")) || blank(courseId) || text(c, "courseId").equals(courseId)));
    }

    /**
     * The row with what the lists and the detail read besides its own fields: the institution
     * (businessName, logoImg, businessPhone, businessLat/Lng, labels), the teacher (teacherName,
     * teacherImg, teacherProfile), courseNatureName, sumScore / score and commentCount from the
     * comments, the live coupons, pictures under this server, and the distance in metres when the
     * caller's place is known. The lists read the lesson count as praiseCount and the labels as
     * courseLabel, so both names are given.
     */
    private JsonObject view(JsonObject course, Double lat, Double lng) {
        JsonObject out = course.deepCopy();
        JsonObject business = store.byId("businesses", text(course, "businessId"));
        out.addProperty("businessName", text(business, "name"));
        out.addProperty("logoImg", business == null ? "" : server.media(text(business, "logo")));
        out.addProperty("businessPhone", text(business, "phone"));
        out.addProperty("labels", text(business, "labels"));
        out.add("businessLat", business == null ? null : business.get("lat"));
        out.add("businessLng", business == null ? null : business.get("lng"));
        if (business != null && lat != null && lng != null && business.has("lat") && !business.get("lat").isJsonNull()) {
            out.addProperty("distance", metres(lat, lng, business.get("lat").getAsDouble(), business.get("lng").getAsDouble()));
        }
        JsonObject teacher = blank(text(course, "teacherId")) ? null : store.byId("accounts", text(course, "teacherId"));
        if (teacher != null) {
            out.addProperty("teacherName", text(teacher, "realName"));
            out.addProperty("teacherImg", server.media(text(teacher, "avatar")));
            out.addProperty("teacherProfile", text(teacher, "signature"));
        }
        JsonObject nature = store.byId("courseNatures", text(course, "courseNatureId"));
        out.addProperty("courseNatureName", text(nature, "name"));
        List<JsonObject> comments = commentsOf(text(course, "id"));
        out.addProperty("sumScore", score(comments));
        out.addProperty("score", score(comments));
        out.addProperty("commentCount", comments.size());
        out.addProperty("courseLabel", text(course, "labelName"));
        out.addProperty("praiseCount", text(course, "lessonCount"));
        StringBuilder pictures = new StringBuilder();
        for (String picture : text(course, "introducePictures").split(",")) {
            if (!blank(picture)) {
                pictures.append(pictures.length() == 0 ? "" : ",").append(server.media(picture.trim()));
            }
        }
        out.addProperty("introducePictures", pictures.toString());
        JsonArray coupons = new JsonArray();
        for (JsonObject coupon : couponsFor(text(course, "businessId"), text(course, "id"))) {
            if (couponStatus(coupon).equals("1") && trimmedNumber(coupon, "couponNumber") > 0) {
                JsonObject chip = new JsonObject();
                chip.add("id", coupon.get("id"));
                chip.addProperty("couponName", text(coupon, "couponName"));
                coupons.add(chip);
            }
        }
        out.add("coupons", coupons);
        return out;
    }

    private JsonObject pageOf(List<JsonObject> courses, Req req) {
        Double lat = req.coordinate("lat");
        Double lng = req.coordinate("lng");
        JsonArray rows = new JsonArray();
        for (JsonObject course : courses) {
            rows.add(view(course, lat, lng));
        }
        return AppServer.page(rows, req);
    }

    /** True when the course's category, or that category's parent, is one of ids. */
    private boolean inCategories(JsonObject course, Set<String> ids) {
        String categoryId = text(course, "categoryId");
        if (ids.contains(categoryId)) {
            return true;
        }
        JsonObject category = store.byId("categories", categoryId);
        return category != null && ids.contains(text(category, "parentId"));
    }

    /**
     * {currentPage, pageSize} with any of: status (3 published), categoryIds (a comma list of
     * categories or their parents: XueKeFuDao / XingQu tabs), grade (a grade's value: the course's
     * gradeBegin..gradeEnd must hold it), businessId (one institution), courseNatureId (0 regular,
     * 1 selected, 2 trial, 3 online), categoryId (the Home tabs send the nature from
     * natureCourseListUrl under this name), name (searched in the name), lat/lng (then nearest
     * first, with distance).
     */
    private AppServer.Answer courseList(Req req) {
        String status = req.param("status");
        Set<String> categoryIds = list(req.param("categoryIds"));
        String gradeValue = req.param("grade");
        String businessId = req.param("businessId");
        String nature = blank(req.param("courseNatureId")) ? req.param("categoryId") : req.param("courseNatureId");
        String name = req.param("name");
        List<JsonObject> courses = store.rows("courses", c -> true);
        if (!blank(status)) {
            courses.removeIf(c -> !text(c, "status").equals(status.trim()));
        }
        if (!categoryIds.isEmpty()) {
            courses.removeIf(c -> !inCategories(c, categoryIds));
        }
        if (!blank(gradeValue)) {
            JsonObject grade = grade(gradeValue.trim());
            long id = grade == null ? -1 : trimmedNumber(grade, "id");
            courses.removeIf(c -> id < trimmedNumber(c, "gradeBegin") || id > trimmedNumber(c, "gradeEnd"));
        }
        if (!blank(businessId)) {
            courses.removeIf(c -> !text(c, "businessId").equals(businessId.trim()));
        }
        if (!blank(nature)) {
            courses.removeIf(c -> !text(c, "courseNatureId").equals(nature.trim()));
        }
        if (!blank(name)) {
            courses.removeIf(c -> !text(c, "name").contains(name.trim()));
        }
        Double lat = req.coordinate("lat");
        Double lng = req.coordinate("lng");
        if (lat != null && lng != null) {
            courses.sort(Comparator.comparingInt(c -> {
                JsonObject business = store.byId("businesses", text(c, "businessId"));
                return business == null || !business.has("lat") || business.get("lat").isJsonNull() ? Integer.MAX_VALUE
                        : metres(lat, lng, business.get("lat").getAsDouble(), business.get("lng").getAsDouble());
            }));
        }
        return ok(pageOf(courses, req));
    }

    /** {id, lat, lng} -> data: the course view with its packages (courseSetMeals). */
    private AppServer.Answer courseDetail(Req req) {
        JsonObject course = course(req.required("id", "课程id不能为空"));
        JsonObject data = view(course, req.coordinate("lat"), req.coordinate("lng"));
        JsonArray meals = new JsonArray();
        for (JsonObject meal : store.where("setMeals", "courseId", text(course, "id"))) {
            meals.add(meal.deepCopy());
        }
        data.add("courseSetMeals", meals);
        return ok(data);
    }

    /** {id} -> the course's view count goes up. */
    private AppServer.Answer courseView(Req req) {
        JsonObject course = course(req.required("id", "课程id不能为空"));
        bump(course, "viewCount", 1);
        return ok(null);
    }

    /** {id} -> the course's share count goes up. */
    private AppServer.Answer courseShare(Req req) {
        JsonObject course = course(req.required("id", "课程id不能为空"));
        bump(course, "shareCount", 1);
        return ok("分享成功", null);
    }

    // ---- favourites ----

    private List<JsonObject> follows(String userId, String courseId) {
        return store.rows("courseCollections", f -> text(f, "userId").equals(userId) && text(f, "courseId").equals(courseId));
    }

    /** {businessId: the course, userId} -> data {isFollow: 0 | 1, id: the course}. */
    private AppServer.Answer followState(Req req) {
        JsonObject course = course(req.required("businessId", "课程id不能为空"));
        JsonObject user = userOf(req, "userId");
        JsonObject data = new JsonObject();
        data.addProperty("isFollow", user != null && !follows(text(user, "id"), text(course, "id")).isEmpty() ? 1 : 0);
        data.add("id", course.get("id"));
        return ok(data);
    }

    /** x-access-token, {businessId: the course} -> the course is in the user's favourites. */
    private AppServer.Answer follow(Req req) {
        JsonObject user = req.requireUser();
        JsonObject course = course(req.required("businessId", "课程id不能为空"));
        if (!follows(text(user, "id"), text(course, "id")).isEmpty()) {
            throw ApiError.failed("已收藏该课程");
        }
        JsonObject follow = new JsonObject();
        follow.add("userId", user.get("id"));
        follow.add("courseId", course.get("id"));
        follow.addProperty("createTime", System.currentTimeMillis());
        store.insert("courseCollections", follow);
        return ok("收藏成功", null);
    }

    /** {businessId: the course, userId} -> the favourite is dropped. */
    private AppServer.Answer cancelFollow(Req req) {
        JsonObject course = course(req.required("businessId", "课程id不能为空"));
        JsonObject user = userOf(req, "userId");
        if (user == null) {
            throw new ApiError("401", "登录已失效，请重新登录");
        }
        List<JsonObject> gone = follows(text(user, "id"), text(course, "id"));
        if (gone.isEmpty()) {
            throw ApiError.failed("尚未收藏该课程");
        }
        for (JsonObject f : gone) {
            store.table("courseCollections").remove(f);
        }
        return ok("已取消收藏", null);
    }

    // ---- comments ----

    /** {courseId, currentPage, pageSize} -> data.records [{content, score, createTime, name, imageUrl}], newest first. */
    private AppServer.Answer comments(Req req) {
        JsonObject course = course(req.required("courseId", "课程id不能为空"));
        List<JsonObject> found = commentsOf(text(course, "id"));
        found.sort(Comparator.comparingLong((JsonObject c) -> trimmedNumber(c, "createTime")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject comment : found) {
            JsonObject out = comment.deepCopy();
            JsonObject writer = store.byId("accounts", text(comment, "userId"));
            out.addProperty("name", text(writer, "nickName"));
            out.addProperty("imageUrl", writer == null ? "" : server.media(text(writer, "avatar")));
            rows.add(out);
        }
        return ok(AppServer.page(rows, req));
    }

    // ---- coupons ----

    private boolean received(JsonObject user, JsonObject coupon) {
        return user != null && !store.rows("userCoupons", r -> text(r, "userId").equals(text(user, "id"))
                && text(r, "couponId").equals(text(coupon, "id"))).isEmpty();
    }

    /**
     * x-access-token?, {businessId, courseId, setMealId?, currentPage, pageSize} -> data.records:
     * the coupons that hold for the course, with status ("1", "-1" expired, "-2" deleted), the
     * number left (couponNumber) and isReceive for the user of the token ("0" without one).
     */
    private AppServer.Answer coupons(Req req) {
        String businessId = req.required("businessId", "机构id不能为空");
        String courseId = req.param("courseId");
        JsonObject user = req.user();
        JsonArray rows = new JsonArray();
        for (JsonObject coupon : couponsFor(businessId.trim(), blank(courseId) ? null : courseId.trim())) {
            if (couponStatus(coupon).equals("-2")) {
                continue;
            }
            JsonObject out = coupon.deepCopy();
            out.addProperty("status", couponStatus(coupon));
            out.addProperty("isReceive", received(user, coupon) ? "1" : "0");
            rows.add(out);
        }
        return ok(AppServer.page(rows, req));
    }

    /**
     * x-access-token or {phone}, {couponId, courseId?, receiveTime, status} -> the user holds the
     * coupon and one fewer is left. Refused when it is gone, expired, or already held.
     */
    private AppServer.Answer receiveCoupon(Req req) {
        JsonObject user = req.user();
        if (user == null && !blank(req.param("phone"))) {
            user = store.accountByPhone(req.param("phone").trim());
        }
        if (user == null) {
            throw new ApiError("401", "登录已失效，请重新登录");
        }
        String couponId = req.required("couponId", "优惠券id不能为空");
        JsonObject coupon = store.byId("coupons", couponId);
        if (coupon == null || couponStatus(coupon).equals("-2")) {
            throw ApiError.failed("优惠券不存在");
        }
        if (couponStatus(coupon).equals("-1")) {
            throw ApiError.failed("优惠券已过期");
        }
        if (received(user, coupon)) {
            throw ApiError.failed("您已领取过该优惠券");
        }
        if (trimmedNumber(coupon, "couponNumber") <= 0) {
            throw ApiError.failed("优惠券已领完");
        }
        JsonObject mine = new JsonObject();
        mine.add("userId", user.get("id"));
        mine.add("couponId", coupon.get("id"));
        mine.addProperty("courseId", blank(req.param("courseId")) ? "" : req.param("courseId").trim());
        mine.addProperty("status", "0");
        mine.addProperty("receiveTime", System.currentTimeMillis());
        store.insert("userCoupons", mine);
        bump(coupon, "couponNumber", -1);
        return ok("领取成功", null);
    }

    // ---- activities ----

    /**
     * {businessId, activityType, status, delFlag, upDownShelves, name, currentPage, pageSize} ->
     * data.records: the institution's group-buy activities, each as the view of its course under
     * the activity's name and price (activityId names the activity; id opens the course).
     */
    private AppServer.Answer activityGroups(Req req) {
        String businessId = req.required("businessId", "机构id不能为空");
        List<JsonObject> found = store.rows("activityGroups", a -> text(a, "businessId").equals(businessId.trim()));
        for (String field : Arrays.asList("activityType", "status", "delFlag", "upDownShelves")) {
            String value = req.param(field);
            if (!blank(value)) {
                found.removeIf(a -> !text(a, field).equals(value.trim()));
            }
        }
        String name = req.param("name");
        if (!blank(name)) {
            found.removeIf(a -> !text(a, "name").contains(name.trim()));
        }
        JsonArray rows = new JsonArray();
        for (JsonObject activity : found) {
            JsonObject course = store.byId("courses", text(activity, "courseId"));
            if (course == null) {
                continue;
            }
            JsonObject out = view(course, req.coordinate("lat"), req.coordinate("lng"));
            out.add("activityId", activity.get("id"));
            out.addProperty("name", text(activity, "name"));
            out.addProperty("price", text(activity, "price"));
            out.add("groupSize", activity.get("groupSize"));
            rows.add(out);
        }
        return ok(AppServer.page(rows, req));
    }

    // ---- schedule tab ----

    private JsonObject childOf(JsonObject user, String childId) {
        JsonObject child = blank(childId) ? null : store.byId("children", childId.trim());
        if (child == null || !text(child, "parentId").equals(text(user, "id"))) {
            throw ApiError.failed("宝宝不存在");
        }
        return child;
    }

    /**
     * x-access-token, {childId} -> data [{setMealId, setMealName, classTime, courseId, courseName,
     * businessName, logoImg}]: the packages the child has classes of, in the order first met.
     */
    private AppServer.Answer setMealsOfChild(Req req) {
        JsonObject child = childOf(req.requireUser(), req.param("childId"));
        List<JsonObject> details = store.where("scheduleDetails", "childId", text(child, "id"));
        details.sort(Comparator.comparingLong(d -> trimmedNumber(d, "courseBeginTime")));
        Set<String> seen = new HashSet<>();
        JsonArray data = new JsonArray();
        for (JsonObject detail : details) {
            JsonObject meal = store.byId("setMeals", text(detail, "setMealId"));
            if (meal == null || !seen.add(text(meal, "id"))) {
                continue;
            }
            JsonObject course = store.byId("courses", text(meal, "courseId"));
            JsonObject business = course == null ? null : store.byId("businesses", text(course, "businessId"));
            JsonObject item = new JsonObject();
            item.add("setMealId", meal.get("id"));
            item.addProperty("setMealName", text(meal, "name"));
            item.addProperty("classTime", text(meal, "classTime"));
            item.add("courseId", meal.get("courseId"));
            item.addProperty("courseName", text(course, "name"));
            item.addProperty("businessName", text(business, "name"));
            item.addProperty("logoImg", business == null ? "" : server.media(text(business, "logo")));
            data.add(item);
        }
        return ok(data);
    }

    /** A class as the timetable reads it: the student, the teacher and the package named. */
    private JsonObject classView(JsonObject detail, JsonObject child) {
        JsonObject out = detail.deepCopy();
        out.add("studentId", child.get("id"));
        out.addProperty("studentName", text(child, "name"));
        JsonObject teacher = store.byId("accounts", text(detail, "teacherId"));
        out.addProperty("teachName", text(teacher, "realName"));
        out.addProperty("teachImg", teacher == null ? "" : server.media(text(teacher, "avatar")));
        JsonObject meal = store.byId("setMeals", text(detail, "setMealId"));
        out.addProperty("setMealName", text(meal, "name"));
        return out;
    }

    /**
     * x-access-token, {childId, setMealId?, courseBeginTime, courseEndTime (ms, either may be
     * empty), currentPage, pageSize} -> data.records: the child's classes in that time, earliest first.
     */
    private AppServer.Answer schedule(Req req) {
        JsonObject child = childOf(req.requireUser(), req.param("childId"));
        String setMealId = req.param("setMealId");
        Long begin = longParam(req, "courseBeginTime");
        Long end = longParam(req, "courseEndTime");
        List<JsonObject> details = store.rows("scheduleDetails", d -> text(d, "childId").equals(text(child, "id"))
                && (blank(setMealId) || text(d, "setMealId").equals(setMealId.trim()))
                && (begin == null || trimmedNumber(d, "courseBeginTime") >= begin)
                && (end == null || trimmedNumber(d, "courseBeginTime") <= end));
        details.sort(Comparator.comparingLong(d -> trimmedNumber(d, "courseBeginTime")));
        JsonArray rows = new JsonArray();
        for (JsonObject detail : details) {
            rows.add(classView(detail, child));
        }
        return ok(AppServer.page(rows, req));
    }

    /** The class of one of the user's children. */
    private JsonObject classOf(JsonObject user, String detailId) {
        JsonObject detail = blank(detailId) ? null : store.byId("scheduleDetails", detailId.trim());
        if (detail == null) {
            throw ApiError.failed("课程不存在");
        }
        childOf(user, text(detail, "childId"));
        return detail;
    }

    /**
     * x-access-token, {scheduleDetailId, scheduleCourseId, score, content} -> an attended class is
     * rated: the rating becomes a comment of its course and the class shows as rated.
     */
    private AppServer.Answer rateClass(Req req) {
        JsonObject user = req.requireUser();
        JsonObject detail = classOf(user, req.param("scheduleDetailId"));
        if (!text(detail, "status").equals(ATTENDED)) {
            throw ApiError.failed("该课程暂不能评价");
        }
        double score;
        try {
            score = Double.parseDouble(req.required("score", "请为课程打分").trim());
        } catch (NumberFormatException e) {
            throw ApiError.failed("请为课程打分");
        }
        if (score <= 0 || score > 5) {
            throw ApiError.failed("请为课程打分");
        }
        String content = req.required("content", "请输入评价内容");
        JsonObject meal = store.byId("setMeals", text(detail, "setMealId"));
        JsonObject comment = new JsonObject();
        comment.add("courseId", meal == null ? null : meal.get("courseId"));
        comment.add("userId", user.get("id"));
        comment.addProperty("score", score);
        comment.addProperty("content", content);
        comment.add("scheduleDetailId", detail.get("id"));
        comment.addProperty("createTime", System.currentTimeMillis());
        store.insert("courseComments", comment);
        detail.addProperty("status", Integer.parseInt(RATED));
        return ok("评价成功", null);
    }

    /** x-access-token, {scheduleDetailId, studentId, studentName, content} -> a class to come is marked on leave. */
    private AppServer.Answer leave(Req req) {
        JsonObject user = req.requireUser();
        JsonObject detail = classOf(user, req.param("scheduleDetailId"));
        String content = req.required("content", "请填写请假事由");
        if (!text(detail, "status").equals(TO_COME)) {
            throw ApiError.failed("该课程不能请假");
        }
        JsonObject leave = new JsonObject();
        leave.add("scheduleDetailId", detail.get("id"));
        leave.add("studentId", detail.get("childId"));
        leave.addProperty("studentName", req.param("studentName", ""));
        leave.addProperty("content", content);
        leave.add("userId", user.get("id"));
        leave.addProperty("createTime", System.currentTimeMillis());
        store.insert("scheduleLeaves", leave);
        detail.addProperty("status", Integer.parseInt(ON_LEAVE));
        return ok("请假申请已提交", null);
    }
}
