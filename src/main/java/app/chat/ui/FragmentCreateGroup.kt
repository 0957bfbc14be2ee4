/*
 * Lets the user name a new group and choose whether joining needs approval. requiresAudit holds
 * that choice and is read by CreateGroupSuspend to send the audit flag, and the audit label shows
 * it once the view is created. Typing updates a counter under the name field, and the create and
 * audit buttons route through the dispatchers.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.BaseLoadFragment
import app.binding.CreateGroupBinding
import ui.click.DispatchClickListener2
import app.click2.DispatchingClickListener
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

/**
 * 创建群聊
 */
@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_chat_create_group")
class FragmentCreateGroup : BaseLoadFragment() {

    val viewBinding by ViewModelLazy2(CreateGroupBinding::class, { layoutInflater })
    /**
     * The label is set from this value only in onViewCreated, so it shows the state at that time.
     */
    var requiresAudit: Boolean = false // 默认无需审核

    override fun onViewCreated() {
        super.onViewCreated()
        viewBinding.tvAuditType.text = if (requiresAudit) "群主审核" else "无需审核"
    }

    override fun onInitViews() {
        viewBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length over 20, for example 5 characters give
                // 5/20; this code only displays the limit.
                val length = 20
                viewBinding.tvNameCount.text = "${viewBinding.etName.length()}/$length"
            }

        })
        // create sends the group (the dispatcher's case 14), the audit row opens the audit choice (case 9)
        viewBinding.createGroup.setOnClickListener(DispatchingClickListener(this, 14))
        viewBinding.joinAudit.setOnClickListener(DispatchClickListener2(this, 9))
    }

    override fun createContentView(context: Context): View = viewBinding.root

    override fun getPageTitle(): String = "创建群"

    override fun isCategoryPage(): Boolean = true
    override fun hasCategoryDivider(): Boolean = true

    companion object {
        const val DEFAULT_CODE = 0
    }
}
