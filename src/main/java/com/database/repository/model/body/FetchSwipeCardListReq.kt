/*
 * Swipe card list query that holds only filters, defaulting to a new CardFilterRequest.
 */
package com.database.repository.model.body

data class FetchSwipeCardListReq(var filters: CardFilterRequest = CardFilterRequest()) :
    BaseRequest()
