package app.sheet

import android.widget.FrameLayout
import app.bridge2.SheetConfig
import app.bridge2.SheetContent
import app.bridge2.SheetDialog
import app.presentation.SheetPresenter

/** The parts of a form sheet: its config, content, dialog, bottom-sheet frame, controller and presenter. */
class SheetHolder {
    var config: SheetConfig? = null
    var content: SheetContent? = null
    var dialog: SheetDialog? = null
    var bottomSheet: FrameLayout? = null
    var controller: Any? = null
    var presenter: SheetPresenter? = null
}
