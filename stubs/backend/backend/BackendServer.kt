// Stand-in for the app's own backend, which can't be had here: the web API behind app.network.ApiService,
// app.geofence.GeofencingService (gis/v1), directions2.DirectionsApi (v1/routing) and the payments API behind
// api.StripeService (/payments/). A small HTTP server on loopback (the JDK's com.sun.net.httpserver), state in
// memory; cities (service areas, airports, opening hours, slot capacity, prices, tax), keepers, coupons and
// reviews come from backend-data.json beside this file. Callers are known by the Firebase Auth stand-in's ID
// tokens (FirebaseAuth.uidForIdToken); confirmed requests are written to the Firestore stand-in (requests/{id},
// drivers/{keeperId}), where the app listens. Payments are only recorded: whether a card pays is the Stripe
// stand-in's answer. Errors answer {"error": {"code", "message"}}: 400 bad input, 401 unknown token, 403 FORBIDDEN
// (1004), 404 unknown, 409 conflict or NO_AVAILABILITY (2011).
// Tests and the launch example: BackendServer.start() ... stop(); advance(requestId[, status]) moves a request
// on as the operations team would, moveKeeper(...) moves its keeper, setOpeningHours(...) changes a city's hours,
// failNext(status) makes the next answer fail, fcmToken(uid) reads the push token the app sent last.
package backend

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class BackendServer private constructor(port: Int) {

    private class ApiError(val status: Int, val code: Int, message: String) : Exception(message)
    private class Area(val name: String, val lat: Double, val lng: Double, val radiusKm: Double)
    private class CityData(
        val slug: String, val name: String, val timezone: String, val listed: Boolean, val area: Area,
        val airports: List<Area>, var open: String, var close: String, val slotCapacity: Int, val currency: String,
        val taxName: String, val taxPercentage: Double, val prices: Map<String, Map<String, Int>>
    )
    private class Keeper(val id: String, val name: String, val phone: String, val vehicle: Map<String, String>)
    private class Coupon(val id: String, val name: String, val amount: Int?, val currency: String?, val percentage: Double?)
    private class Data(val cities: List<CityData>, val keepers: List<Keeper>, val coupons: List<Coupon>, val reviews: List<Map<String, Any>>)
    private class Point(val lat: Double, val lng: Double, val name: String?, val airport: Boolean)
    private class Intent(val id: String, val uid: String, val amount: Int, val currency: String, val method: String, val secret: String)

    private class User(val uid: String, var name: String, var email: String, val photo: String?, val createdAt: Instant) {
        var currentRequest: String? = null
        var fcmToken: String? = null
        val settings = linkedMapOf("emailsPromotions" to false, "notificationsPromotions" to false, "notificationsRequestStatus" to true, "shareLocation" to true)
    }

    /** A draft, and once confirmed the request it becomes (same id). */
    private class Req(val id: String, val uid: String, val shortId: String) {
        var status = "DRAFT"
        var city: CityData? = null
        var kind: String? = null
        var pickup: Point? = null
        var drop: Point? = null
        var pickupAt: Instant? = null
        var dropAt: Instant? = null
        var luggage: List<String> = emptyList()
        var quote: Map<String, Int>? = null
        var coupon: Coupon? = null
        var plan: String? = null
        var keeper: Keeper? = null
        var keeperAt: Point? = null
        var bags: List<String> = emptyList()
        var rating: Int? = null
    }

    private class Route(val method: String, val path: Regex, val handler: (Call) -> Any?)

    private inner class Call(val exchange: HttpExchange, val params: List<String>) {
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body: JsonObject
            get() = if (text.isBlank()) JsonObject() else try {
                JsonParser.parseString(text).asJsonObject
            } catch (e: RuntimeException) {
                bad("The body is not a JSON object")
            }
        val uid: String
            get() = exchange.requestHeaders.getFirst("authorization")?.removePrefix("Bearer ")?.trim()
                ?.takeIf { it.isNotEmpty() }?.let { FirebaseAuth.uidForIdToken(it) }
                ?: throw ApiError(401, 401, "Missing, unknown or expired ID token")

        fun query(name: String) = form(exchange.requestURI.rawQuery, name)
        fun user() = users[uid] ?: throw ApiError(404, 404, "User not found")
        fun request(): Req {
            val r = requests[params[0]] ?: throw ApiError(404, 404, "No request ${params[0]}")
            if (r.uid != uid) throw forbidden("Request ${r.id} belongs to another user")
            return r
        }
    }

    private val gson = Gson()
    private val data: Data = BackendServer::class.java.getResourceAsStream("backend-data.json")!!
        .reader().use { gson.fromJson(it, Data::class.java) }
    private val users = HashMap<String, User>()
    private val requests = LinkedHashMap<String, Req>()
    private val customers = HashMap<String, String>()
    private val intents = HashMap<String, Intent>()
    private val reviews = ArrayList(data.reviews)
    private val routes = ArrayList<Route>()
    private var outage = 0
    private var outagePath = "/"
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        userRoutes()
        requestRoutes()
        placeRoutes()
        paymentRoutes()
        http.createContext("/") { serve(it) }
        http.start()
    }

    fun stop() = http.stop(0)

    /**
     * Test / launch-example call: the next answer fails with this HTTP status — the next of any call, or of the
     * calls whose path starts with [pathPrefix].
     */
    @Synchronized
    @JvmOverloads
    fun failNext(status: Int, pathPrefix: String = "/") {
        outage = status
        outagePath = pathPrefix
    }

    /**
     * Test / launch-example call, as the operations team: moves a confirmed request to the next status of its
     * life (or on to [to]), assigns a free keeper from collection on, numbers the bags from scanning on, puts the
     * keeper where that status has them, and rewrites the documents the app listens to. Returns the new status.
     */
    @Synchronized
    @JvmOverloads
    fun advance(requestId: String, to: String? = null): String {
        val r = requests[requestId] ?: throw IllegalArgumentException("No request $requestId")
        val from = LIFECYCLE.indexOf(r.status)
        val next = if (to == null) from + 1 else LIFECYCLE.indexOf(to)
        require(from >= 0 && next > from && next < LIFECYCLE.size) { "Request $requestId is ${r.status}; it can't move to ${to ?: "a next status"}" }
        r.status = LIFECYCLE[next]
        if (next >= LIFECYCLE.indexOf("COLLECTING") && r.keeper == null) {
            r.keeper = data.keepers.firstOrNull { k -> requests.values.none { it.keeper === k && it.status !in ENDED } }
                ?: throw IllegalStateException("No keeper is free")
        }
        if (next >= LIFECYCLE.indexOf("SCANNING") && r.bags.isEmpty()) r.bags = r.luggage.indices.map { "${r.shortId}-${it + 1}" }
        val storage = r.city!!.area.let { Point(it.lat, it.lng, it.name, false) }
        r.keeperAt = when (r.status) {
            "SCANNING" -> r.pickup
            "ARRIVED", "FINISHED" -> r.drop
            else -> storage
        }
        publish(r)
        return r.status
    }

    /** Test call: the push token the app last sent for this user, null before. */
    @Synchronized
    fun fcmToken(uid: String): String? = users[uid]?.fcmToken

    /** Test / launch-example call, as the operations team: the hours (ISO local times, "08:00") in which a city collects. */
    @Synchronized
    fun setOpeningHours(slug: String, open: String, close: String) {
        data.cities.first { it.slug == slug }.also { it.open = open; it.close = close }
    }

    /** Test / launch-example call: the keeper of a request reports a new position. */
    @Synchronized
    fun moveKeeper(requestId: String, lat: Double, lng: Double) {
        val r = requests[requestId]?.takeIf { it.keeper != null } ?: throw IllegalArgumentException("No keeper on $requestId")
        r.keeperAt = Point(lat, lng, null, false)
        publish(r)
    }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val (status, answer) = synchronized(this) {
            try {
                if (outage != 0 && path.startsWith(outagePath)) throw ApiError(outage, outage, "Upstream failure").also { outage = 0 }
                val matching = routes.filter { it.path.matches(path) }
                val route = matching.firstOrNull { it.method == exchange.requestMethod }
                    ?: throw ApiError(if (matching.isEmpty()) 404 else 405, 404, "No route for ${exchange.requestMethod} $path")
                200 to route.handler(Call(exchange, route.path.matchEntire(path)!!.groupValues.drop(1)))
            } catch (e: ApiError) {
                e.status to failure(e.code, e.message)
            } catch (e: Exception) {
                500 to failure(500, e.toString())
            }
        }
        val bytes = gson.toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun on(method: String, path: String, handler: (Call) -> Any?) {
        routes += Route(method, Regex(Regex.escape(path).replace("{}", "\\E([^/]+)\\Q")), handler)
    }

    private fun userRoutes() {
        on("POST", "/v1/users/register") { c ->
            if (users.containsKey(c.uid)) throw ApiError(409, 409, "This user is already registered")
            val b = c.body
            val user = User(c.uid, name(b.str("name")), email(b.str("email")), b.str("photo"), Instant.now())
            users[user.uid] = user
            mapOf("id" to user.uid)
        }
        on("GET", "/v1/users/profile") { c ->
            val u = c.user()
            mapOf(
                "id" to u.uid, "name" to u.name, "email" to u.email, "photo" to u.photo, "currentRequest" to u.currentRequest,
                "createdAt" to mapOf("_seconds" to u.createdAt.epochSecond, "_nanoseconds" to u.createdAt.nano)
            )
        }
        on("POST", "/v1/users/update/{}") { c ->
            val u = c.user().also { if (it.uid != c.params[0]) throw forbidden("Users can change only their own profile") }
            val b = c.body
            if (!b.has("name") && !b.has("email")) bad("Send a name or an email")
            if (b.has("name")) u.name = name(b.str("name"))
            if (b.has("email")) u.email = email(b.str("email"))
            mapOf("id" to u.uid, "name" to u.name, "email" to u.email)
        }
        on("DELETE", "/v1/users/delete/{}") { c ->
            val u = c.user().also { if (it.uid != c.params[0]) throw forbidden("Users can delete only their own account") }
            users.remove(u.uid)
            requests.values.removeIf { it.uid == u.uid && it.status == "DRAFT" }
            mapOf("deleted" to u.uid)
        }
        on("PATCH", "/v1/users/token/update") { c ->
            val u = c.user()
            u.fcmToken = c.body.str("token")?.takeIf { it.isNotBlank() } ?: bad("token is required")
            mapOf("id" to u.uid)
        }
        on("GET", "/v1/users/settings") { c -> c.user().settings }
        on("PATCH", "/v1/users/settings") { c ->
            val settings = c.user().settings
            val b = c.body
            for (key in settings.keys) b.get(key)?.takeIf { !it.isJsonNull }?.let { settings[key] = it.asBoolean }
            settings
        }
    }

    private fun requestRoutes() {
        on("POST", "/v1/drafts/session") { c ->
            val u = c.user()
            if (c.body.str("ref").isNullOrBlank()) bad("ref is required")
            val r = Req(randomId(20), u.uid, randomId(6, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"))
            requests[r.id] = r
            mapOf("id" to r.id)
        }
        on("POST", "/v1/drafts/set/{}") { c ->
            val r = editable(c.request())
            val b = c.body
            val city = data.cities.firstOrNull { it.slug == b.str("operationArea") } ?: bad("Unknown operation area")
            val kind = b.str("requestType")?.takeIf { it in KINDS } ?: bad("requestType must be REALTIME or BOOKING")
            val pickup = point(b.obj("pickup"))
            val drop = point(b.obj("drop"))
            for (p in listOf(pickup, drop)) {
                if (km(p.lat, p.lng, city.area) > city.area.radiusKm) throw noAvailability("${p.name ?: "That place"} is outside the ${city.name} service area")
            }
            val luggage = b.get("luggageList")?.takeIf { it.isJsonArray }?.asJsonArray
                ?.map { (it as? JsonObject)?.str("type").orEmpty() }.orEmpty()
            if (luggage.isEmpty() || luggage.any { it !in city.prices.getValue(PLANS[0]) }) bad("luggageList needs items of type SMALL, LARGE or OOF")
            val pickupAt = if (kind == "BOOKING") time(b.obj("pickup")?.str("time")) ?: bad("A booking needs a pickup time") else null
            val dropAt = time(b.obj("drop")?.str("time")) ?: bad("The drop needs a time")
            if (!dropAt.isAfter(pickupAt ?: Instant.now())) bad("The drop must come after the pickup")
            r.city = city
            r.kind = kind
            r.pickup = pickup
            r.drop = drop
            r.pickupAt = pickupAt
            r.dropAt = dropAt
            r.luggage = luggage
            r.quote = null
            r.coupon = null
            mapOf("id" to r.id, "status" to r.status)
        }
        on("POST", "/v1/drafts/checkout/{}") { c ->
            val r = editable(c.request())
            val coupon = c.body.obj("coupon")?.str("name")?.trim()?.let { name ->
                data.coupons.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: throw ApiError(404, 404, "Unknown coupon $name")
            }
            // A coupon tried on a draft not set yet (the promotions screen) is only checked: nothing is priced.
            val city = r.city ?: coupon?.let {
                return@on mapOf("id" to r.id, "pricingOptions" to emptyList<Any>(), "discountCode" to mapOf("id" to it.id, "name" to it.name,
                    "available" to true, "percentage" to it.percentage, "discount" to it.amount?.let { a -> mapOf("amount" to a, "currency" to it.currency) }))
            } ?: throw ApiError(409, 409, "Set the pickup, drop and luggage first")
            if (coupon?.currency != null && coupon.currency != city.currency) throw ApiError(409, 409, "${coupon.name} is not valid in ${city.name}")
            r.coupon = coupon
            val invoices = PLANS.associateWith { invoice(r, it) }
            r.quote = invoices.mapValues { (_, prices) -> prices[2] }
            mapOf(
                "id" to r.id,
                "discountCode" to coupon?.let {
                    mapOf("id" to it.id, "name" to it.name, "available" to true, "percentage" to it.percentage,
                        "discount" to it.amount?.let { amount -> money(amount, city) })
                },
                "pricingOptions" to PLANS.map { plan ->
                    val (gross, discount, total) = invoices.getValue(plan)
                    val tax = (total * city.taxPercentage / (100 + city.taxPercentage)).roundToInt()
                    mapOf("id" to "${r.id}-$plan", "title" to plan, "invoice" to mapOf(
                        "totalWithoutDiscount" to money(gross, city), "appliedDiscount" to money(discount, city),
                        "total" to money(total, city), "subTotal" to money(total - tax, city), "appliedTax" to money(tax, city),
                        "taxPercentage" to city.taxPercentage, "taxName" to city.taxName
                    ))
                }
            )
        }
        on("POST", "/v1/drafts/confirm/{}") { c ->
            val r = editable(c.request())
            val u = c.user()
            val quote = r.quote ?: throw ApiError(409, 409, "Check the draft out first")
            val b = c.body
            val plan = b.str("selectedOption")?.takeIf { it in quote } ?: bad("selectedOption must be STANDARD or PREMIUM")
            if (b.str("requestType") != r.kind) bad("requestType must be ${r.kind}, as the draft says")
            u.currentRequest?.let { requests[it] }?.takeIf { it.status !in ENDED }?.let { throw forbidden("Request ${it.id} is still in progress") }
            val city = r.city!!
            val at = r.pickupAt ?: Instant.now()
            val local = at.atZone(ZoneId.of(city.timezone)).toLocalTime()
            if (local < LocalTime.parse(city.open) || local > LocalTime.parse(city.close)) {
                throw noAvailability("${city.name} collects from ${city.open} to ${city.close}")
            }
            if (r.kind == "BOOKING" && at.isBefore(Instant.now().plus(LEAD))) throw noAvailability("Book at least two hours ahead")
            if (taken(city, slotOf(at, city)) >= city.slotCapacity) throw noAvailability("No keeper is free at that time")
            r.plan = plan
            r.pickupAt = at
            r.status = if (r.kind == "BOOKING") "BOOKED" else "WAITING"
            u.currentRequest = r.id
            publish(r)
            mapOf("id" to r.id, "status" to r.status)
        }
        on("GET", "/v1/requests/details/invoice/{}") { c ->
            val r = c.request()
            val plan = r.plan ?: throw ApiError(404, 404, "Request ${r.id} is not confirmed")
            mapOf(
                "coupon" to r.coupon?.let { mapOf("coupon" to it.name) },
                "details" to mapOf("request" to r.id, "selectedOption" to plan, "total" to money(r.quote!!.getValue(plan), r.city!!))
            )
        }
        on("GET", "/v1/requests/details/bags/{}") { c ->
            val r = c.request()
            mapOf("request" to r.id, "ids" to r.bags, "details" to r.bags.mapIndexed { i, id -> mapOf("id" to id, "type" to r.luggage[i]) })
        }
        on("GET", "/v1/requests/details/{}") { c -> booking(c.request()) { MILLIS.format(it) } }
        on("POST", "/v1/requests/cancel/{}") { c ->
            val r = c.request()
            if (r.status !in CANCELABLE) throw forbidden("Request ${r.id} is ${r.status} and can no longer be cancelled")
            val confirmed = r.status != "DRAFT"
            r.status = "CANCELED"
            users[r.uid]?.takeIf { it.currentRequest == r.id }?.currentRequest = null
            if (confirmed) publish(r)
            mapOf("id" to r.id, "status" to r.status)
        }
        on("POST", "/v1/requests/rate/{}") { c ->
            val r = c.request()
            if (r.status != "FINISHED") throw forbidden("Request ${r.id} is ${r.status}; only a finished request is rated")
            val rating = c.body.num("rating")?.toInt()?.takeIf { it in 0..5 } ?: bad("rating must be 0 to 5")
            val feedback = c.body.str("feedback")?.trim()
            r.status = "RATED"
            r.rating = rating
            val user = users[r.uid]
            if (user?.currentRequest == r.id) user.currentRequest = null
            if (rating >= 4 && !feedback.isNullOrEmpty()) {
                reviews.add(0, mapOf("title" to r.city!!.name, "text" to feedback, "clientName" to user?.name?.substringBefore(' ').orEmpty(), "rating" to rating))
            }
            publish(r)
            mapOf("id" to r.id, "status" to r.status)
        }
    }

    private fun placeRoutes() {
        on("GET", "/v1/logistics/availability/get-day-availability/{}") { c ->
            c.uid
            val city = data.cities.firstOrNull { it.slug == c.query("operationArea") } ?: bad("Unknown operation area")
            val zone = try { ZoneId.of(c.query("tz") ?: city.timezone) } catch (e: RuntimeException) { bad("Unknown time zone") }
            val day = try { LocalDate.parse(c.params[0]) } catch (e: RuntimeException) { bad("day must be yyyy-MM-dd") }
            // startHours (the pickup, for drop slots): only the slots after its time of day in the city
            val after = c.query("startHours")?.let {
                try { OffsetDateTime.parse(it).atZoneSameInstant(zone).toLocalTime() } catch (e: RuntimeException) { bad("startHours must be a date and time") }
            }
            val earliest = Instant.now().plus(LEAD)
            val close = LocalTime.parse(city.close)
            generateSequence(LocalTime.parse(city.open)) { t -> t.plusMinutes(30).takeIf { it > t && it <= close } }.map { t ->
                val start = day.atTime(t).atZone(zone).toInstant()
                val free = city.slotCapacity - taken(city, start)
                mapOf(
                    "hourSlot" to "%02d%02d".format(t.hour, t.minute), "timeStamp" to start.toString(),
                    "availableSlots" to maxOf(free, 0), "availability" to (free > 0 && !start.isBefore(earliest) && (after == null || t > after))
                )
            }.toList()
        }
        on("GET", "/v1/geofencing/cities") {
            mapOf("cities" to data.cities.map { mapOf("name" to it.name, "slug" to it.slug, "shows_in_available_cities" to it.listed) })
        }
        on("GET", "/v1/marketing/kpis/reviews") { mapOf("data" to reviews.take(10)) }
        on("POST", "/gis/v1/checkAvailability") { c ->
            c.uid
            val lat = c.body.num("lat") ?: bad("lat is required")
            val lng = c.body.num("lng") ?: bad("lng is required")
            val city = data.cities.minByOrNull { km(lat, lng, it.area) }!!
            mapOf(
                "available" to (km(lat, lng, city.area) <= city.area.radiusKm), "city" to city.name, "slug" to city.slug,
                "is_airport" to city.airports.any { km(lat, lng, it) <= it.radiusKm }, "timezone" to city.timezone
            )
        }
        on("POST", "/v1/routing/directions") { c ->
            c.uid
            val from = c.body.obj("origin")
            val to = c.body.obj("destination")
            val road = DETOUR * km(
                from?.num("lat") ?: bad("origin needs lat and lon"), from.num("lon") ?: bad("origin needs lat and lon"),
                to?.num("lat") ?: bad("destination needs lat and lon"), to.num("lon") ?: bad("destination needs lat and lon")
            )
            val imperial = c.body.str("unit") == "IMPERIAL"
            mapOf(
                "duration" to (road / SPEED_KMH * 3600).roundToInt().toDouble(), "provider" to "loopback estimate",
                "distance" to mapOf("unit" to if (imperial) "mi" else "km", "value" to ((if (imperial) road / 1.609344 else road) * 100).roundToInt() / 100.0)
            )
        }
    }

    private fun paymentRoutes() {
        on("POST", "/payments/ephemeral_keys") { c ->
            val u = c.user()
            val version = form(c.text, "api_version") ?: bad("api_version is required")
            val customer = customers.getOrPut(u.uid) { "cus_" + randomId(14) }
            val now = Instant.now().epochSecond
            mapOf(
                "id" to "ephkey_" + randomId(24), "object" to "ephemeral_key", "api_version" to version, "livemode" to false,
                "associated_objects" to listOf(mapOf("id" to customer, "type" to "customer")),
                "created" to now, "expires" to now + 3600, "secret" to "ek_test_" + randomId(32)
            )
        }
        on("POST", "/payments/capture_payment") { c ->
            val u = c.user()
            val b = c.body
            val amount = b.num("amount")?.toInt()?.takeIf { it > 0 } ?: bad("amount must be a positive number of cents")
            val currency = b.str("currency")?.uppercase() ?: bad("currency is required")
            val method = b.str("payment_method")?.takeIf { it.startsWith("pm_") } ?: bad("payment_method must be a pm_ id")
            b.obj("metadata")?.str("request_id")?.let { id ->
                val r = requests[id]?.takeIf { it.uid == u.uid } ?: throw ApiError(404, 404, "No request $id")
                if (r.quote?.containsValue(amount) != true || r.city?.currency != currency) {
                    throw ApiError(409, 409, "The amount does not match the quote of request $id")
                }
            }
            val id = "pi_" + randomId(24)
            intentJson(Intent(id, u.uid, amount, currency, method, "${id}_secret_" + randomId(24)).also { intents[id] = it })
        }
        on("POST", "/payments/confirm_payment") { c ->
            val id = c.body.str("payment_intent_id")
            intentJson(intents[id]?.takeIf { it.uid == c.uid } ?: throw ApiError(404, 404, "No payment intent $id"))
        }
    }

    private fun editable(r: Req): Req {
        if (r.status != "DRAFT") throw forbidden("Request ${r.id} is ${r.status} and can no longer be changed")
        return r
    }

    /** Gross, discount and total of a plan for the draft's luggage and coupon. */
    private fun invoice(r: Req, plan: String): IntArray {
        val prices = r.city!!.prices.getValue(plan)
        val gross = r.luggage.sumOf { prices.getValue(it) }
        val discount = r.coupon?.let { it.amount ?: (gross * it.percentage!!).roundToInt() }?.coerceAtMost(gross) ?: 0
        return intArrayOf(gross, discount, gross - discount)
    }

    private fun booking(r: Req, time: (Instant) -> Any): Map<String, Any?> {
        fun stop(p: Point?, at: Instant?) = p?.let {
            mapOf("location" to mapOf("latitude" to it.lat, "longitude" to it.lng, "name" to it.name, "isAirport" to it.airport),
                "time" to at?.let(time), "tz" to r.city?.timezone)
        }
        return mapOf(
            "id" to r.id, "shortId" to r.shortId, "user" to r.uid, "status" to r.status, "tz" to r.city?.timezone,
            "operationArea" to r.city?.slug, "pickup" to stop(r.pickup, r.pickupAt), "drop" to stop(r.drop, r.dropAt),
            "luggageList" to r.luggage.map { mapOf("type" to it) }, "keeper" to keeper(r),
            "phoneNumbers" to r.keeper?.let { mapOf("user" to it.phone) }, "rating" to r.rating
        )
    }

    private fun keeper(r: Req): Map<String, Any?>? = r.keeper?.let { k ->
        mapOf("id" to k.id, "name" to k.name, "vehicle" to k.vehicle, "location" to r.keeperAt?.let { GeoPoint(it.lat, it.lng) })
    }

    /** Writes the request document and its keeper's document, which the app's listeners read. */
    private fun publish(r: Req) {
        val store = FirebaseFirestore.getInstance()
        store.collection("requests").document(r.id).set(booking(r) { Date.from(it) })
        r.keeper?.let { store.collection("drivers").document(it.id).set(keeper(r)!!) }
    }

    private fun slotOf(at: Instant, city: CityData): Instant {
        val local = at.atZone(ZoneId.of(city.timezone)).truncatedTo(ChronoUnit.MINUTES)
        return local.withMinute(local.minute / 30 * 30).toInstant()
    }

    private fun taken(city: CityData, slot: Instant) =
        requests.values.count { it.city === city && it.plan != null && it.status != "CANCELED" && slotOf(it.pickupAt!!, city) == slot }

    private fun point(o: JsonObject?): Point {
        val l = o?.obj("location")
        val lat = l?.num("latitude")
        val lng = l?.num("longitude")
        if (l == null || lat == null || lng == null) bad("pickup and drop need a location with latitude and longitude")
        return Point(lat, lng, l.str("name"), l.get("isAirport")?.asBoolean == true)
    }

    private fun time(text: String?): Instant? = text?.let {
        try { OffsetDateTime.parse(it).toInstant() } catch (e: RuntimeException) { bad("Not an ISO date and time: $it") }
    }

    private fun intentJson(i: Intent) =
        mapOf("payment_intent_id" to i.id, "secret" to i.secret, "amount" to i.amount, "currency" to i.currency, "payment_method" to i.method)

    private fun money(amount: Int, city: CityData) = mapOf("amount" to amount, "currency" to city.currency)

    private fun km(lat: Double, lng: Double, area: Area) = km(lat, lng, area.lat, area.lng)

    companion object {
        const val PORT = 18080
        private val PLANS = listOf("STANDARD", "PREMIUM")
        private val KINDS = setOf("REALTIME", "BOOKING")
        private val LIFECYCLE = listOf(
            "BOOKED", "WAITING", "COLLECTING", "SCANNING", "DELIVERING", "STORED", "STORAGE_WAITING",
            "STORAGE_COLLECTING", "STORAGE_SCANNING", "STORAGE_DELIVERING", "ARRIVED", "FINISHED"
        )
        private val ENDED = setOf("CANCELED", "FINISHED", "RATED")
        private val CANCELABLE = setOf("DRAFT", "BOOKED", "WAITING")
        private val LEAD = Duration.ofHours(2)
        /** Times in the request details as the app parses them (DateUtils2.getDate): UTC with milliseconds. */
        private val MILLIS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
        private const val DETOUR = 1.3
        private const val SPEED_KMH = 30.0
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
        private val random = SecureRandom()

        /** Starts the backend on loopback (the port the app's base URLs name); stop() ends it. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = PORT) = BackendServer(port)

        private fun bad(message: String): Nothing = throw ApiError(400, 400, message)
        private fun forbidden(message: String) = ApiError(403, 1004, message)
        private fun noAvailability(message: String) = ApiError(409, 2011, message)
        private fun failure(code: Int, message: String?) = mapOf("error" to mapOf("code" to code, "message" to message))
        private fun name(text: String?) = text?.trim()?.takeIf { it.isNotEmpty() } ?: bad("name is required")
        private fun email(text: String?) = text?.trim()?.takeIf { EMAIL.matches(it) } ?: bad("A valid email is required")

        private fun randomId(length: Int, alphabet: String = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789") =
            String(CharArray(length) { alphabet[random.nextInt(alphabet.length)] })

        private fun form(encoded: String?, name: String): String? = encoded?.split('&')?.map { it.split('=', limit = 2) }
            ?.firstOrNull { URLDecoder.decode(it[0], Charsets.UTF_8) == name }?.getOrNull(1)?.let { URLDecoder.decode(it, Charsets.UTF_8) }

        /** Great-circle distance in km. */
        private fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val dLat = Math.toRadians(lat2 - lat1)
            val dLng = Math.toRadians(lng2 - lng1)
            val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
            return 2 * 6371.0 * asin(sqrt(h))
        }

        private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
        private fun JsonObject.num(key: String): Double? = get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asDouble
        private fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject
    }
}
