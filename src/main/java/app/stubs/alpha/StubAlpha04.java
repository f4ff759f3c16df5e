/*
 * Declares an empty final class with no fields or methods.
 */
package app.stubs.alpha;

public final class StubAlpha04 {
}
