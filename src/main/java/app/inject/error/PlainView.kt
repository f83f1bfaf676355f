/*
 * View contract adding nothing beyond BaseView, paired with PlainPresenter.
 */
package app.inject.error

import presenter.BaseView

interface PlainView : BaseView
