/*
 * View contract whose init is called by TerminalPresenter on start.
 */
package terminal

import presenter.BaseView

interface TerminalView : BaseView {
    fun init()
}
