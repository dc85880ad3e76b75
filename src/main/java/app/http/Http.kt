/*
 * Declares the HTTP methods Get and Post and a header type made of a name and a value.
 */
package app.http

public enum class HttpMethod { Get, Post }

public data class HttpHeader(val name: String, val value: String)
