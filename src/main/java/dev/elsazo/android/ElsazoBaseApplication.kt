/*
 * Base application that installs multidex while attaching its base context, when a subclass turns
 * needMultiDex on.
 */
package dev.elsazo.android

import android.app.Application
import android.content.Context

abstract class ElsazoBaseApplication : Application() {

    open val needMultiDex: Boolean = false

    open fun installMultiDex() {}

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super, once the base context is attached.
        if (needMultiDex) installMultiDex()
    }
}
