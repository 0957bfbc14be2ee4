package com.mileno.book.common.usercenter

/** Keys of the results that pages hand back through their fragment manager. */
object FragmentResultKey {
    /** The area code picked on FragmentSelectPhoneCode: "data", a CountryPhoneCode. */
    const val SELECT_PHONE_CODE = "select_phone_code"
}
