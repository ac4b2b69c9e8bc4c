/*
 * Gates user actions on a value stored under the key "object", read through LookupKeys. When that
 * value is empty, checkAccess lets TOURIST_MODE through and sends each listed action type to
 * navigateAfterLogin before returning. BusinessCheckType names the actions callers can ask about,
 * and the int constants are codes that checkAccess returns.
 */
package util.helper;

import com.talsavel.aky.route.ActivityLauncher;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import app.core.common.lib.base.LookupKeys;

/**
 * 权限管理
 */
public class BusinessHelper {
    /**
     * Returned by checkAccess for TOURIST_MODE and for the listed types when the stored value is
     * empty.
     */
    public static final int RESULT_PASS    = 0;
    public static final int RESULT_BLOCKED = -4;
    /**
     * Actions a caller can check. Only the types named in checkAccess are intercepted, so
     * TOURIST_MODE, U_MESSAGE, VIP and VIP_CONTAIN_EXPERIENCE never trigger navigation.
     */
    public enum BusinessCheckType {
        /**
         * 游客模式
         */
        TOURIST_MODE,
        EVALUATION_5_IN_1,
        U_MESSAGE,
        /**
         * 关注职业
         */
        JOB_FOCUS,
        /**
         * 关注专业
         */
        MAJOR_FOCUS,
        /**
         * 关注文章
         */
        ARTICLE_FOCUS,
        /**
         * 点赞文章
         */
        ARTICLE_STAR,
        /**
         * 评论文章
         */
        ARTICLE_COMMENT_REPLAY,
        /**
         * 关注学校
         */
        COLLEGE_FOCUS,



        /**
         * 关注话题
         */
        TOPIC_FOCUS ,

        /**
         * 关注社区
         */
        COMMUNITY_FOCUS,
        /**
         * 评论社区
         */
        COMMUNITY_COMMENT_REPLAY,
        /**
         * 点赞社区
         */
        COMMUNITY_STAR,

        /**
         * 关注专家
         */
        EXPERT_FOCUS,
        /**
         * 预约咨询
         */
        EXPERT_APPOINTMENT,
        /**
         * 点赞专家
         */
        EXPERT_STAR,
        /**
         * 评论 回复专家
         */
        EXPERT_COMMENT_REPLAY,
        /**
         * 关注课程
         */
        LESSON_FOCUS,
        /**
         * 课程点赞
         */
        LESSON_STAR,
        /**
         * 课程评论
         */
        LESSON_COMMENT_REPLAY,

        /**
         * 机构关注
         */
        MECHANISM_FOCUS,
        /**
         * 机构评价
         */
        MECHANISM_EVALUATE,
        VIP,
        /**
         * 包含体验会员
         */
        VIP_CONTAIN_EXPERIENCE,
        /**
         * 邀请好友
         */
        INVITE_FRIENDS,
        /**
         * 直播
         */
        LIVE,
    }

    /**
     * Returns 0 or 1. When "object" holds a non-empty value, every type gets 1. When it is empty,
     * TOURIST_MODE gets 0 directly, a listed type first launches navigateAfterLogin(false, false,
     * true) and then gets 0, and any other type falls through to 1. Example: ARTICLE_STAR with
     * nothing stored opens the login flow and returns 0, while VIP returns 1.
     */
    public static int checkAccess(BusinessCheckType type) {
        // 本地存储中没有 "object" 时才做拦截检查
        if (StringUtils.isEmpty(LookupKeys.getHelper().getString("object"))) {
            if (type == BusinessCheckType.TOURIST_MODE) {
                // 游客模式
                return RESULT_PASS;
            } else if (type == BusinessCheckType.JOB_FOCUS ||
                    type == BusinessCheckType.MAJOR_FOCUS||
                    type == BusinessCheckType.ARTICLE_FOCUS||
                    type == BusinessCheckType.ARTICLE_STAR||
                    type == BusinessCheckType.ARTICLE_COMMENT_REPLAY ||
                    type == BusinessCheckType.COLLEGE_FOCUS||
                    type == BusinessCheckType.TOPIC_FOCUS||
                    type == BusinessCheckType.COMMUNITY_FOCUS||
                    type == BusinessCheckType.COMMUNITY_COMMENT_REPLAY||
                    type == BusinessCheckType.COMMUNITY_STAR||
                    type == BusinessCheckType.EXPERT_APPOINTMENT||
                    type == BusinessCheckType.EXPERT_STAR||
                    type == BusinessCheckType.EXPERT_COMMENT_REPLAY||

                    type == BusinessCheckType.EVALUATION_5_IN_1||
                    type == BusinessCheckType.EXPERT_FOCUS ||
                    type == BusinessCheckType.LESSON_FOCUS ||
                    type == BusinessCheckType.LESSON_STAR ||
                    type == BusinessCheckType.LESSON_COMMENT_REPLAY||
                    type == BusinessCheckType.INVITE_FRIENDS||
                    type ==BusinessCheckType.MECHANISM_FOCUS||
                    type ==BusinessCheckType.LIVE||
                    type ==BusinessCheckType.MECHANISM_EVALUATE) {
                // 无权访问
                ActivityLauncher.navigateAfterLogin(false, false, true);

                return RESULT_PASS;

            }
        }

        // Reached when the stored value is present or when the type is not intercepted.
        return 1;
    }



}
