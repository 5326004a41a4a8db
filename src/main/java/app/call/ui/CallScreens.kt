/*
 * Builds the Compose screens for a LiveKit voice or video call. showCallScreen asks for microphone
 * permission (and camera permission for video), ends the call if the user refuses, and shows a
 * spinner until permission is granted. It then initializes LiveKit once per process, builds room
 * options with optional shared-key end-to-end encryption, and connects through RoomScope. Inside
 * the room, showCallContent turns the view model's status flow and the remote participant count
 * into a status label. It draws remote video or an avatar, and a control bar whose buttons toggle
 * the mic and camera or call vm.endCall. The init flag below is shared by every call screen in the
 * process.
 */
package app.call.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material.icons.filled.VideocamOff
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import app.api.CallJoin
import app.call.theme.AvatarGradientEnd
import app.call.theme.AvatarGradientStart
import app.call.theme.CallBackground
import app.session.ChatViewModel
import io.livekit.android.LiveKit
import io.livekit.android.RoomOptions
import io.livekit.android.compose.local.RoomScope
import io.livekit.android.compose.state.rememberParticipants
import io.livekit.android.compose.state.rememberTracks
import io.livekit.android.compose.ui.VideoTrackView
import io.livekit.android.e2ee.E2EEOptions
import io.livekit.android.room.Room
import io.livekit.android.room.track.Track
import kotlinx.coroutines.launch

/**
 * Écrans d'appel.
 */
object CallScreens {

    /**
     * Volatile because the first check in showCallScreen reads it outside the lock, so a write
     * made under the lock by one thread must be visible to that check in another thread.
     */
    @Volatile
    private var liveKitInitialized = false
    /**
     * Used only to serialize the one-time LiveKit.init call.
     */
    private val liveKitInitLock = Any()

    @Composable
    fun showLoadingIndicator() {
        // Full-screen spinner on the call background, shown while the permission request is still
        // pending.
        Box(
            Modifier.fillMaxSize().background(CallBackground),
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator(color = Color.White)
            }
        }
    }

    /**
     * Must be composed inside RoomScope with its connected room; all the toggle and status state
     * lives in this composition.
     */
    @Composable
    fun showCallContent(
        vm: ChatViewModel,
        call: CallJoin,
        room: Room,
        isVideo: Boolean,
    ) {
        val scope = rememberCoroutineScope()
        // micOn starts true to match RoomScope's audio = true, and vidOn mirrors isVideo to match
        // video = isVideo.
        var micOn by remember { mutableStateOf(true) }
        var vidOn by remember { mutableStateOf(isVideo) }
        // Participants distants (hors local).
        val participants by rememberParticipants(room)
        // Compares against the local participant by equality, so with the local user plus one
        // remote participant the count is 1.
        val remoteCount = participants.count { it != room.localParticipant }
        var joinedOnce by remember { mutableStateOf(false) }
        // Latches on the first remote arrival and is never reset here, so after the remote leaves
        // the label stays "En communication" rather than going back to "Connexion…".
        LaunchedEffect(remoteCount) { if (remoteCount > 0) joinedOnce = true }

        // Status before the flow first emits: the caller starts at "ringing", the callee at
        // "accepted". The collector restarts if callId changes, and each emission replaces status.
        var status by remember { mutableStateOf(if (call.isCaller) "ringing" else "accepted") }
        LaunchedEffect(call.callId) {
            vm.callStatusFlow(call).collect { status = it }
        }

        // Appel sortant qui sonne encore chez le correspondant.
        val ringing = call.isCaller && !joinedOnce && status == "ringing"

        // Order matters: declined, missed and cancelled win over everything else. A caller still
        // at "ringing" with no remote participant gets "Appel en cours…". A callee at "accepted"
        // with no remote participant yet gets "Connexion…". Once joinedOnce is true, the label
        // depends only on isVideo.
        val statusText = when {
            status == "declined" -> "Refusé"
            status == "missed" || status == "cancelled" -> "Sans réponse"
            ringing -> "Appel en cours…"
            !joinedOnce -> "Connexion…"
            isVideo -> "En communication"
            else -> "Communication audio"
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(CallBackground),
        ) {
            if (isVideo) {
                // Tuile vidéo distante / avatar.
                val cameraTracks by rememberTracks(listOf(Track.Source.CAMERA), passedRoom = room)
                // Picks the first camera track not owned by the local participant, and below it
                // the local camera track, from the room's camera tracks.
                val remoteTrack = cameraTracks.firstOrNull { it.participant != room.localParticipant }
                val localTrack = cameraTracks.firstOrNull { it.participant == room.localParticipant }

                // Until a remote camera track exists, the avatar and status text fill the screen
                // instead.
                if (remoteTrack != null) {
                    VideoTrackView(trackReference = remoteTrack, modifier = Modifier.fillMaxSize())
                } else {
                    AvatarBlock(call, statusText)
                }

                // PiP locale (coin) si vidéo locale disponible.
                if (localTrack != null && vidOn) {
                    // Drawn after the full-screen view, so the Box layers this 110×160 dp mirrored
                    // preview on top of it in the top-right corner. It is shown only while the
                    // camera toggle is on.
                    VideoTrackView(
                        trackReference = localTrack,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(16.dp)
                            .size(width = 110.dp, height = 160.dp)
                            .clip(RoundedCornerShape(12.dp)),
                        mirror = true,
                    )
                }
            } else {
                AvatarBlock(call, statusText)
            }

            // Barre de contrôles.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(bottom = 28.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Micro
                CircleButton(
                    icon = if (micOn) Icons.Filled.Mic else Icons.Filled.MicOff,
                    bg = if (micOn) Color(0x33FFFFFF) else Color.White,
                    contentColor = if (micOn) Color.White else CallBackground,
                    onClick = {
                        micOn = !micOn
                        scope.launch { room.localParticipant.setMicrophoneEnabled(micOn) }
                    },
                )
                // The camera toggle exists only in video calls, with a 20 dp gap on each side like
                // the other buttons.
                if (isVideo) {
                    Spacer(Modifier.width(20.dp))
                    // Vidéo
                    CircleButton(
                        icon = if (vidOn) Icons.Filled.Videocam else Icons.Filled.VideocamOff,
                        bg = if (vidOn) Color(0x33FFFFFF) else Color.White,
                        contentColor = if (vidOn) Color.White else CallBackground,
                        onClick = {
                            vidOn = !vidOn
                            scope.launch { room.localParticipant.setCameraEnabled(vidOn) }
                        },
                    )
                }
                // The hang-up button passes the current ringing flag to vm.endCall, so the view
                // model can tell that an outgoing call was stopped while still ringing; every
                // other exit in this file passes false.
                Spacer(Modifier.width(20.dp))
                // Raccrocher
                CircleButton(
                    icon = Icons.Filled.CallEnd,
                    bg = Color(0xFFEF4444),
                    contentColor = Color.White,
                    onClick = { vm.endCall(ringing) },
                )
            }
        }
    }

    /**
     * Entry point for a call: it handles permissions, back navigation and the room connection,
     * then hands off to showCallContent.
     */
    @Composable
    fun showCallScreen(vm: ChatViewModel, call: CallJoin) {
        val context = LocalContext.current
        // Only the exact mode "video" turns on camera use; any other value is treated as
        // audio-only.
        val isVideo = call.mode == "video"
        val permissions = remember(isVideo) {
            if (isVideo) {
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            } else {
                arrayOf(Manifest.permission.RECORD_AUDIO)
            }
        }
        // Checked synchronously on first composition, so if the permissions are already held, the
        // launcher below is never used.
        var granted by remember {
            mutableStateOf(
                permissions.all {
                    ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
                }
            )
        }
        // Every requested permission must map to true; a missing entry yields null and counts as
        // refused. A refusal ends the call.
        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            granted = permissions.all { result[it] == true }
            if (!granted) vm.endCall(false)
        }
        // Keyed on Unit, so the request is made once per entry into this screen, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            if (!granted) launcher.launch(permissions)
        }
        // Back ends the call instead of just leaving the screen.
        BackHandler { vm.endCall(false) }

        // Returning here means RoomScope, and therefore the room connection, is never composed
        // without the permissions.
        if (!granted) {
            showLoadingIndicator()
            return
        }

        // Keyed on callId, so the options and the encryption key are rebuilt only for a new call.
        // LiveKit.init gets the application context rather than the activity.
        val roomOptions = remember(call.callId) {
            // Initialisation unique de LiveKit (verrouillage à double vérification).
            if (!liveKitInitialized) {
                synchronized(liveKitInitLock) {
                    // Second check under the lock, because another thread may have finished
                    // initialization between the first check and taking the lock.
                    if (!liveKitInitialized) {
                        LiveKit.init(context.applicationContext)
                        liveKitInitialized = true
                    }
                }
            }
            // Chiffrement de bout en bout seulement si une clé partagée est fournie.
            val e2eeKey = call.e2eeKey?.takeIf { it.isNotBlank() }
            // A null or blank key disables encryption; a non-blank key is set as the shared key on
            // the key provider.
            val e2eeOptions = if (e2eeKey != null) {
                E2EEOptions().also { it.keyProvider.setSharedKey(e2eeKey) }
            } else {
                null
            }
            // Adaptive streaming and dynacast are both enabled.
            RoomOptions(adaptiveStream = true, dynacast = true, e2eeOptions = e2eeOptions)
        }

        // Connects with the server URL and token from the call. Any disconnect ends the call
        // through the view model.
        RoomScope(
            url = call.url,
            token = call.token,
            audio = true,
            video = isVideo,
            connect = true,
            roomOptions = roomOptions,
            onDisconnected = { vm.endCall(false) },
        ) { room ->
            showCallContent(vm, call, room, isVideo)
        }
    }

    // Avatar + texte centré (mode audio ou en attendant la vidéo).
    @Composable
    fun BoxScope.AvatarBlock(call: CallJoin, statusText: String) {
        // As a BoxScope extension, it centers itself in the caller's full-screen Box.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .size(96.dp)
                    .clip(CircleShape)
                    .background(Brush.linearGradient(listOf(AvatarGradientStart, AvatarGradientEnd))),
                contentAlignment = Alignment.Center,
            ) {
                // The other party's initials sit in a 96 dp circle filled with the theme's linear
                // gradient.
                Text(call.otherInitials, color = Color.White, fontSize = 34.sp, fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.height(16.dp))
            Text(call.otherName, color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(6.dp))
            // The status line uses white at alpha 0xCC, slightly dimmer than the name.
            Text(statusText, color = Color(0xCCFFFFFF), fontSize = 14.sp)
        }
    }

    @Composable
    @JvmName("CircleButton")
    fun CircleButton(
        icon: ImageVector,
        bg: Color,
        contentColor: Color,
        onClick: () -> Unit,
    ) {
        // A 64 dp circular button; the clip comes before clickable, so both the background and the
        // touch ripple follow the circle.
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .background(bg)
                .clickable { onClick() },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = contentColor,
            )
        }
    }
}
