package app.ui2

import T.o1_2

/** The theme as a container's modifier carries it. */
fun fromTheme(theme: o1_2): Any = theme
