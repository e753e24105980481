package app.bridge2

import android.app.Dialog
import android.content.Context

/** The dialog a react-native-screens form sheet is shown in. */
class SheetDialog(context: Context, themeResId: Int) : Dialog(context, themeResId)
