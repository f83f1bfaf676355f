package logging

/** Error logging for the screens that report through Logger: the same facade as Logger2. */
typealias Logger = Logger2
