package app.font2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.frame.reader.font.bean.FontData

class FontViewModel : ViewModel() {
  var fontId:String = ""
  var fontName:String = ""
  @JvmField var fontData : FontData? = null

  val fontChanged = MutableLiveData<Int>(0)
  fun setFontData(fontData: FontData){
    this.fontData = fontData
    // A null font_id becomes an empty string, so fontId is never null here.
    fontId = fontData.font_id ?:""
    // Re-posts the current value so observers are notified of the new font.
    fontChanged.postValue(fontChanged.value ?:1)
  }
}
