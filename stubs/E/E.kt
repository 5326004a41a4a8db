// Stand-in for compiled composable lambdas R8 moved into package E: t_2 and w0_2 bars' slot contents,
// built and handed to the composer only; P_2 the text selection's handle.
package E

class t_2(kind: Int, value: Any?)

class w0_2(kind: Int, first: Any?, second: Any?)

enum class P_2 { Cursor, SelectionStart, SelectionEnd }
