// Stand-in for Compose's state types as the decompiled code names them (state): a value source
// and a value holder.
package state

interface ValueSource {
    val value: Any?
}

interface ValueHolder
