package app.injection.legal

/** The legal screen's presenter does no work of its own: the plain one the error screen uses. */
typealias LegalPresenter = app.inject.error.PlainPresenter
