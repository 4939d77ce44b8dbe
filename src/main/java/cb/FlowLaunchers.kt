/*
 * Helpers that start coroutines for ViewModels and other scopes, differing in dispatcher and
 * failure handling. httpLaunch runs a request in viewModelScope and passes the response to
 * simpleParseData with the HttpLaunchBuilder callback. launchSync and launchSyncWithFailure catch
 * any Throwable from the block and either log it or hand it to a handler. launchInScope runs on
 * Dispatchers.IO and logs failures. The FlowLaunchers object exposes the same calls with the
 * receiver as the first argument.
 */
package cb

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.response.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 网络请求封装
 * T 为 ApiResponse<T>
 */
fun <T> ViewModel.httpLaunch(
    block: suspend () -> ApiResponse<T>,
    callback: (HttpLaunchBuilder<T>.() -> Unit)
) {
    viewModelScope.launch {
        block().simpleParseData(callback)
    }
}

fun <T> launchFlow(block: suspend () -> ApiResponse<T>): Flow<ApiResponse<T>> {
    return flow {
        // Emits exactly one value, the block's response; an exception from the block ends the flow
        // with that exception.
        emit(block.invoke())
    }.onStart {
    }.onCompletion {
    }
}

/**
 * 静默启动
 *  启动协程执行任务
 *  发生异常「单独catch来处理」
 *  默认打印一下异常日志
 *  如果需要处理异常，重写fail方法。
 */
fun ViewModel.launchSync(block: suspend () -> Unit): Job =
    launchSyncWithFailure(fail = {
        Log.e("launchSync", "launchSync", it)
    }, block = block)

/**
 * 静默启动
 *  启动协程执行任务
 *  发生异常「单独catch来处理」
 */
fun ViewModel.launchSyncWithFailure(fail: suspend (Throwable) -> Unit, block: suspend () -> Unit): Job =
    viewModelScope.launch {
        // runCatching catches every Throwable, CancellationException included, so a cancelled
        // block also reaches fail.
        runCatching {
            block()
        }.onFailure {
            fail.invoke(it)
        }
    }

/**
 * 启动一个协程「作用域为传进来的协程」
 */
fun CoroutineScope.launchInScope(block: suspend () -> Unit): Job =
    launch(Dispatchers.IO) {
        runCatching { block.invoke() }.onFailure {
            Log.e("launchInScope", "launchInScope", it)
        }
    }

/** The launchers in the form that takes the receiver first. */
object FlowLaunchers {
    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend () -> Unit): Job = scope.launch { block() }

    @JvmStatic
    fun launch(viewModel: ViewModel, block: suspend () -> Unit): Job = launch(viewModel.viewModelScope, block)

    @JvmStatic
    fun launchInScope(scope: CoroutineScope, block: suspend () -> Unit): Job = scope.launchInScope(block)

    fun launchSync(viewModel: ViewModel, block: suspend () -> Unit): Job = viewModel.launchSync(block)

    fun launchSyncWithFailure(viewModel: ViewModel, fail: suspend (Throwable) -> Unit, block: suspend () -> Unit): Job =
        viewModel.launchSyncWithFailure(fail, block)

    fun <T> httpLaunch(viewModel: ViewModel, block: suspend () -> ApiResponse<T>, callback: HttpLaunchBuilder<T>.() -> Unit) =
        viewModel.httpLaunch(block, callback)
}
