/*
 * Value holder pairing an optional font family with a font size; equality, hashing and the text
 * form all use both fields.
 */
package app.billing

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

class PrimaryButtonTypography(fontFamily: FontFamily?, fontSize: TextUnit) {
    public final val fontFamily: FontFamily?
    public final val fontSize: TextUnit

    init {
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is PrimaryButtonTypography) return false;
        // Both fields must be equal for two instances to be equal, so a family mismatch alone
        // makes them unequal.
        if (this.fontFamily != other.fontFamily) return false;
        if (this.fontSize != other.fontSize) return false;
        return true;
    }

    public override fun hashCode(): Int {
        // A null family hashes as 0, so with a null family the hash is just the size's hash.
        return (this.fontFamily?.hashCode() ?: 0) * 31 + this.fontSize.hashCode();
    }

    public override fun toString(): String {
        return "PrimaryButtonTypography(fontFamily=" + this.fontFamily + ", fontSize=" + this.fontSize + ")";
    }

}
