/*
 * Lays out the comment list on a book's detail page. A group provider sends each ObbeFenItem to
 * one of three child providers by its type flag, and each child binds author, time, text, counts
 * and like state into its own layout. All three children share the same header and like logic. The
 * circle child adds up to three images, and the recommend child adds a strip of book covers. Each
 * child also has a callback that copies the comment count and like state returned from a comment
 * screen into the item and then redraws the list.
 */
package com.mileno.book.common.drarator.detail.provider

import adapter.BindingHolder
import adapter.GroupItemProvider
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.binding.BookDetailPostCircleBinding
import app.binding.BookDetailPostRecommendBinding
import app.binding.BookDetailPostShuPingBinding
import util.UserLevelHelper
import adsdk.util.AdUtils
import app.router3.RouteResult
import app.ui.util.loadUrlWithOptions
import app.ui.util.loadUrl
import uikit.ClickUtils
import com.mileno.book.widget.recycler.ItemViewBindingProviderV2
import app.book.say.ObbeFenItem
import app.book.say.*

/** 书籍详情评论列表 */
class BookDetailPostProvider(fragment: Fragment) : GroupItemProvider<Any>() {
    // Registers the three child providers whose classes getItemClass returns.
    init {
        addChildren(BookDetailPostShuPingProvider(fragment), BookDetailPostCircleProvider(fragment), BookDetailPostRecommendProvider(fragment))
    }
    // Checks the flags in order, so an item with both isShuPing and isCircle true goes to the
    // ShuPing provider. A null item, or one with none of the three flags set, yields null.
    override fun getItemClass(data: Any?): Class<*>? {
        val item = data as ObbeFenItem?
        return if(item != null && item.isShuPing()) {
            BookDetailPostShuPingProvider::class.java
        } else if(item != null && item.isCircle()) {
            BookDetailPostCircleProvider::class.java
        } else if(item != null && item.isRecommend()) {
            BookDetailPostRecommendProvider::class.java
        } else {
            null
        }
    }
    // The row-level clickListener is assigned once in init and shared by every row this provider
    // binds. The per-view listeners below are rebuilt on each bind with the current item.
    class BookDetailPostShuPingProvider(val fragment: Fragment) : ItemViewBindingProviderV2<BookDetailPostShuPingBinding, Any>() {
        init {
            clickListener = ShuPingCommentClickListener(this)
        }
        override fun bindItem(
            holder: BindingHolder<BookDetailPostShuPingBinding>,
            binding: BookDetailPostShuPingBinding,
            item: Any,
            position: Int,
        ) {
            // The casts narrow the generic item to ObbeFenItem, and any other item type throws
            // ClassCastException here. getItemClass routes only items with isShuPing true to this
            // provider.
            binding as BookDetailPostShuPingBinding
            item as ObbeFenItem
            // user() may be null. In that case the avatar URL and the nickname are null,
            // levelIconRes receives null, and the VIP branch below hides the badge.
            binding.civHeader.loadUrlWithOptions(item.user()?.avatar())
            binding.civHeader.setOnClickListener(ShuPingAvatarClickAction(item))
            binding.tvNickname.text = item.user()?.nickname()
            binding.tvNickname.setOnClickListener(ShuPingNicknameClickAction(binding))
            binding.ivLevel.setImageResource(UserLevelHelper.levelIconRes(item.user()))
            // The badge shows only when isVip is exactly true. Otherwise it is set to GONE, so a
            // recycled row never keeps the badge of a previous user.
            if (item.user()?.isVip() == true) {
                // VIP 图标
                binding.ivUserVip.setImageResource(2131231296)
                binding.ivUserVip.visibility = View.VISIBLE
            } else {
                binding.ivUserVip.visibility = View.GONE
            }
            binding.tvTime.text = AdUtils.convertLanguage(item.time())

            binding.tvContent.text =  AdUtils.convertLanguage(item.content())
            ClickUtils.setTextClickListener(binding.tvContent, OtherReadClickListener(binding, 0))

            binding.tvComment.text = item.commentCount().toString()
            binding.tvLike.text = item.likeCount().toString()
            // A liked item gets a selected, disabled button and the shared
            // LikedClickListener.INSTANCE. An unliked item is re-enabled, deselected and given a
            // listener that carries this binding and item, so a recycled row never keeps another
            // row's state.
            if (item.isLiked()) {
                binding.tvLike.isSelected = true
                binding.tvLike.isEnabled = false
                binding.tvLike.setOnClickListener(LikedClickListener.INSTANCE)
            } else {
                binding.tvLike.isEnabled = true
                binding.tvLike.isSelected = false
                binding.tvLike.setOnClickListener(ShuPingLikeClickListener(this, binding, item))
            }
        }

        /** 书评评论回调 */
        class ShuPingCommentCallback(private val item: ObbeFenItem,
                                     private val provider: BookDetailPostShuPingProvider) : (RouteResult) -> Unit {
            /**
             * Acts only when the result carries the extras checked by hasExtras. The comment count
             * falls back to 0 when the extra is missing, and updateCommentCount receives null when
             * data.data is null.
             */
            override fun invoke(data: RouteResult) {
                if(data.hasExtras("commentNum", "hadLike")) {
                    item.updateCommentCount(data.data?.getIntExtra("commentNum", 0))
                    // A returned like is added only if the item was not liked already. So hadLike
                    // = 1 on a liked item leaves likeCount unchanged rather than counting the like
                    // twice.
                    if(!item.isLiked()) {
                        data.data?.getIntExtra("hadLike", 0)?.let {
                            if(it == 1) {
                                item.addLike()
                            }
                        }
                    }
                    // notifyDataSetChanged rebinds every row, which redraws the changed count and
                    // like state from the item.
                    provider.adapter.notifyDataSetChanged()
                }
            }
        }
    }
    // Binds circle posts with the same header, text and like logic as the ShuPing provider, plus a
    // row of up to three images.
    class BookDetailPostCircleProvider(val fragment: Fragment) : ItemViewBindingProviderV2<BookDetailPostCircleBinding, Any>() {
        init {
            clickListener = CircleCommentClickListener(this)
        }

        override fun bindItem(
            holder: BindingHolder<BookDetailPostCircleBinding>,
            binding: BookDetailPostCircleBinding,
            item: Any,
            position: Int,
        ) {
            binding as BookDetailPostCircleBinding
            item as ObbeFenItem
            binding.civHeader.loadUrlWithOptions(item.user()?.avatar())
            binding.civHeader.setOnClickListener(CircleAvatarClickAction(item))

            binding.tvNickname.text = item.user()?.nickname()
            binding.tvNickname.setOnClickListener(CircleNicknameClickAction(binding))

            binding.ivLevel.setImageResource(UserLevelHelper.levelIconRes(item.user()))
            if (item.user()?.isVip() == true) {
                // VIP 图标
                binding.ivUserVip.setImageResource(2131231296)
                binding.ivUserVip.visibility = View.VISIBLE
            } else {
                binding.ivUserVip.visibility = View.GONE
            }
            binding.tvTime.text = AdUtils.convertLanguage(item.time())

            binding.tvContent.text = AdUtils.convertLanguage(item.content())
            ClickUtils.setTextClickListener(binding.tvContent, CircleContentClickAction(binding))

            binding.tvComment.text = item.commentCount().toString()
            binding.tvLike.text = item.likeCount().toString()
            if (item.isLiked()) {
                binding.tvLike.isSelected = true
                binding.tvLike.isEnabled = false
            } else {
                binding.tvLike.isEnabled = true
                binding.tvLike.isSelected = false
                binding.tvLike.setOnClickListener(CircleLikeClickListener(this, binding, item))
            }

            // A null or empty image list hides the whole image strip with GONE. Otherwise all
            // three image views get a click listener built with this item, including ones hidden
            // below.
            val array = item.images()
            if(!array.isNullOrEmpty()) {
                binding.llImg.visibility = View.VISIBLE
                val size = array.size
                binding.ivOne.setOnClickListener(CircleImageOneAction(item, binding))
                binding.ivTwo.setOnClickListener(CircleImageTwoAction(item, binding))
                binding.ivThree.setOnClickListener(CircleImageThreeAction(item, binding))
                // Only the first three URLs are shown. With five images, slots one to three load
                // array[0] to array[2] and the rest are not drawn. With two images, the third slot
                // is INVISIBLE and keeps its space.
                when {
                    size >= 3 -> {
                        binding.ivOne.visibility = View.VISIBLE
                        binding.ivOne.loadUrl(array[0])
                        binding.ivTwo.visibility = View.VISIBLE
                        binding.ivTwo.loadUrl(array[1])
                        binding.ivThree.visibility = View.VISIBLE
                        binding.ivThree.loadUrl(array[2])
                    }
                    size == 2 -> {
                        binding.ivOne.visibility = View.VISIBLE
                        binding.ivOne.loadUrl(array[0])
                        binding.ivTwo.visibility = View.VISIBLE
                        binding.ivTwo.loadUrl(array[1])
                        binding.ivThree.visibility = View.INVISIBLE
                    }
                    size == 1 -> {
                        binding.ivOne.visibility = View.VISIBLE
                        binding.ivOne.loadUrl(array[0])
                        binding.ivTwo.visibility = View.INVISIBLE
                        binding.ivThree.visibility = View.INVISIBLE
                    }
                }
            } else {
                binding.llImg.visibility = View.GONE
            }
        }

        /** 圈子评论回调 */
        class CircleCommentCallback(private val item: ObbeFenItem,
                                    private val provider: BookDetailPostCircleProvider) : (RouteResult) -> Unit {
            /**
             * Handles the result the same way as ShuPingCommentCallback, but for a circle item,
             * and redraws through this provider's adapter.
             */
            override fun invoke(data: RouteResult) {
                if(data.hasExtras("commentNum", "hadLike")) {
                    item.updateCommentCount(data.data?.getIntExtra("commentNum", 0))
                    if(!item.isLiked()) {
                        data.data?.getIntExtra("hadLike", 0)?.let {
                            if(it == 1) {
                                item.addLike()
                            }
                        }
                    }
                    provider.adapter.notifyDataSetChanged()
                }
            }
        }
    }
    // Binds recommend posts with the shared header, text and like logic, plus a strip of book
    // covers taken from item.books().
    class BookDetailPostRecommendProvider(val fragment: Fragment) : ItemViewBindingProviderV2<BookDetailPostRecommendBinding, Any>() {
        init {
            clickListener = RecommendCommentClickListener(this)
        }

        override fun bindItem(holder: BindingHolder<BookDetailPostRecommendBinding>, binding: BookDetailPostRecommendBinding, item: Any, position: Int) {
            binding as BookDetailPostRecommendBinding
            item as ObbeFenItem
            binding.civHeader.loadUrlWithOptions(item.user()?.avatar())
            binding.civHeader.setOnClickListener(RecommendAvatarClickAction(item))

            binding.tvNickname.text = item.user()?.nickname()
            binding.tvNickname.setOnClickListener(RecommendNicknameClickAction(binding))

            binding.ivLevel.setImageResource(UserLevelHelper.levelIconRes(item.user()))
            if (item.user()?.isVip() == true) {
                // VIP 图标
                binding.ivUserVip.setImageResource(2131231296)
                binding.ivUserVip.visibility = View.VISIBLE
            } else {
                binding.ivUserVip.visibility = View.GONE
            }
            binding.tvTime.text = AdUtils.convertLanguage(item.time())

            binding.tvContent.text = AdUtils.convertLanguage(item.content())
            ClickUtils.setTextClickListener(binding.tvContent, RecommendContentClickAction(binding))

            binding.tvComment.text = item.commentCount().toString()
            binding.tvLike.text = item.likeCount().toString()
            if(item.isLiked()) {
                binding.tvLike.isSelected = true
                binding.tvLike.isEnabled = false
            } else {
                binding.tvLike.isEnabled = true
                binding.tvLike.isSelected = false
                binding.tvLike.setOnClickListener(RecommendLikeClickListener(this, binding, item))
            }

            // Clears the children of llBook on every bind, before RecommendCoverBinder is called
            // once per book with its index. This ensures nothing from the row's previous item
            // remains.
            binding.llBook.removeAllViews()
            val recommendCover = RecommendCoverBinder(binding)
            // A null or empty books list hides llBook with GONE. With three books, the binder runs
            // for indexes 0, 1 and 2 and the strip is shown.
            if((item.books()?.size ?: 0) > 0) {
                item.books()?.forEachIndexed { index, bookItem ->
                    recommendCover.invoke(bookItem, index)
                }
                binding.llBook.visibility = View.VISIBLE
            } else {
                binding.llBook.visibility = View.GONE
            }
        }

        /** 推荐评论回调 */
        class RecommendCommentCallback(private val item: ObbeFenItem,
                                       private val provider: BookDetailPostRecommendProvider) : (RouteResult) -> Unit {
            /**
             * Handles the result the same way as the other two callbacks, but for a recommend
             * item.
             */
            override fun invoke(data: RouteResult) {
                if(data.hasExtras("commentNum", "hadLike")) {
                    item.updateCommentCount(data.data?.getIntExtra("commentNum", 0))
                    if(!item.isLiked()) {
                        data.data?.getIntExtra("hadLike", 0)?.let {
                            if(it == 1) {
                                item.addLike()
                            }
                        }
                    }
                    provider.adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
