/*
 * Turns any Java array into a List in which each element has been passed through ObjectConverters,
 * so arrays reach serialization as lists.
 */
package face.capture;

import java.util.ArrayList;
import java.util.List;

public final class ArrayValueConverter implements TypeConverter {
  public ArrayValueConverter() {}

  @Override
  public final Object convert(Object value) {
    Object[] array = (Object[]) value;
    List elements = new ArrayList();
    for (Object element : array) {
      elements.add(ObjectConverters.convert(element));
    }
    return elements;
  }

  @Override
  public final boolean supports(Class<?> type) {
    return type.isArray();
  }
}
