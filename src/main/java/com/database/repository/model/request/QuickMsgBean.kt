/*
 * Pairs an optional text reply with an optional gift, and either one may be null.
 */
package com.database.repository.model.request

data class QuickMsgBean(
    var text: QuickReplyMsg?,
    var gift: Gift?
)
