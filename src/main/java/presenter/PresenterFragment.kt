/*
 * Base fragment that injects itself through the nearest Android injector, creates its presenter in
 * onCreate and reports the screen each time its view is built. It clears the presenter's view
 * reference when destroyed. Subclasses supply createPresenter and sendViewScreen.
 */
package presenter

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.utils.InternetDialogController
import dagger.android.HasAndroidInjector
import workflow.Preconditions2

abstract class PresenterFragment<Presenter : BasePresenter<out BaseView>> : Fragment() {

    var presenter: Presenter? = null
    private var dialogUtils: InternetDialogController? = null

    override fun onAttach(context: Context) {
        var hasAndroidInjector: HasAndroidInjector? = null
        var parentFragment: Fragment? = this
        // Walks up the parent fragments, assigning each parent before testing it, until one is an
        // injector or the top is reached; this fragment itself is not checked.
        while (hasAndroidInjector == null && parentFragment?.parentFragment
                .also { parentFragment = it } != null
        ) {
            if (parentFragment is HasAndroidInjector) {
                hasAndroidInjector = parentFragment as HasAndroidInjector
            }
        }
        // Falls back to the activity, then its application; a missing activity throws
        // NullPointerException, and finding no injector at all throws IllegalArgumentException.
        if (hasAndroidInjector == null) {
            val activity = activity
            if (activity is HasAndroidInjector) {
                hasAndroidInjector = activity
            } else if (activity!!.application is HasAndroidInjector) {
                hasAndroidInjector = activity.application as HasAndroidInjector
            } else {
                throw IllegalArgumentException(
                        java.lang.String.format(
                                "No injector was found for %s",
                                javaClass.canonicalName
                        )
                )
            }
        }
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for that
        // tag.
        if (Log.isLoggable("dagger.android.support", 3)) {
            Log.d(
                    "dagger.android.support",
                    java.lang.String.format(
                            "An injector for %s was found in %s",
                            javaClass.canonicalName,
                            hasAndroidInjector.javaClass.canonicalName
                    )
            )
        }
        val injector = hasAndroidInjector.androidInjector()
        Preconditions2.checkNotNull(
                injector,
                "%s.androidInjector() returned null",
                hasAndroidInjector.javaClass
        )
        // Injection happens before super.onAttach, so injected fields are set before the base
        // Fragment attach logic runs.
        injector.inject(this)
        super.onAttach(context)
    }

    abstract fun createPresenter(): Presenter

    abstract fun sendViewScreen()

    override fun onCreate(savedInstanceState: Bundle?) {
        // A null saved state is replaced by an empty Bundle.
        super.onCreate(savedInstanceState ?: Bundle())
        presenter = createPresenter()
        // Throws NullPointerException if the fragment has no activity.
        dialogUtils = InternetDialogController(activity!!)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        sendViewScreen()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both destroy callbacks clear the view; clearing it twice only sets null again.
        presenter?.destroyView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.destroyView()
    }
}
