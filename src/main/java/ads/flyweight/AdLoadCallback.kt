package ads.flyweight

import ads.errors.ApiError

interface AdLoadCallback {
  fun onLoaded()
  fun onError(adError: ApiError)
}
