package app.crawl

import com.mileno.book.common.websearch.bean.WebBookBean
import org.jsoup.nodes.Document

// ===== 核心接口 =====
interface InfoFieldParser {
    /**
     * 从文档中提取某个字段
     * @param doc 页面文档
     * @param bean 已解析的中间结果（可依赖其他字段）
     * @return 字段值，失败返回空字符串
     */
    fun extractField(doc: Document, bean: WebBookBean): String
}
