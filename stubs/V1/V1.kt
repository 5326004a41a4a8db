// Stand-in for Compose's text input service as R8 renamed it (package V1), as a type.
package V1

interface u_2
