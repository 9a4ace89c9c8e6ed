/*
 * Converts an object by trying a fixed, ordered chain of converters that the static block
 * registers. The first converter that supports the input's class and returns non-null supplies the
 * result.
 */
package face.capture;

import java.util.ArrayList;
import java.util.Iterator;

public final class ObjectConverters {
    public static ArrayList<TypeConverter> converters = new ArrayList();

    public ObjectConverters() {
    }

    /**
     * Null input gives null. If every converter declines or returns null, an
     * IllegalArgumentException naming the class is thrown.
     */
    public static Object convert(Object input) {
        if (input == null) {
            return null;
        } else {
            Iterator<TypeConverter> iterator = converters.iterator();

            Object v;
            TypeConverter converter;
            do {
                if (!iterator.hasNext()) {
                    throw new IllegalArgumentException("Unsupported Class : " + input.getClass());
                }

                converter = (TypeConverter)iterator.next();
            } while(!converter.supports(input.getClass()) || (v = converter.convert(input)) == null);

            return v;
        }
    }

    static {
        // Order matters: IdentityConverter is tried first, and ReflectiveMapConverter, which
        // supports every class, comes last as the catch-all.
        converters.add(new IdentityConverter());
        converters.add(new EnumTypeConverter());
        converters.add(new CollectionConverter());
        converters.add(new MapConverter());
        converters.add(new BoxedConverter());
        converters.add(new ArrayValueConverter());
        converters.add(new ReflectiveMapConverter());
    }
}
