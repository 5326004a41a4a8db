/*
 * Call screen colours; the avatar gradient's two ends equal Secondary and Primary in app.ui.theme.
 */
package app.call.theme

import androidx.compose.ui.graphics.Color

val CallBackground = Color(0xFF0B1220)
val AvatarGradientStart = Color(0xFF06B6D4)
val AvatarGradientEnd = Color(0xFF2563EB)
