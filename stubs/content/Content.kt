// Stand-in for the compiled app's content owner type (package content).
package content

interface ContentOwner
