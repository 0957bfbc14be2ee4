/*
 * No-argument callback that finishes the given reader activity when invoked.
 */
package app.observers

import com.frame.reader.ui.ActivityNetReader

class FinishReaderAction(val activity:ActivityNetReader):()->Unit{
    override fun invoke() {
        activity.finish()
    }
}
