// Stand-in for Compose's node key-hash writer as R8 renamed it (package B). Plain.
package B

object u_2 {
    @JvmStatic
    fun r(hash: Int, composer: W.q_2, value: Int, setter: Any) {}
}
