/*
 * Joins the four strings in argument order into one new string, where null after the first becomes
 * the text null.
 */
package app.text.format;

public final class StringConcat {
    public static String concat(String parent, String contactId, String name, String parentId) {
        return new StringBuilder(parent).append(contactId).append(name).append(parentId).toString();
    }
}
