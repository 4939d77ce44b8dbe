/*
 * Fills an HttpLaunchBuilder's callbacks: success goes to a ResponseCallback wrapping onSuccess,
 * and errors go to a RequestErrorLogger bound to the given TpListViewModel.
 */
package app.tplist

import cb.HttpLaunchBuilder

class HttpLaunchBlock(private val onSuccess: () -> Unit, private val onError: TpListViewModel) :
    (HttpLaunchBuilder<*>) -> Unit {

    override fun invoke(builder: HttpLaunchBuilder<*>) {
        builder.onSuccess = ResponseCallback(onSuccess)
        builder.onError = RequestErrorLogger(onError)
    }
}
