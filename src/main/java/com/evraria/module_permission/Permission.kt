/*
 * The Fragment form hands off to its activity, so the request and its answer both go through that
 * activity's result registry.
 */
package com.evraria.module_permission

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Fragment.requestPermission(permissions: List<Pair<String, String>>, action: () -> Unit) =
    requireActivity().requestPermission(permissions, action)

/** Runs [action] once every permission is granted, asking for those that are not; nothing runs on a refusal. */
fun ComponentActivity.requestPermission(permissions: List<Pair<String, String>>, action: () -> Unit) {
    // Only the first string of each pair is checked and requested.
    val missing = permissions.map { it.first }
        .filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
    if (missing.isEmpty()) return action()
    // Declared before registering so the callback can unregister its own launcher, which frees the
    // registry entry after one answer.
    var launcher: ActivityResultLauncher<Array<String>>? = null
    launcher = activityResultRegistry.register("requestPermission", ActivityResultContracts.RequestMultiplePermissions()) { result ->
        launcher?.unregister()
        // An empty result also skips the action, as when the request is cancelled.
        if (result.isNotEmpty() && result.values.all { it }) action()
    }
    launcher.launch(missing.toTypedArray())
}
