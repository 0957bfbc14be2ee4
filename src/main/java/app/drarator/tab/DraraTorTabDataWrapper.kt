/*
 * Models one tab page's payload of banner, liked books, recommendation modules and articles, and
 * flattens it into the ordered row list the page displays. buildTabItems adds rows in a fixed
 * order: the banner when it has entries, a title row always, the liked books as one chunked row
 * plus a spacing row, one row per recommendation module, and each article left by pruneArticles.
 * hasContent reports whether any of those sections would add rows. Both buildTabItems and
 * hasContent can prune article.list in place, so either call changes the object. Parceling writes
 * the four fields, each behind a presence marker, in the order CREATOR reads them.
 */
package app.drarator.tab

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import book.detail2.BookDetailData
import com.mileno.book.common.drarator.city.provider.DraraTorTabLikeProvider
import app.imageext.chunk
import adapter.NullSafeList
import com.mileno.book.common.drarator.city.provider.DraraTorFunctionProvider.Holder as BookCityTabTitleProvider
import util.DensityUtils as DensityUtil

data class DraraTorTabDataWrapper(
    @SerializedName("banner")
    var banner: DraraTorTabBanner? = null,
    @SerializedName("bookLike")
    var bookLike: MutableList<BookDetailData>? = null,
    @SerializedName("recomment")
    var recomment: DraraTorTabRecommentData? = null,
    @SerializedName("article")
    var article: DraraTorTabArticle? = null,
) : Parcelable {
    //文章过滤后有可能没数据，移除content为空
    fun pruneArticles(): Boolean {
        article?.list?.apply {
            // Builds the kept list first, then clears and refills the same list, so holders of
            // article.list see the result with order kept; three articles whose content lists hold
            // 2 items, none, and null leave one article.
            val list = this.mapNotNull {
                if (it.content?.list.isNullOrEmpty()) null
                else it
            }
            clear()
            addAll(list)
        }
        // Also false when article or its list is null.
        return article?.list.isNullOrEmpty().not()
    }

    fun buildTabItems(): NullSafeList<Any> {
        val items = NullSafeList<Any>()
        // Checks that the banner's list has entries, not merely that banner is non-null.
        if (hasBanner()) {
            banner?.apply { items.add(this) }
        }
        // Added even when every other section is empty.
        items.add(BookCityTabTitleProvider())
        if (!bookLike.isNullOrEmpty()) {
            bookLike?.chunk(2, 4)?.apply {
                items.add(DraraTorTabLikeProvider.Data(this))
            }
            // The spacing row, 16dp above and 12dp below, appears only after the liked-books row.
            items.add(
                DisplayParams(
                    module = "book_city",
                    marginTop = DensityUtil.dp(16f),
                    marginButtom = DensityUtil.dp(12f)
                )
            )
        }

        if (hasRecomment()) {
            recomment?.list?.forEach { items.add(it) }
        }

        if (pruneArticles()) {
            article?.list?.forEach { items.add(it) }
        }

        return items
    }

    fun hasBanner(): Boolean {
        return banner?.list?.isNotEmpty() == true
    }

    fun hasRecomment(): Boolean {
        return recomment?.list?.isNotEmpty() == true
    }

    fun hasContent(): Boolean {
        // Because || stops at the first true, articles are pruned here only when banner, liked
        // books and recommendations are all empty.
        return hasBanner() || !bookLike.isNullOrEmpty() || hasRecomment() || pruneArticles()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each field is 0 when null, else 1 followed by its own data, in the order banner,
        // bookLike, recomment, article.
        if (banner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            banner!!.writeToParcel(dest, flags)
        }
        if (bookLike == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bookLike!!.size)
            bookLike!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (recomment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            recomment!!.writeToParcel(dest, flags)
        }
        if (article == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            article!!.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DraraTorTabDataWrapper> {
            override fun createFromParcel(source: Parcel): DraraTorTabDataWrapper {
                return DraraTorTabDataWrapper(
                    if (source.readInt() != 0) {
                        DraraTorTabBanner.CREATOR.createFromParcel(source)
                    } else {
                        null
                    },
                    if (source.readInt() != 0) {
                        val size = source.readInt()
                        val list = ArrayList<BookDetailData>(size)
                        repeat(size) { list.add(BookDetailData.CREATOR.createFromParcel(source)) }
                        list
                    } else {
                        null
                    },
                    if (source.readInt() != 0) {
                        DraraTorTabRecommentData.CREATOR.createFromParcel(source)
                    } else {
                        null
                    },
                    if (source.readInt() != 0) {
                        DraraTorTabArticle.CREATOR.createFromParcel(source)
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<DraraTorTabDataWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
