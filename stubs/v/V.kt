// Stand-in for Compose foundation's Orientation as R8 renamed it (package v), Compose's own.
package v

typealias o0_2 = androidx.compose.foundation.gestures.Orientation
