// Stand-in for Compose runtime's composer as R8 renamed it (W.q_2), in Java: Kotlin cannot extend the
// sealed Composer. Plain members; S (inserting) and T (the composition, whose hash keys a node) are fields.
package W;

import androidx.compose.runtime.Composer;

public abstract class q_2 implements Composer {
    public boolean S;

    public Object T;

    public abstract boolean O(int changed, boolean dirty);

    public abstract boolean h(Object value);

    public abstract Object L();

    public abstract void h0(Object value);

    public abstract void R();

    public abstract boolean f(Object value);

    public abstract boolean d(int value);

    public abstract void W(int key);

    public abstract void p(boolean isNode);

    public abstract Object l();

    public abstract void a0();

    public abstract void k(Object factory);

    public abstract void k0();
}
