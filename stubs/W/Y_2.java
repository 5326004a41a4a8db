// Stand-in for Compose runtime's snapshot mutable state as R8 renamed it (W.Y_2), in Java: the compiled
// code uses it raw, as a state of any value type.
package W;

import androidx.compose.runtime.MutableState;

@SuppressWarnings("rawtypes")
public interface Y_2 extends MutableState {
}
