// Stand-in for androidx.viewbinding (served only by Google's repository): the interface that
// generated view-binding classes implement.
package androidx.viewbinding

import android.view.View

interface ViewBinding {
    val root: View
}
