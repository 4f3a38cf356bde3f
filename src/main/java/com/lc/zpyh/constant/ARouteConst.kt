/*
 * Collects the route path strings that pages and dialogs are registered under and navigated to,
 * plus one integer code. Each path has exactly two segments after the leading slash, and ARouter
 * takes the first segment as the route group, so the coupon, follow, feedback and other /mine
 * pages all share one group.
 */
package com.lc.zpyh.constant

interface ARouteConst {

    companion object {

        /**
         * 需要登录
         */
        const val NEED_LOGIN = 10001


        const val WEB_DETAIL = "/web/detail"
        const val ORDER_DETAIL = "/order/detail"
        const val MESSAGE_DETAIL = "/index/messageDetail"
        const val INVITE_FRIEND = "/index/inviteFriend"
        const val SCHOOL_SELECT_PAGE = "/school/list"
        const val SEARCH_PAGE = "/main/search"

        /**
         * 优惠弹窗路由
         */
        const val COUPON_DIALOG = "/dialog/couponDialog"

        /**
         * 优惠券列表页面
         */
        const val COUPON_PAGE = "/mine/coupon"

        /**
         * 关注店铺列表页面
         */
        const val FOLLOW_PAGE = "/mine/followPage"
        const val STORE_LIST = "/store/list"
        const val STORE_DETAIL = "/store/detail"
        const val LOGIN_PAGE = "/login/login"
        const val FEEDBACK_PAGE = "/mine/feedbackPage"
        const val COLLECTION_PAGE = "/mine/collectionPage"
        const val EVALUATE_PAGE = "/mine/evaluatePage"
        const val PERSONAL_CENTER = "/mine/personalCenter"
        const val SYSTEM_PAGE = "/mine/systemSetting"
        const val NOTIFICATION_LIST_PAGE = "/notification/list"
    }
}
