package pushmessage;

import java.util.Map;

/**
 * A vendor push message as the push module hands it to the app: the key-value pairs that the
 * sender set on it (a tapped notification's extras or its link's query parameters).
 */
public class PushMessage {
    public Map<String, String> extra;

    @Override
    public String toString() {
        return "PushMessage{extra=" + extra + "}";
    }
}
