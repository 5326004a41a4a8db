package app.ui2

import B.u_2
import ui.dispatch.LambdaDispatcher
import V0.O_2
import W.l_2
import W.q_2
import W.r_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import r.f0_2

/**
 * Lays out one node whose modifier is derived from state, and renders StyledContent with spacing,
 * shape and content inside it.
 */
class ModifierContent(
    val state: f0_2,
    val spacing: Long,
    val shape: O_2,
    val content: e0.e_2,
) : (Modifier, Composer, Int) -> Unit {
    override fun invoke(
        mod: Modifier,
        composer: Composer,
        intValue: Int,
    ) {
        var intValue2: Int = intValue
        // If bits 0b110 are empty, the modifier's change state is computed here: 4 when f(mod)
        // reports a change, 2 otherwise.
        if ((intValue and 6) == 0) {
            intValue2 = intValue2 or if ((composer as q_2).f(mod)) 4 else 2
        }
        val composer2 = composer as q_2
        // Mask 19 is 16|2|1 and 18 is 16|2; the body runs unless both change bits say "unchanged"
        // and O lets the call skip.
        if (composer2.O(intValue2 and 1, (intValue2 and 19) != 18)) {
            val infer =
                composer2.f(state)

            var inft = composer2.L()
            // The dispatcher is rebuilt when state changed or nothing has been remembered yet, and
            // then stored so later passes reuse it.
            if (infer ||
                inft === l_2.a
            ) {
                inft =
                    LambdaDispatcher(
                        20,
                        state,
                    )
                composer2.h0(inft)
            }
            // The remembered value is cast and chained onto the incoming modifier, so it must stay
            // of that type.
            val mod2 =
                r0.y_2.n(
                    mod,
                    inft as A2.b_2,
                )
            val dispatcher =
                y.m_2.d(
                    k0.c_2.d,
                    false,
                )
            val extraName =
                composer2.T.hashCode()

            val mod2squared =
                composer2.l()
            val modifier =
                k0.a_2.c(
                    composer2,
                    mod2,
                )

            val nodeFactory = K0.f_2.b
            // Node creation, property writes and the key-hash write must come before
            // StyledContent, in the same order as ContainerContent.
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
                dispatcher,
            )
            r_2.D(
                K0.f_2.d,
                composer2,
                mod2squared,
            )

            val setKeyHash = K0.f_2.f
            if (composer2.S || composer2.L() != extraName) {
                u_2.r(
                    extraName,
                    composer2,
                    extraName,
                    setKeyHash,
                )
            }

            r_2.D(
                K0.f_2.c,
                composer2,
                modifier,
            )
            StyledContent(
                spacing,
                shape,
                content,
                composer2,
                0,
            )
            // Ends the node group that a0 started.
            composer2.p(true)
        } else {
            composer2.R()
        }
    }
}
