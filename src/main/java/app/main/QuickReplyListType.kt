/*
 * Gson type token for reading a mutable list of QuickReplyMsg.
 */
package app.main

import com.database.repository.model.request.QuickReplyMsg

class QuickReplyListType : com.google.gson.reflect.TypeToken<MutableList<QuickReplyMsg>>()
