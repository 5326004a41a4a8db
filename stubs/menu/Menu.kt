// Stand-in for Compose foundation's text context menu builder under the compiled app's names (package menu).
package menu

interface MenuBuilder
