// Stand-in for Kotlin's compiled suspend lambda as R8 renamed it (package t2), as a type.
package t2

interface i_2
