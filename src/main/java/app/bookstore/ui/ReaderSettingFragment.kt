/*
 * Edits the bookstore display settings held in a BookStoreConfigViewModel. onLazyCreate first sets
 * the selection state of each control from displayType, and only then attaches listeners. Each
 * listener changes one field of displayType, calls update(), and mirrors the new choice on the
 * paired views. On back, the activity is finished with RESULT_OK only if the settings differ from
 * the saved snapshot.
 */
package app.bookstore.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.view.View
import androidx.fragment.app.viewModels
import binding.ReaderSettingBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.fragment.StatefulFragment as BaseFragment
import app.usercenter.UserCenter
import bookstore.viewmodel.BookStoreConfigViewModel

/**
 * ARouter opens this fragment through this path.
 */
@Route(path = "/app/fragment_bookstore_config")
class ReaderSettingFragment : BaseFragment() {
    companion object {
        const val DEFAULT_CODE = 0
    }

  val viewBinding by ViewModelLazy2(ReaderSettingBinding::class, { layoutInflater })
  val viewModel by viewModels<BookStoreConfigViewModel>()

  /**
   * Compares the saved string with displayType.toString(). If they differ, the activity gets
   * RESULT_OK and finishes, and true consumes the back press. If they are equal, false leaves back
   * handling to the default.
   */
  override fun onBackPressed(): Boolean {
    return viewModel.run {
      if (savedConfig != displayType.toString()) {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
        true
      } else {
        false
      }
    }
  }

  override fun createContentView(): View = viewBinding.root
  override fun onLazyCreate() {
    super.onLazyCreate()
    viewBinding.run {
      viewModel.displayType.run {
        // If the type is neither one nor two, both images keep their layout selection state.
        when {
          isTypeOne() -> {
            imgOne.isSelected = true
            imgTwo.isSelected = false
          }
          isTypeTwo() -> {
            imgOne.isSelected = false
            imgTwo.isSelected = true
          }
        }

        tvDefault.isSelected = isSortWayDefault()
        tvAlt.isSelected = !isSortWayDefault()


        //是否显示阅读时长和猜你喜欢
        if (UserCenter.isLoggedIn()) {
          cardReadTimeAndRecommend.visibility = View.VISIBLE
          cbShowReadTime.isChecked = isShowReadTime()
          cbShowLikeBook.isChecked = isShowLikeBook()

          //书架分组置顶
          val mBookGroupTop = isBookGroupTop()
          cbBookGroupTop.isChecked = mBookGroupTop
          // The group style row is shown only while group-on-top is checked; the listener at the
          // end keeps this in step.
          llBookGroupStyle.visibility = if (mBookGroupTop) View.VISIBLE else View.GONE

          //书架分组样式
          when {
            isGroupStyleDefault() -> {
              groupStyleDefault.isSelected = true
              groupStyleAlt.isSelected = false
            }
            isGroupStyleAlt() -> {
              groupStyleDefault.isSelected = false
              groupStyleAlt.isSelected = true
            }
          }

        } else {
          cardReadTimeAndRecommend.visibility = View.GONE
        }

      }//viewModel

      // These listeners are attached after the initial isChecked values are set, so filling the
      // form does not trigger update().
      cbShowReadTime.setOnCheckedChangeListener { buttonView, isChecked ->
        viewModel.run {
          displayType.run {
            setShowReadTime(isChecked)
            update()
          }
        }
      }
      cbShowLikeBook.setOnCheckedChangeListener { buttonView, isChecked ->
        viewModel.run {
          displayType.run {
            setShowLikeBook(isChecked)
            update()
          }
        }
      }

      //书城预设
      imgOne.setOnClickListener {
        // The guard makes a click on the already selected preset do nothing, so update() runs only
        // on a real change.
        if (!imgOne.isSelected) {
          viewModel.run {
            displayType.run {
              setTypeOne()
              update()
            }
          }
          imgOne.isSelected = true
          imgTwo.isSelected = false
        }
      }
      imgTwo.setOnClickListener {
        if (!imgTwo.isSelected) {
          viewModel.run {
            displayType.run {
              setTypeTwo()
              update()
            }
          }
          imgTwo.isSelected = true
          imgOne.isSelected = false
        }
      }

      //排序方式
      tvDefault.setOnClickListener {
        if (!tvDefault.isSelected) {
          viewModel.run {
            displayType.run {
              setSortWayDefault()
              update()
            }
          }

          tvDefault.isSelected = true
          tvAlt.isSelected = false
        }
      }
      tvAlt.setOnClickListener {
        if (!tvAlt.isSelected) {
          viewModel.run {
            displayType.run {
              setSortWayAlt()
              update()
            }
          }

          tvDefault.isSelected = false
          tvAlt.isSelected = true
        }
      }

      //书架分组置顶
      cbBookGroupTop.setOnCheckedChangeListener { _, isChecked ->
        viewModel.run {
          displayType.run {
            setBookGroupTop(isChecked)
            update()
          }
        }
        // Hides the style choices as soon as group-on-top is turned off, matching the rule used
        // during setup.
        llBookGroupStyle.visibility = if (isChecked) View.VISIBLE else View.GONE
      }

      //书架分组样式
      groupStyleDefault.setOnClickListener {
        if (!groupStyleDefault.isSelected) {
          viewModel.run {
            displayType.run {
              setGroupStyleDefault()
              update()
            }
          }

          groupStyleDefault.isSelected = true
          groupStyleAlt.isSelected = false
        }
      }
      groupStyleAlt.setOnClickListener {
        if (!groupStyleAlt.isSelected) {
          viewModel.run {
            displayType.run {
              setGroupStyleAlt()
              update()
            }
          }

          groupStyleDefault.isSelected = false
          groupStyleAlt.isSelected = true
        }
      }
    }

  }//onLazyCreate

}
