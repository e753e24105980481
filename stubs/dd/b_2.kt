// Stands in for react-native-screens' shrunk stack header subview dd.b_2 (npm only): a view that
// holds a weak reference to the listener told when it changes.
package dd

import android.content.Context
import android.widget.FrameLayout
import java.lang.ref.WeakReference

open class b_2(context: Context) : FrameLayout(context) {
    var onStackHeaderSubviewChangeListener: WeakReference<cd.b_2>? = null

    fun `getOnStackHeaderSubviewChangeListener$react_native_screens_release`(): WeakReference<cd.b_2>? =
        onStackHeaderSubviewChangeListener
}
