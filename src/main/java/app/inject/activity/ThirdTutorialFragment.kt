/*
 * A tutorial page that inflates its layout through data binding in onCreateView and keeps the
 * binding only while its view exists. The presenter is built with the hosting activity as its
 * context.
 */
package app.inject.activity

import analytics.AnalyticsFacade
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TutorialThirdBinding
import com.calrotix.app.R
import presenter.PresenterFragment
import javax.inject.Inject

/** Tutorial page: a picture and its text, nothing to act on. */
class ThirdTutorialFragment : PresenterFragment<ThirdTutorialPresenter>(), ThirdTutorialView {

    private var _binding: TutorialThirdBinding? = null

    @Inject
    lateinit var metricsManager: AnalyticsFacade

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_third_tutorial, container, false, null)
        // The !! cannot fail because the binding was assigned on the line before.
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the
        // destroyed view tree.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun createPresenter(): ThirdTutorialPresenter {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        return ThirdTutorialPresenter(this, requireActivity())
    }

    /**
     * No screen view is sent for this screen.
     */
    override fun sendViewScreen() {
    }
}
