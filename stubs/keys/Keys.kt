// Stand-in for the compiled item key lambdas of the app's lazy lists (package keys): the kind only.
package keys

class KeyFactory(@JvmField val kind: Int)
