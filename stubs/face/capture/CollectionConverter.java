package face.capture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 * Converts a collection into a list of converted elements.
 */
public final class CollectionConverter implements TypeConverter {
    @Override
    public Object convert(Object value) {
        List<Object> out = new ArrayList<>();
        for (Object element : (Collection<?>) value) out.add(ObjectConverters.convert(element));
        return out;
    }

    @Override
    public boolean supports(Class<?> type) {
        return Collection.class.isAssignableFrom(type);
    }
}
