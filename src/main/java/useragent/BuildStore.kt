package useragent

/**
 * Supplies the device and OS values in the bracketed part of the user agent.
 */
internal interface BuildStore {

    /**
     * The OS version as an Int
     */
    val osVersionCode: Int

    /**
     * Get name of the OS.
     */
    val osName: String

    /**
     * The model of the current device
     */
    val deviceName: String?
}
