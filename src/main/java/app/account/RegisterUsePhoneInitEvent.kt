/*
 * Mirrors each protocolSelected value from the view model onto the checkbox while collecting.
 */
package app.account

class RegisterUsePhoneInitEvent(
    private val fragment: PhoneRegisterFragment
) {


    suspend operator fun invoke() {
        fragment.viewModel.protocolSelected
            .collect {
                fragment.binding.checkBox.isChecked = it
            }
    }
}
