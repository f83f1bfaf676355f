package com.calrotix.app.tutorial

/** The tutorial pager's presenter: init on start, the token refreshed on resume, as the support screen's. */
typealias TutorialPresenter = terminal.TerminalPresenter
