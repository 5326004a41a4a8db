// Stand-in for Compose UI's input and display composition locals under the compiled app's names
// (package uilocals); both default to null.
package uilocals

import runtime.StaticLocal

object InputLocals {
    @JvmField val LOCAL = StaticLocal { null }
}

object DisplayLocals {
    @JvmField val LOCAL = StaticLocal { null }
}
