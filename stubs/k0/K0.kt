// Stand-in for Compose UI's modifiers as R8 renamed them (package k0), handing on to Compose: o_2 a
// modifier node, m_2 the empty Modifier, c_2 the top-start alignment, a_2 the composer's modifier
// materialisation.
package k0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

abstract class o_2 : Modifier.Node()

object m_2 {
    @JvmField val a: Modifier = Modifier
}

object c_2 {
    @JvmField val d: Alignment = Alignment.TopStart
}

object a_2 {
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
