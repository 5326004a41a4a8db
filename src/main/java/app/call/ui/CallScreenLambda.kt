/*
 * Builds two pieces of the messaging screen: a scrolling list that draws each entry of
 * viewModel.messages as a MessageBubble for the given contact, and a login card. The email and
 * password text lives in MutableState objects owned by the caller. The fields write to that state,
 * and the button reads it both to decide whether it is enabled and to pass the values to
 * viewModel.login. While viewModel.loading is true the button is disabled and shows a spinner, and
 * a non-null viewModel.errorMessage adds a red line under the fields.
 */
package app.call.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.sp
import app.api.Contact
import app.session.ChatViewModel
import app.ui.theme.BrandColor

@Composable
internal fun MessageListContent(
    pad: PaddingValues,
    listState: LazyListState,
    viewModel: ChatViewModel,
    contact: Contact,
) {
    // Modifier order matters here: the first padding keeps the list clear of the caller's insets,
    // so the grey background starts inside them. The 12dp horizontal padding comes after the
    // background, so the grey still fills the full width behind the bubbles.
    LazyColumn(
        modifier = Modifier
            .padding(pad)
            .fillMaxSize()
            .background(Color(0xFFF1F5F9))
            .padding(horizontal = 12.dp),
        state = listState,
        contentPadding = PaddingValues(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Items carry no key, so each bubble is tied to its position in viewModel.messages rather
        // than to a message identity.
        items(viewModel.messages) { message -> MessageBubble(message, contact) }
    }
}

@Composable
internal fun ColumnScope.LoginCardContent(
    viewModel: ChatViewModel,
    emailState: MutableState<String>,
    passwordState: MutableState<String>,
) {
    Column(
        modifier = Modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Meet", color = BrandColor, fontSize = 34.sp, fontWeight = FontWeight.Bold)
        Text("Visioconf\u00e9rence s\u00e9curis\u00e9e", color = Color(0xFF6B7280))
        Spacer(Modifier.height(20.dp))
        // Each keystroke replaces the caller's state value, and the button's enabled check below
        // reads that same value.
        OutlinedTextField(
            value = emailState.value,
            onValueChange = { emailState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = EmailLabel,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            singleLine = true,
        )
        Spacer(Modifier.height(12.dp))
        OutlinedTextField(
            value = passwordState.value,
            onValueChange = { passwordState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = PasswordLabel,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            singleLine = true,
        )
        // When the error is null, neither the spacer nor the text is drawn, so no gap is left
        // under the password field.
        val error = viewModel.errorMessage.value
        if (error != null) {
            Spacer(Modifier.height(8.dp))
            Text(error, color = Color(0xFFDC2626))
        }
        Spacer(Modifier.height(20.dp))
        // Enabled only when no request is running and both fields hold something other than
        // whitespace; for example, a password of three spaces keeps it disabled. The values are
        // passed to login untrimmed.
        Button(
            onClick = { viewModel.login(emailState.value, passwordState.value) },
            modifier = Modifier.fillMaxWidth().height(50.dp),
            enabled = !viewModel.loading.value && emailState.value.isNotBlank() && passwordState.value.isNotBlank(),
        ) {
            LoginButtonLabel(viewModel)
        }
    }
}

/**
 * Kept as top-level values so each field receives the same label lambda on every composition.
 */
internal val EmailLabel: @Composable () -> Unit = { Text("Adresse e-mail") }

internal val PasswordLabel: @Composable () -> Unit = { Text("Mot de passe") }

/** A spinner while a login or the session check runs, else the button's text. */
@Composable
internal fun LoginButtonLabel(viewModel: ChatViewModel) {
    if (viewModel.loading.value) {
        CircularProgressIndicator(Modifier.size(22.dp), color = Color.White, strokeWidth = 2.dp)
    } else {
        Text("Se connecter")
    }
}
