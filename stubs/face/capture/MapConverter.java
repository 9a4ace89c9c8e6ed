package face.capture;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 * Converts a map into a map of converted values.
 */
public final class MapConverter implements TypeConverter {
    @Override
    public Object convert(Object value) {
        Map<Object, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) out.put(e.getKey(), ObjectConverters.convert(e.getValue()));
        return out;
    }

    @Override
    public boolean supports(Class<?> type) {
        return Map.class.isAssignableFrom(type);
    }
}
