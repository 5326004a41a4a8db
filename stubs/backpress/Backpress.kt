// Stand-in for androidx.activity's back dispatching under the compiled app's names (package backpress):
// a dispatcher's registry, a back callback with its cancellables, and the wrappers that let the
// callback be removed again. Plain.
package backpress

interface BackDispatcher {
    val registry: Any
}

interface BackCallback {
    val cancellables: Any
}

class CallbackRemover(callback: BackCallback)

class CallbackCancellable(callback: BackCallback, remover: CallbackRemover)
