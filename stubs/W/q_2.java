// Stand-in for Compose runtime's composer as R8 renamed it (W.q_2), in Java: Kotlin cannot extend the
// sealed Composer. Plain members.
package W;

import androidx.compose.runtime.Composer;

public interface q_2 extends Composer {
    boolean O(int changed, boolean dirty);

    boolean h(Object value);

    Object L();

    void h0(Object value);

    void R();

    boolean f(Object value);

    boolean d(int value);

    void W(int key);

    void p(boolean isNode);
}
