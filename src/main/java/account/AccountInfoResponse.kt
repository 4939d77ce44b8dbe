/*
 * Account info responses are handled as raw Gson JsonObject trees, with no typed model.
 */
package account

typealias AccountInfoResponse = com.google.gson.JsonObject
