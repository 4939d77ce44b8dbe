/*
 * Holds the online and busy labels for a staggered card, defaulting to English.
 */
package com.database.repository.model.request

data class Language4StaggeredCard(var online: String = "Online",
                                  var busy: String = "Busy")
