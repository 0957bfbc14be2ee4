/*
 * Collects fragments with titles, then binds them to a ViewPager2 and to either a Material
 * TabLayout or a DslTabLayout, with the selected tab's text styled larger, bold and in the second
 * colour. Pages must be added before bindPager. Once bindPager sets attached, addPage ignores new
 * pages and setCurrentPage moves the pager directly. A page-change callback keeps currentPage
 * current and forwards each change to pageListener, and onDestroy unregisters that callback
 * because bindPager makes this object a lifecycle observer.
 */
package me.wcy.common.widget.pager

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.beldevo.ViewPager2Delegate
import com.angcyo.tablayout.DslTabLayout
import com.frame.reader.style.dialog.ColorPickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import me.wcy.common.R
import pager.TabPagerAdapter

class TabLayoutPager(
    private val lifecycle: Lifecycle,
    private val fragmentManager: FragmentManager,
    private val viewPager: ViewPager2,
    private val tabLayout: TabLayout?,
) : DefaultLifecycleObserver {

    /** The DslTabLayout form: bindPager gives it one text tab per title and links it to the pager. */
    private var dslTabLayout: DslTabLayout? = null

    /**
     * Passes a null TabLayout, so init registers no tab listener; dslTabLayout is assigned after
     * init, and only bindPager reads it.
     */
    constructor(lifecycle: Lifecycle, fragmentManager: FragmentManager, viewPager: ViewPager2, tabLayout: DslTabLayout) :
        this(lifecycle, fragmentManager, viewPager, null as TabLayout?) {
        dslTabLayout = tabLayout
    }

    val fragments = mutableListOf<Fragment>()
    val titles = mutableListOf<CharSequence?>()

    /**
     * First value is the unselected text size in dip and second the selected one, 14 and 16 by
     * default.
     */
    var tabTextSize: Pair<Float, Float> = Pair(14f, 16f)
    /**
     * Resolved from the pager's context when the object is built; first is the unselected colour,
     * second the selected one.
     */
    var tabTextColor: Pair<Int, Int> =
        Pair(
            ContextCompat.getColor(viewPager.context, R.color.primary_second),
            ContextCompat.getColor(viewPager.context, R.color.primary_first)
        )
    @JvmField
    var currentPage = 0
    var pageListener: ((Int) -> Unit)? = null
    /**
     * Updates currentPage before calling pageListener, so the listener and the field agree.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPage = position
            pageListener?.invoke(position)
        }
    }
    var attached = false

    init {
        // Styles only tabs whose custom view is a TextView; sizes and colours are read at each
        // event, so later changes show from the next selection change.
        val tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val textView = tab?.customView as? TextView
                textView?.let {
                    it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tabTextSize.second)
                    it.setTextColor(tabTextColor.second)
                    it.getPaint().setFakeBoldText(true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val textView = tab?.customView as? TextView
                textView?.let {
                    it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tabTextSize.first)
                    it.setTextColor(tabTextColor.first)
                    it.getPaint().setFakeBoldText(false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
        tabLayout?.addOnTabSelectedListener(tabListener)
    }

    /**
     * Pages passed after bindPager are ignored without notice.
     */
    fun addPage(fragment: Fragment, title: CharSequence?) {
        if (!attached) {
            fragments.add(fragment)
            titles.add(title)
        }
    }

    /**
     * Before binding only the index is stored and bindPager applies it; afterwards the pager moves
     * at once.
     */
    fun setCurrentPage(page: Int) {
        this.currentPage = page
        if (attached) {
            viewPager.setCurrentItem(page)
        }
    }

    fun bindPager() {
        // Set up the ViewPager with the adapter.
        val pagerAdapter = TabPagerAdapter(lifecycle, fragmentManager, fragments)
        viewPager.setAdapter(pagerAdapter)
        // Keeps every page alive; with no pages this passes 0, which ViewPager2 rejects.
        viewPager.setOffscreenPageLimit(fragments.size)
        viewPager.setCurrentItem(currentPage)
        // Registered after the initial setCurrentItem, so pageListener is not called for the
        // starting page.
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Observing the lifecycle is what lets onDestroy unregister the page callback.
        this.lifecycle.addObserver(this)

        // Link the TabLayout with the ViewPager
        tabLayout?.let { TabLayoutMediator(it, viewPager, ColorPickListener(this, pagerAdapter)).attach() }
        dslTabLayout?.let { bindDslTabs(it) }
        // Set last, so addPage and setCurrentPage switch behaviour only once binding is complete.
        attached = true
    }

    /** The tabs' text is styled as the TabLayout form's: selected larger, bold and in the second colour. */
    private fun bindDslTabs(tabs: DslTabLayout) {
        tabs.configTabLayoutConfig {
            // Same styling as the TabLayout listener, chosen by the selected flag.
            onStyleItemView = { view, _, selected ->
                (view as? TextView)?.let {
                    it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (selected) tabTextSize.second else tabTextSize.first)
                    it.setTextColor(if (selected) tabTextColor.second else tabTextColor.first)
                    it.getPaint().setFakeBoldText(selected)
                }
            }
        }
        // One equally weighted, centred TextView per title, in page order.
        titles.forEach { title ->
            tabs.addView(TextView(tabs.context).apply {
                text = title
                gravity = Gravity.CENTER
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
        ViewPager2Delegate(viewPager, tabs, null)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
