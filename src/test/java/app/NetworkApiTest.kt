/*
 * Checks that each Retrofit interface sends the expected method, path and query to a MockWebServer
 * and decodes the reply into the expected type. api() builds a client on the base URL /base/ with
 * a JSON:API converter and a Gson converter. call() queues one response, runs the suspending call
 * under runBlocking, takes the recorded request and compares "METHOD path?query". The tests show
 * that null arguments are left out of queries, that relative paths append to /base/, and that
 * paths with a leading slash resolve from the host root.
 */
package app

import app.activity.api.ActivityApi
import app.athletics.api.AthleticsApi
import app.chat.api.ChatListApi
import app.chat.api.ChatThreadApi
import app.forms.api.BrandApi
import app.forms.api2.FormsApi as RoomsFormsApi
import app.media.api.LiveFeedApi
import app.media.remote.CombinedFeedApi
import app.news.NewsArticlesApi
import app.pages.api.PagesApi
import app.rooms.remote.RoomsInfoApi
import app.settings.remote.NotificationSubscriptionApi
import app.staff.api.StaffDirectoryApi
import com.apptegy.chat.provider.repository.remote.models.*
import com.apptegy.media.formsv2.provider.repository.remote.api.models.*
import com.apptegy.media.settings.provider.repository.remote.retrofit.models.*
import com.apptegy.rooms.forms.provider.repository.remote.api.models.FormSubmitAnswersDTO
import com.apptegy.rooms.forms.provider.repository.remote.api.models.FormsListDTO
import com.apptegy.rooms.notification.center.provider.respository.remote.api.models.AnnouncementsListDTO
import com.apptegy.rooms.notification.center.provider.respository.remote.api.models.MessagesDTO
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.github.jasminb.jsonapi.ResourceConverter
import com.github.jasminb.jsonapi.retrofit.JSONAPIConverterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import requests.UpdateParticipantStatusDTO
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Each interface through real Retrofit against MockWebServer, built on a base URL with a path. */
class NetworkApiTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which stop()
     * shuts down.
     */
    private val server = MockWebServer()

    @After fun stop() = server.shutdown()

    private inline fun <reified T> api(): T {
        // Unknown JSON:API attributes are ignored rather than failing the decode.
        val mapper = ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        // Only the two registered resource classes can be read as JSON:API documents.
        val jsonApi = ResourceConverter(mapper, FormsResponseDTO::class.java, FormElementDTO::class.java)
        // Retrofit asks converter factories in the order they were added, so the JSON:API one is
        // consulted before Gson.
        return Retrofit.Builder().baseUrl(server.url("/base/"))
            .addConverterFactory(JSONAPIConverterFactory(jsonApi))
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(T::class.java)
    }

    /** Answers [body], makes the call from a coroutine and checks "METHOD path?query" as sent. */
    private fun <R : Response<*>> call(sent: String, body: String = "{}", code: Int = 200, block: suspend () -> R): Pair<R, RecordedRequest> {
        // One queued response for each call. The block must send exactly one request, or
        // takeRequest waits or reads a stale one.
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))
        val result = runBlocking { block() }
        val request = server.takeRequest()
        // request.path carries the query string as encoded on the wire.
        assertEquals(sent, "${request.method} ${request.path}")
        return result to request
    }

    /**
     * Null when nothing was decoded, as after a failed status.
     */
    private fun Response<*>.type() = body()?.javaClass

    @Test fun activityQueriesLeaveNullsOutAndLeadingSlashDropsBasePath() {
        val a = api<ActivityApi>()
        // The two null arguments produce no parameters; the ones given appear in parameter order.
        val (r1, _) = call("GET /base/v1/activity/announcements?page_size=20&activity_filter=all") { a.fetchAnnouncements(20, null, "all", null) }
        assertEquals(AnnouncementsListDTO::class.java, r1.type())
        // A path starting with "/" replaces /base/ instead of appending to it.
        val (r2, _) = call("GET /v1/activity/messages") { a.fetchMessages(null, null, null, null) }
        assertEquals(MessagesDTO::class.java, r2.type())
    }

    @Test fun sectionFeeds() {
        call("GET /base/v2/s/7/scores_schedules.json?date=d1&page_no=2") { api<AthleticsApi>().fetchScoresSchedules(7, null, "d1", 2, null) }
        call("GET /base/v2/s/3/live_feeds.json?filter_id=9&page_no=1&page_size=20&max_images=0") { api<LiveFeedApi>().fetchLiveFeeds(3, 9L, 1, 20, 0) }
        call("GET /base/v2/s/4/combined_feeds.json?max_images=5") { api<CombinedFeedApi>().fetchCombinedFeeds(4, null, null, null, 5) }
        call("GET /base/v2/s/5/articles.json?page_size=10") { api<NewsArticlesApi>().getNewsArticles(5, null, null, 10) }
        call("GET /base/v1/o/1/s/2/pages.json") { api<PagesApi>().fetchPages(1, 2) }
        // The space in "ann b" goes out as %20.
        val (r, _) = call("GET /base/v2/s/6/directories/search?q=ann%20b") { api<StaffDirectoryApi>().searchDirectories(6L, null, "ann b") }
        assertNotNull(r.body())
        // A failed status comes back as a Response to check, not as an exception.
        val (failed, _) = call("GET /base/v2/s/6/directories.json?filter_id=1", code = 404) { api<StaffDirectoryApi>().getDirectories(6L, 1L, null, null) }
        assertEquals(404, failed.code())
        assertNull(failed.body())
    }

    @Test fun chat() {
        val list = api<ChatListApi>()
        call("GET /base/v1/classes/[class_id]/chat_threads?page_size=10") { list.getChatThreads(null, 10) }
        val (t, _) = call("GET /base/v1/chat_threads/t1") { list.getChatThread("t1") }
        assertEquals(ChatThreadDTO::class.java, t.type())
        val c = api<ChatThreadApi>()
        call("GET /base/v1/chat_threads/t1/messages?filter=all&focusedEpoch=0") { c.getFocusedMessages("t1", null, "all", null, 0, null) }
        // An empty request DTO is written by Gson as "{}" with a JSON content type.
        val (p, req) = call("PATCH /base/v1/chat_threads/t1/participants/u2") { c.updateParticipantStatus("t1", "u2", UpdateParticipantStatusDTO()) }
        assertEquals(ParticipantDTO::class.java, p.type())
        assertEquals("{}", req.body.readUtf8())
        assertTrue(req.getHeader("Content-Type")!!.startsWith("application/json"))
        // The untyped body comes back from Gson as a map.
        val (flag, _) = call("POST /base/v1/messages/m1/flag", """{"ok":true}""") { c.flagMessage("m1", FlagMessageApiDTO()) }
        assertEquals(mapOf("ok" to true), flag.body())
        // A 204 with an empty body still counts as successful.
        val (read, _) = call("POST /base/v1/messages/mark_as_read", "", 204) { c.markMessageAsRead(MarkMessageAsReadRequestDTO()) }
        assertTrue(read.isSuccessful)
    }

    @Test fun formsMultipartHeaderAndJsonApi() {
        val f = api<app.forms.api.FormsApi>()
        val part = MultipartBody.Part.createFormData("answer", "yes")
        // The email goes out as the X-otp-email header, and the parts make a multipart/form-data
        // body.
        val (s, req) = call("POST /api/v1/forms/f1/responses") { f.submitFormResponse("f1", "a@b.c", listOf(part)) }
        assertEquals(SubmitFormResponse::class.java, s.type())
        assertEquals("a@b.c", req.getHeader("X-otp-email"))
        assertTrue(req.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        // The part holds its name, the length 3 of "yes" and the value.
        assertTrue(req.body.readUtf8().contains("form-data; name=\"answer\"\r\nContent-Length: 3\r\n\r\nyes"))
        val doc = """{"data":[{"type":"forms","id":"1","attributes":{"title":"A"}},{"type":"forms","id":"2"}],"meta":{"total":2}}"""
        // Brackets in query names are sent as %5B and %5D; queryParameter decodes them back.
        val (forms, q) = call("GET /api/v1/forms?scope=s&secondary_organization_id=8&page%5Bnumber%5D=2&page%5Bsize%5D=25&include=elements", doc) {
            f.getForms("s", 8, null, null, 2, 25, "elements", null)
        }
        assertEquals("2", q.requestUrl!!.queryParameter("page[number]"))
        // The JSON:API document yields two resources, both FormsResponseDTO, and the meta total is
        // read as the Int 2.
        val data = forms.body()!!.get()!!
        assertEquals(2, data.size)
        assertTrue(data.all { it is FormsResponseDTO })
        assertEquals(2, forms.body()!!.meta!!["total"])
        call("GET /api/v1/public/brands/b1") { api<BrandApi>().getBrand("b1") }
        val (v, _) = call("POST /base/api/v1/otp_verification") { f.verifyOtp(OTPVerificationBodyDTO()) }
        assertEquals(OTPVerificationResponseDTO::class.java, v.type())
        val rooms = api<RoomsFormsApi>()
        // The rooms forms interface uses root-relative paths, so /base/ is dropped.
        val (g, _) = call("GET /v1/forms/guardian?s=s1") { rooms.fetchGuardianForms("s1", null, null) }
        assertEquals(FormsListDTO::class.java, g.type())
        call("POST /v1/forms/f2/responses") { rooms.submitFormResponses("f2", FormSubmitAnswersDTO()) }
    }

    @Test fun roomsInfoAndNotificationGroups() {
        val i = api<RoomsInfoApi>()
        call("GET /base/v1/whoami") { i.fetchRoomsInfo() }
        call("GET /base/v1/users/available_wards") { i.fetchAvailableWards(null) }
        call("GET /base/v1/clients/c1/settings") { i.fetchDnsSettings("c1") }
        val n = api<NotificationSubscriptionApi>()
        val (d, req) = call("POST /base/v1/devices.json?sku=k") { n.registerDevice("k", CreateDeviceRequestBody()) }
        assertEquals(CreateDeviceResponse::class.java, d.type())
        assertEquals("{}", req.body.readUtf8())
        call("POST /base/v1/p/1/groups.json?device_id=0") { n.subscribeToGroup(1, 0, GroupSubscriptionRequestBody()) }
        // Group 2 goes in the path and device id 3 in the query.
        val (u, _) = call("DELETE /base/v1/p/1/groups/2.json?device_id=3") { n.unsubscribeFromGroup(1, 2, 3) }
        assertEquals(GroupSubscriptionResponse::class.java, u.type())
    }
}
