/*
 * Draws the app's Compose screens (login card, contact list, chat and full-screen incoming call)
 * plus the small pieces they share. Every screen takes a shared ChatViewModel: it reads contacts,
 * messages and the selected contact from it, and forwards taps to its methods or to helpers built
 * from it. Sending a message goes from remembered text-field state through sendInput, which trims
 * the text, needs a selected contact and launches sendMessageFlow in the view model's scope. The
 * text fields' contents live in state remembered by the screen that draws them, not in the view
 * model. statusColor turns a contact's state string into the one colour used for both its dot and
 * its email line.
 */
package app.call.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.api.Contact
import app.api.Incoming
import app.api.Msg
import app.session.ChatViewModel
import app.session.sendMessageFlow
import app.ui.theme.Dark
import app.ui.theme.Primary
import app.ui.theme.Secondary
import kotlinx.coroutines.launch

/**
 * A round 72dp tappable button with a label under it. The clip comes before the background and the
 * click, so the fill is drawn as a circle. The label is also the icon's content description, so a
 * screen reader announces it.
 */
@Composable
@JvmName("ActionRow")
fun ActionRow(label: String, icon: ImageVector, color: Color, onClick: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.size(72.dp).clip(CircleShape).background(color).clickable { onClick() }, contentAlignment = Alignment.Center) {
            Icon(icon, contentDescription = label, modifier = Modifier.size(32.dp), tint = Color.White)
        }
        Spacer(Modifier.height(8.dp))
        Text(label, color = Color.White, fontSize = 13.sp)
    }
}
@Composable
fun TextBubble(msg: Msg) {
    // For a message with mine set, the column aligns the bubble to the end edge with a Primary
    // fill and white text. Any other message aligns to the start edge with a white fill and Dark
    // text.
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = if (msg.mine) Alignment.End else Alignment.Start) {
        // widthIn caps the bubble at 300dp, so long text wraps rather than spanning the row. Short
        // text gives a bubble that shrinks to fit.
        Box(Modifier.widthIn(max = 300.dp).clip(RoundedCornerShape(16.dp)).background(if (msg.mine) Primary else Color.White).padding(horizontal = 12.dp, vertical = 8.dp)) {
            Text(msg.body, color = if (msg.mine) Color.White else Dark, fontSize = 15.sp)
        }
        // The at value is shown as given, in a small grey line under the bubble, with no
        // formatting here.
        Text(msg.at, modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp), color = Color(0xFF94A3B8), fontSize = 10.sp)
    }
}
@Composable
fun ContactListScreen(vm: ChatViewModel, onContact: (Contact) -> Unit) {
    Scaffold(topBar = {
        Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Contacts", Modifier.weight(1f), fontSize = 15.sp)
            // On each click, the action built by ViewModelActions from vm and 3 is called at once.
            // The icon comes from logoutIconContent.
            IconButton(onClick = { ViewModelActions(vm, 3)() }, content = logoutIconContent)
        }
    }) { padding ->
        // Read here, so the list's items do not change under a layout pass when a pull sets them.
        val contacts = vm.contacts.value
        LazyColumn(Modifier.padding(padding)) { items(contacts) { contact -> ContactItem(contact) { onContact(contact) } } }
    }
}
@Composable
fun ContactItem(contact: Contact, onClick: () -> Unit) {
    // The clickable sits before the padding, so the whole row, padding included, responds to taps.
    Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Box {
            Box(Modifier.size(46.dp).clip(CircleShape).background(Brush.linearGradient(listOf(Secondary, Primary))), contentAlignment = Alignment.Center) {
                Text(contact.initials, color = Color.White, fontWeight = FontWeight.Bold)
            }
            // Status dot on a white ring
            Box(Modifier.align(Alignment.BottomEnd).size(13.dp).clip(CircleShape).background(Color.White), contentAlignment = Alignment.Center) {
                // A 9dp coloured dot centred in a 13dp white circle leaves a white ring 2dp wide,
                // since (13 − 9) / 2 = 2.
                Box(Modifier.size(9.dp).clip(CircleShape).background(statusColor(contact.state)))
            }
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(contact.name, color = Dark, fontWeight = FontWeight.SemiBold)
            // The email line uses the same state colour as the dot, so an unknown state greys out
            // both.
            Text(contact.email, color = statusColor(contact.state), fontSize = 13.sp)
        }
        // The badge appears only for counts above zero. A three-digit count such as 120 is still
        // drawn inside the same fixed 22dp circle.
        if (contact.unread > 0) {
            Box(Modifier.size(22.dp).clip(CircleShape).background(Color(0xFFEF4444)), contentAlignment = Alignment.Center) {
                Text(contact.unread.toString(), color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
@Composable
fun ChatScreen(vm: ChatViewModel, contact: Contact) {
    val listState = rememberLazyListState()
    // The draft is remembered here, so it survives recomposition. It is lost when ChatScreen
    // leaves composition.
    val draft = remember { mutableStateOf("") }
    // The system back gesture is intercepted and calls closeChat rather than the default back
    // handling.
    BackHandler { vm.closeChat() }
    val messageCount = vm.messages.size
    // Keep the newest message in view
    LaunchedEffect(messageCount) { if (vm.messages.isNotEmpty()) listState.animateScrollToItem(vm.messages.size - 1) }
    Scaffold(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(contact.name, modifier = Modifier.padding(16.dp).weight(1f), fontSize = 15.sp)
                // On each click, the result of CallStarter for this contact is invoked. The audio
                // button passes 0 and the video button passes 1.
                IconButton(onClick = { CallStarter(vm, contact, 0)() }) { Icon(Icons.Default.Call, contentDescription = "Appel audio") }
                IconButton(onClick = { CallStarter(vm, contact, 1)() }) { Icon(Icons.Default.Videocam, contentDescription = "Appel vidéo") }
            }
        },
        bottomBar = {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The keyboard's Send action and the send button both call sendInput, so both
                // follow the same blank-input and no-contact rules.
                OutlinedTextField(draft.value, { draft.value = it }, Modifier.weight(1f), keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send), keyboardActions = KeyboardActions(onSend = { sendInput(vm, draft) }))
                IconButton(onClick = { sendInput(vm, draft) }) { Icon(Icons.Default.Send, contentDescription = "Envoyer") }
            }
        },
    ) { padding ->
        MessageListContent(padding, listState, vm, contact)
    }
}
@Composable
fun LoginScreen(vm: ChatViewModel) {
    // Email and password are held here and handed to LoginCardContent, so their values outlive
    // recompositions of the card's contents.
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    // The full screen is filled with a gradient from a fixed dark colour to Primary, with the card
    // centred on it.
    Box(Modifier.fillMaxSize().background(Brush.linearGradient(listOf(Color(0xFF0F2140), Primary))), contentAlignment = Alignment.Center) {
        Card(Modifier.padding(24.dp).fillMaxWidth()) {
            LoginCardContent(vm, email, password)
        }
    }
}
/**
 * Sends the trimmed text of the input as a message to the selected contact, then clears the input.
 * With blank input nothing happens and the field keeps its content. With no selected contact the
 * text is dropped but the field is still cleared.
 */
fun sendInput(vm: ChatViewModel, input: MutableState<String>) {
    // Trimming first means input of only spaces counts as blank. For example, "  hi  " is sent as
    // "hi".
    val text = input.value.trim()
    if (text.isNotEmpty()) {
        val contact = vm.selectedContact.value
        if (contact != null) {
            // The send runs in the view model's scope, so it keeps going after this composable
            // leaves composition; the field is cleared at once, before the send has finished.
            vm.viewModelScope.launch { sendMessageFlow(vm, contact, text) }
        }
        input.value = ""
    }
}
@Composable
fun IncomingCallPanel(vm: ChatViewModel, incoming: Incoming) {
    Box(Modifier.fillMaxSize().background(Dark)) {
        Column(Modifier.align(Alignment.Center).padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(Modifier.size(104.dp).clip(CircleShape).background(Brush.linearGradient(listOf(Secondary, Primary))), contentAlignment = Alignment.Center) {
                // Up to two initials from the caller's name
                val initials = incoming.from.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1).uppercase() }
                // A blank caller name yields no initials, so "?" is shown instead.
                Text(if (initials.isEmpty()) "?" else initials, color = Color.White, fontSize = 38.sp, fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.height(18.dp))
            Text(incoming.from, color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(6.dp))
            // Only the exact mode "video" is labelled vidéo. Any other mode value, unknown ones
            // included, is labelled audio.
            Text("Appel entrant \u00b7 ${if (incoming.mode == "video") "vidéo" else "audio"}", color = Color(0xCCFFFFFF), fontSize = 15.sp)
        }
        Row(Modifier.align(Alignment.BottomCenter).fillMaxWidth().navigationBarsPadding().padding(bottom = 44.dp), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            // Refuse sits on the left and accept on the right. Each button forwards straight to
            // the view model with no confirmation.
            ActionRow("Refuser", Icons.Default.CallEnd, Color(0xFFEF4444)) { vm.decline() }
            ActionRow("Accepter", Icons.Default.Call, Color(0xFF22C55E)) { vm.accept() }
        }
    }
}
/** A text message is a bubble; any other type (a call, say) is a centred pill. */
@Composable
internal fun MessageBubble(message: Msg, contact: Contact) {
    // The type must equal "text" exactly. A pill shows only the body, with no timestamp and no
    // left or right side.
    if (message.type == "text") TextBubble(message) else MessagePill(message.body)
}
@Composable
fun MessagePill(text: String) {
    Box(Modifier.fillMaxWidth().padding(vertical = 2.dp), contentAlignment = Alignment.Center) {
        // The padding comes after the clip and background, so the grey pill colour extends 10dp
        // horizontally and 4dp vertically around the text.
        Text(text, modifier = Modifier.clip(RoundedCornerShape(12.dp)).background(Color(0xFFE2E8F0)).padding(10.dp, 4.dp), color = Color(0xFF64748B), fontSize = 12.sp)
    }
}
/**
 * Both busy and in_meeting map to the same red. Any other string, including an empty one, falls to
 * light grey. For example, "away" gives amber and "offline" gives grey.
 */
fun statusColor(state: String) = when (state) { "available" -> Color(0xFF22C55E); "away" -> Color(0xFFF59E0B); "busy" -> Color(0xFFEF4444); "in_meeting" -> Color(0xFFEF4444); "dnd" -> Color(0xFFB91C1C); else -> Color(0xFFCBD5E1) }
/** The contact list's top bar: its title and its log-out icon; the chat's bar: its back arrow. */
@JvmField
val titleContent: @Composable () -> Unit = { Text("Contacts", fontSize = 15.sp) }
/**
 * Passed as the IconButton content in ContactListScreen's top bar. The click behaviour is set
 * there, not here.
 */
@JvmField
val logoutIconContent: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ExitToApp, contentDescription = "Déconnexion") }
@JvmField
val navigationIconContent: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") }
