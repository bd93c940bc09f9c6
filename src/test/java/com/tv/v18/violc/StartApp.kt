package com.tv.v18.violc

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command (README): runs the app from its manifest in Robolectric with the server stand-in on 127.0.0.1,
 * lets it reach the home screen, prints the texts it shows and saves a PNG of it as target/home.png.
 */
object StartApp {
    @JvmStatic fun main(args: Array<String>) {
        System.setProperty("java.vm.name", "Dalvik")
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val result = JUnitCore.runClasses(AppWindow::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppWindow {
    @Test fun run() {
        val server = AppRun.server()
        println("server stand-in: " + server.baseUrl())
        val home = AppRun.home().get()
        val screen = home.window.decorView
        println("home screen shows: " + AppRun.texts(screen).joinToString(" | "))
        val png = File("target/home.png")
        Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { screen.draw(Canvas(it)) }
            .compress(Bitmap.CompressFormat.PNG, 100, png.outputStream())
        println("saved " + png.absolutePath)
        server.stop()
    }
}
