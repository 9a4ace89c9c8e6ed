package app.util;

import java.util.Date;

/**
 * Date helpers for the member time shown in the side menu and the speed page.
 */
public class DateUtils2 {

    /**
     * The time from start to end as {days, hours, minutes, seconds}, each part of the remainder
     * of the one before; negative when end is before start, all zero when end is null.
     */
    public static int[] splitDuration(Date start, Date end) {
        long diff = end == null ? 0 : end.getTime() - start.getTime();
        long seconds = diff / 1000;
        return new int[]{(int) (seconds / 86400), (int) (seconds % 86400 / 3600),
                (int) (seconds % 3600 / 60), (int) (seconds % 60)};
    }
}
