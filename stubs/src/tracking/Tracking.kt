// Stand-in types of the Customer.io SDK (its tracking servers can't be had here; see repository/Workspace.kt):
// the kinds of tracked events and the data-centre regions.
package tracking

enum class EventType { event, screen }

enum class Region { US, EU }
