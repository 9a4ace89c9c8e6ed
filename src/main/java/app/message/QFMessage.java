/*
 * Holds a string map; toString gives QFMessage{extra=null} while extra is unset.
 */
package app.message;

import java.util.Map;

public class QFMessage {
    public Map<String,String> extra;

    @Override
    public String toString() {
        return new StringBuilder("QFMessage{extra=").append(extra).append('}').toString();
    }
}
