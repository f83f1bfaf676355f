package com.calrotix.app.tutorial

/** Contract for the tutorial pager driven by TutorialPresenter. */
typealias TutorialView = terminal.TerminalView
