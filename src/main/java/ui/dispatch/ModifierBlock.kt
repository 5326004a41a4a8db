package ui.dispatch

import androidx.compose.ui.Modifier

/** A modifier element carrying a value's reader, an action and a theme (kind 9: a container's). */
class ModifierBlock(val value: () -> Any?, val action: Any?, val theme: Any?, val kind: Int) : Modifier.Element
