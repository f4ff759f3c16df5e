package app.storage

import app.store.MmkvStore

/**
 * The app's key-value store, on the MMKV file that AppInitializer opens into [store].
 * Callers reach it under several names (get(), getInstance(), instance(), prefs(), tracker, ...): all are this store.
 */
object Preferences {
    @JvmStatic
    lateinit var store: MmkvStore

    private val kv get() = store.mmkv

    @JvmStatic fun get() = this
    @JvmStatic fun getInstance() = this
    @JvmStatic fun instance() = this
    @JvmStatic fun prefs() = this
    @JvmStatic fun getDefault() = this
    @JvmStatic fun privateStorage() = this
    @JvmStatic val tracker get() = this
    @JvmStatic val analytics get() = this
    val Preferences get() = this

    fun getBoolean(key: String, defaultValue: Boolean) = kv.decodeBool(key, defaultValue)
    fun getInt(key: String, defaultValue: Int) = kv.decodeInt(key, defaultValue)
    fun getLong(key: String, defaultValue: Long) = kv.decodeLong(key, defaultValue)
    fun getString(key: String, defaultValue: String?) = kv.decodeString(key, defaultValue)
    fun getStringSet(key: String, defaultValue: Set<String>?) = kv.decodeStringSet(key, defaultValue)
    fun getBytes(key: String, defaultValue: ByteArray?) = kv.decodeBytes(key, defaultValue)
    fun getBlockPages(key: String, defaultValue: String?) = getString(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = kv.encode(key, value)
    fun putInt(key: String, value: Int) = kv.encode(key, value)
    fun putLong(key: String, value: Long) = kv.encode(key, value)
    fun putString(key: String, value: String?) = kv.encode(key, value)
    fun putStringSet(key: String, value: Set<String>?) = kv.encode(key, value)
    fun putBytes(key: String, value: ByteArray?) = kv.encode(key, value)
    fun setBlockPages(key: String, value: String?) = putString(key, value)
    fun setBoolean(key: String, value: Boolean) = putBoolean(key, value)
    fun setInt(key: String, value: Int) = putInt(key, value)
    fun setLong(key: String, value: Long) = putLong(key, value)
    fun set(key: String, value: Int) = putInt(key, value)

    fun contains(key: String) = kv.containsKey(key)
    fun remove(key: String) = kv.removeValueForKey(key)
}
