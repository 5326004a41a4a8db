// Stand-in for Compose's text field value as R8 renamed it (package a1): w_2 its text (b) and packed
// selection (c).
package a1

class w_2(@JvmField val b: CharSequence, @JvmField val c: Long)
