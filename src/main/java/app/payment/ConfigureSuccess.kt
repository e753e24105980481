package app.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The mark shown once a setup step has succeeded: a white tick on a green disc. */
@Composable
fun ConfigureSuccess() {
    Box(Modifier.size(24.dp).background(Color(0xFF228403), CircleShape), contentAlignment = Alignment.Center) {
        Text("\u2713", color = Color.White, fontSize = 14.sp)
    }
}
