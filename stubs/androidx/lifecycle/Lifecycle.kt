// Stand-in for androidx.activity's ActivityResultContract as R8 renamed it (androidx.lifecycle.O_2).
package androidx.lifecycle

abstract class O_2
