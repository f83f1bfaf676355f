package com.calrotix.app.tutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.inject.activity.ThirdTutorialFragment
import firsttutorial.FirstTutorialFragment
import tutorial.FourthTutorialFragment
import tutorial2.SecondTutorialFragment

/** The four tutorial pages, in order. */
class TutorialPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 4

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> FirstTutorialFragment()
        1 -> SecondTutorialFragment.newInstance()
        2 -> ThirdTutorialFragment()
        else -> FourthTutorialFragment.newInstance()
    }
}
