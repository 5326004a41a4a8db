// Stand-in for Compose UI's configuration callbacks as R8 renamed them (package L0), as types.
package L0

import android.content.ComponentCallbacks2

interface S_2 : ComponentCallbacks2

interface T_2 : ComponentCallbacks2
