/*
 * Replacement server (stand-in for the app's own server): the circle, its pictures, comments and likes.
 *   ListPictureSectionGroup   the seeded circles of CategoryID1, with their picture and user counts
 *   QueryPicture              a circle's pictures (PictureSectionID) or those of the people I follow
 *                             (Type "AllFriend"), newest first, in pages; a QueryTime from the first
 *                             page keeps later pages to the same snapshot. Only uploaded pictures show.
 *   AddPicture                registers a picture (Desc in Base64, location) and hands out RawUrl,
 *                             where the app then POSTs the file itself (route /picup.aspx)
 *   AddPictureComment         a comment (Content in Base64; empty is refused), optionally to a user
 *   QueryPictureComment       a picture's comments, oldest first, in pages
 *   AddPictureLike, ReducePictureLike   one like per user and picture; LikeCount follows
 *   QueryPictureInfoUnRead    comments and likes on my pictures since I last asked (then cleared)
 *   GetShareDesc              the share text of a picture, a game or the app
 * Uploaded files are served at /pic/<id>.<ext>.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

final class CircleCommands implements Registry.Group {

    /** A circle's picture and what was said about it. */
    static final class Picture {
        final int id;
        final int sectionId;
        final long userId;
        final long addTime;
        String desc = "";
        String location = "";
        String longitude = "";
        String latitude = "";
        String altitude = "";
        String fileName = "";
        String ext = ".jpg";
        byte[] file;
        int width;
        int height;
        final List<JsonObject> comments = new ArrayList<>();
        /** Who likes it (user id to the like's id and time), in the order the likes came. */
        final Map<Long, long[]> likes = new LinkedHashMap<>();

        Picture(int id, int sectionId, long userId, long addTime) {
            this.id = id;
            this.sectionId = sectionId;
            this.userId = userId;
            this.addTime = addTime;
        }
    }

    /** The circle data kept in the server state. */
    static final class CircleData {
        final List<Picture> pictures = new ArrayList<>();
        /** Per owner: notices of comments and likes on their pictures not yet read. */
        final Map<Long, List<JsonObject>> unread = new HashMap<>();

        Picture picture(int id) throws Refusal {
            for (Picture p : pictures) {
                if (p.id == id) {
                    return p;
                }
            }
            throw new Refusal("This picture no longer exists.");
        }

        /** How many comments and likes on the user's pictures are unread (for NewData). */
        int unreadCount(long userId) {
            return unread.getOrDefault(userId, List.of()).size();
        }
    }

    @Override
    public void register(Registry r) {
        r.command("ListPictureSectionGroup", this::listSections);
        r.command("QueryPicture", this::queryPicture);
        r.command("AddPicture", this::addPicture);
        r.command("AddPictureComment", this::addComment);
        r.command("QueryPictureComment", this::queryComments);
        r.command("AddPictureLike", c -> like(c, true));
        r.command("ReducePictureLike", c -> like(c, false));
        r.command("QueryPictureInfoUnRead", this::queryUnread);
        r.command("GetShareDesc", this::shareDesc);
        r.route("/picup.aspx", ex -> upload(r.server(), ex));
        r.route("/pic/", ex -> servePicture(r.server(), ex));
    }

    static CircleData data(State state) {
        return state.part(CircleData.class, CircleData::new);
    }

    private JsonObject listSections(Call c) {
        CircleData data = data(c.state);
        int category = c.integer("CategoryID1", 84);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject circle : c.state.seed.list("Circles")) {
            if (circle.get("CategoryID1").getAsInt() != category) {
                continue;
            }
            int id = circle.get("ID").getAsInt();
            List<Picture> shown = data.pictures.stream().filter(p -> p.sectionId == id && p.file != null).toList();
            long users = shown.stream().map(p -> p.userId).distinct().count();
            String last = shown.isEmpty() ? "" : timeDesc(shown.get(shown.size() - 1).addTime);
            rows.add(Json.obj("ID", id, "Title", Json.str(circle, "Title"), "Desc", Json.str(circle, "Desc"),
                    "ImageUrl", Json.str(circle, "ImageUrl"), "PictureCount", shown.size(),
                    "UserCount", (int) users, "LastUpdateTimeDesc", last));
        }
        return Json.obj("DT", DataTable.all(rows));
    }

    /**
     * QueryPicture's forms; the Group=Day form (a user's pictures grouped by day) is
     * PeopleCommands.queryPictureByDay, on pictureRow() and shown().
     */
    private JsonObject queryPicture(Call c) throws Refusal {
        if ("Day".equalsIgnoreCase(c.str("Group"))) {
            return PeopleCommands.queryPictureByDay(c);
        }
        User me = c.user();
        CircleData data = data(c.state);
        String queryTime = c.str("QueryTime");
        long snapshot = Json.toLong(queryTime, Long.MAX_VALUE);
        List<Picture> pictures;
        if ("AllFriend".equalsIgnoreCase(c.str("Type"))) {
            Set<Long> followed = Follows.of(c.state).following(me.id);
            pictures = shown(data, p -> p.userId == me.id || followed.contains(p.userId), snapshot);
        } else {
            int section = c.integer("PictureSectionID", 0);
            pictures = shown(data, p -> section <= 0 || p.sectionId == section, snapshot);
        }
        if (queryTime.isEmpty()) {
            queryTime = c.state.queryTime();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Picture p : pictures) {
            rows.add(pictureRow(c, p, queryTime));
        }
        return Json.obj("QueryTime", queryTime, "DT", DataTable.page(rows, c));
    }

    /** The uploaded pictures that pass the filter and are no newer than the snapshot, newest first. */
    static List<Picture> shown(CircleData data, java.util.function.Predicate<Picture> filter, long snapshot) {
        List<Picture> list = new ArrayList<>();
        for (Picture p : data.pictures) {
            if (p.file != null && p.addTime <= snapshot && filter.test(p)) {
                list.add(0, p);
            }
        }
        return list;
    }

    /** A picture as PhotoDetail reads it, with its first three comments and all its likes. */
    static JsonObject pictureRow(Call c, Picture p, String queryTime) {
        User owner = c.state.users.get(p.userId);
        JsonArray comments = new JsonArray();
        p.comments.stream().limit(3).forEach(comments::add);
        JsonArray likes = new JsonArray();
        p.likes.forEach((userId, like) -> likes.add(likeRow(c.state, userId, like)));
        String url = c.url("pic/" + p.id + p.ext);
        return Json.obj("ID", p.id, "UserID", p.userId, "ViewCount", 0, "FavCount", 0,
                "LikeCount", p.likes.size(), "CommentCount", p.comments.size(), "Table", "Picture", "TID", p.id,
                "AddTimeDesc", timeDesc(p.addTime), "UserTitle", owner == null ? "" : owner.title,
                "UserFaceUrl", owner == null ? "" : owner.faceUrl, "Title", sectionTitle(c.state, p.sectionId),
                "IsLike", p.likes.containsKey(c.userId()) ? "1" : "0", "Desc", p.desc,
                "SmallUrl", url, "BigUrl", url, "Width", p.width, "Height", p.height,
                "QueryTime", queryTime, "Location", p.location, "Comment", comments, "Like", likes);
    }

    private static JsonObject likeRow(State state, long userId, long[] like) {
        User u = state.users.get(userId);
        return Json.obj("ID", (int) like[0], "UserID", userId, "AddTimeDesc", timeDesc(like[1]),
                "UserTitle", u == null ? "" : u.title, "UserFaceUrl", u == null ? "" : u.faceUrl);
    }

    private static String sectionTitle(State state, int sectionId) {
        for (JsonObject circle : state.seed.list("Circles")) {
            if (circle.get("ID").getAsInt() == sectionId) {
                return Json.str(circle, "Title");
            }
        }
        return "";
    }

    private JsonObject addPicture(Call c) throws Refusal {
        User me = c.user();
        int section = c.integer("PictureSectionID", 0);
        if (sectionTitle(c.state, section).isEmpty()) {
            throw new Refusal("Please choose a circle to post in.");
        }
        CircleData data = data(c.state);
        Picture p = new Picture((int) c.state.nextId("Picture", 1), section, me.id, System.currentTimeMillis());
        p.desc = c.str("Desc");
        p.location = c.str("Location");
        p.longitude = c.str("Longitude");
        p.latitude = c.str("Latitude");
        p.altitude = c.str("Altitude");
        p.fileName = c.str("FileName");
        data.pictures.add(p);
        String url = c.url("pic/" + p.id + p.ext);
        return Json.obj("FileFullUrl", url, "BigUrl", url, "PictureID", p.id,
                "RawUrl", c.url("picup.aspx"), "ID", p.id);
    }

    /**
     * The raw upload of a registered picture: headers ID, No and Ext, the file's bytes as the body.
     * The reply is plain JSON, not the envelope.
     */
    private static void upload(Server server, HttpExchange ex) throws IOException {
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String id = ex.getRequestHeaders().getFirst("ID");
        String no = String.valueOf(ex.getRequestHeaders().getFirst("No"));
        String ext = String.valueOf(ex.getRequestHeaders().getFirst("Ext")).toLowerCase();
        JsonObject reply;
        synchronized (server.state()) {
            try {
                Picture p = data(server.state()).picture((int) Json.toLong(String.valueOf(id), -1));
                if (bytes.length == 0) {
                    throw new Refusal("The picture's file is empty.");
                }
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
                p.ext = ext.matches("\\.(jpg|jpeg|png)") ? ext : ".jpg";
                p.file = bytes;
                p.width = image == null ? 0 : image.getWidth();
                p.height = image == null ? 0 : image.getHeight();
                String url = server.baseUrl() + "pic/" + p.id + p.ext;
                reply = Json.obj("Code", Refusal.OK, "Message", "", "No", no, "Url", url,
                        "Body", Json.obj("BigUrl", url, "FileFullUrl", url));
            } catch (Refusal r) {
                reply = Json.obj("Code", r.code, "Message", r.getMessage(), "No", no, "Url", "",
                        "Body", Json.obj("BigUrl", "", "FileFullUrl", ""));
            }
        }
        Server.log("picture upload " + id + " (" + bytes.length + " bytes) -> " + Json.str(reply, "Code"));
        Envelope.send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void servePicture(Server server, HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/pic/".length());
        byte[] file = null;
        String ext = "";
        synchronized (server.state()) {
            int dot = name.indexOf('.');
            try {
                Picture p = data(server.state()).picture((int) Json.toLong(dot < 0 ? name : name.substring(0, dot), -1));
                file = p.file;
                ext = p.ext;
            } catch (Refusal r) {
                // unknown picture: 404 below
            }
        }
        if (file == null) {
            Envelope.send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        Envelope.send(ex, 200, ".png".equals(ext) ? "image/png" : "image/jpeg", file);
    }

    private JsonObject addComment(Call c) throws Refusal {
        User me = c.user();
        CircleData data = data(c.state);
        Picture p = data.picture(c.integer("PictureID", -1));
        String content = c.str("Content");
        if (decode(content).isBlank()) {
            throw new Refusal("Please write a comment.");
        }
        long targetId = c.lng("TargetUserID", 0);
        User target = targetId > 0 ? c.state.users.get(targetId) : null;
        if (targetId > 0 && target == null) {
            throw new Refusal("The user you answer no longer exists.");
        }
        int id = (int) c.state.nextId("PictureComment", 1);
        JsonObject comment = Json.obj("ID", id, "UserID", me.id, "TargetUserID", target == null ? 0 : target.id,
                "Content", content, "UserTitle", me.title, "UserFaceUrl", me.faceUrl,
                "TargetUserTitle", target == null ? "" : target.title,
                "TargetUserFaceUrl", target == null ? "" : target.faceUrl,
                "AddTimeDesc", timeDesc(System.currentTimeMillis()));
        p.comments.add(comment);
        notice(c, p, me, "Comment", content);
        return Json.obj("PictureCommentID", id, "PictureCommentCount", p.comments.size(),
                "QueryTime", c.state.queryTime(), "DTComment", DataTable.all(p.comments));
    }

    private JsonObject queryComments(Call c) throws Refusal {
        c.user();
        Picture p = data(c.state).picture(c.integer("PictureID", -1));
        return Json.obj("QueryTime", c.str("QueryTime").isEmpty() ? c.state.queryTime() : c.str("QueryTime"),
                "PictureCommentCount", p.comments.size(), "DT", DataTable.page(p.comments, c));
    }

    private JsonObject like(Call c, boolean add) throws Refusal {
        User me = c.user();
        Picture p = data(c.state).picture(c.integer("PictureID", -1));
        if (add) {
            if (p.likes.containsKey(me.id)) {
                throw new Refusal("You already like this picture.");
            }
            p.likes.put(me.id, new long[] {c.state.nextId("PictureLike", 1), System.currentTimeMillis()});
            notice(c, p, me, "Like", "");
        } else if (p.likes.remove(me.id) == null) {
            throw new Refusal("You have not liked this picture.");
        }
        return Json.obj("PictureID", p.id, "LikeCount", p.likes.size(), "IsLike", add ? "1" : "0");
    }

    /** Tells the picture's owner of a comment or like by someone else (read by QueryPictureInfoUnRead). */
    private static void notice(Call c, Picture p, User from, String type, String content) {
        if (from.id == p.userId) {
            return;
        }
        User owner = c.state.users.get(p.userId);
        c.state.queueMessage(p.userId, from.title + ("Like".equals(type) ? " liked your picture."
                : " commented on your picture."), 0, 0);
        data(c.state).unread.computeIfAbsent(p.userId, id -> new ArrayList<>()).add(0, Json.obj(
                "ID", (int) c.state.nextId("PictureInfo", 1), "Type", type, "UserID", from.id,
                "UserTitle", from.title, "UserFaceUrl", from.faceUrl,
                "AddTimeDesc", timeDesc(System.currentTimeMillis()), "Content", content, "PictureID", p.id,
                "PictureMinUrl", c.url("pic/" + p.id + p.ext), "PictureUserTitle", owner == null ? "" : owner.title,
                "PictureDesc", p.desc));
    }

    private JsonObject queryUnread(Call c) throws Refusal {
        User me = c.user();
        List<JsonObject> notices = data(c.state).unread.remove(me.id);
        return Json.obj("DT", DataTable.all(notices == null ? List.of() : notices));
    }

    // GetShareDesc: the share text of a picture (Table "Picture"), a game ("Play") or the app ("App");
    // a prize or an event goes on to EventCommands.eventShare.
    private JsonObject shareDesc(Call c) throws Refusal {
        JsonObject service = c.state.seed.obj("Service");
        String table = c.str("Table");
        int tid = c.integer("TID", -1);
        switch (table) {
            case "Picture" -> {
                Picture p = data(c.state).picture(tid);
                User owner = c.state.users.get(p.userId);
                String who = owner == null ? "" : owner.title;
                return Json.obj("IconUrl", c.url("pic/" + p.id + p.ext), "ShareTitle", who + " in LorvoTra",
                        "ShareDesc", decode(p.desc).isEmpty() ? Json.str(service, "ShareDesc") : decode(p.desc),
                        "Url", c.url("pic/" + p.id + p.ext), "IsBase64", "0");
            }
            case "Play" -> {
                JsonObject game = GameCommands.Games.game(c.state, tid);
                return Json.obj("IconUrl", Json.str(game, "IconUrl"), "ShareTitle", Json.str(game, "Title"),
                        "ShareDesc", Json.str(game, "IntroShort"), "Url", Json.str(game, "DownUrl"),
                        "IsBase64", "0");
            }
            case "App" -> {
                return Json.obj("IconUrl", "", "ShareTitle", "LorvoTra", "ShareDesc", Json.str(service, "ShareDesc"),
                        "Url", Json.str(service, "ShareUrl"), "IsBase64", "0");
            }
            default -> {
                JsonObject event = EventCommands.eventShare(c);
                if (event == null) {
                    throw new Refusal("Nothing to share.");
                }
                return event;
            }
        }
    }

    /** Base64 text the app sent (UTF-8 bytes), "" when it is not Base64. */
    static String decode(String base64) {
        try {
            return new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    static String timeDesc(long time) {
        long minutes = (System.currentTimeMillis() - time) / 60000;
        if (minutes < 1) {
            return "just now";
        }
        if (minutes < 60) {
            return minutes + " min ago";
        }
        return minutes < 1440 ? minutes / 60 + " h ago" : minutes / 1440 + " d ago";
    }
}
