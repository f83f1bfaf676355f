/*
 * Fixed settings for one site; logger is always null.
 */
package analytics.customerio

import logging.Logger
import tracking.Region

class SiteConfig(
    val siteId: String,
    val apiKey: String,
    val region: Region,
    val timeout: Long,
    val debug: Boolean,
) {
    val logger: Logger? = null
}
