/*
 * Callback interface that delivers optional string content.
 */
package app.base

interface ContentCallback {
    /**
     * The null default lets callers invoke onContent() with no argument at all.
     */
    fun onContent(content: String? = null)
}
