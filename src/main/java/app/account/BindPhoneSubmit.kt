package app.account

/**
 * The bind page's submit: binds the phone with the code typed under it. The area code the click
 * passes is the page's, which BindPhoneCoroutine reads when it sends the request.
 */
class BindPhoneSubmit(
    private val fragment: BindPhoneFragment,
    @Suppress("UNUSED_PARAMETER") countryCode: String,
    private val phone: String
) {
    suspend operator fun invoke() =
        BindPhoneCoroutine(fragment, phone, fragment.binding.usernameField.text.toString().trim()).run()
}
