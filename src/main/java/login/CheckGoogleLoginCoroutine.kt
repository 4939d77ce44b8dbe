/*
 * Function object that, when invoked, suspends on viewModel.checkGoogleLogin with the token it was
 * built with.
 */
package login

class CheckGoogleLoginCoroutine(private val viewModel: LoginViewModel, private val token: String, continuation: Any?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.checkGoogleLogin(token)
}
