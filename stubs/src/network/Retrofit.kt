// Stand-in: the Retrofit type under the name app.availability.AvailabilityChecker imports, an alias of the served retrofit2.Retrofit.
package network

typealias Retrofit = retrofit2.Retrofit
