/*
 * Shows the second tutorial screen by inflating its layout through data binding, and pairs it with
 * a presenter that has no work of its own. The binding is held only while the fragment's view
 * exists, and it is cleared when the view is destroyed.
 */
package tutorial2

import analytics.AnalyticsFacade
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calrotix.app.R
import app.databinding.FragmentSecondTutorialBinding
import javax.inject.Inject
import presenter.PresenterFragment

class SecondTutorialFragment : PresenterFragment<SecondTutorialPresenter>(), SecondTutorialView {
    
    private var _binding: FragmentSecondTutorialBinding? = null
    
    @Inject
    lateinit var metricsManager: AnalyticsFacade
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        
        // The final false leaves attaching the view to the fragment machinery; the null passes no
        // binding component.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_second_tutorial, container, false, null)
        
        val root: View = this.binding.root

        return root
    }
    
    /**
     * The view is gone at this point, so the binding is dropped to avoid holding on to it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
    
    override fun createPresenter(): SecondTutorialPresenter {
        return SecondTutorialPresenter(this, this.requireActivity())
    }
    
    override fun sendViewScreen() {

    }

    /**
     * Throws when read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    
    companion object {
        private const val TAG = "SecondTutorialFragment"
        
        /**
         * Builds the fragment with no arguments.
         */
        fun newInstance(): SecondTutorialFragment {
            return SecondTutorialFragment()
        }
    }
}
