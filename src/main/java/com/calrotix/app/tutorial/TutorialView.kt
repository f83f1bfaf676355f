package com.calrotix.app.tutorial

import presenter.BaseView

/**
 * Contract for the tutorial pager driven by TutorialPresenter.
 */
interface TutorialView : BaseView {
    fun init()
}
