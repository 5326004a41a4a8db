// Stand-in for OkHttp's HTTP/2 connection and frame reader as R8 renamed them (package j3).
package j3

import java.io.Closeable
import java.io.IOException

abstract class o_2 {
    /** Closes the connection with the connection's and the streams' error codes. */
    abstract fun a(connectionCode: Int, streamCode: Int, cause: IOException?)
}

abstract class s_2 : Closeable {
    /** Reads the next frame for the handler; false at the end of the stream. */
    abstract fun a(requireSettings: Boolean, handler: Any): Boolean
}
