package bridgeparams

/** Base of the parameters an H5 call carries; each method names its subclass and Gson fills it. */
open class WebParams
