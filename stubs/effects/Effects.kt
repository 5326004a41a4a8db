// Stand-in for the Compose runtime's effect scope under the compiled app's name (package effects).
package effects

interface EffectScope
