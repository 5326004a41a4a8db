// Stand-in for Compose's font resolution under the compiled app's names (package fonts): a typeface
// request (family, weight, style, synthesis, resource loader's cache key) and the resolver. Plain.
package fonts

import androidx.compose.runtime.State

class FontRequest(@JvmField val family: Any?, @JvmField val weight: Any?, @JvmField val style: Int, @JvmField val synthesis: Int, @JvmField val cacheKey: Any?)

fun interface FontResolver {
    fun resolve(request: FontRequest): State<Any?>
}
