// Stand-in for kotlinx.coroutines' Mutex under the compiled app's name (package locking).
package locking

typealias SuspendLock = kotlinx.coroutines.sync.Mutex
