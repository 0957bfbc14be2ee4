/*
 * Shows four onboarding pages in a ViewPager2 and ignores the back button. Each GuideData entry in
 * pages goes into its own Bundle under "guide_data" and is paired with a FragmentGuide page.
 * FragmentViewPage2.Builder collects these pages in onCreate and then attaches them to the
 * binding's viewPager.
 */
package com.mileno.book.common.home

import android.os.Bundle
import app.base.ActivityBaseCore
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import com.mileno.book.common.FragmentViewPage2
import com.mileno.book.common.R
import databinding.ActivityGuideBinding
import guide.GuideData
import app.home.FragmentGuide

class ActivityGuide : ActivityBaseCore() {

    /**
     * Inflated from layoutInflater on first read. The JvmName gives this getter a different JVM
     * name, so it does not clash with the explicit getBinding() function below.
     */
    @get:JvmName("bindingValue")
    private val binding by ViewModelLazy2(ActivityGuideBinding::class, { layoutInflater })

    // 引导页数据：标题、描述、图标、背景、页数、页码
    private val pages = arrayOf(
        GuideData(
            title = "海量图书免费看",
            subTitle = "精彩故事品质听",
            icon = R.drawable.guide_1_char,
            image = R.drawable.guide_1_bg,
            4,
            0
        ),
        GuideData(
            title = "全网搜索 任性换源",
            subTitle = "属于你的自由追书神器",
            icon = R.drawable.guide_2_char,
            image = R.drawable.guide_2_bg,
            4,
            1
        ),
        GuideData(
            title = "我的文件资源移动库",
            subTitle = "本地上传 专属通道",
            icon = R.drawable.guide_1_char,
            image = R.drawable.guide_3_bg,
            4,
            2
        ),
        GuideData(
            title = "发现社区 交流互动 ",
            subTitle = "实时分享你喜欢的",
            icon = R.drawable.guide_2_char,
            image = R.drawable.guide_4_bg,
            4,
            3
        ),
    )

    fun getBinding() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        FragmentViewPage2.Builder(this, null).apply {
            pages.forEach {
                // One FragmentGuide page is added per pages entry, in array order, so four pages
                // are added here.
                add(FragmentGuide::class.java, Bundle().apply {
                    // Any code that reads the page data back from these arguments must use this
                    // same key.
                    putParcelable("guide_data", it)
                })
            }

            // This is set after all add calls, so fragments.size is 4 and every guide page stays
            // created while the user swipes.
            binding.viewPager.offscreenPageLimit = fragments.size

            attach(binding.viewPager)
        }
    }

    override fun onBackPressed() {
        //禁用
    }
}
