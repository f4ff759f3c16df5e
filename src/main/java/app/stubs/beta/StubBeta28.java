/*
 * Declares an empty final class with no fields or methods.
 */
package app.stubs.beta;

public final class StubBeta28 {
}
