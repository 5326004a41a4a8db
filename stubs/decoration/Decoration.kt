// Stand-in for Compose's text decoration as the decompiled code names it (decoration).
package decoration

class Decoration
