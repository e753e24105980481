package accounts

import androidx.compose.ui.layout.ContentScale

/** How an image fills its box. */
class ImageStyle(val contentScale: ContentScale)
