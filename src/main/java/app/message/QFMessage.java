package app.message;

import android.support.v4.media.e_2;

import java.util.Map;

public class QFMessage {
    /**
     * Extra key/value pairs. Nothing here assigns it, so it stays null until set from outside.
     */
    public Map<String,String> extra;

    @Override
    public String toString() {
        return e_2.a("QFMessage{extra=").append(extra).append('}').toString();
    }
}
