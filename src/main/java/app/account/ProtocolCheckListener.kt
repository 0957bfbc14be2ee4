package app.account

import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.account.viewmodel.LoginViewModel

/** A login page's agreement box: its state goes to the view model the host's login pages share. */
class ProtocolCheckListener(private val fragment: Fragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) =
        ViewModelProvider(fragment.requireActivity())[LoginViewModel::class.java].setSelectProtocol(isChecked)
}

/** The email login page's agreement box. */
typealias AgreementCheckListener = ProtocolCheckListener
