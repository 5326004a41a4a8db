// Stand-in for Compose foundation's lazy list as R8 renamed it (package A): c_2 the item scope.
package A

interface c_2
