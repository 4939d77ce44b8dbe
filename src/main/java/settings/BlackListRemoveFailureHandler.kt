/*
 * Clears the loading flag if an unblock request fails, leaving the list as it was.
 */
package settings

internal class BlackListRemoveFailureHandler(
    private val viewModel: BlackListViewModel,
) : (Throwable) -> Unit {

    override fun invoke(value: Throwable) {
        viewModel.loading.postValue(false)
    }
}
