package com.database.repository.im.data

import j8.c

/**
 * The capitalised JSON key Text is read into the non-null text field.
 */
data class TranslatorText(
    @c("Text")
    var text: String,
)
