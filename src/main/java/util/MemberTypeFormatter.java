package util;

/**
 * The period word of a member card type, as in "白银会员" + word + "卡".
 */
public class MemberTypeFormatter {

    /**
     * 1 day (天), 2 week (周), 3 month (月), 4 quarter (季), 5 year (年); "" for any other type.
     */
    public static String format(int type) {
        switch (type) {
            case 1:
                return "天";
            case 2:
                return "周";
            case 3:
                return "月";
            case 4:
                return "季";
            case 5:
                return "年";
            default:
                return "";
        }
    }
}
