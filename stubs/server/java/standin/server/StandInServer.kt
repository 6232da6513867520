// Stand-in for the app's server (not in the first commit): serves every call of CommonService on a free localhost port, from in-memory state loaded from seed.json.
package standin.server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralbevex.lib_net.bean.BaseBean
import com.ralbevex.lib_net.dto.*
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okio.Buffer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.*

class StandInServer {
    private val gson = Gson()
    private lateinit var http: HttpServer
    private lateinit var base: String
    private lateinit var seed: JsonObject
    private var seq = 1000

    private lateinit var users: MutableList<UserInfoResult>
    private val tokens = HashMap<String, String>()
    private lateinit var spaces: List<SpaceTreeResult>
    private val under = HashMap<String, Set<String>>()
    private lateinit var devices: List<SpaceDeviceResult>
    private lateinit var probes: List<ProbeResult>
    private lateinit var dicts: List<DictTypeResult>
    private lateinit var banners: List<BannerResult>
    private lateinit var contents: List<ContentResult>
    private lateinit var warns: List<WarnResult>
    private lateinit var warnings: MutableList<WarningResult>
    private lateinit var patrols: MutableList<PatrolListResult>
    private lateinit var messages: List<MessageResult>
    private val reads = HashSet<String>()
    private val files = HashMap<String, Pair<String, ByteArray>>()

    /** Starts on a free localhost port and returns the base URL, e.g. http://127.0.0.1:PORT/ */
    fun start(): String {
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        base = "http://${InetAddress.getLoopbackAddress().hostAddress}:${http.address.port}/"
        val text = javaClass.getResourceAsStream("seed.json")!!.reader(Charsets.UTF_8).readText()
        seed = JsonParser.parseString(text.replace("{base}", base)).asJsonObject
        users = load("users", UserInfoResult::class.java)
        spaces = load("spaces", SpaceTreeResult::class.java)
        under["0"] = spaces.flatMap { walk(it.id, it.children) }.toSet()
        devices = load("devices", SpaceDeviceResult::class.java)
        probes = load("probes", ProbeResult::class.java)
        dicts = load("dicts", DictTypeResult::class.java)
        banners = load("banners", BannerResult::class.java)
        contents = load("contents", ContentResult::class.java)
        warns = load("warns", WarnResult::class.java)
        warnings = load("warnings", WarningResult::class.java)
        patrols = load("patrols", PatrolListResult::class.java)
        messages = load("messages", MessageResult::class.java)
        seed.getAsJsonObject("files").entrySet().forEach { (name, data) ->
            files[name] = "image/png" to Base64.getDecoder().decode(data.asString)
        }
        http.createContext("/") { ex -> handle(ex) }
        http.start()
        return base
    }

    fun shutdown() = http.stop(0)

    // Seed records take the fields they leave out from the "defaults" entry of their collection.
    private fun <T> load(name: String, type: Class<T>): MutableList<T> {
        val defaults = seed.getAsJsonObject("defaults").getAsJsonObject(name)
        return seed.getAsJsonArray(name).map { gson.fromJson(fill(it.asJsonObject, defaults), type) }.toMutableList()
    }

    private fun fill(o: JsonObject, defaults: JsonObject): JsonElement {
        defaults.entrySet().forEach { (k, v) -> if (!o.has(k)) o.add(k, v) }
        o.getAsJsonArray("children")?.forEach { fill(it.asJsonObject, defaults) }
        return o
    }

    // Records for every space the ids of the space itself and all spaces below it.
    private fun walk(id: String, children: List<SpaceTreeChildrenResult>): Set<String> =
        (setOf(id) + children.flatMap { walk(it.id, it.children) }).also { under[id] = it }

    private fun handle(ex: HttpExchange) {
        try {
            val url = "http://host${ex.requestURI}".toHttpUrl()
            if (ex.requestMethod == "GET" && url.pathSegments[0] == "files") {
                val file = files[url.pathSegments.drop(1).joinToString("/")]
                if (file == null) send(ex, 404, "text/plain", "not found".toByteArray())
                else send(ex, 200, file.first, file.second)
                return
            }
            val bean = Request(ex, url).answer()
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(bean).toByteArray())
        } catch (e: Exception) {
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(fail(500, "服务器错误：$e")).toByteArray())
        }
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun ok(data: Any?) = BaseBean<Any?>(200, "操作成功", data, null, 0)
    private fun fail(code: Int, msg: String) = BaseBean<Any?>(code, msg, null, null, 0)
    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
    private fun label(type: String, value: String?) = dicts.find { it.dictType == type && it.dictValue == value }?.dictLabel ?: ""
    private fun safe(u: UserInfoResult) = u.copy(password = "", token = null)
    private fun save(u: UserInfoResult) = u.also { users[users.indexOfFirst { it.userId == u.userId }] = it }

    private fun store(name: String, part: Pair<String, ByteArray>): String {
        val key = "${++seq}-" + name.replace(Regex("[^A-Za-z0-9._-]"), "_")
        files[key] = part
        return base + "files/" + key
    }

    /** One call: its parameters come from the query, a JSON body or multipart parts. */
    private inner class Request(ex: HttpExchange, private val url: okhttp3.HttpUrl) {
        private val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        private val body = ex.requestBody.readBytes()
        private val json = if (type.startsWith("application/json")) JsonParser.parseString(String(body)).asJsonObject else JsonObject()
        private val parts = HashMap<String, Triple<String?, String, ByteArray>>()
        private val me = tokens[ex.requestHeaders.getFirst("Authorization").orEmpty()]?.let { id -> users.find { it.userId == id } }
        private val seg = url.pathSegments
        private val route = ex.requestMethod + " /" + seg.mapIndexed { i, s ->
            if (i == 1 && seg[0] in setOf("content", "dict", "devices", "warnings")) "*" else s
        }.joinToString("/")

        init {
            if (type.startsWith("multipart/")) {
                MultipartReader(Buffer().write(body), type.toMediaType().parameter("boundary")!!).use { reader ->
                    while (true) {
                        val part = reader.nextPart() ?: break
                        val disposition = part.headers["Content-Disposition"].orEmpty()
                        val name = Regex(";\\s*name=\"([^\"]*)\"").find(disposition)!!.groupValues[1]
                        val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                        parts[name] = Triple(fileName, part.headers["Content-Type"] ?: "application/octet-stream", part.body.readByteArray())
                    }
                }
            }
        }

        private fun p(name: String): String? = url.queryParameter(name)
            ?: json.get(name)?.takeIf { it.isJsonPrimitive }?.asString
            ?: parts[name]?.takeIf { it.first == null }?.let { String(it.third) }

        private fun list(name: String): List<String> = json.getAsJsonArray(name)?.map { it.asString } ?: emptyList()

        private fun <T> page(all: List<T>): BaseBean<Any?> {
            val num = (p("pageNum")?.toIntOrNull() ?: 1).coerceAtLeast(1)
            val size = (p("pageSize")?.toIntOrNull() ?: 10).coerceAtLeast(1)
            return BaseBean(200, "查询成功", null, all.drop((num - 1) * size).take(size), all.size)
        }

        fun answer(): BaseBean<Any?> {
            if (me == null && route !in setOf("POST /login", "POST /register", "GET /content/*", "GET /banners")) return fail(401, "登录已过期，请重新登录")
            return when (route) {
                "POST /login" -> login()
                "POST /register" -> register()
                "GET /content/*" -> contents.find { it.type.toString() == seg[1] }?.let { ok(it) } ?: fail(404, "内容不存在")
                "GET /banners" -> ok(banners.sortedBy { it.orderNum })
                "GET /spaces/tree" -> ok(spaces)
                "GET /devices" -> ok(devices.filter { it.parent in under[p("spaceId").orEmpty()].orEmpty() && p("type").let { t -> t == null || it.type == t } })
                "GET /probes" -> ok(probes.filter { pr ->
                    pr.type == p("type") && devices.any { it.id == pr.parent.toString() && it.parent in under[p("spaceId").orEmpty()].orEmpty() }
                })
                "GET /devices/*/probes" -> ok(probes.filter { it.parent.toString() == seg[1] })
                "GET /dict/*" -> ok(dicts.filter { it.dictType == seg[1] }.sortedBy { it.dictSort })
                "GET /workers" -> ok(users.filter { it.userType == "1" }.map { gson.fromJson(gson.toJsonTree(safe(it)), WUserResult::class.java) })
                "GET /patrols" -> page(patrols)
                "POST /patrols" -> addPatrol()
                "GET /warns" -> page(warns)
                "GET /warnings" -> page(warnings.filter { p("status").let { s -> s == null || s == "-1" || it.status.toString() == s } })
                "POST /warnings" -> addWarn()
                "PUT /warnings/*/status" -> {
                    val i = warnings.indexOfFirst { it.id == seg[1] }
                    if (i < 0) fail(404, "预警不存在")
                    else ok(warnings[i].copy(status = 1, updateTime = now()).also { warnings[i] = it })
                }
                "POST /upload" -> parts["file"]?.let { ok(store(it.first ?: "file", it.second to it.third)) } ?: fail(400, "未收到文件")
                "POST /user/avatar" -> self { u ->
                    parts["avatarfile"]?.let { ok(safe(save(u.copy(avtar = store(it.first ?: "avatar", it.second to it.third), updateTime = now())))) }
                        ?: fail(400, "未收到头像文件")
                }
                "PUT /user" -> self { u -> ok(safe(save(u.copy(username = p("username"), updateTime = now())))) }
                "GET /user" -> self { u -> ok(safe(u)) }
                "PUT /user/password" -> self { u ->
                    if (u.password != p("oldPwd")) fail(500, "旧密码错误")
                    else ok(safe(save(u.copy(password = p("newPwd").orEmpty(), updateTime = now()))))
                }
                "GET /messages" -> self { u ->
                    page(messages.map { it.copy(readFlag = if ("${u.userId}/${it.id}" in reads) 1 else 0) })
                }
                "POST /messages/read" -> self { u ->
                    messages.find { it.id == p("messageId") }?.let { reads += "${u.userId}/${it.id}"; ok(it.copy(readFlag = 1)) }
                        ?: fail(404, "消息不存在")
                }
                else -> fail(404, "接口不存在：$route")
            }
        }

        // The user named by userId (the caller when none is given); only the caller's own account may be used.
        private fun self(action: (UserInfoResult) -> BaseBean<Any?>): BaseBean<Any?> {
            val u = me!!
            return if (p("userId").orEmpty().ifEmpty { u.userId } != u.userId) fail(403, "无权操作其他用户") else action(u)
        }

        private fun login(): BaseBean<Any?> {
            val u = users.find { it.phone == p("phone") }
            if (u == null || u.password.isEmpty() || u.password != p("password")) return fail(500, "手机号或密码错误")
            val token = UUID.randomUUID().toString()
            tokens[token] = u.userId
            return ok(safe(save(u.copy(loginDate = now()))).copy(token = token))
        }

        private fun register(): BaseBean<Any?> {
            val phone = p("phone").orEmpty()
            if (phone.isEmpty() || p("password").isNullOrEmpty()) return fail(500, "手机号和密码不能为空")
            if (users.any { it.phone == phone }) return fail(500, "该手机号已注册")
            val t = now()
            users += UserInfoResult("", phone, t, "0", "", "", p("password")!!, phone, "", "0", "0", "", t,
                "${++seq}", p("userType") ?: "0", null, null)
            return ok(null)
        }

        private fun addPatrol(): BaseBean<Any?> {
            val old = p("id")?.let { id -> patrols.find { it.id == id } ?: return fail(404, "巡检记录不存在") }
            val pics = list("patrolPicList")
            val t = now()
            val r = PatrolListResult(old?.createBy ?: p("createUser"), old?.createTime ?: t, old?.ctime ?: t, p("dealType"),
                old?.id ?: "${++seq}", p("patrolContent"), pics.joinToString(","), p("patrolType"), old?.remark ?: "",
                if (old == null) "" else p("createUser"), t, p("userId"), p("username"), label("sys_police_type", p("patrolType")), pics)
            if (old == null) patrols.add(0, r) else patrols[patrols.indexOf(old)] = r
            return ok(r)
        }

        private fun addWarn(): BaseBean<Any?> {
            val old = p("id")?.let { id -> warnings.find { it.id == id } ?: return fail(404, "预警记录不存在") }
            val pics = list("warnPicList")
            val t = now()
            val r = WarningResult(p("beginTime"), old?.createTime ?: t, old?.ctime ?: t, p("endTime"), p("equipmentId"),
                p("equipmentName"), p("equipmentPoint"), old?.id ?: "${++seq}", p("pointId"), old?.remark ?: "", p("spaceId"),
                p("spaceName"), old?.status ?: 0, t, p("warnContent"), p("warnLevel"), label("sys_warning_level", p("warnLevel")),
                label("sys_warning_type", p("warnType")), pics.joinToString(","), pics, p("warnType"))
            if (old == null) warnings.add(0, r) else warnings[warnings.indexOf(old)] = r
            return ok(r)
        }
    }
}
