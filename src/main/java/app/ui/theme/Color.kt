/*
 * Shared colour constants; ThemeColors.barColor reads Primary as a packed value.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

val Dark = Color(0xFF0F172A)
val Primary = Color(0xFF2563EB)
val Secondary = Color(0xFF06B6D4)
val BrandColor = Color(0xFF1D4ED8)
