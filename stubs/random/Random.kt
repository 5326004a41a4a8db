// Stand-in for kotlin.random's default generator under the compiled app's names (package random): its
// platform generator is the JVM's ThreadLocalRandom, as Kotlin's is.
package random

import java.util.concurrent.ThreadLocalRandom

object RandomSource {
    @JvmField val DEFAULT = DefaultRandom()
}

class DefaultRandom {
    fun impl(): java.util.Random = ThreadLocalRandom.current()
}
