package app.bridge2

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The dialog a react-native-screens form sheet is shown in: a bottom-sheet dialog and the flags the sheet sets. */
class SheetDialog(context: Context, themeResId: Int) : BottomSheetDialog(context, themeResId) {
    @JvmField var cancelable = true
    @JvmField var cancelOnOutsideTouch = true
    @JvmField var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    @JvmField var themeFlag = false
}
