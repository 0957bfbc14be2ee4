/*
 * Content provider that serves no data and acts as a startup hook: Android creates it as the app
 * process starts, and onCreate stores the application for routing code such as UserHomeClick.
 */
package me.wcy.router

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import core.AppContext as AppContextHolder

class RouterProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        val ctx = context
        // The application is stored only when the provider's context is an Application; otherwise
        // the holder keeps its previous value.
        if (ctx is Application) {
            AppContextHolder.application = ctx
        }
        return true
    }

    /**
     * Every data operation is a no-op: query, getType and insert return null, and delete and
     * update report zero rows.
     */
    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?,
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?,
    ): Int = 0
}
