package com.ddvit.meet

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import chatserver.ChatServer
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app (README): the stand-in chat server on 127.0.0.1 with its seeded accounts, and
 * MainActivity under Robolectric pointed at it. The screen it shows is written to target/screen.png.
 * Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    @Test
    fun start() {
        val server = ChatServer().start()
        // This is set before launch so the activity reaches this server and not a default address.
        System.setProperty("chat.api.url", server.baseUrl)
        // The seeded credentials are printed so a login can be typed by hand.
        println("Chat server at ${server.baseUrl}, accounts: " + server.accounts.joinToString { "${it.email} / ${it.password}" })
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                val png = File(System.getProperty("screen.png", "target/screen.png")).absoluteFile
                // PNG is lossless, so the quality value of 100 has no effect.
                png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screen written to $png")
            }
        }
        // The server is stopped only after the scenario has closed, so the activity never runs
        // without it.
        server.stop()
    }
}
