/*
 * Clears the loading flag when the block-list load fails; the error is otherwise ignored.
 */
package settings

internal class BlackListLoadFailureHandler(
    private val viewModel: BlackListViewModel,
) : (Throwable) -> Unit {

    override fun invoke(value: Throwable) {
        viewModel.loading.postValue(false)
    }
}
