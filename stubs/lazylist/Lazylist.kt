// Stand-in for Compose's lazy list builder under the compiled app's names (package lazylist): the
// list scope with its intervals (plain), an interval's key, content type and content, and the
// compiled blocks of a single item.
package lazylist

interface ListScope {
    val intervals: IntervalList
}

interface IntervalList {
    fun add(size: Int, interval: ListInterval)
}

class ListInterval(@JvmField val key: Any?, @JvmField val contentType: Any?, @JvmField val content: Any)

class FixedValueBlock(@JvmField val value: Any?)

class ItemBlock(@JvmField val kind: Int, @JvmField val content: Any)
