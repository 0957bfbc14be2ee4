package app.book.evnovo

import android.content.Context
import android.net.Uri

import up.c0_2

import qp.AppContextHolder
import router.Router

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.lang.ref.WeakReference
import java.nio.charset.Charset

internal class BaiduRankSource : BookRankSource() {
    private companion object {
        private val charset: Charset = ro.a_2.b
    }

    private fun parseBooks(string: String): List<EvnoVoBook>? {
        val document = lq.f_2.a(string)
        val list = document.L("container-bg_lQ801")
        val element = list.firstOrNull()
        val elements = element?.L("category-wrap_iQLoo ")
        return elements?.let { books ->
            val ret = ArrayList<EvnoVoBook>()
            books.forEach { book ->
                val els2 = book.L("img-wrapper_29V76").firstOrNull()
                var el = els2?.let { wrapper ->
                    wrapper.M("img").firstOrNull()
                }
                val cover = el?.d("src")
                el = book.L("hot-index_1Bl1a").firstOrNull()
                val rank = el?.Y()?.trim { it <= ' ' }

                el = book.L("").firstOrNull()
                val name = el?.Y()?.trim { it <= ' ' }

                el = book.L("intro_1l0wp").firstOrNull()
                val author = el?.Y()?.trim { it <= ' ' }

                el = book.L("c-single-text-ellipsis desc_3CTjT").firstOrNull()
                val intro = el?.Y()?.trim { it <= ' ' }

                val item = EvnoVoBook(
                    name = name ?: "",
                    rank = rank,
                    cover = cover,
                    author = author,
                    intro = intro
                )

                ret.add(item)
            }

            ret
        }
    }

    private fun parseCategories(string: String): List<EvnoVoCategory>? {
        val document = lq.f_2.a(string)
        val element = document.L("").firstOrNull()
        val elements = element?.K()
        elements?.remove(element)

        return elements?.let { els ->
            val ret = ArrayList<EvnoVoCategory>()
            els.forEach { el ->
                val name = app.cache.file.Y().trim { it <= ' ' }
                val uri = Uri.parse("https://top.baidu.com/board?platform=pc&tab=novel")
                    .buildUpon()
                    .appendQueryParameter("tag", "{\"category\":\"${name}\"}")
                    .build()
                    .toString()

                val item = EvnoVoCategory(
                    name = name,
                    url = uri
                )

                ret.add(item)
            }

            ret
        }
    }

    override suspend fun getCategories(): List<EvnoVoCategory>? =
        withContext(Dispatchers.IO) {
            try {
                val builder = c0_2.a_2()
                builder.i("https://top.baidu.com/board?platform=pc&tab=novel")
                val request = c0_2(builder)

                EvnoVoFactory.getHttpClient().a(request).execute().g?.let { responseBody ->
                    val bytes = responseBody.j()
                    parseCategories(String(bytes, charset))
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                null
            }
        }

    override suspend fun getCategoryBooks(category: EvnoVoCategory, page: Int): List<EvnoVoBook>? =
        if (page > 1) emptyList() else withContext(Dispatchers.IO) {
            try {
                val builder = c0_2.a_2()
                builder.i(category.url)
                val request = c0_2(builder)

                EvnoVoFactory.getHttpClient().a(request).execute().g?.let { responseBody ->
                    val bytes = responseBody.j()
                    parseBooks(String(bytes, charset))
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                null
            }
        }

    override fun openSearch(context: Context, book: EvnoVoBook) {
        val builder = Router.Builder()
        builder.contextRef = WeakReference(AppContextHolder.application)
        builder.path("/app/book_search")
        builder.param("channel", "1")
        builder.param("keyword", book.name)
        builder.navigate()
    }
}
