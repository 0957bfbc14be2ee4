package app.column

import util.DensityUtils

// Rounds the corners of the loaded image by 10dp
object RoundCornerLoader : Function1<x0.i<Any?>, Unit> {
    /**
     * Being an object, this single instance is shared by every caller.
     */
    override fun invoke(loader: x0.i<Any?>) {
        loader.t(o0.y(DensityUtils.dp(10f)), true)
    }
}
