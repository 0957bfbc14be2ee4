/*
 * Shows one group chat's detail page. It loads the group detail and the first members, then fills
 * the info rows, a grid of member tiles and the trailing action tiles, and routes each row and
 * button to a listener or coroutine that acts back on this fragment. The field groupDetail is set
 * only after a load succeeds, so updateViews(), the chat button and the edit paths that read it
 * depend on that load. Results for the host activity build up in one shared resultIntent through
 * finishWithResult.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.base.BaseLoadFragment
import app.binding.FragmentGroupDetailBinding
import app.binding.ItemGroupMemberBinding
import app.group.data.GroupDetail
import app.group.data.getNickname
import app.network.await
import app.ui.util.loadUrl
import com.blankj.utilcode.util.ScreenUtils
import viewbinding.ext.ViewBindingLazy
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.callback.Callback
import com.mileno.book.R
import com.mileno.book.common.chat.ChatApi
import com.mileno.book.common.chat.im.bean.MessageBean
import org.litepal.LitePal
import app.dialog.NiceDialogFragment
import app.ui.binding.SubtitleRowBinding
import app.listener2.ClickDispatcher
import app.listener2.ClickHandler as NoticeClickListener
import app.listener2.ClickListener2 as RemarkClickListener
import app.listener2.DispatchClickListener as MembersClickListener
import app.reward2.DispatchClickListener as QuitClickListener
import com.frame.reader.listen.dialog.ClickDispatchListener
import com.frame.reader.listen.dialog.DialogClickListener as AliasClickListener
import com.frame.reader.listen.dialog.SwitchClickListener as NameClickListener
import ui.click.ActionClickListener
import ui.click.MenuClickListener
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_chat_group_detail")
class GroupDetailFragment : BaseLoadFragment() {

	/**
	 * Falls back to an empty string when no argument is given; the API calls and the message
	 * deletion all key on this value.
	 */
	val groupId: String by lazy { arguments?.getString("groupId") ?: "" }

	val viewBinding: FragmentGroupDetailBinding by ViewBindingLazy(FragmentGroupDetailBinding::class, { layoutInflater })

	/**
	 * Built once, so every key that finishWithResult adds stays on the same intent, next to this
	 * fixed extra.
	 */
	private val resultIntent by lazy { Intent().apply { putExtra("IntentBuilder&&SUCCESS", "IntentBuilder&&SUCCESS") } }

	lateinit var  groupDetail: GroupDetail

	override val emptyState: Any get() = viewBinding.content

	/**
	 * A retry from the error state runs the whole load again, super.onLoadData() included.
	 */
	override fun getReloadListener(): Callback.OnReloadListener = Callback.OnReloadListener {
		onLoadData()
	}

	override fun onLoadData() {
		super.onLoadData()
		loadGroupDetail()
	}

	override fun createContentView(context: Context): View {
		return viewBinding.root
	}

	override fun onInitViews() {
		// each row and button on the dispatcher case that does its job
		viewBinding.btnMoreMembers.setOnClickListener(MembersClickListener(this, 9))

		viewBinding.llGroupName.setOnClickListener(NameClickListener(this, 13))

		// the owner's join audit choice (ChatDialogBinder: owner approves or not)
		viewBinding.llAudit.setOnClickListener {
			NiceDialogFragment<SubtitleRowBinding>().setBindingClass(SubtitleRowBinding::class.java)
				.apply { viewCreatedCallback = ChatDialogBinder(this@GroupDetailFragment) }.addToChildFragment(this)
		}

		viewBinding.llGroupNotice.setOnClickListener(NoticeClickListener(this, 12))

		viewBinding.llGroupRemark.setOnClickListener(RemarkClickListener(this, 12))

		viewBinding.llAlias.setOnClickListener(AliasClickListener(this, 14))

		// GroupServiceCoroutine reads groupDetail, so this button works only after a load has set
		// it.
		viewBinding.btnChat.setOnClickListener { lifecycleScope.launch { GroupServiceCoroutine(this@GroupDetailFragment).invokeSuspend() } }

		viewBinding.btnDismiss.setOnClickListener(MenuClickListener(this, 15))

		viewBinding.btnQuit.setOnClickListener(QuitClickListener(this, 11))
	}

	fun loadGroupDetail() {
		lifecycleScope.launch {
			showLoading()
			// The empty error handler leaves a failed call as null, and the check below handles
			// it.
			val groupDetail = ChatApi.getGroupDetail(groupId).await(errorHandler = {  })

			// Passes 1 and 8 as the paging arguments, so at most eight member tiles come before
			// the action tiles.
			val memberListResult = ChatApi.getGroupMemberList(groupId, 1, 8).await(errorHandler = {  })

			val memberList = memberListResult?.list

			// An empty member list counts as a failure too, so the page shows the error state even
			// when the detail itself loaded.
			if (groupDetail == null || memberList.isNullOrEmpty()) {
				showErrorDefault()
				return@launch
			}

			showContent()

			// Stored before any listener can run, because the edit, chat and refresh paths read
			// this field.
			this@GroupDetailFragment.groupDetail = groupDetail
			updateViews(groupDetail)

			val members = memberListResult!!.list

			with(viewBinding.llMembers) {

				// Clears the old member and action tiles, so a retry or a second load does not add
				// duplicates.
				removeAllViews()

				members.forEach { member ->

					val memberBinding = ItemGroupMemberBinding.inflate(layoutInflater, viewBinding.llMembers, true)
					val memberView = memberBinding.root
					// Each tile is one fifth of the screen width, for example 216 px on a 1080 px
					// screen.
					memberView.layoutParams.width = ScreenUtils.getScreenWidth() / 5
					memberBinding.ivAvatar.loadUrl(member.getAvatarUrl())
					memberBinding.tvName.text = member.getNickname()
					// This listener gets the member itself, not the fragment.
					memberView.setOnClickListener(ClickDispatchListener(member, 10))
				}
			}

			// Action tiles go into the same container after the members, so they show last, and
			// only the owner gets the second one.
			addActionItem(R.drawable.ic_qzxq_hz).setOnClickListener(ActionClickListener(this@GroupDetailFragment, 14))

			if (groupDetail.isOwner()) {
				addActionItem(R.drawable.ic_qzxq_glry).setOnClickListener(ClickDispatcher(this@GroupDetailFragment, 14))
			}
		}
	}

	/** Shows the loaded group's details again, after an edit changed them. */
	fun updateViews() = updateViews(groupDetail)

	/**
	 * Ownership decides what shows: an owner sees the edit arrows, the audit and remark rows and
	 * the dismiss button, and a non-owner sees only the quit button.
	 */
	private fun updateViews(detail: GroupDetail) {
		// Middle ellipsizing keeps the group code in parentheses at the end of a long title
		// visible.
		baseActivity.toolbarHolder?.binding?.tvTitle?.ellipsize = TextUtils.TruncateAt.MIDDLE
		setTitle("${detail.getName()}(${detail.getGroupCode()})")

		with(viewBinding.tvGroupName) {
			text = detail.getName()
		}

		with(viewBinding.arrowGroupName) {
			isVisible = detail.isOwner()
		}
		with(viewBinding.llAudit) {
			isVisible = detail.isOwner()
		}

		with(viewBinding.tvAudit) {
			// An audit type of 1 shows the owner-review label, and any other value shows the
			// no-review label.
			text = if (detail.getAuditType() == 1) "群主审核" else "无需审核"
		}

		with(viewBinding.tvGroupNotice) {
			text = detail.getNotice()
		}

		with(viewBinding.arrowGroupNotice) {
			isVisible = detail.isOwner()
		}

		with(viewBinding.llGroupRemark) {
			isVisible = detail.isOwner()
		}

		with(viewBinding.tvGroupRemark) {
			text = detail.getRemark()
		}

		with(viewBinding.tvAlias) {
			text = detail.nickname
		}

		with(viewBinding.btnDismiss) {
			isVisible = detail.isOwner()
		}

		with(viewBinding.btnQuit) {
			isVisible = !detail.isOwner()
		}
	}

	/**
	 * Inflating with attach set to true adds the tile to the member container at once, and the
	 * root is returned so the caller can attach a click listener.
	 */
	fun addActionItem(@DrawableRes icon: Int): View {

		val actionBinding = ItemGroupMemberBinding.inflate(layoutInflater, viewBinding.llMembers, true)
		val actionView = actionBinding.root
		actionView.layoutParams.width = ScreenUtils.getScreenWidth() / 5
		actionBinding.ivAvatar.setImageResource(icon)
		return actionView
	}

	override fun isCategoryPage(): Boolean = true

	override fun hasCategoryDivider(): Boolean = true

	/**
	 * Only sets RESULT_OK with the key added as true; it does not close the page.
	 */
	fun finishWithResult(key: String) {
		baseActivity.setResult(Activity.RESULT_OK, resultIntent.putExtra(key, true))
	}

	/** The audit dialog's choice: joining needs the owner's approval or not. */
	fun updateGroupSetting(enabled: Boolean) {
		// Sends only the audit flag and leaves the name and notice null, so they stay as they are.
		lifecycleScope.launch { EditGroupInfoCoroutine(this@GroupDetailFragment, null, enabled, null).editGroupInfo() }
	}

	/** The name dialog's confirm: renames the group. */
	fun editGroupInfo(groupName: String) {
		lifecycleScope.launch { EditGroupInfoCoroutine(this@GroupDetailFragment, groupName, null, null).editGroupInfo() }
	}

	/** Deletes this group chat's stored messages; the chat reloads them when it gets the result. */
	fun clearGroupRecord() {
		// Removes every stored message whose chat_id equals this group's id.
		LitePal.deleteAll(MessageBean::class.java, "chat_id = ?", groupId)
		finishWithResult("EXTRA_RELOAD_MSG")
	}

	fun exitGroup() {
		lifecycleScope.launch { QuitGroupSuspend(this@GroupDetailFragment)() }
	}

	companion object {
		const val defaultFlags = 0

		/** The group info change in the static forms the Java dialogs call; a null field stays as it is. */
		@JvmStatic
		fun updateGroupInfo(fragment: GroupDetailFragment, groupName: String?, isJoinAudit: Boolean?, groupNotice: String?, defaults: Int) {
			// Runs in the fragment's lifecycleScope, so the edit is cancelled once the fragment's
			// lifecycle is destroyed.
			fragment.lifecycleScope.launch { EditGroupInfoCoroutine(fragment, groupName, isJoinAudit, groupNotice).editGroupInfo() }
		}

		/**
		 * The JVM name gives Java callers the "$default" form, and it passes all arguments on
		 * unchanged.
		 */
		@JvmStatic @JvmName("updateGroupInfo\$default")
		fun updateGroupInfoDefault(fragment: GroupDetailFragment, groupName: String?, isJoinAudit: Boolean?, groupNotice: String?, defaults: Int) =
			updateGroupInfo(fragment, groupName, isJoinAudit, groupNotice, defaults)
	}
}

/** The group page, under the name its quit and dismiss requests give it. */
typealias FragmentGroupDetail = GroupDetailFragment
