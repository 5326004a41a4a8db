// Stand-in for the dispatcher set of the decompiled code (scheduling).
package scheduling

class Dispatchers
