/*
 * Builds every server endpoint as a string from one base address and hands out a shared instance.
 * getInstance reads the base on each call, drops trailing slashes, and rebuilds only when the
 * result differs from the base the current instance was built with. Pages sit directly under the
 * base and API calls under its "/api" path. All fields are public and not final, so a caller that
 * reassigns one changes it for everyone holding that instance until the next rebuild.
 */
package com.ralteto.videoapp.tools;

/**
 * Every address of the app's server, built from one base address: the system property
 * "videoapp.server", by default this machine at port 8090. getInstance builds the instance again
 * when that property has changed since the last build. A field ending in "?" is a prefix that
 * callers append "key=value" pairs to.
 */
public class ApiUrls {
    /**
     * Read on every getInstance call, so setting this property later takes effect at the next
     * call.
     */
    private static final String SERVER_PROPERTY = "videoapp.server";
    /**
     * Used when the property is not set.
     */
    private static final String DEFAULT_SERVER = "http://127.0.0.1:8090";

    /**
     * The last instance built; it is replaced whenever the base changes, and callers that kept an
     * older reference still see the old addresses.
     */
    private static ApiUrls instance;

    /**
     * Synchronized so concurrent callers never build two instances for the same base or get a
     * half-built one.
     */
    public static synchronized ApiUrls getInstance() {
        String base = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        // Trailing slashes are stripped so that appending "/api" never gives a double slash; a
        // base ending in two slashes loses both.
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        // Compares against the stripped base, so the same property value with or without a
        // trailing slash keeps the same instance.
        if (instance == null || !instance.serverBase.equals(base)) {
            instance = new ApiUrls(base);
        }
        return instance;
    }

    //服务器地址
    public String serverBase;
    /**
     * Holds the same string as serverBase.
     */
    public String baseUrl;

    //第三方应用的标识（不是地址）
    public String encodedKey = "YOUR_AUTH_SDK_SECRET";
    /**
     * Like encodedKey, a fixed identifier that does not depend on the base; each rebuild sets it
     * again to this value.
     */
    public String wxAppId = "YOUR_WECHAT_APP_ID";

    //页面
    public String userAgreementUrl;
    public String privacyPolicyUrl;
    public String registrationAgreementUrl;
    public String businessServiceUrl;
    public String businessJoinUrl;

    //登录、验证码、账号
    public String loginUrl;
    public String logoutUrl;
    public String checkLoginUrl;
    public String sendCodeUrl;
    public String checkCodeUrl;
    public String verifyCodeUrl;
    public String codeLoginUrl;
    public String loginByOneKeyUrl;
    public String setPasswordByCodeUrl;
    public String setPasswordByOldPwdUrl;
    public String changePhoneUrl;
    public String userInfoUrl;
    public String getAccountByIdUrl;
    public String updateAccountUrl;
    public String isWxBindUrl;
    public String wxLoginUrl;
    public String wxBindUrl;
    public String wxUnBindUrl;
    public String wechatLoginUrl;
    public String wechatBindUrl;

    //公共：分类、地区、广告、版本、上传
    public String adSelectUrl;
    public String homeMenuCategoryUrl;
    public String getHomeMenuCategoryUrl;
    public String categoryByParentUrl;
    public String natureCourseListUrl;
    public String gradeListUrl;
    public String typeListUrl;
    public String allCityListUrl;
    public String provinceListUrl;
    public String cityListUrl;
    public String areaListUrl;
    public String versionInfoUrl;
    public String customerProblemListUrl;
    public String feedbackUrl;
    public String ossPolicyUrl;
    public String uploadPolicyUrl;

    //课程、套餐
    public String courseListUrl;
    public String courseDetailUrl;
    public String courseViewUrl;
    public String courseTagUrl;
    public String courseTeacherUrl;
    public String commentListUrl;
    public String followCourseUrl;
    public String cancelFollowUrl;
    public String followStateUrl;
    public String shareCountUrl;
    public String activityGroupUrl;
    public String myCourseCollectionUrl;
    public String setMealDetailUrl;
    public String setMealByChildUrl;
    public String orderSetMealUrl;

    //机构、老师
    public String businessGetUrl;
    public String businessListUrl;
    public String businessPhoneUrl;
    public String businessRegisterUrl;
    public String nearbyBusinessUrl;
    public String getNearbyBusinessUrl;
    public String institutionTagUrl;
    public String collectionBusinessUrl;
    public String viewAddUrl;
    public String orgListUrl;
    public String orgAuditListUrl;
    public String teacherTagUrl;
    public String sysUserPageUrl;
    public String focusDestroyUrl;

    //短视频
    public String worksPageUrl;
    public String worksListUrl;
    public String worksMyFollowUrl;
    public String worksDeleteUrl;
    public String worksPraiseAddUrl;
    public String worksShareAddUrl;
    public String worksCommentListUrl;
    public String worksChildCommentUrl;
    public String worksCommentAddUrl;
    public String worksCommentDeleteUrl;
    public String worksFollowAddUrl;
    public String worksFollowDeleteUrl;
    public String worksIsFollowUrl;
    // the users one follows (MyActivity's follow tab)
    public String worksFollowListUrl;
    // VideoListAdapter appends "businessId=..&userId=.." to it to drop a followed institution
    public String businessId;

    //搜索
    public String worksSearchAddUrl;
    public String worksSearchDeleteAllUrl;
    public String worksSearchHotUrl;
    public String worksSearchListUrl;
    public String worksSearchUpdateUrl;

    //知识库
    public String knowledgeListUrl;
    public String knowledgeGetUrl;
    public String knowledgeCollectionAddUrl;
    public String knowledgeCollectionDeleteUrl;
    public String knowledgeCommentAddUrl;
    public String knowledgePraiseAddUrl;
    public String knowledgePraiseDeleteUrl;
    public String knowledgeShareAddUrl;
    public String knowledgeViewAddUrl;
    public String myKnowledgeCollectionUrl;
    public String addPraiseUrl;
    public String cancelPraiseUrl;
    public String deleteCommentUrl;
    public String replyCommentUrl;

    //宝贝
    public String childListUrl;
    public String childAddUrl;
    public String childUpdateUrl;
    public String childDeleteUrl;

    //订单、支付、课表
    public String orderListUrl;
    public String createOrderUrl;
    public String cancelOrderUrl;
    public String freeSignUpUrl;
    public String refundUrl;
    public String payParamsUrl;
    public String scheduleListUrl;
    public String scheduleQueryUrl;
    public String confirmScheduleUrl;
    public String unconfirmedScheduleUrl;
    public String scheduleCommentUrl;
    public String leaveAddUrl;

    //优惠券
    public String couponListUrl;
    public String couponPageUrl;
    public String couponCountsUrl;
    public String couponByBusinessUrl;
    public String couponByBidCidUrl;
    public String getCouponUrl;
    public String myCouponReceiveUrl;
    public String checkExpiredCouponUrl;
    public String sendCouponAfterBuyUrl;

    //账户、账单、提现
    public String orderBalanceUrl;
    public String billingRecordsUrl;
    public String withdrawAmountUrl;
    public String withdrawUrl;
    public String getWithdrawableOrdersUrl;

    /**
     * Private, so getInstance is the only way to build one; every address below is derived from
     * base alone.
     */
    private ApiUrls(String base) {
        serverBase = base;
        baseUrl = base;
        // Every API endpoint shares this prefix; the page addresses do not.
        String api = base + "/api";

        // Page addresses end at the path and take no query.
        userAgreementUrl = base + "/pages/user-agreement.html";
        privacyPolicyUrl = base + "/pages/privacy-policy.html";
        registrationAgreementUrl = base + "/pages/registration-agreement.html";
        businessServiceUrl = base + "/pages/business-service.html";
        businessJoinUrl = base + "/pages/business-join.html";

        loginUrl = api + "/user/login";
        logoutUrl = api + "/user/logout";
        checkLoginUrl = api + "/user/checkLogin";
        sendCodeUrl = api + "/sms/send";
        checkCodeUrl = api + "/sms/check";
        verifyCodeUrl = api + "/sms/verify";
        codeLoginUrl = api + "/user/loginByCode";
        // In this group only this field, userInfoUrl and getAccountByIdUrl end in "?" and take
        // appended pairs.
        loginByOneKeyUrl = api + "/user/loginByOneKey?";
        setPasswordByCodeUrl = api + "/user/setPasswordByCode";
        setPasswordByOldPwdUrl = api + "/user/setPasswordByOldPwd";
        changePhoneUrl = api + "/user/changePhone";
        userInfoUrl = api + "/user/info?";
        getAccountByIdUrl = api + "/account/get?";
        updateAccountUrl = api + "/account/update";
        isWxBindUrl = api + "/wx/isBind";
        wxLoginUrl = api + "/wx/login";
        wxBindUrl = api + "/wx/bind";
        wxUnBindUrl = api + "/wx/unbind";
        // These two sit under "/wechat", while the three before them sit under "/wx", so the two
        // sets are separate paths.
        wechatLoginUrl = api + "/wechat/login";
        wechatBindUrl = api + "/wechat/bind";

        // Callers add "key=value" pairs after the "?" and join further pairs with "&".
        adSelectUrl = api + "/ad/select?";
        homeMenuCategoryUrl = api + "/category/homeMenu";
        getHomeMenuCategoryUrl = api + "/category/homeMenuList";
        categoryByParentUrl = api + "/category/byParent?";
        natureCourseListUrl = api + "/category/nature?";
        gradeListUrl = api + "/common/grades";
        typeListUrl = api + "/common/types";
        allCityListUrl = api + "/region/allCities";
        provinceListUrl = api + "/region/provinces";
        cityListUrl = api + "/region/cities?";
        areaListUrl = api + "/region/areas?";
        versionInfoUrl = api + "/app/version?";
        customerProblemListUrl = api + "/service/problems";
        feedbackUrl = api + "/feedback/add";
        ossPolicyUrl = api + "/oss/policy?";
        uploadPolicyUrl = api + "/oss/uploadPolicy?";

        // Of the course and set-meal endpoints only followCourseUrl ends at the path; the rest
        // take appended pairs.
        courseListUrl = api + "/course/list?";
        courseDetailUrl = api + "/course/detail?";
        courseViewUrl = api + "/course/view?";
        courseTagUrl = api + "/course/tags?";
        courseTeacherUrl = api + "/course/byTeacher?";
        commentListUrl = api + "/course/comments?";
        followCourseUrl = api + "/course/follow";
        cancelFollowUrl = api + "/course/follow/cancel?";
        followStateUrl = api + "/course/follow/state?";
        shareCountUrl = api + "/course/share?";
        activityGroupUrl = api + "/course/activityGroup?";
        myCourseCollectionUrl = api + "/course/myCollection?";
        setMealDetailUrl = api + "/setMeal/detail?";
        setMealByChildUrl = api + "/setMeal/byChild?";
        orderSetMealUrl = api + "/setMeal/ofOrder?";

        // In this group businessListUrl, businessRegisterUrl, viewAddUrl and focusDestroyUrl end
        // at the path; the others take appended pairs.
        businessGetUrl = api + "/business/get?";
        businessListUrl = api + "/business/list";
        businessPhoneUrl = api + "/business/phone?";
        businessRegisterUrl = api + "/business/register";
        nearbyBusinessUrl = api + "/business/nearby?";
        getNearbyBusinessUrl = api + "/business/nearbyList?";
        institutionTagUrl = api + "/business/tags?";
        collectionBusinessUrl = api + "/business/myCollection?";
        viewAddUrl = api + "/business/view";
        orgListUrl = api + "/org/list?";
        orgAuditListUrl = api + "/org/auditList?";
        teacherTagUrl = api + "/teacher/tags?";
        // TeacherListAdapter appends "currentPage=1&pageSize=10" here.
        sysUserPageUrl = api + "/teacher/page?";
        focusDestroyUrl = api + "/teacher/focus/delete";

        // Works endpoints whose path ends in "add" take no query; the rest take appended pairs.
        worksPageUrl = api + "/works/page?";
        worksListUrl = api + "/works/list?";
        worksMyFollowUrl = api + "/works/myFollow?";
        worksDeleteUrl = api + "/works/delete?";
        worksPraiseAddUrl = api + "/works/praise/add";
        worksShareAddUrl = api + "/works/share/add";
        worksCommentListUrl = api + "/works/comment/list?";
        worksChildCommentUrl = api + "/works/comment/children?";
        worksCommentAddUrl = api + "/works/comment/add";
        worksCommentDeleteUrl = api + "/works/comment/delete?";
        worksFollowAddUrl = api + "/works/follow/add";
        worksFollowDeleteUrl = api + "/works/follow/delete?";
        worksIsFollowUrl = api + "/works/follow/state?";
        worksFollowListUrl = api + "/works/follow/list?";
        // Same path as worksFollowDeleteUrl, so both fields start out equal and differ only if a
        // caller reassigns one.
        businessId = api + "/works/follow/delete?";

        // Only worksSearchDeleteAllUrl in this group takes appended pairs.
        worksSearchAddUrl = api + "/search/add";
        worksSearchDeleteAllUrl = api + "/search/deleteAll?";
        worksSearchHotUrl = api + "/search/hot";
        worksSearchListUrl = api + "/search/list";
        worksSearchUpdateUrl = api + "/search/update";

        // Knowledge endpoints that add or reply end at the path; the list, get, delete and
        // myCollection ones take appended pairs.
        knowledgeListUrl = api + "/knowledge/list?";
        knowledgeGetUrl = api + "/knowledge/get?";
        knowledgeCollectionAddUrl = api + "/knowledge/collection/add";
        knowledgeCollectionDeleteUrl = api + "/knowledge/collection/delete?";
        knowledgeCommentAddUrl = api + "/knowledge/comment/add";
        knowledgePraiseAddUrl = api + "/knowledge/praise/add";
        knowledgePraiseDeleteUrl = api + "/knowledge/praise/delete?";
        knowledgeShareAddUrl = api + "/knowledge/share/add";
        knowledgeViewAddUrl = api + "/knowledge/view/add";
        myKnowledgeCollectionUrl = api + "/knowledge/myCollection?";
        // This one and the next three are knowledge-comment endpoints, as their paths show, though
        // the field names are generic.
        addPraiseUrl = api + "/knowledge/comment/praise/add";
        cancelPraiseUrl = api + "/knowledge/comment/praise/delete?";
        deleteCommentUrl = api + "/knowledge/comment/delete?";
        replyCommentUrl = api + "/knowledge/comment/reply";

        // Of the child endpoints only list and delete take appended pairs.
        childListUrl = api + "/child/list?";
        childAddUrl = api + "/child/add";
        childUpdateUrl = api + "/child/update";
        childDeleteUrl = api + "/child/delete?";

        // createOrderUrl and freeSignUpUrl end at the path; the other order endpoints take
        // appended pairs.
        orderListUrl = api + "/order/list?";
        createOrderUrl = api + "/order/create";
        cancelOrderUrl = api + "/order/cancel?";
        freeSignUpUrl = api + "/order/freeSignUp";
        refundUrl = api + "/order/refund?";
        // callers append "&orderNo=..", which an empty first pair after "?" leaves readable
        payParamsUrl = api + "/pay/params?";
        // Every schedule endpoint except the comment and leave ones takes appended pairs.
        scheduleListUrl = api + "/schedule/list?";
        scheduleQueryUrl = api + "/schedule/query?";
        confirmScheduleUrl = api + "/schedule/confirm?";
        unconfirmedScheduleUrl = api + "/schedule/unconfirmed?";
        scheduleCommentUrl = api + "/schedule/comment";
        leaveAddUrl = api + "/schedule/leave";

        // couponCountsUrl and getCouponUrl end at the path; the other coupon endpoints take
        // appended pairs.
        couponListUrl = api + "/coupon/list?";
        couponPageUrl = api + "/coupon/page?";
        couponCountsUrl = api + "/coupon/counts";
        couponByBusinessUrl = api + "/coupon/byBusiness?";
        couponByBidCidUrl = api + "/coupon/byBusinessCourse?";
        getCouponUrl = api + "/coupon/receive";
        myCouponReceiveUrl = api + "/coupon/mine?";
        checkExpiredCouponUrl = api + "/coupon/checkExpired?";
        sendCouponAfterBuyUrl = api + "/coupon/afterBuy?";

        // Of the wallet endpoints only withdrawUrl ends without "?".
        orderBalanceUrl = api + "/wallet/balance?";
        billingRecordsUrl = api + "/wallet/billing?";
        withdrawAmountUrl = api + "/wallet/withdrawable?";
        withdrawUrl = api + "/wallet/withdraw";
        // Last assignment; a new field needs its own line in this constructor, or it stays null on
        // every instance.
        getWithdrawableOrdersUrl = api + "/wallet/withdrawableOrders?";
    }
}
