/*
 * Declares an empty final class with no fields or methods.
 */
package app.media.input;

public final class StubGamma09 {
}
