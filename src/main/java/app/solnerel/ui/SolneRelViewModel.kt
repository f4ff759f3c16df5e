package app.solnerel.ui

import android.app.Application
import app.base.AppViewModel as BaseViewModel

class SolneRelViewModel(application: Application) : BaseViewModel(application) {

}
