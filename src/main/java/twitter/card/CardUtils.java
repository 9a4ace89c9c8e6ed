/*
 * Reads values from a tweet card's binding map to recognise player or vine cards and to pull out
 * their image, site id and stream url. isPlayerCard needs both a player or vine card name and a
 * site whose numeric id equals PLAYER_SITE_ID. The getters cast map entries directly, and
 * getSiteUrl reads idStr from the site entry without a null check, so it needs that entry to be
 * present, while isVineSite checks for null first.
 */
package twitter.card;

import com.twitter.sdk.android.core.models.Card;
import com.twitter.sdk.android.core.models.UserValue;

/**
 * 帮助类管理Tweet卡片
 */
public class CardUtils {
    private CardUtils() {
    }

    public static final String PLAYER_CARD = "player";
    public static final String VINE_CARD = "vine";
    public static final long PLAYER_SITE_ID = 586671909L;

    /**
     * 从提供的卡中检索播放器图像
     *
     * @param tweet
     * @return ImageValue 播放器的缩略图
     */
    public static com.twitter.sdk.android.core.models.ImageValue getPlayerImage(Card tweet) {
        return (com.twitter.sdk.android.core.models.ImageValue) tweet.bindingValues.get("player_image");
    }

    /**
     * 从提供的卡中获取站点ID
     *
     * @param tweet
     * @return String 站点ID
     */
    public static String getSiteUrl(Card tweet) {
        return ((UserValue) tweet.bindingValues.get("site")).idStr;
    }

    /**
     * 从提供的卡中获取播放器流地址
     *
     * @param tweet
     * @return String 播放器流的url
     */
    public static String getPlayerStreamUrl(Card tweet) {
        return (String) tweet.bindingValues.get("player_stream_url");
    }

    /**
     * 从提供的卡中标识卡是播放器还是Vine卡
     *
     * @param tweet
     * @return boolean
     */
    public static boolean isPlayerCard(Card tweet) {
        // Both conditions must hold; a card named "vine" whose site id differs still returns
        // false.
        return (PLAYER_CARD.equals(tweet.name) || VINE_CARD.equals(tweet.name))
                && isVineSite(tweet);
    }

    /**
     * 通过站点ID（586671909）判断卡是否为Vine卡
     *
     * @param tweet
     * @return boolean
     */
    public static boolean isVineSite(Card tweet) {
        final com.twitter.sdk.android.core.models.UserValue site = (UserValue) tweet.bindingValues.get("site");
        try {
            // idStr is parsed as a long. A non-numeric id throws NumberFormatException, which is
            // caught, so the card counts as not from that site.
            if (null != site && PLAYER_SITE_ID == Long.parseLong(site.idStr)) {
                return true;
            }
        } catch (NumberFormatException e) {
            // 坏数据
        }
        return false;
    }
}
