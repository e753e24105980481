package app.payments

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color

/** A card's art and the colour of the text drawn on it. */
class CardArt(val bitmap: Bitmap, val textColor: Color)
