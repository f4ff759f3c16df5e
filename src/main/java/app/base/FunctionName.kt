/*
 * Wraps a function name string in a value type that compares by content.
 */
package app.base

internal data class FunctionName(val functionName: String)
