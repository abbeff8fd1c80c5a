/*
 * Draws the login screen as a column: a row with back and close buttons, then a title, then
 * full-width Google and email buttons. Each button calls the model's matching callback. A dialog
 * appears over the column whenever the state carries a popup message, and it closes through
 * onDismissPopup.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import genesis.nebula.R

/**
 * The login screen (see LoginScreenFragment): back and close on top, the title, a Google and an
 * email button, and the popup of the state.
 */
@Composable
fun LoginScreen(model: LoginScreenModel) {
    // Uses 24 dp of padding on every side and 16 dp between the column's children.
    Column(
        modifier = Modifier.fillMaxSize().background(Color(0xFF0B1033)).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // SpaceBetween pushes back to the left edge and close to the right.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = model.onBackClick) { Text("‹", color = Color.White, fontSize = 24.sp) }
            TextButton(onClick = model.onCloseClick) { Text("×", color = Color.White, fontSize = 24.sp) }
        }
        Text(stringResource(R.string.auth_with_email), color = Color.White, fontSize = 22.sp)
        Button(onClick = model.onGoogleClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.auth_google)) }
        Button(onClick = model.onEmailClick, modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally)) {
            Text(stringResource(R.string.auth_email))
        }
    }
    // The message is a string resource id. Tapping outside and tapping OK both call
    // onDismissPopup, which the model also calls first on system back.
    model.state.popupMessage?.let { message ->
        AlertDialog(
            onDismissRequest = model.onDismissPopup,
            confirmButton = { TextButton(onClick = model.onDismissPopup) { Text(stringResource(R.string.auth_ok)) } },
            text = { Text(stringResource(message)) },
        )
    }
}
