/*
 * Builds requests for the app's server endpoints and hands each one to a BaseNetWork created from
 * the Context given to the constructor. Most request methods put their arguments into a new
 * HashMap under fixed key names, choose a callback, and pass an InterfaceUrl constant, the map and
 * the callback to one of BaseNetWork's post methods. The get methods take no map, so SmsInterface,
 * the only get call with parameters, appends them to the URL itself. The callback chosen is the
 * argument when it is non-null and otherwise the instance's stringTypeCallback field, which is the
 * only state shared between calls. setStringTypeCallback must therefore run before any call that
 * passes null, and it affects only calls made after it.
 */
package com.brimevio.student.http;

import android.content.Context;
import android.net.Uri;

import com.brimevio.student.common.Consts;
import com.brimevio.student.http.callback.StringTypeCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 封装OkHttp
 */

public class OkgoNetwork {
    /**
     * Created once in the constructor and used by every request method, so all traffic from one
     * OkgoNetwork object goes through this single BaseNetWork; separate OkgoNetwork objects each
     * hold their own.
     */
    private BaseNetWork baseNetWork;
    private Context context;
    /**
     * Fallback callback, null until setStringTypeCallback is called. Each request method reads it
     * at the moment it runs, so a value set afterwards never reaches a request that was already
     * passed to baseNetWork.
     */
    private StringTypeCallback stringTypeCallback;

    /**
     * Returns a new object on every call rather than a shared one. A fallback callback set on one
     * returned object is therefore not seen by objects returned from later calls, and each call
     * also builds a new BaseNetWork.
     */
    public static OkgoNetwork getStatic(Context context) {
        return new OkgoNetwork(context);
    }

    /**
     * Returns only the fallback field, or null if none was set; callbacks passed directly to
     * request methods are never stored, so they are not visible here.
     */
    public StringTypeCallback getStringTypeCallback() {
        return stringTypeCallback;
    }

    /**
     * Replaces the fallback for later calls only. Setting null means that any later request made
     * with a null callback argument passes null on to baseNetWork.
     */
    public void setStringTypeCallback(StringTypeCallback stringTypeCallback) {
        this.stringTypeCallback = stringTypeCallback;
    }

    public OkgoNetwork(Context context) {
        // BaseNetWork receives the same Context at construction, and every request method depends
        // on this field being set, so the object is usable as soon as the constructor returns.
        baseNetWork = new BaseNetWork(context);
        this.context = context;
    }

    /**
     * 注册用户
     * @param mobile 手机号
     * @param captcha 验证码
     * @param password 用户密码
     * @param username 用户昵称
     * @param gender 性别
     * @param schoolId 学校id
     * @param classes 班级
     * @param stringTypeCallback 回调类
     */
    public void postRegister(String mobile, String captcha, String password, String username, String gender, String schoolId, String classes, StringTypeCallback stringTypeCallback) {
        // Keys must match the field names the endpoint reads; note that this call sends schoolId
        // and classes, while postGradeInfo and getChangeUserDetails use school_id and classes_id.
        // HashMap accepts null values, so a null argument is stored as a null-valued entry here
        // instead of raising an error.
        Map<String, Object> stringParams = new HashMap<>();
        stringParams.put("mobile", mobile);
        stringParams.put("captcha", captcha);
        stringParams.put("password", password);
        stringParams.put("username", username);
        stringParams.put("gender", gender);
        stringParams.put("schoolId", schoolId);
        stringParams.put("classes", classes);
        // Registration is sent through postByOkGo_String_token, whereas getLogin, postResetpwd and
        // getAllDistrictSchoolInfo use postByOkGo_String_no_token; moving a call between the two
        // variants changes which BaseNetWork path handles it.
        baseNetWork.postByOkGo_String_token(InterfaceUrl.register, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }

    /**
     * 获取注册协议
     * @param stringTypeCallback 回调类
     */
    public void getUserProtocol(StringTypeCallback stringTypeCallback) {
        // The map stays empty but is still passed, because postByOkGo_String_token takes a map
        // argument; the request carries no fields of its own.
        HashMap<String, Object> stringParams = new HashMap<>();
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getUserProtocol, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }

    /**
     * 短信验证码接口
     * @param mobile
     * @param event --注册:register--重置密码:resetpwd--修改手机号:changemobile
     * @param stringTypeCallback 回调类
     */
    public void SmsInterface(String mobile, String event, StringTypeCallback stringTypeCallback) {
        // Parameters go into the URL because the get variant has no map argument. Uri.encode
        // percent-escapes each value, so a mobile of "+86 138" is sent as "%2B86%20138", and a
        // "+", space or "&" in the input cannot break the query into extra fields.
        baseNetWork.getByOkGo_String_no_token(InterfaceUrl.smscode + "?mobile=" + Uri.encode(mobile) + "&event=" + Uri.encode(event), stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }

    /**
     * 获取所有学校信息
     * @param stringTypeCallback 回调类
     */
    public void getAllSchoolInfo(StringTypeCallback stringTypeCallback) {
        // Nothing is sent besides the URL, and the no_token get variant is used, as in
        // SmsInterface.
        baseNetWork.getByOkGo_String_no_token(InterfaceUrl.getAllSchoolInfo, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }

    /**
     * 获取该省份所有学校信息
     * @param area_id 所在省份ID
     * @param stringTypeCallback 回调类
     */
    public void getAllDistrictSchoolInfo(String area_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // area_id is the only field, and this is one of the few posts here that use the no_token
        // variant.
        stringParams.put("area_id", area_id);
        baseNetWork.postByOkGo_String_no_token(InterfaceUrl.getAllDistrictSchoolInfo, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }

    /**
     * 获取该学校所有年级信息
     * @param school_id 学校ID
     * @param stringTypeCallback 回调类
     */
    public void postGradeInfo(String school_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // The key is school_id with an underscore, unlike the schoolId key postRegister sends for
        // the same kind of value.
        stringParams.put("school_id", school_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getGradeInfo, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }

    /**
     * 登录接口
     * @param account --用户的手机号或者用户名*
     * @param password 用户密码
     * @param stringTypeCallback 回调类
     */
    public void getLogin(String account, String password, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // account and password are put into the map exactly as passed, with no trimming or
        // encoding here, so any cleanup has to happen before this call.
        stringParams.put("account", account);
        stringParams.put("password", password);
        // The no_token post variant is used here, while most other posts in this class go through
        // postByOkGo_String_token.
        baseNetWork.postByOkGo_String_no_token(InterfaceUrl.login, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }

    /**
     * 重设密码接口
     * @param mobile 手机号
     * @param captcha 短信验证码
     * @param newpassword 用户新密码
     * @param stringTypeCallback 回调类
     */
    public void postResetpwd(String mobile, String captcha, String newpassword, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // The new password travels under the key newpassword, not password as in postRegister and
        // getLogin.
        stringParams.put("mobile", mobile);
        stringParams.put("captcha", captcha);
        stringParams.put("newpassword", newpassword);
        baseNetWork.postByOkGo_String_no_token(InterfaceUrl.resetpwd, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }

    /**
     * 闪屏广告接口
     * @param stringTypeCallback 回调类
     */
    public void getStartIndex(StringTypeCallback stringTypeCallback) {
        // A get with no parameters through the have_token variant; getStartIndex, getSubject,
        // getIndex and the other parameterless reads below all use this form.
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.Start_index, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }

    /**
     * 获取考试科目
     * @param stringTypeCallback 回调类
     */
    public void getSubject(StringTypeCallback stringTypeCallback) {
        // Same shape as getStartIndex: only the URL and the chosen callback are passed.
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.getAllSubjectInfo, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }

    /**
     * APP启动界面上传信息
     * @param stringTypeCallback 回调类
     */
    public void openScreen(StringTypeCallback stringTypeCallback) {
        // Like getUserProtocol, the empty map exists only to fill the map argument of the token
        // post variant.
        HashMap<String, Object> stringParams = new HashMap<>();
        baseNetWork.postByOkGo_String_token(InterfaceUrl.openScreen, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }

    /**
     * 首页获取数据接口
     * @param stringTypeCallback 回调类
     */
    public void getIndex(StringTypeCallback stringTypeCallback) {
        // Only the URL and the chosen callback are passed on.
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.getIndex, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }

    /**
     * 生成试卷接口
     * @param practice_id --考点id*
     * @param subject_id --科目id*
     * @param stringTypeCallback 回调接口
     */
    public void getStartPractice(String practice_id, String subject_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // The same practice_id and subject_id pair is also sent by getPracticeDetail; only the
        // InterfaceUrl constant differs between them.
        stringParams.put("practice_id", practice_id);
        stringParams.put("subject_id", subject_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getStartPractice, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }

    /**
     * 显示给学生的试卷接口
     * @param type_id --试卷ID*
     * @param practice_id --考点id*
     * @param stringTypeCallback 回调接口
     */
    public void getShowTask(String type_id, String practice_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // type_id and practice_id also make up the full body of getShowFinish, so both endpoints
        // receive the same fields and only the URL decides the action.
        stringParams.put("type_id", type_id);
        stringParams.put("practice_id", practice_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getShowTask, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 保存规则
     * @param answer_id --答案id*
     * @param practice_id --考点id*
     * @param question_id --题目id*
     * @param use_time --答题时长 s*
     * @param type_id --试卷ID*
     * @param user_answer --用户填写的答案*
     * @param stringTypeCallback 回调接口
     */
    public void getSaveAnswer(String answer_id, String practice_id, String question_id, String use_time, String type_id, String user_answer, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // Six fields are sent. use_time is a String, so a 45-second answer must be passed as "45";
        // nothing here converts or checks it.
        stringParams.put("answer_id", answer_id);
        stringParams.put("practice_id", practice_id);
        stringParams.put("question_id", question_id);
        stringParams.put("use_time", use_time);
        stringParams.put("type_id", type_id);
        stringParams.put("user_answer", user_answer);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getSaveAnswer, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 反馈题目
     * @param question_id --题目的ID*
     * @param feedback --反馈的内容*
     * @param stringTypeCallback 回调接口
     */
    public void getSaveFeedback(String question_id, String feedback, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // The feedback text is sent unchanged under feedback, alongside the question_id it refers
        // to.
        stringParams.put("question_id", question_id);
        stringParams.put("feedback", feedback);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getSaveFeedback, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 交卷规则
     * @param type_id --试卷id*
     * @param practice_id --考点id*
     * @param stringTypeCallback 回调接口
     */
    public void getShowFinish(String type_id, String practice_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // The body matches getShowTask field for field; which endpoint runs depends only on
        // InterfaceUrl.getShowFinish.
        stringParams.put("type_id", type_id);
        stringParams.put("practice_id", practice_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getShowFinish, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 通过规则--退出规则
     * @param type_id --试卷id*
     * @param ibt_type --操作方式：1退出，2交卷*
     * @param unit_id --单元*
     * @param unit_classes_id --章节*
     * @param stringTypeCallback 回调接口
     */
    public void getShowOtherFinish(String type_id, String ibt_type, String unit_id, String unit_classes_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // All four values are Strings, so ibt_type must already be the exact text the server
        // expects; nothing here limits it to particular values.
        stringParams.put("type_id", type_id);
        stringParams.put("ibt_type", ibt_type);
        stringParams.put("unit_id", unit_id);
        stringParams.put("unit_classes_id", unit_classes_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getShowOtherFinish, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 查看考试结果
     * @param question_id --题目id*
     * @param practice_id --考点id*
     * @param unit_id --单元id*
     * @param stringTypeCallback 回调接口
     */
    public void showPracticeDetail(String question_id, String practice_id, String unit_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // Three identifiers are sent together; none is checked or defaulted here, so an omitted
        // value arrives as a null entry.
        stringParams.put("question_id", question_id);
        stringParams.put("practice_id", practice_id);
        stringParams.put("unit_id", unit_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.showPracticeDetail, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 做题记录
     * @param pagenumber --当前页数*
     * @param stringTypeCallback 回调接口
     */
    public void getPracticeRecord(String pagenumber, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // pagenumber is a String here, whereas getIntegralDetailsRecord, getTips and getWelfares
        // send the page as a boxed Integer under the same key.
        stringParams.put("pagenumber", pagenumber);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getPracticeRecord, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 考点列表接口
     * @param practice_id --考点id*
     * @param subject_id --科目id*
     * @param stringTypeCallback 回调接口
     */
    public void getPracticeDetail(String practice_id, String subject_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // Same two keys as getStartPractice; a change to one key name would have to be made in
        // both methods if the endpoints share naming.
        stringParams.put("practice_id", practice_id);
        stringParams.put("subject_id", subject_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getPracticeDetail, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 教材接口
     * @param subject_id --科目id*
     * @param stringTypeCallback 回调接口
     */
    public void getTextbook(String subject_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // subject_id is the only field; getTextbookLevel sends it again together with textbook_id.
        stringParams.put("subject_id", subject_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getTextbook, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }

    /**
     * 出版社接口
     * @param subject_id --科目id*
     * @param textbook_id --教材*
     * @param stringTypeCallback 回调接口
     */
    public void getTextbookLevel(String subject_id, String textbook_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // Adds textbook_id to the subject_id that getTextbook sends alone.
        stringParams.put("subject_id", subject_id);
        stringParams.put("textbook_id", textbook_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getTextbookLevel, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 单元接口
     * @param subject_id --科目id*
     * @param textbook_id --教材id*
     * @param textbook_level_id --出版社id*
     * @param grade_id --年级id*
     * @param stringTypeCallback 回调接口
     */
    public void getUnit(String subject_id, String textbook_id, String textbook_level_id, String grade_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // Starts a chain of three calls in which each adds one key to the previous body: getUnit
        // sends these four, getUnitClasses adds unit_id for five, and getChapterContents adds
        // unit_classes_id for six.
        stringParams.put("subject_id", subject_id);
        stringParams.put("textbook_id", textbook_id);
        stringParams.put("textbook_level_id", textbook_level_id);
        stringParams.put("grade_id", grade_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getUnit, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 章接口
     * @param subject_id --科目id*
     * @param textbook_id --教材id*
     * @param textbook_level_id --出版社id*
     * @param grade_id --年级id*
     * @param unit_id --单元id*
     * @param stringTypeCallback 回调接口
     */
    public void getUnitClasses(String subject_id, String textbook_id, String textbook_level_id, String grade_id, String unit_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // The same four selectors as getUnit plus unit_id, so the caller must carry every earlier
        // choice forward, not just the latest one.
        stringParams.put("subject_id", subject_id);
        stringParams.put("textbook_id", textbook_id);
        stringParams.put("textbook_level_id", textbook_level_id);
        stringParams.put("grade_id", grade_id);
        stringParams.put("unit_id", unit_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getUnitClasses, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 节接口
     * @param subject_id --科目id*
     * @param textbook_id --教材id*
     * @param textbook_level_id --出版社id*
     * @param grade_id --年级id*
     * @param unit_id --单元id*
     * @param unit_classes_id --章id
     * @param stringTypeCallback 回调接口
     */
    public void getChapterContents(String subject_id, String textbook_id, String textbook_level_id, String grade_id, String unit_id, String unit_classes_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // Six keys, the longest body in the chain started by getUnit; unit_classes_id is the one
        // key that getUnitClasses does not send.
        stringParams.put("subject_id", subject_id);
        stringParams.put("textbook_id", textbook_id);
        stringParams.put("textbook_level_id", textbook_level_id);
        stringParams.put("grade_id", grade_id);
        stringParams.put("unit_id", unit_id);
        stringParams.put("unit_classes_id", unit_classes_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getChapterContents, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 生成题目接口
     * @param type_id --试卷ID*
     * @param unit_id --单元id*
     * @param unit_classes_id --章id*
     * @param stringTypeCallback 回调接口
     */
    public void getChapterQuestion(String type_id, String unit_id, String unit_classes_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // Sends type_id with unit_id and unit_classes_id; getCustomChapterQuestion builds an
        // identical body for a different URL.
        stringParams.put("type_id", type_id);
        stringParams.put("unit_id", unit_id);
        stringParams.put("unit_classes_id", unit_classes_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getChapterQuestion, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 保存规则
     * @param answer_id --答案id*
     * @param unit_id --单元id*
     * @param unit_classes_id --章id*
     * @param question_id --题目id*
     * @param use_time --答题时长 s*
     * @param type_id --试卷ID*
     * @param user_answer --用户填写的答案*
     * @param stringTypeCallback 回调接口
     */
    public void saveChapterAnswer(String answer_id, String unit_id, String unit_classes_id, String question_id, String use_time, String type_id, String user_answer, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // Sends the same seven keys as getSaveStepAnswer and getSaveTailorAnswer, and only the
        // InterfaceUrl constant tells them apart; getSaveAnswer differs by sending practice_id
        // instead of unit_id and unit_classes_id.
        stringParams.put("answer_id", answer_id);
        stringParams.put("unit_id", unit_id);
        stringParams.put("unit_classes_id", unit_classes_id);
        stringParams.put("question_id", question_id);
        stringParams.put("use_time", use_time);
        stringParams.put("type_id", type_id);
        stringParams.put("user_answer", user_answer);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.saveChapterAnswer, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }






    /**
     * 分馆
     * @param stringTypeCallback 回调接口
     */
    public void getStepIndex(StringTypeCallback stringTypeCallback) {
        // A get with no parameters through the have_token variant.
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.stepIndex, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 获取题目
     * @param subject_id --科目id*
     * @param stringTypeCallback 回调接口
     */
    public void postStepQuestions(String subject_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // subject_id is the only field sent.
        stringParams.put("subject_id", subject_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.stepQuestions, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 获取单元
     * @param subject_id --科目id*
     * @param star_level --星级*
     * @param stringTypeCallback 回调接口
     */
    public void getStepUnit(String subject_id, String star_level, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // star_level is passed as a String, so a level of 3 must be given as "3".
        stringParams.put("subject_id", subject_id);
        stringParams.put("star_level", star_level);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getStepUnit, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 获取两章
     * @param subject_id --科目id*
     * @param unit_id --单元id*
     * @param stringTypeCallback 回调接口
     */
    public void getStepUnitClasses(String subject_id, String unit_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // Sends subject_id and unit_id; getCustomUnitClasses sends the same two keys to a
        // different URL.
        stringParams.put("subject_id", subject_id);
        stringParams.put("unit_id", unit_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getStepUnitClasses, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 获取节接口
     * @param subject_id --科目id*
     * @param unit_id --单元id*
     * @param unit_classes_id -- 章id(0,1)*
     * @param stringTypeCallback 回调接口
     */
    public void getStepContents(String subject_id, String unit_id, String unit_classes_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // Three keys, matching the body of getCustomChapterContents field for field.
        stringParams.put("subject_id", subject_id);
        stringParams.put("unit_id", unit_id);
        stringParams.put("unit_classes_id", unit_classes_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getStepContents, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 生成题目
     * @param type_id --类型（试卷）ID*
     * @param unit_id --单元*
     * @param unit_classes_id --章id(0,1)*
     * @param star_level --星级*
     * @param stringTypeCallback 回调接口
     */
    public void getStepQuestion(String type_id, String unit_id, String unit_classes_id, String star_level, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // The only chapter question call that also sends star_level, alongside the three keys
        // getChapterQuestion uses.
        stringParams.put("type_id", type_id);
        stringParams.put("unit_id", unit_id);
        stringParams.put("unit_classes_id", unit_classes_id);
        stringParams.put("star_level", star_level);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getStepQuestion, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 保存规则
     * @param answer_id --答案id*
     * @param unit_id --单元id*
     * @param unit_classes_id --章id(0,1)*
     * @param question_id --题目id*
     * @param use_time --答题时长 s*
     * @param type_id --试卷ID*
     * @param user_answer --用户填写的答案*
     * @param stringTypeCallback 回调接口
     */
    public void getSaveStepAnswer(String answer_id, String unit_id, String unit_classes_id, String question_id, String use_time, String type_id, String user_answer, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // Same seven-key body as saveChapterAnswer; keep the key lists in step if one of them
        // changes.
        stringParams.put("answer_id", answer_id);
        stringParams.put("unit_id", unit_id);
        stringParams.put("unit_classes_id", unit_classes_id);
        stringParams.put("question_id", question_id);
        stringParams.put("use_time", use_time);
        stringParams.put("type_id", type_id);
        stringParams.put("user_answer", user_answer);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getSaveStepAnswer, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }







    /**
     * 独立定制首页
     * @param navigation_type--导航类型(1顶部,2底部)*
     * @param subject_id--学科名称*
     * @param stringTypeCallback 回调接口
     */
    public void getCustomIndex(String navigation_type, String subject_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // Both values are Strings; navigation_type is forwarded as given, with no check against
        // allowed values here.
        stringParams.put("navigation_type", navigation_type);
        stringParams.put("subject_id", subject_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getCustomIndex, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 模拟评估
     * @param subject_id--学科名称id*
     * @param unit_id--单元名称id*
     * @param stringTypeCallback 回调接口
     */
    public void getAssessment(String subject_id, String unit_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // Sends subject_id and unit_id only.
        stringParams.put("subject_id", subject_id);
        stringParams.put("unit_id", unit_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getAssessment, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 定制单元内容
     * @param subject_id--学科名称id*
     * @param stringTypeCallback 回调接口
     */
    public void getCustomUnit(String subject_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // subject_id alone selects what is returned.
        stringParams.put("subject_id", subject_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getCustomUnit, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 定制两章
     * @param subject_id--学科名称id*
     * @param unit_id--单元名称id*
     * @param stringTypeCallback 回调接口
     */
    public void getCustomUnitClasses(String subject_id, String unit_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // Identical body to getStepUnitClasses; only the URL constant differs.
        stringParams.put("subject_id", subject_id);
        stringParams.put("unit_id", unit_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getCustomUnitClasses, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 定制节接口
     * @param subject_id--学科名称id*
     * @param unit_id--单元名称id*
     * @param unit_classes_id--章名称id(0是全选,1重点,2一般)*
     * @param stringTypeCallback 回调接口
     */
    public void getCustomChapterContents(String subject_id, String unit_id, String unit_classes_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // unit_classes_id is forwarded as a String, so the caller must pass the exact text value
        // the endpoint expects.
        stringParams.put("subject_id", subject_id);
        stringParams.put("unit_id", unit_id);
        stringParams.put("unit_classes_id", unit_classes_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getCustomChapterContents, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 生成题目
     * @param type_id--试卷ID*
     * @param unit_id--单元名称id*
     * @param unit_classes_id--章名称id(0,1)*
     * @param stringTypeCallback 回调接口
     */
    public void getCustomChapterQuestion(String type_id, String unit_id, String unit_classes_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // Same three keys as getChapterQuestion, sent to InterfaceUrl.getCustomChapterQuestion.
        stringParams.put("type_id", type_id);
        stringParams.put("unit_id", unit_id);
        stringParams.put("unit_classes_id", unit_classes_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getCustomChapterQuestion, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 定制保存答案接口
     * @param answer_id--答案id*
     * @param unit_id--单元名称id*
     * @param unit_classes_id--章名称id(0,1)*
     * @param question_id--题目id*
     * @param use_time--答题时长 s*
     * @param type_id--试卷ID*
     * @param user_answer--用户填写的答案*
     * @param stringTypeCallback 回调接口
     */
    public void getSaveTailorAnswer(String answer_id, String unit_id, String unit_classes_id, String question_id, String use_time, String type_id, String user_answer, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // The third of the three seven-key answer saves, with the same keys as saveChapterAnswer
        // and getSaveStepAnswer.
        stringParams.put("answer_id", answer_id);
        stringParams.put("unit_id", unit_id);
        stringParams.put("unit_classes_id", unit_classes_id);
        stringParams.put("question_id", question_id);
        stringParams.put("use_time", use_time);
        stringParams.put("type_id", type_id);
        stringParams.put("user_answer", user_answer);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getSaveTailorAnswer, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }






    /**
     * "我的中心"首页获取数据接口
     * @param stringTypeCallback 回调接口
     */
    public void getMyIndex(StringTypeCallback stringTypeCallback) {
        // A get with no parameters through the have_token variant.
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.getMyIndex, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 签到
     * @param stringTypeCallback 回调接口
     */
    public void getGoLeesign(StringTypeCallback stringTypeCallback) {
        // Only the URL and the chosen callback are passed; the call carries no arguments.
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.getGoLeesign, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 获取用户信息详情
     * @param stringTypeCallback 回调接口
     */
    public void getUserDetails(StringTypeCallback stringTypeCallback) {
        // Reads through the have_token get variant with no parameters.
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.getUserDetails, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 修改信息接口
     * @param events--修改类型(1修改图像,2修改信息)*
     * @param avatar--用户照片*
     * @param username--用户名*
     * @param school_id--学校id*
     * @param classes_id--班级id*
     * @param stringTypeCallback 回调接口
     */
    public void getChangeUserDetails(String events, String avatar, String username, String school_id, String classes_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // All five keys are sent on every call, whatever events holds, so a caller changing only
        // the avatar still passes the other three values, and any null among them is stored as a
        // null entry.
        stringParams.put("events", events);
        stringParams.put("avatar", avatar);
        stringParams.put("username", username);
        stringParams.put("school_id", school_id);
        stringParams.put("classes_id", classes_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getChangeUserDetails, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 获奖中心首页
     * @param pagenumber--当前页数*
     * @param limit--条数*
     * @param order--排序(price价格从高到低,date从新到旧)*
     * @param stringTypeCallback 回调接口
     */
    public void getAwardCenter(int pagenumber, String limit, String order, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // pagenumber is an int and is stored as a boxed Integer, while limit and order stay
        // Strings, so this map mixes value types; getGoodsList instead converts its page to a
        // String.
        stringParams.put("pagenumber", pagenumber);
        stringParams.put("limit", limit);
        stringParams.put("order", order);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getAwardCenter, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 商品详情
     * @param goods_id--商品id*
     * @param stringTypeCallback 回调接口
     */
    public void getGoodsInfo(String goods_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // Uses the key goods_id, whereas getGoodDetail sends goodId to a different URL.
        stringParams.put("goods_id", goods_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getGoodsInfo, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 立即兑换
     * @param goods_id--积分id*
     * @param goods_num--数量*
     * @param address_id--地址id*
     * @param stringTypeCallback 回调接口
     */
    public void getExchange(String goods_id, String goods_num, String address_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // goods_num is a String, so a quantity of 2 must be passed as "2".
        stringParams.put("goods_id", goods_id);
        stringParams.put("goods_num", goods_num);
        stringParams.put("address_id", address_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getExchange, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 商品兑换记录
     * @param order_status--处理方式(1已发货,2等待发货)*
     * @param pagenumber--当前页数*
     * @param stringTypeCallback 回调接口
     */
    public void getExchangeRecord(int order_status, int pagenumber, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // Both arguments are ints and go in as boxed Integers, unlike the String page values used
        // by getGoodsList and orderList.
        stringParams.put("order_status", order_status);
        stringParams.put("pagenumber", pagenumber);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getExchangeRecord, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 积分明细
     * @param pagenumber--当前页数*
     * @param stringTypeCallback 回调接口
     */
    public void getIntegralDetailsRecord(int pagenumber, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // The page is sent as an Integer under pagenumber.
        stringParams.put("pagenumber", pagenumber);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getIntegralDetailsRecord, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 关于我们
     * @param stringTypeCallback 回调接口
     */
    public void getAbout(StringTypeCallback stringTypeCallback) {
        // A get with no parameters through the have_token variant.
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.getAbout, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 银行卡账户
     * @param stringTypeCallback 回调接口
     */
    public void getBankcardAccount(StringTypeCallback stringTypeCallback) {
        // Only the URL and the chosen callback are passed.
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.getBankcardAccount, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 获取添加银行
     * @param stringTypeCallback 回调接口
     */
    public void getAddBankcardAccountIndex(StringTypeCallback stringTypeCallback) {
        // A parameterless read through the have_token get variant.
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.getAddBankcardAccountIndex, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 添加银行卡
     * @param uname--持卡人姓名*
     * @param bank_id--开户银行id*
     * @param bank_number--开户银行账号*
     * @param stringTypeCallback 回调接口
     */
    public void getAddBankcardAccount(String uname, String bank_id, String bank_number, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // The three card fields go into the map unchanged; no format check or masking of
        // bank_number happens here.
        stringParams.put("uname", uname);
        stringParams.put("bank_id", bank_id);
        stringParams.put("bank_number", bank_number);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getAddBankcardAccount, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     *提现申请页
     * @param stringTypeCallback 回调接口
     */
    public void getIntegralToCashIndex(StringTypeCallback stringTypeCallback) {
        // Only the URL and the chosen callback are passed.
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.getIntegralToCashIndex, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     *提现申请接口
     * @param bankcard_id--银行卡id*
     * @param integer_num--提现金额*
     * @param stringTypeCallback 回调接口
     */
    public void getIntegralToCash(int bankcard_id, String integer_num, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // bankcard_id is an int stored as an Integer, while integer_num stays a String, so the two
        // values reach baseNetWork with different types.
        stringParams.put("bankcard_id", bankcard_id);
        stringParams.put("integer_num", integer_num);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getIntegralToCash, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 金币兑换提示
     * @param pagenumber--当前页数*
     * @param stringTypeCallback 回调接口
     */
    public void getTips(int pagenumber, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // The page is sent as an Integer under pagenumber.
        stringParams.put("pagenumber", pagenumber);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getTips, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 成绩单详情页
     * @param subject_id--科目id*
     * @param order_by--排序字段(_index排序 unit_name单元名称 grade成绩)*
     * @param order_type--排序规则(desc降序 asc升序)*
     * @param stringTypeCallback 回调接口
     */
    public void getUnitScore(String subject_id, String order_by, String order_type, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // order_by and order_type are forwarded as plain Strings; nothing here restricts them to
        // particular values.
        stringParams.put("subject_id", subject_id);
        stringParams.put("order_by", order_by);
        stringParams.put("order_type", order_type);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getUnitScore, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 成绩单详情页
     * @param user_id--用户id*
     * @param subject_id--科目id*
     * @param stringTypeCallback 回调接口
     */
    public void getScoreDetail(String user_id, String subject_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // user_id is supplied by the caller, so this call can request any user's details rather
        // than only the signed-in one.
        stringParams.put("user_id", user_id);
        stringParams.put("subject_id", subject_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getScoreDetail, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 我获得的福利
     * @param pagenumber--当前页*
     * @param stringTypeCallback 回调接口
     */
    public void getWelfares(int pagenumber, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // The page is sent as an Integer under pagenumber.
        stringParams.put("pagenumber", pagenumber);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getWelfares, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * add或者edit
     * @param address_id--收货id*
     * @param status--状态add添加 edit编辑*
     * @param consignee--收货人*
     * @param mobile--手机号*
     * @param school_name--收货详细地址*
     * @param province_id--省id*
     * @param city_id--市id*
     * @param district_id--区域id*
     * @param info--车牌信息*
     * @param stringTypeCallback 回调接口
     */
    public void getSaveAddress(String address_id, String status, String consignee, String mobile, String school_name, String province_id, String city_id, String district_id, String info, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // One method serves every value of status. address_id is put into the map in each case, so
        // for an add the caller decides what it holds; all nine keys are always present.
        stringParams.put("address_id", address_id);
        stringParams.put("status", status);
        stringParams.put("consignee", consignee);
        stringParams.put("mobile", mobile);
        stringParams.put("school_name", school_name);
        stringParams.put("province_id", province_id);
        stringParams.put("city_id", city_id);
        stringParams.put("district_id", district_id);
        stringParams.put("info", info);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getSaveAddress, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 删除地址
     * @param address_id--删除地址id*
     * @param stringTypeCallback 回调接口
     */
    public void getDelAddress(String address_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // address_id is the only field, the same single key that getSetDefaultAddress sends.
        stringParams.put("address_id", address_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getDelAddress, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 设置默认地址
     * @param address_id--设置默认addressid*
     * @param stringTypeCallback 回调接口
     */
    public void getSetDefaultAddress(String address_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // Same one-key body as getDelAddress; only the URL decides the action.
        stringParams.put("address_id", address_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getSetDefaultAddress, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 上传成绩单
     * @param subject_id--科目id*
     * @param stringTypeCallback 回调接口
     */
    public void getUploadScoreIndex(String subject_id, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // subject_id is the only field sent.
        stringParams.put("subject_id", subject_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getUploadScoreIndex, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 上传成绩单接口
     * @param subject_id--科目id*
     * @param unit_id--单元id*
     * @param score--成绩 分数*
     * @param score_url--成绩单图片地址*
     * @param stringTypeCallback 回调接口
     */
    public void getUploadScore(String subject_id, int unit_id, int score, String score_url, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // unit_id and score are ints boxed to Integer, while subject_id and score_url are Strings,
        // so this map carries both types.
        stringParams.put("subject_id", subject_id);
        stringParams.put("unit_id", unit_id);
        stringParams.put("score", score);
        stringParams.put("score_url", score_url);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getUploadScore, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 报告首页
     * @param stringTypeCallback 回调接口
     */
    public void getReportIndex(StringTypeCallback stringTypeCallback) {
        // A get with no parameters through the have_token variant.
        baseNetWork.getByOkGo_String_have_token(InterfaceUrl.getReportIndex, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }


    /**
     * 生成报告
     * @param report_id--报告id*
     * @param type--类型*
     * @param unit_id--上传成绩id*
     * @param content--内容*
     * @param stringTypeCallback 回调接口
     */
    public void getGoReport(String report_id, String type, String unit_id, String content, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // All four values are Strings; content is forwarded without any length or format check.
        stringParams.put("report_id", report_id);
        stringParams.put("type", type);
        stringParams.put("unit_id", unit_id);
        stringParams.put("content", content);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getGoReport, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }










    /**
     * 修改手机号
     * @param mobile--新手机号*
     * @param captcha--short event(changemobile得到的验证码即可)*
     * @param stringTypeCallback 回调接口
     */
    public void changeMobile(String mobile, String captcha, StringTypeCallback stringTypeCallback) {
        Map<String, Object> stringParams = new HashMap<>();
        // Sends the same mobile and captcha keys as part of postResetpwd's body, but through the
        // token post variant rather than no_token.
        stringParams.put("mobile", mobile);
        stringParams.put("captcha", captcha);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.changemobile, stringParams, stringTypeCallback == null ? this.stringTypeCallback : stringTypeCallback);
    }










    /**
     * 商城列表
     * @param page 分页
     * @param search 搜索标题
     * @param StringTypeCallback 回调接口
     */
    public void getGoodsList(int page,String search,StringTypeCallback StringTypeCallback) {
        // The raw Map holds only String values, because page+"" turns the int into text, so page 2
        // is sent as "2" under the key page.
        Map stringParams = new HashMap();
        stringParams.put("page",page+"");
        stringParams.put("search",search);
        // Here the name StringTypeCallback in the condition is the parameter, not the type,
        // because a variable hides a type with the same simple name; this.stringTypeCallback is
        // the fallback field.
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getGoodsList, stringParams, StringTypeCallback == null ? this.stringTypeCallback : StringTypeCallback);
    }

    /**
     * 商品详情
     * @param goodId id
     * @param StringTypeCallback 回调接口
     */
    public void getGoodDetail(String goodId,StringTypeCallback StringTypeCallback) {
        Map<String, Object> paramMap = new HashMap<>();
        // The key is goodId in camel case, not the goods_id used by getGoodsInfo.
        paramMap.put("goodId",goodId);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getGoodDetail,paramMap, StringTypeCallback == null ? this.stringTypeCallback : StringTypeCallback);
    }

    /**
     * 创建订单
     * @param goodId 商品id
     * @param num 下单数量
     * @param receiveId 地址id
     * @param buyerMessage 用户留言
     */
    public void createOrder(String goodId,String num,String receiveId,String buyerMessage,StringTypeCallback StringTypeCallback) {
        Map<String,Object> map = new HashMap<>();
        // Four String fields; num carries the quantity as text, so 3 items are passed as "3".
        map.put("goodId",goodId);
        map.put("num",num);
        map.put("receiveId",receiveId);
        map.put("buyerMessage",buyerMessage);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.createOrder,map, StringTypeCallback == null ? this.stringTypeCallback : StringTypeCallback);
    }

    /**
     * 订单支付
     * @param orderId 订单号
     * @param type 支付宝1 微信2
     * @param StringTypeCallback 回调接口
     */
    public void orderPay(String orderId,String type,StringTypeCallback StringTypeCallback){
        Map<String,Object> map = new HashMap<>();
        // type is forwarded as a String and is not checked against any fixed set here.
        map.put("orderId",orderId);
        map.put("type",type);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.orderPay,map,StringTypeCallback == null ? this.stringTypeCallback : StringTypeCallback);
    }

    /**
     * 订单列表
     * @param status 0全部1待付款2已付款待发货、3待收货4已完成 5交易关闭
     * @param page 分页
     * @param StringTypeCallback 回调接口
     */
    public void orderList(String status,int page,StringTypeCallback StringTypeCallback){
        Map map = new HashMap();
        // status is already a String, and page is converted with page+"", so page 1 becomes "1"
        // under the key page.
        map.put("status",status);
        map.put("page",page+"");
        baseNetWork.postByOkGo_String_token(InterfaceUrl.orderList,map,StringTypeCallback == null ? this.stringTypeCallback : StringTypeCallback);
    }

    /**
     * 订单详情
     * @param orderId 订单号
     * @param StringTypeCallback 回调接口
     */
    public void getOrderDetail(String orderId,StringTypeCallback StringTypeCallback){
        Map<String,Object> map = new HashMap<>();
        // orderId is the only field, the same single key that conReceipt sends.
        map.put("orderId",orderId);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getOrderDetail,map,StringTypeCallback == null ? this.stringTypeCallback : StringTypeCallback);
    }

    /**
     * 确认收货
     * @param orderId 订单号
     * @param StringTypeCallback 回调接口
     */
    public void conReceipt(String orderId,StringTypeCallback StringTypeCallback){
        Map<String,Object> map = new HashMap<>();
        // Same one-key body as getOrderDetail; only the URL differs.
        map.put("orderId",orderId);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.conReceipt,map,StringTypeCallback == null ? this.stringTypeCallback : StringTypeCallback);
    }

    /**
     * 检测更新
     */
    public void checkAndroid(StringTypeCallback StringTypeCallback){
        HashMap<String,Object> paramMap=new HashMap<>();
        // The empty map only fills the map argument of the token post variant.
        baseNetWork.postByOkGo_String_token(InterfaceUrl.checkAndroid,paramMap,StringTypeCallback == null ? this.stringTypeCallback : StringTypeCallback);
    }

    /**
     * 客服
     */
    public void getService(StringTypeCallback StringTypeCallback){
        HashMap<String,Object> paramMap=new HashMap<>();
        // No fields are sent; the map exists only because the post method takes one.
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getService,paramMap,StringTypeCallback == null ? this.stringTypeCallback : StringTypeCallback);
    }

    /**
     * 分享
     */
    public void getShare(StringTypeCallback StringTypeCallback){
        Map<String,Object> paramMap=new HashMap<>();
        // device is fixed to "android" here, so callers have no way to send another value.
        paramMap.put("device","android");
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getShare,paramMap,StringTypeCallback == null ? this.stringTypeCallback : StringTypeCallback);
    }

    /**
     * 隐私政策
     */
    public void privacyPolicy(StringTypeCallback StringTypeCallback){
        HashMap<String,Object> paramMap=new HashMap<>();
        // An empty map is passed, as in checkAndroid and getService.
        baseNetWork.postByOkGo_String_token(InterfaceUrl.privacyPolicy,paramMap,StringTypeCallback == null ? this.stringTypeCallback : StringTypeCallback);
    }

    /**
     * 意见建议
     */
    public void complain(String content,StringTypeCallback StringTypeCallback){
        Map<String,Object> paramMap=new HashMap<>();
        // acc_id always comes from Consts.SERVICE_ID rather than from the caller, who supplies
        // only content.
        paramMap.put("acc_id",Consts.SERVICE_ID);
        paramMap.put("content",content);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.complain,paramMap,StringTypeCallback == null ? this.stringTypeCallback : StringTypeCallback);
    }

    /**
     * 排名
     * @param subject_id
     * @param ranking_type
     * @param ranking_type_value
     * @param ranking_type_date
     * @param ranking_order_range
     * @param page
     * @param ranking_order_by
     * @param ranking_order_type
     * @param ranking_student
     * @param StringTypeCallback
     */
    public void getRanking(String subject_id,String ranking_type,String ranking_type_value,String ranking_type_date,String ranking_order_range,int page,String ranking_order_by,String ranking_order_type,String ranking_student,StringTypeCallback StringTypeCallback){
        Map map=new HashMap();
        map.put("subject_id",subject_id);
        map.put("ranking_type",ranking_type);
        map.put("ranking_type_value",ranking_type_value);
        map.put("ranking_type_date",ranking_type_date);
        map.put("ranking_order_range",ranking_order_range);
        // The page argument goes out under the key pagenumber, not page, as text, so page 3 is
        // sent as "3"; the other eight values are forwarded as given.
        map.put("pagenumber",page+"");
        map.put("ranking_order_by",ranking_order_by);
        map.put("ranking_order_type",ranking_order_type);
        map.put("ranking_student",ranking_student);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getRanking,map,StringTypeCallback == null ? this.stringTypeCallback : StringTypeCallback);
    }

    /**
     * 学生详情
     * @param student_id
     * @param StringTypeCallback
     */
    public void postRankDetail(String student_id,StringTypeCallback StringTypeCallback){

        Map<String, Object> paramMap=new HashMap<>();
        // student_id is the only field sent.
        paramMap.put("student_id",student_id);

        baseNetWork.postByOkGo_String_token(InterfaceUrl.getRankDetail,paramMap,StringTypeCallback == null ? this.stringTypeCallback : StringTypeCallback);
    }

    /**
     * 同学录同学列表
     * @param kind
     * @param StringTypeCallback
     */
    public void getAlumniDirectory(String kind,StringTypeCallback StringTypeCallback){
        Map<String,Object> paramMap=new HashMap<>();
        // kind is forwarded as given and is the only field.
        paramMap.put("kind",kind);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getAlumniDirectory,paramMap,StringTypeCallback == null ? this.stringTypeCallback : StringTypeCallback);
    }

    /**
     * 同学录动态列表
     * @param page
     * @param StringTypeCallback
     */
    public void getAlumniDynamic(int page,StringTypeCallback StringTypeCallback){
        Map map=new HashMap();
        // The page is stored as a String under pagenumber, unlike the Integer pagenumber used by
        // getTips and getWelfares.
        map.put("pagenumber",page+"");
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getAlumniDynamic,map,StringTypeCallback == null ? this.stringTypeCallback : StringTypeCallback);
    }

    /**
     * 发布动态
     * @param content
     * @param image
     * @param StringTypeCallback
     */
    public void getReleaseDynamic(String content,String image,StringTypeCallback StringTypeCallback){
        Map<String, Object> paramMap=new HashMap<>();
        // image is a String value in the map, so this call sends text only and attaches no file
        // data.
        paramMap.put("content",content);
        paramMap.put("image",image);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.releaseDynamic,paramMap,StringTypeCallback == null ? this.stringTypeCallback : StringTypeCallback);
    }

    /**
     * 个人详情
     * @param user_id
     * @param im_accid
     * @param StringTypeCallback
     */
    public void getPersonDetail(String user_id,String im_accid ,StringTypeCallback StringTypeCallback){
        Map<String, Object> paramMap=new HashMap<>();
        // Both identifiers are sent together; neither is defaulted, so a missing one arrives as a
        // null entry.
        paramMap.put("user_id",user_id);
        paramMap.put("im_accid",im_accid);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getPersonDetail,paramMap,StringTypeCallback == null ? this.stringTypeCallback : StringTypeCallback);
    }

    /**
     * 搜索
     * @param type
     * @param content
     * @param StringTypeCallback
     */
    public void getSearch(String type,String content,StringTypeCallback StringTypeCallback){
        Map<String, Object> paramMap=new HashMap<>();
        // type and content are forwarded unchanged, with no trimming of the search text.
        paramMap.put("type",type);
        paramMap.put("content",content);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getSearch,paramMap,StringTypeCallback == null ? this.stringTypeCallback : StringTypeCallback);
    }

    /**
     * 添加好友
     * @param dynamic_id
     * @param mobile
     * @param StringTypeCallback
     */
    public void getAddFriend(String dynamic_id,String mobile,StringTypeCallback StringTypeCallback){
        Map<String, Object> paramMap=new HashMap<>();
        // Sends dynamic_id and mobile together; neither is checked here.
        paramMap.put("dynamic_id",dynamic_id);
        paramMap.put("mobile",mobile);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getAddFriend,paramMap,StringTypeCallback == null ? this.stringTypeCallback : StringTypeCallback);
    }

    /**
     * 点赞
     * @param dynamic_id
     * @param StringTypeCallback
     */
    public void doLike(String dynamic_id,StringTypeCallback StringTypeCallback){
        Map<String, Object> paramMap=new HashMap<>();
        // dynamic_id is the only field.
        paramMap.put("dynamic_id",dynamic_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.doLike,paramMap,StringTypeCallback == null ? this.stringTypeCallback : StringTypeCallback);
    }

    /**
     * 动态详情
     * @param dynamic_id
     * @param StringTypeCallback
     */
    public void getAlumniDynamicDetail(String dynamic_id,StringTypeCallback StringTypeCallback){
        Map<String, Object> paramMap=new HashMap<>();
        // Same one-key body as doLike and delAlumniDynamic; only the URL constant selects the
        // action.
        paramMap.put("dynamic_id",dynamic_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.getAlumniDynamicDetail,paramMap,StringTypeCallback == null ? this.stringTypeCallback : StringTypeCallback);
    }

    /**
     * 删除同学录动态
     */
    public void delAlumniDynamic(String dynamic_id,StringTypeCallback StringTypeCallback){
        Map<String, Object> paramMap=new HashMap<>();
        // dynamic_id alone identifies the entry; nothing here asks for confirmation before the
        // request is passed on.
        paramMap.put("dynamic_id",dynamic_id);
        baseNetWork.postByOkGo_String_token(InterfaceUrl.delAlumniDynamic,paramMap,StringTypeCallback == null ? this.stringTypeCallback : StringTypeCallback);
    }

}
