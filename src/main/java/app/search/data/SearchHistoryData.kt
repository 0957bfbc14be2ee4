package app.search.data

import meta.annotation.NameAlias

data class SearchHistoryData(
    @NameAlias("type")
    val type : Int = 0,

    @NameAlias("list")
    val list: List<String> = ArrayList<String>(),
)
