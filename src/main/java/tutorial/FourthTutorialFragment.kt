/*
 * Shows the fourth tutorial screen from a data-bound layout, and its logic goes to the presenter
 * that createPresenter builds. The binding exists only between onCreateView and onDestroyView.
 */
package tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsFacade
import androidx.databinding.DataBindingUtil
import com.calrotix.app.R
import app.databinding.FourthTutorialBinding
import presenter.PresenterFragment
import javax.inject.Inject

class FourthTutorialFragment :
    PresenterFragment<FourthTutorialPresenter>(), FourthTutorialView {
    private var _binding: FourthTutorialBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    /**
     * Empty body, so this screen sends no screen-view event.
     */
    override fun sendViewScreen() {
    }

    @Inject
    lateinit var metricsManager: AnalyticsFacade

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, because the root returned here is attached
        // by the framework.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_fourth_tutorial,
            container, false, null
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so it holds no views after they are destroyed, even if the fragment
        // lives on.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun createPresenter(): FourthTutorialPresenter {
        // requireActivity throws if the fragment is not attached to an activity.
        return FourthTutorialPresenter(this, requireActivity())
    }

    companion object {
        private const val TAG = "FourthTutorialFragment"
        fun newInstance(): FourthTutorialFragment {
            return FourthTutorialFragment()
        }
    }
}
