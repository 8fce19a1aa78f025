package com.evraria.module_main

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File

/**
 * Host fix: Robolectric's media provider refuses the wildcard image MIME type that Android takes when an
 * image is saved to the album. This album keeps each saved image in a file.
 */
class Album : ContentProvider() {
    val saved = mutableListOf<File>()

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        saved += File.createTempFile("album", ".png")
        return Uri.withAppendedPath(uri, "${saved.size - 1}")
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(saved[uri.lastPathSegment!!.toInt()], ParcelFileDescriptor.parseMode(mode))

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) = null
    override fun getType(uri: Uri) = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
}
