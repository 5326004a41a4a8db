// Stand-in for the compiled app's default dimensions (package metrics): the minimum interactive size,
// in dp.
package metrics

object Dimensions {
    @JvmField val DEFAULT_SIZE = 48f
}
