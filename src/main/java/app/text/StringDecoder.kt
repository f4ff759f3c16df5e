package app.text

/**
 * Stand-in for the app's hidden-string decoder: every call hands back its input untouched.
 * It decodes nothing.
 */
object StringDecoder {

    @JvmStatic
    fun decode(text: String, key: String): String = text

    @JvmStatic
    fun decode(text: String): String = text

    @JvmStatic
    fun decrypt(text: String, key: String): String = text

    @JvmStatic
    fun decryptString(text: String, key: String): String = text

    @JvmStatic
    fun generate(text: String, key: String): String = text

    @JvmStatic
    fun getStringWith1Params(text: String, key: String): String = text

    @JvmStatic
    fun getStringWithNParams(text: String, key: String): String = text

    @JvmStatic
    fun decodeString(text: String, key: String): String = text
}
