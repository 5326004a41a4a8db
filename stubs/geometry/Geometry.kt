// Stand-in for Compose's geometry under the compiled app's names (package geometry): a size packed
// as two floats in one long.
package geometry

class PackedSize(val packedValue: Long)
