package app.injection.legal

import presenter.BaseView

/**
 * The legal screen only opens links, so it adds nothing beyond BaseView.
 */
interface LegalView : BaseView
