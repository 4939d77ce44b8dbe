package app.main

/**
 * Binds the type argument to MutableList<Long> and adds no members.
 */
class LongListType : n8.a_2<MutableList<Long>>()
