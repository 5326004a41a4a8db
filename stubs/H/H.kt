// Stand-in for a handler and its event as R8 renamed them (package H): d_2 holds the callback (d).
package H

interface g_2

class d_2(@JvmField val d: (g_2) -> Unit)
