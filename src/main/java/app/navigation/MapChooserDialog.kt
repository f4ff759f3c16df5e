package app.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseBindingDialogFragment
import app.databinding.MapChooserDialogBinding
import app.text.StringDecoder

class MapChooserDialog : BaseBindingDialogFragment<MapChooserDialogBinding>() {

	override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

	override fun getLogTag(): String = StringDecoder.decode("", "")
	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MapChooserDialogBinding {
		return MapChooserDialogBinding.inflate(inflater, container, false)
	}

	override fun setupViews() {
		val address = arguments?.getString(StringDecoder.decode("", ""))
		val latitude = arguments?.getDouble(StringDecoder.decode("", ""))
		val longitude = arguments?.getDouble(StringDecoder.decode("", ""))

		binding.apply {
			cancelButton.setOnClickListener { dismissAllowingStateLoss() }
			firstMapButton.setOnClickListener {
				val context = requireActivity()
				val mapNavigator = MapNavigator()
				mapNavigator.navigateWithFirstMap(context, latitude, longitude, address)
				dismissAllowingStateLoss()
			}
			secondMapButton.setOnClickListener {
				val context = requireActivity()
				val mapNavigator = MapNavigator()
				mapNavigator.navigateWithSecondMap(context, latitude, longitude, address)
				dismissAllowingStateLoss()
			}
			thirdMapButton.setOnClickListener {
				val context = requireActivity()
				val mapNavigator = MapNavigator()
				mapNavigator.navigateWithThirdMap(context, latitude, longitude, address)
				dismissAllowingStateLoss()
			}
		}
	}

	fun newInstance(address: String?, latitude: Double, longitude: Double): MapChooserDialog {
		return MapChooserDialog().apply {
			arguments = Bundle().apply {
				putString(StringDecoder.decode("", ""), address)
				putDouble(StringDecoder.decode("", ""), latitude)
				putDouble(StringDecoder.decode("", ""), longitude)
			}
		}
	}
}
