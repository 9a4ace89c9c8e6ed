/*
 * Lets a converter say which types it supports and convert a value.
 */
package face.capture;

public interface TypeConverter {
    Object convert(Object obj);
    boolean supports(Class<?> cls);
}
