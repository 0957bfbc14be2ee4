package app.account

/**
 * Mirrors every emitted protocolSelected value onto the check box. This suspends while collecting.
 */
suspend fun FragmentLoginPhone.collectProtocolSelected() {

    //更新协议勾选状态
    viewModel.protocolSelected.collect { isSelected ->
        binding.checkBox.setChecked(isSelected)
    }

}
