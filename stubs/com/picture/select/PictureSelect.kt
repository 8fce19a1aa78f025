// Stand-in for the picture-select library: picks images through the system's content picker and
// hands on copies in the app's cache (no cropping: realPath and cutPath are the same copy).
package com.picture.select

import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.io.File

class SelectedPicture(val realPath: String, val cutPath: String)

fun selectPicture(fragment: Fragment, callback: (List<SelectedPicture>) -> Unit) =
    pickPictures(fragment, 1, 1, callback)

fun selectNoCropPicture(fragment: Fragment, callback: (List<SelectedPicture>) -> Unit, max: Int, min: Int) =
    pickPictures(fragment, max, min, callback)

private fun pickPictures(fragment: Fragment, max: Int, min: Int, callback: (List<SelectedPicture>) -> Unit) {
    val activity = fragment.requireActivity()
    var launcher: ActivityResultLauncher<String>? = null
    launcher = activity.activityResultRegistry.register("selectPicture", ActivityResultContracts.GetMultipleContents()) { uris: List<Uri> ->
        launcher?.unregister()
        if (uris.isEmpty()) return@register
        if (uris.size < min) {
            Toast.makeText(activity, "请至少选择${min}张图片", Toast.LENGTH_SHORT).show()
            return@register
        }
        callback(uris.take(max).mapIndexed { index, uri ->
            val copy = File(activity.cacheDir, "select_${System.currentTimeMillis()}_$index")
            activity.contentResolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
            SelectedPicture(copy.absolutePath, copy.absolutePath)
        })
    }
    launcher.launch("image/*")
}
