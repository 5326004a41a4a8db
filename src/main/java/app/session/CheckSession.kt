/*
 * Checks the stored session by fetching the current user, then ends the loading state and starts
 * user loading at most once.
 */
package app.session

import androidx.lifecycle.viewModelScope
import app.AppPrefs
import app.api.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun checkSession(vm: ChatViewModel) {
    try {
        val user = withContext(Dispatchers.IO) { fetchCurrentUser() }
        vm.me.value = user
    } catch (error: ApiException) {
        // The stored session is no longer accepted by the server.
        if (error.code == 401) {
            AppPrefs.prefs.edit().clear().apply()
        }
    } catch (_: Exception) {
    }
    // Loading ends whether the check succeeded, was rejected or failed.
    vm.loading.value = false
    // The started flag keeps loadUserJob from launching twice, whether it is reached from here or
    // from login.
    if (vm.me.value != null && !vm.started) {
        vm.started = true
        vm.viewModelScope.launch { vm.loadUserJob() }
    }
}
