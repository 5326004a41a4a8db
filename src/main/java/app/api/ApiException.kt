/*
 * Carries an HTTP status code and message from a failed ChatApi.sendRequest.
 */
package app.api

class ApiException(val code: Int, override val message: String) : Exception(message)
