/*
 * Runs a paged tutorial. init attaches a TutorialPagerAdapter to the ViewPager, links the circle
 * indicator to it and registers this activity as the page listener. onNext moves forward one page,
 * or leaves when on the last page. onClose leaves from any page. Leaving starts MainActivity if
 * the tutorial preference is not yet set, and otherwise only finishes. onDestroy sets that
 * preference unless the activity is being recreated. onPageSelected changes the next button's text
 * depending on whether the last page is showing.
 */
package com.calrotix.app.tutorial

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import analytics.AnalyticsFacade
import com.calrotix.app.R
import com.calrotix.app.core.base.BaseActivity
import app.databinding.ActivityTutorialBinding
import com.calrotix.app.main.MainActivity
import preferences.PreferencesManager
import auth2.AuthManager
import app.utils.ActivityNavigator
import javax.inject.Inject

class TutorialActivity : BaseActivity<TutorialPresenter>(), TutorialView, ViewPager.OnPageChangeListener {

    private lateinit var binding: ActivityTutorialBinding

    @Inject
    lateinit var metricsManager: AnalyticsFacade

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var authManager: AuthManager

    /**
     * Created in init. onNext and onPageSelected read its count, so both depend on init having run
     * first.
     */
    private lateinit var pagerAdapter: TutorialPagerAdapter

    override fun init() {
        pagerAdapter = TutorialPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        binding.circleIndicator.setViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(this)
    }

    /**
     * The skip event is logged whichever page is showing, even the last one, before the same exit
     * choice that onNext makes.
     */
    fun onClose() {
        metricsManager.onRegisterEvent("AppTutorialSkip", null)

        if (!preferencesManager.alreadySeeTutorial) {
            val intent = Intent(this, MainActivity::class.java)
            ActivityNavigator.startActivity(this, intent, true)
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial)
        binding.function = this

        metricsManager.onRegisterEvent("AppTutorial", null)

        presenter?.onStart()
    }

    override fun onDestroy() {
        // Destruction other than recreation marks the tutorial seen, so a later instance
        // takes the finish branch in onClose and onNext.
        if (!isChangingConfigurations) {
            preferencesManager.alreadySeeTutorial = true
        }
        super.onDestroy()
    }

    /**
     * Example: with 3 pages, lastPos is 2. On item 0 or 1 the pager moves one page forward, and on
     * item 2 the tutorial exits. The exit branch repeats onClose but without the skip event.
     */
    fun onNext() {
        val lastPos = pagerAdapter.count - 1

        if (binding.viewPager.currentItem == lastPos) {
            if (!preferencesManager.alreadySeeTutorial) {
                val intent = Intent(this, MainActivity::class.java)
                ActivityNavigator.startActivity(this, intent, true)
            } else {
                finish()
            }
        } else {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
    }

    override fun sendViewScreen() {
        metricsManager.sendViewScreen(this, this.localClassName)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Not implemented.
    }

    /**
     * ViewPager calls this both for swipes and for the programmatic advance in onNext, so the
     * button text follows either way of moving. The completion event fires every time the last
     * page is selected, so it can be logged more than once if the user swipes back and returns.
     */
    override fun onPageSelected(position: Int) {
        val lastPos = pagerAdapter.count - 1

        // On the last page, log completion and show the get-started text
        if (position == lastPos) {
            metricsManager.onRegisterEvent("AppTutorialComplete", null)
            binding.next.text = getString(R.string.tutorial_get_started)
        } else {
            binding.next.text = getString(R.string.continue_next)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Not implemented.
    }

    override fun createPresenter(): TutorialPresenter {
        // Passes this activity as both the context and the TutorialView, plus the injected
        // AuthManager.
        return TutorialPresenter(this, this, authManager)
    }
}
