/*
 * Video routes of stubs/server: the feeds (recommend, follow, nearby, search), a user's works, secret
 * videos and page, likes, follows (lists and counts), comments and replies, shares, labels, the upload
 * token and publishing. Seeded from data.json ("video"): videos, labels, follows [user, followed],
 * likes [user, video] and comments.
 * Each video is sent as the app's VideoResponse for the asking user (isFollow, isPraise, counts, author,
 * product). Likes, follows and comments send the other user a message (WalletRoutes, types 1, 2, 3) and
 * keep the users' follow and fan counts. Liking a liked video takes the like back and answers code 2024.
 * comments.php (called through okhttputils, by GET) serves the comment dialog:
 *   videoId & userId            the video's comments, each with its replies (CommentBean / Chidcomment:
 *                               id, userId, avatar, name or nickname, content, date, count (likes), likeStatus)
 *   videoId & userId & content  a comment, or with commentId a reply to that comment; data is the new
 *                               item; code 1 when the content is empty
 *   userId & commentId          likes the comment, or takes the like back: liked 1 when it was liked
 *                               before, 0 when it is liked now; message is the comment's text
 * Uploads (Qiniu's form upload, POST / on upload.qiniup.com, multipart fields token, key, file) take a token
 * this server handed out and answer {"key": ...}: the given key, else "video/<uuid>" with the file's
 * extension; MediaRoutes keeps the file's bytes under that key and serves them there.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VideoRoutes implements StubServer.Module {

    /** A video as stored: videoAddress is the video's key, videoImage the cover's, videoTag its labels. */
    public static final class Video {
        public Integer videoId;
        public Integer videoUserId;
        public String videoName;
        public String videoAddress;
        public String videoImage;
        public Integer videoProductId;
        public String videoTag;
        public String videoProvince;
        public String videoCity;
        public String videoDistrict;
        public String videoContent;
        public Integer videoForward = 0;
        public Integer videoStatus = 0;
        public String videoCreateTime;
    }

    /** A comment on a video, or (parentId) a reply to one. */
    public static final class Comment {
        public Integer id;
        public Integer videoId;
        public Integer userId;
        public Integer parentId = 0;
        public String content;
        public String date;
    }

    private StubServer server;
    private List<Video> videos;
    private List<Comment> comments;
    private final List<String> labels = new ArrayList<>();
    private final Map<Integer, Set<Integer>> following = new HashMap<>();
    private final Map<Integer, Set<Integer>> likes = new HashMap<>();
    private final Map<Integer, Set<Integer>> commentLikes = new HashMap<>();
    private final Set<String> uploadTokens = new HashSet<>();
    private int nextId = 1000;

    @Override
    public void register(StubServer server) {
        this.server = server;
        JsonObject seed = server.seed("video");
        videos = StubServer.list(seed, "videos", Video.class);
        comments = StubServer.list(seed, "comments", Comment.class);
        labels.addAll(StubServer.list(seed, "labels", String.class));
        for (int[] pair : StubServer.list(seed, "follows", int[].class)) {
            follow(pair[0], pair[1]);
        }
        for (int[] pair : StubServer.list(seed, "likes", int[].class)) {
            likers(pair[1]).add(pair[0]);
        }

        server.get("recommend.php", r -> {
            String keyword = r.param("keyword", "");
            List<Video> rows = new ArrayList<>();
            for (Video v : newestFirst()) {
                AccountRoutes.User author = accounts().user(v.videoUserId);
                if (v.videoStatus == 0 && (v.videoName.contains(keyword) || v.videoTag.contains(keyword)
                        || author.userNikename.contains(keyword))) {
                    rows.add(v);
                }
            }
            return page(rows, r);
        });
        server.get("follow.php", r -> {
            Set<Integer> followed = followed(r.intParam("userId", 0));
            List<Video> rows = new ArrayList<>();
            for (Video v : newestFirst()) {
                if (v.videoStatus == 0 && followed.contains(v.videoUserId)) {
                    rows.add(v);
                }
            }
            return page(rows, r);
        });
        server.get("searchvideo.php", r -> {
            String city = r.param("city", "");
            List<Video> rows = new ArrayList<>();
            for (Video v : newestFirst()) {
                if (v.videoStatus == 0 && (city.isEmpty() || city.equals(v.videoCity))) {
                    rows.add(v);
                }
            }
            return page(rows, r);
        });
        server.get("videohidden.php", r -> worksOf(r.intParam("userId", 0), 1, r));
        server.get("api/app/video/select/oneself", r -> worksOf(r.intParam("id", 0), 0, r));
        server.get("api/app/video/list/userInfo/{id}", r -> {
            AccountRoutes.User u = accounts().user(r.intParam("id", 0));
            if (u == null) {
                return StubServer.fail(2001, "用户不存在");
            }
            ShopRoutes.Shop shop = shops().shopOfUser(u.userId);
            boolean open = shop != null && shop.shopStatus == 0;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", u.userId);
            m.put("userImage", u.userImage);
            m.put("userNikename", u.userNikename);
            m.put("userFollow", u.userFollow);
            m.put("userFans", u.userFans);
            m.put("shopId", open ? shop.shopId : null);
            m.put("shopImage", open ? shop.shopImage : null);
            m.put("shopName", open ? shop.shopName : null);
            m.put("isFollow", followed(r.intParam("userId", 0)).contains(u.userId) ? 1 : 0);
            m.put("productList", open ? shops().productsOfShop(shop.shopId) : new ArrayList<>());
            return StubServer.ok(m);
        });

        server.post("api/app/follow/insert/attention", r -> {
            int userId = r.intParam("userId", 0);
            int targetId = r.intParam("targetId", 0);
            if (accounts().user(userId) == null || accounts().user(targetId) == null || userId == targetId) {
                return StubServer.fail(1, "不能关注该用户");
            }
            if (follow(userId, targetId)) {
                wallet().message(targetId, 2, accounts().user(userId).userNikename + " 关注了你");
            }
            return StubServer.reply(0, "关注成功", null);
        });
        server.post("api/app/follow/delete", r -> {
            int userId = r.intParam("userId", 0);
            int targetId = r.intParam("targetId", 0);
            if (followed(userId).remove(targetId)) {
                accounts().user(userId).userFollow--;
                accounts().user(targetId).userFans--;
            }
            return StubServer.reply(0, "取消成功", null);
        });
        server.get("api/app/follow/select/follow/{id}", r -> {
            int userId = r.intParam("id", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int id : followed(userId)) {
                rows.add(person(id, userId));
            }
            return StubServer.ok(StubServer.page(rows, r));
        });
        server.get("api/app/follow/select/fans/{id}", r -> {
            int userId = r.intParam("id", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<Integer, Set<Integer>> e : following.entrySet()) {
                if (e.getValue().contains(userId)) {
                    rows.add(person(e.getKey(), userId));
                }
            }
            return StubServer.ok(StubServer.page(rows, r));
        });

        server.post("api/app/video/insert/support/{id}", r -> {
            Video v = video(r.intParam("id", 0));
            int userId = r.intParam("userId", 0);
            if (v == null || accounts().user(userId) == null) {
                return StubServer.fail(1, "视频不存在");
            }
            if (likers(v.videoId).remove(userId)) {
                return StubServer.fail(2024, "已取消点赞");
            }
            likers(v.videoId).add(userId);
            if (userId != v.videoUserId) {
                wallet().message(v.videoUserId, 1, accounts().user(userId).userNikename + " 赞了你的作品《" + v.videoName + "》");
            }
            return StubServer.reply(0, "点赞成功", null);
        });
        server.post("api/app/video/insert/forward/{id}", r -> {
            Video v = video(r.intParam("id", 0));
            if (v == null) {
                return StubServer.fail(1, "视频不存在");
            }
            v.videoForward++;
            return StubServer.ok(null);
        });
        server.post("api/app/video/delete/video", r -> {
            Video v = video(r.intParam("id", 0));
            if (v == null) {
                return StubServer.fail(1, "视频不存在");
            }
            videos.remove(v);
            return StubServer.reply(0, "删除成功", null);
        });
        server.get("api/app/tag/list/top10", r -> {
            List<String> ranked = new ArrayList<>(labels);
            ranked.sort((a, b) -> uses(b) - uses(a));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String name : ranked.subList(0, Math.min(10, ranked.size()))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", labels.indexOf(name) + 1);
                m.put("name", name);
                rows.add(m);
            }
            return StubServer.ok(rows);
        });
        // The token is a random UUID, and upload only checks that this server issued it. Qiniu's
        // upload tokens are instead an access key and a signature over an encoded upload policy,
        // and Qiniu checks them against that policy.
        server.get("api/common/qiniu/token", r -> {
            String token = UUID.randomUUID().toString();
            uploadTokens.add(token);
            return StubServer.ok(token);
        });
        server.post("", r -> {
            if (!uploadTokens.contains(formField(r.body, "token"))) {
                // A token this server never issued still gets HTTP 200, because serve sends 200
                // for any matched route, with {"error": "bad token"} as the body. Qiniu rejects an
                // invalid upload token with HTTP 401.
                return Map.of("error", "bad token");
            }
            String key = formField(r.body, "key");
            if (key == null) {
                // Without a key field, the key is "video/" plus a random UUID and the file name's
                // extension. Qiniu, when neither the request nor the upload policy names a key,
                // uses the file's content hash as the key.
                Matcher file = Pattern.compile("name=\"file\"; filename=\"[^\"]*?(\\.\\w+)?\"").matcher(r.body);
                key = "video/" + UUID.randomUUID() + (file.find() && file.group(1) != null ? file.group(1) : "");
            }
            server.module(MediaRoutes.class).uploads.put(key, formFile(r.bytes));
            // The hash is the hex Java hashCode of the whole multipart body read as text, so it
            // changes with the boundary and the other fields. Qiniu's hash is an etag computed
            // from the file's content alone.
            return Map.of("key", key, "hash", Integer.toHexString(r.body.hashCode()));
        });
        server.post("api/app/video/insert", r -> {
            Video v = new Video();
            v.videoUserId = r.intParam("videoUserId", 0);
            v.videoName = r.param("videoName", "");
            v.videoAddress = r.param("videoAddress", "");
            if (accounts().user(v.videoUserId) == null) {
                return StubServer.fail(1, "请先登录");
            }
            if (v.videoAddress.isEmpty() || v.videoName.isEmpty()) {
                return StubServer.fail(2, "请上传视频并填写名称");
            }
            v.videoId = nextId++;
            v.videoImage = r.param("videoImage");
            v.videoProductId = r.intParam("videoProductId", 0);
            v.videoTag = r.param("videoTag", "");
            v.videoProvince = r.param("videoProvince");
            v.videoCity = r.param("videoCity");
            v.videoDistrict = r.param("videoDistrict");
            v.videoContent = r.param("videoContent");
            v.videoCreateTime = StubServer.now();
            for (String label : v.videoTag.split(",")) {
                if (!label.isEmpty() && !labels.contains(label)) {
                    labels.add(label);
                }
            }
            videos.add(v);
            return StubServer.reply(0, "发布成功", null);
        });

        server.any("comments.php", r -> {
            int userId = r.intParam("userId", 0);
            if (r.param("videoId") == null) {
                return likeComment(userId, r.intParam("commentId", 0));
            }
            Video v = video(r.intParam("videoId", 0));
            if (v == null) {
                return StubServer.fail(1, "视频不存在");
            }
            if (r.param("content") == null) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (int i = comments.size() - 1; i >= 0; i--) {
                    Comment c = comments.get(i);
                    if (c.videoId.equals(v.videoId) && c.parentId == 0) {
                        rows.add(commentView(c, userId));
                    }
                }
                return StubServer.ok(rows);
            }
            return addComment(v, userId, r.intParam("commentId", 0), r.param("content").trim());
        });
    }

    /** A text field of a multipart form body, or null. */
    private static String formField(String body, String name) {
        Matcher m = Pattern.compile("name=\"" + name + "\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)\r\n").matcher(body);
        return m.find() ? m.group(1) : null;
    }

    /** The bytes of a multipart form body's file part (read as ISO-8859-1, one char a byte, so indexes are offsets). */
    private static byte[] formFile(byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n", text.indexOf("name=\"file\"")) + 4;
        return Arrays.copyOfRange(body, start, text.indexOf("\r\n" + text.substring(0, text.indexOf("\r\n")), start));
    }

    private Object addComment(Video v, int userId, int parentId, String content) {
        AccountRoutes.User u = accounts().user(userId);
        if (u == null) {
            return StubServer.fail(2, "请先登录");
        }
        if (content.isEmpty()) {
            return StubServer.fail(1, "评论内容不能为空");
        }
        Comment c = new Comment();
        c.id = nextId++;
        c.videoId = v.videoId;
        c.userId = userId;
        c.parentId = comment(parentId) != null ? parentId : 0;
        c.content = content;
        c.date = StubServer.now();
        comments.add(c);
        if (userId != v.videoUserId) {
            wallet().message(v.videoUserId, 3, u.userNikename + " 评论了你的作品《" + v.videoName + "》：" + content);
        }
        return StubServer.reply(0, "评论成功", commentView(c, userId));
    }

    private Object likeComment(int userId, int commentId) {
        Comment c = comment(commentId);
        if (c == null || accounts().user(userId) == null) {
            return StubServer.fail(1, "评论不存在");
        }
        Set<Integer> users = commentLikes.computeIfAbsent(commentId, id -> new HashSet<>());
        boolean wasLiked = users.remove(userId);
        if (!wasLiked) {
            users.add(userId);
        }
        Map<String, Object> m = StubServer.reply(0, c.content, null);
        m.put("liked", wasLiked ? 1 : 0);
        return m;
    }

    /** A comment as the dialog reads it (replies only on comments to the video). */
    private Map<String, Object> commentView(Comment c, int userId) {
        AccountRoutes.User u = accounts().user(c.userId);
        Set<Integer> liked = commentLikes.getOrDefault(c.id, new HashSet<>());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("videoId", c.videoId);
        m.put("parentId", c.parentId);
        m.put("userId", c.userId);
        m.put("avatar", u.userImage);
        m.put("name", u.userNikename);
        m.put("nickname", u.userNikename);
        m.put("content", c.content);
        m.put("date", c.date);
        m.put("count", liked.size());
        m.put("likeStatus", liked.contains(userId) ? 1 : 0);
        if (c.parentId == 0) {
            List<Map<String, Object>> replies = new ArrayList<>();
            for (Comment reply : comments) {
                if (reply.parentId.equals(c.id)) {
                    replies.add(commentView(reply, userId));
                }
            }
            m.put("replies", replies);
        }
        return m;
    }

    /** A user's videos: works (status 0) or secret ones (status 1), the latest first. */
    private Object worksOf(int userId, int status, StubServer.Request r) {
        List<Video> rows = new ArrayList<>();
        for (Video v : newestFirst()) {
            if (v.videoUserId == userId && v.videoStatus == status) {
                rows.add(v);
            }
        }
        return page(rows, r);
    }

    /** One page of videos as the asking user (userId) sees them. */
    private Object page(List<Video> rows, StubServer.Request r) {
        Map<String, Object> page = StubServer.page(rows, r);
        List<Map<String, Object>> views = new ArrayList<>();
        for (Object v : (List<?>) page.get("data")) {
            views.add(view((Video) v, r.intParam("userId", 0)));
        }
        page.put("data", views);
        return StubServer.ok(page);
    }

    /** The app's VideoResponse of a video for one viewer. */
    private Map<String, Object> view(Video v, int viewer) {
        AccountRoutes.User author = accounts().user(v.videoUserId);
        ShopRoutes.Product product = shops().product(v.videoProductId);
        int commentCount = 0;
        for (Comment c : comments) {
            commentCount += c.videoId.equals(v.videoId) ? 1 : 0;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("videoId", v.videoId);
        m.put("videoUserId", v.videoUserId);
        m.put("videoName", v.videoName);
        m.put("videoAddress", v.videoAddress);
        m.put("videoImage", v.videoImage);
        m.put("videoProductId", product != null ? product.productId : null);
        m.put("videoTag", v.videoTag);
        m.put("videoCity", v.videoCity);
        m.put("videoCreateTime", v.videoCreateTime);
        m.put("videoSupport", likers(v.videoId).size());
        m.put("videoComment", commentCount);
        m.put("videoForward", v.videoForward);
        m.put("userNikename", author.userNikename);
        m.put("userImage", author.userImage);
        m.put("productName", product != null ? product.productName : null);
        m.put("productImage", product != null ? product.productImage : null);
        m.put("isFollow", followed(viewer).contains(v.videoUserId) ? 1 : 0);
        m.put("isPraise", likers(v.videoId).contains(viewer) ? 1 : 0);
        return m;
    }

    /** A user in a fans or follow list (the app's FollowModel); isFollow: whether owner follows them. */
    private Map<String, Object> person(int id, int owner) {
        AccountRoutes.User u = accounts().user(id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.userId);
        m.put("userNikename", u.userNikename);
        m.put("userImage", u.userImage);
        m.put("userFans", u.userFans);
        m.put("isFollow", followed(owner).contains(id) ? 1 : 0);
        return m;
    }

    /** Starts a follow and counts it; false when it was there already. */
    private boolean follow(int userId, int targetId) {
        if (!followed(userId).add(targetId)) {
            return false;
        }
        accounts().user(userId).userFollow++;
        accounts().user(targetId).userFans++;
        return true;
    }

    /** The users this one follows (tests read it). */
    public Set<Integer> followed(int userId) {
        return following.computeIfAbsent(userId, id -> new HashSet<>());
    }

    /** The users who like this video (tests read it). */
    public Set<Integer> likers(int videoId) {
        return likes.computeIfAbsent(videoId, id -> new HashSet<>());
    }

    private int uses(String label) {
        int n = 0;
        for (Video v : videos) {
            n += (v.videoTag != null && List.of(v.videoTag.split(",")).contains(label)) ? 1 : 0;
        }
        return n;
    }

    private List<Video> newestFirst() {
        List<Video> rows = new ArrayList<>(videos);
        rows.sort((a, b) -> b.videoId - a.videoId);
        return rows;
    }

    public Video video(int id) {
        for (Video v : videos) {
            if (v.videoId == id) {
                return v;
            }
        }
        return null;
    }

    private Comment comment(int id) {
        for (Comment c : comments) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    private AccountRoutes accounts() {
        return server.module(AccountRoutes.class);
    }

    private ShopRoutes shops() {
        return server.module(ShopRoutes.class);
    }

    private WalletRoutes wallet() {
        return server.module(WalletRoutes.class);
    }
}
