// Stand-in for the Customer.io region under the minified name cj.CustomerIoRegion that app code uses (Customer.io
// is not served here; see repository/Workspace.kt).
package cj

import tracking.Region

enum class CustomerIoRegion(val region: Region) { US(Region.US), EU(Region.EU) }
