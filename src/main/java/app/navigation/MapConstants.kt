package app.navigation

import app.text.StringDecoder

object MapConstants {
	@JvmField
	val FIRST_LOOKUP_KEY = StringDecoder.decode("", "")
	@JvmField
	val SECOND_LOOKUP_KEY = StringDecoder.decode("", "")
	@JvmField
	val THIRD_LOOKUP_KEY = StringDecoder.decode("", "")
	@JvmField
	val FOURTH_LOOKUP_KEY = StringDecoder.decode("", "")
	@JvmField
	val FIFTH_LOOKUP_KEY = StringDecoder.decode("", "")
	@JvmField
	val SIXTH_LOOKUP_KEY = StringDecoder.decode("", "")
}
