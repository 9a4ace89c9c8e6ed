/*
 * Turns any object into a TreeMap from field name to converted value. It walks the declared
 * fields, static ones included, of the class and of each superclass up to Object. Nested values go
 * back through ObjectConverters.convert, so the two classes recurse into each other. Null fields
 * and fields named "this$0" are left out, and keys stay sorted by name.
 */
package face.capture;

import java.lang.reflect.Field;
import java.util.TreeMap;

public final class ReflectiveMapConverter implements TypeConverter {
    public ReflectiveMapConverter() {
    }

    @Override
    public final boolean supports(Class<?> value) {
        return true;
    }

    @Override
    public final Object convert(Object input) {
        try {
            Object v;
            TreeMap r = new TreeMap();
            Class clazz = input.getClass();
            Field[] fields = clazz.getDeclaredFields();

            // The body handles one class and ends by moving clazz to its superclass; the update
            // step then loads that class's fields.
            for(Field f = null; !clazz.equals(Object.class); fields = clazz.getDeclaredFields()) {
                if (fields != null && fields.length > 0) {
                    Field[] fieldArray = fields;
                    int count = fields.length;

                    for(int index = 0; index < count; ++index) {
                        f = fieldArray[index];
                        Object value = null;
                        if (f != null && !"this$0".equals(f.getName())) {
                            boolean current = f.isAccessible();
                            f.setAccessible(true);
                            Object tmp = f.get(input);
                            if (tmp != null) {
                                f.setAccessible(current);
                                value = ObjectConverters.convert(tmp);
                            }
                            v = value;
                        } else {
                            v = null;
                        }

                        if (v != null) {
                            // A superclass field with the same name as a subclass field overwrites
                            // the subclass entry, because superclasses are visited later.
                            r.put(f.getName(), v);
                        }
                    }
                }

                clazz = clazz.getSuperclass();
            }

            return r;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
