/*
 * Joins prefix, the fragment's string form and suffix into one new string, where a null fragment
 * becomes the text null.
 */
package app.text.format;

import androidx.fragment.app.Fragment;

public final class FragmentStrings {
    public static String concat(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }
}
