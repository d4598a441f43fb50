package schoolserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Alumni endpoints of the stand-in app server: the address book, the feed (posts, likes,
 * deletes), person pages, user search, friend requests and complaints.
 */
final class SocialRoutes {

    private SocialRoutes() {
    }

    static void register(SchoolServer s, Store st) {
        s.route("/student/alumni_circle/getAlumniDirectory", true, c -> directory(st, c));
        s.route("/student/alumni_circle/getAlumniDynamic", true, c -> feed(st, c));
        s.route("/student/alumni_circle/releaseDynamic", true, c -> release(st, c));
        s.route("/student/alumni_circle/personDetail", true, c -> personDetail(st, c));
        s.route("/student/alumni_circle/search", true, c -> search(st, c));
        s.route("/student/alumni_circle/addFriend", true, c -> addFriend(st, c));
        s.route("/student/alumni_circle/doGood", true, c -> like(st, c));
        s.route("/student/alumni_circle/getAlumniDynamicDetail", true, c -> detail(st, c));
        s.route("/student/alumni_circle/delAlumniDynamic", true, c -> delete(st, c));
        s.route("/student/alumni_circle/complain", true, c -> complain(st, c));
    }

    /** Posts a student sees: their own, their schoolmates' and their friends'. */
    private static boolean visible(Store st, Store.User me, Store.Post p) {
        Store.User author = st.users.get(p.userId);
        return p.userId == me.id || author.schoolId == me.schoolId || st.areFriends(me.id, p.userId);
    }

    private static Store.Post post(Store st, SchoolServer.Call c) {
        Store.Post p = st.posts.get(c.intv("dynamic_id", 0));
        if (p == null || !visible(st, c.user, p)) {
            throw new SchoolServer.Fail("该动态已被删除");
        }
        return p;
    }

    private static Map<String, Object> contact(SchoolServer.Call c, String id, String name, String avatar,
                                               String accid, int schoolId, String type) {
        return Json.obj("id", id, "username", name, "avatar", c.abs(avatar), "im_accid", accid, "im_token", "",
                "schoolId", String.valueOf(schoolId), "type", type);
    }

    private static Object directory(Store st, SchoolServer.Call c) {
        String kind = c.text("kind");
        Store.User me = c.user;
        List<Object> list = new ArrayList<>();
        for (Store.User u : st.users.values()) {
            if (u.id == me.id) {
                continue;
            }
            boolean in;
            String type;
            if ("2".equals(kind)) {
                in = u.schoolId == me.schoolId && u.classId != me.classId;
                type = "1";
            } else if ("3".equals(kind)) {
                in = u.schoolId != me.schoolId && st.areFriends(me.id, u.id);
                type = "3";
            } else {
                in = u.classId == me.classId;
                type = "1";
            }
            if (in) {
                list.add(contact(c, String.valueOf(u.id), u.username, u.avatar, u.imAccid, u.schoolId, type));
            }
        }
        if (!"2".equals(kind) && !"3".equals(kind)) {
            for (Store.Teacher t : st.teachers) {
                if (t.classId == me.classId) {
                    list.add(contact(c, "t" + t.id, t.name, "/static/teacher" + t.id + ".png", t.imAccid,
                            me.schoolId, "2"));
                }
            }
        }
        return Json.obj("list", list,
                "selfInfo", Json.obj("avatar", c.abs(me.avatar), "username", me.username, "schoolNum", me.studentNo));
    }

    private static List<Object> likers(Store st, SchoolServer.Call c, Store.Post p) {
        List<Object> list = new ArrayList<>();
        for (Integer id : p.likes) {
            Store.User u = st.users.get(id);
            list.add(Json.obj("user_id", String.valueOf(u.id), "nickname", u.nickname, "avatar", c.abs(u.avatar)));
        }
        return list;
    }

    private static Object feed(Store st, SchoolServer.Call c) {
        Store.User me = c.user;
        List<Store.Post> visible = new ArrayList<>();
        for (Store.Post p : st.posts.values()) {
            if (visible(st, me, p)) {
                visible.add(p);
            }
        }
        visible.sort((a, b) -> Long.compare(b.time, a.time));
        int page = Math.max(1, c.intv("pagenumber", 1));
        List<Object> rows = new ArrayList<>();
        for (int i = (page - 1) * 10; i < visible.size() && i < page * 10; i++) {
            Store.Post p = visible.get(i);
            Store.User author = st.users.get(p.userId);
            rows.add(Json.obj(
                    "dynamic_id", String.valueOf(p.id),
                    "uid", String.valueOf(author.id),
                    "username", author.username,
                    "avatar", c.abs(author.avatar),
                    "content", p.content,
                    "create_time", Store.fmt(p.time, "yyyy-MM-dd HH:mm"),
                    "images", c.abs(p.images),
                    "good_my", p.likes.contains(me.id) ? "1" : "2",
                    "good_count_users", likers(st, c, p)));
        }
        return Json.obj("userInfo", Json.obj("uid", String.valueOf(me.id), "username", me.username,
                "avatar", c.abs(me.avatar), "gradeClass", st.gradeClassName(me), "schoolName", st.schoolName(me)),
                "dynamic", rows);
    }

    private static Object release(Store st, SchoolServer.Call c) {
        String content = c.text("content");
        List<String> images = new ArrayList<>();
        for (String url : c.text("image").split(",")) {
            if (!url.trim().isEmpty()) {
                images.add(url.trim());
            }
        }
        if (content.isEmpty() && images.isEmpty()) {
            throw new SchoolServer.Fail("请输入动态内容或选择图片");
        }
        if (images.size() > 9) {
            throw new SchoolServer.Fail("最多上传9张图片");
        }
        Store.Post p = new Store.Post();
        p.id = st.newId();
        p.userId = c.user.id;
        p.content = content;
        p.images.addAll(images);
        p.time = System.currentTimeMillis();
        st.posts.put(p.id, p);
        c.msg = "发布成功";
        return "";
    }

    private static Object personDetail(Store st, SchoolServer.Call c) {
        Store.User u = st.users.get(c.intv("user_id", 0));
        if (u == null && !c.text("im_accid").isEmpty()) {
            for (Store.User o : st.users.values()) {
                if (o.imAccid.equals(c.text("im_accid"))) {
                    u = o;
                }
            }
        }
        if (u == null) {
            throw new SchoolServer.Fail("用户不存在");
        }
        List<Store.Post> mine = new ArrayList<>();
        for (Store.Post p : st.posts.values()) {
            if (p.userId == u.id && visible(st, c.user, p)) {
                mine.add(p);
            }
        }
        mine.sort((a, b) -> Long.compare(b.time, a.time));
        Map<String, List<Object>> byDate = new LinkedHashMap<>();
        for (Store.Post p : mine) {
            byDate.computeIfAbsent(Store.fmt(p.time, "MM月dd日"), k -> new ArrayList<>())
                    .add(Json.obj("id", String.valueOf(p.id), "content", p.content, "image", c.abs(p.images)));
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byDate.entrySet()) {
            list.add(Json.obj("date", e.getKey(), "dynamic", e.getValue()));
        }
        return Json.obj("nickname", u.nickname, "avatar", c.abs(u.avatar), "gradeClass", st.gradeClassName(u),
                "school_name", st.schoolName(u), "list", list);
    }

    private static Object search(Store st, SchoolServer.Call c) {
        String content = c.needText("content", "内容不能为空");
        boolean byMobile = "1".equals(c.text("type"));
        List<Object> list = new ArrayList<>();
        for (Store.User u : st.users.values()) {
            if (u.id != c.user.id && (byMobile ? u.mobile.equals(content) : u.username.contains(content))) {
                list.add(Json.obj("username", u.username, "avatar", c.abs(u.avatar), "im_accid", u.imAccid));
            }
        }
        return list;
    }

    /** A friend request to the user with the mobile (or the post's author); a mutual request makes friends. */
    private static Object addFriend(Store st, SchoolServer.Call c) {
        Store.User target = null;
        if (!c.text("mobile").isEmpty()) {
            target = st.userByMobile(c.text("mobile"));
        } else if (c.has("dynamic_id")) {
            target = st.users.get(post(st, c).userId);
        }
        if (target == null) {
            throw new SchoolServer.Fail("用户不存在");
        }
        int me = c.user.id;
        if (target.id == me) {
            throw new SchoolServer.Fail("不能添加自己为好友");
        }
        if (st.areFriends(me, target.id)) {
            throw new SchoolServer.Fail("你们已经是好友了");
        }
        if (st.friendRequests.remove(target.id + ">" + me)) {
            st.friendships.add(Math.min(me, target.id) + "-" + Math.max(me, target.id));
            c.msg = "已添加为好友";
        } else {
            st.friendRequests.add(me + ">" + target.id);
            c.msg = "好友申请已发送";
        }
        return "";
    }

    private static Object like(Store st, SchoolServer.Call c) {
        Store.Post p = post(st, c);
        if (p.likes.remove(c.user.id)) {
            c.msg = "已取消点赞";
        } else {
            p.likes.add(c.user.id);
            c.msg = "点赞成功";
        }
        return "";
    }

    private static Object detail(Store st, SchoolServer.Call c) {
        Store.Post p = post(st, c);
        Store.User author = st.users.get(p.userId);
        return Json.obj("content", p.content, "create_time", Store.fmt(p.time, "yyyy-MM-dd HH:mm"),
                "images", c.abs(p.images), "good_my", p.likes.contains(c.user.id) ? "1" : "2",
                "is_able_to_del", p.userId == c.user.id ? 2 : 1,
                "belong_user", Json.obj("avatar", c.abs(author.avatar), "nickname", author.nickname),
                "good_count_users", likers(st, c, p));
    }

    private static Object delete(Store st, SchoolServer.Call c) {
        Store.Post p = post(st, c);
        if (p.userId != c.user.id) {
            throw new SchoolServer.Fail("只能删除自己的动态");
        }
        st.posts.remove(p.id);
        c.msg = "删除成功";
        return "";
    }

    private static Object complain(Store st, SchoolServer.Call c) {
        String content = c.needText("content", "请输入投诉内容");
        st.complaints.add(Json.obj("user_id", c.user.id, "acc_id", c.text("acc_id"), "content", content,
                "time", System.currentTimeMillis()));
        c.msg = "提交成功，感谢您的反馈";
        return "";
    }
}
