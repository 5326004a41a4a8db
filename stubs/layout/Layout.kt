// Stand-in for Compose's placement under the compiled app's names (package layout): a placement scope
// placing a placeable at a position. Plain.
package layout

interface PlaceableItem

interface PlaceScope {
    companion object {
        /**
         * Places nothing here, unlike Compose's PlacementScope.place.
         */
        @JvmStatic
        fun place(scope: PlaceScope, item: PlaceableItem, x: Int, y: Int) {}
    }
}
