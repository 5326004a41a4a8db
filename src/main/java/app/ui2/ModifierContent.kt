/*
 * Implements a (Modifier, Composer, Int) -> Unit lambda that first fills in change bits for the
 * incoming modifier. It then remembers a LambdaDispatcher(20, state) and layers it onto that
 * modifier with r0.y_2.n. After the same node setup sequence as ContainerContent, it renders
 * StyledContent with spacing, shape and content. When O returns false, the whole body is replaced
 * by R().
 */
package app.ui2

import B.u_2
import ui.dispatch.LambdaDispatcher
import V0.O_2
import W.q_2
import W.r_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import r.f0_2

class ModifierContent(
    val state: f0_2,
    val spacing: Long,
    val shape: O_2,
    val content: e0.e_2,
) : (Modifier, Composer, Int) -> Unit {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        var dirty: Int = changed
        // If bits 0b110 are empty, the modifier's change state is computed here: 4 when
        // f(modifier) reports a change, 2 otherwise.
        if ((changed and 6) == 0) {
            // Bits already present in changed are kept as they are; only the 0b110 field is
            // filled.
            dirty = dirty or if ((composer as q_2).f(modifier)) 4 else 2
        }
        val composer2 = composer as q_2
        // 19 is 0b10011 and 18 is 0b10010. Dirty 2 gives 2 and O(0, true), dirty 18 gives O(0,
        // false), dirty 19 gives 19 and O(1, true).
        if (composer2.O(dirty and 1, (dirty and 19) != 18)) {
            val stateChanged =
                composer2.f(state)

            var remembered = composer2.L()
            // The dispatcher is rebuilt and passed to h0 only when f(state) reports a change or
            // L() holds Composer.Empty; otherwise the same instance is reused across calls.
            if (stateChanged ||
                remembered === Composer.Empty
            ) {
                remembered =
                    LambdaDispatcher(
                        20,
                        state,
                    )
                composer2.h0(remembered)
            }
            val layered =
                r0.y_2.n(
                    modifier,
                    remembered as (Any?) -> Any?,
                )
            val measurePolicy =
                y.m_2.d(
                    k0.c_2.d,
                    false,
                )
            val compositeKeyHash =
                composer2.T.hashCode()

            val localMap =
                composer2.l()
            val materialized =
                k0.a_2.c(
                    composer2,
                    layered,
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
            // u_2.r runs when S is true or when L() differs from the hash of composer2.T.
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
            // StyledContent runs after all r_2.D setters and before p(true), with 0 as its changed
            // flags.
            StyledContent(
                spacing,
                shape,
                content,
                composer2,
                0,
            )
            composer2.p(true)
        } else {
            composer2.R()
        }
    }
}
