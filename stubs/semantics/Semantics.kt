// Stand-in for Compose's semantics under the compiled app's names (package semantics), handing on to
// Compose: the property receiver, the content description key, and the role set by its number.
package semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties as ComposeProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

typealias PropertyReceiver = SemanticsPropertyReceiver

object SemanticKeys {
    @JvmField val description = ComposeProperties.ContentDescription
}

object SemanticProperties {
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)

    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = roles[role]
    }
}
