package app.circle.detail

import app.cache.CacheStores

val markGuideCircleShown: () -> Unit = {
    CacheStores.draft.putInt("KEY_GUIDE_CIRCLE", 1)
}
