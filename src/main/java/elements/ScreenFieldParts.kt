package elements

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable
import phone.PhoneEntry

/** The key a form value is stored under; [Paired] holds the paired phone entry. */
class FieldKey(@JvmField val name: String) {
    override fun toString() = name

    companion object {
        @JvmField
        val Paired = FieldKey("paired")
    }
}

/** A form field's controller: the label its view shows. */
open class FieldController(@JvmField val label: String)

object FieldViewKt {
    /** Shows the controller's label within the modifier. */
    @JvmStatic
    fun FieldView(controller: FieldController, enabled: Boolean, modifier: Modifier, hidden: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable { if (!hidden) Text(controller.label, modifier) }
}

/** Formats a phone entry's raw input. */
fun interface Formatter {
    fun format(input: String): String
}

/** A label resource's format arguments. */
class LabelText(@JvmField val args: Array<Any?>)

/** Holds a field's label. */
class LabelHolder(@JvmField val text: LabelText)

/** A minimum-length rule; an optional field passes whatever its length. */
class LengthRule(@JvmField val optional: Boolean)

/** Where a phone field reads its current input. */
fun interface PhoneSource {
    fun currentValue(): String?
}

/** A phone field: its key and the source of its paired input. */
class PhoneFieldController(@JvmField val key: FieldKey, @JvmField val source: PhoneSource)
