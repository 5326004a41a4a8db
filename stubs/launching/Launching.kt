// Stand-in for the compiled app's launcher base class (package launching).
package launching

open class Launcher
