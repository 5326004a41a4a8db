// Stand-in for Compose's drawing types as the decompiled code names them (drawing): a draw style,
// a shader brush and a paint mode, as types.
package drawing

interface ShaderBrush

class PaintMode
