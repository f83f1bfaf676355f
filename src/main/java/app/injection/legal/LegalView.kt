package app.injection.legal

/** The legal screen only opens links, so it adds nothing beyond BaseView: the plain view. */
typealias LegalView = app.inject.error.PlainView
