package bridgecontext

import android.content.Context

/** Where an H5 call runs: the context (the activity) of the web view it came from. */
class WebContext(val envContext: Context?)
