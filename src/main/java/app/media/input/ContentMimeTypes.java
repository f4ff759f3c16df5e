/*
 * Stores the given array as the content MIME types this editor info declares.
 */
package app.media.input;

import android.view.inputmethod.EditorInfo;

public final class ContentMimeTypes {
    public static void setContentMimeTypes(EditorInfo info, String[] mimeTypes) {
        info.contentMimeTypes = mimeTypes;
    }
}
