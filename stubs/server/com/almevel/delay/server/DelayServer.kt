/*
 * Stand-in for the platform's backend (the "site" lookup service and a station's HTTP API), written from the
 * app's Retrofit interfaces (com.almevel.baselib.http.api) and their callers. It listens on 127.0.0.1 only,
 * keeps its own state (accounts, sessions, sign-ups, orders, ratings, clock-ins with photos, roll calls),
 * seeded from a JSON file, and answers in the app's envelope {code, msg, data, rows, total}.
 * Payments stay unpaid: only a test marks an order paid through markPaid.
 */
package com.almevel.delay.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

class DelayServer(private val seedPath: String = "stubs/server/seed.json") {

    // ---- seed model (every parameter has a default, so Gson uses the no-arg constructor and keeps them) ----
    private class Version(val versionNo: Int = 1, val versionMixno: Int = 0, val versionName: String = "",
                          val versionRemark: String? = null, val apk: String = "delay.apk")
    private class Platform(val id: String = "", val code: String = "", val name: String? = null,
                           var deleted: Boolean = false, var enabled: Boolean = true, var url: String? = null)
    private class SType(val id: String = "", val name: String = "", val salary: Double = 0.0, val termId: String = "")
    /** A time slot: a fixed "HH:mm-HH:mm" duration, or one placed relative to the load time (startIn minutes). */
    private class STime(val id: String = "", val name: String = "", val duration: String? = null,
                        val startIn: Int? = null, val minutes: Int = 60, val period: Double = 1.0)
    private class Service(val id: String = "", val paymentSettingsDetailId: String = "", val schoolId: String = "",
                          val termId: String = "", val name: String = "", val cost: Double? = null,
                          val describe: String? = null, val cover: String? = null, val serviceForm: Int = -1,
                          val type: Int = 1, val typeId: String = "", val lessons: List<String> = emptyList())
    /** Weekly schedule: the teacher gives the service in this slot on these weekdays (1 = Monday .. 7). */
    private class Sched(val id: String = "", val serviceId: String = "", val teacherId: String = "",
                        val timeId: String = "", val weekDays: List<Int> = emptyList())
    private class Order(var orderNo: String = "", var studentId: String = "", var paymentSettingsDetailId: String = "",
                        var orderStatus: Int = 0, var payStatus: Int = 0, var createTime: String? = null,
                        var payTime: String? = null, var payMode: Int? = null)
    private class EvaItem(val id: Int = 0, val bureauId: String = "", val itemName: String = "")
    private class SeedClockIn(val teacherId: String = "", val serviceId: String = "", val timeId: String = "",
                              val days: List<Int> = emptyList())
    private class SeedRollcall(val day: Int = 0, val serviceId: String = "", val timeId: String = "",
                               val arrived: List<String> = emptyList())
    private class Salary(val teacherId: String = "", val termId: String = "", val monthsAgo: Int = 0,
                         val name: String = "", val periods: Double = 0.0, val salary: Double = 0.0,
                         val paid: Boolean = false)
    private class Seed(var version: Version = Version(), val platforms: List<Platform> = emptyList(),
                       val users: List<JsonObject> = emptyList(), val serviceTypes: List<SType> = emptyList(),
                       val serviceTimes: List<STime> = emptyList(), val services: List<Service> = emptyList(),
                       val schedule: List<Sched> = emptyList(), val orders: List<Order> = emptyList(),
                       val evaItems: List<EvaItem> = emptyList(), val clockIns: List<SeedClockIn> = emptyList(),
                       val rollcalls: List<SeedRollcall> = emptyList(), val salaries: List<Salary> = emptyList())

    private class ClockIn(val teacherId: String, val date: String, val serviceId: String, val timeId: String,
                          val manual: Boolean, val serviceType: String, val serviceTime: String, val status: Int,
                          val createTime: String, val attachments: String?)
    private class Part(val name: String, val filename: String?, val data: ByteArray)
    private class Req(val query: Map<String, String>, val form: Map<String, String>, val json: JsonObject?,
                      val parts: List<Part>, val user: JsonObject?)
    private class Reply(val code: String, val msg: String, val data: Any? = null, val rows: Any? = null, val total: Int? = null)
    private class Fail(msg: String) : Exception(msg)

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val dayFmt = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    private val timeFmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private var baseUrl: String? = null

    // ---- state ----
    private lateinit var seed: Seed
    private val users = LinkedHashMap<String, JsonObject>()          // userId -> profile (with password)
    private val sessions = HashMap<String, String>()                 // token -> userId
    private val orders = ArrayList<Order>()
    private val ratings = HashMap<String, List<Pair<Int, Float>>>()  // "userId/termId" -> (item id, score)
    private val clockIns = ArrayList<ClockIn>()
    private val rollcalls = HashMap<String, Set<String>>()           // "date/courseId/duration" -> arrived ids
    private val files = HashMap<String, ByteArray>()                 // uploaded photos
    private val durations = HashMap<String, String>()                // time slot id -> "HH:mm-HH:mm"
    private var orderSeq = 0

    /** Base URL "http://127.0.0.1:PORT/" of the running server. */
    val url: String get() = baseUrl ?: throw IllegalStateException("server not started")

    init { load() }

    fun start(port: Int = 0): String {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "delay-server").apply { isDaemon = true } }
        s.executor = executor
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        baseUrl = "http://127.0.0.1:${s.address.port}/"
        return url
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    /** For tests: a request whose path starts with a key answers as its value says, "empty" (no rows) or "fail". */
    val switches = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** Reloads the seed and drops every session, order change, rating, clock-in, roll call, photo and switch. */
    @Synchronized fun reset() { switches.clear(); load() }

    /** For tests: the version check answers these numbers (until the next reset); name, remark and APK stay the seed's. */
    @Synchronized fun setVersion(versionNo: Int, versionMixno: Int) {
        seed.version = seed.version.let { Version(versionNo, versionMixno, it.versionName, it.versionRemark, it.apk) }
    }

    /** Changes a platform as its operator would: deleted, disabled, or moved to [url] (null = this server). */
    @Synchronized fun changePlatform(code: String, deleted: Boolean = false, enabled: Boolean = true, url: String? = null) {
        val p = seed.platforms.first { it.code == code }
        p.deleted = deleted; p.enabled = enabled; p.url = url
    }

    /** Marks an order paid, as the payment provider's notification would. */
    @Synchronized fun markPaid(orderNo: String) {
        val o = orders.firstOrNull { it.orderNo == orderNo } ?: throw IllegalArgumentException("no order $orderNo")
        o.orderStatus = 1
        o.payStatus = 1
        o.payTime = LocalDateTime.now().format(timeFmt)
    }

    private fun load() {
        seed = gson.fromJson(File(seedPath).readText(Charsets.UTF_8), Seed::class.java)
        users.clear(); sessions.clear(); orders.clear(); ratings.clear(); clockIns.clear(); rollcalls.clear()
        files.clear(); durations.clear(); orderSeq = 0
        seed.users.forEach { users[it.str("userId")!!] = it.deepCopy() }
        val nowMin = LocalTime.now().let { it.hour * 60 + it.minute }
        seed.serviceTimes.forEach { t ->
            durations[t.id] = t.duration ?: run {
                val s = (nowMin + (t.startIn ?: 0)).coerceIn(0, 1438)
                hm(s) + "-" + hm(minOf(s + t.minutes, 1439))
            }
        }
        val now = LocalDateTime.now().format(timeFmt)
        seed.orders.forEach { orders += Order(it.orderNo, it.studentId, it.paymentSettingsDetailId, it.orderStatus,
            it.payStatus, it.createTime ?: now, it.payTime ?: if (it.payStatus == 1) now else null) }
        val today = LocalDate.now()
        seed.clockIns.forEach { c ->
            c.days.forEach { d ->
                val date = today.plusDays(d.toLong()).format(dayFmt)
                val dur = durations[c.timeId] ?: ""
                clockIns += ClockIn(c.teacherId, date, c.serviceId, c.timeId, false, service(c.serviceId).name,
                    dur, 0, date + " " + dur.substringBefore("-") + ":00", null)
            }
        }
        seed.rollcalls.forEach {
            rollcalls[today.plusDays(it.day.toLong()).format(dayFmt) + "/" + it.serviceId + "/" + durations[it.timeId]] =
                it.arrived.toSet()
        }
    }

    // ---- HTTP plumbing ----
    private fun handle(ex: HttpExchange) {
        try {
            val seg = ex.requestURI.rawPath.split("/").filter { it.isNotEmpty() }
                .map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
            if (ex.requestMethod == "GET" && seg.size == 2 && serveFile(ex, seg[0], seg[1])) return
            val body = ex.requestBody.readBytes()
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val reply: Reply? = synchronized(this) {
                val token = ex.requestHeaders.getFirst("esac_token") ?: ""
                val req = Req(
                    parseForm(ex.requestURI.rawQuery),
                    if (type.startsWith("application/x-www-form-urlencoded")) parseForm(String(body, Charsets.UTF_8)) else emptyMap(),
                    if (type.contains("json") && body.isNotEmpty()) JsonParser().parse(String(body, Charsets.UTF_8)).asJsonObject else null,
                    if (type.startsWith("multipart/form-data")) parseMultipart(body, type) else emptyList(),
                    sessions[token]?.let { users[it] })
                try {
                    route(ex, ex.requestMethod, seg.joinToString("/"), req)
                } catch (e: Fail) {
                    Reply("500", e.message ?: "操作失败")
                }
            }
            if (reply == null) {
                send(ex, 404, "application/json;charset=UTF-8", gson.toJson(Reply("404", "接口不存在")).toByteArray())
            } else {
                val out = linkedMapOf<String, Any?>("code" to reply.code, "msg" to reply.msg, "data" to reply.data,
                    "rows" to reply.rows, "total" to reply.total)
                send(ex, 200, "application/json;charset=UTF-8", gson.toJson(out).toByteArray(Charsets.UTF_8))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, "application/json;charset=UTF-8", gson.toJson(Reply("500", "服务器错误")).toByteArray())
        }
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** The APK named by the version check, service covers (img/NAME.png) and uploaded photos (upload/NAME). */
    private fun serveFile(ex: HttpExchange, dir: String, name: String): Boolean {
        val (type, bytes) = when (dir) {
            "download" -> if (name == seed.version.apk) "application/vnd.android.package-archive" to apk() else return false
            "img" -> "image/png" to png(name)
            "upload" -> "image/jpeg" to (synchronized(this) { files[name] } ?: return false)
            else -> return false
        }
        send(ex, 200, type, bytes)
        return true
    }

    private fun apk(): ByteArray = ByteArrayOutputStream().also { bo ->
        ZipOutputStream(bo).use { z ->
            z.putNextEntry(ZipEntry("AndroidManifest.xml"))
            // An installable APK holds a compiled binary AndroidManifest.xml and a signature; this
            // archive has only a plain-text entry under that name, so it is an APK in name only.
            z.write("versionName=${seed.version.versionName} versionCode=${seed.version.versionNo}".toByteArray())
            z.closeEntry()
        }
    }.toByteArray()

    private fun png(name: String): ByteArray {
        val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val rgb = name.hashCode() and 0x7f7f7f or 0x404040
        for (x in 0 until 64) for (y in 0 until 64) img.setRGB(x, y, rgb)
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    private fun parseForm(s: String?): Map<String, String> =
        if (s.isNullOrEmpty()) emptyMap() else s.split("&").filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        }

    private fun parseMultipart(body: ByteArray, type: String): List<Part> {
        val boundary = Regex("boundary=\"?([^\";]+)").find(type)?.groupValues?.get(1) ?: return emptyList()
        val delim = "--$boundary".toByteArray(Charsets.ISO_8859_1)
        val parts = ArrayList<Part>()
        var pos = indexOf(body, delim, 0)
        while (pos >= 0) {
            val start = pos + delim.size + 2                      // skip the CRLF after the delimiter
            if (start > body.size || body[pos + delim.size] == '-'.code.toByte()) break
            val next = indexOf(body, delim, start)
            if (next < 0) break
            val chunk = body.copyOfRange(start, next - 2)          // drop the CRLF before the next delimiter
            val sep = indexOf(chunk, "\r\n\r\n".toByteArray(), 0)
            if (sep >= 0) {
                val disp = String(chunk, 0, sep, Charsets.UTF_8).lines()
                    .firstOrNull { it.startsWith("content-disposition", true) } ?: ""
                val name = Regex("\\bname=\"([^\"]*)\"").find(disp)?.groupValues?.get(1) ?: ""
                parts += Part(name, Regex("filename=\"([^\"]*)\"").find(disp)?.groupValues?.get(1),
                    chunk.copyOfRange(sep + 4, chunk.size))
            }
            pos = next
        }
        return parts
    }

    private fun indexOf(a: ByteArray, b: ByteArray, from: Int): Int {
        outer@ for (i in from..a.size - b.size) {
            for (j in b.indices) if (a[i + j] != b[j]) continue@outer
            return i
        }
        return -1
    }

    private fun match(path: String, pattern: String): List<String>? {
        val p = path.split("/"); val q = pattern.split("/")
        if (p.size != q.size) return null
        val vars = ArrayList<String>()
        for (i in p.indices) if (q[i] == "*") vars += p[i] else if (q[i] != p[i]) return null
        return vars
    }

    // ---- endpoints ----
    private fun route(ex: HttpExchange, method: String, path: String, r: Req): Reply? {
        var v: List<String>? = null
        fun on(m: String, pattern: String) = (m == method && match(path, pattern)?.also { v = it } != null)
        // public
        if (on("GET", "esac/site/code/*")) return station(v!![0])
        if (on("GET", "esac/site/code")) return station("")
        if (on("GET", "version/latest/20")) return ok(seed.version.let {
            linkedMapOf("versionNo" to it.versionNo, "versionMixno" to it.versionMixno, "versionName" to it.versionName,
                "versionRemark" to it.versionRemark, "downloadUrl" to url + "download/" + it.apk)
        })
        if (on("POST", "pwdLogin")) return login(ex, r.form["username"] ?: "", r.form["password"] ?: "")
        if (!path.startsWith("esac/") && !path.startsWith("system/") && path != "logoutAll") return null
        val user = r.user ?: return Reply("401", "登录状态已过期，请重新登录")
        val uid = user.str("userId")!!
        switches.entries.firstOrNull { path.startsWith(it.key) }?.let {
            return if (it.value == "empty") page(emptyList(), r.query) else throw Fail("服务器繁忙，请稍后再试")
        }
        return when {
            // account
            on("POST", "system/user/profile/checkPassword") -> { checkPwd(user, r.form["password"]); ok(null) }
            on("POST", "system/user/profile/resetPwd") -> {
                if (user.str("password") != r.form["oldPassword"]) throw Fail("旧密码错误")
                val np = r.form["newPassword"]
                if (np.isNullOrBlank()) throw Fail("新密码不能为空")
                user.addProperty("password", np)
                ok(null)
            }
            on("POST", "system/user/delete") -> {
                checkPwd(user, r.form["password"])
                users.remove(uid)
                sessions.values.removeAll { it == uid }
                ok(true)
            }
            on("POST", "logoutAll") -> { sessions.values.removeAll { it == uid }; ok(null) }
            // student
            on("GET", "esac/lesson/getCurriculum") -> ok(studentSchedule(uid, r.query["weekday"]?.toIntOrNull() ?: 1))
            on("GET", "esac/lesson/getServiceInfo/*") ->
                ok(service(v!![0]).lessons.mapIndexed { i, n -> linkedMapOf("id" to "${v!![0]}-${i + 1}", "name" to n) })
            on("GET", "esac/enroll/selectSchoolService/*/*/*") -> {
                val (sid, school, term) = v!!
                page(seed.services.filter { it.schoolId == school && it.termId == term }
                    .map { serviceItem(it, latestOrder(sid, it.paymentSettingsDetailId)) }, r.query)
            }
            on("GET", "esac/enroll/selectStudentService/*/*") -> {
                val (sid, term) = v!!
                page(orders.filter { it.studentId == sid && byPd(it.paymentSettingsDetailId)?.termId == term }.reversed()
                    .map { serviceItem(byPd(it.paymentSettingsDetailId)!!, it) }, r.query)
            }
            on("GET", "esac/order/getOrderInfo/*") -> {
                val o = orders.firstOrNull { it.orderNo == v!![0] } ?: throw Fail("订单不存在")
                ok(serviceItem(byPd(o.paymentSettingsDetailId)!!, o))
            }
            on("POST", "esac/enroll/signUp") -> ok(signUp(r.form["studentId"] ?: uid, r.form["paymentSettingDetailId"] ?: ""))
            on("POST", "esac/enroll/cancelSignUp") -> {
                val sid = r.form["studentId"] ?: uid
                val o = latestOrder(sid, r.form["paymentSettingDetailId"] ?: "")?.takeIf { it.orderStatus == 0 || it.orderStatus == 1 }
                    ?: throw Fail("未报名该服务")
                if (o.payStatus == 1 && (byPd(o.paymentSettingsDetailId)?.cost ?: 0.0) > 0.0) throw Fail("已支付的服务请联系学校办理退款")
                o.orderStatus = 2; o.payStatus = -1
                ok(null)
            }
            on("POST", "esac/order/payOrder") -> ok(payOrder(r.json ?: JsonObject(), uid))
            on("GET", "esac/evaTermItems/getList/*") ->
                ok(seed.evaItems.filter { it.bureauId == v!![0] }.map { evaItem(it, 0f) })
            on("GET", "esac/evaRecord/getEvaluatesByUser/*/*/*") -> {
                val (u, term) = v!!
                val enrolled = orders.any { it.studentId == u && it.orderStatus == 1 && byPd(it.paymentSettingsDetailId)?.termId == term }
                ok(linkedMapOf("hasEnroll" to enrolled, "evaluates" to (ratings["$u/$term"] ?: emptyList()).map { (id, s) ->
                    evaItem(seed.evaItems.firstOrNull { it.id == id } ?: EvaItem(id), s) }))
            }
            on("POST", "esac/evaRecord/addEva") -> {
                val j = r.json ?: JsonObject()
                val list = j.getAsJsonArray("evaluates")?.map { it.asJsonObject.let { e -> e.get("id").asInt to e.get("score").asFloat } }
                if (list.isNullOrEmpty()) throw Fail("请完成评价")
                ratings["${j.str("evaUserId") ?: uid}/${j.str("termId")}"] = list
                ok(true)
            }
            // teacher
            on("POST", "esac/schedule/scheduleOption") -> ok(linkedMapOf(
                "serviceType" to seed.serviceTypes.map { linkedMapOf("id" to it.id, "name" to it.name, "salary" to it.salary,
                    "termId" to it.termId, "remark" to "", "status" to true, "delFlag" to false) },
                "serviceTime" to seed.serviceTimes.map { linkedMapOf("id" to it.id, "name" to it.name,
                    "termId" to user.obj("term")?.str("id"), "schoolId" to user.obj("org")?.str("id"),
                    "duration" to durations[it.id], "period" to it.period, "delFlag" to false) }))
            on("POST", "esac/salary/getTeacherSalary") -> ok(salary(r.form["teacherId"] ?: uid, r.form))
            on("POST", "esac/schedule/listByWeekDay") ->
                ok(teacherSchedule(r.form["teacherId"] ?: uid, r.form["weekDay"]?.toIntOrNull() ?: 1))
            on("POST", "esac/attendance/signIn") -> ok(clockIn(uid, r))
            on("GET", "esac/attendance/teacher/records") -> {
                val date = r.query["date"]?.takeIf { it.isNotBlank() } ?: LocalDate.now().format(dayFmt)
                ok(linkedMapOf("bureauId" to user.obj("org")?.str("parentId"), "projectName" to projectName(),
                    "records" to records(uid, parseDay(date)), "schoolId" to user.obj("org")?.str("id"),
                    "teacherId" to uid, "teacherName" to user.str("userName"), "termId" to user.obj("term")?.str("id")))
            }
            on("GET", "esac/attendance/getTeacherSignInList") -> page(
                clockIns.filter { it.teacherId == (r.query["teacherId"] ?: uid) }.groupBy { it.date }.toSortedMap(reverseOrder())
                    .values.map { g -> g.sortedBy { it.serviceTime }.map { recordRow(it) } }, r.query)
            on("GET", "esac/rollcall/teacher/*") -> ok(rollcallList(uid, parseDay(v!![0])))
            on("GET", "esac/rollcall/teacher/*/*") -> ok(rollcallDetail(parseDay(v!![0]), v!![1], r.query["duration"] ?: ""))
            on("POST", "esac/rollcall/teacher/sign") -> ok(rollcallSign(uid, r.json ?: JsonObject()))
            else -> null
        }
    }

    private fun ok(data: Any?) = Reply("0", "操作成功", data)

    private fun page(all: List<Any>, q: Map<String, String>): Reply {
        val num = q["pageNum"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val size = q["pageSize"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
        val rows = all.drop((num - 1) * size).take(size)
        return Reply("0", "查询成功", rows, rows, all.size)
    }

    private fun station(code: String): Reply {
        val p = seed.platforms.firstOrNull { it.code == code } ?: throw Fail("邀请码不存在")
        return ok(linkedMapOf("code" to p.code, "id" to p.id, "url" to (p.url ?: url), "deleted" to p.deleted,
            "enabled" to p.enabled, "name" to p.name))
    }

    private fun projectName() = seed.platforms.firstOrNull { !it.deleted && it.enabled }?.name

    private fun login(ex: HttpExchange, username: String, password: String): Reply {
        val u = users.values.firstOrNull { it.str("loginName") == username }
        if (u == null || u.str("password") == null || u.str("password") != password) throw Fail("用户名或密码错误")
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions[token] = u.str("userId")!!
        ex.responseHeaders.add("Set-Cookie", "JSESSIONID=$token; Path=/; HttpOnly")
        return ok(u.deepCopy().apply { remove("password"); addProperty("loginDate", LocalDateTime.now().format(timeFmt)) })
    }

    private fun checkPwd(user: JsonObject, password: String?) {
        if (user.str("password") != password) throw Fail("密码错误")
    }

    // ---- student ----
    private fun service(id: String) = seed.services.firstOrNull { it.id == id } ?: throw Fail("服务不存在")
    private fun byPd(pd: String) = seed.services.firstOrNull { it.paymentSettingsDetailId == pd }
    private fun latestOrder(studentId: String, pd: String) =
        orders.lastOrNull { it.studentId == studentId && it.paymentSettingsDetailId == pd }
    private fun typeName(s: Service) = seed.serviceTypes.firstOrNull { it.id == s.typeId }?.name ?: s.name
    private fun slot(id: String) = seed.serviceTimes.firstOrNull { it.id == id }
    private fun cover(c: String?) = if (c == null || c.startsWith("http")) c else url + c
    private fun userName(id: String) = users[id]?.str("userName") ?: ""

    /** The JSON text of the service's weekly times: [{timeId, timescop, weekday}]. */
    private fun serviceTimes(s: Service) = gson.toJson(seed.schedule.filter { it.serviceId == s.id }
        .flatMap { e -> e.weekDays.map { linkedMapOf("timeId" to e.timeId, "timescop" to durations[e.timeId], "weekday" to it) } }
        .sortedBy { it["weekday"] as Int })

    private fun serviceItem(s: Service, o: Order?) = linkedMapOf(
        "id" to s.id, "name" to s.name, "cost" to s.cost, "describe" to s.describe, "serviceCover" to cover(s.cover),
        "paymentSettingsDetailId" to s.paymentSettingsDetailId, "serviceForm" to s.serviceForm, "type" to s.type,
        "serviceDate" to serviceTimes(s), "orderStatus" to (o?.orderStatus ?: -1), "payStatus" to (o?.payStatus ?: 0),
        "orderNo" to o?.orderNo, "createTime" to o?.createTime, "payTime" to o?.payTime)

    private fun signUp(studentId: String, pd: String): String {
        val s = byPd(pd) ?: throw Fail("服务不存在")
        val last = latestOrder(studentId, pd)
        if (last != null && (last.orderStatus == 0 || last.orderStatus == 1)) throw Fail("已报名该服务，请勿重复报名")
        val free = s.cost == null || s.cost == 0.0
        val now = LocalDateTime.now()
        val o = Order("DS" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", ++orderSeq),
            studentId, pd, if (free) 1 else 0, if (free) 1 else 0, now.format(timeFmt), if (free) now.format(timeFmt) else null)
        orders += o
        return o.orderNo
    }

    private fun payOrder(j: JsonObject, uid: String): String {
        val sid = j.str("studentId") ?: uid
        val o = j.str("orderNo")?.let { no -> orders.firstOrNull { it.orderNo == no } }
            ?: latestOrder(sid, j.str("paymentSettingDetailId") ?: "")?.takeIf { j.str("orderNo") == null }
            ?: throw Fail("订单不存在")
        when (o.orderStatus) {
            1 -> throw Fail("订单已支付")
            2 -> throw Fail("订单已取消")
        }
        val s = byPd(o.paymentSettingsDetailId)!!
        val amount = String.format("%.2f", s.cost ?: 0.0)
        val ts = System.currentTimeMillis() / 1000
        return when (j.get("payMode")?.asInt) {
            1 -> {
                o.payMode = 1
                val biz = gson.toJson(linkedMapOf("out_trade_no" to o.orderNo, "total_amount" to amount,
                    "subject" to s.name, "product_code" to "QUICK_MSECURITY_PAY"))
                val q = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, "UTF-8") +
                    "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" +
                    URLEncoder.encode(LocalDateTime.now().format(timeFmt), "UTF-8") + "&version=1.0"
                // The sign here is the MD5 hex of the query text although sign_type says RSA2; an
                // Alipay RSA2 sign is an RSA signature over SHA-256, made with the merchant's
                // private key and Base64-encoded.
                q + "&sign=" + URLEncoder.encode(md5(q), "UTF-8")
            }
            2 -> {
                o.payMode = 2
                // WeChat Pay issues the prepay id from its unified order call; here it is built
                // locally from the timestamp and the order number.
                val m = linkedMapOf("appId" to "wx0000000000000000", "partnerid" to "1900000000",
                    "prepayid" to "wx" + ts + o.orderNo, "nonceStr" to md5(o.orderNo + ts).substring(0, 16),
                    "timeStamp" to ts.toString())
                // WeChat Pay's MD5 sign sorts the parameters by name and appends the merchant key
                // before hashing; this one hashes them in insertion order with no key.
                m["sign"] = md5(m.entries.joinToString("&") { "${it.key}=${it.value}" }).uppercase()
                gson.toJson(m)
            }
            else -> throw Fail("请选择支付方式")
        }
    }

    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun evaItem(e: EvaItem, score: Float) =
        linkedMapOf("id" to e.id, "itemName" to e.itemName, "termItemName" to e.itemName, "score" to score)

    /** The student's timetable for one weekday, from the services they are signed up to (one row per time slot). */
    private fun studentSchedule(uid: String, weekday: Int): List<Any> {
        val mine = orders.filter { it.studentId == uid && it.orderStatus == 1 }.mapNotNull { byPd(it.paymentSettingsDetailId)?.id }.toSet()
        return seed.schedule.filter { it.serviceId in mine && weekday in it.weekDays }.groupBy { it.timeId }
            .toSortedMap(compareBy { durations[it] ?: "" }).map { (timeId, es) ->
                val t = slot(timeId)
                val day = es.map { e ->
                    val s = service(e.serviceId)
                    linkedMapOf("id" to num(e.id), "number" to 1.0, "serviceNums" to (t?.period ?: 1.0), "serviceTimeId" to num(timeId),
                        "weekDay" to weekday, "serviceTypeId" to num(s.typeId), "serviceTypeName" to typeName(s),
                        "teacherList" to teachers(e), "teacherNames" to userName(e.teacherId), "serviceForm" to s.serviceForm,
                        "name" to s.name, "type" to s.type)
                }
                linkedMapOf<String, Any?>("timeName" to t?.name, "timeDuration" to durations[timeId], "timePeriod" to (t?.period ?: 1.0),
                    "serviceDate" to durations[timeId], "day$weekday" to day)
            }
    }

    private fun num(s: String) = s.toDoubleOrNull() ?: 0.0
    private fun teachers(e: Sched) = listOf(linkedMapOf("id" to num(e.id), "scheduleId" to num(e.id),
        "teacherId" to num(e.teacherId), "teacherName" to userName(e.teacherId)))

    // ---- teacher ----
    private fun parseDay(s: String): LocalDate = try { LocalDate.parse(s, dayFmt) } catch (e: Exception) { throw Fail("日期格式错误") }
    private fun start(duration: String): LocalTime? = try { LocalTime.parse(duration.substringBefore("-").trim()) } catch (e: Exception) { null }

    /** The teacher's sessions on a day: weekly schedule entries for that weekday, ordered by time. */
    private fun sessions(teacherId: String, day: LocalDate) = seed.schedule
        .filter { it.teacherId == teacherId && day.dayOfWeek.value in it.weekDays }.sortedBy { durations[it.timeId] ?: "" }

    private fun teacherSchedule(teacherId: String, weekDay: Int): List<Any> =
        seed.schedule.filter { it.teacherId == teacherId && weekDay in it.weekDays }.groupBy { it.timeId }
            .toSortedMap(compareBy { durations[it] ?: "" }).map { (timeId, es) ->
                val t = slot(timeId)
                val m = linkedMapOf<String, Any?>("timeName" to t?.name, "timeDuration" to durations[timeId],
                    "timePeriod" to (t?.period ?: 1.0), "weekDay" to weekDay.toString())
                for (d in 1..7) m["day${d}List"] = if (d != weekDay) emptyList<Any>() else es.map { e ->
                    val s = service(e.serviceId)
                    linkedMapOf("id" to num(e.id), "number" to 1.0, "serviceTimeId" to num(timeId), "weekDay" to weekDay,
                        "serviceTypeId" to num(s.typeId), "serviceTypeName" to s.name, "teacherList" to teachers(e),
                        "teacherNames" to userName(e.teacherId))
                }
                m
            }

    private fun records(teacherId: String, day: LocalDate): List<Any> {
        val date = day.format(dayFmt)
        val planned = sessions(teacherId, day).map { e ->
            val s = service(e.serviceId)
            val c = clockIns.firstOrNull { !it.manual && it.teacherId == teacherId && it.date == date && it.serviceId == s.id && it.timeId == e.timeId }
            record(s.id, e.timeId, s.name, durations[e.timeId] ?: "", cover(s.cover), date, c)
        }
        val manual = clockIns.filter { it.manual && it.teacherId == teacherId && it.date == date }
            .map { record(it.serviceId, it.timeId, it.serviceType, it.serviceTime, null, date, it) }
        return planned + manual
    }

    private fun record(serviceId: String, timeId: String, type: String, time: String, cover: String?, date: String, c: ClockIn?) =
        linkedMapOf("periods" to (slot(timeId)?.period ?: 1.0), "serviceType" to type, "serviceId" to serviceId,
            "serviceTime" to time, "serviceTimeId" to timeId, "signInStatus" to (c?.status ?: -1), "serviceCover" to cover,
            "date" to date, "createTime" to c?.createTime, "serviceDate" to date, "attachments" to c?.attachments)

    private fun recordRow(c: ClockIn) = linkedMapOf("periods" to (slot(c.timeId)?.period ?: 1.0), "serviceDate" to c.date,
        "serviceId" to c.serviceId, "serviceTime" to c.serviceTime, "serviceTimeId" to c.timeId, "serviceType" to c.serviceType,
        "subData" to emptyList<Any>(), "signInStatus" to c.status)

    /** Clock-in, as JSON {serviceId, serviceTimeId, serviceDate, type} or multipart with "files" photo parts. */
    private fun clockIn(uid: String, r: Req): Boolean {
        fun f(k: String) = r.json?.str(k) ?: r.parts.firstOrNull { it.name == k && it.filename == null }?.data?.toString(Charsets.UTF_8)
        val serviceId = f("serviceId") ?: throw Fail("请选择服务类型")
        val timeId = f("serviceTimeId") ?: throw Fail("请选择服务时段")
        val day = parseDay(f("serviceDate") ?: "")
        val today = LocalDate.now()
        if (day.isAfter(today)) throw Fail("未到服务日期，不能打卡")
        val date = day.format(dayFmt)
        val manual = f("type") == "2"
        val typeName: String
        if (manual) {
            typeName = f("serviceType") ?: seed.serviceTypes.firstOrNull { it.id == serviceId }?.name ?: throw Fail("服务类型不存在")
            if (clockIns.any { it.manual && it.teacherId == uid && it.date == date && it.serviceId == serviceId && it.timeId == timeId })
                throw Fail("该时段已打卡")
        } else {
            sessions(uid, day).firstOrNull { it.serviceId == serviceId && it.timeId == timeId } ?: throw Fail("没有找到该服务场次")
            typeName = service(serviceId).name
            if (clockIns.any { !it.manual && it.teacherId == uid && it.date == date && it.serviceId == serviceId && it.timeId == timeId })
                throw Fail("该服务已打卡")
        }
        val photos = r.parts.filter { it.filename != null }.map { p ->
            val name = UUID.randomUUID().toString().replace("-", "") + ".jpg"
            files[name] = p.data
            url + "upload/" + name
        }
        clockIns += ClockIn(uid, date, serviceId, timeId, manual, typeName, f("serviceTime") ?: durations[timeId] ?: "",
            if (day == today) 0 else 2, LocalDateTime.now().format(timeFmt), photos.joinToString(",").ifEmpty { null })
        return true
    }

    /** Roll call opens ten minutes before the session starts; past days are open (read-only in the app), later days closed. */
    private fun canRollcall(day: LocalDate, duration: String): Boolean {
        val today = LocalDate.now()
        if (day != today) return day.isBefore(today)
        val st = start(duration) ?: return false
        return !LocalTime.now().isBefore(st.minusMinutes(10))
    }

    private fun rollcallList(uid: String, day: LocalDate): List<Any> {
        val date = day.format(dayFmt)
        return sessions(uid, day).map { e ->
            val s = service(e.serviceId)
            val dur = durations[e.timeId] ?: ""
            linkedMapOf("courseId" to s.id, "date" to date, "duration" to dur,
                "isAgainSubmit" to rollcalls.containsKey("$date/${s.id}/$dur"), "isCanRollcall" to canRollcall(day, dur),
                "name" to s.name, "serviceCover" to cover(s.cover))
        }
    }

    private fun rollcallDetail(day: LocalDate, courseId: String, duration: String): Any {
        val s = service(courseId)
        val stored = rollcalls["${day.format(dayFmt)}/$courseId/$duration"]
        val students = orders.filter { it.paymentSettingsDetailId == s.paymentSettingsDetailId && it.orderStatus == 1 }
            .map { it.studentId }.distinct()
        return linkedMapOf("id" to s.id, "isAgainSubmit" to (stored != null), "isCanRollcall" to canRollcall(day, duration),
            "name" to s.name, "serviceCover" to cover(s.cover), "serviceDate" to serviceTimes(s), "signUpNums" to students.size,
            "studentRollcallList" to students.map { id -> linkedMapOf("isRollcall" to (stored?.contains(id) ?: false),
                "loginName" to users[id]?.str("loginName"), "userId" to id, "userName" to userName(id)) })
    }

    /** Stores today's roll call of a session: {courseId, duration, teacherId, arrived, notArrived}. */
    private fun rollcallSign(uid: String, j: JsonObject): Boolean {
        val courseId = j.str("courseId") ?: throw Fail("服务不存在")
        val duration = j.str("duration") ?: ""
        val today = LocalDate.now()
        sessions(j.str("teacherId") ?: uid, today).firstOrNull { it.serviceId == courseId && durations[it.timeId] == duration }
            ?: throw Fail("今天没有该服务")
        if (!canRollcall(today, duration)) throw Fail("服务开始前十分钟才可以开始点名哦")
        rollcalls["${today.format(dayFmt)}/$courseId/$duration"] =
            (j.getAsJsonArray("arrived")?.map { it.asString } ?: emptyList()).toSet()
        return true
    }

    /** Salary of a term (year/month blank) or of one month of the given year. */
    private fun salary(teacherId: String, f: Map<String, String>): Any {
        val month = f["month"]?.toIntOrNull()
        val year = f["year"]?.toIntOrNull()
        val now = LocalDate.now()
        val rows = seed.salaries.filter { s ->
            val d = now.minusMonths(s.monthsAgo.toLong())
            s.teacherId == teacherId && (f["termId"].isNullOrBlank() || s.termId == f["termId"]) &&
                (month == null || (d.monthValue == month && (year == null || d.year == year)))
        }
        return linkedMapOf("detail" to rows.groupBy { it.name }.map { (n, g) ->
            linkedMapOf("name" to n, "periods" to g.sumOf { it.periods }, "salary" to g.sumOf { it.salary }) },
            "paid" to rows.filter { it.paid }.sumOf { it.salary }, "payable" to rows.sumOf { it.salary },
            "unpaid" to rows.filter { !it.paid }.sumOf { it.salary })
    }

    private fun hm(min: Int) = String.format("%02d:%02d", min / 60, min % 60)
    private fun JsonObject.str(k: String): String? = get(k)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.obj(k: String): JsonObject? = get(k)?.takeIf(JsonElement::isJsonObject)?.asJsonObject
}
