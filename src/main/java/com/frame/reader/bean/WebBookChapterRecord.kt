/*
 * A LitePal-stored row that pairs a book's bid with one chapter's cid, both empty by default.
 */
package com.frame.reader.bean

import com.google.gson.annotations.SerializedName
import org.litepal.crud.LitePalSupport

class WebBookChapterRecord : LitePalSupport(){
    /**
     * 该本小说的唯一id
     */
    @SerializedName("bid")
    var bid: String = ""

    /**
     * 某一章的id
     */
    @SerializedName("cid")
    var cid: String = ""


}
