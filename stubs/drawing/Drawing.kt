// Stand-in for Compose's drawing types under the compiled app's names (package drawing): a shader
// brush and a paint mode, as types only.
package drawing

interface ShaderBrush

class PaintMode
