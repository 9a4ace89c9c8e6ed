/*
 * Builds JSON text from an object after ObjectConverters has normalized it. Plain values are
 * escaped directly. Collections become arrays and maps become objects, with each element, key and
 * value written through JsonStringEscaper. A null input, or any exception while building an array
 * or object, yields null. A converted type that is neither plain, a collection nor a map raises
 * IllegalArgumentException.
 */
package face.capture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class JsonSerializer {
    public JsonSerializer() {
    }

    public static String toJson(Object obj) {
        String json = null;
        if (obj != null) {
            Object convertedObj = ObjectConverters.convert(obj);
            if (JsonTypeChecker.isPlain(convertedObj.getClass())) {
                return JsonStringEscaper.escape(convertedObj.toString());
            }
            Iterator it;
            if (Collection.class.isAssignableFrom(convertedObj.getClass())) {
                List objList = new ArrayList((List) convertedObj);
                try {
                    StringBuilder sb = new StringBuilder().append('[');
                    int len = objList.size();
                    StringBuffer buf = new StringBuffer();
                    int index = 0;
                    // A comma goes before each element except the first, so two elements are
                    // joined with one comma and no spaces; an empty list gives [].
                    while (index < len) {
                        if (index > 0) {
                            buf.append(",");
                        }
                        buf.append(JsonStringEscaper.escape(objList.get(index)));
                        index++;
                    }
                    json = sb.append(buf.toString()).append(']').toString();
                } catch (Exception e4) {
                    // serialization failure yields null
                }
            } else if (Map.class.isAssignableFrom(convertedObj.getClass())) {
                Map map = (Map) convertedObj;
                try {
                    it = map.keySet().iterator();
                    StringBuffer sb = new StringBuffer("{");
                    while (it.hasNext()) {
                        // A length above 1 means at least one pair already follows the opening
                        // brace, so no separate flag is needed; an empty map gives {}.
                        if (sb.length() > 1) {
                            sb.append(',');
                        }
                        Object key = it.next();
                        // Keys are turned into text with toString before escaping, while values
                        // are handed to the escaper as objects.
                        sb.append(JsonStringEscaper.escape(key.toString()));
                        sb.append(':');
                        sb.append(JsonStringEscaper.escape(map.get(key)));
                    }
                    json = sb.append('}').toString();
                } catch (Exception e) {
                    // serialization failure yields null
                }
            } else {
                throw new IllegalArgumentException("Unsupported Class : " + convertedObj.getClass());
            }
        }
        return json;
    }
}
