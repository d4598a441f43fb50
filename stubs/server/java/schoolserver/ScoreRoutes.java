package schoolserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Score endpoints of the stand-in app server: rankings and a student's ranking detail, personal
 * assessment, the class score table and a student's analysis, score-sheet uploads and reports.
 */
final class ScoreRoutes {

    private ScoreRoutes() {
    }

    static void register(SchoolServer s, Store st) {
        s.route("/student/ranking/ranking", true, c -> ranking(st, c));
        s.route("/student/ranking/detail", true, c -> rankDetail(st, c));
        s.route("/student/index/getAssessment", true, c -> assessment(st, c));
        s.route("/student/personal/getUnitScore", true, c -> unitScore(st, c));
        s.route("/student/personal/getScoreDetail", true, c -> scoreDetail(st, c));
        s.route("/student/personal/uploadScoreIndex", true, c -> uploadScoreIndex(st, c));
        s.route("/student/personal/uploadScore", true, c -> uploadScore(st, c));
        s.route("/student/personal/reportIndex", true, c -> reportIndex(st, c));
        s.route("/student/personal/goReport", true, c -> goReport(st, c));
    }

    private static final String[][] PRACTICE_OPTIONS = {{"最近一次练习", "1"}, {"按日期", "2"}, {"全部练习", "3"}};

    // ---- ranking ----

    /** Students of the caller's class (1), grade (2) or district (3). */
    private static List<Store.User> rangeOf(Store st, Store.User me, String range) {
        List<Store.User> list = new ArrayList<>();
        String district = st.schools.get(me.schoolId).districtId;
        for (Store.User u : st.users.values()) {
            boolean in;
            if ("2".equals(range)) {
                in = st.gradeOf(u) == st.gradeOf(me);
            } else if ("3".equals(range)) {
                in = st.schools.get(u.schoolId).districtId.equals(district);
            } else {
                in = u.classId == me.classId;
            }
            if (in) {
                list.add(u);
            }
        }
        return list;
    }

    private static List<Store.Practice> subjectPractices(Store st, Store.User me, int subjectId) {
        List<Store.Practice> list = new ArrayList<>();
        for (Store.Practice p : st.practicesOf(me)) {
            if (p.subjectId == subjectId) {
                list.add(p);
            }
        }
        list.sort(Comparator.comparingLong(p -> p.createtime));
        return list;
    }

    private static int dayAccuracy(Store st, int userId, int subjectId, String day) {
        List<Store.Answer> list = new ArrayList<>();
        for (Store.Answer a : st.answersOf(userId)) {
            if (Store.day(a.time).equals(day) && st.subjectOf(st.questions.get(a.questionId)) == subjectId) {
                list.add(a);
            }
        }
        return Store.accuracy(list);
    }

    private static int average(Store st, int userId, List<Store.Practice> ps) {
        if (ps.isEmpty()) {
            return 0;
        }
        int sum = 0;
        for (Store.Practice p : ps) {
            sum += st.practiceScore(userId, p);
        }
        return sum / ps.size();
    }

    private static Object ranking(Store st, SchoolServer.Call c) {
        Store.Subject subject = StudyRoutes.subject(st, c);
        String type = c.text("ranking_type");
        String value = c.text("ranking_type_value");
        List<Store.User> students = rangeOf(st, c.user, c.text("ranking_order_range"));
        int n = students.size();
        int[] now = new int[n];
        int[] before = new int[n];
        boolean hasBefore;
        String title;
        if ("unit".equals(type)) {
            Store.Unit unit = st.units.get(c.intv("ranking_type_value", 0));
            if (unit == null || unit.subjectId != subject.id) {
                throw new SchoolServer.Fail("单元不存在");
            }
            Store.Unit prev = null;
            for (Store.Unit u : st.unitsOfSubject(subject.id)) {
                if (u.seq == unit.seq - 1) {
                    prev = u;
                }
            }
            for (int i = 0; i < n; i++) {
                Store.ScoreSheet s = st.sheet(students.get(i).id, subject.id, unit.id);
                now[i] = s == null ? 0 : s.score;
                Store.ScoreSheet p = prev == null ? null : st.sheet(students.get(i).id, subject.id, prev.id);
                before[i] = p == null ? 0 : p.score;
            }
            hasBefore = prev != null;
            title = unit.name;
        } else if ("2".equals(value)) {
            String day = c.text("ranking_type_date").isEmpty() ? Store.day(System.currentTimeMillis())
                    : c.text("ranking_type_date");
            long t;
            try {
                t = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(day).getTime();
            } catch (java.text.ParseException e) {
                throw new SchoolServer.Fail("日期格式不正确");
            }
            String dayBefore = Store.day(t - Store.DAY);
            for (int i = 0; i < n; i++) {
                now[i] = dayAccuracy(st, students.get(i).id, subject.id, day);
                before[i] = dayAccuracy(st, students.get(i).id, subject.id, dayBefore);
            }
            hasBefore = true;
            title = day;
        } else {
            List<Store.Practice> ps = subjectPractices(st, c.user, subject.id);
            boolean all = "3".equals(value);
            for (int i = 0; i < n; i++) {
                int id = students.get(i).id;
                if (all) {
                    now[i] = average(st, id, ps);
                    before[i] = average(st, id, ps.subList(0, Math.max(0, ps.size() - 1)));
                } else {
                    now[i] = ps.isEmpty() ? 0 : st.practiceScore(id, ps.get(ps.size() - 1));
                    before[i] = ps.size() < 2 ? 0 : st.practiceScore(id, ps.get(ps.size() - 2));
                }
            }
            hasBefore = ps.size() >= 2;
            title = all ? "全部练习" : ps.isEmpty() ? "" : Store.day(ps.get(ps.size() - 1).createtime);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        String name = c.text("ranking_student");
        for (int i = 0; i < n; i++) {
            Store.User u = students.get(i);
            if (!name.isEmpty() && !u.username.contains(name)) {
                continue;
            }
            int rank = 1;
            int rankBefore = 1;
            for (int j = 0; j < n; j++) {
                rank += now[j] > now[i] ? 1 : 0;
                rankBefore += before[j] > before[i] ? 1 : 0;
            }
            rows.add(Json.obj("student_id", u.id, "student_name", u.username, "this_time", String.valueOf(now[i]),
                    "last_time", String.valueOf(before[i]), "ranking", rank,
                    "difference", hasBefore ? rankBefore - rank : 0));
        }
        String by = c.text("ranking_order_by");
        String key = "2".equals(by) ? "last_time" : "3".equals(by) ? "ranking" : "4".equals(by) ? "difference"
                : "1".equals(by) ? "this_time" : "ranking";
        Comparator<Map<String, Object>> cmp = Comparator.comparingInt(
                m -> Integer.parseInt(String.valueOf(m.get(key))));
        if ("2".equals(c.text("ranking_order_type"))) {
            cmp = cmp.reversed();
        }
        rows.sort(cmp.thenComparingInt(m -> (Integer) m.get("student_id")));
        int page = Math.max(1, c.intv("pagenumber", 1));
        List<Object> pageRows = new ArrayList<>(rows.subList(Math.min(rows.size(), (page - 1) * 10),
                Math.min(rows.size(), page * 10)));
        List<Object> options = new ArrayList<>();
        for (String[] o : PRACTICE_OPTIONS) {
            options.add(Json.obj("ranking_type", o[0], "ranking_type_value", o[1]));
        }
        List<Object> units = new ArrayList<>();
        for (Store.Unit u : st.unitsOfSubject(subject.id)) {
            units.add(Json.obj("unit_id", String.valueOf(u.id), "unit_name", u.name));
        }
        return Json.obj("date", title, "aPractice", options, "aUnit", units, "aData", pageRows);
    }

    /** Accuracy per unit and the share of all questions answered, for one module. */
    private static Object[] moduleSeries(Store st, Store.User u, String module) {
        Map<Integer, List<Store.Answer>> byUnit = new LinkedHashMap<>();
        for (Store.Unit unit : st.units.values()) {
            byUnit.put(unit.id, new ArrayList<>());
        }
        int answered = 0;
        for (Store.Answer a : st.answersOf(u.id)) {
            if (module.equals(a.module)) {
                byUnit.get(st.unitOf(st.questions.get(a.questionId)).id).add(a);
                answered++;
            }
        }
        List<Object> series = new ArrayList<>();
        for (Map.Entry<Integer, List<Store.Answer>> e : byUnit.entrySet()) {
            if (!e.getValue().isEmpty()) {
                series.add(Json.obj("type", st.units.get(e.getKey()).seq, "percent", Store.accuracy(e.getValue())));
            }
        }
        int finish = st.questions.isEmpty() ? 0 : Math.min(100, answered * 100 / st.questions.size());
        return new Object[]{series, finish};
    }

    private static Object rankDetail(Store st, SchoolServer.Call c) {
        Store.User u = st.users.get(c.intv("student_id", 0));
        if (u == null) {
            throw new SchoolServer.Fail("学生不存在");
        }
        List<Object> teachers = new ArrayList<>();
        for (Store.Teacher t : st.teachers) {
            if (t.classId == u.classId) {
                teachers.add(Json.obj("subject_name", st.subjects.get(t.subjectId).name, "username", t.name));
            }
        }
        List<Object> sheets = new ArrayList<>();
        int sum = 0;
        for (Store.Subject subject : st.subjects.values()) {
            for (Integer id : st.sheetIds(subject.id)) {
                Store.ScoreSheet s = st.sheet(u.id, subject.id, id);
                if (s != null) {
                    sheets.add(Json.obj("type", st.sheetType(id), "score", s.score));
                    sum += s.score;
                }
            }
        }
        Map<String, Object> data = Json.obj(
                "student_info", Json.obj("avatar", c.abs(u.avatar), "username", u.username,
                        "grade_class", st.gradeClassName(u), "school", st.schoolName(u), "aTeacher", teachers),
                "aUnits_score", sheets,
                "units_score_avg", sheets.isEmpty() ? 0 : Math.round(sum * 10.0f / sheets.size()) / 10.0f);
        String[][] modules = {{Store.CHAPTER, "aSynchronous", "synchronous"}, {Store.TAILOR, "aPersonal", "personal"},
                {Store.STEPS, "aIncrease", "increase"}};
        for (String[] m : modules) {
            Object[] series = moduleSeries(st, u, m[0]);
            data.put(m[1], series[0]);
            data.put(m[2] + "_finish_percent", series[1]);
            data.put(m[2] + "_unfinish_percent", 100 - (Integer) series[1]);
        }
        List<Object> practiceSeries = new ArrayList<>();
        int completion = 0;
        List<Store.Practice> ps = st.practicesOf(u);
        for (int i = ps.size() - 1; i >= 0; i--) {
            Store.Practice p = ps.get(i);
            completion += st.completion(u, p);
            practiceSeries.add(Json.obj("createtime", String.valueOf(p.createtime),
                    "percent", st.practiceScore(u.id, p)));
        }
        int finish = ps.isEmpty() ? 0 : completion / ps.size();
        data.put("aPractice", practiceSeries);
        data.put("practice_finish_percent", finish);
        data.put("practice_unfinish_percent", 100 - finish);
        return data;
    }

    // ---- assessment ----

    private static int stars(int percent) {
        return Math.min(5, (percent + 19) / 20);
    }

    private static String scoreComment(int avg, boolean any) {
        if (!any) {
            return "";
        }
        return avg >= 90 ? "成绩优秀，继续保持" : avg >= 75 ? "成绩良好，还有进步空间" : "基础需要加强，多做练习";
    }

    private static Object assessment(Store st, SchoolServer.Call c) {
        Store.Subject subject = StudyRoutes.subject(st, c);
        Store.Unit unit = st.units.get(c.intv("unit_id", 0));
        if (unit == null || unit.subjectId != subject.id) {
            throw new SchoolServer.Fail("单元不存在");
        }
        List<Object> sheets = new ArrayList<>();
        int sum = 0;
        for (Integer id : st.sheetIds(subject.id)) {
            Store.ScoreSheet s = st.sheet(c.user.id, subject.id, id);
            if (s != null) {
                sheets.add(Json.obj("type", id < 0 ? String.valueOf(id) : st.units.get(id).name,
                        "score", String.valueOf(s.score)));
                sum += s.score;
            }
        }
        int avgScore = sheets.isEmpty() ? 0 : sum / sheets.size();
        Map<String, List<Store.Answer>> byDay = new LinkedHashMap<>();
        List<Store.Answer> inUnit = new ArrayList<>();
        List<Store.Answer> mine = st.answersOf(c.user.id);
        mine.sort(Comparator.comparingLong(a -> a.time));
        for (Store.Answer a : mine) {
            if (st.unitOf(st.questions.get(a.questionId)).id == unit.id) {
                inUnit.add(a);
                byDay.computeIfAbsent(Store.day(a.time), k -> new ArrayList<>()).add(a);
            }
        }
        List<Object> percents = new ArrayList<>();
        for (Map.Entry<String, List<Store.Answer>> e : byDay.entrySet()) {
            long dayStart = e.getValue().get(0).time;
            try {
                dayStart = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(e.getKey()).getTime();
            } catch (java.text.ParseException ignored) {
                // keep the answer time
            }
            percents.add(Json.obj("percent", String.valueOf(Store.accuracy(e.getValue())),
                    "createtime", String.valueOf(dayStart)));
        }
        int avgPercent = Store.accuracy(inUnit);
        String practiceComment = inUnit.isEmpty() ? "" : avgPercent >= 90 ? "练习正确率很高，可以挑战更高星级"
                : avgPercent >= 60 ? "练习正确率不错，错题要及时复习" : "错题较多，建议到私人订制巩固薄弱章节";
        return Json.obj("avg_score", avgScore, "avg_percent", avgPercent,
                "comment_score", scoreComment(avgScore, !sheets.isEmpty()), "practice_comment", practiceComment,
                "level_score", stars(avgScore), "level_percent", stars(avgPercent),
                "aUnit", sheets, "aPercent", percents);
    }

    // ---- class score table and one student's analysis ----

    private static Store.Subject subjectOrFirst(Store st, SchoolServer.Call c) {
        Store.Subject s = st.subjects.get(c.intv("subject_id", 0));
        return s != null ? s : st.subjects.values().iterator().next();
    }

    private static int forecast(Store st, int userId, int subjectId) {
        int sum = 0;
        int count = 0;
        for (Store.ScoreSheet s : st.scoreSheets) {
            if (s.userId == userId && s.subjectId == subjectId) {
                sum += s.score;
                count++;
            }
        }
        return count == 0 ? -1 : sum / count;
    }

    private static Object unitScore(Store st, SchoolServer.Call c) {
        Store.Subject subject = subjectOrFirst(st, c);
        List<Object> subjects = new ArrayList<>();
        for (Store.Subject s : st.subjects.values()) {
            subjects.add(Json.obj("subject_id", String.valueOf(s.id), "subject_name", s.name));
        }
        // the grade's top 100 by forecast score
        List<Store.User> grade = new ArrayList<>();
        for (Store.User u : st.users.values()) {
            if (st.gradeOf(u) == st.gradeOf(c.user) && forecast(st, u.id, subject.id) >= 0) {
                grade.add(u);
            }
        }
        grade.sort((a, b) -> forecast(st, b.id, subject.id) - forecast(st, a.id, subject.id));
        List<Store.User> top = grade.subList(0, Math.min(100, grade.size()));
        List<Map<String, Object>> students = new ArrayList<>();
        int topCount = 0;
        for (Store.User u : st.classmates(c.user, true)) {
            // a student with any sheet gets both fixed entries (-1, -2), blank when missing: the table fills its
            // 期中/期末 cells from them and clears those cells only for an empty list
            List<Object> scores = new ArrayList<>();
            boolean any = false;
            for (Integer id : st.sheetIds(subject.id)) {
                Store.ScoreSheet s = st.sheet(u.id, subject.id, id);
                any |= s != null;
                if (s != null || id < 0) {
                    scores.add(Json.obj("type", st.sheetType(id), "score", s == null ? "" : String.valueOf(s.score),
                            "unit_name", st.sheetName(id)));
                }
            }
            if (!any) {
                scores.clear();
            }
            int f = forecast(st, u.id, subject.id);
            boolean inTop = top.contains(u);
            topCount += inTop ? 1 : 0;
            Map<String, Object> row = Json.obj("student_user_id", String.valueOf(u.id), "username", u.username,
                    "forecast", f < 0 ? "--" : String.valueOf(f), "top_one_hundred", inTop ? "1" : "0",
                    "aScore", scores);
            Store.ScoreSheet mid = st.sheet(u.id, subject.id, -1);
            Store.ScoreSheet fin = st.sheet(u.id, subject.id, -2);
            row.put("_miditem", mid == null ? -1 : mid.score);
            row.put("_terminal", fin == null ? -1 : fin.score);
            row.put("_estimate", f);
            row.put("_id", u.id);
            students.add(row);
        }
        String by = c.text("order_by");
        if ("miditem".equals(by) || "estimate".equals(by) || "terminal".equals(by)) {
            Comparator<Map<String, Object>> cmp = Comparator.comparingInt(m -> (Integer) m.get("_" + by));
            students.sort("2".equals(c.text("order_type")) ? cmp.reversed() : cmp);
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> row : students) {
            row.keySet().removeIf(k -> k.startsWith("_"));
            out.add(row);
        }
        return Json.obj("subject", subjects, "total_top_one_hundred_number", topCount, "students", out);
    }

    private static Object scoreDetail(Store st, SchoolServer.Call c) {
        Store.Subject subject = subjectOrFirst(st, c);
        Store.User u = st.users.get(c.intv("user_id", 0));
        if (u == null || u.classId != c.user.classId) {
            throw new SchoolServer.Fail("学生不存在");
        }
        List<Store.Practice> ps = subjectPractices(st, u, subject.id);
        List<Object> accuracies = new ArrayList<>();
        List<Store.Answer> practiceAnswers = new ArrayList<>();
        int completion = 0;
        for (Store.Practice p : ps) {
            accuracies.add(st.practiceScore(u.id, p));
            completion += st.completion(u, p);
            for (Integer qid : p.questionIds) {
                Store.Answer a = st.answer(u.id, Store.PRACTICE, p.id, qid);
                if (a != null) {
                    practiceAnswers.add(a);
                }
            }
        }
        List<Object> unitScores = new ArrayList<>();
        List<Object> averages = new ArrayList<>();
        for (Integer id : st.sheetIds(subject.id)) {
            Store.ScoreSheet s = st.sheet(u.id, subject.id, id);
            if (s != null) {
                unitScores.add(Json.obj("type", st.sheetType(id), "score", String.valueOf(s.score)));
            }
            int sum = 0;
            int count = 0;
            for (Store.User o : st.classmates(u, true)) {
                Store.ScoreSheet os = st.sheet(o.id, subject.id, id);
                if (os != null) {
                    sum += os.score;
                    count++;
                }
            }
            if (count > 0) {
                averages.add(Json.obj("type", st.sheetType(id),
                        "nAvg", String.valueOf(Math.round(sum * 10.0 / count) / 10.0)));
            }
        }
        return Json.obj("practice_completion_accuracy", Store.accuracy(practiceAnswers),
                "practice_completion_rate", ps.isEmpty() ? 0 : completion / ps.size(),
                "all_practice_accuracy", accuracies, "all_unit_score", unitScores, "avg", averages);
    }

    // ---- score sheets and reports ----

    private static Object uploadScoreIndex(Store st, SchoolServer.Call c) {
        Store.Subject current = subjectOrFirst(st, c);
        List<Object> subjects = new ArrayList<>();
        for (Store.Subject s : st.subjects.values()) {
            subjects.add(Json.obj("id", s.id, "subject_name", s.name, "status", s == current ? 2 : 1));
        }
        List<Object> sheets = new ArrayList<>();
        for (Integer id : st.sheetIds(current.id)) {
            sheets.add(Json.obj("unit_id", id, "unit_name", st.sheetName(id)));
        }
        return Json.obj("aSubject", subjects, "aUnit", sheets);
    }

    private static Object uploadScore(Store st, SchoolServer.Call c) {
        Store.Subject subject = StudyRoutes.subject(st, c);
        int unitId = c.need("unit_id", "请选择单元");
        if (!st.sheetIds(subject.id).contains(unitId)) {
            throw new SchoolServer.Fail("单元不存在");
        }
        int score = c.need("score", "请输入分数");
        if (score < 0 || score > 150) {
            throw new SchoolServer.Fail("分数应在0到150之间");
        }
        String url = c.needText("score_url", "请上传成绩单图片");
        Store.ScoreSheet s = st.sheet(c.user.id, subject.id, unitId);
        if (s == null) {
            s = new Store.ScoreSheet();
            s.userId = c.user.id;
            s.subjectId = subject.id;
            s.unitId = unitId;
            st.scoreSheets.add(s);
        }
        s.score = score;
        s.url = url;
        s.time = System.currentTimeMillis();
        c.msg = "成绩上传成功";
        return "";
    }

    private static Object reportIndex(Store st, SchoolServer.Call c) {
        List<Object> list = new ArrayList<>();
        for (Store.User u : st.classmates(c.user, false)) {
            list.add(Json.obj("report_id", String.valueOf(u.id), "username", u.username));
        }
        return Json.obj("aUser", list);
    }

    private static Object goReport(Store st, SchoolServer.Call c) {
        Store.User target = st.users.get(c.intv("report_id", 0));
        if (target == null || target.classId != c.user.classId || target.id == c.user.id) {
            throw new SchoolServer.Fail("请选择要举报的同学");
        }
        String type = c.text("type");
        if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) {
            throw new SchoolServer.Fail("请选择举报类型");
        }
        if ("1".equals(type) && c.intv("unit_id", Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            throw new SchoolServer.Fail("请选择单元");
        }
        if ("3".equals(type) && c.text("content").isEmpty()) {
            throw new SchoolServer.Fail("请输入举报内容");
        }
        Store.Report r = new Store.Report();
        r.reporterId = c.user.id;
        r.reportedId = target.id;
        r.type = type;
        r.unitId = c.text("unit_id");
        r.content = c.text("content");
        r.time = System.currentTimeMillis();
        st.reports.add(r);
        c.msg = "举报已提交，我们会尽快核实";
        return "";
    }
}
