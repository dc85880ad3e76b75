/*
 * Drives AttachmentsApi against a MockWebServer through three requests. Create POSTs JSON to
 * /v1/{section}/attachments and reads back an id and an upload URL. Update PUTs raw bytes to that
 * absolute URL. Delete passes the ids as one query value.
 */
package app.attachments

import com.apptegy.attachments.provider.repository.models.CreateAttachmentRequestDTO
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AttachmentsApiTest {
    private val server = MockWebServer()
    private val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
        .build().create(AttachmentsApi::class.java)

    @After
    fun stop() = server.shutdown()

    @Test
    fun callsSendTheRequestsTheirAnnotationsDescribe() = runBlocking {
        // The upload URL points back at this server, so the later PUT is recorded too.
        server.enqueue(MockResponse().setBody("""{"id":"a1","uploadUrl":"${server.url("/up/a1")}"}"""))
        val created = api.createAttachments("math", CreateAttachmentRequestDTO("a.txt", 3, "notes"))
        assertEquals("a1", created.body()!!.id)
        server.takeRequest().let {
            assertEquals("POST /v1/math/attachments", "${it.method} ${it.path}")
            // The DTO fields are sent in the order fileName, fileSize, description.
            assertEquals("""{"fileName":"a.txt","fileSize":3,"description":"notes"}""", it.body.readUtf8())
        }

        server.enqueue(MockResponse())
        assertEquals(200, api.updateAttachments(created.body()!!.uploadUrl, "abc".toRequestBody()).code())
        server.takeRequest().let {
            // An absolute URL replaces the base URL, so the PUT reaches /up/a1 carrying the raw
            // bytes "abc".
            assertEquals("PUT /up/a1 abc", "${it.method} ${it.path} ${it.body.readUtf8()}")
        }

        server.enqueue(MockResponse().setResponseCode(204))
        assertEquals(204, api.deleteAttachments("math", "1,2").code())
        server.takeRequest().let {
            assertEquals("DELETE", it.method)
            // "1,2" is sent as one value, not split into two parameters.
            assertEquals("1,2", it.requestUrl!!.queryParameter("attachment_ids"))
        }
    }
}
