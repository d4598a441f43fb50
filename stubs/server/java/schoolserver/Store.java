package schoolserver;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * In-memory state of the stand-in app server, with its seed data and the rules shared by the
 * route groups (grading, completion, scores). Every field is read under the server's lock.
 */
public class Store {

    public static final long DAY = 24L * 3600 * 1000;
    /** Modules an answer can be recorded in; "chapter", "steps" and "tailor" are the ibt_type values. */
    public static final String PRACTICE = "practice";
    public static final String CHAPTER = "chapter";
    public static final String STEPS = "steps";
    public static final String TAILOR = "tailor";

    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    // ---- accounts and schools ----
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, String> tokens = new HashMap<>();
    /** Last SMS code sent, keyed by mobile + "|" + event. */
    public final Map<String, SmsCode> smsCodes = new HashMap<>();
    public final Map<Integer, School> schools = new LinkedHashMap<>();
    public final Map<Integer, Grade> grades = new LinkedHashMap<>();
    public final Map<Integer, SchoolClass> classes = new LinkedHashMap<>();
    public final List<Teacher> teachers = new ArrayList<>();
    /** Region names by province, city or district id (from the app's area.json when present). */
    public final Map<String, String> regionNames = new HashMap<>();

    // ---- study ----
    public final Map<Integer, Subject> subjects = new LinkedHashMap<>();
    public final Map<Integer, Textbook> textbooks = new LinkedHashMap<>();
    public final Map<Integer, Level> levels = new LinkedHashMap<>();
    public final Map<Integer, Unit> units = new LinkedHashMap<>();
    public final Map<Integer, Chapter> chapters = new LinkedHashMap<>();
    public final Map<String, String> questionTypes = new LinkedHashMap<>();
    public final Map<Integer, Question> questions = new LinkedHashMap<>();
    public final Map<Integer, Practice> practices = new LinkedHashMap<>();
    /** Answers keyed by user|module|practice|question; a later answer replaces the earlier one. */
    public final Map<String, Answer> answers = new LinkedHashMap<>();
    public final List<Map<String, Object>> feedbacks = new ArrayList<>();
    public final List<ScoreSheet> scoreSheets = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();

    // ---- social ----
    public final Map<Integer, Post> posts = new LinkedHashMap<>();
    /** Pending friend requests as "from>to". */
    public final Set<String> friendRequests = new LinkedHashSet<>();
    /** Friendships as "small-large" user id pairs. */
    public final Set<String> friendships = new LinkedHashSet<>();
    public final List<Map<String, Object>> complaints = new ArrayList<>();

    // ---- mine ----
    public final Map<Integer, Address> addresses = new LinkedHashMap<>();
    public final Map<Integer, String> banks = new LinkedHashMap<>();
    public final Map<Integer, BankCard> bankCards = new LinkedHashMap<>();
    public final List<Ledger> ledger = new ArrayList<>();
    public final List<Map<String, Object>> withdrawals = new ArrayList<>();
    public final Map<Integer, Prize> prizes = new LinkedHashMap<>();
    public final Map<Integer, Exchange> exchanges = new LinkedHashMap<>();
    public final Map<Integer, Goods> goods = new LinkedHashMap<>();
    public final Map<Integer, Order> orders = new LinkedHashMap<>();
    public final Map<Integer, Welfare> welfares = new LinkedHashMap<>();
    public final Map<String, Upload> uploads = new HashMap<>();

    // ---- app-wide settings ----
    public String appVersion = "1.1.5";
    public String appVersionDesc = "修复已知问题，优化练习体验";
    public String appForceUpdate = "0";
    public String serviceAccid = "kefu_service";
    public String servicePhone = "400-800-1234";
    public String serviceQq = "800012345";
    public String cashRate = "0.01";
    public int signPoints = 10;

    public Store() {
        loadRegions();
        seed();
    }

    // =========================================================================================
    // Model
    // =========================================================================================

    public static final class User {
        public int id;
        public String mobile;
        public String password;
        public String username;
        public String nickname;
        public String gender;
        public String avatar = "";
        public int schoolId;
        public int classId;
        public int points;
        public int signDays;
        public String lastSignDay = "";
        public String token;
        public String imAccid;
        public String imToken;
        public String studentNo;
        public String inviteCode;
        public long createtime;
    }

    public static final class SmsCode {
        public String code;
        public long time;
    }

    public static final class School {
        public int id;
        public String name;
        public String districtId;
    }

    public static final class Grade {
        public int id;
        public int schoolId;
        public String name;
    }

    public static final class SchoolClass {
        public int id;
        public int gradeId;
        public String name;
    }

    public static final class Teacher {
        public int id;
        public int classId;
        public int subjectId;
        public String name;
        public String imAccid;
    }

    public static final class Subject {
        public int id;
        public String name;
    }

    public static final class Textbook {
        public int id;
        public int subjectId;
        public String name;
    }

    public static final class Level {
        public int id;
        public int textbookId;
        public String gradeId;
        public String name;
    }

    public static final class Unit {
        public int id;
        public int levelId;
        public int subjectId;
        /** Position in the subject, 1-based; the score charts label units by it. */
        public int seq;
        public String name;
    }

    public static final class Chapter {
        public int id;
        public int unitId;
        public String name;
    }

    public static final class Question {
        public int id;
        public int chapterId;
        public String typeId;
        public int difficulty;
        public int predictTime;
        /** A key point ("重点") of the unit for private customisation. */
        public boolean key;
        public String analysis = "";
        public final List<Item> content = new ArrayList<>();
        public int useCount;
        public int rightCount;
    }

    /** One row of a question: text, image or audio, with its options or blank answers. */
    public static final class Item {
        public String sourceType = "0";
        public String text;
        public String image = "";
        public String questionType = "";
        public final List<Option> options = new ArrayList<>();
    }

    public static final class Option {
        public String id;
        public String content;
        /** "0" marks a right option (or the answer text of a blank). */
        public String mark;
    }

    public static final class Practice {
        public int id;
        public int classId;
        public int subjectId;
        public int unitId;
        public long createtime;
        public long deadline;
        public String comment = "";
        public final List<Integer> questionIds = new ArrayList<>();
    }

    public static final class Answer {
        public int userId;
        public String module;
        public int practiceId;
        public int questionId;
        public boolean right;
        public int useSeconds;
        public String userAnswer;
        public long time;
    }

    public static final class ScoreSheet {
        public int userId;
        public int subjectId;
        /** A unit id, or -1 for the midterm and -2 for the final exam. */
        public int unitId;
        public int score;
        public String url;
        public long time;
    }

    public static final class Report {
        public int reporterId;
        public int reportedId;
        public String type;
        public String unitId;
        public String content;
        public long time;
    }

    public static final class Post {
        public int id;
        public int userId;
        public String content;
        public final List<String> images = new ArrayList<>();
        public long time;
        public final Set<Integer> likes = new LinkedHashSet<>();
    }

    public static final class Address {
        public int id;
        public int userId;
        public String consignee;
        public String mobile;
        public String schoolName;
        public String provinceId;
        public String cityId;
        public String districtId;
        public String info;
        public boolean isDefault;
    }

    public static final class BankCard {
        public int id;
        public int userId;
        public String holder;
        public int bankId;
        public String number;
        public long time;
    }

    public static final class Ledger {
        public int id;
        public int userId;
        public String introduce;
        public int integral;
        /** "1" income, "2" spending. */
        public String type;
        public long time;
    }

    public static final class Prize {
        public int id;
        public String title;
        public int points;
        public int originalPoints;
        public String content;
        public final List<String> images = new ArrayList<>();
        public int limit;
        public int stock;
    }

    public static final class Exchange {
        public int id;
        public int userId;
        public int prizeId;
        public int num;
        public int points;
        /** 1 waiting for shipment, 2 shipped. */
        public int status;
        public int addressId;
        public long time;
    }

    public static final class Goods {
        public int id;
        public String name;
        public String title;
        public int priceCents;
        public int expressCents;
        public int stock;
        public String detail;
        public final List<String> images = new ArrayList<>();
    }

    public static final class Order {
        public int id;
        public String orderNo;
        public int userId;
        public int goodsId;
        public int num;
        public int priceCents;
        public int expressCents;
        /** 0 unpaid, 1 paid (waiting for shipment), 2 shipped, 3 received. */
        public int status;
        public long createtime;
        public long payTime;
        public long deliveryTime;
        public long receivingTime;
        public String receiveName;
        public String receiveContact;
        public String receiveAddress;
        public String message;
        /** Payment requests handed to the app; nothing here ever confirms them. */
        public final List<String> payRequests = new ArrayList<>();
    }

    public static final class Welfare {
        public int id;
        public String title;
        public String cover;
        public String body;
    }

    public static final class Upload {
        public String contentType;
        public byte[] bytes;
    }

    // =========================================================================================
    // Accounts
    // =========================================================================================

    public int newId() {
        return ++nextId;
    }

    public User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    public User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        String id = tokens.get(token);
        return id == null ? null : users.get(Integer.valueOf(id));
    }

    /** Gives the user a fresh token; the previous one turns stale. */
    public String issueToken(User u) {
        if (u.token != null) {
            tokens.remove(u.token);
        }
        u.token = randomHex(16);
        tokens.put(u.token, String.valueOf(u.id));
        return u.token;
    }

    public String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    /** "Sends" a 4-digit code: stores it for mobile+event and logs it like an SMS gateway would. */
    public String sendSms(String mobile, String event) {
        SmsCode c = new SmsCode();
        c.code = String.format("%04d", random.nextInt(10000));
        c.time = System.currentTimeMillis();
        smsCodes.put(mobile + "|" + event, c);
        System.out.println("[SMS] to " + mobile + " (" + event + "): code " + c.code);
        return c.code;
    }

    /** The code last sent to mobile for event, or null. */
    public String smsCode(String mobile, String event) {
        SmsCode c = smsCodes.get(mobile + "|" + event);
        return c == null ? null : c.code;
    }

    /** Checks a code (valid 10 minutes) and uses it up. */
    public boolean useSms(String mobile, String event, String code) {
        SmsCode c = smsCodes.get(mobile + "|" + event);
        if (c == null || code == null || !c.code.equals(code.trim())
                || System.currentTimeMillis() - c.time > 10 * 60 * 1000L) {
            return false;
        }
        smsCodes.remove(mobile + "|" + event);
        return true;
    }

    public User addUser(String mobile, String password, String name, String gender, int classId) {
        User u = new User();
        u.id = users.isEmpty() ? 1 : maxUserId() + 1;
        u.mobile = mobile;
        u.password = password;
        u.username = name;
        u.nickname = name;
        u.gender = gender == null ? "0" : gender;
        u.classId = classId;
        u.schoolId = grades.get(classes.get(classId).gradeId).schoolId;
        u.imAccid = "stu" + u.id;
        u.imToken = randomHex(8);
        u.studentNo = String.format("2019%04d", u.id);
        u.inviteCode = "YQ" + String.format("%05d", u.id * 7 + 10000);
        u.createtime = System.currentTimeMillis();
        users.put(u.id, u);
        return u;
    }

    private int maxUserId() {
        int max = 0;
        for (Integer id : users.keySet()) {
            max = Math.max(max, id);
        }
        return max;
    }

    public String gradeClassName(User u) {
        SchoolClass c = classes.get(u.classId);
        return c == null ? "" : grades.get(c.gradeId).name + c.name;
    }

    public String schoolName(User u) {
        School s = schools.get(u.schoolId);
        return s == null ? "" : s.name;
    }

    public int gradeOf(User u) {
        SchoolClass c = classes.get(u.classId);
        return c == null ? 0 : c.gradeId;
    }

    public List<User> classmates(User u, boolean includeSelf) {
        List<User> list = new ArrayList<>();
        for (User o : users.values()) {
            if (o.classId == u.classId && (includeSelf || o.id != u.id)) {
                list.add(o);
            }
        }
        return list;
    }

    public boolean areFriends(int a, int b) {
        return friendships.contains(Math.min(a, b) + "-" + Math.max(a, b));
    }

    public void addPoints(User u, int delta, String introduce) {
        u.points += delta;
        Ledger l = new Ledger();
        l.id = newId();
        l.userId = u.id;
        l.introduce = introduce;
        l.integral = Math.abs(delta);
        l.type = delta >= 0 ? "1" : "2";
        l.time = System.currentTimeMillis();
        ledger.add(l);
    }

    public List<Address> addressesOf(int userId) {
        List<Address> list = new ArrayList<>();
        for (Address a : addresses.values()) {
            if (a.userId == userId) {
                if (a.isDefault) {
                    list.add(0, a);
                } else {
                    list.add(a);
                }
            }
        }
        return list;
    }

    public String regionText(Address a) {
        StringBuilder sb = new StringBuilder();
        for (String id : new String[]{a.provinceId, a.cityId, a.districtId}) {
            if (id == null || id.isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('-');
            }
            String name = regionNames.get(id);
            sb.append(name == null ? id : name);
        }
        return sb.toString();
    }

    // =========================================================================================
    // Study rules
    // =========================================================================================

    public static boolean isChoice(String typeId) {
        return "4".equals(typeId) || "5".equals(typeId) || "10".equals(typeId)
                || "12".equals(typeId) || "14".equals(typeId);
    }

    public Unit unitOf(Question q) {
        return units.get(chapters.get(q.chapterId).unitId);
    }

    public int subjectOf(Question q) {
        return unitOf(q).subjectId;
    }

    public List<Unit> unitsOfSubject(int subjectId) {
        List<Unit> list = new ArrayList<>();
        for (Unit u : units.values()) {
            if (u.subjectId == subjectId) {
                list.add(u);
            }
        }
        return list;
    }

    public List<Chapter> chaptersOf(int unitId) {
        List<Chapter> list = new ArrayList<>();
        for (Chapter c : chapters.values()) {
            if (c.unitId == unitId) {
                list.add(c);
            }
        }
        return list;
    }

    public List<Question> questionsOfChapter(int chapterId) {
        List<Question> list = new ArrayList<>();
        for (Question q : questions.values()) {
            if (q.chapterId == chapterId) {
                list.add(q);
            }
        }
        return list;
    }

    public List<Question> questionsOfUnit(int unitId) {
        List<Question> list = new ArrayList<>();
        for (Question q : questions.values()) {
            if (chapters.get(q.chapterId).unitId == unitId) {
                list.add(q);
            }
        }
        return list;
    }

    public List<Question> questionsOfPractice(Practice p) {
        List<Question> list = new ArrayList<>();
        for (Integer id : p.questionIds) {
            list.add(questions.get(id));
        }
        return list;
    }

    public List<Practice> practicesOf(User u) {
        List<Practice> list = new ArrayList<>();
        for (Practice p : practices.values()) {
            if (p.classId == u.classId) {
                list.add(p);
            }
        }
        list.sort((a, b) -> Long.compare(b.createtime, a.createtime));
        return list;
    }

    public static String answerKey(int userId, String module, int practiceId, int questionId) {
        return userId + "|" + module + "|" + practiceId + "|" + questionId;
    }

    public Answer answer(int userId, String module, int practiceId, int questionId) {
        return answers.get(answerKey(userId, module, practiceId, questionId));
    }

    /** Grades an answer in the app's format: lists of answer ids and of texts, one per content row. */
    public boolean grade(Question q, List<List<String>> ids, List<List<String>> texts) {
        if ("5".equals(q.typeId)) {
            boolean any = false;
            for (int i = 2; i < q.content.size(); i++) {
                Item item = q.content.get(i);
                if (item.options.isEmpty()) {
                    continue;
                }
                any = true;
                int k = listHolding(ids, item);
                if (k < 0) {
                    return false;
                }
                if ("4".equals(item.questionType)) {
                    if (!new HashSet<>(ids.get(k)).equals(rightIds(item))) {
                        return false;
                    }
                } else {
                    List<String> typed = k < texts.size() ? texts.get(k) : new ArrayList<>();
                    for (int j = 0; j < ids.get(k).size(); j++) {
                        Option o = option(item, ids.get(k).get(j));
                        String t = j < typed.size() ? typed.get(j) : "";
                        if (o == null || t == null || !t.trim().equals(o.content.trim())) {
                            return false;
                        }
                    }
                    if (ids.get(k).size() < item.options.size()) {
                        return false;
                    }
                }
            }
            return any;
        }
        if (isChoice(q.typeId)) {
            Set<String> chosen = new HashSet<>();
            for (List<String> l : ids) {
                chosen.addAll(l);
            }
            Set<String> right = new HashSet<>();
            for (Item item : q.content) {
                right.addAll(rightIds(item));
            }
            return !chosen.isEmpty() && chosen.equals(right);
        }
        Map<String, String> typedById = new HashMap<>();
        for (int k = 0; k < ids.size(); k++) {
            for (int j = 0; j < ids.get(k).size(); j++) {
                List<String> t = k < texts.size() ? texts.get(k) : null;
                typedById.put(ids.get(k).get(j), t != null && j < t.size() ? t.get(j) : null);
            }
        }
        boolean any = false;
        for (Item item : q.content) {
            if (item.options.isEmpty()) {
                continue;
            }
            any = true;
            String typed = typedById.get(item.options.get(0).id);
            if (typed == null) {
                return false;
            }
            typed = typed.trim();
            if (item.options.size() == 1) {
                if (!typed.equals(item.options.get(0).content)) {
                    return false;
                }
            } else {
                if (typed.length() != item.options.size()) {
                    return false;
                }
                for (int j = 0; j < item.options.size(); j++) {
                    if (!item.options.get(j).content.equals(String.valueOf(typed.charAt(j)))) {
                        return false;
                    }
                }
            }
        }
        return any;
    }

    private static int listHolding(List<List<String>> ids, Item item) {
        for (int k = 0; k < ids.size(); k++) {
            for (String id : ids.get(k)) {
                if (option(item, id) != null) {
                    return k;
                }
            }
        }
        return -1;
    }

    private static Option option(Item item, String id) {
        for (Option o : item.options) {
            if (o.id.equals(id)) {
                return o;
            }
        }
        return null;
    }

    private static Set<String> rightIds(Item item) {
        Set<String> set = new HashSet<>();
        for (Option o : item.options) {
            if ("0".equals(o.mark)) {
                set.add(o.id);
            }
        }
        return set;
    }

    /**
     * Records (or replaces) an answer; question statistics count each student once, in whatever modules and
     * practices they answered: used from their first answer, right while their latest answer is right.
     */
    public Answer record(User u, String module, int practiceId, Question q, boolean right, int useSeconds,
                         String userAnswer, long time) {
        String key = answerKey(u.id, module, practiceId, q.id);
        // the student's latest answer to the question, in any module or practice
        Answer old = null;
        for (Answer a : answers.values()) {
            if (a.userId == u.id && a.questionId == q.id) {
                old = a;
            }
        }
        if (old == null) {
            q.useCount++;
            if (right) {
                q.rightCount++;
            }
        } else if (old.right != right) {
            q.rightCount += right ? 1 : -1;
        }
        Answer a = new Answer();
        a.userId = u.id;
        a.module = module;
        a.practiceId = practiceId;
        a.questionId = q.id;
        a.right = right;
        a.useSeconds = Math.max(0, useSeconds);
        a.userAnswer = userAnswer;
        a.time = time;
        answers.remove(key);
        answers.put(key, a);
        return a;
    }

    public List<Answer> answersOf(int userId) {
        List<Answer> list = new ArrayList<>();
        for (Answer a : answers.values()) {
            if (a.userId == userId) {
                list.add(a);
            }
        }
        return list;
    }

    /** Per cent of the practice's questions the student has answered. */
    public int completion(User u, Practice p) {
        if (p.questionIds.isEmpty()) {
            return 0;
        }
        int done = 0;
        for (Integer qid : p.questionIds) {
            if (answer(u.id, PRACTICE, p.id, qid) != null) {
                done++;
            }
        }
        return done * 100 / p.questionIds.size();
    }

    /** The student's score in a practice: right answers per cent of all its questions. */
    public int practiceScore(int userId, Practice p) {
        if (p.questionIds.isEmpty()) {
            return 0;
        }
        int right = 0;
        for (Integer qid : p.questionIds) {
            Answer a = answer(userId, PRACTICE, p.id, qid);
            if (a != null && a.right) {
                right++;
            }
        }
        return right * 100 / p.questionIds.size();
    }

    /** Right answers per cent of the answers given, 0 when none. */
    public static int accuracy(List<Answer> list) {
        if (list.isEmpty()) {
            return 0;
        }
        int right = 0;
        for (Answer a : list) {
            if (a.right) {
                right++;
            }
        }
        return right * 100 / list.size();
    }

    /** Star level 1-5 in step-up: one more star for every three right step-up answers. */
    public int starLevel(User u, int subjectId) {
        int right = 0;
        for (Answer a : answersOf(u.id)) {
            if (STEPS.equals(a.module) && a.right && subjectOf(questions.get(a.questionId)) == subjectId) {
                right++;
            }
        }
        return Math.min(5, 1 + right / 3);
    }

    public ScoreSheet sheet(int userId, int subjectId, int unitId) {
        for (ScoreSheet s : scoreSheets) {
            if (s.userId == userId && s.subjectId == subjectId && s.unitId == unitId) {
                return s;
            }
        }
        return null;
    }

    /** Sheet ids of a subject in order: its units, then the midterm (-1) and the final (-2). */
    public List<Integer> sheetIds(int subjectId) {
        List<Integer> ids = new ArrayList<>();
        for (Unit u : unitsOfSubject(subjectId)) {
            ids.add(u.id);
        }
        ids.add(-1);
        ids.add(-2);
        return ids;
    }

    public String sheetName(int unitId) {
        if (unitId == -1) {
            return "期中考试";
        }
        if (unitId == -2) {
            return "期末考试";
        }
        Unit u = units.get(unitId);
        return u == null ? "" : u.name;
    }

    /** The chart type of a sheet: -1, -2, or the unit's position in its subject. */
    public int sheetType(int unitId) {
        Unit u = units.get(unitId);
        return u == null ? unitId : u.seq;
    }

    // =========================================================================================
    // Formatting helpers
    // =========================================================================================

    public static String fmt(long time, String pattern) {
        return time <= 0 ? "" : new SimpleDateFormat(pattern).format(new Date(time));
    }

    public static String dateTime(long time) {
        return fmt(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String day(long time) {
        return fmt(time, "yyyy-MM-dd");
    }

    public static String money(int cents) {
        return String.format("%d.%02d", cents / 100, Math.abs(cents % 100));
    }

    // =========================================================================================
    // Regions (names for address ids; the app's own area.json when it can be read)
    // =========================================================================================

    private void loadRegions() {
        regionNames.put("440000", "广东省");
        regionNames.put("440100", "广州市");
        regionNames.put("440104", "越秀区");
        regionNames.put("440106", "天河区");
        Path path = Paths.get(System.getProperty("schoolserver.areas", "src/main/assets/area.json"));
        if (!Files.isRegularFile(path)) {
            return;
        }
        try {
            byte[] bytes = Files.readAllBytes(path);
            Object tree = Json.parse(decode(bytes));
            collectRegions(tree);
        } catch (Exception e) {
            System.out.println("[schoolserver] area names not read from " + path + ": " + e);
        }
    }

    private static String decode(byte[] bytes) throws CharacterCodingException {
        try {
            return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            return Charset.forName("GBK").newDecoder().decode(ByteBuffer.wrap(bytes)).toString();
        }
    }

    private void collectRegions(Object node) {
        if (node instanceof List) {
            for (Object o : (List<?>) node) {
                collectRegions(o);
            }
        } else if (node instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) node;
            for (String level : new String[]{"province", "city", "district"}) {
                Object id = m.get(level + "_id");
                Object name = m.get(level + "_name");
                if (id != null && name != null) {
                    regionNames.put(String.valueOf(id), String.valueOf(name));
                }
            }
            for (Object v : m.values()) {
                if (v instanceof List) {
                    collectRegions(v);
                }
            }
        }
    }

    // =========================================================================================
    // Seed
    // =========================================================================================

    private void seed() {
        long now = System.currentTimeMillis();
        // schools, grades, classes
        school(1, "实验小学", "440106");
        school(2, "育才中学", "440106");
        grade(11, 1, "三年级");
        grade(12, 1, "四年级");
        grade(21, 2, "七年级");
        schoolClass(1101, 11, "1班");
        schoolClass(1102, 11, "2班");
        schoolClass(1201, 12, "1班");
        schoolClass(2101, 21, "1班");

        // subjects, textbooks, units, chapters
        String[] subjectNames = {"语文", "数学", "英语"};
        String[] textbookNames = {"人教版", "北师大版", "外研版"};
        String[][] unitNames = {
                {"第一单元 秋天", "第二单元 童话"},
                {"第一单元 混合运算", "第二单元 观察物体"},
                {"Module 1 Hello", "Module 2 Family"}};
        String[][] chapterNames = {
                {"第1课 秋天的雨", "第2课 听听，秋的声音", "第3课 去年的树", "第4课 那一定会很好"},
                {"小熊购物", "买文具", "看一看", "搭一搭"},
                {"Unit 1 Hello, I'm Sam", "Unit 2 How are you?", "Unit 1 This is my mother", "Unit 2 Is he your father?"}};
        for (int s = 1; s <= 3; s++) {
            Subject sub = new Subject();
            sub.id = s;
            sub.name = subjectNames[s - 1];
            subjects.put(s, sub);
            Textbook t = new Textbook();
            t.id = s;
            t.subjectId = s;
            t.name = textbookNames[s - 1];
            textbooks.put(t.id, t);
            Level l = new Level();
            l.id = s;
            l.textbookId = t.id;
            l.gradeId = "3";
            l.name = "三年级上册";
            levels.put(l.id, l);
            for (int u = 1; u <= 2; u++) {
                Unit unit = new Unit();
                unit.id = s * 10 + u;
                unit.levelId = l.id;
                unit.subjectId = s;
                unit.seq = u;
                unit.name = unitNames[s - 1][u - 1];
                units.put(unit.id, unit);
                for (int c = 1; c <= 2; c++) {
                    Chapter ch = new Chapter();
                    ch.id = unit.id * 10 + c;
                    ch.unitId = unit.id;
                    ch.name = chapterNames[s - 1][(u - 1) * 2 + c - 1];
                    chapters.put(ch.id, ch);
                }
            }
        }
        questionTypes.put("2", "填空题");
        questionTypes.put("4", "选择题");
        questionTypes.put("5", "阅读理解");

        // 语文
        choice(111, 1, true, "下列词语书写正确的是（ ）", "“缤纷”形容繁多而凌乱，“彩”指颜色。",
                "0", "A. 五彩缤纷", "B. 五采缤纷", "C. 五彩宾纷", "D. 无彩缤纷");
        blank(111, 1, false, "读拼音，写词语：qiū tiān", "“秋天”是一年中的第三个季节。", "秋天");
        reading(111, 2, true, "阅读短文，回答问题",
                "<p>秋天到了，树叶黄了，一片片叶子从树上落下来。大雁排成“人”字形往南飞。田野里，稻子熟了，像一片金色的海洋。</p>",
                "大雁往哪里飞？", "0", new String[]{"A. 南方", "B. 北方", "C. 东方"},
                "田野里的稻子像一片金色的（ ）。", "海洋");
        choice(112, 1, false, "《听听，秋的声音》是一首（ ）", "这篇课文分行书写，是一首现代诗。",
                "0", "A. 诗歌", "B. 童话", "C. 寓言", "D. 小说");
        blank(112, 2, true, "秋天的雨，是一把钥匙。它带着清香和温柔，轻轻地打开了秋天的（ ）。", "课文原句：打开了秋天的大门。", "大门");
        choice(121, 2, true, "《去年的树》中，鸟儿最后对着什么唱歌？（ ）", "树被做成火柴，火柴点燃了灯火。",
                "1", "A. 大树", "B. 灯火", "C. 大门", "D. 小姑娘");
        blank(121, 1, false, "“伐”字的部首是（ ）。", "“伐”是单人旁。", "亻");
        reading(121, 3, true, "阅读短文，回答问题",
                "<p>一只鸟儿和一棵树是好朋友。冬天来了，鸟儿飞到南方去了。第二年春天，鸟儿回来找树，树却不见了。</p>",
                "冬天来了，鸟儿飞到了哪里？", "1", new String[]{"A. 北方", "B. 南方", "C. 山里"},
                "鸟儿和树是好（ ）。", "朋友");
        choice(122, 2, false, "下列课文中，属于童话的是（多选）（ ）", "《去年的树》和《那一定会很好》都是童话。",
                "01", "A. 去年的树", "B. 那一定会很好", "C. 静夜思", "D. 咏柳");
        blank(122, 1, false, "种子长成了一棵大（ ）。", "课文写种子长成了大树。", "树");
        // 数学
        choice(211, 1, true, "25 + 15 × 2 = （ ）", "先算乘法 15×2=30，再算加法 25+30=55。",
                "1", "A. 80", "B. 55", "C. 65", "D. 50");
        blank(211, 1, true, "48 ÷ 6 + 7 = （ ）", "先算除法 48÷6=8，再算 8+7=15。", "15");
        choice(212, 2, false, "每支笔 3 元，买 4 支笔和一个 5 元的本子，一共要（ ）元。", "3×4+5=17。",
                "2", "A. 12", "B. 15", "C. 17", "D. 20");
        blank(212, 2, false, "100 - 36 ÷ 4 = （ ）", "先算 36÷4=9，再算 100-9=91。", "91");
        choice(221, 1, true, "从正面看一个长方体，看到的形状是（ ）", "长方体的每个面都是长方形（或正方形）。",
                "0", "A. 长方形", "B. 三角形", "C. 圆形");
        blank(222, 2, false, "用 4 个同样的小正方体搭成一排，从上面看有（ ）个正方形。", "一排 4 个，从上面看是 4 个正方形。", "4");
        // 英语
        choice(311, 1, true, "—Hello, I'm Sam. —（ ）", "别人自我介绍时，也用 Hello/Hi 回应并介绍自己。",
                "0", "A. Hi, I'm Amy.", "B. Goodbye.", "C. Thank you.");
        blank(311, 1, false, "写出单词 apple 的中文意思：", "apple 意为苹果。", "苹果");
        reading(311, 2, true, "Read and answer",
                "<p>Hello! I'm Amy. I'm eight. This is my friend Sam. He is nine.</p>",
                "How old is Amy?", "1", new String[]{"A. Nine", "B. Eight", "C. Seven"},
                "Sam is Amy's ( ).", "friend");
        choice(312, 1, false, "—How are you? —（ ）", "How are you? 的常用回答是 Fine, thank you.",
                "1", "A. I'm Sam.", "B. Fine, thank you.", "C. Goodbye.");
        blank(321, 1, true, "写出单词 mother 的中文意思：", "mother 意为妈妈。", "妈妈");
        choice(322, 2, false, "—Is he your father? —Yes, （ ）.", "肯定回答用 he is。",
                "2", "A. she is", "B. I am", "C. he is");

        // practices for class 1101
        practice(1101, 1, 11, now - 7 * DAY, now - DAY);
        practice(1101, 1, 12, now - DAY, now + 6 * DAY);
        practice(1101, 2, 21, now - 3 * DAY, now + 4 * DAY);

        // users: the seeded student, two classmates, a schoolmate, a friend at another school
        User me = addUser("13800000000", "123456", "张小明", "1", 1101);
        User li = addUser("13800000001", "123456", "李华", "0", 1101);
        User wang = addUser("13800000002", "123456", "王芳", "0", 1101);
        User chen = addUser("13800000003", "123456", "陈静", "0", 1102);
        User zhao = addUser("13800000004", "123456", "赵强", "1", 2101);
        for (User u : users.values()) {
            u.avatar = "/static/avatar" + u.id + ".png";
            u.createtime = now - 30 * DAY;
        }
        addPoints(me, 200, "注册奖励");
        addPoints(li, 200, "注册奖励");
        addPoints(wang, 200, "注册奖励");
        addPoints(chen, 200, "注册奖励");
        addPoints(zhao, 200, "注册奖励");
        for (Ledger l : ledger) {
            l.time = now - 30 * DAY;
        }
        friendships.add(me.id + "-" + zhao.id);
        teacher(1101, 1, "王老师");
        teacher(1101, 2, "刘老师");
        teacher(1101, 3, "Lily老师");

        // classmates' answers in the first two practices, so rankings have content
        seedPracticeAnswers(li, practices.get(1), new boolean[]{true, true, true, true, false}, now - 5 * DAY);
        seedPracticeAnswers(wang, practices.get(1), new boolean[]{true, false, false, true, true}, now - 4 * DAY);
        seedPracticeAnswers(li, practices.get(2), new boolean[]{true, false, true, true, true}, now - DAY / 2);
        seedPracticeAnswers(wang, practices.get(2), new boolean[]{true, true, true, true, true}, now - DAY / 3);

        // uploaded score sheets
        sheetSeed(me, 1, 11, 92, now - 10 * DAY);
        sheetSeed(me, 1, -1, 88, now - 8 * DAY);
        sheetSeed(li, 1, 11, 95, now - 10 * DAY);
        sheetSeed(li, 1, 12, 90, now - 2 * DAY);
        sheetSeed(li, 1, -1, 93, now - 8 * DAY);
        sheetSeed(wang, 1, 11, 86, now - 10 * DAY);
        sheetSeed(wang, 1, 12, 100, now - 2 * DAY);
        sheetSeed(wang, 1, -1, 90, now - 8 * DAY);
        sheetSeed(li, 2, 21, 98, now - 6 * DAY);
        sheetSeed(me, 2, 21, 85, now - 6 * DAY);

        // posts
        Post p1 = post(li, "今天的阅读练习好有趣，大家一起加油！", now - 2 * DAY, "/static/post1.png");
        p1.likes.add(wang.id);
        post(chen, "学校的秋天真美。", now - DAY, "/static/post2.png");
        post(zhao, "周末去图书馆看书啦。", now - 3 * DAY, "/static/post3.png");

        // mine: address, banks, prizes, goods, welfare, a shipped order and exchange
        Address a = new Address();
        a.id = newId();
        a.userId = me.id;
        a.consignee = "张小明";
        a.mobile = "13800000000";
        a.schoolName = "实验小学";
        a.provinceId = "440000";
        a.cityId = "440100";
        a.districtId = "440106";
        a.info = "体育西路 1 号";
        a.isDefault = true;
        addresses.put(a.id, a);
        banks.put(1, "中国工商银行");
        banks.put(2, "中国建设银行");
        banks.put(3, "中国农业银行");
        banks.put(4, "中国银行");
        prize(1, "精美笔记本", 50, 80, 20, 5, "<p>A5 大小，80 页，护眼纸。</p>");
        prize(2, "卡通书包", 300, 400, 1, 10, "<p>轻便减负双肩书包。</p>");
        prize(3, "护眼台灯", 500, 650, 1, 3, "<p>三档调光 LED 台灯。</p>");
        goodsSeed(1, "同步练习册（三年级上）", "配套人教版教材", 1250, 500, 100, "<p>每课配套练习与答案解析。</p>");
        goodsSeed(2, "英语点读笔", "外研版全册点读", 19900, 0, 20, "<p>支持外研版教材点读。</p>");
        goodsSeed(3, "口算天天练", "每日 10 分钟口算", 990, 500, 200, "<p>三年级上册口算题卡。</p>");
        welfare(1, "秋季研学营", "<p>周末自然科学研学营，报名从速。</p>");
        welfare(2, "小小书法家公益课", "<p>每周六上午公益书法课。</p>");

        Order o = new Order();
        o.id = newId();
        o.orderNo = "SO" + fmt(now - 5 * DAY, "yyyyMMddHHmmss") + o.id;
        o.userId = me.id;
        o.goodsId = 3;
        o.num = 1;
        o.priceCents = goods.get(3).priceCents;
        o.expressCents = goods.get(3).expressCents;
        o.status = 2;
        o.createtime = now - 5 * DAY;
        o.payTime = now - 5 * DAY + 60000;
        o.deliveryTime = now - 4 * DAY;
        o.receiveName = a.consignee;
        o.receiveContact = a.mobile;
        o.receiveAddress = regionText(a) + a.info;
        o.message = "";
        orders.put(o.id, o);

        Exchange e = new Exchange();
        e.id = newId();
        e.userId = me.id;
        e.prizeId = 1;
        e.num = 1;
        e.points = prizes.get(1).points;
        e.status = 2;
        e.addressId = a.id;
        e.time = now - 12 * DAY;
        exchanges.put(e.id, e);
    }

    private void school(int id, String name, String district) {
        School s = new School();
        s.id = id;
        s.name = name;
        s.districtId = district;
        schools.put(id, s);
    }

    private void grade(int id, int schoolId, String name) {
        Grade g = new Grade();
        g.id = id;
        g.schoolId = schoolId;
        g.name = name;
        grades.put(id, g);
    }

    private void schoolClass(int id, int gradeId, String name) {
        SchoolClass c = new SchoolClass();
        c.id = id;
        c.gradeId = gradeId;
        c.name = name;
        classes.put(id, c);
    }

    private void teacher(int classId, int subjectId, String name) {
        Teacher t = new Teacher();
        t.id = newId();
        t.classId = classId;
        t.subjectId = subjectId;
        t.name = name;
        t.imAccid = "tea" + t.id;
        teachers.add(t);
    }

    private Question question(int chapterId, String typeId, int difficulty, boolean key, String analysis) {
        Question q = new Question();
        q.id = questions.size() + 1;
        q.chapterId = chapterId;
        q.typeId = typeId;
        q.difficulty = difficulty;
        q.predictTime = "5".equals(typeId) ? 5 : 1;
        q.key = key;
        q.analysis = analysis;
        questions.put(q.id, q);
        return q;
    }

    private Item item(String text, String questionType) {
        Item i = new Item();
        i.text = text;
        i.questionType = questionType;
        return i;
    }

    private void options(Item item, String right, String... texts) {
        for (int i = 0; i < texts.length; i++) {
            Option o = new Option();
            o.id = String.valueOf(newId());
            o.content = texts[i];
            o.mark = right.indexOf((char) ('0' + i)) >= 0 ? "0" : "1";
            item.options.add(o);
        }
    }

    /** A choice question; right lists the indexes of the right options, e.g. "01". */
    private void choice(int chapterId, int difficulty, boolean key, String text, String analysis, String right,
                        String... opts) {
        Question q = question(chapterId, "4", difficulty, key, analysis);
        Item i = item(text, "4");
        options(i, right, opts);
        q.content.add(i);
    }

    /** A fill-in question: the prompt row, then one blank row ("_") holding the answer. */
    private void blank(int chapterId, int difficulty, boolean key, String text, String analysis, String answer) {
        Question q = question(chapterId, "2", difficulty, key, analysis);
        q.content.add(item(text, "2"));
        Item blankRow = item("请输入答案_", "2");
        options(blankRow, "0", answer);
        q.content.add(blankRow);
    }

    /** A reading question: heading, passage, one choice and one fill-in sub-question. */
    private void reading(int chapterId, int difficulty, boolean key, String heading, String passage,
                         String choiceText, String right, String[] opts, String fillText, String fillAnswer) {
        Question q = question(chapterId, "5", difficulty, key, "仔细阅读短文，从文中找答案。");
        q.content.add(item(heading, "0"));
        q.content.add(item(passage, "0"));
        Item c = item(choiceText, "4");
        options(c, right, opts);
        q.content.add(c);
        Item f = item(fillText, "2");
        options(f, "0", fillAnswer);
        q.content.add(f);
    }

    private void practice(int classId, int subjectId, int unitId, long created, long deadline) {
        Practice p = new Practice();
        p.id = practices.size() + 1;
        p.classId = classId;
        p.subjectId = subjectId;
        p.unitId = unitId;
        p.createtime = created;
        p.deadline = deadline;
        for (Question q : questionsOfUnit(unitId)) {
            p.questionIds.add(q.id);
        }
        practices.put(p.id, p);
    }

    private void seedPracticeAnswers(User u, Practice p, boolean[] right, long time) {
        List<Question> qs = questionsOfPractice(p);
        for (int i = 0; i < qs.size() && i < right.length; i++) {
            Question q = qs.get(i);
            StringBuilder shown = new StringBuilder();
            for (Item item : q.content) {
                for (Option o : item.options) {
                    if ("0".equals(o.mark) == right[i] || (!right[i] && !isChoice(q.typeId))) {
                        shown.append(shown.length() > 0 ? "," : "").append(right[i] ? o.content : "不会");
                        break;
                    }
                }
            }
            record(u, PRACTICE, p.id, q, right[i], 40 + i * 10, shown.toString(), time + i * 60000L);
        }
    }

    private void sheetSeed(User u, int subjectId, int unitId, int score, long time) {
        ScoreSheet s = new ScoreSheet();
        s.userId = u.id;
        s.subjectId = subjectId;
        s.unitId = unitId;
        s.score = score;
        s.url = "";
        s.time = time;
        scoreSheets.add(s);
    }

    private Post post(User u, String content, long time, String image) {
        Post p = new Post();
        p.id = newId();
        p.userId = u.id;
        p.content = content;
        p.time = time;
        p.images.add(image);
        posts.put(p.id, p);
        return p;
    }

    private void prize(int id, String title, int points, int original, int limit, int stock, String content) {
        Prize p = new Prize();
        p.id = id;
        p.title = title;
        p.points = points;
        p.originalPoints = original;
        p.limit = limit;
        p.stock = stock;
        p.content = content;
        p.images.add("/static/prize" + id + ".png");
        prizes.put(id, p);
    }

    private void goodsSeed(int id, String name, String title, int price, int express, int stock, String detail) {
        Goods g = new Goods();
        g.id = id;
        g.name = name;
        g.title = title;
        g.priceCents = price;
        g.expressCents = express;
        g.stock = stock;
        g.detail = detail;
        g.images.add("/static/goods" + id + ".png");
        g.images.add("/static/goods" + id + "b.png");
        goods.put(id, g);
    }

    private void welfare(int id, String title, String body) {
        Welfare w = new Welfare();
        w.id = id;
        w.title = title;
        w.cover = "/static/welfare" + id + ".png";
        w.body = body;
        welfares.put(id, w);
    }
}
