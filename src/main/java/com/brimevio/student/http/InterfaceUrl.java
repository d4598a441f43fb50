/*
 * Holds the server base address, every endpoint address the client calls, and two reply codes that
 * BeanCallback compares with the code field of each JSON reply. Each address is built once, when
 * the class is initialized, by appending a fixed path to url. The system property that url reads
 * must therefore be set before this class is first touched. Assigning url later leaves every
 * derived address unchanged. Three paths use the /api prefix and all the others use /student,
 * grouped by feature.
 */
package com.brimevio.student.http;

public class InterfaceUrl {
    /**
     * Read once from the JVM system property student.server.url, with a built-in default when the
     * property is absent. Static fields initialize in declaration order, so url must stay above
     * every field that concatenates it.
     */
    public static String url = System.getProperty("student.server.url", "http://school.example");
    /**
     * Never assigned in this class, so it holds the int default 0 until some code sets it.
     * BeanCallback treats a reply whose code equals this value as success. A reply with no code
     * field also reads as 0 through optInt.
     */
    public static int success_result;
    /**
     * BeanCallback treats this reply code as an expired login: it shows a toast and logs the user
     * out, calling neither onSuccess nor onDefeat.
     */
    public static int code_1001 = 1001;
    //注册
    public static String register = url + "/student/user/register";
    /**
     * One of the three paths under /api, together with smscode and privacyPolicy.
     */
    public static String getUserProtocol = url + "/api/user/getUserProtocol";
    //验证码
    public static String smscode = url + "/api/sms/send";
    //学校
    public static String getAllSchoolInfo = url + "/student/school/getAllSchoolInfo";
    /**
     * Shares the /student/school prefix with getAllSchoolInfo, getGradeInfo and getAllSubjectInfo
     * below.
     */
    public static String getAllDistrictSchoolInfo = url + "/student/school/getAllDistrictSchoolInfo";
    public static String getGradeInfo = url + "/student/school/getGradeInfo";
    //登陆
    public static String login = url + "/student/user/login";
    public static String resetpwd = url + "/student/user/resetpwd";
    /**
     * Resolves to exactly the same address as getIndex, so both names reach one endpoint.
     */
    public static String Start_index = url + "/student/index/index";//首页上报启动
    public static String getAllSubjectInfo = url + "/student/school/getAllSubjectInfo";

    /**
     * Ranking list and its detail share the /student/ranking prefix.
     */
    public static String getRanking = url + "/student/ranking/ranking";
    public static String getRankDetail = url + "/student/ranking/detail";

    /**
     * The only path under /student/common.
     */
    public static String upload = url + "/student/common/upload";




    public static String openScreen = url + "/student/index/openScreen";
    public static String getIndex = url + "/student/index/index";//首页
    /**
     * This group and the practice-record group below all sit under /student/index.
     */
    public static String getStartPractice = url + "/student/index/startPractice";//开始练习
    public static String getShowTask = url + "/student/index/showTask";//查看作业
    public static String getSaveAnswer = url + "/student/index/saveAnswer";//作业提交答案
    public static String getSaveFeedback = url + "/student/index/saveFeedback";//保存反馈
    public static String getShowFinish = url + "/student/index/showFinish";//我的作业完结页
    public static String getShowOtherFinish = url + "/student/index/showOtherFinish";//他人作业完结页
    public static String showPracticeDetail = url + "/student/index/showPracticeDetail";//电子版解析


    //主页面
    public static String getPracticeRecord = url + "/student/index/getPracticeRecord";//练习记录
    public static String getPracticeDetail = url + "/student/index/getPracticeDetail";//练习记录详情
    public static String getTextbook = url + "/student/index/getTextbook";//修改教材版本
    public static String getTextbookLevel = url + "/student/index/getTextbookLevel";//修改教材册别
    public static String getUnit = url + "/student/index/getUnit";//根据册别获取单元
    public static String getUnitClasses = url + "/student/index/getUnitClasses";//根据单元获取课程
    /**
     * The field name has a get prefix that its path chapterContents lacks; only the path reaches
     * the server.
     */
    public static String getChapterContents = url + "/student/index/chapterContents";//课程所有内容
    public static String getChapterQuestion = url + "/student/index/getChapterQuestion";//获取问题
    public static String saveChapterAnswer = url + "/student/index/saveChapterAnswer";//答案提交


    //分步难点
    public static String stepIndex = url + "/student/index/stepIndex";//分步难点首页
    public static String stepQuestions = url + "/student/index/stepQuestions";//选择题目类型
    /**
     * The step group repeats the index group's unit, class, contents and question lookups under
     * step-specific path names.
     */
    public static String getStepUnit = url + "/student/index/getStepUnit";//根据册别获取单元
    public static String getStepUnitClasses = url + "/student/index/getStepUnitClasses";//根据单元获取课程
    /**
     * The path is stepContents, without the get prefix the field name carries.
     */
    public static String getStepContents = url + "/student/index/stepContents";//课程所有内容
    public static String getStepQuestion = url + "/student/index/getStepQuestion";//获取问题
    public static String getSaveStepAnswer = url + "/student/index/saveStepAnswer";//答案提交



//私人订制
    public static String getCustomIndex = url + "/student/tailor/index";//定制首页
    /**
     * Grouped with the tailor fields, but its path is under /student/index, not /student/tailor.
     */
    public static String getAssessment = url + "/student/index/getAssessment";//分步/私人订制题目获取
    /**
     * These tailor paths end in the same segments as getUnit, getUnitClasses, chapterContents and
     * getChapterQuestion; only the prefix differs.
     */
    public static String getCustomUnit = url + "/student/tailor/getUnit";//根据册别获取单元
    public static String getCustomUnitClasses = url + "/student/tailor/getUnitClasses";//根据单元获取课程
    public static String getCustomChapterContents = url + "/student/tailor/chapterContents";//课程所有内容
    public static String getCustomChapterQuestion = url + "/student/tailor/getChapterQuestion";//获取问题
    public static String getSaveTailorAnswer = url + "/student/tailor/saveTailorAnswer";//答案提交


    //个人页面
    public static String getMyIndex = url + "/student/personal/index";//个人页面
    /**
     * The personal-page group all sits under /student/personal.
     */
    public static String getGoLeesign = url + "/student/personal/goLeesign";//学练审问题
    public static String getUserDetails = url + "/student/personal/getUserDetails";//我的资料
    public static String getChangeUserDetails = url + "/student/personal/changeUserDetails";//修改个人信息
    public static String getAwardCenter = url + "/student/personal/awardCenter";//兑奖中心
    public static String getGoodsInfo = url + "/student/personal/getGoodsInfo";//礼品
    public static String getExchange = url + "/student/personal/exchange";//根据兑换商品id判断是否兑换成功
    public static String getExchangeRecord = url + "/student/personal/exchangeRecord";//兑换记录
    public static String getIntegralDetailsRecord = url + "/student/personal/integralDetailsRecord";//积分明细记录
    public static String getAbout = url + "/student/personal/about";//关于我们
    /**
     * Bank card listing, add form and save are three separate addresses.
     */
    public static String getBankcardAccount = url + "/student/personal/bankcardAccount";//我的银行卡
    public static String getAddBankcardAccountIndex = url + "/student/personal/addBankcardAccountIndex";//添加银行卡
    public static String getAddBankcardAccount = url + "/student/personal/addBankcardAccount";//保存
    public static String getIntegralToCashIndex = url + "/student/personal/integralToCashIndex";//积分转现金首页
    public static String getIntegralToCash = url + "/student/personal/integralToCash";//积分转现金
    public static String getTips = url + "/student/personal/getTips";//个人资料页修改初始化
    public static String getUnitScore = url + "/student/personal/getUnitScore";//单元分析
    public static String getScoreDetail = url + "/student/personal/getScoreDetail";//单元分析指定单元详情
    public static String getWelfares = url + "/student/personal/getWelfares";//课外福利中心
    /**
     * Save, delete and set-default for addresses each have their own path.
     */
    public static String getSaveAddress = url + "/student/personal/saveAddress";//保存地址
    public static String getDelAddress = url + "/student/personal/delAddress";//删除地址
    public static String getSetDefaultAddress = url + "/student/personal/setDefaultAddress";//设置默认地址
    public static String getUploadScoreIndex = url + "/student/personal/uploadScoreIndex";//上传成绩
    public static String getUploadScore = url + "/student/personal/uploadScore";//提交成绩
    public static String getReportIndex = url + "/student/personal/reportIndex";//学习报告跳转
    public static String getGoReport = url + "/student/personal/goReport";//学习报告

    //修改手机号
    public static String changemobile = url + "/student/user/changemobile";
    //商城
    public static String getGoodsList = url + "/student/mall/getGoodsList";//商品列表
    /**
     * The mall group covers listing, detail, ordering, payment and receipt confirmation under
     * /student/mall.
     */
    public static String getGoodDetail = url + "/student/mall/getGoodDetail";//商品详情页
    public static String createOrder = url + "/student/mall/createOrder";//创建订单
    public static String orderPay = url + "/student/mall/orderPay";//支付或重新支付
    public static String orderList = url + "/student/mall/orderList";//买来的商品
    public static String getOrderDetail = url + "/student/mall/getOrderDetail";//订单详情
    public static String conReceipt = url + "/student/mall/conReceipt";//确认收货
    public static String checkAndroid = url + "/student/user/checkAndroid";//检查版本
    public static String getService = url + "/student/user/getService";//获取服务电话
    public static String getShare = url + "/student/user/share";//获取邀请码信息
    /**
     * The third /api path; the neighbouring user paths use /student/user.
     */
    public static String privacyPolicy = url + "/api/user/privacyPolicy";//隐私协议
    //朋友圈入口
    public static String complain = url + "/student/alumni_circle/complain";//一键吐槽
    /**
     * The alumni group shares the /student/alumni_circle prefix.
     */
    public static String getAlumniDirectory = url + "/student/alumni_circle/getAlumniDirectory";//同学录
    public static String getAlumniDynamic = url + "/student/alumni_circle/getAlumniDynamic";//校友圈
    public static String releaseDynamic = url + "/student/alumni_circle/releaseDynamic";//发布动态
    public static String getPersonDetail = url + "/student/alumni_circle/personDetail";//个人主页
    public static String getSearch = url + "/student/alumni_circle/search";//搜索
    public static String getAddFriend = url + "/student/alumni_circle/addFriend";//加好友/回绝...
    /**
     * The field name doLike does not match its path, which ends in doGood.
     */
    public static String doLike = url + "/student/alumni_circle/doGood";//点赞
    public static String getSingleAlumniDynamic = url + "/student/alumni_circle/getSingleAlumniDynamic";//个人动态主页
    public static String getAlumniDynamicDetail = url + "/student/alumni_circle/getAlumniDynamicDetail";//动态详情
    public static String delAlumniDynamic = url + "/student/alumni_circle/delAlumniDynamic";//删除个人动态
}
