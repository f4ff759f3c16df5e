/*
 * Declares an empty final class with no fields or methods.
 */
package app.stubs.gamma;

public final class StubDelta06 {
}
