// Stand-in for a handler-backed dispatcher under the compiled app's names (package handler).
package handler

import android.os.Handler

class HandlerDispatcher(@JvmField val handler: Handler)
