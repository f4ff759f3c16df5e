package app.navigation

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import app.text.StringDecoder

class MapNavigator {
	val firstMapPackage = StringDecoder.decode("", "")
	val secondMapPackage = StringDecoder.decode("", "")
	val thirdMapPackage = StringDecoder.decode("", "")

	fun isPackageInstalled(
		context: Context,
		packageName: String?
	): Boolean {
		return try {
			val packageManager = context.packageManager
			packageManager.getPackageInfo(packageName!!, 0)
			true
		} catch (e: PackageManager.NameNotFoundException) {
			false
		}
	}

	fun navigateWithFirstMap(
		context: Context,
		lat: Double?,
		lon: Double?,
		address: String?
	) {
		val latlng = StringDecoder.decode("", "")
		val uri = Uri.parse(
			StringDecoder.decode("", "")
					+ address
					+ latlng
					+ lat
					+ ","
					+ lon
		)
		val intent = Intent(StringDecoder.decode("", ""), uri)
		intent.setPackage(firstMapPackage)

		if (isPackageInstalled(context, firstMapPackage)) {
			context.startActivity(intent)
		} else {
			Toast.makeText(context, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show()
		}
	}

	fun navigateWithSecondMap(
		context: Context,
		lat: Double?,
		lon: Double?,
		address: String?
	) {
		val latPrefix = StringDecoder.decode("", "")
		val lonPrefix = StringDecoder.decode("", "")
		val uriSuffix = StringDecoder.decode("", "")

		val uri = Uri.parse(
			StringDecoder.decode("", "")
					+ address
					+ latPrefix
					+ lat
					+ lonPrefix
					+ lon
					+ uriSuffix
		)
		val intent = Intent(StringDecoder.decode("", ""), uri)
		intent.setPackage(secondMapPackage)

		if (isPackageInstalled(context, secondMapPackage)) {
			context.startActivity(intent)
		} else {
			Toast.makeText(context, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show()
		}
	}

	fun navigateWithThirdMap(
		context: Context,
		lat: Double?,
		lon: Double?,
		address: String?
	) {
		val latlng = StringDecoder.decode("", "")
		val uri = Uri.parse(
			StringDecoder.decode("", "")
					+ address
					+ latlng
					+ lat
					+ ","
					+ lon
		)
		val intent = Intent(StringDecoder.decode("", ""), uri)
		intent.setPackage(thirdMapPackage)

		if (isPackageInstalled(context, thirdMapPackage)) {
			context.startActivity(intent)
		} else {
			Toast.makeText(context, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show()
		}
	}
}
