/*
 * Checks ChatApi's parsing against literal server bodies. One test covers the order of fallbacks
 * for error messages. The others check how parseMe and parseCallJoin fill in optional fields and
 * refuse bodies that lack required ones.
 */
package app.api

import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ChatApiTest {
    @Test
    fun extractErrorMessagePrefersMessageThenFirstErrorThenStatus() {
        // A top-level "message" wins over "errors"; otherwise the first string of the first error
        // list is used, here "Email requis".
        assertEquals("Non", ChatApi.extractErrorMessage(422, """{"message":"Non","errors":{"a":["b"]}}"""))
        assertEquals("Email requis", ChatApi.extractErrorMessage(422, """{"errors":{"email":["Email requis","x"],"p":["y"]}}"""))
        // An empty errors object, an unknown shape, a body that is not JSON and an empty body all
        // fall back to "Erreur " plus the status code.
        assertEquals("Erreur 422", ChatApi.extractErrorMessage(422, """{"errors":{}}"""))
        assertEquals("Erreur 500", ChatApi.extractErrorMessage(500, """{"other":1}"""))
        assertEquals("Erreur 502", ChatApi.extractErrorMessage(502, "<html>Bad gateway</html>"))
        assertEquals("Erreur 503", ChatApi.extractErrorMessage(503, ""))
    }

    @Test
    fun parseMeDefaultsAvatarAndInitialsAndRequiresIdentity() {
        // A blank avatar becomes null, a missing is_admin becomes false, and initials default to
        // "?" even though the name is present.
        val me = ChatApi.parseMe(JSONObject("""{"id":4,"name":"Ana","email":"a@x","avatar":"  "}"""))
        assertEquals(Me(4, "Ana", "a@x", false, null, "?"), me)
        assertNull(ChatApi.parseMe(JSONObject("""{"id":4,"name":"Ana","email":"a@x","avatar":null}""")).avatar)
        assertEquals("p.png", ChatApi.parseMe(JSONObject("""{"id":4,"name":"Ana","email":"a@x","avatar":"p.png","is_admin":true}""")).avatar)
        // A body without email fails with JSONException rather than returning null.
        assertThrows(JSONException::class.java) { ChatApi.parseMe(JSONObject("""{"id":4,"name":"Ana"}""")) }
    }

    @Test
    fun parseCallJoinDefaultsModeCallerOtherAndKey() {
        // Defaults: mode "video", is_caller true, an empty e2ee_key read as null, and, with no
        // "other", name "" and initials "?".
        val call = ChatApi.parseCallJoin(JSONObject("""{"call_id":7,"room":"r","url":"ws://h","token":"t","e2ee_key":""}"""))
        assertEquals(CallJoin(7, "r", "video", true, "ws://h", "t", null, "", "?"), call)
        val full = ChatApi.parseCallJoin(
            JSONObject("""{"call_id":7,"room":"r","mode":"audio","is_caller":false,"url":"u","token":"t","e2ee_key":"k","other":{"name":"Bo","initials":"B"}}"""),
        )
        assertEquals(CallJoin(7, "r", "audio", false, "u", "t", "k", "Bo", "B"), full)
        assertTrue(runCatching { ChatApi.parseCallJoin(JSONObject("""{"call_id":7}""")) }.isFailure)
    }
}
