/*
 * Fills account-related views: it builds coloured tag TextViews from TagInfoBean lists, prepares
 * guest and login tag data, and shows membership status in the speed-mode panel and the navigation
 * drawer header. The two status methods work the same way. Each sorts the caller's VIP list in
 * place and picks the second entry when there are two or more. It then parses that entry's end
 * time as yyyy-MM-dd HH:mm:ss, moves it slightly earlier, and lets DateUtils2.splitDuration split
 * the time left into an array with days first. The account checks read the user info from the
 * application's DataManager and from the stored preferences.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.userconfigversion.UserConfigVersionBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 账户相关 UI 更新辅助工具类。
 * <p>
 * 包含标签创建、状态展示、VIP 信息处理等 UI 逻辑。
 * <p>
 * 所有方法均为静态方法，接收必要的上下文参数。
 */
public class AccountViewHelper {

    // 账户等级常量
    public static final int GRADE_NONE = 0;
    /**
     * Compared with VipInfoBean.getGrade(). updateNavHeader gives only grade 1 the silver display,
     * while updateSpeedModeMemberView gives every grade other than 2 the silver display.
     */
    public static final int GRADE_SILVER = 1; // 白银会员
    public static final int GRADE_SVIP = 2;   // 黄金会员（SVIP）

    // ======================== 标签相关 ========================

    /**
     * 将标签列表重置为仅含"了解更多"标签
     */
    public static void resetToLearnMoreTag(List<BaseUserInfo.TagInfoBean> data,
                                           Context context) {
        // The caller's list is cleared and refilled in place, so it must be mutable, and every
        // holder of that list then sees the single tag.
        data.clear();
        BaseUserInfo.TagInfoBean bean = new BaseUserInfo.TagInfoBean();
        bean.setColor("#FA5389");
        bean.setTagName(context.getResources().getString(R.string.understand_more));
        bean.setTagTitle(context.getResources().getString(R.string.understand_more));
        data.add(bean);
    }

    /**
     * 创建登录/注册引导标签
     */
    public static List<BaseUserInfo.TagInfoBean> createLoginTags(Context context) {
        List<BaseUserInfo.TagInfoBean> tagInfo = new ArrayList<>();
        // The login tag is added before the register tag, so it shows first when the views are
        // built in list order.
        BaseUserInfo.TagInfoBean tagInfo1 = new BaseUserInfo.TagInfoBean();
        tagInfo1.setColor("#37467D");
        tagInfo1.setTagName(context.getResources().getString(R.string.login));
        tagInfo1.setTagTitle(context.getResources().getString(R.string.login));
        BaseUserInfo.TagInfoBean tagInfo2 = new BaseUserInfo.TagInfoBean();
        tagInfo2.setColor("#496CFF");
        tagInfo2.setTagName(context.getResources().getString(R.string.registered));
        tagInfo2.setTagTitle(context.getResources().getString(R.string.registered));
        tagInfo.add(tagInfo1);
        tagInfo.add(tagInfo2);
        return tagInfo;
    }

    /**
     * 创建标签的布局参数
     */
    public static ViewGroup.LayoutParams createTagLayoutParams() {
        // These are LinearLayout params, so they fit a LinearLayout parent. The 5 dp end margin is
        // converted to pixels, which keeps the gap between tags the same across screen densities.
        ViewGroup.MarginLayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMarginEnd(CommonUtils.dpToPx(5.0F));
        return linearLayoutParams;
    }

    /**
     * 创建标签视图
     */
    public static TextView createTagView(BaseUserInfo.TagInfoBean bean, Context context) {
        GradientDrawable shape = new GradientDrawable();
        // The corner radius and the padding below are raw pixels, not dp, so they look smaller on
        // denser screens than the dp-based margin.
        shape.setCornerRadius(10f);
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(context.getResources()
                .getColor(com.just.agentweb.R.color.white));
        // An empty colour falls back to a fixed tan. A non-empty value goes to Color.parseColor,
        // which throws IllegalArgumentException on malformed input such as a hex value missing its
        // leading '#'.
        if (CommonUtils.isEmpty2(bean.getColor())) {
            shape.setColor(Color.parseColor("#CDAA7D"));
        } else {
            shape.setColor(Color.parseColor(bean.getColor()));
        }
        // Each view gets its own GradientDrawable, so giving one tag a colour never changes the
        // others.
        view.setBackgroundDrawable(shape);
        view.setPadding(10, 10, 10, 10);
        view.setText(bean.getTagName());
        view.setTextSize(10f);
        return view;
    }

    /**
     * 将 SVIP 排序第一
     */
    public static void ensureSvipFirst(List<BaseUserInfo.VipInfoBean> vipInfo) {
        // Only the first two positions are checked. For example, grades [1, 2] become [2, 1],
        // while [2, 1] stays as it is. A third entry is never moved.
        if (vipInfo.size() > 1) {
            BaseUserInfo.VipInfoBean bean = vipInfo.get(0);
            BaseUserInfo.VipInfoBean bean1 = vipInfo.get(1);
            if (bean1.getGrade() == GRADE_SVIP) {
                vipInfo.set(0, bean1);
                vipInfo.set(1, bean);
            }
        }
    }

    /**
     * 更新加速模式会员展示区域
     */
    public static void updateSpeedModeMemberView(Context context,
                                                  List<BaseUserInfo.VipInfoBean> vipInfo,
                                                  ViewGroup vp2Item,
                                                  UserConfigVersionBean.UserParamBean userParam) {
        ImageView imageView = vp2Item.findViewById(R.id.speedmode_member_logo_iv);
        TextView tvvipinfo = vp2Item.findViewById(R.id.speedmode_member_info_tv);
        TextView tvspeedinfo = vp2Item.findViewById(R.id.speedmode_spped_day_tv);

        // With an empty list none of the three views is touched, so they keep their earlier
        // content.
        if (vipInfo.size() != 0) {
            tvvipinfo.setVisibility(View.VISIBLE);
            SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Sorting uses VipInfoBean's natural ordering and reorders the caller's list, so the
            // caller sees the new order afterwards.
            Collections.sort(vipInfo);
            BaseUserInfo.VipInfoBean bean;
            // After sorting, index 1 is shown whenever there are at least two entries; a single
            // entry is shown on its own.
            if (vipInfo.size() > 1) {
                bean = vipInfo.get(1);
            } else {
                bean = vipInfo.get(0);
            }

            Date now = new Date();
            Date showDate = null;
            try {
                // If the end time fails to parse, showDate stays null, and that null is still
                // passed to splitDuration.
                showDate = sdfTime.parse(bean.getEndTime());
                Calendar c = Calendar.getInstance();
                c.setTime(showDate);
                // The shown time runs two minutes early. For example, an end time of 12:00:00 is
                // treated as 11:58:00.
                c.add(Calendar.MINUTE, -2);
                showDate = c.getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }

            int[] duration = DateUtils2.splitDuration(now, showDate);
            tvvipinfo.setTextColor(context.getResources()
                    .getColor(com.just.agentweb.R.color.white));
            if (GRADE_SVIP == bean.getGrade()) {
                imageView.setImageResource(R.mipmap.svip);
                SpannableString spann = new SpannableString(
                        context.getResources().getString(R.string.svip));
                String svip = context.getResources().getString(R.string.svip_firset);
                String svipend = context.getResources().getString(R.string.svip);
                // The gold span runs from the length of the prefix string to the length of the
                // full string, which colours only the tail. For example, a 3-character prefix and
                // a 7-character full string colour characters 3 to 6. The prefix must not be
                // longer than the full string.
                spann.setSpan(
                        new ForegroundColorSpan(context.getResources()
                                .getColor(R.color.colorGold)),
                        svip.length(), svipend.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvvipinfo.setText(spann);

                int day = duration[0];
                // Seven or more days and one to six days give the same days text. At zero days, a
                // non-negative hour count gives the hours text; a negative hour count gives an
                // empty string. For example, a duration starting {3, 5} shows 3 days.
                String text = ((day >= 7) ?
                        String.format(context.getResources()
                                .getString(R.string.leftdays),
                                String.valueOf(duration[0])) :
                        (day > 0) ?
                                String.format(context.getResources()
                                        .getString(R.string.leftdays),
                                        String.valueOf(duration[0])) :
                                (duration[1] >= 0) ?
                                        String.format(context.getResources()
                                                .getString(R.string.lefthours),
                                                String.valueOf(duration[1])) :
                                        "");
                tvspeedinfo.setText(text);
                // The day line is made visible even when the chosen text is empty.
                tvspeedinfo.setVisibility(View.VISIBLE);
            } else {
                // Grades other than 2 only get the silver logo and highlighted text; no remaining
                // time is shown.
                imageView.setImageResource(R.mipmap.silver_small);
                String speedDay = String.format(context.getResources()
                        .getString(R.string.success_speed),
                        bean.getSpeedUpDays());
                SpannableString spann = new SpannableString(
                        context.getResources().getString(R.string.distinguished));
                String buydistipunished = context.getResources()
                        .getString(R.string.distinguished_first);
                String distipunished = context.getResources()
                        .getString(R.string.distinguished);
                // Same prefix-to-full-length gold span as the SVIP branch, here using the
                // distinguished strings.
                spann.setSpan(
                        new ForegroundColorSpan(context.getResources()
                                .getColor(R.color.colorGold)),
                        buydistipunished.length(), distipunished.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvvipinfo.setText(spann);
                // The day line is hidden so no remaining time from an earlier SVIP render stays on
                // screen.
                tvspeedinfo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 隐藏充值入口
     */
    public static void hideSpeedModeRecharge(ViewGroup vp2Item) {
        // Both the recharge entry and the add area inside the item are hidden.
        LinearLayout llRecharge = vp2Item.findViewById(R.id.speedmode_spped_recharge_tv);
        llRecharge.setVisibility(View.GONE);
        RelativeLayout rlAdd = vp2Item.findViewById(R.id.speedmode_member_info_add_rl);
        rlAdd.setVisibility(View.GONE);
    }

    // ======================== 工具方法 ========================

    /**
     * 判断当前账号类型是否为 2
     */
    public static boolean isBusinessAccount() {
        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        BaseUserInfo info = dataManager.getUserInfo();
        // A missing user info counts as not type 2, so the method returns false before any user
        // has loaded.
        return info != null && info.getAccountType() == 2;
    }

    /**
     * 判断 SharedPreferences 中是否无登录凭据
     */
    public static boolean hasNoSavedCredentials() {
        try {
            SharedPreferences preferences = MelvaTecApplication.getInstance()
                    .getSharedPreferences("my_shared_preference", Context.MODE_PRIVATE);
            // A missing key reads as the empty string, so it counts the same as an empty stored
            // value.
            boolean isAccount = CommonUtils.isEmpty2(preferences.getString("password", ""));
            boolean emailAccount = CommonUtils.isEmpty2(preferences.getString("thirdstatus", ""));
            // Returns true only when CommonUtils.isEmpty2 accepts both the password value and the
            // third-party status value.
            return isAccount && emailAccount;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so preferences that cannot be read count as having no
        // saved credentials.
        return true;
    }

    /**
     * 获取相对于指定项的另一项 VIP 信息
     */
    public static BaseUserInfo.VipInfoBean getOtherVipInfo(
            List<BaseUserInfo.VipInfoBean> vipInfo,
            BaseUserInfo.VipInfoBean exclude) {
        // Entries are compared by identity (==), not by equals. When the first entry is the
        // excluded one, the list needs at least two entries.
        if (vipInfo.get(0) == exclude) {
            return vipInfo.get(1);
        }
        return vipInfo.get(0);
    }

    /**
     * 构建游客模式用户信息对象
     */
    public static BaseUserInfo createGuestUserInfo(Context context) {
        BaseUserInfo bean = new BaseUserInfo();
        // A guest gets the login and register tags, an empty VIP day string, and 0 for
        // qualification, verification and account type.
        bean.setTagInfo(createLoginTags(context));
        bean.setVipDay("");
        bean.setShowGiveQualification(0);
        bean.setVerified(0);
        bean.setAccountType(0);
        return bean;
    }

    /**
     * 查找加速模式相关控件（查找结果未被使用）
     */
    public static void findSpeedModeViews(List<BaseUserInfo.VipInfoBean> vipInfo,
                                           ViewGroup vp2Item) {
        // An empty list returns before any view lookup.
        if (vipInfo.size() == 0) {
            return;
        }
        ImageView imageView = vp2Item.findViewById(R.id.speedmode_member_logo_iv);
        TextView tvvipinfo = vp2Item.findViewById(R.id.speedmode_member_info_tv);
        TextView tvspeedinfo = vp2Item.findViewById(R.id.speedmode_spped_day_tv);
    }

    /**
     * 交换 VIP 信息列表的前两项
     */
    public static void swapVipInfos(List<BaseUserInfo.VipInfoBean> vipInfo) {
        // Always swaps when there are two or more entries, whatever the grades, so two calls in a
        // row restore the original order. Shorter lists are left unchanged.
        if (vipInfo.size() > 1) {
            BaseUserInfo.VipInfoBean bean = vipInfo.get(0);
            BaseUserInfo.VipInfoBean bean1 = vipInfo.get(1);
            vipInfo.set(0, bean1);
            vipInfo.set(1, bean);
        }
    }

    /**
     * 更新导航栏用户信息展示
     *
     * @param navView        导航栏
     * @param context        Context
     * @param vipInfo        VIP 信息列表
     */
    public static void updateNavHeader(NavigationView navView,
                                       Context context,
                                       List<BaseUserInfo.VipInfoBean> vipInfo) {
        // Every view comes from header view 0, so the drawer header layout must contain all six
        // ids.
        ImageView menu_user_ico = navView.getHeaderView(0).findViewById(R.id.nav_header_login_avatar_iv);
        LinearLayout two_button = navView.getHeaderView(0).findViewById(R.id.nav_header_two_button_ll);
        LinearLayout one_button = navView.getHeaderView(0).findViewById(R.id.nav_header_one_button_ll);
        Button menu_user_renewal = navView.getHeaderView(0).findViewById(R.id.nav_header_login_renewal_tv);
        ImageView nav_header_login_avatar_label_iv = navView.getHeaderView(0).findViewById(R.id.nav_header_login_avatar_label_iv);
        TextView menu_user_email_time = navView.getHeaderView(0).findViewById(R.id.nav_header_login_status_tv);

        // The button text is set before any branch, so every state below shares it.
        menu_user_renewal.setText(context.getResources().getString(R.string.person));

        // An empty list gives the logged-out header, with the logout avatar and two buttons, and
        // returns before any sorting or date parsing.
        if (vipInfo.size() == 0) {
            nav_header_login_avatar_label_iv.setVisibility(View.GONE);
            menu_user_ico.setImageResource(R.mipmap.avatar_logout);
            menu_user_email_time.setText(context.getResources().getString(R.string.notloggedin));
            two_button.setVisibility(View.VISIBLE);
            one_button.setVisibility(View.GONE);
            return;
        }

        // 查询会员相关时间
        SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The date pattern comes from a string resource, so the displayed end date follows the
        // localised pattern.
        SimpleDateFormat sdfDate = new SimpleDateFormat(
                context.getResources().getString(R.string.date_day));
        // Sorts the caller's list in place, as updateSpeedModeMemberView does, and picks index 1
        // when there are two or more entries.
        Collections.sort(vipInfo);
        BaseUserInfo.VipInfoBean bean = (vipInfo.size() > 1) ?
                vipInfo.get(1) : vipInfo.get(0);

        // Grade 1 shows the VIP tag and a single button and hides the status text, so no end date
        // is parsed for it.
        if (bean.getGrade() == GRADE_SILVER) {
            // 等级为 1 的会员
            nav_header_login_avatar_label_iv.setVisibility(View.VISIBLE);
            nav_header_login_avatar_label_iv.setImageResource(R.mipmap.viptag);
            menu_user_ico.setImageResource(R.mipmap.avatar_login);
            menu_user_email_time.setVisibility(View.GONE);
            two_button.setVisibility(View.GONE);
            one_button.setVisibility(View.VISIBLE);
        } else {
            // 其他等级按黄金会员的到期时间展示
            menu_user_ico.setImageResource(R.mipmap.avatar_login);
            Date now = new Date();
            Date showDate = null;
            try {
                showDate = sdfTime.parse(bean.getEndTime());
                Calendar c = Calendar.getInstance();
                c.setTime(showDate);
                // Expiry is moved 30 seconds earlier. For example, 12:00:00 becomes 11:59:30, so
                // at 11:59:45 the entry already counts as expired.
                c.add(Calendar.SECOND, -30);
                showDate = c.getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A parse failure leaves showDate null, which goes to the expired branch, just like an
            // end time already past.
            if (null != showDate && showDate.after(now)) {
                nav_header_login_avatar_label_iv.setVisibility(View.VISIBLE);
                two_button.setVisibility(View.GONE);
                one_button.setVisibility(View.VISIBLE);
                menu_user_email_time.setVisibility(View.VISIBLE);
                String level = context.getResources().getString(R.string.goldmember);
                nav_header_login_avatar_label_iv.setImageResource(R.mipmap.sviptag);

                // 计算距今剩余多久
                int[] duration = DateUtils2.splitDuration(now, showDate);
                int day = duration[0];
                // Seven or more days shows the formatted end date in light purple.
                if (day >= 7) {
                    menu_user_email_time.setText(
                            String.format(
                                    context.getResources()
                                            .getString(R.string.noexpired),
                                    level,
                                    sdfDate.format(showDate)));
                    menu_user_email_time.setTextColor(
                            context.getResources().getColor(R.color.colorPurpleLight));
                } else if (day > 0) {
                    menu_user_email_time.setText(
                            String.format(
                                    context.getResources()
                                            .getString(R.string.expireddate),
                                    level, String.valueOf(duration[0])));
                    menu_user_email_time.setTextColor(
                            context.getResources().getColor(R.color.colororange));
                } else if (duration[1] >= 0) {
                    menu_user_email_time.setText(
                            String.format(
                                    context.getResources()
                                            .getString(R.string.expireddefinite),
                                    level, String.valueOf(duration[1]),
                                    String.valueOf(duration[2])));
                    menu_user_email_time.setTextColor(
                            context.getResources().getColor(R.color.colororange));
                }
            } else {
                // 过期
                nav_header_login_avatar_label_iv.setVisibility(View.GONE);
                menu_user_email_time.setVisibility(View.VISIBLE);
                menu_user_email_time.setText(
                        context.getResources().getString(R.string.gold_membership_nodays));
                menu_user_email_time.setTextColor(
                        context.getResources().getColor(R.color.colorPurpleLight));
                one_button.setVisibility(View.VISIBLE);
                two_button.setVisibility(View.GONE);
                menu_user_ico.setImageResource(R.mipmap.avatar_login);
            }
        }
    }
}
