/*
 * Publishes semantics properties for a scrollable container: an index lookup, an axis range placed
 * by orientation, an optional scroll action, a second action, and an int read from the state.
 * scrollAction is built only in initScrollState, so that method must run again after scrollEnabled
 * changes.
 */
package app.ui

import K0.A0_2
import v.o0_2

class ScrollableNode(
    var itemProvider: G2.l_2,
    var state: A.e_2,
    var orientation: o0_2,
    var scrollEnabled: Boolean
) : k0.o_2(),
    A0_2 {
    val indexLookup = SemanticsLambda(this, 0)

    var scrollAction: SemanticsLambda? = null
    lateinit var scrollAxisRange: S0.i_2

    init {
        initScrollState()
    }

    fun initScrollState() {
        scrollAxisRange = S0.i_2(
            SemanticsValueLambda(this, 0),
            SemanticsValueLambda(this, 1)
        )

        // When scrolling is disabled, scrollAction is null and T leaves out the scroll action
        // property.
        scrollAction = if (scrollEnabled) SemanticsLambda(this, 1) else null
    }

    override fun T(properties: S0.w_2) {
        S0.u_2.d(properties)
        properties.a(S0.s_2.L, indexLookup)

        // The range goes under key v for a vertical orientation and under u for any other.
        if (orientation == o0_2.Vertical) {
            properties.a(S0.s_2.v, scrollAxisRange)
        } else {
            properties.a(S0.s_2.u, scrollAxisRange)
        }

        val scrollAction = scrollAction
        if (scrollAction != null) {
            properties.a(S0.k.f, S0.a_2(null, scrollAction))
        }

        properties.a(
            S0.k.C,
            S0.a_2(null, E0.T_2(14, SemanticsValueLambda(this, 2)))
        )
        properties.a(
            S0.s_2.f, S0.c_2((state.a.value as Number).toInt(), 1)
        )
    }

    override fun z0(): Boolean {
        return false
    }
}
