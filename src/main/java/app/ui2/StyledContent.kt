package app.ui2

import V0.O_2
import W.q_2

/**
 * Content given a spacing and a shape, in compiled composable form. The spacing and shape belong to
 * the layout and drawing the composer runs; the content runs here with this call's composer, with 0
 * as its flags.
 */
fun StyledContent(spacing: Long, shape: O_2, content: e0.e_2, composer: q_2, changed: Int) {
    // The caller's changed flags are not passed on, so the content cannot skip on them.
    content.invoke(composer, 0)
}
