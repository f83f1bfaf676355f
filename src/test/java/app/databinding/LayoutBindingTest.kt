package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.calrotix.app.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

// The Application class named in the manifest joins the build with the screens; until then the platform's.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingTest {

    // The app declares no binding adapters, so any component serves.
    private val component = object : DataBindingComponent {}

    /**
     * Each layout whose binding is in the build, with the binding the app's mapper
     * (com.calrotix.app.DataBinderMapperImpl) makes for it. The mapper comes into the build with the
     * screens; until then the binding is made as the mapper makes it, from the inflated root.
     */
    private val layouts: List<Pair<Int, (View) -> ViewDataBinding>> = listOf(
        R.layout.activity_splash to { v -> LogoProgressBinding(component, v) },
        R.layout.fragment_first_tutorial to { v -> FourthTutorialBindingImpl(component, v) },
        R.layout.fragment_second_tutorial to { v -> FragmentSecondTutorialBindingImpl(component, v) },
        R.layout.fragment_third_tutorial to { v -> TutorialItemBindingImpl(component, v) },
        R.layout.fragment_fourth_tutorial to { v -> TutorialBindingImpl(component, v) },
        R.layout.nav_header_main to { v -> KeeperProfileBindingImpl(component, v) },
        R.layout.row_autocomplete to { v -> RowAutocompleteBindingImpl(component, v) },
        R.layout.row_cities to { v -> CityItemBindingImpl(component, v) },
        R.layout.row_feedback to { v -> RatingBinding(component, v) },
        R.layout.row_month to { v -> ViewMonthBindingImpl(component, v) },
        R.layout.row_pickup_time to { v -> SlotRowBinding(component, v) },
        R.layout.row_terminal to { v -> TerminalNameBinding(component, v) },
        R.layout.view_calendar to { v -> CalendarViewBindingImpl(component, v) },
        R.layout.view_dialog_base_loading to { v -> AnimationBindingImpl(component, v) },
        R.layout.view_expand_resume to { v -> LocationEditBindingImpl(component, v) },
        R.layout.view_expand_resume_luggage to { v -> LuggageResumeBindingImpl(component, v) },
    )

    @Test
    fun eachLayoutHoldsEveryViewItsBindingReads() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppThemeNoBar)
        for ((layout, bind) in layouts) {
            val name = context.resources.getResourceEntryName(layout)
            val root = LayoutInflater.from(context).inflate(layout, null, false)
            // A view of another class than the binding's field type fails the binding's cast here.
            val binding = bind(root)
            assertSame(name, binding, DataBindingUtil.getBinding<ViewDataBinding>(root))
            binding.executePendingBindings()
            val views = binding.javaClass.superclass.declaredFields
                .filter { Modifier.isPublic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
            for (field in views) {
                assertNotNull("$name has no view for ${field.name}", field.get(binding))
            }
        }
    }
}
