package app.text

import com.b.w.ad.pangle.gather.ICheckPanglePluginVersionExistingSwitch

/** The app's Pangle plugin-version switch for the ad module. */
class PanglePluginCheck : ICheckPanglePluginVersionExistingSwitch
