// Stand-in for a layout position source as R8 renamed it (package L): f_2 gives a packed position for
// layout coordinates. Plain.
package L

interface f_2 {
    fun k0(coordinates: I0.u_2): Long
}
