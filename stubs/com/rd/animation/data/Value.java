/* Stand-in for PageIndicatorView's (not served) animation value type. */
package com.rd.animation.data;

public interface Value {
}
