/*
 * Alias for BindAccountRequest; both names refer to one type.
 */
package request

typealias RegisterWithMigrateRequest = app.model.request.BindAccountRequest
