// Part of the stand-in for the app's own server: the knowledge base (知识库). Articles, their
// comments and replies, praises of an article or of a comment, collections, and the view and
// share counts. Tables: knowledge, knowledgeComments, knowledgePraises, knowledgeCollections,
// read beside accounts. The counts of comments and praises are counted from their tables; the
// view and share counts are kept on the article.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralteto.videoapp.tools.ApiUrls;

import java.util.Comparator;
import java.util.List;

import static stubserver.AppServer.ok;
import static stubserver.Rows.NEWEST;
import static stubserver.Rows.blank;
import static stubserver.Rows.number;
import static stubserver.Rows.text;

final class KnowledgeApi {
    /** knowledgePraises.type of a praise of the article itself. */
    static final String ARTICLE_PRAISE = "1";
    /** knowledgePraises.type of a praise of one comment. */
    static final String COMMENT_PRAISE = "2";

    private final AppServer server;
    private final Store store;

    private KnowledgeApi(AppServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void register(AppServer server, ApiUrls urls) {
        KnowledgeApi api = new KnowledgeApi(server);
        server.on(urls.knowledgeListUrl, api::list);
        server.on(urls.knowledgeGetUrl, api::get);
        server.on(urls.knowledgeViewAddUrl, api::viewAdd);
        server.on(urls.knowledgeShareAddUrl, api::shareAdd);
        server.on(urls.knowledgeCommentAddUrl, api::commentAdd);
        server.on(urls.replyCommentUrl, api::reply);
        server.on(urls.deleteCommentUrl, api::commentDelete);
        server.on(urls.knowledgePraiseAddUrl, api::praiseAdd);
        server.on(urls.knowledgePraiseDeleteUrl, api::praiseDelete);
        server.on(urls.addPraiseUrl, api::commentPraiseAdd);
        server.on(urls.cancelPraiseUrl, api::commentPraiseDelete);
        server.on(urls.knowledgeCollectionAddUrl, api::collectionAdd);
        server.on(urls.knowledgeCollectionDeleteUrl, api::collectionDelete);
        server.on(urls.myKnowledgeCollectionUrl, api::myCollections);
    }

    // ---- helpers ----

    private JsonObject article(String id) {
        return store.required("knowledge", id, "知识不存在");
    }

    private JsonObject comment(String id) {
        return store.required("knowledgeComments", id, "评论不存在");
    }

    private static final Comparator<JsonObject> OLDEST = Comparator.comparingLong((JsonObject r) -> number(r, "createTime"));

    /** The praises of the article itself (commentId empty) or of one comment. */
    private List<JsonObject> praises(String knowledgeId, String commentId) {
        return store.rows("knowledgePraises", p -> commentId == null
                ? text(p, "knowledgeId").equals(knowledgeId) && text(p, "type").equals(ARTICLE_PRAISE)
                : text(p, "commentId").equals(commentId) && text(p, "type").equals(COMMENT_PRAISE));
    }

    /** The id of the viewer's praise among these, or null. */
    private static String mine(List<JsonObject> rows, String field, String viewerId) {
        if (viewerId == null) {
            return null;
        }
        for (JsonObject row : rows) {
            if (text(row, field).equals(viewerId)) {
                return text(row, "id");
            }
        }
        return null;
    }

    // ---- articles as the app reads them ----

    /** The article with its counts: commentCount counts replies too, praiseCount the praises. */
    private JsonObject articleView(JsonObject article) {
        JsonObject out = article.deepCopy();
        String id = text(article, "id");
        out.addProperty("topicPic", server.media(text(article, "topicPic")));
        out.addProperty("viewCount", number(article, "viewCount"));
        out.addProperty("shareCount", number(article, "shareCount"));
        out.addProperty("commentCount", store.rows("knowledgeComments", c -> text(c, "knowledgeId").equals(id)).size());
        out.addProperty("praiseCount", praises(id, null).size());
        return out;
    }

    /** A comment or reply with its writer's name and picture, its praises and the viewer's praise id. */
    private JsonObject commentView(JsonObject comment, String viewerId) {
        JsonObject out = comment.deepCopy();
        JsonObject writer = store.byId("accounts", text(comment, "createBy"));
        out.addProperty("createAuthor", writer == null ? "" : text(writer, "nickName"));
        out.addProperty("img", writer == null ? "" : server.media(text(writer, "avatar")));
        List<JsonObject> praises = praises(text(comment, "knowledgeId"), text(comment, "id"));
        out.addProperty("praiseCount", praises.size());
        out.addProperty("praiseId", mine(praises, "createBy", viewerId));
        return out;
    }

    /** {currentPage, pageSize} -> data.records of articles, newest first. */
    private AppServer.Answer list(Req req) {
        List<JsonObject> articles = store.rows("knowledge", a -> true);
        articles.sort(NEWEST);
        JsonArray rows = new JsonArray();
        for (JsonObject article : articles) {
            rows.add(articleView(article));
        }
        return ok(AppServer.page(rows, req));
    }

    /**
     * x-access-token?, {id} -> the article with knowledgeComments (top-level comments, newest
     * first, each with its replies, oldest first, as knowledgeComments), and the viewer's
     * praiseId and collectionId (null when none, or nobody is logged in).
     */
    private AppServer.Answer get(Req req) {
        String viewerId = req.viewerId();
        JsonObject article = article(req.required("id", "知识id不能为空"));
        String id = text(article, "id");
        JsonObject data = articleView(article);
        List<JsonObject> top = store.rows("knowledgeComments", c -> text(c, "knowledgeId").equals(id) && blank(text(c, "parentId")));
        top.sort(NEWEST);
        JsonArray comments = new JsonArray();
        for (JsonObject comment : top) {
            JsonObject view = commentView(comment, viewerId);
            List<JsonObject> replies = store.rows("knowledgeComments", c -> text(c, "parentId").equals(text(comment, "id")));
            replies.sort(OLDEST);
            JsonArray replyViews = new JsonArray();
            for (JsonObject reply : replies) {
                replyViews.add(commentView(reply, viewerId));
            }
            view.add("knowledgeComments", replyViews);
            comments.add(view);
        }
        data.add("knowledgeComments", comments);
        data.addProperty("praiseId", mine(praises(id, null), "createBy", viewerId));
        data.addProperty("collectionId", mine(store.rows("knowledgeCollections", c -> text(c, "knowledgeId").equals(id)), "userId", viewerId));
        return ok(data);
    }

    private void bump(JsonObject row, String field) {
        row.addProperty(field, number(row, field) + 1);
    }

    /** {knowledgeId} -> one more view; data {viewCount}. */
    private AppServer.Answer viewAdd(Req req) {
        JsonObject article = article(req.required("knowledgeId", "知识id不能为空"));
        bump(article, "viewCount");
        JsonObject data = new JsonObject();
        data.addProperty("viewCount", number(article, "viewCount"));
        return ok("记录成功", data);
    }

    /** {knowledgeId} -> one more share; data {shareCount}. */
    private AppServer.Answer shareAdd(Req req) {
        JsonObject article = article(req.required("knowledgeId", "知识id不能为空"));
        bump(article, "shareCount");
        JsonObject data = new JsonObject();
        data.addProperty("shareCount", number(article, "shareCount"));
        return ok("分享成功", data);
    }

    // ---- comments ----

    private JsonObject newComment(JsonObject user, JsonObject article, String content) {
        JsonObject comment = new JsonObject();
        comment.add("knowledgeId", article.get("id"));
        comment.addProperty("commentContent", content);
        comment.add("createBy", user.get("id"));
        comment.addProperty("createTime", System.currentTimeMillis());
        return comment;
    }

    /** x-access-token, {knowledgeId, commentContent} -> a top-level comment. */
    private AppServer.Answer commentAdd(Req req) {
        JsonObject user = req.requireUser();
        JsonObject article = article(req.required("knowledgeId", "知识id不能为空"));
        JsonObject comment = newComment(user, article, req.required("commentContent", "评论内容不能为空"));
        comment.add("parentId", null);
        comment.addProperty("commentLevel", "1");
        store.insert("knowledgeComments", comment);
        return ok("评论成功", commentView(comment, text(user, "id")));
    }

    /**
     * x-access-token, {commentId, commentContent, reviewedId, reviewedAuthor} -> a reply. A reply
     * to a reply hangs under the same top-level comment, naming whom it answers.
     */
    private AppServer.Answer reply(Req req) {
        JsonObject user = req.requireUser();
        JsonObject replied = comment(req.required("commentId", "评论id不能为空"));
        String content = req.required("commentContent", "回复内容不能为空");
        JsonObject top = blank(text(replied, "parentId")) ? replied : comment(text(replied, "parentId"));
        JsonObject comment = newComment(user, article(text(replied, "knowledgeId")), content);
        comment.add("parentId", top.get("id"));
        comment.addProperty("commentLevel", "2");
        String reviewedId = req.param("reviewedId");
        comment.addProperty("reviewedId", blank(reviewedId) ? text(replied, "createBy") : reviewedId.trim());
        String reviewedAuthor = req.param("reviewedAuthor");
        JsonObject reviewed = store.byId("accounts", text(comment, "reviewedId"));
        comment.addProperty("reviewedAuthor", !blank(reviewedAuthor) ? reviewedAuthor.trim()
                : reviewed == null ? "" : text(reviewed, "nickName"));
        store.insert("knowledgeComments", comment);
        return ok("回复成功", commentView(comment, text(user, "id")));
    }

    /** x-access-token, {id} -> deletes the user's own comment, with its replies and their praises. */
    private AppServer.Answer commentDelete(Req req) {
        String userId = text(req.requireUser(), "id");
        JsonObject comment = comment(req.required("id", "评论id不能为空"));
        if (!text(comment, "createBy").equals(userId)) {
            throw ApiError.failed("只能删除自己的评论");
        }
        String id = text(comment, "id");
        List<JsonObject> gone = store.rows("knowledgeComments", c -> text(c, "parentId").equals(id));
        gone.add(comment);
        for (JsonObject c : gone) {
            String goneId = text(c, "id");
            store.table("knowledgePraises").asList().removeIf(p -> text(p.getAsJsonObject(), "commentId").equals(goneId));
            store.table("knowledgeComments").remove(c);
        }
        return ok("删除成功", null);
    }

    // ---- praises ----

    private JsonObject newPraise(JsonObject user, JsonObject article, String type) {
        JsonObject praise = new JsonObject();
        praise.add("knowledgeId", article.get("id"));
        praise.addProperty("type", type);
        praise.add("createBy", user.get("id"));
        praise.addProperty("createTime", System.currentTimeMillis());
        return praise;
    }

    /** x-access-token, {knowledgeId} -> the user praises the article; data {id, praiseCount}. */
    private AppServer.Answer praiseAdd(Req req) {
        JsonObject user = req.requireUser();
        JsonObject article = article(req.required("knowledgeId", "知识id不能为空"));
        String knowledgeId = text(article, "id");
        if (mine(praises(knowledgeId, null), "createBy", text(user, "id")) != null) {
            throw ApiError.failed("已经点过赞了");
        }
        JsonObject praise = newPraise(user, article, ARTICLE_PRAISE);
        praise.add("commentId", null);
        store.insert("knowledgePraises", praise);
        JsonObject data = new JsonObject();
        data.add("id", praise.get("id"));
        data.addProperty("praiseCount", praises(knowledgeId, null).size());
        return ok("点赞成功", data);
    }

    /** x-access-token, {commentId} -> the user praises the comment; data {id, praiseCount}. */
    private AppServer.Answer commentPraiseAdd(Req req) {
        JsonObject user = req.requireUser();
        JsonObject comment = comment(req.required("commentId", "评论id不能为空"));
        String commentId = text(comment, "id");
        if (mine(praises(null, commentId), "createBy", text(user, "id")) != null) {
            throw ApiError.failed("已经点过赞了");
        }
        JsonObject praise = newPraise(user, article(text(comment, "knowledgeId")), COMMENT_PRAISE);
        praise.add("commentId", comment.get("id"));
        store.insert("knowledgePraises", praise);
        JsonObject data = new JsonObject();
        data.add("id", praise.get("id"));
        data.addProperty("praiseCount", praises(null, commentId).size());
        return ok("点赞成功", data);
    }

    /** Takes back the user's own praise of this type by its id. */
    private AppServer.Answer unpraise(Req req, String type) {
        String userId = text(req.requireUser(), "id");
        String id = req.required("id", "点赞id不能为空");
        JsonObject praise = store.byId("knowledgePraises", id);
        if (praise == null || !text(praise, "type").equals(type)) {
            throw ApiError.failed("点赞不存在");
        }
        if (!text(praise, "createBy").equals(userId)) {
            throw ApiError.failed("只能取消自己的点赞");
        }
        store.table("knowledgePraises").remove(praise);
        return ok("已取消点赞", null);
    }

    /** x-access-token, {id} -> the article praise with that id is taken back. */
    private AppServer.Answer praiseDelete(Req req) {
        return unpraise(req, ARTICLE_PRAISE);
    }

    /** x-access-token, {id} -> the comment praise with that id is taken back. */
    private AppServer.Answer commentPraiseDelete(Req req) {
        return unpraise(req, COMMENT_PRAISE);
    }

    // ---- collections ----

    /** x-access-token, {knowledgeId} -> the user collects the article; data {id}. */
    private AppServer.Answer collectionAdd(Req req) {
        JsonObject user = req.requireUser();
        JsonObject article = article(req.required("knowledgeId", "知识id不能为空"));
        String knowledgeId = text(article, "id");
        if (mine(store.rows("knowledgeCollections", c -> text(c, "knowledgeId").equals(knowledgeId)), "userId", text(user, "id")) != null) {
            throw ApiError.failed("已经收藏过了");
        }
        JsonObject collection = new JsonObject();
        collection.add("knowledgeId", article.get("id"));
        collection.add("userId", user.get("id"));
        collection.addProperty("createTime", System.currentTimeMillis());
        store.insert("knowledgeCollections", collection);
        JsonObject data = new JsonObject();
        data.add("id", collection.get("id"));
        return ok("收藏成功", data);
    }

    /**
     * {id} -> the collection with that id is dropped. The app sends no token with this call, so
     * the collection's id is what names it; a token that is sent must be its owner's.
     */
    private AppServer.Answer collectionDelete(Req req) {
        JsonObject collection = store.byId("knowledgeCollections", req.required("id", "收藏id不能为空"));
        if (collection == null) {
            throw ApiError.failed("收藏不存在");
        }
        JsonObject user = req.user();
        if (user != null && !text(collection, "userId").equals(text(user, "id"))) {
            throw ApiError.failed("只能取消自己的收藏");
        }
        store.table("knowledgeCollections").remove(collection);
        return ok("已取消收藏", null);
    }

    /**
     * x-access-token, {currentPage, pageSize} -> data.records: the articles the user collected,
     * latest first, each with its collectionId; total counts them.
     */
    private AppServer.Answer myCollections(Req req) {
        String userId = text(req.requireUser(), "id");
        List<JsonObject> mine = store.rows("knowledgeCollections", c -> text(c, "userId").equals(userId));
        mine.sort(NEWEST);
        JsonArray rows = new JsonArray();
        for (JsonObject collection : mine) {
            JsonObject article = store.byId("knowledge", text(collection, "knowledgeId"));
            if (article != null) {
                JsonObject view = articleView(article);
                view.add("collectionId", collection.get("id"));
                rows.add(view);
            }
        }
        return ok(AppServer.page(rows, req));
    }
}
