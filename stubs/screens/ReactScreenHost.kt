// Stands in for react-native-screens' screen container view (npm-only, not served here): a view
// group that may host a fragment.
package screens

import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

open class ReactScreenHost(context: Context) : FrameLayout(context) {
    open var associatedFragment: Fragment? = null
}
