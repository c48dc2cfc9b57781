// Part of the stand-in for the app's own server: short videos ("works"), their likes, comments,
// shares and follows, the tag picker's lists and the per-user search history. Tables: works,
// workComments, workPraises, workShares, workFollows, searches, searchHot, read beside businesses,
// courses and accounts. A media path stored as "/..." is answered under this server's address.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralteto.videoapp.tools.ApiUrls;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static stubserver.AppServer.ok;
import static stubserver.Rows.NEWEST;
import static stubserver.Rows.blank;
import static stubserver.Rows.metres;
import static stubserver.Rows.number;
import static stubserver.Rows.text;

final class WorksApi {
    /** 同城 takes the works within this many metres of the viewer. */
    static final double LOCAL_RADIUS_M = 50_000;
    static final int HOT_SEARCH_COUNT = 10;

    private final AppServer server;
    private final Store store;

    private WorksApi(AppServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void register(AppServer server, ApiUrls urls) {
        WorksApi api = new WorksApi(server);
        server.on(urls.worksPageUrl, api::page);
        server.on(urls.worksMyFollowUrl, api::myFollow);
        server.on(urls.worksListUrl, api::list);
        server.on(urls.worksDeleteUrl, api::delete);
        server.on(urls.worksPraiseAddUrl, api::praise);
        server.on(urls.worksShareAddUrl, api::share);
        server.on(urls.worksCommentListUrl, api::commentList);
        server.on(urls.worksChildCommentUrl, api::childComments);
        server.on(urls.worksCommentAddUrl, api::commentAdd);
        server.on(urls.worksCommentDeleteUrl, api::commentDelete);
        server.on(urls.worksFollowAddUrl, api::followAdd);
        server.on(urls.worksIsFollowUrl, api::isFollow);
        server.on(urls.worksFollowListUrl, api::followList);
        server.on(urls.worksFollowDeleteUrl, api::followDelete);
        // VideoListAdapter drops a follow through this field; it names the same address
        server.on(urls.businessId, api::followDelete);
        server.on(urls.businessListUrl, api::businessList);
        server.on(urls.courseTagUrl, api::courseTags);
        server.on(urls.institutionTagUrl, api::institutionTags);
        server.on(urls.teacherTagUrl, api::teacherTags);
        server.on(urls.worksSearchHotUrl, api::searchHot);
        server.on(urls.worksSearchListUrl, api::searchList);
        server.on(urls.worksSearchAddUrl, api::searchAdd);
        server.on(urls.worksSearchUpdateUrl, api::searchUpdate);
        server.on(urls.worksSearchDeleteAllUrl, api::searchDeleteAll);
    }

    // ---- helpers ----

    /** Metres from (lat, lng) to the work, or -1 when either place is unknown. */
    private static int distance(JsonObject work, Double lat, Double lng) {
        JsonElement workLat = work.get("lat");
        JsonElement workLng = work.get("lng");
        if (lat == null || lng == null || workLat == null || workLng == null || workLat.isJsonNull() || workLng.isJsonNull()) {
            return -1;
        }
        return metres(lat, lng, workLat.getAsDouble(), workLng.getAsDouble());
    }

    private static String idOf(JsonObject row) {
        return row == null ? null : text(row, "id");
    }

    private JsonObject work(String id) {
        return store.required("works", id, "作品不存在");
    }

    static boolean approved(JsonObject work) {
        return number(work, "auditStatus") == 1;
    }

    private void bump(JsonObject row, String field, int by) {
        row.addProperty(field, Math.max(0, number(row, field) + by));
    }

    // ---- follows ----

    /**
     * A follow row is (followerId, businessId, userId). The institution screen sends its own user
     * as userId, the feed and the teacher page the followed author; a userId that is the follower
     * is dropped, which leaves a follow of the institution alone.
     */
    private static String followedUser(Req req, String followerId) {
        String userId = req.param("userId");
        return blank(userId) || userId.trim().equals(followerId) ? "" : userId.trim();
    }

    private static String businessParam(Req req) {
        String businessId = req.param("businessId");
        return blank(businessId) ? "" : businessId.trim();
    }

    /** The viewer's follows matching (businessId, userId); an empty businessId matches any. */
    private List<JsonObject> follows(String followerId, String businessId, String userId) {
        return store.rows("workFollows", f -> text(f, "followerId").equals(followerId)
                && text(f, "userId").equals(userId)
                && (userId.isEmpty() ? text(f, "businessId").equals(businessId)
                : businessId.isEmpty() || text(f, "businessId").equals(businessId)));
    }

    /** A work is followed when its author is, or its institution is as a whole. */
    private boolean followsWork(String viewerId, JsonObject work) {
        if (viewerId == null) {
            return false;
        }
        String author = text(work, "createBy");
        String business = text(work, "businessId");
        for (JsonObject f : store.rows("workFollows", f -> text(f, "followerId").equals(viewerId))) {
            String userId = text(f, "userId");
            if (!author.isEmpty() && userId.equals(author)) {
                return true;
            }
            if (userId.isEmpty() && !business.isEmpty() && text(f, "businessId").equals(business)) {
                return true;
            }
        }
        return false;
    }

    // ---- works as the app reads them ----

    private boolean praised(String viewerId, String workId) {
        return viewerId != null && !store.rows("workPraises",
                p -> text(p, "userId").equals(viewerId) && text(p, "worksId").equals(workId)).isEmpty();
    }

    /**
     * The row with what the feed reads besides its own fields: the institution's name and logo,
     * the author's name and avatar, isPraise / isFollow for the viewer and the distance to the
     * viewer in metres (0 when either place is unknown).
     */
    private JsonObject view(JsonObject work, String viewerId, Double lat, Double lng) {
        JsonObject out = work.deepCopy();
        JsonObject business = blank(text(work, "businessId")) ? null : store.byId("businesses", text(work, "businessId"));
        if (business != null) {
            out.addProperty("businessName", text(business, "name"));
            out.addProperty("businessLogo", server.media(text(business, "logo")));
        } else {
            out.add("businessName", null);
            out.add("businessLogo", null);
        }
        JsonObject author = store.byId("accounts", text(work, "createBy"));
        out.addProperty("userName", author == null ? "" : text(author, "nickName"));
        out.addProperty("avatar", author == null ? "" : server.media(text(author, "avatar")));
        out.addProperty("url", server.media(text(work, "url")));
        out.addProperty("imgUrl", server.media(text(work, "imgUrl")));
        out.addProperty("isPraise", praised(viewerId, text(work, "id")) ? 1 : 0);
        out.addProperty("isFollow", followsWork(viewerId, work) ? 1 : 0);
        out.addProperty("distance", Math.max(0, distance(work, lat, lng)));
        return out;
    }

    private JsonObject pageOf(List<JsonObject> works, Req req, String viewerId) {
        Double lat = req.coordinate("lat");
        Double lng = req.coordinate("lng");
        JsonArray rows = new JsonArray();
        for (JsonObject work : works) {
            rows.add(view(work, viewerId, lat, lng));
        }
        return AppServer.page(rows, req);
    }

    /**
     * {isHot, lat, lng, currentPage, pageSize} -> data.records of approved works. isHot 1 is the
     * works flagged hot, most liked first; isHot 0 (同城) those within LOCAL_RADIUS_M of lat/lng,
     * nearest first (all works, newest first, while the viewer's place is unknown).
     */
    private AppServer.Answer page(Req req) {
        String viewerId = req.viewerId();
        String isHot = req.param("isHot", "");
        Double lat = req.coordinate("lat");
        Double lng = req.coordinate("lng");
        List<JsonObject> works = store.rows("works", WorksApi::approved);
        works.sort(NEWEST);
        if (isHot.equals("1")) {
            works.removeIf(w -> number(w, "isHot") != 1);
            works.sort(Comparator.comparingLong((JsonObject w) -> number(w, "praiseCount")).reversed().thenComparing(NEWEST));
        } else if (isHot.equals("0") && lat != null && lng != null) {
            works.removeIf(w -> distance(w, lat, lng) < 0 || distance(w, lat, lng) > LOCAL_RADIUS_M);
            works.sort(Comparator.comparingInt((JsonObject w) -> distance(w, lat, lng)));
        }
        return ok(pageOf(works, req, viewerId));
    }

    /** x-access-token, {lat, lng, currentPage, pageSize} -> the works of the authors and institutions followed. */
    private AppServer.Answer myFollow(Req req) {
        String viewerId = idOf(req.requireUser());
        List<JsonObject> works = store.rows("works", w -> approved(w) && followsWork(viewerId, w));
        works.sort(NEWEST);
        return ok(pageOf(works, req, viewerId));
    }

    /**
     * {currentPage, pageSize} with any of: type (the tag: 1 institution, 2 course, 3 teacher),
     * name (searched in the tag, the text and the institution's name), createBy (one author; the
     * author also sees works in review), praiseBy (the works that user liked, latest like first).
     */
    private AppServer.Answer list(Req req) {
        String viewerId = req.viewerId();
        String type = req.param("type");
        String name = req.param("name");
        String createBy = req.param("createBy");
        String praiseBy = req.param("praiseBy");
        List<JsonObject> works = store.rows("works", w -> approved(w)
                || (!blank(createBy) && createBy.trim().equals(viewerId) && text(w, "createBy").equals(viewerId)));
        works.sort(NEWEST);
        if (!blank(type)) {
            works.removeIf(w -> !text(w, "type").equals(type.trim()));
        }
        if (!blank(name)) {
            String key = name.trim().toLowerCase();
            works.removeIf(w -> {
                JsonObject business = store.byId("businesses", text(w, "businessId"));
                String haystack = (text(w, "labelName") + " " + text(w, "title") + " " + text(w, "remark") + " "
                        + (business == null ? "" : text(business, "name"))).toLowerCase();
                return !haystack.contains(key);
            });
        }
        if (!blank(createBy)) {
            works.removeIf(w -> !text(w, "createBy").equals(createBy.trim()));
        }
        if (!blank(praiseBy)) {
            List<JsonObject> praises = store.rows("workPraises", p -> text(p, "userId").equals(praiseBy.trim()));
            praises.sort(Comparator.comparingLong((JsonObject p) -> number(p, "createTime")).reversed());
            List<JsonObject> liked = new ArrayList<>();
            for (JsonObject p : praises) {
                for (JsonObject w : works) {
                    if (text(w, "id").equals(text(p, "worksId"))) {
                        liked.add(w);
                    }
                }
            }
            works = liked;
        }
        return ok(pageOf(works, req, viewerId));
    }

    /**
     * {id} -> deletes the work with its comments, likes and shares. The app's delete button
     * (VideoListAdapter, shown on one's own page only) sends the id alone, no token and nothing
     * else that names the user, so such a request passes; a request with a token deletes only
     * that user's own work.
     */
    private AppServer.Answer delete(Req req) {
        JsonObject work = work(req.required("id", "作品id不能为空"));
        if (!blank(req.token()) && !text(work, "createBy").equals(idOf(req.requireUser()))) {
            throw ApiError.failed("只能删除自己的作品");
        }
        String workId = text(work, "id");
        for (String table : new String[]{"workComments", "workPraises", "workShares"}) {
            store.table(table).asList().removeIf(row -> text(row.getAsJsonObject(), "worksId").equals(workId));
        }
        store.delete("works", workId);
        return ok("删除成功", null);
    }

    /** x-access-token, {worksId} -> likes the work, or takes the like back; data {isPraise, praiseCount}. */
    private AppServer.Answer praise(Req req) {
        JsonObject user = req.requireUser();
        JsonObject work = work(req.required("worksId", "作品id不能为空"));
        String userId = idOf(user);
        String workId = text(work, "id");
        List<JsonObject> mine = store.rows("workPraises", p -> text(p, "userId").equals(userId) && text(p, "worksId").equals(workId));
        JsonObject data = new JsonObject();
        if (mine.isEmpty()) {
            JsonObject praise = new JsonObject();
            praise.add("worksId", work.get("id"));
            praise.add("userId", user.get("id"));
            praise.addProperty("createTime", System.currentTimeMillis());
            store.insert("workPraises", praise);
            bump(work, "praiseCount", 1);
            data.addProperty("isPraise", 1);
        } else {
            for (JsonObject p : mine) {
                store.table("workPraises").remove(p);
            }
            bump(work, "praiseCount", -1);
            data.addProperty("isPraise", 0);
        }
        data.addProperty("praiseCount", number(work, "praiseCount"));
        return ok(mine.isEmpty() ? "点赞成功" : "已取消点赞", data);
    }

    /** x-access-token, {worksId, type: "1" WeChat, "2" Moments} -> the share is counted; data {shareCount}. */
    private AppServer.Answer share(Req req) {
        JsonObject user = req.requireUser();
        JsonObject work = work(req.required("worksId", "作品id不能为空"));
        JsonObject share = new JsonObject();
        share.add("worksId", work.get("id"));
        share.add("userId", user.get("id"));
        share.addProperty("type", req.param("type", ""));
        share.addProperty("createTime", System.currentTimeMillis());
        store.insert("workShares", share);
        bump(work, "shareCount", 1);
        JsonObject data = new JsonObject();
        data.addProperty("shareCount", number(work, "shareCount"));
        return ok("分享成功", data);
    }

    // ---- comments ----

    private List<JsonObject> children(String parentId) {
        List<JsonObject> children = store.rows("workComments", c -> text(c, "parentId").equals(parentId));
        children.sort(Comparator.comparingLong((JsonObject c) -> number(c, "createTime")));
        return children;
    }

    /** A comment with its writer's name and picture as they are now. */
    private JsonObject commentView(JsonObject comment) {
        JsonObject out = comment.deepCopy();
        JsonObject writer = store.byId("accounts", text(comment, "createBy"));
        out.addProperty("userName", writer == null ? "" : text(writer, "nickName"));
        out.addProperty("img", writer == null ? "" : server.media(text(writer, "avatar")));
        return out;
    }

    /** A top-level comment with childList {records: the first reply, total: all replies}. */
    private JsonObject topView(JsonObject comment) {
        JsonObject out = commentView(comment);
        List<JsonObject> children = children(text(comment, "id"));
        JsonObject childList = new JsonObject();
        JsonArray preview = new JsonArray();
        if (!children.isEmpty()) {
            preview.add(commentView(children.get(0)));
        }
        childList.add("records", preview);
        childList.addProperty("total", children.size());
        out.add("childList", childList);
        return out;
    }

    /** {worksId, currentPage, pageSize} -> data.records of top-level comments, newest first; total counts them. */
    private AppServer.Answer commentList(Req req) {
        String workId = text(work(req.required("worksId", "作品id不能为空")), "id");
        List<JsonObject> top = store.rows("workComments", c -> text(c, "worksId").equals(workId) && blank(text(c, "parentId")));
        top.sort(Comparator.comparingLong((JsonObject c) -> number(c, "createTime")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject comment : top) {
            rows.add(topView(comment));
        }
        return ok(AppServer.page(rows, req));
    }

    /** {parentId} -> data: every reply to that comment, oldest first. */
    private AppServer.Answer childComments(Req req) {
        String parentId = req.required("parentId", "评论id不能为空");
        JsonArray data = new JsonArray();
        for (JsonObject child : children(parentId)) {
            data.add(commentView(child));
        }
        return ok(data);
    }

    /**
     * x-access-token, {worksId, content, parentId?, level} -> data.comment. A reply to a reply
     * hangs under the same top-level comment (the content already names whom it answers).
     */
    private AppServer.Answer commentAdd(Req req) {
        JsonObject user = req.requireUser();
        JsonObject work = work(req.required("worksId", "作品id不能为空"));
        String content = req.required("content", "评论内容不能为空");
        JsonObject comment = new JsonObject();
        comment.add("worksId", work.get("id"));
        String parentId = req.param("parentId");
        if (!blank(parentId)) {
            JsonObject parent = store.byId("workComments", parentId.trim());
            if (parent == null || !text(parent, "worksId").equals(text(work, "id"))) {
                throw ApiError.failed("回复的评论不存在");
            }
            if (!blank(text(parent, "parentId"))) {
                parent = store.byId("workComments", text(parent, "parentId"));
            }
            comment.add("parentId", parent.get("id"));
            comment.addProperty("level", "2");
        } else {
            comment.add("parentId", null);
            comment.addProperty("level", "1");
        }
        comment.addProperty("content", content);
        comment.add("createBy", user.get("id"));
        comment.addProperty("createTime", System.currentTimeMillis());
        store.insert("workComments", comment);
        bump(work, "commentCount", 1);
        JsonObject data = new JsonObject();
        data.add("comment", topView(comment));
        return ok("评论成功", data);
    }

    /** x-access-token, {id} -> deletes the user's own comment, with its replies when it is top-level. */
    private AppServer.Answer commentDelete(Req req) {
        String userId = idOf(req.requireUser());
        JsonObject comment = store.byId("workComments", req.required("id", "评论id不能为空"));
        if (comment == null) {
            throw ApiError.failed("评论不存在");
        }
        if (!text(comment, "createBy").equals(userId)) {
            throw ApiError.failed("只能删除自己的评论");
        }
        List<JsonObject> gone = children(text(comment, "id"));
        gone.add(comment);
        for (JsonObject c : gone) {
            store.table("workComments").remove(c);
        }
        JsonObject work = store.byId("works", text(comment, "worksId"));
        if (work != null) {
            bump(work, "commentCount", -gone.size());
        }
        return ok("删除成功", null);
    }

    // ---- follow ----

    /** x-access-token, {businessId, userId} -> follows; code "1001" when already followed. */
    private AppServer.Answer followAdd(Req req) {
        JsonObject user = req.requireUser();
        String followerId = idOf(user);
        String businessId = businessParam(req);
        String userId = followedUser(req, followerId);
        if (businessId.isEmpty() && userId.isEmpty()) {
            throw ApiError.failed("不能关注自己");
        }
        if (!businessId.isEmpty() && store.byId("businesses", businessId) == null) {
            throw ApiError.failed("机构不存在");
        }
        if (!userId.isEmpty() && store.byId("accounts", userId) == null) {
            throw ApiError.failed("用户不存在");
        }
        if (!store.rows("workFollows", f -> text(f, "followerId").equals(followerId)
                && text(f, "businessId").equals(businessId) && text(f, "userId").equals(userId)).isEmpty()) {
            return AppServer.fail("1001", "已关注");
        }
        JsonObject follow = new JsonObject();
        follow.add("followerId", user.get("id"));
        follow.addProperty("businessId", businessId);
        follow.addProperty("userId", userId);
        follow.addProperty("createTime", System.currentTimeMillis());
        store.insert("workFollows", follow);
        return ok("关注成功", null);
    }

    /** x-access-token?, {businessId, userId} -> data {isFollow: 0 | 1}; 0 for nobody logged in. */
    private AppServer.Answer isFollow(Req req) {
        String followerId = req.viewerId();
        JsonObject data = new JsonObject();
        data.addProperty("isFollow", followerId != null
                && !follows(followerId, businessParam(req), followedUser(req, followerId)).isEmpty() ? 1 : 0);
        return ok(data);
    }

    /**
     * {userId, currentPage, pageSize} -> data.records [{userId, businessId, avatar, userName,
     * signature}]: the users that user follows, latest first. A follow of an institution as a whole
     * (no userId) is a favourite institution, listed among those (MyApi), not here.
     */
    private AppServer.Answer followList(Req req) {
        String followerId = req.required("userId", "用户id不能为空");
        List<JsonObject> mine = store.rows("workFollows", f -> text(f, "followerId").equals(followerId) && !blank(text(f, "userId")));
        mine.sort(Comparator.comparingLong((JsonObject f) -> number(f, "createTime")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject follow : mine) {
            JsonObject followed = store.byId("accounts", text(follow, "userId"));
            if (followed == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", text(follow, "userId"));
            row.addProperty("businessId", text(follow, "businessId"));
            row.addProperty("avatar", server.media(text(followed, "avatar")));
            row.addProperty("userName", text(followed, "nickName"));
            row.addProperty("signature", text(followed, "signature"));
            rows.add(row);
        }
        return ok(AppServer.page(rows, req));
    }

    /** x-access-token, {businessId, userId} -> the follow is dropped. */
    private AppServer.Answer followDelete(Req req) {
        String followerId = idOf(req.requireUser());
        List<JsonObject> gone = follows(followerId, businessParam(req), followedUser(req, followerId));
        if (gone.isEmpty()) {
            throw ApiError.failed("尚未关注");
        }
        for (JsonObject f : gone) {
            store.table("workFollows").remove(f);
        }
        return ok("已取消关注", null);
    }

    // ---- tag picker ----

    /**
     * x-access-token -> data [{businessId, businessName, logo}]: the user's own institution; an
     * account tied to none may tag any.
     */
    private AppServer.Answer businessList(Req req) {
        JsonObject user = req.requireUser();
        String own = text(user, "businessId");
        JsonArray data = new JsonArray();
        for (JsonElement row : store.table("businesses")) {
            JsonObject business = row.getAsJsonObject();
            if (blank(own) || text(business, "id").equals(own)) {
                JsonObject item = new JsonObject();
                item.add("businessId", business.get("id"));
                item.addProperty("businessName", text(business, "name"));
                item.addProperty("logo", server.media(text(business, "logo")));
                data.add(item);
            }
        }
        return ok(data);
    }

    private static JsonObject tag(JsonElement id, String name) {
        JsonObject tag = new JsonObject();
        tag.add("id", id);
        tag.addProperty("name", name);
        return tag;
    }

    /** {businessId} -> data [{id, name}]: the institution's courses. */
    private AppServer.Answer courseTags(Req req) {
        String businessId = req.required("businessId", "机构id不能为空");
        JsonArray data = new JsonArray();
        for (JsonObject course : store.where("courses", "businessId", businessId)) {
            data.add(tag(course.get("id"), text(course, "name")));
        }
        return ok(data);
    }

    /** {businessId} -> data [{id, name}]: the institution and its branches. */
    private AppServer.Answer institutionTags(Req req) {
        String businessId = req.required("businessId", "机构id不能为空");
        JsonArray data = new JsonArray();
        for (JsonObject business : store.rows("businesses", b -> text(b, "id").equals(businessId) || text(b, "parentId").equals(businessId))) {
            data.add(tag(business.get("id"), text(business, "name")));
        }
        return ok(data);
    }

    /** {businessId} -> data [{userId, realName}]: the accounts that teach there. */
    private AppServer.Answer teacherTags(Req req) {
        String businessId = req.required("businessId", "机构id不能为空");
        JsonArray data = new JsonArray();
        for (JsonObject account : store.where("accounts", "businessId", businessId)) {
            if (!text(account, "realName").isEmpty()) {
                JsonObject teacher = new JsonObject();
                teacher.add("userId", account.get("id"));
                teacher.addProperty("realName", text(account, "realName"));
                data.add(teacher);
            }
        }
        return ok(data);
    }

    // ---- searches ----

    /** Counts one search of content for the hot list. */
    private void countHot(String content) {
        JsonObject hot = store.find("searchHot", "content", content);
        if (hot == null) {
            hot = new JsonObject();
            hot.addProperty("content", content);
            hot.addProperty("count", 0);
            store.insert("searchHot", hot);
        }
        bump(hot, "count", 1);
    }

    /** The user's record of content, raised to the top of the recent list, or a new one. */
    private void remember(JsonObject user, JsonObject record, String content) {
        if (record == null) {
            record = new JsonObject();
            record.add("userId", user.get("id"));
            record.addProperty("count", 0);
            store.insert("searches", record);
        }
        record.addProperty("content", content);
        bump(record, "count", 1);
        record.addProperty("updateTime", System.currentTimeMillis());
        countHot(content);
    }

    private JsonObject mySearch(String userId, Predicate<JsonObject> which) {
        List<JsonObject> found = store.rows("searches", s -> text(s, "userId").equals(userId) && which.test(s));
        return found.isEmpty() ? null : found.get(0);
    }

    /** -> data.records [{id, content, count}]: the most searched, most first. */
    private AppServer.Answer searchHot(Req req) {
        List<JsonObject> hot = store.rows("searchHot", h -> true);
        hot.sort(Comparator.comparingLong((JsonObject h) -> number(h, "count")).reversed());
        JsonArray records = new JsonArray();
        for (int i = 0; i < hot.size() && i < HOT_SEARCH_COUNT; i++) {
            records.add(hot.get(i).deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        return ok(data);
    }

    /** x-access-token, {currentPage, pageSize} -> data.records [{id, content, ...}], latest first. */
    private AppServer.Answer searchList(Req req) {
        String userId = idOf(req.requireUser());
        List<JsonObject> mine = store.rows("searches", s -> text(s, "userId").equals(userId));
        mine.sort(Comparator.comparingLong((JsonObject s) -> number(s, "updateTime")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject s : mine) {
            rows.add(s.deepCopy());
        }
        return ok(AppServer.page(rows, req));
    }

    /** x-access-token, {content} -> recorded in the user's recent searches and the hot count. */
    private AppServer.Answer searchAdd(Req req) {
        JsonObject user = req.requireUser();
        String content = req.required("content", "搜索内容不能为空");
        remember(user, mySearch(idOf(user), s -> text(s, "content").equals(content)), content);
        return ok("添加成功", null);
    }

    /** x-access-token, {id, content} -> that recent search is used again (id empty: as add). */
    private AppServer.Answer searchUpdate(Req req) {
        JsonObject user = req.requireUser();
        String content = req.required("content", "搜索内容不能为空");
        String id = req.param("id");
        JsonObject record = blank(id) ? null : mySearch(idOf(user), s -> text(s, "id").equals(id.trim()));
        if (record == null) {
            record = mySearch(idOf(user), s -> text(s, "content").equals(content));
        }
        remember(user, record, content);
        return ok("更新成功", null);
    }

    /** x-access-token, {userId} -> the user's recent searches are cleared (the hot counts stay). */
    private AppServer.Answer searchDeleteAll(Req req) {
        String userId = idOf(req.requireUser());
        String asked = req.param("userId");
        if (!blank(asked) && !asked.trim().equals(userId)) {
            throw ApiError.failed("只能清除自己的搜索记录");
        }
        store.table("searches").asList().removeIf(s -> text(s.getAsJsonObject(), "userId").equals(userId));
        return ok("删除成功", null);
    }
}
