// Stand-in for the ad-info "gather" module's switch type (com.b.w.ad.pangle.gather), an outside ad
// module: the code uses it as a type only.
package com.b.w.ad.pangle.gather;

public interface ICheckPanglePluginVersionExistingSwitch {
}
