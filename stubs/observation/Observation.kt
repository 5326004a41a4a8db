// Stand-in for the Compose runtime's snapshot state observer under the compiled app's name (package
// observation): it keeps its change callback and whether it was started.
package observation

import callbacks.IndexedCallback

class SnapshotWatcher(@JvmField val onChanged: IndexedCallback) {
    @JvmField var started = false

    /**
     * Only sets started; Compose's observer also registers for snapshot apply notifications when
     * started.
     */
    fun start() {
        started = true
    }
}
