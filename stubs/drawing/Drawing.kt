// Stand-in for Compose's drawing types as the decompiled code names them (drawing): a draw style,
// a shader brush, a paint mode and a draw scope, as types.
package drawing

interface ShaderBrush

class PaintMode

interface DrawingScope
