package app.ad.model

/** The place's extra value (the reader's chapter index for its banner) in the call form the reader uses. */
fun AdConfigData.getExtend(): String? = extend
