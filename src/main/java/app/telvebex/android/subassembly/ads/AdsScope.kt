/*
 * A single lazily created shared object that acts as a coroutine scope on the main dispatcher. It
 * holds a mutable tag string and defers reading the API service until first use.
 */
package app.telvebex.android.subassembly.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import cb.BaseRepository
import network.ApiProvider
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import kotlin.coroutines.CoroutineContext

class AdsScope : BaseRepository(), CoroutineScope {
	private val scope = MainScope()
	override val coroutineContext: CoroutineContext get() = scope.coroutineContext
	val logger : Logger = LoggerFactory.getLogger(AdsScope::class.java)

	/**
	 * The ads activity sends this value as the "ip" server parameter when it shows a rewarded
	 * video.
	 */
	var tag: String = ""
	val serviceHolder = lazy { ApiProvider.service }
	
	companion object {
		val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdsScope() }
	}
}
