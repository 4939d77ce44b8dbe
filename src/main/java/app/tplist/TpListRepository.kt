package app.tplist

import cb.BaseRepository
import app.telvebex.android.network.ApiService
import network.ApiProvider

class TpListRepository:BaseRepository() {

    /**
     * Resolved on first access, so constructing the repository fetches no service yet.
     */
    val apiService:ApiService by lazy {
        ApiProvider.instance.getService()
    }

}
