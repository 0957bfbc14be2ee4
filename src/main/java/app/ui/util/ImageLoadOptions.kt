package app.ui.util

 /**
  * Same calls and id as LoadInternalOptions; editing one leaves the other unchanged.
  */
 val ImageLoadOptions: (x0.i_2.() -> Unit) = {
    l(2131230882)
    f(2131230882)
}
