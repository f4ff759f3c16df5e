/*
 * Wraps a nullable list whose PoiItem entries may each be null too, so callers must check both
 * levels.
 */
package app.address

data class PoiList(val list: List<PoiItem?>?)
