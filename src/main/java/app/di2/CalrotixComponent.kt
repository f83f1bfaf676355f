/*
 * Singleton-scoped component that injects into the application class; its Builder receives an
 * Application before build.
 */
package app.di2

import android.app.Application

import com.calrotix.app.CalrotixApplication

import javax.inject.Singleton

@Singleton
interface CalrotixComponent {
    fun inject(application: CalrotixApplication)

    interface Builder {

        fun build():CalrotixComponent

        fun application(application: Application):Builder

    }
}
