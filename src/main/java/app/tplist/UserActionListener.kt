/*
 * Callbacks for a user being loaded, updated at a list position, or failing.
 */
package app.tplist

import com.database.repository.model.request.User

interface UserActionListener {
    fun onUserLoaded(user: User)
    fun onUserUpdated(user: User, position: Int)
    fun onUserFailed(user: User)
}
