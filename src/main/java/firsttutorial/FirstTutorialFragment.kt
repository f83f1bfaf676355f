package firsttutorial

import analytics.AnalyticsFacade
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FirstTutorialFragmentBinding
import com.calrotix.app.R
import presenter.PresenterFragment
import javax.inject.Inject

/** Tutorial page: a picture and its text, nothing to act on. */
class FirstTutorialFragment : PresenterFragment<FirstTutorialPresenter>(), FirstTutorialView {

    private var _binding: FirstTutorialFragmentBinding? = null

    @Inject
    lateinit var metricsManager: AnalyticsFacade

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_first_tutorial, container, false, null)
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun createPresenter(): FirstTutorialPresenter {
        return FirstTutorialPresenter(this, requireActivity())
    }

    /**
     * No screen view is sent for this screen.
     */
    override fun sendViewScreen() {
    }
}
