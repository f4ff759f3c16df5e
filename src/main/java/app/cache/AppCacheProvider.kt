package app.cache

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class AppCacheProvider : ContentProvider() {

    override fun onCreate() = AppContextHolder.instance().run {
        appContext = context!!
        true
    }

    override fun query(
        _uri: Uri,
        _projection: Array<out String>?,
        _selection: String?,
        _selectionArgs: Array<out String>?,
        _sortOrder: String?
    ): Cursor? = null

    override fun getType(_uri: Uri): String? = null

    override fun insert(_uri: Uri, _values: ContentValues?): Uri? = null

    override fun delete(_uri: Uri, _selection: String?, _selectionArgs: Array<out String>?): Int = 0

    override fun update(
        _uri: Uri,
        _values: ContentValues?,
        _selection: String?,
        _selectionArgs: Array<out String>?
    ): Int = 0
}
