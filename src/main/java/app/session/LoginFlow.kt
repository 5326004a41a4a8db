/*
 * Runs a login: clears the old error, signs in off the main thread, stores the user and starts
 * user loading if it has not started.
 */
package app.session

import app.api.ApiException
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun loginFlow(vm: ChatViewModel, email: String, password: String) {
    vm.setLoading(true)
    vm.errorMessage.value = null
    try {
        val user = withContext(Dispatchers.IO) { loginRequest(email, password) }
        vm.me.value = user
        if (!vm.started) {
            vm.started = true
            vm.viewModelScope.launch { vm.loadUserJob() }
        }
    } catch (error: ApiException) {
        // Server rejections show the server's own message, and any other failure gets a fixed
        // network message.
        vm.errorMessage.value = error.message
    } catch (_: Exception) {
        vm.errorMessage.value = "Connexion impossible. Vérifiez votre réseau."
    } finally {
        // Loading ends on success and on failure.
        vm.setLoading(false)
    }
}
