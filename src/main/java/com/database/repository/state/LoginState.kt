/*
 * Five login states; ordinals follow declaration order, with LoginSuccess as 0.
 */
package com.database.repository.state

enum class LoginState {
    LoginSuccess, ReplaceLoginSuccess, LoginAuto, LoginRestore, LoginError
}
