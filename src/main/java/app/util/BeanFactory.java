package app.util;

import java.util.HashMap;
import java.util.Map;

/**
 * One shared instance per class: get makes it with the no-argument constructor on first use, put
 * replaces it.
 */
public class BeanFactory {

    private static final Map<Class<?>, Object> beans = new HashMap<>();

    public static synchronized <T> T get(Class<T> type) {
        Object bean = beans.get(type);
        if (bean == null) {
            try {
                bean = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
            beans.put(type, bean);
        }
        return type.cast(bean);
    }

    public static synchronized <T> void put(Class<T> type, T bean) {
        beans.put(type, bean);
    }
}
