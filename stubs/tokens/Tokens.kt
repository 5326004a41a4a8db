// Stand-in for Material 3's shape key tokens under the compiled app's names (package tokens): the key of
// the indicator's default shape. Plain.
package tokens

object ShapeKeys {
    @JvmField val defaultKey = Any()
}
