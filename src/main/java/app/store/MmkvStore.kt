package app.store

import com.tencent.mmkv.MMKV

/** The MMKV file the app's preferences live in; [app.storage.Preferences] reads and writes through it. */
class MmkvStore(val mmkv: MMKV) {
    fun clear() = mmkv.clearAll()
}
