/*
 * Fills the view model's items with up to three finished books per gender, each group headed by a
 * GenderTitleData entry, in two passes: first with sex = true, then with sex = false. Each pass
 * builds its own list and adds a group only when that request returned a non-empty list. The first
 * pass publishes only when it found data; the second always publishes, replacing the first pass's
 * list.
 */
package drarator.viewmodel

import app.http.cache.tryAwait
import app.imageext.subListClamped
import adapter.NullSafeList
import app.util5.ResUtils
import qualedex.GenderTitleData
import com.mileno.book.R
import com.mileno.book.common.drarator.DraraTorApi

suspend fun loadData(viewModel: WanJieViewModel) {
    // Shared across both passes: once any list had data, the second pass publishes its result as well
    var hasData = false
    NullSafeList<Any>().also {
        // tryAwait is given an empty block here; a null response or null data skips the group
        // without adding its header.
        DraraTorApi.bookFinishList(1, pageSize = 3, sex = true).tryAwait { }?.data?.let { f->
            if(f.isNullOrEmpty().not()){
                // The tag "1" or "2" matches the first argument passed to bookFinishList for that
                // group.
                it.add(GenderTitleData(ResUtils.getString(R.string.male_name),"1"))
                // Caps the group at three entries even if the server sends more: five books give a
                // header plus three.
                it.addAll(f.subListClamped(0,3))
                hasData = true
            }
        }
        DraraTorApi.bookFinishList(2, pageSize = 3, sex = true).tryAwait { }?.data?.let { f->
            if(f.isNullOrEmpty().not()){
                it.add(GenderTitleData(ResUtils.getString(R.string.female_name),"2"))
                it.addAll(f.subListClamped(0,3))
                hasData = true
            }
        }
        if(hasData){
            viewModel.items.value = it
        }
    }
    NullSafeList<Any>().also {
        DraraTorApi.bookFinishList(1, pageSize = 3, sex = false).tryAwait { }?.data?.let { f->
            if(f.isNullOrEmpty().not()){
                it.add(GenderTitleData(ResUtils.getString(R.string.male_name),"1"))
                it.addAll(f.subListClamped(0,3))
                hasData = true
            }
        }
        DraraTorApi.bookFinishList(2, pageSize = 3, sex = false).tryAwait { }?.data?.let { f->
            if(f.isNullOrEmpty().not()){
                it.add(GenderTitleData(ResUtils.getString(R.string.female_name),"2"))
                it.addAll(f.subListClamped(0,3))
                hasData = true
            }
        }

        if(hasData){
            viewModel.items.value = it
        }else{
            viewModel.items.value = NullSafeList<Any>()
        }
    }
}
