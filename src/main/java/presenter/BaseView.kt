package presenter

/** What every screen's view interface extends; a presenter holds its view as this type. */
interface BaseView
