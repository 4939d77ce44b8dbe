/*
 * Gson type token for deserialising JSON into a mutable list of Longs.
 */
package app.main

class LongListType : com.google.gson.reflect.TypeToken<MutableList<Long>>()
