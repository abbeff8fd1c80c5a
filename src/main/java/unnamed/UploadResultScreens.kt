package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import genesis.nebula.R

/** The upload's texts, one under another, with Continue. */
object ResultTextScreen {
    @Composable
    fun Content(texts: List<String>, onContinue: () -> Unit) = ResultColumn(texts, onContinue)
}

/** The stored user's data, a line each, with Continue. */
object ResultDataScreen {
    @Composable
    fun Content(body: ResultDataBody, onContinue: () -> Unit) = ResultColumn(body.items, onContinue)
}

@Composable
private fun ResultColumn(lines: List<String>, onContinue: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        lines.forEach { Text(it) }
        Button(onClick = onContinue) { Text(stringResource(R.string.button_next)) }
    }
}

/** Collects a flow of one-time effects while the composable stays. */
object FlowEffects {
    @Composable
    fun <T> Collect(flow: kotlinx.coroutines.flow.Flow<T>, onEach: suspend (T) -> Unit) {
        androidx.compose.runtime.LaunchedEffect(flow) { flow.collect { onEach(it) } }
    }
}
