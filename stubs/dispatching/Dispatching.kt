// Stand-in for the coroutine dispatcher type of the decompiled code (dispatching).
package dispatching

open class Dispatcher
