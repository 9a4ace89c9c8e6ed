/*
 * Declares a final class with no fields, methods or declared constructor.
 */
package presenter;

public final class EmptyHolder {}
