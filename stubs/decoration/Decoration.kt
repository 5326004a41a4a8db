// Stand-in for Compose's text decoration under the compiled app's name (package decoration), as a type.
package decoration

class Decoration
