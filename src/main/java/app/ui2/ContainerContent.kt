/*
 * Implements a (Composer, Int) -> Unit lambda over four captured values. When the call is not
 * skipped, it builds a modifier tagged "Container" from holder, action and theme. It then runs the
 * same node setup sequence as ModifierContent and invokes content last; otherwise it calls R().
 */
package app.ui2

import B.u_2
import I0.x_2
import T.o1_2
import W.q_2
import W.r_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import ui.dispatch.ModifierBlock
import y.U_2

class ContainerContent(
    val holder: MutableState<Any?>,
    val theme: o1_2,
    val action: U_2,
    val content: e0.e_2,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        val composer2 = composer as q_2
        // The low bits of changed decide whether this call can be skipped; when O returns false
        // the whole body is replaced by R().
        if (composer2.O(changed and 1, (changed and 3) != 2)) {
            val tagged =
                x_2.k(
                    k0.m_2.a,
                    "Container",
                )

            val modifier = o0.g_2.e(
                tagged,
                ModifierBlock(holder::value, action, fromTheme(theme), 9),
            )
            val measurePolicy =
                y.m_2.d(
                    k0.c_2.d,
                    true,
                )

            val compositeKeyHash = composer2.T.hashCode()

            val localMap = composer2.l()

            val materialized =
                k0.a_2.c(
                    composer2,
                    modifier,
                )

            val nodeFactory = K0.f_2.b
            composer2.a0()
            if (composer2.S) {
                composer2.k(
                    nodeFactory,
                )
            } else {
                composer2.k0()
            }
            r_2.D(
                K0.f_2.e,
                composer2,
                measurePolicy,
            )
            r_2.D(
                K0.f_2.d,
                composer2,
                localMap,
            )
            val setKeyHash = K0.f_2.f
            // u_2.r is skipped only when S is false and L() already equals the hash of
            // composer2.T.
            if (composer2.S || composer2.L() != compositeKeyHash) {
                u_2.r(
                    compositeKeyHash,
                    composer2,
                    compositeKeyHash,
                    setKeyHash,
                )
            }
            r_2.D(
                K0.f_2.c,
                composer2,
                materialized,
            )
            // Content runs after every r_2.D setter and before p(true), with 0 as its changed
            // flags.
            content.invoke(
                composer2,
                0,
            )
            composer2.p(true)
        } else {
            composer2.R()
        }
    }
}
