// Stand-in for Compose's Dp under the compiled app's name (package units), Compose's own.
package units

typealias DpValue = androidx.compose.ui.unit.Dp
