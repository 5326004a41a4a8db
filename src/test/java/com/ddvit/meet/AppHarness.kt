package com.ddvit.meet

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.session.ChatViewModel
import chatserver.ChatServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.robolectric.Shadows.shadowOf

/** The stand-in chat server for one test, and MainActivity launched against it as a user starts it. */
abstract class AppHarness {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Started at construction, so each test instance gets its own server, stopped after the test.
     */
    val server = ChatServer().start()
    private var scenario: ActivityScenario<MainActivity>? = null

    // What would crash the app on a phone: an exception that nothing on the main thread catches.
    private val crashes = mutableListOf<Throwable>()

    @Before
    fun pointAtServer() {
        // Set before any launch so the app's API calls reach this server.
        System.setProperty("chat.api.url", server.baseUrl)
        // Only the test thread's handler; crashes are rethrown after the test so it fails.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
    }

    @After
    fun stopServer() {
        scenario?.close()
        server.stop()
        Thread.currentThread().uncaughtExceptionHandler = null
        // Only the first crash is rethrown; later ones are dropped.
        crashes.firstOrNull()?.let { throw it }
    }

    fun prefs() = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("meet", Context.MODE_PRIVATE)

    fun launch(token: String? = null): ActivityScenario<MainActivity> {
        // commit, not apply: the token is written before the activity starts reading preferences.
        token?.let { prefs().edit().putString("token", it).commit() }
        return ActivityScenario.launch(MainActivity::class.java).also { scenario = it }
    }

    /** Logs the seeded account in from the launch on, as a stored session does, and waits for its contacts. */
    fun launchAs(name: String, contact: String): ActivityScenario<MainActivity> =
        launch(token(name)).also { waitForText(contact) }

    /** A request made to the server by another client, such as a second account's phone. */
    fun http(method: String, path: String, token: String? = null, body: JSONObject? = null): String {
        val c = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            c.doOutput = true
            c.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        // HttpURLConnection throws on reading inputStream for error codes, so 300 and above read
        // errorStream and return the body as text.
        return (if (c.responseCode < 300) c.inputStream else c.errorStream).bufferedReader().use { it.readText() }
    }

    /** Logs a seeded account in ("alice", "bruno", "chloe") and returns its token. */
    fun token(name: String): String =
        JSONObject(http("POST", "/login", body = JSONObject().put("email", "$name@meet.test").put("password", "$name-pass"))).getString("token")

    /**
     * Throws if nothing has been launched.
     */
    fun launchedScenario() = scenario!!

    fun viewModel(scenario: ActivityScenario<MainActivity>): ChatViewModel {
        var vm: ChatViewModel? = null
        // onActivity runs on the main thread; the provider returns the activity's own
        // ChatViewModel.
        scenario.onActivity { vm = ViewModelProvider(it)[ChatViewModel::class.java] }
        return vm!!
    }

    fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    fun waitForDescription(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Counted under the log's lock, as the server may append while the test reads.
     */
    fun requests(line: String) = synchronized(server.log) { server.log.count { it == line } }

    /** Lets the contacts poll's 3 s wait pass and waits for the pull that follows. */
    fun nextPull() {
        val looper = shadowOf(Looper.getMainLooper())
        val pulls = requests("GET /contacts")
        // The poll is in its wait once a task about 3 s ahead is queued on the main thread.
        compose.waitUntil(10_000) {
            looper.idle()
            // More than 2 s ahead tells the 3 s poll wait from shorter tasks such as frames.
            looper.lastScheduledTaskTime.toMillis() - SystemClock.uptimeMillis() > 2_000
        }
        // Moves the main looper 3 s forward, running the poll's delayed task.
        looper.idleFor(Duration.ofSeconds(3))
        compose.waitUntil(10_000) { requests("GET /contacts") > pulls }
    }
}
