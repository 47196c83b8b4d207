// Stand-in for the app's REST server, which can't be had here. Own code, written from the calls in
// network/ApiService.kt and utils/Remote.kt alone. It serves the data of restserver-data.json (kept in
// memory, so redeems change it for the life of the process) on 127.0.0.1 at a free port.
package stubs

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.UUID

class RestServer private constructor(private val data: JsonObject) {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val tokens = mutableSetOf<String>()
    private val gson = Gson()

    /** The address that the app's base url setting takes, ending in "/". */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                send(exchange, 500, "{\"error\":\"${e.message}\"}")
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trimEnd('/')
        val query = params(exchange.requestURI.rawQuery)
        val method = exchange.requestMethod
        when {
            method == "HEAD" && path == "/restapi/generatelotepr" -> {
                if (exchange.requestHeaders.getFirst("authorization") != data["authorization"].asString) {
                    return send(exchange, 401, null)
                }
                val token = UUID.randomUUID().toString()
                tokens.add(token)
                exchange.responseHeaders.add("x-csrf-token", token)
                send(exchange, 200, null)
            }
            path.startsWith("/images/") -> {
                val image = RestServer::class.java.getResourceAsStream("/company.png")!!.readBytes()
                exchange.responseHeaders.add("Content-Type", "image/png")
                exchange.sendResponseHeaders(200, image.size.toLong())
                exchange.responseBody.use { it.write(image) }
            }
            method == "POST" && path == "/restapi/acceptnotification/qrredeem" -> {
                val form = params(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
                if (form.first("_csrf") !in tokens) return send(exchange, 403, null)
                redeem(exchange, form.first("qrcode"), form.first("branchid"))
            }
            method == "GET" && path.startsWith("/restapi/") -> {
                if (query.first("_csrf") !in tokens) return send(exchange, 403, null)
                val parts = path.removePrefix("/restapi/").split("/")
                val table = parts[0]
                var rows = data[table]?.asJsonArray?.map { prefixed(table, it.asJsonObject) }
                    ?: return send(exchange, 404, null)
                if (parts.size > 1) rows = rows.filter { text(it["$table.id"]) == parts[1] }
                query["join"].orEmpty().forEach { rows = join(table, rows, it) }
                query["filter"].orEmpty().forEach { rows = filter(table, rows, it) }
                query.first("order")?.let { rows = order(table, rows, it) }
                val columns = query.first("columns")?.split(",") ?: listOf("$table.*")
                val result = JsonArray().apply { rows.forEach { add(select(it, columns)) } }
                send(exchange, 200, gson.toJson(JsonObject().apply { add(table, result) }))
            }
            else -> send(exchange, 404, null)
        }
    }

    private fun redeem(exchange: HttpExchange, qrCode: String?, branchId: String?) {
        val parts = qrCode.orEmpty().split(":")
        val customer = parts.getOrNull(1)?.let { find("register", it) }
        val reward = parts.getOrNull(2)?.let { find("rewards", it) }
        val branch = branchId?.let { find("company_branch", it) }
        if (parts.size != 3 || parts[0] != "MHC-REDEEM" || customer == null || reward == null || branch == null) {
            return send(exchange, 400, "{\"error\":\"unknown QR code\"}")
        }
        val result = when {
            text(reward["companyid"]) != text(branch["companyid"]) -> "unavailable"
            customer["points"].asInt < reward["point"].asInt -> "notenough"
            else -> {
                customer.addProperty("points", customer["points"].asInt - reward["point"].asInt)
                val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
                val rows = data["publicreward"].asJsonArray
                rows.add(JsonObject().apply {
                    addProperty("id", ((rows.maxOfOrNull { it.asJsonObject["id"].asInt } ?: 0) + 1).toString())
                    add("rewardid", reward["id"])
                    add("registerid", customer["id"])
                    addProperty("createdDate", now)
                    addProperty("updatedDate", now)
                    addProperty("appliedtime", now)
                })
                "success"
            }
        }
        send(exchange, 200, "{\"result\":\"$result\"}")
    }

    private fun find(table: String, id: String): JsonObject? =
        data[table].asJsonArray.map { it.asJsonObject }.firstOrNull { text(it["id"]) == id }

    /** A row whose keys are named table.column, as the joins, filters and columns name them. */
    private fun prefixed(table: String, row: JsonObject) =
        JsonObject().apply { row.entrySet().forEach { (k, v) -> add("$table.$k", v) } }

    private fun qualify(table: String, column: String) = if ('.' in column) column else "$table.$column"

    /** "left,other,column,eq,other.column": each row gets the first matching row of other, or nulls. */
    private fun join(table: String, rows: List<JsonObject>, spec: String): List<JsonObject> {
        val (_, other, left, _, right) = spec.split(",")
        val others = data[other].asJsonArray.map { prefixed(other, it.asJsonObject) }
        return rows.map { row ->
            val match = others.firstOrNull { text(it[qualify(other, right)]) == text(row[qualify(table, left)]) }
            row.deepCopy().apply { match?.entrySet()?.forEach { (k, v) -> add(k, v) } }
        }
    }

    /** "column,eq,value". */
    private fun filter(table: String, rows: List<JsonObject>, spec: String): List<JsonObject> {
        val (column, op, value) = spec.split(",", limit = 3)
        require(op == "eq") { "unsupported filter $op" }
        return rows.filter { text(it[qualify(table, column)]) == value }
    }

    /** "column,asc" or "column,desc". */
    private fun order(table: String, rows: List<JsonObject>, spec: String): List<JsonObject> {
        val (column, direction) = spec.split(",")
        val sorted = rows.sortedBy { text(it[qualify(table, column)]) }
        return if (direction == "desc") sorted.reversed() else sorted
    }

    /** "table.*" takes every column of table; "table.column" takes one; both under the bare name. */
    private fun select(row: JsonObject, columns: List<String>) = JsonObject().apply {
        columns.forEach { column ->
            if (column.endsWith(".*")) {
                val prefix = column.removeSuffix("*")
                row.entrySet().filter { it.key.startsWith(prefix) }
                    .forEach { (k, v) -> add(k.removePrefix(prefix), v) }
            } else {
                add(column.substringAfter('.'), row[column] ?: JsonNull.INSTANCE)
            }
        }
    }

    private fun text(value: JsonElement?): String? =
        if (value == null || value.isJsonNull) null else value.asString

    private fun params(raw: String?): Map<String, List<String>> = raw.orEmpty().split("&")
        .filter { it.isNotEmpty() }
        .map { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }
        .groupBy({ it.first }, { it.second })

    private fun Map<String, List<String>>.first(key: String) = this[key]?.firstOrNull()

    private fun send(exchange: HttpExchange, status: Int, body: String?) {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
            return
        }
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** Starts a server on the data file that the test class path holds. */
        fun start(): RestServer {
            val text = RestServer::class.java.getResourceAsStream("/restserver-data.json")!!
                .readBytes().toString(Charsets.UTF_8)
            return RestServer(JsonParser.parseString(text).asJsonObject)
        }
    }
}
