package schoolserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Account endpoints of the stand-in app server: SMS codes, register, login, password and mobile
 * changes, agreements, version check, school, grade and subject lists, service and share info.
 */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(SchoolServer s, Store st) {
        s.route("/api/sms/send", false, c -> sendSms(st, c));
        s.route("/student/user/register", false, c -> register(st, c));
        s.route("/student/user/login", false, c -> login(st, c));
        s.route("/student/user/resetpwd", false, c -> resetPassword(st, c));
        s.route("/student/user/changemobile", true, c -> changeMobile(st, c));
        s.route("/api/user/getUserProtocol", false, c -> Json.obj("url", c.abs("/static/agreement.html")));
        s.route("/api/user/privacyPolicy", false, c -> Json.obj("url", c.abs("/static/privacy.html")));
        s.route("/student/user/checkAndroid", false, c -> Json.obj(
                "app_download_url_stu", c.abs("/static/download.html"),
                "app_upload_dec_android_stu", st.appVersionDesc,
                "app_vesion_android_stu", st.appVersion,
                "is_force_update_android_stu", st.appForceUpdate));
        s.route("/student/school/getAllSchoolInfo", false, c -> schools(st, null));
        s.route("/student/school/getAllDistrictSchoolInfo", false, c -> schools(st, c.text("area_id")));
        s.route("/student/school/getGradeInfo", false, c -> gradeInfo(st, c));
        s.route("/student/school/getAllSubjectInfo", true, c -> subjects(st));
        s.route("/student/user/getService", true, c -> Json.obj("im_accid", st.serviceAccid));
        s.route("/student/user/share", true, c -> Json.obj(
                "first_title", "邀请你一起来练习",
                "second_title", c.user.username + "邀请你加入，邀请码 " + c.user.inviteCode,
                "pre_img", c.abs("/static/share.png"),
                "share_link", c.abs("/static/share.html?code=" + c.user.inviteCode)));
    }

    static boolean isMobile(String m) {
        return m != null && m.matches("1\\d{10}");
    }

    private static Object sendSms(Store st, SchoolServer.Call c) {
        String mobile = c.text("mobile");
        String event = c.text("event");
        if (!isMobile(mobile)) {
            throw new SchoolServer.Fail("手机号格式不正确");
        }
        boolean known = st.userByMobile(mobile) != null;
        switch (event) {
            case "register":
            case "changemobile":
                if (known) {
                    throw new SchoolServer.Fail("该手机号已注册");
                }
                break;
            case "resetpwd":
                if (!known) {
                    throw new SchoolServer.Fail("该手机号未注册");
                }
                break;
            default:
                throw new SchoolServer.Fail("未知的短信事件");
        }
        st.sendSms(mobile, event);
        c.msg = "验证码已发送";
        return "";
    }

    private static Map<String, Object> userinfo(Store.User u, SchoolServer.Call c) {
        return Json.obj("userinfo", Json.obj(
                "id", String.valueOf(u.id),
                "user_id", String.valueOf(u.id),
                "token", u.token,
                "username", u.username,
                "nickname", u.nickname,
                "avatar", c.abs(u.avatar),
                "mobile", u.mobile,
                "score", String.valueOf(u.points),
                "im_accid", u.imAccid,
                "im_token", u.imToken));
    }

    private static Object register(Store st, SchoolServer.Call c) {
        String mobile = c.text("mobile");
        if (!isMobile(mobile)) {
            throw new SchoolServer.Fail("手机号格式不正确");
        }
        if (st.userByMobile(mobile) != null) {
            throw new SchoolServer.Fail("该手机号已注册");
        }
        String password = c.needText("password", "密码不能为空");
        if (password.length() < 6) {
            throw new SchoolServer.Fail("密码至少6位");
        }
        String name = c.needText("username", "请输入真实姓名");
        int schoolId = c.intv("schoolId", 0);
        int classId = c.intv("classes", 0);
        Store.SchoolClass cls = st.classes.get(classId);
        if (!st.schools.containsKey(schoolId)) {
            throw new SchoolServer.Fail("请选择学校");
        }
        if (cls == null || st.grades.get(cls.gradeId).schoolId != schoolId) {
            throw new SchoolServer.Fail("请选择班级");
        }
        if (!st.useSms(mobile, "register", c.text("captcha"))) {
            throw new SchoolServer.Fail("验证码错误或已过期");
        }
        String gender = "1".equals(c.text("gender")) ? "1" : "0";
        Store.User u = st.addUser(mobile, password, name, gender, classId);
        u.avatar = "/static/avatar" + u.id + ".png";
        st.issueToken(u);
        c.msg = "注册成功";
        return userinfo(u, c);
    }

    private static Object login(Store st, SchoolServer.Call c) {
        String account = c.text("account");
        String password = c.str("password");
        if (account.isEmpty() || password == null || password.isEmpty()) {
            throw new SchoolServer.Fail("账号和密码不能为空");
        }
        Store.User u = st.userByMobile(account);
        if (u == null) {
            for (Store.User o : st.users.values()) {
                if (o.username.equals(account)) {
                    u = o;
                    break;
                }
            }
        }
        if (u == null || !u.password.equals(password)) {
            throw new SchoolServer.Fail("账号或密码错误");
        }
        st.issueToken(u);
        c.msg = "登录成功";
        return userinfo(u, c);
    }

    private static Object resetPassword(Store st, SchoolServer.Call c) {
        String mobile = c.text("mobile");
        Store.User u = st.userByMobile(mobile);
        if (u == null) {
            throw new SchoolServer.Fail("该手机号未注册");
        }
        String password = c.needText("newpassword", "密码不能为空");
        if (password.length() < 6) {
            throw new SchoolServer.Fail("密码至少6位");
        }
        if (!st.useSms(mobile, "resetpwd", c.text("captcha"))) {
            throw new SchoolServer.Fail("验证码错误或已过期");
        }
        u.password = password;
        c.msg = "密码重置成功";
        return "";
    }

    private static Object changeMobile(Store st, SchoolServer.Call c) {
        String mobile = c.text("mobile");
        if (!isMobile(mobile)) {
            throw new SchoolServer.Fail("手机号格式不正确");
        }
        if (st.userByMobile(mobile) != null) {
            throw new SchoolServer.Fail("该手机号已注册");
        }
        if (!st.useSms(mobile, "changemobile", c.text("captcha"))) {
            throw new SchoolServer.Fail("验证码错误或已过期");
        }
        c.user.mobile = mobile;
        c.msg = "手机号修改成功";
        return "";
    }

    private static Object schools(Store st, String districtId) {
        List<Object> list = new ArrayList<>();
        for (Store.School s : st.schools.values()) {
            if (districtId == null || s.districtId.equals(districtId)) {
                list.add(Json.obj("id", String.valueOf(s.id), "school_name", s.name));
            }
        }
        return list;
    }

    private static Object gradeInfo(Store st, SchoolServer.Call c) {
        int schoolId = c.intv("school_id", 0);
        if (!st.schools.containsKey(schoolId)) {
            throw new SchoolServer.Fail("学校不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Store.Grade g : st.grades.values()) {
            if (g.schoolId != schoolId) {
                continue;
            }
            List<Object> cls = new ArrayList<>();
            for (Store.SchoolClass k : st.classes.values()) {
                if (k.gradeId == g.id) {
                    cls.add(Json.obj("classes_name", k.name, "class_id", k.id));
                }
            }
            list.add(Json.obj("grade_name", g.name, "class_id", g.id, "data", cls));
        }
        return list;
    }

    static Object subjects(Store st) {
        List<Object> list = new ArrayList<>();
        for (Store.Subject s : st.subjects.values()) {
            list.add(Json.obj("id", String.valueOf(s.id), "subject_name", s.name));
        }
        return list;
    }
}
