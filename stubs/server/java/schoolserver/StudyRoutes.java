/*
 * Maps request paths on a SchoolServer to handlers that read parameters from the call and data
 * from a Store, and answer with Json maps and lists. The assigned-practice handlers work on one
 * practice, checked against the student's class. The chapter, step-up and private-customisation
 * handlers work on a unit and a unit class, and store their answers with practice id 0. In private
 * customisation, class indexes 0 to 2 are fixed pseudo classes (all, key points, the rest) instead
 * of chapters. Submitted answers are graded by the Store and recorded; the content summaries,
 * finish reports and detail views read those records back. A missing subject, practice, unit,
 * chapter or question raises SchoolServer.Fail with a message.
 */
package schoolserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Exercise endpoints of the stand-in app server: assigned practices, synchronous training
 * (textbook, unit, class), step-up, private customisation, answer saving with grading, finish
 * reports and practice records.
 */
final class StudyRoutes {

    private StudyRoutes() {
    }

    static void register(SchoolServer s, Store st) {
        s.route("/student/index/index", true, c -> index(st, c));
        s.route("/student/index/openScreen", true, c -> "");
        s.route("/student/index/startPractice", true, c -> startPractice(st, c));
        s.route("/student/index/showTask", true, c -> questionList(st, c, Store.PRACTICE));
        s.route("/student/index/saveAnswer", true, c -> saveAnswer(st, c, Store.PRACTICE));
        s.route("/student/index/saveFeedback", true, c -> saveFeedback(st, c));
        s.route("/student/index/showFinish", true, c -> finishReport(st, c, Store.PRACTICE));
        s.route("/student/index/showOtherFinish", true, c -> finishReport(st, c, c.text("ibt_type")));
        s.route("/student/index/showPracticeDetail", true, c -> practiceDetailOfQuestion(st, c));
        s.route("/student/index/getPracticeRecord", true, c -> practiceRecord(st, c));
        s.route("/student/index/getPracticeDetail", true, c -> practiceTypes(st, c));
        s.route("/student/index/getTextbook", true, c -> textbooks(st, c));
        s.route("/student/index/getTextbookLevel", true, c -> levels(st, c.intv("textbook_id", 0)));
        s.route("/student/index/getUnit", true, c -> units(st, c.intv("subject_id", 0), c.intv("textbook_level_id", 0), false));
        s.route("/student/index/getUnitClasses", true, c -> unitClasses(st, c, false));
        s.route("/student/index/chapterContents", true, c -> contents(st, c, Store.CHAPTER));
        s.route("/student/index/getChapterQuestion", true, c -> questionList(st, c, Store.CHAPTER));
        s.route("/student/index/saveChapterAnswer", true, c -> saveAnswer(st, c, Store.CHAPTER));
        s.route("/student/index/stepIndex", true, c -> AccountRoutes.subjects(st));
        s.route("/student/index/stepQuestions", true, c -> Json.obj("star_level",
                st.starLevel(c.user, subject(st, c).id)));
        s.route("/student/index/getStepUnit", true, c -> units(st, subject(st, c).id, 0, false));
        s.route("/student/index/getStepUnitClasses", true, c -> unitClasses(st, c, false));
        s.route("/student/index/stepContents", true, c -> contents(st, c, Store.STEPS));
        s.route("/student/index/getStepQuestion", true, c -> questionList(st, c, Store.STEPS));
        s.route("/student/index/saveStepAnswer", true, c -> saveAnswer(st, c, Store.STEPS));
        s.route("/student/tailor/index", true, c -> weakList(st, c));
        s.route("/student/tailor/getUnit", true, c -> units(st, subject(st, c).id, 0, true));
        s.route("/student/tailor/getUnitClasses", true, c -> unitClasses(st, c, true));
        s.route("/student/tailor/chapterContents", true, c -> contents(st, c, Store.TAILOR));
        s.route("/student/tailor/getChapterQuestion", true, c -> questionList(st, c, Store.TAILOR));
        s.route("/student/tailor/saveTailorAnswer", true, c -> saveAnswer(st, c, Store.TAILOR));
    }

    /** Pseudo classes of private customisation: all, key points, the rest. */
    private static final String[] TAILOR_CLASSES = {"全选", "重点", "一般"};

    static Store.Subject subject(Store st, SchoolServer.Call c) {
        Store.Subject s = st.subjects.get(c.intv("subject_id", 0));
        if (s == null) {
            throw new SchoolServer.Fail("科目不存在");
        }
        return s;
    }

    private static Store.Practice practice(Store st, SchoolServer.Call c) {
        Store.Practice p = st.practices.get(c.intv("practice_id", 0));
        if (p == null || p.classId != c.user.classId) {
            throw new SchoolServer.Fail("练习不存在");
        }
        return p;
    }

    private static Store.Unit unit(Store st, SchoolServer.Call c) {
        Store.Unit u = st.units.get(c.intv("unit_id", 0));
        if (u == null) {
            throw new SchoolServer.Fail("单元不存在");
        }
        return u;
    }

    static String minutes(int seconds) {
        if (seconds % 60 == 0) {
            return String.valueOf(seconds / 60);
        }
        return String.format("%.1f", seconds / 60.0);
    }

    // ---- assigned practices ----

    private static Object index(Store st, SchoolServer.Call c) {
        List<Object> list = new ArrayList<>();
        int sum = 0;
        List<Store.Practice> ps = st.practicesOf(c.user);
        for (Store.Practice p : ps) {
            int rate = st.completion(c.user, p);
            sum += rate;
            list.add(Json.obj(
                    "practice_id", String.valueOf(p.id),
                    "subject_id", String.valueOf(p.subjectId),
                    "subject_name", st.subjects.get(p.subjectId).name,
                    "unit_name", st.units.get(p.unitId).name,
                    "completion_rate", String.valueOf(rate),
                    "createtime", Store.day(p.createtime)));
        }
        return Json.obj("avg_completion_rate", String.valueOf(ps.isEmpty() ? 0 : sum / ps.size()),
                "aCompletion", list);
    }

    /** Question types of a practice with this student's progress in each. */
    private static List<Map<String, Object>> practiceTypeRows(Store st, Store.User u, Store.Practice p) {
        Map<String, int[]> byType = new LinkedHashMap<>();
        for (Store.Question q : st.questionsOfPractice(p)) {
            int[] n = byType.computeIfAbsent(q.typeId, k -> new int[3]);
            n[0]++;
            n[1] += q.predictTime;
            if (st.answer(u.id, Store.PRACTICE, p.id, q.id) != null) {
                n[2]++;
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, int[]> e : byType.entrySet()) {
            int[] n = e.getValue();
            String label = n[2] == 0 ? "未开始" : n[2] == n[0] ? "已完成" : "进行中";
            rows.add(Json.obj(
                    "type_id", e.getKey(),
                    "type_name", st.questionTypes.get(e.getKey()),
                    "question_count", n[0],
                    "question_predict_time", String.valueOf(n[1]),
                    "status", n[2] == n[0] ? "2" : "1",
                    "practice_status", label));
        }
        return rows;
    }

    private static Object startPractice(Store st, SchoolServer.Call c) {
        return practiceTypeRows(st, c.user, practice(st, c));
    }

    private static Object practiceTypes(Store st, SchoolServer.Call c) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> row : practiceTypeRows(st, c.user, practice(st, c))) {
            list.add(Json.obj("type_id", row.get("type_id"), "type_name", row.get("type_name"),
                    "question_count", row.get("question_count"), "practice_status", row.get("practice_status")));
        }
        return list;
    }

    private static Object practiceRecord(Store st, SchoolServer.Call c) {
        int page = Math.max(1, c.intv("pagenumber", 1));
        List<Store.Practice> ps = st.practicesOf(c.user);
        List<Object> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (int i = (page - 1) * 10; i < ps.size() && i < page * 10; i++) {
            Store.Practice p = ps.get(i);
            int rate = st.completion(c.user, p);
            int status = rate == 100 ? 1 : now > p.deadline ? 3 : rate == 0 ? 0 : 2;
            list.add(Json.obj(
                    "practice_id", String.valueOf(p.id),
                    "subject_id", String.valueOf(p.subjectId),
                    "subject_name", st.subjects.get(p.subjectId).name,
                    "unit_name", st.units.get(p.unitId).name,
                    "createtime", Store.day(p.createtime),
                    "finishtime", Store.day(p.deadline),
                    "comment", p.comment,
                    "finish_status", status));
        }
        return list;
    }

    // ---- textbooks, units, classes ----

    private static Object textbooks(Store st, SchoolServer.Call c) {
        int subjectId = subject(st, c).id;
        List<Object> list = new ArrayList<>();
        for (Store.Textbook t : st.textbooks.values()) {
            if (t.subjectId == subjectId) {
                list.add(Json.obj("textbook_id", String.valueOf(t.id), "textbook_name", t.name,
                        "level_data", levels(st, t.id)));
            }
        }
        return list;
    }

    private static List<Object> levels(Store st, int textbookId) {
        List<Object> list = new ArrayList<>();
        for (Store.Level l : st.levels.values()) {
            if (l.textbookId == textbookId) {
                list.add(Json.obj("grade_id", l.gradeId, "textbook_level_id", String.valueOf(l.id),
                        "textbook_level_name", l.name));
            }
        }
        return list;
    }

    /** Units of a subject (of one volume when levelId is set), each with its classes. */
    private static Object units(Store st, int subjectId, int levelId, boolean tailor) {
        List<Object> list = new ArrayList<>();
        for (Store.Unit u : st.unitsOfSubject(subjectId)) {
            if (levelId == 0 || u.levelId == levelId) {
                list.add(Json.obj("unit_id", String.valueOf(u.id), "unit_name", u.name,
                        "classes_data", classesOf(st, u, tailor)));
            }
        }
        return list;
    }

    private static List<Object> classesOf(Store st, Store.Unit u, boolean tailor) {
        List<Object> list = new ArrayList<>();
        if (tailor) {
            for (int i = 0; i < TAILOR_CLASSES.length; i++) {
                list.add(Json.obj("unit_classes_id", String.valueOf(i), "unit_classes_name", TAILOR_CLASSES[i]));
            }
        } else {
            for (Store.Chapter ch : st.chaptersOf(u.id)) {
                list.add(Json.obj("unit_classes_id", String.valueOf(ch.id), "unit_classes_name", ch.name));
            }
        }
        return list;
    }

    private static Object unitClasses(Store st, SchoolServer.Call c, boolean tailor) {
        return classesOf(st, unit(st, c), tailor);
    }

    /** The questions a module offers in a unit class (tailor: pseudo classes 0/1/2 or a chapter). */
    private static List<Store.Question> scope(Store st, SchoolServer.Call c, String module) {
        Store.Unit u = unit(st, c);
        int classId = c.intv("unit_classes_id", -1);
        List<Store.Question> list = new ArrayList<>();
        if (Store.TAILOR.equals(module) && classId >= 0 && classId < TAILOR_CLASSES.length) {
            for (Store.Question q : st.questionsOfUnit(u.id)) {
                if (classId == 0 || (classId == 1) == q.key) {
                    list.add(q);
                }
            }
            return list;
        }
        Store.Chapter ch = st.chapters.get(classId);
        if (ch == null || ch.unitId != u.id) {
            throw new SchoolServer.Fail("课程不存在");
        }
        return st.questionsOfChapter(ch.id);
    }

    private static Object contents(Store st, SchoolServer.Call c, String module) {
        List<Store.Question> qs = scope(st, c, module);
        Map<String, int[]> byType = new LinkedHashMap<>();
        for (Store.Question q : qs) {
            int[] n = byType.computeIfAbsent(q.typeId, k -> new int[4]);
            n[0]++;
            n[1] += q.predictTime;
            Store.Answer a = st.answer(c.user.id, module, 0, q.id);
            if (a != null) {
                n[2]++;
                n[3] += a.useSeconds;
            }
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, int[]> e : byType.entrySet()) {
            int[] n = e.getValue();
            list.add(Json.obj(
                    "types_id", e.getKey(),
                    "type_name", st.questionTypes.get(e.getKey()),
                    "unit_id", c.text("unit_id"),
                    "unit_classes_id", c.text("unit_classes_id"),
                    "question_count", String.valueOf(n[0]),
                    "question_predict_time", String.valueOf(n[1]),
                    "question_use_time", n[2] == 0 ? "[]" : minutes(n[3]),
                    "status", n[2] == 0 ? "1" : n[2] == n[0] ? "2" : "3"));
        }
        return list;
    }

    // ---- questions and answers ----

    private static List<Store.Question> moduleQuestions(Store st, SchoolServer.Call c, String module) {
        String typeId = c.text("type_id");
        List<Store.Question> source = Store.PRACTICE.equals(module)
                ? st.questionsOfPractice(practice(st, c)) : scope(st, c, module);
        List<Store.Question> list = new ArrayList<>();
        for (Store.Question q : source) {
            if (q.typeId.equals(typeId)) {
                list.add(q);
            }
        }
        return list;
    }

    private static Object questionList(Store st, SchoolServer.Call c, String module) {
        int practiceId = Store.PRACTICE.equals(module) ? practice(st, c).id : 0;
        List<Object> list = new ArrayList<>();
        for (Store.Question q : moduleQuestions(st, c, module)) {
            boolean done = st.answer(c.user.id, module, practiceId, q.id) != null;
            list.add(Json.obj(
                    "id", q.id,
                    "finish_status", done ? "2" : "1",
                    "difficulty", q.difficulty,
                    "use_count", q.useCount,
                    "right_count", q.rightCount,
                    "predict_time", q.predictTime,
                    "analysiscontent", q.analysis,
                    "content", content(q, c, true)));
        }
        return list;
    }

    static List<Object> content(Store.Question q, SchoolServer.Call c, boolean full) {
        List<Object> rows = new ArrayList<>();
        for (Store.Item item : q.content) {
            List<Object> answers = new ArrayList<>();
            for (Store.Option o : item.options) {
                if (full) {
                    answers.add(Json.obj("answer_id", o.id, "answer_content", o.content, "mark", o.mark));
                } else {
                    answers.add(Json.obj("answer_content", o.content, "mark", o.mark));
                }
            }
            Map<String, Object> row = Json.obj(
                    "source_type", item.sourceType,
                    "question_content", "0".equals(item.sourceType) ? item.text : c.abs(item.text),
                    "image", c.abs(item.image));
            if (full) {
                row.put("question_type", item.questionType);
            }
            row.put("answer", answers);
            rows.add(row);
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    private static List<List<String>> answerLists(String json) {
        List<List<String>> out = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) {
            return out;
        }
        Object parsed;
        try {
            parsed = Json.parse(json.trim());
        } catch (IllegalArgumentException e) {
            throw new SchoolServer.Fail("答案格式不正确");
        }
        if (!(parsed instanceof List)) {
            throw new SchoolServer.Fail("答案格式不正确");
        }
        for (Object inner : (List<Object>) parsed) {
            List<String> l = new ArrayList<>();
            if (inner instanceof List) {
                for (Object v : (List<Object>) inner) {
                    l.add(v == null ? "" : String.valueOf(v));
                }
            } else if (inner != null) {
                l.add(String.valueOf(inner));
            }
            out.add(l);
        }
        return out;
    }

    private static Object saveAnswer(Store st, SchoolServer.Call c, String module) {
        Store.Question q = st.questions.get(c.intv("question_id", 0));
        if (q == null) {
            throw new SchoolServer.Fail("题目不存在");
        }
        int practiceId = 0;
        if (Store.PRACTICE.equals(module)) {
            Store.Practice p = practice(st, c);
            if (!p.questionIds.contains(q.id)) {
                throw new SchoolServer.Fail("题目不属于该练习");
            }
            practiceId = p.id;
        } else if (!scope(st, c, module).contains(q)) {
            throw new SchoolServer.Fail("题目不属于该课程");
        }
        List<List<String>> ids = answerLists(c.str("answer_id"));
        List<List<String>> texts = answerLists(c.str("user_answer"));
        boolean right = st.grade(q, ids, texts);
        // reading answers send whole minutes (+1), the other pages seconds
        int used = c.intv("use_time", 0);
        int seconds = "5".equals(q.typeId) ? used * 60 : used;
        StringBuilder shown = new StringBuilder();
        for (List<String> l : texts) {
            for (String t : l) {
                if (shown.length() > 0) {
                    shown.append(',');
                }
                shown.append(t);
            }
        }
        st.record(c.user, module, practiceId, q, right, seconds, shown.toString(), System.currentTimeMillis());
        c.msg = right ? "回答正确，已提交" : "回答错误，已提交";
        return "";
    }

    private static Object saveFeedback(Store st, SchoolServer.Call c) {
        Store.Question q = st.questions.get(c.intv("question_id", 0));
        if (q == null) {
            throw new SchoolServer.Fail("题目不存在");
        }
        String kind = c.needText("feedback", "请选择反馈内容");
        st.feedbacks.add(Json.obj("user_id", c.user.id, "question_id", q.id, "feedback", kind,
                "time", System.currentTimeMillis()));
        c.msg = "反馈成功，感谢您的反馈";
        return "";
    }

    private static Object finishReport(Store st, SchoolServer.Call c, String module) {
        if (!Store.PRACTICE.equals(module) && !Store.CHAPTER.equals(module)
                && !Store.STEPS.equals(module) && !Store.TAILOR.equals(module)) {
            throw new SchoolServer.Fail("未知的练习模块");
        }
        int practiceId = Store.PRACTICE.equals(module) ? practice(st, c).id : 0;
        List<Object> rows = new ArrayList<>();
        int right = 0;
        int seconds = 0;
        for (Store.Question q : moduleQuestions(st, c, module)) {
            Store.Answer a = st.answer(c.user.id, module, practiceId, q.id);
            if (a == null) {
                continue;
            }
            rows.add(Json.obj("question_id", String.valueOf(q.id), "right", a.right ? 1 : 0));
            right += a.right ? 1 : 0;
            seconds += a.useSeconds;
        }
        return Json.obj("percent", String.valueOf(rows.isEmpty() ? 0 : right * 100 / rows.size()),
                "use_time", minutes(seconds), "aQuestion", rows);
    }

    private static Object practiceDetailOfQuestion(Store st, SchoolServer.Call c) {
        Store.Question q = st.questions.get(c.intv("question_id", 0));
        if (q == null) {
            throw new SchoolServer.Fail("题目不存在");
        }
        int practiceId = c.intv("practice_id", 0);
        Store.Answer found = null;
        for (Store.Answer a : st.answersOf(c.user.id)) {
            if (a.questionId == q.id && (practiceId == 0 ? !Store.PRACTICE.equals(a.module) : a.practiceId == practiceId)
                    && (found == null || a.time >= found.time)) {
                found = a;
            }
        }
        return Json.obj("user_answer", found == null ? "" : found.userAnswer, "question", content(q, c, false));
    }

    // ---- private customisation: weak list ----

    private static Object weakList(Store st, SchoolServer.Call c) {
        int subjectId = subject(st, c).id;
        Map<Integer, List<Store.Chapter>> weak = new LinkedHashMap<>();
        for (Store.Unit u : st.unitsOfSubject(subjectId)) {
            for (Store.Chapter ch : st.chaptersOf(u.id)) {
                for (Store.Answer a : st.answersOf(c.user.id)) {
                    if (!a.right && st.questions.get(a.questionId).chapterId == ch.id) {
                        weak.computeIfAbsent(u.id, k -> new ArrayList<>()).add(ch);
                        break;
                    }
                }
            }
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, List<Store.Chapter>> e : weak.entrySet()) {
            List<Object> cls = new ArrayList<>();
            for (Store.Chapter ch : e.getValue()) {
                cls.add(Json.obj("unit_classes_id", String.valueOf(ch.id), "unit_classes_name", ch.name));
            }
            list.add(Json.obj("unit_id", String.valueOf(e.getKey()), "unit_name", st.units.get(e.getKey()).name,
                    "unit_classes", cls));
        }
        return list;
    }
}
