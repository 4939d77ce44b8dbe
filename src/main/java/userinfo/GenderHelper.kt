/*
 * Gender name for events, or "unknown" when the user or its value is null.
 */
package userinfo

import com.database.repository.model.request.MineUser

object GenderHelper {
    @JvmStatic
    fun getGenderName(user: MineUser?): String = user?.getEventUserGender() ?: "unknown"
}
