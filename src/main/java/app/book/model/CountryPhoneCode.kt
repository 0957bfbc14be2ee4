package app.book.model

import com.google.gson.annotations.SerializedName

/**
 * 支持的国家地区手机号前缀
 *
 * @property countryName String 国家地区名字，是data中的第二个元素
 * @property data String
 */
public class CountryPhoneCode constructor(@SerializedName("data") val data: String) : java.io.Serializable {

    /** 国家或地区电话前缀，不含 + 符号 */
    @SerializedName("phoneCode")
    public var phoneCode: String = ""

    /** 国家地区名 */
    @SerializedName("countryName")
    public var countryName: String = ""

    /** The name and the code under the names the area-code picker shows them by. */
    val name: String get() = countryName

    val code: String get() = phoneCode

    /**
     * Spaces and plus signs are removed everywhere, then the text is split on ":". For example,
     * "+1 2:Some Name" gives phoneCode "12" and countryName "SomeName".
     */
    init {
        val splitDatas = data.replace(" ", "")
            .replace("+", "")
            .split(":")
        // Text with no ":" becomes phoneCode whole and leaves countryName empty.
        if (splitDatas.isNotEmpty()) phoneCode = splitDatas[0]
        if (splitDatas.size >= 2) countryName = splitDatas[1]
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountryPhoneCode) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "CountryPhoneCode(data=$data)"
    }

}
