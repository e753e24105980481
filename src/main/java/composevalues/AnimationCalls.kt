@file:JvmName("AnimationCalls")

package composevalues

import androidx.compose.animation.animateContentSize
import androidx.compose.ui.Modifier

/** animateContentSize with its default spring and no listener (Java can't call the synthetic $default). */
fun animateContentSize(modifier: Modifier): Modifier = modifier.animateContentSize()
