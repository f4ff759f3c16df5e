package app.solnerel.ui

import android.app.Application
import base.BaseViewModel

class SolneRelViewModel(application: Application) : BaseViewModel(application) {

}
