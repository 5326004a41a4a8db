// Stand-in for Compose's draw style as the decompiled code names it (drawing).
package drawing

class PaintMode
