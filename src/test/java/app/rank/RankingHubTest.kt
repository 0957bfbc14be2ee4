package app.rank

import app.evnovo.EvnoVoCategory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rank screen's sites: each is found by its tab's name, and Baidu's board stops after its one page. */
@RunWith(RobolectricTestRunner::class)
class RankingHubTest {

    @Test
    fun sitesAreFoundByTabNameAndBaiduHasOnePage() = runBlocking {
        val baidu = RankingHub.findRankingByName("百度风云榜")
        assertTrue(baidu is BaiduRank)
        assertTrue(RankingHub.findRankingByName("起点月票榜") is QidianRank)
        assertNull(RankingHub.findRankingByName("百度"))
        assertEquals(0, baidu!!.getCategoryBooks(EvnoVoCategory("玄幻", "https://top.baidu.com/board"), 2)!!.size)
    }
}
