/*
 * Holds up to 20 optional strings in a fixed array, addressed either by a Type entry or by a
 * 1-based number. Each Type id equals the number that setValue(Int) takes, so both forms reach the
 * same slot.
 */
package jp.co.brimetec.engagementanalytics

/**
 * ログ（イベント）にセットで送信する任意の値 ext1 ~ ext20
 */
class Ext private constructor() {

    enum class Type(val id: Int) {
        EXT1(1), EXT2(2), EXT3(3), EXT4(4), EXT5(5), EXT6(6), EXT7(7), EXT8(8), EXT9(9), EXT10(10),
        EXT11(11), EXT12(12), EXT13(13), EXT14(14), EXT15(15), EXT16(16), EXT17(17), EXT18(18), EXT19(19), EXT20(20)
    }

    companion object {
        private const val SIZE = 20

        fun create(): Ext = Ext()
    }

    private val values = arrayOfNulls<String>(SIZE)

    fun setValue(key: Type, value: String?) = setValue(key.id, value)

    fun getValue(key: Type): String? = getValue(key.id)

    /**
     * @param id 1 ~ 20 までの数字のどれか（範囲外は IndexOutOfBoundsException）
     */
    fun setValue(id: Int, value: String?) {
        // Shifts to a 0-based index: id 1 is index 0 and id 20 is index 19.
        values[id - 1] = value
    }

    fun getValue(id: Int): String? = values[id - 1]

    fun clear() {
        values.fill(null)
    }
}
